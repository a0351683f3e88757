/*
 * Sets a new password for the phone number passed in the Intent extra "mobileNo". Two password
 * fields each have a checkbox that switches the field between plain and masked text. Submitting
 * checks that both fields are filled and match, then sends the phone, new password and
 * confirmation to resetPassword. On success a tip dialog is shown, and confirming it closes
 * VerifyByPhoneActivity and this page. On failure the server's message is shown as a toast, and
 * focus changes recolor the fields' underlines.
 */
package com.seltaza.igas.ui.activity;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnFocusChange;

import com.seltaza.igas.R;
import com.seltaza.igas.app.MyApplication;
import com.seltaza.igas.http.base.APIHelper;
import com.seltaza.igas.http.base.ReqHandler;
import com.seltaza.igas.http.base.Result;
import com.seltaza.igas.ui.base.MyBasePage;
import com.seltaza.igas.ui.base.ToastTipCallBack;
import com.seltaza.igas.utils.StringUtils;
import com.seltaza.igas.utils.ToastUtil;
import com.seltaza.igas.utils.UIUtils;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

/**
 * 忘记密码 重置密码
 */
public class ChangePwdActivity extends MyBasePage {
    @BindView(R.id.newpwd_et)
    EditText nPwdEt;
    @BindView(R.id.confirmpwd_et)
    EditText cPwdEt;
    @BindView(R.id.npwd_manager_cb)
    CheckBox nPwdCb;
    @BindView(R.id.cpwd_manager_cb)
    CheckBox cPwdCb;
    @BindView(R.id.submit_btn)
    TextView submitBtn;

    @BindView(R.id.npwd_line)
    View npwdLineView;
    @BindView(R.id.confirmpwd_line)
    View confirmpwdLineView;

    /**
     * Read in initView and sent as the first argument of resetPassword; it is not checked here
     * before use.
     */
    private String mobileNo;

    @Override
    protected void getTagName() {
        TAG = ChangePwdActivity.class.getSimpleName();
    }

    @Override
    protected void leftBtnClicked() {
        UIUtils.finishPage(this);
    }

    @Override
    protected Integer layoutRes() {
        return R.layout.activity_changepwd;
    }

    @Override
    protected String navTitle() {
        return getResources().getString(R.string.title_forgot_pwd);
    }

    @Override
    public void initView() {
        super.initView();
        mobileNo = getIntent().getStringExtra("mobileNo");
        // Checked shows the password as plain text; unchecked masks it again. The listener is set
        // in initView, after the checkboxes have been bound.
        nPwdCb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    nPwdEt.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    nPwdEt.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
            }
        });

        cPwdCb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    cPwdEt.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    cPwdEt.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
            }
        });
    }

    @OnClick(R.id.submit_btn)
    void onChangePwdClick(View view) {
        // Unlike the phone fields, the password text is read without trimming.
        String newPwd = nPwdEt.getText().toString();
        if (StringUtils.isEmpty(newPwd)) {
            ToastUtil.showShort(this, "请先输入新密码");
            return;
        }
        String confirmPwd = cPwdEt.getText().toString();
        if (StringUtils.isEmpty(confirmPwd)) {
            ToastUtil.showShort(this, "请先输入确认密码");
            return;
        }
        // Exact, case-sensitive comparison: "abc123" and "Abc123" are rejected before any request
        // is sent.
        if (!confirmPwd.equals(newPwd)) {
            ToastUtil.showShort(this, "密码不一致，请重新输入！");
            return;
        }

        // onStart and onDone are empty, so no loading dialog is shown while the request runs.
        APIHelper.getInstance().resetPassword(new ReqHandler<Result<String, Object>>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(Result<String, Object> result) {
                // The page stays open until the user confirms the tip dialog.
                showTipToast("设置新密码成功", new ToastTipCallBack() {
                    @Override
                    public void onSureClick(QMUITipDialog qmuiTipDialog) {
                        qmuiTipDialog.dismiss();
                        // VerifyByPhoneActivity is closed by its simple class name through
                        // MyApplication, so the earlier verification page is removed along with
                        // this one.
                        MyApplication.getInstance().finishAct(VerifyByPhoneActivity.class.getSimpleName());
                        UIUtils.finishPage(ChangePwdActivity.this);
                    }
                });
            }

            @Override
            public void onFail(Result<String, Object> result) {
                ToastUtil.showShort(ChangePwdActivity.this, result.getMessage());
            }

            @Override
            public void onDone() {

            }
        }, mobileNo, newPwd, confirmPwd);
    }

    @OnFocusChange(R.id.newpwd_et)
    void onNpwdEtFocusChange(boolean hasFocus) {
        if (hasFocus) {
            npwdLineView.setBackgroundColor(getResources().getColor(R.color.app_color_theme));
        }else{
            npwdLineView.setBackgroundColor(getResources().getColor(R.color.divider_line_gray));
        }
    }

    @OnFocusChange(R.id.confirmpwd_et)
    void onConfirmpwdEtFocusChange(boolean hasFocus) {
        if (hasFocus) {
            confirmpwdLineView.setBackgroundColor(getResources().getColor(R.color.app_color_theme));
        }else{
            confirmpwdLineView.setBackgroundColor(getResources().getColor(R.color.divider_line_gray));
        }
    }

}
