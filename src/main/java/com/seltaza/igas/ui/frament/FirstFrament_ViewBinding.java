/*
 * Binds a FirstFrament's home-screen views with ButterKnife. The constructor looks up every
 * required view under the given source view, assigns it to a fragment field, and attaches
 * debounced click listeners that call the fragment's handlers. Six views get click listeners. Two
 * of them, the order notice row and the unwrite button, are also stored as fragment fields, while
 * the other four are held only by this binding. unbind clears the fragment's fields, then detaches
 * every click listener, and throws if called a second time. Unlike the activity binding, it
 * implements Unbinder directly and takes its root view from the caller.
 */
package com.seltaza.igas.ui.frament;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seltaza.igas.R;
import com.seltaza.igas.view.IndicationDotList;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.youth.banner.Banner;

public class FirstFrament_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; nulled by unbind, which also makes it the already-unbound flag.
   */
  private FirstFrament target;

  /**
   * Each of these six references exists so unbind can reach the view and remove its click
   * listener.
   */
  private View unWriteBtnView;

  private View orderNoticeRlView;

  private View noticeRlView;

  private View userbondImgView;

  private View usernamagerImgView;

  private View userinfoImgView;

  /**
   * Every id below must exist under source with the expected type, or the lookup throws an
   * exception whose message names the field or method from its description string.
   */
  @UiThread
  public FirstFrament_ViewBinding(final FirstFrament target, View source) {
    this.target = target;

    View view;
    target.pullToRefreshScrollView = Utils.findRequiredViewAsType(source, R.id.home_refresh_slv, "field 'pullToRefreshScrollView'", PullToRefreshScrollView.class);
    target.homeBanner = Utils.findRequiredViewAsType(source, R.id.home_banner, "field 'homeBanner'", Banner.class);
    target.menuRl = Utils.findRequiredViewAsType(source, R.id.home_menu_rl, "field 'menuRl'", RelativeLayout.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vPager, "field 'vp'", ViewPager.class);
    target.mDotListRl = Utils.findRequiredViewAsType(source, R.id.index_indication_rl, "field 'mDotListRl'", RelativeLayout.class);
    target.mDotList = Utils.findRequiredViewAsType(source, R.id.index_indication, "field 'mDotList'", IndicationDotList.class);
    target.viewFlipper = Utils.findRequiredViewAsType(source, R.id.viewflipper, "field 'viewFlipper'", ViewFlipper.class);
    // One lookup serves both the orderNoticeRl field and the onMsgListRlClick handler, so the
    // description names both.
    view = Utils.findRequiredView(source, R.id.order_notice_rl, "field 'orderNoticeRl' and method 'onMsgListRlClick'");
    target.orderNoticeRl = Utils.castView(view, R.id.order_notice_rl, "field 'orderNoticeRl'", RelativeLayout.class);
    orderNoticeRlView = view;
    // The debouncing listener ignores extra clicks that arrive before the current one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMsgListRlClick(p0);
      }
    });
    target.orderMsgOneRl = Utils.findRequiredViewAsType(source, R.id.vf_one_rl, "field 'orderMsgOneRl'", RelativeLayout.class);
    target.msgOneTv = Utils.findRequiredViewAsType(source, R.id.vf_one_tv, "field 'msgOneTv'", TextView.class);
    target.timeOneTv = Utils.findRequiredViewAsType(source, R.id.time_one_tv, "field 'timeOneTv'", TextView.class);
    target.orderMsgTwoRl = Utils.findRequiredViewAsType(source, R.id.vf_two_rl, "field 'orderMsgTwoRl'", RelativeLayout.class);
    target.msgTwoTv = Utils.findRequiredViewAsType(source, R.id.vf_two_tv, "field 'msgTwoTv'", TextView.class);
    target.timeTwoTv = Utils.findRequiredViewAsType(source, R.id.time_two_tv, "field 'timeTwoTv'", TextView.class);
    target.mallRl = Utils.findRequiredViewAsType(source, R.id.igas_mall_rl, "field 'mallRl'", RelativeLayout.class);
    target.mallBanner = Utils.findRequiredViewAsType(source, R.id.igas_mall_banner, "field 'mallBanner'", Banner.class);
    target.recommendServiceRl = Utils.findRequiredViewAsType(source, R.id.recommend_service_rl, "field 'recommendServiceRl'", RelativeLayout.class);
    target.recommendServicLL = Utils.findRequiredViewAsType(source, R.id.recommend_service_menu_ll, "field 'recommendServicLL'", LinearLayout.class);
    target.convenientServiceRl = Utils.findRequiredViewAsType(source, R.id.convenient_service_rl, "field 'convenientServiceRl'", RelativeLayout.class);
    target.convenientServiceGv = Utils.findRequiredViewAsType(source, R.id.convenient_service_gv, "field 'convenientServiceGv'", GridView.class);
    view = Utils.findRequiredView(source, R.id.unwrite_btn, "field 'unWriteBtn' and method 'unWriteClick'");
    target.unWriteBtn = Utils.castView(view, R.id.unwrite_btn, "field 'unWriteBtn'", Button.class);
    unWriteBtnView = view;
    // unWriteClick takes no view, so the clicked view given to doClick is dropped; the three image
    // handlers below do the same, while onNoticeRlClick receives the view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.unWriteClick();
      }
    });
    // Click-only view: no fragment field is set, and only noticeRlView keeps the reference.
    view = Utils.findRequiredView(source, R.id.notice_rl, "method 'onNoticeRlClick'");
    noticeRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNoticeRlClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.userbond_img, "method 'bindAccount'");
    userbondImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bindAccount();
      }
    });
    view = Utils.findRequiredView(source, R.id.usernamager_img, "method 'meterManage'");
    usernamagerImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.meterManage();
      }
    });
    view = Utils.findRequiredView(source, R.id.userinfo_img, "method 'userInfoClick'");
    userinfoImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.userInfoClick();
      }
    });
  }

  /**
   * Marked CallSuper, so a subclass that overrides unbind must still call this one.
   */
  @Override
  @CallSuper
  public void unbind() {
    FirstFrament target = this.target;
    // Calling unbind again throws, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the fragment from holding these views after unbind; code that
    // touches them later sees null.
    target.pullToRefreshScrollView = null;
    target.homeBanner = null;
    target.menuRl = null;
    target.vp = null;
    target.mDotListRl = null;
    target.mDotList = null;
    target.viewFlipper = null;
    target.orderNoticeRl = null;
    target.orderMsgOneRl = null;
    target.msgOneTv = null;
    target.timeOneTv = null;
    target.orderMsgTwoRl = null;
    target.msgTwoTv = null;
    target.timeTwoTv = null;
    target.mallRl = null;
    target.mallBanner = null;
    target.recommendServiceRl = null;
    target.recommendServicLL = null;
    target.convenientServiceRl = null;
    target.convenientServiceGv = null;
    target.unWriteBtn = null;

    // Listeners are removed through the references kept in this binding, since the fragment's
    // fields are already null by now; that is why the two field-backed views were also stored
    // here.
    orderNoticeRlView.setOnClickListener(null);
    orderNoticeRlView = null;
    unWriteBtnView.setOnClickListener(null);
    unWriteBtnView = null;
    noticeRlView.setOnClickListener(null);
    noticeRlView = null;
    userbondImgView.setOnClickListener(null);
    userbondImgView = null;
    usernamagerImgView.setOnClickListener(null);
    usernamagerImgView = null;
    userinfoImgView.setOnClickListener(null);
    userinfoImgView = null;
  }
}
