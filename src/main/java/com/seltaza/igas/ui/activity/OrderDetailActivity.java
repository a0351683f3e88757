/*
 * A PlainPage with one string resource; toOrderDetail is a static way to open it from any Context.
 */
package com.seltaza.igas.ui.activity;

import android.content.Context;
import android.content.Intent;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.seltaza.igas.R;
import com.seltaza.igas.ui.base.PlainPage;

/**
 * 订单详情. Reached through toOrderDetail or the route, both with the extras transId, busiCode and
 * isFromSuccess.
 */
@Route(path = "/trans/order-detail")
public class OrderDetailActivity extends PlainPage {
    public OrderDetailActivity() {
        super(R.string.title_order_detail);
    }

    /**
     * transId and busiCode travel as string extras and may be null; isFromSuccess travels as a
     * boolean extra.
     */
    public static void toOrderDetail(Context context, String transId, String busiCode, boolean isFromSuccess) {
        Intent intent = new Intent(context, OrderDetailActivity.class);
        intent.putExtra("transId", transId);
        intent.putExtra("busiCode", busiCode);
        intent.putExtra("isFromSuccess", isFromSuccess);
        context.startActivity(intent);
    }
}
