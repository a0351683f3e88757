/*
 * Shows the success screen after a meter is bound. It looks up the meter named by the launching
 * intent's "appMeterId" extra, derives its type and labels the buy button to match. The three
 * buttons open the main page (finishing this one), open meter management, or route through ARouter
 * to the purchase screen for that meter type. The back key and the top bar's left views are
 * disabled, so the user leaves only through these buttons.
 */
package com.seltaza.igas.ui.activity;

import android.content.Intent;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.seltaza.igas.R;
import com.seltaza.igas.enums.MeterTypeEnum;
import com.seltaza.igas.greendao.entity.MeterInfoEntity;
import com.seltaza.igas.ui.base.MyBasePage;
import com.seltaza.igas.utils.StringUtils;
import com.seltaza.igas.utils.ToolUtils;
import com.seltaza.igas.utils.UIUtils;

public class ResultBindSuccessActivity extends MyBasePage {
    @BindView(R.id.pay_success_info_black_tv)
    TextView textBlackTv;
    @BindView(R.id.pay_success_info_gray_tv)
    TextView textGrayTv;
    @BindView(R.id.pay_success_btn_2)
    Button buyBtn;


    /**
     * Stays null when no meter info is found for the extra; toBuy checks for this.
     */
    private MeterTypeEnum meterType;
    MeterInfoEntity meterInfo;
    private String textBlack;
    private String textGray;
    @OnClick(R.id.pay_success_blue_btn)
    void blueBtnClick(){
        // Finishes this page after opening the main page, while myAccountClick leaves it on the
        // stack.
        toActivity(new Intent(this, MainActivity.class));
        UIUtils.finishPage(this);
    }
    @OnClick(R.id.pay_success_btn_3)
    void myAccountClick(){
        toActivity(new Intent(this, MeterManageActivity.class));
    }
    @OnClick(R.id.pay_success_btn_2)
    void toBuy(){
        // meterType is set only when initView found the meter info and knows its type code; without
        // it, and for types not listed here, the tap does nothing. Every route receives the same
        // appMeterId.
        if (meterType == null) return;
        switch (meterType){
            case IOTMETER:
            case SELTAZA_IOTMETER:
                ARouter.getInstance().build("/trans/iot-charge").withString("appMeterId",meterInfo.getAppMeterId()).navigation();
                break;
            case CODEMETER:
                ARouter.getInstance().build("/trans/code-buy").withString("appMeterId",meterInfo.getAppMeterId()).navigation();
                break;
            case MECMETER:
            case SELTAZA_MECMETER:
                ARouter.getInstance().build("/trans/bill-charge").withString("appMeterId",meterInfo.getAppMeterId()).navigation();
                break;
            case ICMETER:
            case SELTAZA_ICMETER:
                ARouter.getInstance().build("/trans/eic-buy").withString("appMeterId",meterInfo.getAppMeterId()).navigation();
                break;
        }
    }


    @Override
    protected void getTagName() {
        TAG = ResultBindSuccessActivity.class.getSimpleName();
    }
    @Override
    public void initView() {
        super.initView();
        // Removing the left views, together with onKeyDown, leaves the page's buttons as the only
        // way off it.
        getmTopBar().removeAllLeftViews();

        // If no meter info matches the id, meterType stays null and the buy button keeps the text
        // from the layout.
        meterInfo = ToolUtils.getMeterInfo(getIntent().getStringExtra("appMeterId"));
        if (meterInfo != null){
            meterType = MeterTypeEnum.ofCode(meterInfo.getGasmeterType());
            showInfos();
        }

    }


    private void showInfos(){
        // The label comes from StringUtils.getBuyString for the current meterType.
        String buyString = StringUtils.getBuyString(meterType, this);
        buyBtn.setText(buyString);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected Integer layoutRes() {
        return R.layout.activity_bind_success;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected String navTitle() {
        return getString(R.string.bind_result);
    }

    @Override
    protected void leftBtnClicked() {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Swallows the back key; all other keys are reported as unhandled
        return keyCode == KeyEvent.KEYCODE_BACK;
    }
}
