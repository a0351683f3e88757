/*
 * Gives a MyBasePage a fixed layout and a title read from the string resource passed to the
 * constructor. It sets TAG to the concrete class's simple name and makes the left top-bar button
 * finish the page through UIUtils.
 */
package com.seltaza.igas.ui.base;

import com.seltaza.igas.R;
import com.seltaza.igas.utils.UIUtils;

/**
 * A page that shows only its title; its own features are outside this part of the program.
 */
public abstract class PlainPage extends MyBasePage {
    private final int titleRes;

    protected PlainPage(int titleRes) {
        this.titleRes = titleRes;
    }

    @Override
    protected void getTagName() {
        TAG = getClass().getSimpleName();
    }

    @Override
    protected void leftBtnClicked() {
        UIUtils.finishPage(this);
    }

    @Override
    protected Integer layoutRes() {
        return R.layout.activity_plain;
    }

    @Override
    protected String navTitle() {
        return getString(titleRes);
    }
}
