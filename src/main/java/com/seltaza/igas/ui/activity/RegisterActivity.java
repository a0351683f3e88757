/*
 * Lets a new user register: it collects phone, SMS code, name, password and gender, and sends them
 * to the server through APIHelper. Text-change handlers on the phone and code fields keep the
 * send-code link and the register button enabled only while the inputs look valid. Tapping the
 * link requests a code; on success a 60-second AuthCodeTimer disables the link and shows the
 * seconds left. The isTimeFinished flag stops phone edits from re-enabling the link during the
 * countdown. Focus handlers colour each field's underline, and onDestroy cancels the countdown.
 */
package com.seltaza.igas.ui.activity;

import android.os.CountDownTimer;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnFocusChange;
import butterknife.OnTextChanged;

import com.seltaza.igas.R;
import com.seltaza.igas.http.base.APIHelper;
import com.seltaza.igas.http.base.ReqHandler;
import com.seltaza.igas.http.base.Result;
import com.seltaza.igas.ui.base.MyBasePage;
import com.seltaza.igas.ui.base.ToastTipCallBack;
import com.seltaza.igas.utils.LogUtil;
import com.seltaza.igas.utils.StringUtils;
import com.seltaza.igas.utils.ToastUtil;
import com.seltaza.igas.utils.ToolUtils;
import com.seltaza.igas.utils.UIUtils;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

public class RegisterActivity extends MyBasePage {


    @BindView(R.id.register_phone_et)
    EditText phoneEt;
    @BindView(R.id.register_verifycode_et)
    EditText authCodeEt;
    @BindView(R.id.register_pwd_et)
    EditText pwdEt;
    @BindView(R.id.register_username_et)
    EditText userNameEt;
    @BindView(R.id.send_verifycode_tv)
    TextView sendAuthCodeTv;
    @BindView(R.id.register_btn)
    Button registerBtn;
    @BindView(R.id.gender_rg)
    RadioGroup genderRg;
    @BindView(R.id.one_rb)
    RadioButton oneRb;
    @BindView(R.id.pwd_manager_cb)
    CheckBox pwdShowCb;

    @BindView(R.id.phone_line)
    View phoneLineView;
    @BindView(R.id.verifycode_line)
    View verifycodeLineView;
    @BindView(R.id.username_line)
    View userNameLineView;
    @BindView(R.id.pwd_line)
    View pwdLineView;


    /**
     * False from a successful code request until the countdown finishes; onPhoneTextChanged only
     * enables the send link while this is true, so editing the phone mid-countdown cannot bring
     * the link back early.
     */
    private boolean isTimeFinished = true;
    /**
     * Gender code sent with the registration: "1" when one_rb is checked, "2" for any other button
     * in genderRg.
     */
    private String genderStr = "1";
    private String checkFlag = "0"; //短信类型（0注册）


    /**
     * Created lazily by startTimer and set back to null by cancelTimer, so a later start after
     * cancelling builds a fresh timer.
     */
    AuthCodeTimer authCodeTimer;
    @Override
    protected void getTagName() {
        TAG = RegisterActivity.class.getSimpleName();
    }

    @Override
    protected void leftBtnClicked() {
        UIUtils.finishPage(this);
    }

    @Override
    protected Integer layoutRes() {
        return R.layout.activity_register;
    }

    @Override
    protected String navTitle() {
        return getResources().getString(R.string.title_register);
    }

    @Override
    public void initView() {
        super.initView();
        // oneRb is checked before the group listener exists, so the listener never sees this;
        // genderStr's initial "1" is what keeps the two in step.
        oneRb.setChecked(true);
        pwdShowCb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checked shows the password as plain text; unchecked masks it again.
                if (isChecked){
                    pwdEt.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }else{
                    pwdEt.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
            }
        });
        genderRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.one_rb){
                    genderStr = "1";
                }else{
                    genderStr = "2";
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @OnClick(R.id.register_btn)
    void onRegisterClick(){
        // Fields are checked in the order phone, code, name, password; the first failure shows a
        // toast and returns without any request. A 10-character phone such as "1380013800" fails
        // the length test even though it is not empty.
        String phoneStr = phoneEt.getText().toString();
        if (StringUtils.isEmpty(phoneStr) || phoneStr.length() < 11) {
            ToastUtil.showShort(this, "请输入正确的手机号");
            return;
        }
        String authCode = authCodeEt.getText().toString();
        if (StringUtils.isEmpty(authCode)) {
            ToastUtil.showShort(this, "请输入验证码");
            return;
        }

        if (!ToolUtils.isnumlength(authCode)) {
            ToastUtil.showShort(this, "验证码长度不正确");
            return;
        }

        String userName = userNameEt.getText().toString();
        if (StringUtils.isEmpty(userName)) {
            ToastUtil.showShort(this, "请输入姓名");
            return;
        }

        String pwdStr = pwdEt.getText().toString();
        if (StringUtils.isEmpty(pwdStr)) {
            ToastUtil.showShort(this, "请输入密码");
            return;
        }
        // Arguments after the handler are phone, code, password, name, gender. The loading dialog
        // opened in onStart is closed in onDone; on success a tip dialog appears, and confirming
        // it closes the page.
        APIHelper.getInstance().register(new ReqHandler<Result<String, Object>>() {
            @Override
            public void onStart() {
                showLoadingDialog(getResources().getString(R.string.loading_tip));
            }

            @Override
            public void onSuccess(Result<String, Object> obj) {
                LogUtil.d("=======","================:"+obj.getResult());
                showTipToast("注册成功", new ToastTipCallBack(){
                    @Override
                    public void onSureClick(QMUITipDialog dialog) {
                        dialog.dismiss();
                        UIUtils.finishPage(RegisterActivity.this);
                    }
                });
            }

            @Override
            public void onFail(Result<String, Object> obj) {
                ToastUtil.showShort(RegisterActivity.this, obj.getMessage());
            }

            @Override
            public void onDone() {
                closeLoadingDialog();
            }
        }, phoneStr, authCode, pwdStr, userName, genderStr);
    }


    @OnTextChanged(R.id.register_phone_et)
    void onPhoneTextChanged(CharSequence s, int start, int before, int count){
        // The link is enabled only when the number passes istelphonenum and no countdown is
        // running.
        setSendAuthcodeTvStatus(StringUtils.istelphonenum(s.toString()) && isTimeFinished);
        checkRegisterable();
    }
    private void setSendAuthcodeTvStatus(boolean enable){
        sendAuthCodeTv.setEnabled(enable);
        int color = ContextCompat.getColor(this, enable ? R.color.app_color_theme : R.color.text_lightwhite);
        sendAuthCodeTv.setTextColor(color);
    }

    @OnTextChanged(R.id.register_verifycode_et)
    void onAuthcodeTextChanged(CharSequence s, int start, int before, int count){
        checkRegisterable();
    }

    private void checkRegisterable(){
        // Register becomes enabled once the phone passes istelphonenum and the code has at least 4
        // characters, so "123" keeps it disabled. onRegisterClick still runs its own checks when
        // tapped.
        boolean enable = StringUtils.istelphonenum(phoneEt.getText().toString()) && authCodeEt.getText().toString().length() >= 4;
        registerBtn.setEnabled(enable);
    }
    @OnClick(R.id.send_verifycode_tv)
    void sendAuthClick(View v){
        // Disabling before the request blocks repeat taps while it is in flight; on success the
        // countdown keeps the link disabled.
        v.setEnabled(false);
        setSendAuthcodeTvStatus(false);
        sendAuthCode();
    }


    /**
     * 发送验证码
     */
    private void sendAuthCode(){
        // The phone is trimmed here, while the register request sends the field text as typed.
        final String phoneNum = phoneEt.getText().toString().trim();
        if (TextUtils.isEmpty(phoneNum)) {
            ToastUtil.showShort(this, "请先输入手机号");
            return;
        }
        APIHelper.getInstance().sendAuthCode(new ReqHandler<Result<String, Object>>() {
            @Override
            public void onStart() {
                showLoadingDialog(getResources().getString(R.string.loading_tip));
            }

            @Override
            public void onSuccess(Result<String, Object> obj) {
                startTimer();
            }

            @Override
            public void onFail(Result<String, Object> obj) {
                ToastUtil.showShort(RegisterActivity.this, obj.getMessage());
                // No countdown runs after a failure, so the link is enabled again for a retry.
                setSendAuthcodeTvStatus(true);
            }

            @Override
            public void onDone() {
                closeLoadingDialog();
            }
        }, phoneNum, checkFlag);
    }
    private void startTimer(){
        if (authCodeTimer == null) {
            // 60000 ms in total with a tick every 1000 ms. The same instance is reused on later
            // starts, and start() runs it again from the full minute.
            authCodeTimer = new AuthCodeTimer(60 * 1000, 1000);
        }
        isTimeFinished = false;
        authCodeTimer.start();
    }
    private void cancelTimer(){
        if (authCodeTimer != null) {
            authCodeTimer.cancel();
            authCodeTimer = null;
        }
    }



    @Override
    protected void onDestroy() {
        // Cancelled before super.onDestroy so no tick or finish callback reaches the views of a
        // destroyed page.
        cancelTimer();
        super.onDestroy();
    }

    /**
     * An inner class, so its callbacks can update the send link and isTimeFinished of the
     * enclosing page.
     */
    class AuthCodeTimer extends CountDownTimer {

        public AuthCodeTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // Re-enables the link whatever the phone field holds and restores its original label.
            isTimeFinished = true;
            setSendAuthcodeTvStatus(true);
            sendAuthCodeTv.setEnabled(true);
            sendAuthCodeTv.setText(R.string.send_auth_code);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            setSendAuthcodeTvStatus(false);
            // Integer division shows whole seconds left, e.g. 42700 ms gives "剩余42秒".
            sendAuthCodeTv.setText("剩余" + millisUntilFinished / 1000 + "秒");
        }
    }

    /**
     * Each focus handler colours its field's underline with the theme colour while the field has
     * focus, and with the gray divider colour otherwise.
     */
    @OnFocusChange(R.id.register_phone_et)
    void onRphoneEtFocusChange(boolean hasFocus) {
        if (hasFocus){
            phoneLineView.setBackgroundColor(getResources().getColor(R.color.app_color_theme));
        }else{
            phoneLineView.setBackgroundColor(getResources().getColor(R.color.divider_line_gray));
        }
    }

    @OnFocusChange(R.id.register_verifycode_et)
    void onRverifyCodeEtFocusChange(boolean hasFocus) {
        if (hasFocus){
            verifycodeLineView.setBackgroundColor(getResources().getColor(R.color.app_color_theme));
        }else{
            verifycodeLineView.setBackgroundColor(getResources().getColor(R.color.divider_line_gray));
        }

    }

    @OnFocusChange(R.id.register_pwd_et)
    void onRpwdEtFocusChange(boolean hasFocus) {
        if (hasFocus){
            pwdLineView.setBackgroundColor(getResources().getColor(R.color.app_color_theme));
        }else{
            pwdLineView.setBackgroundColor(getResources().getColor(R.color.divider_line_gray));
        }
    }

    @OnFocusChange(R.id.register_username_et)
    void onRuserNameEtFocusChange(boolean hasFocus) {
        if (hasFocus){
            userNameLineView.setBackgroundColor(getResources().getColor(R.color.app_color_theme));
        }else{
            userNameLineView.setBackgroundColor(getResources().getColor(R.color.divider_line_gray));
        }
    }
}
