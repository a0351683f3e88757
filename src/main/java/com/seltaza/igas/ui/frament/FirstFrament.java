/*
 * Inflates the home layout, binds its views with ButterKnife and turns taps on the user entries,
 * the unwritten-order button and the two notice blocks into starts of the matching pages. The
 * bound fields are valid only between onCreateView and onDestroyView: onCreateView keeps the
 * Unbinder, and onDestroyView uses it to null them. Every click handler goes through open, which
 * starts a new activity from the host activity with no extras.
 */
package com.seltaza.igas.ui.frament;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.seltaza.igas.R;
import com.seltaza.igas.ui.activity.AccountBindActivity;
import com.seltaza.igas.ui.activity.MeterManageActivity;
import com.seltaza.igas.ui.activity.MsgListActivity;
import com.seltaza.igas.ui.activity.NoticeActivity;
import com.seltaza.igas.ui.activity.UnWriteActivity;
import com.seltaza.igas.ui.activity.UserInfoActivity;
import com.seltaza.igas.view.IndicationDotList;
import com.youth.banner.Banner;

/**
 * 首页: banners, menus and notices, and the entries to the user's pages.
 */
public class FirstFrament extends Fragment {
    /**
     * ButterKnife treats each of these views as required, so binding throws if fragment_first
     * lacks any of these ids.
     */
    @BindView(R.id.home_refresh_slv)
    PullToRefreshScrollView pullToRefreshScrollView;
    @BindView(R.id.home_banner)
    Banner homeBanner;
    @BindView(R.id.home_menu_rl)
    RelativeLayout menuRl;
    @BindView(R.id.vPager)
    ViewPager vp;
    @BindView(R.id.index_indication_rl)
    RelativeLayout mDotListRl;
    @BindView(R.id.index_indication)
    IndicationDotList mDotList;
    @BindView(R.id.viewflipper)
    ViewFlipper viewFlipper;
    @BindView(R.id.order_notice_rl)
    RelativeLayout orderNoticeRl;
    @BindView(R.id.vf_one_rl)
    RelativeLayout orderMsgOneRl;
    @BindView(R.id.vf_one_tv)
    TextView msgOneTv;
    @BindView(R.id.time_one_tv)
    TextView timeOneTv;
    @BindView(R.id.vf_two_rl)
    RelativeLayout orderMsgTwoRl;
    @BindView(R.id.vf_two_tv)
    TextView msgTwoTv;
    @BindView(R.id.time_two_tv)
    TextView timeTwoTv;
    @BindView(R.id.igas_mall_rl)
    RelativeLayout mallRl;
    @BindView(R.id.igas_mall_banner)
    Banner mallBanner;
    @BindView(R.id.recommend_service_rl)
    RelativeLayout recommendServiceRl;
    @BindView(R.id.recommend_service_menu_ll)
    LinearLayout recommendServicLL;
    @BindView(R.id.convenient_service_rl)
    RelativeLayout convenientServiceRl;
    @BindView(R.id.convenient_service_gv)
    GridView convenientServiceGv;
    @BindView(R.id.unwrite_btn)
    Button unWriteBtn;

    /**
     * Set in onCreateView so that onDestroyView can null the bound fields; it holds null until the
     * first view is created.
     */
    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_first, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the old views once they are destroyed, since a fragment on the back stack can
        // outlive its view.
        unbinder.unbind();
    }

    private void open(Class<?> page) {
        // getActivity() serves as the context, so this works only while the fragment is attached,
        // and each call starts a fresh page.
        startActivity(new Intent(getActivity(), page));
    }

    /**
     * Each handler is wired to a layout id; HomeTest clicks these ids and checks which page each
     * one starts.
     */
    @OnClick(R.id.usernamager_img)
    void meterManage() {
        open(MeterManageActivity.class);
    }

    @OnClick(R.id.userbond_img)
    void bindAccount() {
        open(AccountBindActivity.class);
    }

    @OnClick(R.id.userinfo_img)
    void userInfoClick() {
        open(UserInfoActivity.class);
    }

    @OnClick(R.id.unwrite_btn)
    void unWriteClick() {
        open(UnWriteActivity.class);
    }

    @OnClick(R.id.order_notice_rl)
    void onMsgListRlClick(View view) {
        open(MsgListActivity.class);
    }

    @OnClick(R.id.notice_rl)
    void onNoticeRlClick(View view) {
        open(NoticeActivity.class);
    }
}
