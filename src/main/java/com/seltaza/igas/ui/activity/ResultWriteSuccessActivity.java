/*
 * Shows the page that follows a successful write. initView reads only the business type from the
 * intent, and the layout's own text is left as it is. The blue button opens MainActivity and
 * finishes this page. The second button opens the order detail for the intent's transaction batch
 * number.
 */
package com.seltaza.igas.ui.activity;

import android.content.Intent;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.seltaza.igas.R;
import com.seltaza.igas.enums.BizTypeEnum;
import com.seltaza.igas.ui.base.MyBasePage;
import com.seltaza.igas.utils.UIUtils;

public class ResultWriteSuccessActivity extends MyBasePage {

    @BindView(R.id.pay_success_info_black_tv)
    TextView textBlackTv;
    @BindView(R.id.pay_success_info_gray_tv)
    TextView textGrayTv;


    private BizTypeEnum bizTypeEnum;//业务类型枚举

    @Override
    protected void getTagName() {
        TAG = ResultWriteSuccessActivity.class.getSimpleName();
    }

    @Override
    public void initView() {
        super.initView();
        getmTopBar().removeAllLeftViews();
        // bizTypeEnum is set only after super.initView(), and viewOrderDetail calls code() on it,
        // so the intent must carry business_type.
        bizTypeEnum = (BizTypeEnum) getIntent().getSerializableExtra("business_type");

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected Integer layoutRes() {
        return R.layout.activity_pay_success;
    }

    @OnClick(R.id.pay_success_blue_btn)
    void blueBtnClick() {
        toActivity(new Intent(this, MainActivity.class));
        UIUtils.finishPage(this);
    }

    @OnClick(R.id.pay_success_btn_2)
    void viewOrderDetail() {
        OrderDetailActivity.toOrderDetail(this, getIntent().getStringExtra("transactionBatchNum"), bizTypeEnum.code(), true);
    }

    @OnClick(R.id.pay_success_btn_3)
    void viewBuyAmount() {

    }

    @Override
    public void onBackPressed() {
    }

    @Override
    protected void leftBtnClicked() {

    }

    @Override
    protected String navTitle() {
        return getString(R.string.buy_gas_result);
    }
}
