/*
 * Reached through ARouter at /trans/code-buy; all behaviour comes from PlainPage, given one string
 * resource.
 */
package com.seltaza.igas.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.seltaza.igas.R;
import com.seltaza.igas.ui.base.PlainPage;

@Route(path = "/trans/code-buy")
public class CodeBuyActivity extends PlainPage {
    public CodeBuyActivity() {
        super(R.string.title_code_buy);
    }
}
