/*
 * Reached through ARouter at /trans/eic-buy; all behaviour comes from PlainPage, given one string
 * resource.
 */
package com.seltaza.igas.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.seltaza.igas.R;
import com.seltaza.igas.ui.base.PlainPage;

@Route(path = "/trans/eic-buy")
public class EicBuyActivity extends PlainPage {
    public EicBuyActivity() {
        super(R.string.title_eic_buy);
    }
}
