/*
 * Shows the failure page after a payment. toFailPage puts a title, two lines of text, a
 * transaction batch number and the business type into the intent. initView copies these into
 * fields and then into the bound views and top bar. The back key is consumed and the top bar's
 * left views are removed. The blue button returns to MainActivity, and the second button opens the
 * order detail for the failed transaction.
 */
package com.seltaza.igas.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.seltaza.igas.R;
import com.seltaza.igas.enums.BizTypeEnum;
import com.seltaza.igas.ui.base.MyBasePage;
import com.seltaza.igas.utils.UIUtils;

public class ResultPayFailActivity extends MyBasePage {

    @BindView(R.id.pay_success_info_black_tv)
    TextView textBlackTv;
    @BindView(R.id.pay_success_info_gray_tv)
    TextView textGrayTv;

    private BizTypeEnum bizTypeEnum;//业务类型枚举

    private String textBlack;//黑字
    private String textGray;//灰字
    private String title;//标题
    private String transactionBatchNum;//交易流水号

    @Override
    protected void getTagName() {
        TAG = ResultPayFailActivity.class.getSimpleName();
    }

    @Override
    protected Integer layoutRes() {
        return R.layout.activity_pay_fail;
    }

    @Override
    public void initView() {

        // The extras are read before super.initView(), so navTitle() already returns the intent's
        // title from that point on.
        textBlack = getIntent().getStringExtra("text_black");
        textGray = getIntent().getStringExtra("text_gray");
        title = getIntent().getStringExtra("text_title");
        transactionBatchNum = getIntent().getStringExtra("transactionBatchNum");
        bizTypeEnum = (BizTypeEnum) getIntent().getSerializableExtra("business_type");

        super.initView();

        getmTopBar().removeAllLeftViews();
        textBlackTv.setText(textBlack);
        textGrayTv.setText(textGray);
        // The title from the intent is applied again once the top bar exists. If no text_title
        // extra was passed, the title is set to null.
        mTopBar.setTitle(navTitle());
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @OnClick(R.id.pay_success_blue_btn)
    void blueBtnClick() {
        toActivity(new Intent(this, MainActivity.class));
        UIUtils.finishPage(this);
    }

    @OnClick(R.id.pay_success_btn_2)
    void viewOrderClick() {
        // Reads transactionBatchNum from the intent again rather than using the field; both hold
        // the same extra. bizTypeEnum must be non-null, because code() is called on it.
        OrderDetailActivity.toOrderDetail(this, getIntent().getStringExtra("transactionBatchNum"), bizTypeEnum.code(), true);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void leftBtnClicked() {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 禁用返回键
        return keyCode == KeyEvent.KEYCODE_BACK;
    }

    @Override
    protected String navTitle() {
        return title;
    }

    public static void toFailPage(Context context, String title, String textBlack, String textGray, String transactionBatchNum, BizTypeEnum bizTypeEnum) {
        Intent intent = new Intent(context, ResultPayFailActivity.class);
        intent.putExtra("text_title", title);
        intent.putExtra("text_black", textBlack);
        intent.putExtra("text_gray", textGray);
        intent.putExtra("transactionBatchNum", transactionBatchNum);
        intent.putExtra("business_type", bizTypeEnum);
        context.startActivity(intent);
    }
}
