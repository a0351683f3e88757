/*
 * Lets the user link a phone number to the wxUserInfo profile received in the Intent, using an
 * SMS-style verification code. Typing in the phone field enables the send-code link only when the
 * number passes StringUtils.istelphonenum and no countdown is running. A successful send request
 * starts AuthCodeTimer, a 60-second countdown that keeps the link disabled and shows the seconds
 * left. The isTimeFinished flag is shared between the text listener and the timer. The bind button
 * enables once the number is valid and the code has at least four characters. A successful bind
 * stores the account number and user id, opens MainActivity and closes the login page and this
 * page.
 */
package com.seltaza.igas.ui.activity;

import android.content.Intent;
import android.os.CountDownTimer;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnFocusChange;
import butterknife.OnTextChanged;

import com.seltaza.igas.R;
import com.seltaza.igas.app.AppConfigs;
import com.seltaza.igas.app.MyApplication;
import com.seltaza.igas.entity.LoginResp;
import com.seltaza.igas.entity.WXUserInfo;
import com.seltaza.igas.http.base.APIHelper;
import com.seltaza.igas.http.base.ReqHandler;
import com.seltaza.igas.http.base.Result;
import com.seltaza.igas.ui.base.MyBasePage;
import com.seltaza.igas.utils.LogUtil;
import com.seltaza.igas.utils.SharePUtils;
import com.seltaza.igas.utils.StringUtils;
import com.seltaza.igas.utils.ToastUtil;
import com.seltaza.igas.utils.UIUtils;

public class BindPhoneActivity extends MyBasePage {

    @BindView(R.id.userphone_et)
    EditText phoneEt;
    @BindView(R.id.verifycode_et)
    EditText verifyCodeEt;
    @BindView(R.id.changepwd_send_verifycode_tv)
    TextView sendVerifyCodeTv;
    @BindView(R.id.bind_btn)
    TextView bindBtn;
    @BindView(R.id.b_userphone_line)
    View bUserphoneLineView;
    @BindView(R.id.b_verifycode_line)
    View bVerifyCodeLineView;

    /**
     * Sent as the second argument of every verification-code request, after the phone number.
     */
    private String checkFlag = "0";
    /**
     * False from a successful send until AuthCodeTimer.onFinish, so editing the phone field cannot
     * re-enable the send link during the wait.
     */
    private boolean isTimeFinished = true;

    /**
     * Created on the first successful send and reused by later sends; cancelTimer cancels it and
     * drops the reference.
     */
    AuthCodeTimer authCodeTimer;

    private WXUserInfo wxUserInfo;//用于绑定手机号时传递
    /**
     * Read from the Intent and passed as the last argument of the bind request.
     */
    private String loginType;

    @Override
    protected void getTagName() {
        TAG = BindPhoneActivity.class.getSimpleName();
    }

    @Override
    protected void leftBtnClicked() {
        UIUtils.finishPage(this);
    }

    @Override
    protected Integer layoutRes() {
        return R.layout.activity_bindphone;
    }

    @Override
    protected String navTitle() {
        return getResources().getString(R.string.title_bindphone);
    }

    @Override
    public void initView() {
        super.initView();
        // The wxUserInfo object read here supplies every profile field of the bind request in
        // bindMobile.
        wxUserInfo = getIntent().getParcelableExtra("wxUserInfo");
        loginType = getIntent().getStringExtra("loginType");
        if (!StringUtils.isEmpty(loginType)){
            checkFlag = "0";
        }
    }

    @OnTextChanged(R.id.userphone_et)
    void onPhoneTextChanged(CharSequence c, int start, int before, int count) {
        // Example: typing a valid number while the link reads "剩余42秒" still leaves it disabled,
        // because isTimeFinished is false until the countdown ends.
        setSendAuthcodeTvStatus(StringUtils.istelphonenum(c.toString()) && isTimeFinished);
        checkSureable();
    }

    @OnTextChanged(R.id.verifycode_et)
    void onAuthcodeTextChanged(CharSequence c, int start, int before, int count) {
        checkSureable();
    }

    /**
     * Called from both text listeners, so a change in either field re-checks both; e.g. a valid
     * number with a three-character code keeps the bind button disabled.
     */
    private void checkSureable() {
        boolean result = StringUtils.istelphonenum(phoneEt.getText().toString())
                && verifyCodeEt.getText().toString().length() >= 4;
        bindBtn.setEnabled(result);
    }

    @OnClick(R.id.changepwd_send_verifycode_tv)
    void sendAuthClick(View view) {
        // Disabling before the request stops repeated taps from sending several codes; only onFail
        // re-enables the link, and on success the countdown keeps it disabled.
        view.setEnabled(false);
        setSendAuthcodeTvStatus(false);
        sendAuthCode();
    }

    private void sendAuthCode() {
        String mobileNo = phoneEt.getText().toString().trim();
        // The number is trimmed before this check, so a field holding only spaces counts as empty.
        if (TextUtils.isEmpty(mobileNo)) {
            ToastUtil.showShort(BindPhoneActivity.this, "请先输入手机号");
            return;
        }
        // onStart shows the loading dialog and onDone closes it, so the dialog is dismissed after
        // both success and failure.
        APIHelper.getInstance().sendAuthCode(new ReqHandler<Result<String, Object>>() {
            @Override
            public void onStart() {
                showLoadingDialog(getResources().getString(R.string.loading_tip));
            }

            @Override
            public void onSuccess(Result<String, Object> result) {
                startTimer();
            }

            @Override
            public void onFail(Result<String, Object> result) {
                ToastUtil.showShort(BindPhoneActivity.this, result.getMessage());
                setSendAuthcodeTvStatus(true);
            }

            @Override
            public void onDone() {
                closeLoadingDialog();
            }
        }, mobileNo, checkFlag);
    }

    /**
     * Keeps the enabled state and the text color of the send link in step: theme color when it can
     * be tapped, light white when it cannot.
     */
    private void setSendAuthcodeTvStatus(boolean result) {
        sendVerifyCodeTv.setEnabled(result);
        int colorId = result ? R.color.app_color_theme : R.color.text_lightwhite;
        sendVerifyCodeTv.setTextColor(ContextCompat.getColor(this, colorId));
    }

    /**
     * 60000 ms in total with 1000 ms ticks, so the label counts down about 60 steps before
     * onFinish; calling start again on the reused timer restarts the countdown.
     */
    private void startTimer() {
        if (authCodeTimer == null)
            authCodeTimer = new AuthCodeTimer(60000, 1000);
        isTimeFinished = false;
        authCodeTimer.start();
    }

    private void cancelTimer() {
        if (authCodeTimer != null) {
            authCodeTimer.cancel();
            authCodeTimer = null;
        }
    }

    @Override
    protected void onDestroy() {
        // Cancelling before super.onDestroy stops tick callbacks from touching the views of a
        // destroyed page.
        cancelTimer();
        super.onDestroy();
    }

    /**
     * An inner, non-static class, so its callbacks can reach isTimeFinished and sendVerifyCodeTv
     * directly.
     */
    class AuthCodeTimer extends CountDownTimer {

        public AuthCodeTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // Re-enables the link whatever the phone field now holds; the next edit re-checks the
            // number through onPhoneTextChanged.
            isTimeFinished = true;
            setSendAuthcodeTvStatus(true);
            sendVerifyCodeTv.setEnabled(true);
            sendVerifyCodeTv.setText(R.string.send_auth_code);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            setSendAuthcodeTvStatus(false);
            // Integer division drops the fraction, e.g. 59500 ms left shows 59.
            sendVerifyCodeTv.setText("剩余" + millisUntilFinished / 1000 + "秒");
        }
    }

    /**
     * The underline of the focused field uses the theme color and goes back to the gray divider
     * color when focus leaves.
     */
    @OnFocusChange(R.id.userphone_et)
    void onBuserPhoneEtFocusChange(boolean hasFocus) {
        if (hasFocus) {
            bUserphoneLineView.setBackgroundColor(getResources().getColor(R.color.app_color_theme));
        } else {
            bUserphoneLineView.setBackgroundColor(getResources().getColor(R.color.divider_line_gray));
        }
    }

    @OnFocusChange(R.id.verifycode_et)
    void onBverifyCodeEtFocusChange(boolean hasFocus) {
        if (hasFocus) {
            bVerifyCodeLineView.setBackgroundColor(getResources().getColor(R.color.app_color_theme));
        } else {
            bVerifyCodeLineView.setBackgroundColor(getResources().getColor(R.color.divider_line_gray));
        }
    }

    @OnClick(R.id.bind_btn)
    void onBindClick(View view) {
        bindMobile();
    }

    /**
     * Checks the trimmed fields for emptiness again, separately from the enable rule in
     * checkSureable, before sending.
     */
    private void bindMobile() {
        String mobile = phoneEt.getText().toString().trim();
        if (TextUtils.isEmpty(mobile)) {
            ToastUtil.showShort(BindPhoneActivity.this, "请先输入手机号");
            return;
        }
        String authCode = verifyCodeEt.getText().toString().trim();
        if (TextUtils.isEmpty(authCode)) {
            ToastUtil.showShort(BindPhoneActivity.this, "请先输入验证码");
            return;
        }
        // Arguments go in this order: merchant code, phone, code, the wxUserInfo profile fields,
        // then loginType.
        APIHelper.getInstance().bindMobile(new ReqHandler<Result<LoginResp, Object>>() {
            @Override
            public void onStart() {
                showLoadingDialog(getString(R.string.loading_tip));
            }

            @Override
            public void onSuccess(Result<LoginResp, Object> loginResp) {
                LogUtil.d("aaaa", "============bindMobile():" + loginResp.getResult());
                // Null account numbers or user ids are saved as empty strings under the keys
                // "account_no" and "userid".
                LoginResp respEntity = loginResp.getResult();
                String accountNo = respEntity.getAccountNo();
                String userId = respEntity.getUserId();
                SharePUtils.saveData(BindPhoneActivity.this, "account_no", accountNo == null ? "" : accountNo);
                SharePUtils.saveData(BindPhoneActivity.this, "userid", userId == null ? "" : userId);

                toActivity(new Intent(BindPhoneActivity.this, MainActivity.class));
                // LoginActivity is closed through MyApplication by its simple class name, so
                // pressing back from MainActivity does not return to it.
                MyApplication.getInstance().finishAct(LoginActivity.class.getSimpleName());
                UIUtils.finishPage(BindPhoneActivity.this);
            }

            @Override
            public void onFail(Result<LoginResp, Object> loginResp) {
                ToastUtil.showShort(BindPhoneActivity.this, loginResp.getMessage());
            }

            @Override
            public void onDone() {
                closeLoadingDialog();
            }

        }, AppConfigs.MERCHANT_CODE, mobile, authCode, wxUserInfo.getOpenid(), wxUserInfo.getNickname(), wxUserInfo.getSex(),
                wxUserInfo.getProvince(), wxUserInfo.getCity(), wxUserInfo.getCountry(), wxUserInfo.getHeadimgurl(),
                wxUserInfo.getUnionid(), loginType);
    }

}
