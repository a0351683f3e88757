package com.seltaza.igas.ui.activity;

import com.seltaza.igas.R;
import com.seltaza.igas.ui.base.PlainPage;

public class UnWriteActivity extends PlainPage {
    public UnWriteActivity() {
        super(R.string.title_unwrite);
    }
}
