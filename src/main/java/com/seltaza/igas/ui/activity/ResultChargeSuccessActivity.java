/*
 * Shows the result page after a charge. The toSuccess and toSuccessCode helpers pack a business
 * type, a transaction batch number, a title and two lines of text into the intent. initView reads
 * these back and fills the views that ButterKnife bound. The page clears the top bar's left views,
 * consumes the back key and leaves leftBtnClicked empty, so the user leaves through its buttons.
 * The blue button returns to MainActivity and closes this page. The second button routes to the
 * order detail for the stored transaction.
 */
package com.seltaza.igas.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.seltaza.igas.R;
import com.seltaza.igas.enums.BizTypeEnum;
import com.seltaza.igas.ui.base.MyBasePage;
import com.seltaza.igas.utils.UIUtils;

public class ResultChargeSuccessActivity extends MyBasePage {

    @BindView(R.id.pay_success_btn_2)
    Button buyBtn;
    @BindView(R.id.pay_success_info_black_tv)
    TextView textBlackTv;
    @BindView(R.id.pay_success_code_tv)
    TextView codeTv;
    @BindView(R.id.pay_success_info_gray_tv)
    TextView textGrayTv;

    @BindView(R.id.chargeSuccessLl)
    FrameLayout rootView;

    private BizTypeEnum bizTypeEnum;//业务类型枚举

    private String textBlack;//黑字
    private String textGray;//灰字
    private String textTitle;//标题
    private String transactionBatchNum;
    private String buttonStr;
    /**
     * Defaults to false when the intent was built by toSuccess, which never sets isCodeMeter.
     */
    private boolean isCodeMeter = false;

    @Override
    protected void getTagName() {
        TAG = ResultChargeSuccessActivity.class.getSimpleName();
    }

    @Override
    public void initView() {
        super.initView();

        // Clearing the left views removes the top bar's own way back, which matches the back key
        // being consumed in onKeyDown.
        getmTopBar().removeAllLeftViews();

        bizTypeEnum = (BizTypeEnum) getIntent().getSerializableExtra("business_type");
        transactionBatchNum = getIntent().getStringExtra("transactionBatchNum");
        // These fields have to be read before showInfos() runs, because it uses isCodeMeter to
        // decide whether codeTv is shown.
        isCodeMeter = getIntent().getBooleanExtra("isCodeMeter", false);

        showInfos();
    }

    private void showInfos() {
        textBlack = getIntent().getStringExtra("text_black");
        textTitle = getIntent().getStringExtra("text_title");
        textGray = getIntent().getStringExtra("text_gray");
        String codeForMeter = getIntent().getStringExtra("codeForMeter");
        textBlackTv.setText(textBlack);
        textGrayTv.setText(textGray);
        getmTopBar().setTitle(textTitle);
        // Example: toSuccessCode sets isCodeMeter to true, so codeTv is VISIBLE; toSuccess leaves
        // it false, so codeTv is GONE. The text is set in both cases.
        codeTv.setVisibility(isCodeMeter ? View.VISIBLE : View.GONE);
        codeTv.setText("购买码：" + codeForMeter);
        if (isCodeMeter) {
            codeTv.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                }
            });
        }
    }

    @Override
    protected Integer layoutRes() {
        return R.layout.activity_charge_success;
    }

    @OnClick(R.id.pay_success_blue_btn)
    void blueBtnClick() {
        // Opens MainActivity before finishing this page, so the user lands on the main screen and
        // not on whatever screen started this one.
        toActivity(new Intent(this, MainActivity.class));
        UIUtils.finishPage(this);
    }

    @OnClick(R.id.pay_success_btn_2)
    void viewOrder() {
        // bizTypeEnum must be non-null, because code() is called on it here. transId comes from
        // the stored transactionBatchNum, and isFromSuccess tells the order page it was opened
        // from here.
        ARouter.getInstance().build("/trans/order-detail")
                .withString("transId", transactionBatchNum)
                .withString("busiCode", bizTypeEnum.code())
                .withBoolean("isFromSuccess", true)
                .navigation();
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
        return getString(R.string.charge_result);
    }

    /**
     * Leaves out isCodeMeter and codeForMeter, so the page opens with the purchase-code line
     * hidden.
     */
    public static void toSuccess(Context context, String transactionBatchNum, String title, String textBlack, String textGray, BizTypeEnum bizTypeEnum) {
        Intent intent = new Intent(context, ResultChargeSuccessActivity.class);
        intent.putExtra("business_type", bizTypeEnum);
        intent.putExtra("transactionBatchNum", transactionBatchNum);
        intent.putExtra("text_title", title);
        intent.putExtra("text_black", textBlack);
        intent.putExtra("text_gray", textGray);
        context.startActivity(intent);
    }

    /**
     * Sets isCodeMeter to true and passes codeForMeter, which showInfos appends after the "购买码："
     * label.
     */
    public static void toSuccessCode(Context context, String transactionBatchNum, String title, String textBlack, String textGray, BizTypeEnum bizTypeEnum, String codeForMeter) {
        Intent intent = new Intent(context, ResultChargeSuccessActivity.class);
        intent.putExtra("business_type", bizTypeEnum);
        intent.putExtra("transactionBatchNum", transactionBatchNum);
        intent.putExtra("text_title", title);
        intent.putExtra("text_black", textBlack);
        intent.putExtra("text_gray", textGray);
        intent.putExtra("text_gray", textGray);
        intent.putExtra("isCodeMeter", true);
        intent.putExtra("codeForMeter", codeForMeter);
        context.startActivity(intent);
    }
}
