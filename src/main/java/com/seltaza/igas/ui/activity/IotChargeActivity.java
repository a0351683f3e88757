/*
 * Reached through ARouter at /trans/iot-charge; all behaviour comes from PlainPage, given one
 * string resource.
 */
package com.seltaza.igas.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.seltaza.igas.R;
import com.seltaza.igas.ui.base.PlainPage;

@Route(path = "/trans/iot-charge")
public class IotChargeActivity extends PlainPage {
    public IotChargeActivity() {
        super(R.string.title_iot_charge);
    }
}
