/*
 * Lets the user buy a monthly, quarterly or yearly personal subscription. init registers the
 * activity on EventBus, sets the price labels and analytics event, and starts a subscription
 * product query through BillingManager. onClick stores the chosen plan and its days, then
 * purchaseSelectedPlan launches the purchase through the BillingManager singleton. The page closes
 * on the close button, on an EventBus message with code 24578 or on activity result code 30740.
 * onDestroy unregisters from EventBus. A radio group writes the save_is_test_vip preference, and
 * the restore and cancel buttons go through the billing session and ApiRequest.
 */
package com.jaldalix.life360.locationtracker.findmykids.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.OnClick;

import com.jaldalix.life360.locationtracker.findmykids.Analytics;
import com.jaldalix.life360.locationtracker.findmykids.ApiRequest;
import com.jaldalix.life360.locationtracker.findmykids.AppUtils;
import com.jaldalix.life360.locationtracker.findmykids.BannerHelper;
import com.jaldalix.life360.locationtracker.findmykids.BillingManager;
import com.jaldalix.life360.locationtracker.findmykids.BillingQueryCallback;
import app.billing.purchase.PurchaseFlow;
import com.jaldalix.life360.locationtracker.findmykids.CancelSubscriptionCallback;
import com.jaldalix.life360.locationtracker.findmykids.DensityUtils;
import org.greenrobot.eventbus.EventBus;
import com.jaldalix.life360.locationtracker.findmykids.EventMessage;
import com.jaldalix.life360.locationtracker.findmykids.HttpUtils;
import com.jaldalix.life360.locationtracker.findmykids.ProductInfo;
import com.jaldalix.life360.locationtracker.findmykids.PurchaseCallback2;
import com.jaldalix.life360.locationtracker.findmykids.R;
import com.jaldalix.life360.locationtracker.findmykids.SpUtils;
import org.greenrobot.eventbus.Subscribe;
import com.jaldalix.life360.locationtracker.findmykids.base.BaseActivity;
import com.jaldalix.life360.locationtracker.findmykids.bean.CarouselBannerBean;
import com.jaldalix.life360.locationtracker.findmykids.databinding.ActivityVipPersonalSubscribeBinding;
import com.jaldalix.life360.locationtracker.findmykids.utils.CommonUtils;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

//个人订阅页
public class VipPersonalSubscribeActivity extends BaseActivity
{
    /**
     * Set once in init from the isVipMergeSubscribeActivityJump extra. It defaults to false, so
     * the compare image stays visible when the extra is absent.
     */
    public boolean mIsVipMergeJump; //是否从vip页跳转
    public ActivityVipPersonalSubscribeBinding binding;
    /**
     * onClick changes this together with selectedPlan: 30 for month, 90 for quarter and 365 for
     * year. It stays 30 until a plan row is clicked.
     */
    public int selectedDays = 30; //选择几天，可取30、90、365
    /**
     * onClick copies one of these three fields into selectedPlan. If that field is still null,
     * purchaseSelectedPlan shows the network-error toast instead of buying.
     */
    public ProductInfo monthlyPlan;
    public ProductInfo quarterlyPlan;
    public ProductInfo yearlyPlan;
    public ProductInfo selectedPlan; //当前选中项
    /**
     * Read in init from the buriedPointParameters extra. When it is null or empty, both the
     * display event and the click events are skipped. Click events append the plan, so "home"
     * becomes "home,yearly".
     */
    public String buriedPointParams; //埋点参数

    /**
     * EventBus delivers this on the main thread, so finish() runs there. Messages with any code
     * other than 24578 are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEvent(EventMessage message)
    {
        if (message.code == 24578)
        {
            finish();
        }
    }

    @Override
    public ConstraintLayout createContentView()
    {
        binding = ActivityVipPersonalSubscribeBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void init()
    {
        // This is paired with unregister in onDestroy, so getEvent can fire only between init and
        // destruction.
        EventBus.getDefault().register(this);
        SpUtils.getBoolean(this, "save_is_test_vip", false);
        // The second child is checked before the listener below is attached, so this initial
        // selection does not write save_is_test_vip. Only later user changes do.
        binding.rg.getChildAt(1).performClick();
        binding.rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId)
            {
                // A checked id other than these two leaves the preference unchanged.
                switch (checkedId)
                {
                    case R.id.rb_debug:
                        SpUtils.putBoolean(VipPersonalSubscribeActivity.this, "save_is_test_vip", true);
                        break;

                    case R.id.rb_release:
                        SpUtils.putBoolean(VipPersonalSubscribeActivity.this, "save_is_test_vip", false);
                        break;
                }
            }
        });
        buriedPointParams = getIntent().getStringExtra("buriedPointParameters");
        if (!TextUtils.isEmpty(buriedPointParams))
        {
            //页面展示埋点
            Analytics.logEvent("subscribe_page_display", buriedPointParams);
        }
        mIsVipMergeJump = getIntent().getBooleanExtra("isVipMergeSubscribeActivityJump", false);
        if (mIsVipMergeJump)
        {
            // When this page was opened from the merge page, the image that leads to
            // VipMergeSubscribeActivity is hidden.
            binding.ivVipCompare.setVisibility(View.GONE);
        }
        else
        {
            binding.ivVipCompare.setVisibility(View.VISIBLE);
        }
        AppUtils.applyTextStyle(new TextView[]{binding.tvRestore, binding.tvTermsAndConditions});
        List<CarouselBannerBean> beanList = CommonUtils.buildPersonalBanners(this);
        BannerHelper.setupBanner(this, binding.vpBanner, binding.llIndexContainer, binding.tvBannerHint, beanList);
        // These labels are set from fixed strings, joined with localized period words, before the
        // product query is started.
        binding.tvMonthPrice.setText(HttpUtils.newStringBuilder("$ 9.99 / ").append(getString(R.string.month)).toString());
        binding.tvMonthThreeDayPrice.setText(R.string.billed_every_month);
        binding.tvQuarterEveryMonthPrice.setText(HttpUtils.newStringBuilder("$ 6.63 / ").append(getString(R.string.month)).toString());
        binding.tvQuarterPrice.setText(HttpUtils.newStringBuilder("$ 19.9 ").append(getString(R.string.billed_every_quarter)).toString());
        binding.tvYearEveryMonthPrice.setText(HttpUtils.newStringBuilder("$ 4.15 / ").append(getString(R.string.month)).toString());
        binding.tvYearPrice.setText(HttpUtils.newStringBuilder("$ 49.9 ").append(getString(R.string.billed_every_year)).toString());
        BillingManager billingManager = BillingManager.getInstance();
        BillingQueryCallback queryCallback = new BillingQueryCallback(this);
        // Asks the shared session's client for products of type "subs" and reports to a
        // BillingQueryCallback that holds this activity.
        billingManager.querySkuDetails(billingManager.session.client, this, "subs", queryCallback);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Only resultCode is checked, so any child activity that returns 30740 closes this page,
        // whatever its request code.
        if (resultCode == 30740)
        {
            finish();
        }
    }

    @OnClick
    public void onClick(View view)
    {
        switch (view.getId())
        {
            case R.id.btn_cancel_subscribe:
            {
                // Falls back to an empty user id when none is saved. The three ids passed to
                // submitOrder are each built from their own prefix and the same millisecond
                // timestamp. The reply goes to a CancelSubscriptionCallback that holds this
                // activity.
                String userId = SpUtils.getString(VipPersonalSubscribeActivity.this, "save_user_id", "");
                long time = System.currentTimeMillis();
                ApiRequest request = new ApiRequest();
                request.callback = new CancelSubscriptionCallback(this);
                request.submitOrder(this, userId, 0, HttpUtils.concat("C_", time), 1.0, -365, HttpUtils.concat("D_", time), HttpUtils.concat("P_", time));
            }
            break;
            case R.id.iv_close:
                finish();
                break;
            case R.id.iv_vip_compare:
                Intent vipCompareIntent = new Intent(VipPersonalSubscribeActivity.this, VipMergeSubscribeActivity.class);
                vipCompareIntent.putExtra("buriedPointParameters", "subscribe_page");
                vipCompareIntent.putExtra("selectIndex", 1);
                // Any result from this launch comes back through onActivityResult with request
                // code 20788.
                startActivityForResult(vipCompareIntent, 20788);
                break;
            case R.id.tv_restore:
            {
                Toast.makeText(this, R.string.restore_success, Toast.LENGTH_SHORT).show();
                // This session belongs to the BillingManager singleton, so its connection and
                // restore state are shared with the rest of the app.
                PurchaseFlow session = BillingManager.getInstance().session;
                //已连接且未在恢复中时才恢复购买
                if (session.isConnected && !session.restoreState.inProgress)
                {
                    session.restorePurchases();
                }
            }
            break;
            case R.id.tv_terms_and_conditions:
                DensityUtils.openTermsAndConditions(this);
                break;
            case R.id.cl_year:
                if (!TextUtils.isEmpty(buriedPointParams))
                {
                    //点击埋点
                    Analytics.logEvent("subscribe_page_click", buriedPointParams + ",yearly");
                }
                // selectedPlan has to be assigned before purchaseSelectedPlan runs, because that
                // method reads it. The quarter and month branches below follow the same order.
                selectedPlan = yearlyPlan;
                selectedDays = 365;
                purchaseSelectedPlan();
                break;
            case R.id.cl_quarter:
                if (!TextUtils.isEmpty(buriedPointParams))
                {
                    Analytics.logEvent("subscribe_page_click", buriedPointParams + ",quarterly");
                }
                selectedPlan = quarterlyPlan;
                selectedDays = 90;
                purchaseSelectedPlan();
                break;
            case R.id.cl_month:
                if (!TextUtils.isEmpty(buriedPointParams))
                {
                    Analytics.logEvent("subscribe_page_click", buriedPointParams + ",monthly");
                }
                selectedPlan = monthlyPlan;
                selectedDays = 30;
                purchaseSelectedPlan();
                break;
        }
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        // Without this call the default bus would keep a reference to the destroyed activity and
        // could still deliver getEvent to it.
        EventBus.getDefault().unregister(this);
    }

    public final void purchaseSelectedPlan()
    {
        SpUtils.getBoolean(this, "save_is_test_vip", false);
        // When the clicked plan field was never filled, no purchase is launched and the user sees
        // the network-error toast. Otherwise the plan's product id and type go to launchPurchase
        // with a PurchaseCallback2 that holds this activity.
        if (selectedPlan != null)
        {
            BillingManager.getInstance().launchPurchase(this, selectedPlan.productId, selectedPlan.productType, new PurchaseCallback2(this));
        }
        else
        {
            Toast.makeText(this, R.string.network_error_please_check_network, Toast.LENGTH_SHORT).show();
        }
    }
}
