/*
 * All behaviour comes from PlainPage; this class only supplies a string resource to its
 * constructor.
 */
package com.seltaza.igas.ui.activity;

import com.seltaza.igas.R;
import com.seltaza.igas.ui.base.PlainPage;

public class AccountBindActivity extends PlainPage {
    public AccountBindActivity() {
        super(R.string.title_account_bind);
    }
}
