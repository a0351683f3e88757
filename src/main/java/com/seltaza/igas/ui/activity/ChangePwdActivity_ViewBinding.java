/*
 * Connects ChangePwdActivity to its layout by looking up each view by id and storing it in the
 * activity's fields. Focus changes on the two password fields and clicks on the submit button are
 * forwarded to the activity's handlers. The checkboxes and underline views are only stored here,
 * since the activity attaches the checkbox listeners itself. unbind detaches the listeners, clears
 * the fields and throws if called a second time.
 */
package com.seltaza.igas.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seltaza.igas.R;
import com.seltaza.igas.ui.base.MyBasePage_ViewBinding;

public class ChangePwdActivity_ViewBinding extends MyBasePage_ViewBinding {
  private ChangePwdActivity target;

  private View nPwdEtView;

  private View cPwdEtView;

  private View submitBtnView;

  @UiThread
  public ChangePwdActivity_ViewBinding(ChangePwdActivity target) {
    // The window's decor view is the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangePwdActivity_ViewBinding(final ChangePwdActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the id is missing; the string names the field and handler for
    // that error.
    view = Utils.findRequiredView(source, R.id.newpwd_et, "field 'nPwdEt' and method 'onNpwdEtFocusChange'");
    target.nPwdEt = Utils.castView(view, R.id.newpwd_et, "field 'nPwdEt'", EditText.class);
    nPwdEtView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onNpwdEtFocusChange(p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirmpwd_et, "field 'cPwdEt' and method 'onConfirmpwdEtFocusChange'");
    target.cPwdEt = Utils.castView(view, R.id.confirmpwd_et, "field 'cPwdEt'", EditText.class);
    cPwdEtView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onConfirmpwdEtFocusChange(p1);
      }
    });
    // Bound by type only; their change listeners are attached later in the activity's initView.
    target.nPwdCb = Utils.findRequiredViewAsType(source, R.id.npwd_manager_cb, "field 'nPwdCb'", CheckBox.class);
    target.cPwdCb = Utils.findRequiredViewAsType(source, R.id.cpwd_manager_cb, "field 'cPwdCb'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.submit_btn, "field 'submitBtn' and method 'onChangePwdClick'");
    target.submitBtn = Utils.castView(view, R.id.submit_btn, "field 'submitBtn'", TextView.class);
    submitBtnView = view;
    // The debouncing listener drops rapid repeat taps before they reach onChangePwdClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChangePwdClick(p0);
      }
    });
    target.npwdLineView = Utils.findRequiredView(source, R.id.npwd_line, "field 'npwdLineView'");
    target.confirmpwdLineView = Utils.findRequiredView(source, R.id.confirmpwd_line, "field 'confirmpwdLineView'");
  }

  @Override
  public void unbind() {
    ChangePwdActivity target = this.target;
    // Clearing target first makes any later unbind call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nPwdEt = null;
    target.cPwdEt = null;
    target.nPwdCb = null;
    target.cPwdCb = null;
    target.submitBtn = null;
    target.npwdLineView = null;
    target.confirmpwdLineView = null;

    // Only the three views that got listeners need them detached here.
    nPwdEtView.setOnFocusChangeListener(null);
    nPwdEtView = null;
    cPwdEtView.setOnFocusChangeListener(null);
    cPwdEtView = null;
    submitBtnView.setOnClickListener(null);
    submitBtnView = null;

    super.unbind();
  }
}
