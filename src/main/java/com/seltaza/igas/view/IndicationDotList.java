/*
 * Adds nothing to LinearLayout except the two-argument constructor that XML inflation calls, so it
 * can only be created from a layout or from an attribute set.
 */
package com.seltaza.igas.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * A row of page-indicator dots under the home menu; the home page has no menu pages to show yet.
 */
public class IndicationDotList extends LinearLayout {
    public IndicationDotList(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
