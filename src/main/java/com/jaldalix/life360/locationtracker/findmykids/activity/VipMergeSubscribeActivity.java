/*
 * Shows a premium subscription page with two tabs, circle (tabType 0) and personal (tabType 1).
 * The tabType field is shared state that drives the feature table highlight, the hint text, the
 * subscribe button background and which banner list the carousel shows. init registers the
 * activity on the default EventBus, and onDestroy unregisters it. Events with code 24577 carry a
 * CircleInfoBean whose name fills the hint, and two other codes close the page. Scroll callbacks
 * compare the scroll position with topOffset, which is captured once the window gains focus, and
 * show or hide a pinned copy of the tab bar.
 */
package com.jaldalix.life360.locationtracker.findmykids.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.OnClick;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.jaldalix.life360.locationtracker.findmykids.R;
import com.jaldalix.life360.locationtracker.findmykids.EventMessage;
import com.jaldalix.life360.locationtracker.findmykids.adapter.SubscribeFunctionRecyclerViewAdapter;
import com.jaldalix.life360.locationtracker.findmykids.adapter.SubscribeItemDecoration;
import com.jaldalix.life360.locationtracker.findmykids.base.BaseActivity;
import com.jaldalix.life360.locationtracker.findmykids.bean.CarouselBannerBean;
import com.jaldalix.life360.locationtracker.findmykids.bean.CircleInfoBean;
import com.jaldalix.life360.locationtracker.findmykids.bean.SubscribeFunctionBean;
import com.jaldalix.life360.locationtracker.findmykids.ViewHolderCreator;
import com.jaldalix.life360.locationtracker.findmykids.databinding.ActivityVipMergeSubscribeBinding;
import com.jaldalix.life360.locationtracker.findmykids.BannerPageHolder;
import com.jaldalix.life360.locationtracker.findmykids.Analytics;
import com.jaldalix.life360.locationtracker.findmykids.DensityUtils;
import com.jaldalix.life360.locationtracker.findmykids.StatusBarUtils;
import com.jaldalix.life360.locationtracker.findmykids.SpUtils;
import org.greenrobot.eventbus.EventBus;
import com.jaldalix.life360.locationtracker.findmykids.AppUtils;
import com.jaldalix.life360.locationtracker.findmykids.HttpUtils;
import com.jaldalix.life360.locationtracker.findmykids.CircleDataManager;
import org.greenrobot.eventbus.Subscribe;
import com.jaldalix.life360.locationtracker.findmykids.views.ObservableScrollView;
import com.jaldalix.life360.locationtracker.findmykids.utils.CommonUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

/**
 * 高级订阅页面
 */
public class VipMergeSubscribeActivity extends BaseActivity implements ObservableScrollView.OnObservableScrollViewScrollChanged {

	/**
	 * Branches test only against 0, so any other value, including one passed through the
	 * selectIndex extra, behaves as the personal tab.
	 */
	public int tabType = 0;//当前类型 0 成员  1 个人
	public ActivityVipMergeSubscribeBinding binding;
	public ObservableScrollView scrollView;
	public LinearLayout fixedView;
	/**
	 * Top edge of cl_top, in pixels within its parent; it stays 0 until the first
	 * onWindowFocusChanged with focus.
	 */
	public int topOffset;
	/**
	 * Replaced on each tab switch; initBanner and the page listener read this field, and both
	 * require it to be non-empty.
	 */
	public List<CarouselBannerBean> banners;
	public ConstraintLayout topLayout;
	public View topLayoutView;
	/**
	 * Its selectedTabIndex mirrors tabType, and each change is followed by notifyDataSetChanged so
	 * every visible row rebinds.
	 */
	public SubscribeFunctionRecyclerViewAdapter functionAdapter;

	@Override
	public ConstraintLayout inflateContentView() {
		// The binding assigned here is read by every other method, so it must exist before init
		// runs.
		binding = ActivityVipMergeSubscribeBinding.inflate(getLayoutInflater());
		return binding.getRoot();
	}


	@Subscribe(threadMode = ThreadMode.MAIN)
	public void getEvent(EventMessage event) {
		switch (event.code) {
			case 28674:
				finish();
				break;
			case 24578:
				finish();
				break;
			case 24577:
				// This cast relies on the sender of code 24577 putting a CircleInfoBean in data.
				CircleInfoBean circleInfoBean = (CircleInfoBean) event.data;
				Gson gson = new Gson();
				gson.toJson(circleInfoBean);
				if (!TextUtils.isEmpty(circleInfoBean.getCircleName())) {
					// A name of 10 or more characters keeps its first 10 and gets "..." appended,
					// so "MyFamilyCircle" becomes "(MyFamilyCi...)"; a 10-character name also gets
					// the ellipsis.
					if (circleInfoBean.getCircleName().length() >= 10) {
						binding.tvHint.setText(getString(R.string.all) + " (" + circleInfoBean.getCircleName().substring(0, 10) + "...) " + getString(R.string.members_will_benefit));
						binding.clPlaceholder.tvHintPlaceholder.setText(getString(R.string.all) + " (" + circleInfoBean.getCircleName().substring(0, 10) + "...) " + getString(R.string.members_will_benefit));

					} else {
						binding.tvHint.setText(getString(R.string.all) + " (" + circleInfoBean.getCircleName() + ") " + getString(R.string.members_will_benefit));
						binding.clPlaceholder.tvHintPlaceholder.setText(getString(R.string.all) + " (" + circleInfoBean.getCircleName() + ") " + getString(R.string.members_will_benefit));

					}
				} else {
					// TextUtils.isEmpty is true for both null and "", so either case shows empty
					// parentheses.
					binding.tvHint.setText(getString(R.string.all) + " ( ) " + getString(R.string.members_will_benefit));
					binding.clPlaceholder.tvHintPlaceholder.setText(getString(R.string.all) + " ( ) " + getString(R.string.members_will_benefit));
				}

				break;
		}
	}


	@OnClick(value = {R.id.iv_close, R.id.tv_restore, R.id.tv_terms_and_conditions, R.id.btn_subscribe_now, R.id.cl_circle, R.id.cl_personal, R.id.cl_top_circle, R.id.cl_top_personal})
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.iv_close://返回页面
				finish();
				break;
			case R.id.btn_subscribe_now: //订阅
				// When shouldSkipSubscribe returns true, the button does nothing.
				if (!AppUtils.shouldSkipSubscribe(this)){
					Intent intent;
					if (tabType == 0) {
						Analytics.logEvent("premium_page_click", "circle_subscribe");
						intent = new Intent(this, VipCircleSubscribeActivity.class);
						intent.putExtra("buriedPointParameters","premium_page_circle_upgrade");
						// setResult only records the code; the caller receives it when this
						// activity later finishes, since the page stays open after startActivity.
						setResult(30741);
					} else {
						Analytics.logEvent("premium_page_click", "personal_subscribe");
						intent = new Intent(this, VipPersonalSubscribeActivity.class);
						intent.putExtra("buriedPointParameters","premium_page_personal_subscribe");
						setResult(30740);
					}
					// Lets the target activity tell that it was opened from this merged page.
					intent.putExtra("isVipMergeSubscribeActivityJump",true);
					startActivity(intent);
				}

				break;
			case R.id.cl_circle://选择成员
			case R.id.cl_top_circle:
				tabType = 0;
				functionAdapter.selectedTabIndex = tabType;
				// Without this call, already bound rows would keep showing the old tab's
				// highlight.
				functionAdapter.notifyDataSetChanged();
				binding.ivCircleCheckedBg.setVisibility(View.VISIBLE);
				binding.ivPersonalCheckedBg.setVisibility(View.INVISIBLE);
				binding.btnSubscribeNow.setBackgroundResource(R.mipmap.icon_btn_vip_merge_circle_bg);
				// Visitors get a fixed hint and no circle_tab analytics event. Other users get the
				// circle name untruncated, unlike the event path, and a null circleInfo leaves the
				// hint unchanged.
				if (SpUtils.getBoolean(this, "is_link_360_visitor", false)) {
					binding.tvHint.setText(R.string.all_members_will_benefit_merge);
					binding.clPlaceholder.tvHintPlaceholder.setText(R.string.all_members_will_benefit_merge);
				} else {
					Analytics.logEvent("premium_page_click", "circle_tab");
					CircleInfoBean circleInfoBean = CircleDataManager.getInstance().circleInfo;
					if (null != circleInfoBean) {
						binding.tvHint.setText(getString(R.string.all) + " (" + circleInfoBean.getCircleName() + ") " + getString(R.string.members_will_benefit));
						binding.clPlaceholder.tvHintPlaceholder.setText(getString(R.string.all) + " (" + circleInfoBean.getCircleName() + ") " + getString(R.string.members_will_benefit));
					}
				}
				binding.tvHint.setTextColor(Color.parseColor("#2FFFD8"));
				updateTabViews();

				// Rebuilding the list before initBanner makes the carousel, caption and indicators
				// switch to the circle banners.
				banners = CommonUtils.buildCircleBanners(this);
				initBanner();

				break;
			case R.id.cl_personal://选择个人
			case R.id.cl_top_personal:
				tabType = 1;
				// Only non-visitors log the personal_tab click; the rest of the switch runs for
				// everyone.
				if (!SpUtils.getBoolean(this, "is_link_360_visitor", false)) {
					Analytics.logEvent("premium_page_click", "personal_tab");
				}
				functionAdapter.selectedTabIndex = tabType;
				functionAdapter.notifyDataSetChanged();
				binding.ivCircleCheckedBg.setVisibility(View.INVISIBLE);
				binding.ivPersonalCheckedBg.setVisibility(View.VISIBLE);
				binding.tvHint.setText(R.string.only_subscribers_benefit);
				binding.clPlaceholder.tvHintPlaceholder.setText(R.string.only_subscribers_benefit);
				binding.tvHint.setTextColor(Color.parseColor("#FFFFFF"));
				binding.btnSubscribeNow.setBackgroundResource(R.mipmap.icon_btn_vip_merge_personal_bg);
				updateTabViews();

				banners = CommonUtils.buildPersonalBanners(this);
				initBanner();

				break;
			case R.id.tv_restore://恢复
				Toast.makeText(this, R.string.restore_success, Toast.LENGTH_SHORT).show();
				break;
			case R.id.tv_terms_and_conditions://使用协议
				DensityUtils.openTermsPage(this);
				break;
		}

	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Pairs with register(this) in init.
		EventBus.getDefault().unregister(this);
	}

	@Override
	public void init() {
		// Registration happens first so that events posted during or after init, including the
		// postEvent at the end, can reach getEvent.
		EventBus.getDefault().register(this);
		//设置状态栏模式
		int statusBarMode = StatusBarUtils.statusBarMode;
		// Mode 0, or any value other than 1 to 3, leaves the window's status bar unchanged.
		if (statusBarMode != 0) {
			if (statusBarMode == 1) {
				StatusBarUtils.setStatusBarModeOne(getWindow(), false);
			} else if (statusBarMode == 2) {
				StatusBarUtils.setStatusBarModeTwo(getWindow(), false);
			} else if (statusBarMode == 3) {
				StatusBarUtils.setStatusBarModeThree(getWindow(), false);
			}
		}
		//订阅页面展示埋点
		String v = getIntent().getStringExtra("buriedPointParameters");
		// The display event is logged only when the caller supplied a non-empty parameter.
		if (!TextUtils.isEmpty(v)) {
			Analytics.logEvent("premium_page_display", v);
		}
		AppUtils.styleLinkTextViews(new TextView[]{binding.tvRestore, binding.tvTermsAndConditions});
		adaptBottomButton(binding.btnSubscribeNow);

		tabType = getIntent().getIntExtra("selectIndex", 0);
		scrollView = findViewById(R.id.sv_contentView);
		topLayout = findViewById(R.id.cl_top);
		ConstraintLayout topView = findViewById(R.id.cl_top_view);
		fixedView = findViewById(R.id.ll_fixedView);
		// Routes scroll positions to onScrolled, which toggles the pinned tab bar.
		scrollView.setOnObservableScrollViewScrollChanged(this);

		//初始化功能列表
		functionAdapter = new SubscribeFunctionRecyclerViewAdapter(this);
		binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
		binding.recyclerView.setAdapter(functionAdapter);
		// Each row is separated by a 1dp gap converted to pixels.
		binding.recyclerView.addItemDecoration(new SubscribeItemDecoration(DensityUtils.dp2px(this,1)));
		ArrayList<SubscribeFunctionBean> functionBeans = new ArrayList<>();
		// Type 1 entries act as section headings with empty value columns; type 0 entries carry a
		// label and three column values.
		functionBeans.add(new SubscribeFunctionBean(1, getResources().getString(R.string.circle), "", "", ""));
		functionBeans.add(new SubscribeFunctionBean(0, getString(R.string.join_circles), "1", "1", "10"));
		functionBeans.add(new SubscribeFunctionBean(0, getString(R.string.create_circles), "1", "1", "10"));
		functionBeans.add(new SubscribeFunctionBean(0, getString(R.string.circle_s_members), "5", "30", "5"));
		functionBeans.add(new SubscribeFunctionBean(0, getString(R.string.circle_s_administrators), "1", "4", "1"));
		functionBeans.add(new SubscribeFunctionBean(1, getString(R.string.safety), "", "", ""));
		// Builds cell text made of the number, a space and the localized days word.
		functionBeans.add(new SubscribeFunctionBean(0, getString(R.string.location_history), "-", HttpUtils.newBuilder("30 ").append(getString(R.string.days_c)).toString(), HttpUtils.newBuilder("3 ").append(getString(R.string.days_c)).toString()));
		functionBeans.add(new SubscribeFunctionBean(0, getString(R.string.private_places), "1", "1", "5"));
		functionBeans.add(new SubscribeFunctionBean(0, getString(R.string.public_places), "-", "10", "2"));
		functionBeans.add(new SubscribeFunctionBean(0, getString(R.string.over_speed_alerts), "-", "yes", "yes"));
		functionBeans.add(new SubscribeFunctionBean(0, getString(R.string.family_offline_alerts), "-", "yes", "yes"));
		functionBeans.add(new SubscribeFunctionBean(1, getString(R.string.advertisement), "", "", ""));
		functionBeans.add(new SubscribeFunctionBean(0, getString(R.string.remove_ads), "-", "-", "yes"));
		functionAdapter.setItems(functionBeans);
		//控制底部遮罩显示
		binding.svContentView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
			@Override
			public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
				// This is true only at the very bottom. For example, with a 2000px child and an
				// 800px viewport, it fires when scrollY is exactly 1200. At that point the mask is
				// hidden and the bar gets a solid colour.
				if (scrollY == (v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight())) {
					binding.ivBottomMask.setVisibility(View.GONE);
					binding.clBottom.setBackgroundColor(Color.parseColor("#252241"));
				} else {
					binding.ivBottomMask.setVisibility(View.VISIBLE);
					binding.clBottom.setBackgroundColor(Color.TRANSPARENT);
				}
			}
		});
		//获取布局
		topLayoutView = LayoutInflater.from(this).inflate(R.layout.include_subscribe_top_layout, null);
		// The circle case leaves the hint as the layout defines it until a circle event arrives;
		// the personal case repeats the cl_personal click setup without its analytics.
		if (tabType == 0) {
			banners = CommonUtils.buildCircleBanners(this);
		} else {
			functionAdapter.selectedTabIndex = 1;
			functionAdapter.notifyDataSetChanged();
			binding.tvHint.setText(R.string.only_subscribers_benefit);
			binding.clPlaceholder.tvHintPlaceholder.setText(R.string.only_subscribers_benefit);
			binding.tvHint.setTextColor(Color.parseColor("#FFFFFF"));
			binding.btnSubscribeNow.setBackgroundResource(R.mipmap.icon_btn_vip_merge_personal_bg);
			banners = CommonUtils.buildPersonalBanners(this);
		}
		initBanner();
		updateTabViews();
		// Runs after the adapter, banners and tab views are ready.
		HttpUtils.postEvent(4, EventBus.getDefault());
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		if (hasFocus) {
			// Read here because layout positions are only reliable once the window is laid out and
			// focused.
			topOffset = topLayout.getTop();
		}
	}


	@Override
	public void onScrolled(int scrollY) {
		// The pinned bar appears once the scroll reaches the top of cl_top. While topOffset is
		// still 0, any scroll position shows it.
		fixedView.setVisibility(scrollY >= topOffset ? View.VISIBLE : View.GONE);
		updateTabViews();
	}

	/**
	 * Keeps the pinned copy (clTopHover) and the in-page tab bar in step; it runs on every scroll
	 * callback.
	 */
	public final void updateTabViews() {
		if (tabType == 0) {
			binding.clTopHover.ivCircleCheckedBg.setVisibility(View.VISIBLE);
			binding.clTopHover.ivPersonalCheckedBg.setVisibility(View.INVISIBLE);
			binding.ivCircleCheckedBg.setVisibility(View.VISIBLE);
			binding.ivPersonalCheckedBg.setVisibility(View.INVISIBLE);
		} else {
			binding.clTopHover.ivCircleCheckedBg.setVisibility(View.INVISIBLE);
			binding.clTopHover.ivPersonalCheckedBg.setVisibility(View.VISIBLE);
			binding.ivCircleCheckedBg.setVisibility(View.INVISIBLE);
			binding.ivPersonalCheckedBg.setVisibility(View.VISIBLE);
		}
	}

	public final void initBanner() {
		// With an empty banner list, get(0) throws, so callers must supply at least one banner.
		binding.tvBannerHint.setText(banners.get(0).getText());
		updateIndicators(0, banners.size());
		// Each call resets the pages and listener, so repeated tab switches replace the old
		// carousel state rather than stacking it.
		binding.vpBanner.setPages(new ViewHolderCreator() {
			@Override
			public Object createHolder() {
				return new BannerHolder();
			}
		}, banners);
		// Auto-advances every 3000 ms.
		binding.vpBanner.startTurning(3000L);
		//轮播监听
		binding.vpBanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrolled(int i, float v, int i1) {

			}

			@Override
			public void onPageSelected(int i) {
				// Reads the field, not a captured copy, so after a tab switch the caption comes
				// from the new list.
				binding.tvBannerHint.setText(banners.get(i).getText());
				updateIndicators(i, banners.size());
			}

			@Override
			public void onPageScrollStateChanged(int i) {

			}
		});
	}

	public final void updateIndicators(int selectedPosition, int count) {
		//清除所有的指示标
		binding.llIndexContainer.removeAllViews();
		for (int i = 0; i < count; i++) {
			ImageView point = new ImageView(this);
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			// The first dot has no left margin, so count dots take count minus 1 gaps of 2dp.
			if (i != 0) {
				params.leftMargin = DensityUtils.dp2px(this,2);
			}
			point.setLayoutParams(params);
			point.setBackgroundResource(R.drawable.selector_carousel_viewpager_indicator_bg);
			// The selector drawable draws disabled dots as inactive. Only the dot whose index
			// equals selectedPosition is enabled; for example, with count 3 and position 1, only
			// the middle dot is enabled.
			point.setEnabled(false);
			if (i == selectedPosition) {
				point.setEnabled(true);
			}

			binding.llIndexContainer.addView(point);
		}
	}

	/**
	 * createView must run before bindData, because bindData writes into the bannerImage that
	 * createView assigns.
	 */
	public class BannerHolder implements BannerPageHolder {
		public ImageView bannerImage;
		public View bannerView;

		@Override
		public View createView(Context context) {
			bannerView = LayoutInflater.from(VipMergeSubscribeActivity.this).inflate(R.layout.include_subscribe_top_banner_layout, null);
			bannerImage = bannerView.findViewById(R.id.iv_banner);
			return bannerView;
		}

		@Override
		public void bindData(Context context, int position, Object data) {
			CarouselBannerBean carouselBannerBean = (CarouselBannerBean) data;
			// The position argument is ignored; the image comes only from the bean passed as data.
			bannerImage.setImageResource(carouselBannerBean.getImageResource());
		}
	}

}
