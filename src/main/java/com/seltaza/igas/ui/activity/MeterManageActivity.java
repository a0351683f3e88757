/*
 * All behaviour comes from PlainPage; this class only supplies a string resource.
 */
package com.seltaza.igas.ui.activity;

import com.seltaza.igas.R;
import com.seltaza.igas.ui.base.PlainPage;

public class MeterManageActivity extends PlainPage {
    public MeterManageActivity() {
        super(R.string.title_meter_manage);
    }
}
