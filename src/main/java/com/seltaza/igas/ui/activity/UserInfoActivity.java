package com.seltaza.igas.ui.activity;

import com.seltaza.igas.R;
import com.seltaza.igas.ui.base.PlainPage;

public class UserInfoActivity extends PlainPage {
    public UserInfoActivity() {
        super(R.string.title_user_info);
    }
}
