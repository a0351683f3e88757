/*
 * Stand-in for PullToRefresh's PullToRefreshScrollView (not served by any registry): a plain
 * ScrollView that a layout can hold; the app calls none of its refresh members.
 */
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class PullToRefreshScrollView extends ScrollView {
    public PullToRefreshScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
