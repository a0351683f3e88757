/*
 * Stand-in for youth Banner 1.x (only its AndroidX builds are served): a plain FrameLayout that a
 * layout can hold; the app loads no banner images.
 */
package com.youth.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class Banner extends FrameLayout {
    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
