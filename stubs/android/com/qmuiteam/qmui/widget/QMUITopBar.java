/*
 * Stand-in for QMUI's QMUITopBar (the support-library build of QMUI is not served): a plain bar
 * with left buttons, a centred title and right buttons, holding only the members the app calls.
 */
package com.qmuiteam.qmui.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class QMUITopBar extends LinearLayout {
    private final LinearLayout leftViews;
    private final TextView titleView;
    private final LinearLayout rightViews;

    public QMUITopBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        leftViews = new LinearLayout(context);
        titleView = new TextView(context);
        titleView.setGravity(Gravity.CENTER);
        titleView.setTextColor(Color.WHITE);
        titleView.setTextSize(18);
        rightViews = new LinearLayout(context);
        addView(leftViews, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        addView(titleView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(rightViews, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    public TextView setTitle(String title) {
        titleView.setText(title);
        return titleView;
    }

    /** A back button showing the given word. */
    public Button addLeftBackImageButton(String word) {
        return addButton(leftViews, word, 0);
    }

    public void removeAllLeftViews() {
        leftViews.removeAllViews();
    }

    public Button addRightTextButton(String text, int id) {
        return addButton(rightViews, text, id);
    }

    private Button addButton(LinearLayout side, String text, int id) {
        Button button = new Button(getContext());
        button.setText(text);
        if (id != 0) {
            button.setId(id);
        }
        button.setTextColor(Color.WHITE);
        button.setBackgroundColor(Color.TRANSPARENT);
        side.addView(button, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        return button;
    }
}
