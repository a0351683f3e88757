/*
 * Wires a ResultBindSuccessActivity to its layout: the constructor finds two text views and a
 * button, stores them in the activity's fields, and attaches debounced click listeners that call
 * toBuy, blueBtnClick and myAccountClick. The three clickable views are also kept here so that
 * unbind() can remove their listeners. unbind() must come after construction and may run only
 * once; it clears the activity's fields and listeners before handing off to the base binding's
 * unbind.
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

public class ResultBindSuccessActivity_ViewBinding extends MyBasePage_ViewBinding {
  private ResultBindSuccessActivity target;

  private View buyBtnView;

  private View blueBtnView;

  private View myAccountBtnView;

  /**
   * Uses the window's decor view as the root, so every id below is looked up across the whole
   * activity window.
   */
  @UiThread
  public ResultBindSuccessActivity_ViewBinding(ResultBindSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResultBindSuccessActivity_ViewBinding(ResultBindSuccessActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.textBlackTv = Utils.findRequiredViewAsType(source, R.id.pay_success_info_black_tv, "field 'textBlackTv'", TextView.class);
    target.textGrayTv = Utils.findRequiredViewAsType(source, R.id.pay_success_info_gray_tv, "field 'textGrayTv'", TextView.class);
    // One lookup serves two purposes: the view is cast into the buyBtn field and also gets the
    // toBuy click handler, so the same view reference is stored for unbind().
    view = Utils.findRequiredView(source, R.id.pay_success_btn_2, "field 'buyBtn' and method 'toBuy'");
    target.buyBtn = Utils.castView(view, R.id.pay_success_btn_2, "field 'buyBtn'", Button.class);
    buyBtnView = view;
    // ButterKnife's debouncing listener drops further clicks until the main thread re-enables it,
    // so a quick double tap reaches toBuy only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toBuy();
      }
    });
    view = Utils.findRequiredView(source, R.id.pay_success_blue_btn, "method 'blueBtnClick'");
    blueBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.blueBtnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.pay_success_btn_3, "method 'myAccountClick'");
    myAccountBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myAccountClick();
      }
    });
  }

  @Override
  public void unbind() {
    ResultBindSuccessActivity target = this.target;
    // A second unbind() finds target already null and throws, which stops the listeners from being
    // cleared twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textBlackTv = null;
    target.textGrayTv = null;
    target.buyBtn = null;

    buyBtnView.setOnClickListener(null);
    buyBtnView = null;
    blueBtnView.setOnClickListener(null);
    blueBtnView = null;
    myAccountBtnView.setOnClickListener(null);
    myAccountBtnView = null;

    super.unbind();
  }
}
