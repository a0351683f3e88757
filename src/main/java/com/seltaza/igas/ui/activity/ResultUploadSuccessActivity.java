/*
 * Shows the result page after an upload succeeds. toSuccess packs the business type, the
 * transaction batch number, the title and two lines of text into the intent. initView reads the
 * business type and batch number, and showInfos reads the text and fills the bound views and top
 * bar title. The top bar's left views are removed and the back key is consumed, so the blue
 * button, which opens MainActivity and finishes this page, is the way out.
 */
package com.seltaza.igas.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.seltaza.igas.R;
import com.seltaza.igas.enums.BizTypeEnum;
import com.seltaza.igas.ui.base.MyBasePage;
import com.seltaza.igas.utils.UIUtils;

public class ResultUploadSuccessActivity extends MyBasePage {

    /**
     * This button is bound for its field only; no click handler is attached to it in this class.
     */
    @BindView(R.id.pay_success_btn_2)
    Button buyBtn;

    @BindView(R.id.pay_success_info_black_tv)
    TextView textBlackTv;
    @BindView(R.id.pay_success_info_gray_tv)
    TextView textGrayTv;

    private BizTypeEnum bizTypeEnum;//业务类型枚举

    private String textBlack;//黑字
    private String textGray;//灰字
    private String textTitle;//标题
    private String transactionBatchNum;
    private String buttonStr;

    @Override
    protected void getTagName() {
        TAG = ResultUploadSuccessActivity.class.getSimpleName();
    }

    @Override
    public void initView() {
        super.initView();
        // Clearing the top bar's left views, together with onKeyDown, leaves no built-in way back
        // from this page.
        getmTopBar().removeAllLeftViews();

        bizTypeEnum = (BizTypeEnum) getIntent().getSerializableExtra("business_type");
        transactionBatchNum = getIntent().getStringExtra("transactionBatchNum");
        showInfos();
    }

    private void showInfos() {
        textBlack = getIntent().getStringExtra("text_black");
        textTitle = getIntent().getStringExtra("text_title");
        textGray = getIntent().getStringExtra("text_gray");
        textBlackTv.setText(textBlack);
        textGrayTv.setText(textGray);
        // The top bar is given the intent title here, which replaces whatever navTitle() returned
        // earlier.
        getmTopBar().setTitle(textTitle);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected Integer layoutRes() {
        return R.layout.activity_success_upload;
    }

    @OnClick(R.id.pay_success_blue_btn)
    void blueBtnClick() {
        toActivity(new Intent(this, MainActivity.class));
        // MainActivity is started first and this page finished afterwards, so the main screen is
        // what comes to the front.
        UIUtils.finishPage(this);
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
     * The caller supplies the title and both lines of text; the button labels come from the
     * layout.
     */
    public static void toSuccess(Context context, String transactionBatchNum, String title, String textBlack, String textGray, BizTypeEnum bizTypeEnum) {
        Intent intent = new Intent(context, ResultUploadSuccessActivity.class);
        intent.putExtra("business_type", bizTypeEnum);
        intent.putExtra("transactionBatchNum", transactionBatchNum);
        intent.putExtra("text_title", title);
        intent.putExtra("text_black", textBlack);
        intent.putExtra("text_gray", textGray);
        context.startActivity(intent);
    }
}
