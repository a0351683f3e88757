/*
 * MyBasePage supplies the top bar and its back button. initView removes that back button and
 * places FirstFrament in main_container.
 */
package com.seltaza.igas.ui.activity;

import com.seltaza.igas.R;
import com.seltaza.igas.ui.base.MyBasePage;
import com.seltaza.igas.ui.frament.FirstFrament;
import com.seltaza.igas.utils.UIUtils;

/**
 * The launcher: the home page, FirstFrament.
 */
public class MainActivity extends MyBasePage {

    @Override
    protected void getTagName() {
        TAG = MainActivity.class.getSimpleName();
    }

    @Override
    protected void leftBtnClicked() {
        UIUtils.finishPage(this);
    }

    @Override
    protected Integer layoutRes() {
        return R.layout.activity_main;
    }

    @Override
    protected String navTitle() {
        return getString(R.string.title_main);
    }

    @Override
    public void initView() {
        super.initView();
        // The home page is the first page: it has no back button.
        getmTopBar().removeAllLeftViews();
        // After a recreation such as a rotation, the fragment manager restores the fragment
        // itself. Adding one only when the container is empty keeps a second FirstFrament from
        // being stacked on top.
        if (getSupportFragmentManager().findFragmentById(R.id.main_container) == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.main_container, new FirstFrament()).commit();
        }
    }
}
