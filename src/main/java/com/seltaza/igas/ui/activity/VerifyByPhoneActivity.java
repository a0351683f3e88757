package com.seltaza.igas.ui.activity;

import com.seltaza.igas.R;
import com.seltaza.igas.ui.base.PlainPage;

public class VerifyByPhoneActivity extends PlainPage {
    public VerifyByPhoneActivity() {
        super(R.string.title_verify_phone);
    }
}
