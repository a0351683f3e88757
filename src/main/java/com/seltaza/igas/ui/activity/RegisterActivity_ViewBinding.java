/*
 * Connects RegisterActivity's fields to views in its layout and forwards view events to its
 * handler methods. These are the focus changes of the four text fields, text changes of the phone
 * and code fields, and clicks on the send link and register button. The constructors must run on
 * the UI thread before the page reads any bound field. unbind undoes the work once: it clears the
 * page's fields, detaches each listener added here, then clears the base class's bindings.
 */
package com.seltaza.igas.ui.activity;

import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seltaza.igas.R;
import com.seltaza.igas.ui.base.MyBasePage_ViewBinding;

@SuppressWarnings("ALL")
public class RegisterActivity_ViewBinding extends MyBasePage_ViewBinding {
  /**
   * Non-null from construction until unbind, which uses a null value to detect a second call.
   */
  private RegisterActivity target;

  /**
   * The view and watcher fields exist so unbind can detach the exact listeners attached here;
   * removeTextChangedListener needs the same watcher instance that was added.
   */
  private View phoneEtView;

  private TextWatcher phoneEtTextWatcher;

  private View authCodeEtView;

  private TextWatcher authCodeEtTextWatcher;

  private View pwdEtView;

  private View userNameEtView;

  private View sendAuthCodeTvView;

  private View registerBtnView;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // Uses the window's decor view as the root for every lookup, so the page's content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    // The base class binds its own views first.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the id is missing under source; the description string names the
    // field and methods in that error.
    view = Utils.findRequiredView(source, R.id.register_phone_et, "field 'phoneEt', method 'onRphoneEtFocusChange', and method 'onPhoneTextChanged'");
    target.phoneEt = Utils.castView(view, R.id.register_phone_et, "field 'phoneEt'", EditText.class);
    phoneEtView = view;
    // Only the new focus state reaches the page; the view argument is dropped.
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onRphoneEtFocusChange(p1);
      }
    });
    // Only onTextChanged is forwarded, with all four arguments passed through; the before and
    // after callbacks do nothing.
    phoneEtTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onPhoneTextChanged(p0, p1, p2, p3);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(phoneEtTextWatcher);
    view = Utils.findRequiredView(source, R.id.register_verifycode_et, "field 'authCodeEt', method 'onRverifyCodeEtFocusChange', and method 'onAuthcodeTextChanged'");
    target.authCodeEt = Utils.castView(view, R.id.register_verifycode_et, "field 'authCodeEt'", EditText.class);
    authCodeEtView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onRverifyCodeEtFocusChange(p1);
      }
    });
    authCodeEtTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onAuthcodeTextChanged(p0, p1, p2, p3);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(authCodeEtTextWatcher);
    view = Utils.findRequiredView(source, R.id.register_pwd_et, "field 'pwdEt' and method 'onRpwdEtFocusChange'");
    target.pwdEt = Utils.castView(view, R.id.register_pwd_et, "field 'pwdEt'", EditText.class);
    pwdEtView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onRpwdEtFocusChange(p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.register_username_et, "field 'userNameEt' and method 'onRuserNameEtFocusChange'");
    target.userNameEt = Utils.castView(view, R.id.register_username_et, "field 'userNameEt'", EditText.class);
    userNameEtView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onRuserNameEtFocusChange(p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.send_verifycode_tv, "field 'sendAuthCodeTv' and method 'sendAuthClick'");
    target.sendAuthCodeTv = Utils.castView(view, R.id.send_verifycode_tv, "field 'sendAuthCodeTv'", TextView.class);
    sendAuthCodeTvView = view;
    // DebouncingOnClickListener drops further clicks until its re-enable task runs on the main
    // thread, so a fast double tap reaches sendAuthClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendAuthClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.register_btn, "field 'registerBtn' and method 'onRegisterClick'");
    target.registerBtn = Utils.castView(view, R.id.register_btn, "field 'registerBtn'", Button.class);
    registerBtnView = view;
    // The clicked view is not passed on because onRegisterClick takes no arguments.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRegisterClick();
      }
    });
    // Views with no listeners are found and cast in a single call.
    target.genderRg = Utils.findRequiredViewAsType(source, R.id.gender_rg, "field 'genderRg'", RadioGroup.class);
    target.oneRb = Utils.findRequiredViewAsType(source, R.id.one_rb, "field 'oneRb'", RadioButton.class);
    target.pwdShowCb = Utils.findRequiredViewAsType(source, R.id.pwd_manager_cb, "field 'pwdShowCb'", CheckBox.class);
    target.phoneLineView = Utils.findRequiredView(source, R.id.phone_line, "field 'phoneLineView'");
    target.verifycodeLineView = Utils.findRequiredView(source, R.id.verifycode_line, "field 'verifycodeLineView'");
    target.userNameLineView = Utils.findRequiredView(source, R.id.username_line, "field 'userNameLineView'");
    target.pwdLineView = Utils.findRequiredView(source, R.id.pwd_line, "field 'pwdLineView'");
  }

  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    // A second unbind fails here instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the page's fields means it no longer holds any bound view after unbind.
    target.phoneEt = null;
    target.authCodeEt = null;
    target.pwdEt = null;
    target.userNameEt = null;
    target.sendAuthCodeTv = null;
    target.registerBtn = null;
    target.genderRg = null;
    target.oneRb = null;
    target.pwdShowCb = null;
    target.phoneLineView = null;
    target.verifycodeLineView = null;
    target.userNameLineView = null;
    target.pwdLineView = null;

    // Listeners are removed through the stored view fields, because the page's own fields were
    // already set to null above.
    phoneEtView.setOnFocusChangeListener(null);
    ((TextView) phoneEtView).removeTextChangedListener(phoneEtTextWatcher);
    phoneEtTextWatcher = null;
    phoneEtView = null;
    authCodeEtView.setOnFocusChangeListener(null);
    ((TextView) authCodeEtView).removeTextChangedListener(authCodeEtTextWatcher);
    authCodeEtTextWatcher = null;
    authCodeEtView = null;
    pwdEtView.setOnFocusChangeListener(null);
    pwdEtView = null;
    userNameEtView.setOnFocusChangeListener(null);
    userNameEtView = null;
    sendAuthCodeTvView.setOnClickListener(null);
    sendAuthCodeTvView = null;
    registerBtnView.setOnClickListener(null);
    registerBtnView = null;

    // Base bindings are cleared last, the reverse of the constructor's order.
    super.unbind();
  }
}
