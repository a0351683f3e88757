/*
 * Connects a ResultChargeSuccessActivity to its layout. It finds the root FrameLayout, three text
 * views and the second button, and routes debounced clicks on two views to viewOrder and
 * blueBtnClick. The two clickable views are kept so that unbind() can remove their listeners and
 * null every bound field. unbind() is allowed only once per binding.
 */
package com.seltaza.igas.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seltaza.igas.R;
import com.seltaza.igas.ui.base.MyBasePage_ViewBinding;

public class ResultChargeSuccessActivity_ViewBinding extends MyBasePage_ViewBinding {
  private ResultChargeSuccessActivity target;

  private View buyBtnView;

  private View blueBtnView;

  @UiThread
  public ResultChargeSuccessActivity_ViewBinding(ResultChargeSuccessActivity target) {
    // Binds against the window's decor view, so ids are looked up anywhere in the activity's
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResultChargeSuccessActivity_ViewBinding(ResultChargeSuccessActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has a different type, so the
    // layout must contain all of these views.
    target.rootView = Utils.findRequiredViewAsType(source, R.id.chargeSuccessLl, "field 'rootView'", FrameLayout.class);
    target.textBlackTv = Utils.findRequiredViewAsType(source, R.id.pay_success_info_black_tv, "field 'textBlackTv'", TextView.class);
    target.codeTv = Utils.findRequiredViewAsType(source, R.id.pay_success_code_tv, "field 'codeTv'", TextView.class);
    target.textGrayTv = Utils.findRequiredViewAsType(source, R.id.pay_success_info_gray_tv, "field 'textGrayTv'", TextView.class);
    // The same view becomes the buyBtn field and also triggers viewOrder, which is why the raw
    // view is kept in buyBtnView.
    view = Utils.findRequiredView(source, R.id.pay_success_btn_2, "field 'buyBtn' and method 'viewOrder'");
    target.buyBtn = Utils.castView(view, R.id.pay_success_btn_2, "field 'buyBtn'", Button.class);
    buyBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOrder();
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
  }

  @Override
  public void unbind() {
    ResultChargeSuccessActivity target = this.target;
    // Calling unbind() a second time throws. Its own fields and listeners are cleared before
    // super.unbind() releases the base page's bindings.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    target.textBlackTv = null;
    target.codeTv = null;
    target.textGrayTv = null;
    target.buyBtn = null;

    buyBtnView.setOnClickListener(null);
    buyBtnView = null;
    blueBtnView.setOnClickListener(null);
    blueBtnView = null;

    super.unbind();
  }
}
