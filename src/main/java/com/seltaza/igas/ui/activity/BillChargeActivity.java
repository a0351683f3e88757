/*
 * Reached through ARouter at /trans/bill-charge; all behaviour comes from PlainPage, given one
 * string resource.
 */
package com.seltaza.igas.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.seltaza.igas.R;
import com.seltaza.igas.ui.base.PlainPage;

@Route(path = "/trans/bill-charge")
public class BillChargeActivity extends PlainPage {
    public BillChargeActivity() {
        super(R.string.title_bill_charge);
    }
}
