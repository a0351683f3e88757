/*
 * All behaviour comes from PlainPage; this class supplies one string resource.
 */
package com.seltaza.igas.ui.activity;

import com.seltaza.igas.R;
import com.seltaza.igas.ui.base.PlainPage;

public class LoginActivity extends PlainPage {
    public LoginActivity() {
        super(R.string.title_login);
    }
}
