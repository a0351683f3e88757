/*
 * Stand-in for QMUI's QMUITipDialog (the support-library build of QMUI is not served): a small
 * dialog showing a tip word, optionally with action buttons such as a confirm button.
 */
package com.qmuiteam.qmui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class QMUITipDialog extends Dialog {

    public interface ActionListener {
        void onClick(QMUITipDialog dialog);
    }

    private final LinearLayout content;

    public QMUITipDialog(Context context, CharSequence word) {
        super(context);
        setCancelable(false);
        content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER);
        int padding = (int) (24 * context.getResources().getDisplayMetrics().density);
        content.setPadding(padding, padding, padding, padding);
        TextView tipWord = new TextView(context);
        tipWord.setText(word);
        content.addView(tipWord);
        setContentView(content);
    }

    public Button addAction(CharSequence label, final ActionListener listener) {
        Button button = new Button(getContext());
        button.setText(label);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(QMUITipDialog.this);
            }
        });
        content.addView(button);
        return button;
    }
}
