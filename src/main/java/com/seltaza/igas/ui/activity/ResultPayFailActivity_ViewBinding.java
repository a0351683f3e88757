/*
 * Binds a ResultPayFailActivity to its layout. It assigns the two text fields and attaches
 * debounced listeners that send the blue button to blueBtnClick and the second button to
 * viewOrderClick. The clickable views are held so that unbind() can remove their listeners.
 * unbind() nulls the activity's fields, may run once only and ends in the base binding's unbind.
 */
package com.seltaza.igas.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seltaza.igas.R;
import com.seltaza.igas.ui.base.MyBasePage_ViewBinding;

public class ResultPayFailActivity_ViewBinding extends MyBasePage_ViewBinding {
  private ResultPayFailActivity target;

  private View blueBtnView;

  private View viewOrderBtnView;

  @UiThread
  public ResultPayFailActivity_ViewBinding(ResultPayFailActivity target) {
    // Uses the window's decor view as the lookup root for all the ids below.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResultPayFailActivity_ViewBinding(ResultPayFailActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.textBlackTv = Utils.findRequiredViewAsType(source, R.id.pay_success_info_black_tv, "field 'textBlackTv'", TextView.class);
    target.textGrayTv = Utils.findRequiredViewAsType(source, R.id.pay_success_info_gray_tv, "field 'textGrayTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.pay_success_blue_btn, "method 'blueBtnClick'");
    blueBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.blueBtnClick();
      }
    });
    // This is the same id the success pages bind as buyBtn, but here it is looked up only to
    // attach viewOrderClick, so no field is assigned.
    view = Utils.findRequiredView(source, R.id.pay_success_btn_2, "method 'viewOrderClick'");
    viewOrderBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOrderClick();
      }
    });
  }

  @Override
  public void unbind() {
    ResultPayFailActivity target = this.target;
    // A repeated unbind() throws instead of clearing the listeners a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textBlackTv = null;
    target.textGrayTv = null;

    blueBtnView.setOnClickListener(null);
    blueBtnView = null;
    viewOrderBtnView.setOnClickListener(null);
    viewOrderBtnView = null;

    super.unbind();
  }
}
