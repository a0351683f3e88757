/*
 * Binds a ResultUploadSuccessActivity to its layout. It finds two text views and the second button
 * as typed fields, and gives only the blue button a debounced click listener, which calls
 * blueBtnClick. unbind() nulls the three fields, removes that single listener, may run only once
 * and then calls the base binding's unbind.
 */
package com.seltaza.igas.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seltaza.igas.R;
import com.seltaza.igas.ui.base.MyBasePage_ViewBinding;

public class ResultUploadSuccessActivity_ViewBinding extends MyBasePage_ViewBinding {
  private ResultUploadSuccessActivity target;

  private View blueBtnView;

  @UiThread
  public ResultUploadSuccessActivity_ViewBinding(ResultUploadSuccessActivity target) {
    // Uses the window's decor view, so the lookups cover the whole activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResultUploadSuccessActivity_ViewBinding(ResultUploadSuccessActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.textBlackTv = Utils.findRequiredViewAsType(source, R.id.pay_success_info_black_tv, "field 'textBlackTv'", TextView.class);
    target.textGrayTv = Utils.findRequiredViewAsType(source, R.id.pay_success_info_gray_tv, "field 'textGrayTv'", TextView.class);
    // The button is looked up only for its type and field, because the activity declares no click
    // handler for this id.
    target.buyBtn = Utils.findRequiredViewAsType(source, R.id.pay_success_btn_2, "field 'buyBtn'", Button.class);
    view = Utils.findRequiredView(source, R.id.pay_success_blue_btn, "method 'blueBtnClick'");
    blueBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.blueBtnClick();
      }
    });
  }

  @Override
  public void unbind() {
    ResultUploadSuccessActivity target = this.target;
    // A second unbind() finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textBlackTv = null;
    target.textGrayTv = null;
    target.buyBtn = null;

    blueBtnView.setOnClickListener(null);
    blueBtnView = null;

    super.unbind();
  }
}
