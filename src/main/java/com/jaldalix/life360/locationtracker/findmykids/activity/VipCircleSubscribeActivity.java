/*
 * Shows a subscription upgrade screen for the currently selected circle. init registers the
 * activity on the default EventBus, styles the price texts with a vertical gold gradient, starts a
 * ten-minute countdown and queries in-app product details through InAppQueryCallback. Circle
 * details arrive later as an event that switches the header between member and non-member styling
 * and records remainingDays. Clicking a plan card copies one product field into selectedProduct,
 * sets subscribeDays and launches billing, while the cancel button instead creates an order with a
 * negative day count. Registration in init is paired with unregistering and cancelling the timer
 * in onDestroy.
 */
package com.jaldalix.life360.locationtracker.findmykids.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;

import butterknife.OnClick;

import com.jaldalix.life360.locationtracker.findmykids.R;
import com.jaldalix.life360.locationtracker.findmykids.BannerHelper;
import com.jaldalix.life360.locationtracker.findmykids.EventMessage;
import com.jaldalix.life360.locationtracker.findmykids.base.BaseActivity;
import com.jaldalix.life360.locationtracker.findmykids.bean.CarouselBannerBean;
import com.jaldalix.life360.locationtracker.findmykids.bean.CircleInfoBean;
import com.jaldalix.life360.locationtracker.findmykids.TimeUtils;
import com.jaldalix.life360.locationtracker.findmykids.databinding.ActivityVipCircleSubscribeBinding;
import com.jaldalix.life360.locationtracker.findmykids.utils.CommonUtils;
import com.jaldalix.life360.locationtracker.findmykids.Analytics;
import com.jaldalix.life360.locationtracker.findmykids.DensityUtils;
import com.jaldalix.life360.locationtracker.findmykids.BillingManager;
import com.jaldalix.life360.locationtracker.findmykids.im.bean.SingleMessage;
import com.jaldalix.life360.locationtracker.findmykids.SpUtils;
import com.jaldalix.life360.locationtracker.findmykids.ConsumerCallback;
import org.greenrobot.eventbus.EventBus;
import com.jaldalix.life360.locationtracker.findmykids.InAppQueryCallback;
import com.jaldalix.life360.locationtracker.findmykids.SubscribeCountDownTimer;
import com.jaldalix.life360.locationtracker.findmykids.ApiRequest;
import com.jaldalix.life360.locationtracker.findmykids.PurchaseCallback;
import com.jaldalix.life360.locationtracker.findmykids.ProductInfo;
import com.jaldalix.life360.locationtracker.findmykids.OrderCallback;
import com.jaldalix.life360.locationtracker.findmykids.MessageSender;
import com.jaldalix.life360.locationtracker.findmykids.AppUtils;
import com.jaldalix.life360.locationtracker.findmykids.HttpUtils;
import org.greenrobot.eventbus.Subscribe;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

public class VipCircleSubscribeActivity extends BaseActivity {


    // 选中的产品
    public ProductInfo selectedProduct;

    /**
     * Sources for selectedProduct: a plan click copies one of these, and if it is still null,
     * purchaseSelectedProduct shows a network-error toast instead of starting billing.
     */
    public ProductInfo monthlyProduct;
    public ProductInfo quarterlyProduct;
    public ProductInfo yearlyProduct;

    // 订阅天数
    public int subscribeDays = 30;

    /**
     * Read from the launch intent in init; when true, the compare button is hidden.
     */
    public boolean isVipMergeJump;

    /**
     * Tracking context from the launch intent. When it is empty, neither the page display event
     * nor the plan click events are logged; each plan click appends ",yearly", ",quarterly" or
     * ",monthly" to it.
     */
    public String buriedPointParameters;

    /**
     * Set only by the circle-info event. The cancel button adds 2 before negating it: for example,
     * 5 days left gives a day count of -7.
     */
    public int remainingDays = -1; // 今天与会员过期差的天数，负数说明圈子为非会员

    /**
     * Ten-minute countdown started in init. It is cancelled when the circle turns out to be an
     * active member, and again in onDestroy, which also nulls it.
     */
    public CountDownTimer countDownTimer;
    /**
     * Set in inflateLayout; init and the event handler read it, so both depend on inflation having
     * run first.
     */
    public ActivityVipCircleSubscribeBinding binding;

    /**
     * Runs on the main thread because it changes views. Code 24577 carries a CircleInfoBean, code
     * 28674 closes the screen, and any other code is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEvent(EventMessage eventMessage) {
        switch (eventMessage.code) {
            case 24577:
                CircleInfoBean circleInfoBean = (CircleInfoBean) eventMessage.data;
                binding.tvCircleName.setText(circleInfoBean.getCircleName());
                String vipExpirTime = circleInfoBean.getVipExpirTime();
                // -1 means "no membership" when the expiry string is empty, so the member branch
                // below is skipped.
                int differ = -1;
                if (!TextUtils.isEmpty(vipExpirTime)) {
                    differ = TimeUtils.getDaysUntil(vipExpirTime);
                }
                // Member styling needs both circle type 1 and an expiry today or later: a differ
                // of 0 still counts as a member, while -1 does not.
                if (circleInfoBean.getCircleType() == 1 && differ >= 0) {
                    binding.clCircleInfo.setBackgroundResource(R.drawable.shape_tv_circle_name_vip_gradient_bg);
                    binding.ivVip.setVisibility(View.VISIBLE);
                    binding.tvCircleName.setTypeface(ResourcesCompat.getFont(VipCircleSubscribeActivity.this, R.font.outfit_black));
                    binding.tvCircleName.setTextSize(15);
                    binding.tvCircleName.setTextColor(Color.parseColor("#8B5D18"));
                    // The offer countdown is cancelled before tvOfferEndsIn and tvCountdown are
                    // switched to show the days left.
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                    }
                    binding.tvOfferEndsIn.setText(R.string.time_remaining);
                    binding.tvCountdown.setText(differ + "");
                    // Only this branch writes remainingDays, so a later non-member event leaves
                    // any earlier value in place.
                    remainingDays = differ;
                    binding.tvDays.setVisibility(View.VISIBLE);
                } else {
                    binding.clCircleInfo.setBackgroundResource(R.drawable.shape_tv_circle_name_not_vip_gradient_bg);
                    binding.ivVip.setVisibility(View.GONE);
                    binding.tvCircleName.setTypeface(ResourcesCompat.getFont(VipCircleSubscribeActivity.this, R.font.outfit_bold));
                    binding.tvCircleName.setTextSize(14);
                    binding.tvCircleName.setTextColor(Color.parseColor("#FFFFFF"));
                }
                binding.tvTitleHint.setText(getString(R.string.all) + " (" + circleInfoBean.getCircleName() + ") " + getString(R.string.members_will_benefit));
                break;
            case 28674:
                finish();
                break;
        }
    }

    @Override
    public ConstraintLayout inflateLayout() {
        // Keeps the binding in a field before handing its root back to BaseActivity.
        binding = ActivityVipCircleSubscribeBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void init() {
        // Paired with unregister in onDestroy; getEvent receives events only while registered.
        EventBus.getDefault().register(this);
        // Resets the test flag each time the screen opens, so an earlier debug choice does not
        // carry over.
        SpUtils.putBoolean(this, "save_is_test_vip", false);

        // Clicks the second radio button before the listener below is attached, so this initial
        // selection writes no flag.
        binding.rg.getChildAt(1).performClick();

        // Debug sets the test flag to true and release sets it to false; purchaseSelectedProduct
        // clears it again before launching billing.
        binding.rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_debug:
                        SpUtils.saveBoolean(VipCircleSubscribeActivity.this, "save_is_test_vip", true);
                        break;
                    case R.id.rb_release:
                        SpUtils.saveBoolean(VipCircleSubscribeActivity.this, "save_is_test_vip", false);
                        break;
                }
            }
        });

        buriedPointParameters = getIntent().getStringExtra("buriedPointParameters");
        if (!TextUtils.isEmpty(buriedPointParameters)) {
            Analytics.logEvent("upgrade_circle_page_display", buriedPointParameters);
        }

        isVipMergeJump = getIntent().getBooleanExtra("isVipMergeSubscribeActivityJump", false);
        if (isVipMergeJump) {
            binding.ivVipCompare.setVisibility(View.GONE);
        } else {
            binding.ivVipCompare.setVisibility(View.VISIBLE);
        }
        AppUtils.setUnderline(binding.tvRestore, binding.tvTermsAndConditions);

        // Gives the three plan labels a top-to-bottom gradient spanning one text-size height;
        // CLAMP repeats the end color past that height.
        TextView[] tvs = new TextView[]{binding.tvUpgradeFor1Month, binding.tvUpgradeFor1Year, binding.tvUpgradeFor1Quarter};

        int startColor = Color.parseColor("#FFF8E5"); // 渐变起始颜色
        int endColor = Color.parseColor("#FFD771"); // 渐变结束颜色

        // 测量TextView的高度
        for (TextView tv : tvs) {
            float textWidth = tv.getPaint().measureText(tv.getText().toString());
            float textHeight = tv.getPaint().getTextSize();

            // 创建一个渐变色对象
            LinearGradient linearGradient = new LinearGradient(0, 0, 0, textHeight,
                    startColor, endColor, Shader.TileMode.CLAMP);

            // 将渐变效果应用到TextView的文本上
            tv.getPaint().setShader(linearGradient);

            // 刷新TextView以应用新的渐变效果
            tv.invalidate();
        }

        // Repeats the same gradient, this time also covering the countdown and days labels; the
        // plan labels simply receive a fresh shader.
        TextView[] tvs2 = new TextView[]{binding.tvUpgradeFor1Month, binding.tvUpgradeFor1Year, binding.tvUpgradeFor1Quarter, binding.tvCountdown, binding.tvDays};

        // 测量TextView的高度
        for (TextView tv : tvs2) {
            float textWidth = tv.getPaint().measureText(tv.getText().toString());
            float textHeight = tv.getPaint().getTextSize();

            // 创建一个渐变色对象
            startColor = Color.parseColor("#FFF8E5"); // 渐变起始颜色
            endColor = Color.parseColor("#FFD771"); // 渐变结束颜色
            LinearGradient linearGradient = new LinearGradient(0, 0, 0, textHeight,
                    startColor, endColor, Shader.TileMode.CLAMP);

            // 将渐变效果应用到TextView的文本上
            tv.getPaint().setShader(linearGradient);

            // 刷新TextView以应用新的渐变效果
            tv.invalidate();
        }

        List<CarouselBannerBean> carouselBannerBeanList = CommonUtils.buildCircleBanners(VipCircleSubscribeActivity.this);
        BannerHelper.setupBanner(VipCircleSubscribeActivity.this, binding.vpBanner, binding.llIndexContainer, binding.tvBannerHint, carouselBannerBeanList);

        // 创建一个新的CountDownTimer对象，设置倒计时时间为10分钟
        countDownTimer = new SubscribeCountDownTimer(this, 10 * 60 * 1000,
                1000);

        // 启动倒计时
        countDownTimer.start();
        // Asks for in-app details of the configured product ids; InAppQueryCallback receives the
        // result, holding this activity.
        BillingManager billingManager = BillingManager.getInstance();
        billingManager.queryProductDetails(billingManager.productConfig.productIds, this, "inapp",
                new InAppQueryCallback(VipCircleSubscribeActivity.this));
        HttpUtils.postEvent(4, EventBus.getDefault());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 30741 from any child screen closes this one too, for example the compare
        // screen started with request 35091; the request code itself is not checked.
        if (resultCode == 30741) {
            finish();
        }
    }

    @OnClick({R.id.iv_close, R.id.btn_cancel_subscribe, R.id.iv_vip_compare, R.id.cl_subscribe_yearly, R.id.cl_subscribe_quarter,
            R.id.cl_subscribe_month, R.id.tv_restore, R.id.tv_terms_and_conditions})
    public void onClick(View view) {
        Intent intent = null;
        switch (view.getId()) {
            case R.id.iv_close:
                finish();
                break;
            case R.id.btn_cancel_subscribe:
                // With no membership data there are no days to cancel, so a toast is shown and
                // nothing else happens.
                if (remainingDays < 0) {
                    Toast.makeText(this, "该圈子已经是非订阅，不能取消订阅", Toast.LENGTH_SHORT).show();
                    return;
                }
                // remainingDays is changed in place, so each further tap adds 2 again: 5 becomes
                // 7, then 9.
                remainingDays += 2;
                String cId = SpUtils.getString(this, "home_select_circle_id", "");
                long time = System.currentTimeMillis();
                // 取消订阅
                ApiRequest apiRequest = new ApiRequest();
                apiRequest.callback = new OrderCallback(this);
                // Creates an order for the selected circle with the negated day count. The C_, D_
                // and P_ ids share one millisecond timestamp, and OrderCallback receives the
                // response.
                apiRequest.createOrder(this, cId, 1,
                        HttpUtils.concat("C_", time), 1.0, -remainingDays,
                        HttpUtils.concat("D_", time),
                        HttpUtils.concat("P_", time));
                break;
            // Each plan case logs the click, then sets selectedProduct and subscribeDays (365, 90
            // or 30) before buying, because purchaseSelectedProduct reads both fields.
            case R.id.cl_subscribe_yearly:
                if (!TextUtils.isEmpty(buriedPointParameters)) {
                    Analytics.logEvent("upgrade_circle_page_click", buriedPointParameters + ",yearly");
                }
                selectedProduct = yearlyProduct;
                subscribeDays = 365;
                purchaseSelectedProduct();
                break;
            case R.id.cl_subscribe_quarter:
                if (!TextUtils.isEmpty(buriedPointParameters)) {
                    Analytics.logEvent("upgrade_circle_page_click", buriedPointParameters + ",quarterly");
                }
                selectedProduct = quarterlyProduct;
                subscribeDays = 90;
                purchaseSelectedProduct();
                break;
            case R.id.cl_subscribe_month:
                if (!TextUtils.isEmpty(buriedPointParameters)) {
                    Analytics.logEvent("upgrade_circle_page_click", buriedPointParameters + ",monthly");
                }
                selectedProduct = monthlyProduct;
                subscribeDays = 30;
                purchaseSelectedProduct();
                break;
            case R.id.iv_vip_compare:
                // Opens the compare screen at index 0; its result code is handled in
                // onActivityResult.
                intent = new Intent(this, VipMergeSubscribeActivity.class);
                intent.putExtra("buriedPointParameters", "upgrade_circle_page");
                intent.putExtra("selectIndex", 0);
                startActivityForResult(intent, 35091);
                break;
            case R.id.tv_restore:
                // Only shows a toast; no billing query is made here.
                Toast.makeText(this, R.string.restore_success, Toast.LENGTH_SHORT).show();
                break;
            case R.id.tv_terms_and_conditions:
                DensityUtils.openTermsAndConditions(this);
                break;
        }
    }

    /**
     * 发送成员订阅发消息，不返回结果
     */
    public void sendSubscribeMessage() {
        // Builds a message with codes 2002 and 214 for the selected circle and the current user.
        // Once AppUtils.sendMessage reports a result, event 4369 is posted; the same message is
        // also passed directly to MessageSender's shared instance.
        String circleId = SpUtils.getString(this, "home_select_circle_id", "");
        SingleMessage message = AppUtils.createSingleMessage(this,
                2002, 214,
                circleId, AppUtils.getCurrentUserId(), "");
        AppUtils.sendMessage(VipCircleSubscribeActivity.this, message, new ConsumerCallback<Object>() {
            @Override
            public void accept(Object result) throws Exception {
                HttpUtils.postEvent(4369, EventBus.getDefault());
            }
        });
        ((MessageSender) MessageSender.Holder.instance).send(message);
    }

    public final void purchaseSelectedProduct() {
        // Starts each purchase with the test flag false, whatever the debug radio button was set
        // to.
        SpUtils.putBoolean(this, "save_is_test_vip", false);
        // A null product leaves no details to buy with, so a network-error toast is shown instead.
        if (selectedProduct != null) {
            BillingManager.getInstance()
                    .launchPurchase(this, selectedProduct.details, selectedProduct.offerToken,
                            new PurchaseCallback(this));
        } else {
            Toast.makeText(this, R.string.network_error_please_check_network, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register call in init, so events stop reaching this destroyed screen.
        EventBus.getDefault().unregister(this);
        // 必须在销毁的时候清除计时器
        if (countDownTimer != null) {
            countDownTimer.cancel();
            // Nulling the field after cancelling lets the null check skip any later cancel.
            countDownTimer = null;
        }
    }
}
