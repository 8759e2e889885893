package com.jaldalix.life360.locationtracker.findmykids;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import butterknife.OnClick;

import com.jaldalix.life360.locationtracker.findmykids.activity.ChatActivity;
import com.jaldalix.life360.locationtracker.findmykids.activity.CircleCodeActivity;
import com.jaldalix.life360.locationtracker.findmykids.activity.CircleManagementActivity;
import com.jaldalix.life360.locationtracker.findmykids.activity.CreateCircleActivity;
import com.jaldalix.life360.locationtracker.findmykids.activity.EditAvatarOrNameActivity;
import com.jaldalix.life360.locationtracker.findmykids.activity.FirstCreateFenceActivity;
import com.jaldalix.life360.locationtracker.findmykids.activity.JoinCircleActivity;
import com.jaldalix.life360.locationtracker.findmykids.activity.LoginActivity;
import com.jaldalix.life360.locationtracker.findmykids.activity.PlacesActivity;
import com.jaldalix.life360.locationtracker.findmykids.activity.SOSActivity;
import com.jaldalix.life360.locationtracker.findmykids.activity.VipMergeSubscribeActivity;
import com.jaldalix.life360.locationtracker.findmykids.activity.VipPersonalSubscribeActivity;
import com.jaldalix.life360.locationtracker.findmykids.application.MyApplication;
import com.jaldalix.life360.locationtracker.findmykids.base.BaseActivity;
import com.jaldalix.life360.locationtracker.findmykids.bean.CircleInfoBean;
import com.jaldalix.life360.locationtracker.findmykids.bean.CircleUserInfoBean;
import com.jaldalix.life360.locationtracker.findmykids.bean.FenceBean;
import com.jaldalix.life360.locationtracker.findmykids.bean.UnReadBean;
import com.jaldalix.life360.locationtracker.findmykids.databinding.ActivityMainBinding;
import com.jaldalix.life360.locationtracker.findmykids.databinding.IncludeDrawerLayoutAdBinding;
import com.jaldalix.life360.locationtracker.findmykids.databinding.IncludeDrawerLayoutBinding;
import com.jaldalix.life360.locationtracker.findmykids.databinding.IncludeInAppAdBinding;
import com.jaldalix.life360.locationtracker.findmykids.db.bean.MessageBean;
import com.jaldalix.life360.locationtracker.findmykids.db.bean.UserBean;
import com.jaldalix.life360.locationtracker.findmykids.db.utils.MessageDatabaseUtils;
import com.jaldalix.life360.locationtracker.findmykids.dialog.MultiplePermissionDialog;
import com.jaldalix.life360.locationtracker.findmykids.dialog.SelectCircleDialog;
import com.jaldalix.life360.locationtracker.findmykids.fragment.HomePageFragment;
import com.jaldalix.life360.locationtracker.findmykids.fragment.MessageFragment;
import com.jaldalix.life360.locationtracker.findmykids.fragment.SafetyFragment;
import com.jaldalix.life360.locationtracker.findmykids.im.bean.GroupMessage;
import com.jaldalix.life360.locationtracker.findmykids.im.bean.HandshakeMessage;
import com.jaldalix.life360.locationtracker.findmykids.im.bean.SingleMessage;
import com.jaldalix.life360.locationtracker.findmykids.im.utils.CThreadPoolExecutor;
import com.jaldalix.life360.locationtracker.findmykids.service.MyForegroundService;
import com.jaldalix.life360.locationtracker.findmykids.utils.ad.NativeAdHelper;
import com.jaldalix.life360.locationtracker.findmykids.views.AvatarImageView;
import com.jaldalix.life360.locationtracker.findmykids.views.SelectInnerView;
import com.jaldalix.life360.locationtracker.findmykids.views.SelectOuterView;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.alibaba.fastjson.JSON;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseActivity implements ImMessageListener, CircleRefresher.RefreshCallback {

    public static List<AdUnitConfig> adUnits = Arrays.asList(AdUnitIds.INTERSTITIAL_FIRST, AdUnitIds.INTERSTITIAL_SECOND, AdUnitIds.INTERSTITIAL_THIRD, AdUnitIds.INTERSTITIAL_PLACES);


    public static final String[] messageEventTypes = new String[]{"handshake_message", "chat_group_message", "chat_single_message"};
    // 获取当前侧滑状态
    public boolean drawerOpen = false;
    public boolean firstLoad = true;
    // 没有保存过首页圈子
    public boolean noCircleSaved = true;
    public ActivityMainBinding binding;
    // 当前Circle信息
    public CircleInfoBean currentCircle;
    // 当前用户在Circle中的成员信息
    public CircleUserInfoBean currentUser;
    public String sosCircleId;
    public String sosUserId;
    //SOS对象
    public CircleUserInfoBean sosUserInfo;
    //刷新的CircleId
    public String refreshCircleId;
    // 圈子信息
    public List<String> circleIds;
    public List<CircleInfoBean> circleList;
    // 成员信息
    public List<CircleUserInfoBean> circleUsers;
    // 围栏信息
    public List<FenceBean> fenceList;
    // 侧滑栏原生广告
    public NativeAd nativeAd;
    // 圈子切换弹窗
    public SelectCircleDialog circleSelectDialog;
    public boolean pendingCircleSwitch;
    public AllowAllTheTimeDialog allowAllTheTimeDialog;

    @OnClick(value = {R.id.iv_slider_drawer, R.id.cl_edit, R.id.avatarImageView, R.id.cl_switch_circle, R.id.cl_circle_management, R.id.cl_place_alert, R.id.iv_sos, R.id.cl_tab_circle, R.id.cl_tab_message, R.id.cl_tab_safety, R.id.iv_refresh, R.id.cl_subscribe, R.id.cl_share, R.id.cl_feedback, R.id.cl_privacy_policy, R.id.iv_vip_icon})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.iv_slider_drawer:
                // 1.首页操作菜单侧滑栏
                drawerOpen = !drawerOpen;
                if (drawerOpen) {
                    EventTracker.logEvent("main_page_click", "drawer");
                    binding.drawerLayout.openDrawer(Gravity.START);
                } else {
                    binding.drawerLayout.closeDrawers();
                }
                break;
            case R.id.cl_edit:
                if (ClickUtils.isFastClick()) return;
                if (PrefsUtils.getBoolean(this, "is_link_360_visitor", false)) {
                    EventTracker.logEvent("visitor_page_click", "log_in");
                    startActivity(new Intent(this, LoginActivity.class));
                    return;
                }
                // 非游客时与点击头像相同
            case R.id.avatarImageView:
                if (!AppUtils.isVisitor(this)) {
                    // 0.前往编辑昵称界面
                    EventTracker.logEvent("drawer_click", "personal_information");
                    if (currentUser != null) {
                        intent = new Intent(this, EditAvatarOrNameActivity.class);
                        intent.putExtra("data", currentUser);
                        startActivity(intent);
                    }
                }
                binding.drawerLayout.closeDrawers();
                break;
            case R.id.iv_sos:
                // 1.跳转至SOS界面
                if (ClickUtils.isFastClick()) return;
                intent = new Intent(this, SOSActivity.class);
                // SOS界面需要传入成员信息
                if (!PrefsUtils.getBoolean(this, "is_link_360_visitor", false) && currentCircle != null) {
                    // 1.Circle 成员信息
                    intent.putExtra("circleUserInfoList", (ArrayList) circleUsers);
                    // 2.Circle 名字
                    intent.putExtra("circleName", currentCircle.getCircleName());
                    // 3.Circle Id
                    intent.putExtra("circleId", currentCircle.getCircleId());
                }
                startActivity(intent);
                break;
            case R.id.cl_circle_management:
                // 跳转至circle管理界面
                EventTracker.logEvent("drawer_click", "circle_management");
                canShowPlaceAlert = false;
                intent = new Intent(this, CircleManagementActivity.class);
                intent.putExtra("circleName", binding.tvCircleName.getText().toString());
                intent.putExtra("isDrawerJump", binding.tvCircleName.getText().toString());
                startActivity(intent);
                binding.drawerLayout.closeDrawers();
                break;
            case R.id.cl_place_alert:
                if (!AppUtils.isVisitor(this)) {
                    // 跳转至围栏界面
                    EventTracker.logEvent("drawer_click", "place_alert");
                    EventTracker.logEvent("place_alert_entrance_click", "drawer");
                    if (currentCircle == null) return;

                    String save_user_id = PrefsUtils.getString(this, "save_user_id", "");
                    // 是Admin
                    boolean isCircleAdmin = false;
                    if (circleUsers != null && circleUsers.size() > 0) {
                        for (int i = 0; i < circleUsers.size(); i++) {
                            String currentId = circleUsers.get(i).getUserId();
                            if (currentId.equals(save_user_id)) {
                                isCircleAdmin = AppUtils.isAdmin(circleUsers.get(i).getCircleUserType());
                                break;
                            }
                        }
                    }
                    if (fenceList != null && fenceList.size() > 0) {
                        intent = new Intent(this, PlacesActivity.class);
                        intent.putExtra("circleId", currentCircle.getCircleId());
                        intent.putExtra("circleName", currentCircle.getCircleName());
                        intent.putExtra("isCircleAdmin", isCircleAdmin);
                        intent.putExtra("circleInfoBean", currentCircle);
                        intent.putExtra("fenceList", (ArrayList) fenceList);
                        ActivityNavigator.startWithInterAd(this, intent, false, AdUnitIds.INTERSTITIAL_PLACES);
                    } else {
                        intent = new Intent(this, FirstCreateFenceActivity.class);
                        intent.putExtra("circleId", currentCircle.getCircleId());
                        intent.putExtra("circleName", currentCircle.getCircleName());
                        intent.putExtra("isCircleAdmin", isCircleAdmin);
                        intent.putExtra("circleInfoBean", currentCircle);
                        ActivityNavigator.startWithInterAd(this, intent, false, AdUnitIds.INTERSTITIAL_PLACES);
                    }
                }
                binding.drawerLayout.closeDrawers();
                break;
            case R.id.cl_tab_circle:
                // 切换至首页
                EventTracker.logEvent("main_page_click", "tab_home");
                binding.rbCircle.setChecked(true);
                binding.rbChat.setChecked(false);
                binding.rbSafety.setChecked(false);
                binding.ivSos.setVisibility(View.VISIBLE);
                binding.ivTitleMask.setVisibility(View.INVISIBLE);
                binding.ivRefresh.setVisibility(View.VISIBLE);
                binding.ivCircleChecked.setVisibility(View.VISIBLE);
                binding.ivChatChecked.setVisibility(View.GONE);
                binding.ivSafetyChecked.setVisibility(View.GONE);
                binding.rbSafety.setChecked(false);
                binding.rbChat.setChecked(false);
                replaceFragment(R.id.fragment, new HomePageFragment());

                if (chatTabVisited && AppUtils.shouldShowHomeTip(this))
                    new HomeTipDialog(this).show();
                chatTabVisited = false;
                break;
            case R.id.cl_tab_message:
                // 切换至聊天
                EventTracker.logEvent("main_page_click", "tab_chat");
                binding.rbCircle.setChecked(false);
                binding.rbChat.setChecked(true);
                binding.rbSafety.setChecked(false);
                chatTabVisited = true;
                binding.ivSos.setVisibility(View.GONE);
                binding.ivTitleMask.setVisibility(View.VISIBLE);
                binding.ivRefresh.setVisibility(View.GONE);
                binding.ivCircleChecked.setVisibility(View.GONE);
                binding.ivChatChecked.setVisibility(View.VISIBLE);
                binding.ivSafetyChecked.setVisibility(View.GONE);
                binding.rbSafety.setChecked(false);
                binding.rbCircle.setChecked(false);
                replaceFragment(R.id.fragment, new MessageFragment());
                break;
            case R.id.cl_tab_safety:
                // 切换至安全
                EventTracker.logEvent("main_page_click", "tab_safety");
                binding.rbCircle.setChecked(false);
                binding.rbChat.setChecked(false);
                binding.rbSafety.setChecked(true);
                chatTabVisited = true;
                binding.ivSos.setVisibility(View.GONE);
                binding.ivTitleMask.setVisibility(View.VISIBLE);
                binding.ivRefresh.setVisibility(View.GONE);
                binding.ivCircleChecked.setVisibility(View.GONE);
                binding.ivChatChecked.setVisibility(View.GONE);
                binding.ivSafetyChecked.setVisibility(View.VISIBLE);
                binding.rbChat.setChecked(false);
                binding.rbCircle.setChecked(false);
                replaceFragment(R.id.fragment, new SafetyFragment());
                break;
            case R.id.iv_refresh:
                // 4.刷新按钮
                if (TextUtils.isEmpty(refreshCircleId)) {
                    refreshCircleId = PrefsUtils.getString(this, "home_select_circle_id", "");
                }

                if (!TextUtils.isEmpty(refreshCircleId)) {
                    sendLocationRequest();
                    CircleDataManager.getInstance().manualRefresh = true;
                    binding.ivRefresh.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (!dataLoaded) {
                                CircleRefresher refresher = CircleRefresher.getInstance(MainActivity.this);
                                refresher.callback = MainActivity.this;
                                refresher.refreshCircle(refreshCircleId);
                            }
                        }
                    }, 1000);
                }
                Animation anim = AnimationUtils.loadAnimation(this, R.anim.anim_one_rotate_refresh);
                anim.setInterpolator(new AccelerateDecelerateInterpolator());
                binding.ivAnimRefresh.startAnimation(anim);
                break;
            case R.id.cl_subscribe:
                // 跳转订阅界面
                EventTracker.logEvent("drawer_click", "subscription");
                Intent intent3 = new Intent(this, VipMergeSubscribeActivity.class);
                intent3.putExtra("buriedPointParameters", "drawer");
                startActivity(intent3);
                binding.drawerLayout.closeDrawers();
                break;
            case R.id.cl_share:
                // 系统分享
                EventTracker.logEvent("drawer_click", "share");
                String shareContent = getResources().getString(R.string.share_app_content);
                try {
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("text/plain");
                    shareIntent.putExtra(Intent.EXTRA_SUBJECT, getApplicationInfo().loadLabel(getPackageManager()));
                    shareIntent.putExtra(Intent.EXTRA_TEXT, shareContent + "\n\n" + "https://play.google.com/store/apps/details?id=" + getPackageName() + " \n\n");
                    startActivity(Intent.createChooser(shareIntent, "Share to"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                binding.drawerLayout.closeDrawers();
                break;
            case R.id.cl_feedback:
                // 邮件反馈
                PackageInfo info = null;
                EventTracker.logEvent("drawer_click", "feedback");
                Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
                emailIntent.setData(Uri.parse("mailto:feedback@mail.example"));
                StringBuilder subject = new StringBuilder().append("ExampleApps: ").append("Link360").append(",version:");
                try {
                    info = getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_CONFIGURATIONS);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject.append(info.versionCode).toString());
                emailIntent.putExtra(Intent.EXTRA_TEXT, Build.MODEL + "_" + Build.VERSION.SDK_INT + "\r\nMy Feedback:");

                try {
                    startActivity(emailIntent);
                } catch (Exception e) {
                    Toast.makeText(this, R.string.usoul_string_email_not_install, Toast.LENGTH_LONG).show();
                }
                binding.drawerLayout.closeDrawers();
                break;
            case R.id.cl_privacy_policy:
                // 隐私政策
                EventTracker.logEvent("drawer_click", "privacy_policy");
                UiUtils.openUrl(this, "https://privacy.example/policy", null);
                binding.drawerLayout.closeDrawers();
                break;
            case R.id.cl_switch_circle:
                pendingCircleSwitch = true;
                if (PrefsUtils.getBoolean(this, "is_link_360_visitor", false)) {
                    circleSelectDialog = new SelectCircleDialog(this, circleList);
                    circleSelectDialog.onCircleSelectListener = new MainCircleSwitchHandler(this);
                    circleSelectDialog.show();
                    break;
                }
                canShowPlaceAlert = true;
                refreshUnreadBadges();
                break;
            case R.id.iv_vip_icon:
                if (!AppUtils.isVip(this)) {
                    intent = new Intent(this, VipPersonalSubscribeActivity.class);
                    intent.putExtra("buriedPointParameters", "drawer");
                    startActivity(intent);
                }
                break;
            default:
                break;
        }
    }

    public boolean canShowPlaceAlert = true;
    public static List<Class> circleActivityClasses = Arrays.asList(CircleCodeActivity.class, JoinCircleActivity.class, CreateCircleActivity.class, ChatActivity.class, PlacesActivity.class, FirstCreateFenceActivity.class);

    public boolean locationDialogShown = false;
    public boolean permissionDialogPending = false;
    public boolean chatTabVisited = false;

    @Override
    public void init() {
        // 1.初始化订阅EventBus
        EventBus.getDefault().register(this);
        //未登录判断
        if (!PrefsUtils.getBoolean(this, "is_link_360_visitor", false) && TextUtils.isEmpty(PrefsUtils.getString(this, "save_user_id", ""))) {
            startActivity(new Intent(this, LoginActivity.class));
            finish();
            return;
        }

        SharedPreferences.Editor edit = PrefsUtils.edit(this);
        edit.putBoolean("is_old_user", true);
        edit.commit();

        sosUserId = getIntent().getStringExtra("sosUserId");
        sosCircleId = getIntent().getStringExtra("sosCircleId");
        if (!TextUtils.isEmpty(sosCircleId)) {
            SharedPreferences.Editor selectEdit = PrefsUtils.edit(this);
            selectEdit.putString("home_select_circle_id", sosCircleId);
            selectEdit.commit();
        }
        StatusBarUtils.setTransparent(this);
        StatusBarUtils.setTitlePadding(this, binding.clHomeTitle);
        String home_main_circle_id = PrefsUtils.getString(this, "save_main_circle_id", "");
        if (TextUtils.isEmpty(home_main_circle_id)) {
            noCircleSaved = true;
        } else {
            noCircleSaved = false;
        }
        binding.drawerLayout.setScrimColor(0);
        binding.drawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View view, float v) {
                binding.clBg.setAlpha(v);
            }

            @Override
            public void onDrawerOpened(View view) {

            }

            @Override
            public void onDrawerClosed(View view) {
                drawerOpen = false;
            }

            @Override
            public void onDrawerStateChanged(int i) {

            }
        });
        replaceFragment(R.id.fragment, new HomePageFragment());

        AppUtils.addPressEffect(binding.ivSelectCircle, binding.ivTitleMask);

        if (!PrefsUtils.getBoolean(this, "is_link_360_visitor", false)) {
            EventTracker.logEvent("main_page_display", "google");
            // 启动前台服务
            try {
                ContextCompat.startForegroundService(this, new Intent(this, MyForegroundService.class));
            } catch (Exception e) {
                e.printStackTrace();
            }
            HttpHelper urlUtils = new HttpHelper();
            String user_id = PrefsUtils.getString(this, "save_user_id", "");
            HashMap<String, String> map = new HashMap<>();
            Map<String, String> paramMap = HttpHelper.signParams(map, PrefsUtils.getString(this, "save_salt", ""));
            String server_token = PrefsUtils.getString(this, "save_http_server_token", "");
            paramMap.put("token", server_token);
            paramMap.put("userId", user_id);
            map.put("env", "prod");
            Gson gson = new Gson();
            String strUrl = gson.toJson(paramMap);
            String strExpireUrl = gson.toJson(map);
            HttpRequest updatePhoneParams = new HttpRequest();
            updatePhoneParams.setParams(paramMap);
            updatePhoneParams.responseHandler = new ImAddressHandler(urlUtils, this);
            updatePhoneParams.post(ApiConfig.base() + "/vv99circlefl/user/getIMAddress", map);

            String serverUserId = PrefsUtils.getString(this, "save_user_id", "");
            String deviceId = HttpHelper.getDeviceId(this);
            DeviceRegistry.INSTANCE.register(serverUserId, deviceId, AppUtils.getVersionName(this), 1);

            // 订阅消息类型
            ImMessageDispatcher.subscribe(this, messageEventTypes);
        } else {
            EventTracker.logEvent("main_page_display", "visitor");
        }
        updateUserAvatarView();
        requestLocationPermission();
        networkReceiver = new NetworkChangeReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(networkReceiver, intentFilter);
        binding.clRoute.setOnTouchListener(new RouteTouchListener(this));

        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_TIME_TICK);
        registerReceiver(timeTickReceiver, filter);

        UpgradeInfo isUpgrade = null;
        //检查升级
        if (RemoteConfigManager.getInstance() != null) {
            String content = RemoteConfigManager.getInstance().getString("force_upgrade");
            if (!content.isEmpty()) {
                try {
                    Gson gson = new GsonBuilder().setLenient().create();
                    isUpgrade = gson.fromJson(content, UpgradeInfo.class);
                } catch (Exception e) {
                    e.printStackTrace();
                    isUpgrade = null;
                }
            }
        }

        if (isUpgrade != null) {
            new ForceUpgradeDialog(this, isUpgrade);
        }

        CircleDataManager.getInstance().systemName = getString(R.string.System);
    }

    @Override
    public void onBackPressed() {
        if (drawerOpen) {
            drawerOpen = false;
            binding.drawerLayout.closeDrawers();
        } else {
            handleBackPressed(true);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 退出Activity取消订阅
        EventBus.getDefault().unregister(this);
        if (nativeAd != null) nativeAd.destroy();
        if (refreshTimer != null) {
            refreshTimer.cancel();
        }
        // 删除消息类型订阅
        ImMessageDispatcher.unsubscribe(this, messageEventTypes);
        if (networkReceiver != null) {
            unregisterReceiver(timeTickReceiver);
            unregisterReceiver(networkReceiver);
        }
    }

    // 每分钟刷新SOS卡片的时间
    public BroadcastReceiver timeTickReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action != null && action.equals(Intent.ACTION_TIME_TICK)) {
                String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date(AppUtils.currentTime()));
                for (Map.Entry<String, ConstraintLayout> entry : SosTimeViews.views.entrySet()) {
                    ConstraintLayout layout = entry.getValue();
                    TextView tvTime = layout.findViewById(R.id.tv_cancel_sos_time);
                    String tag = (String) layout.getTag();
                    if (!TextUtils.isEmpty(tag)) {
                        long minutes = CommonUtils.minutesBetween(tag, now);
                        if (minutes > 1L) {
                            tvTime.setText(minutes + " " + SosTimeViews.context.getString(R.string.minutes_ago));
                            continue;
                        }
                        if (minutes == 1L) {
                            tvTime.setText(minutes + " " + SosTimeViews.context.getString(R.string.minute_ago));
                        }
                    }
                }
            }
        }
    };

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        sosUserId = intent.getStringExtra("sosUserId");
        sosCircleId = intent.getStringExtra("sosCircleId");
        // 通过SOS通知进入时，待onResume定位到该成员
        if (sosUserId != null && sosCircleId != null) {
            CircleUserInfoBean circleUserInfoBean = new CircleUserInfoBean();
            circleUserInfoBean.setUserId(sosUserId);
            circleUserInfoBean.setCircleId(sosCircleId);
            sosUserInfo = circleUserInfoBean;
            sosPending = true;
        }
    }

    public Timer refreshTimer;
    public boolean dataLoaded = false;
    public boolean sosPending = false;
    public boolean pendingCircleReload = false;
    public boolean pendingSosResume = false;
    public boolean allTimeDialogPending = false;

    @Override
    public void onResume() {
        super.onResume();
        if (allTimeDialogPending) {
            allTimeDialogPending = false;
            if (PermissionUtils.hasBackgroundLocation(this)) {
                EventTracker.logEvent("allow_all_the_time_dialog_click", "allow_done");
                requestMultiplePermissions();
            }
        }
        if (sosPending) {
            sosPending = false;
            if (sosUserInfo != null && currentCircle != null) {
                if (sosUserInfo.getCircleId().equals(currentCircle.getCircleId())) {
                    String currentTag = ActivityStack.getInstance().getTopActivity() != null ? ActivityStack.getInstance().getTopActivity().getClass().getName() : getClass().getName();
                    if (currentTag.equals(getClass().getName())) {
                        resetToHomeTab();
                        CircleDataManager.getInstance().locateUser(sosUserInfo.getUserId());
                    } else {
                        sosUserId = sosUserInfo.getUserId();
                        pendingSosResume = true;
                    }
                } else {
                    sosCircleId = sosUserInfo.getCircleId();
                    sosUserId = sosUserInfo.getUserId();
                    if (!TextUtils.isEmpty(sosCircleId)) {
                        SharedPreferences.Editor edit = PrefsUtils.edit(this);
                        edit.putString("home_select_circle_id", sosCircleId);
                        edit.commit();
                    }
                    String currentTag = ActivityStack.getInstance().getTopActivity() != null ? ActivityStack.getInstance().getTopActivity().getClass().getName() : getClass().getName();
                    if (currentTag.equals(getClass().getName())) {
                        resetToHomeTab();
                        showLoading();
                        CircleRefresher refresher = CircleRefresher.getInstance(this);
                        refresher.callback = this;
                        refresher.refreshMembers();
                    } else {
                        pendingCircleReload = true;
                    }
                }
            }
        }
        if (pendingCircleReload) {
            pendingCircleReload = false;
            resetToHomeTab();
            showLoading();
            CircleRefresher refresher = CircleRefresher.getInstance(this);
            refresher.callback = this;
            refresher.refreshMembers();
        }
        if (pendingSosResume) {
            pendingSosResume = false;
            resetToHomeTab();
            CircleDataManager.getInstance().locateUser(sosUserId);
        }
    }

    public final void resetToHomeTab() {
        binding.drawerLayout.closeDrawers();
        binding.rbCircle.setChecked(true);
        binding.rbChat.setChecked(false);
        binding.rbSafety.setChecked(false);
        binding.ivSos.setVisibility(View.VISIBLE);
        binding.ivTitleMask.setVisibility(View.INVISIBLE);
        binding.ivCircleChecked.setVisibility(View.VISIBLE);
        binding.ivChatChecked.setVisibility(View.GONE);
        binding.ivSafetyChecked.setVisibility(View.GONE);
        binding.rbSafety.setChecked(false);
        binding.rbChat.setChecked(false);
        replaceFragment(R.id.fragment, new HomePageFragment());

        if (chatTabVisited && AppUtils.shouldShowHomeTip(this)) {
            new HomeTipDialog(this).show();
        }
        chatTabVisited = false;
    }

    // 刷新各圈子的未读数
    public final void refreshUnreadBadges() {
        if (circleIds != null && circleIds.size() > 0) {
            List<String> ids = circleIds;
            MessageCountCallback callback = new MessageCountCallback() {
                @Override
                public void onResult(List<MessageBean> messageBeans) {
                    String home_select_circle_id = PrefsUtils.getString(MainActivity.this, "home_select_circle_id", "");
                    if (messageBeans != null && messageBeans.size() > 0) {
                        if (circleList != null && circleList.size() > 0) {
                            for (int i = 0; i < circleList.size(); i++) {
                                String data_circleId = circleList.get(i).getCircleId();
                                boolean isExist = false;
                                for (int j = 0; j < messageBeans.size(); j++) {
                                    String message_circleId = messageBeans.get(j).getCircleId();
                                    int message_unReadCount = messageBeans.get(j).getUnReadCount();
                                    if (message_circleId.equals(data_circleId)) {
                                        circleList.get(i).setUnReadCount(message_unReadCount);
                                        isExist = true;
                                        break;
                                    }
                                }
                                if (!isExist) {
                                    circleList.get(i).setUnReadCount(0);
                                }
                                if (home_select_circle_id.equals(data_circleId)) {
                                    if (isExist) {
                                        binding.tvUnreadPoint.setVisibility(View.VISIBLE);
                                    } else {
                                        binding.tvUnreadPoint.setVisibility(View.INVISIBLE);
                                    }
                                }
                            }
                        }
                    } else {
                        if (circleList != null && circleList.size() > 0) {
                            for (int i = 0; i < circleList.size(); i++) {
                                circleList.get(i).setUnReadCount(0);
                            }
                        }
                    }
                    if (pendingCircleSwitch) {
                        pendingCircleSwitch = false;
                        circleSelectDialog = new SelectCircleDialog(MainActivity.this, circleList);
                        circleSelectDialog.onCircleSelectListener = new MainCircleSwitchHandler(MainActivity.this);
                        circleSelectDialog.show();
                    } else if (circleSelectDialog != null && circleSelectDialog.isShowing()) {
                        circleSelectDialog.refreshData(circleList);
                    }
                }
            };
            Gson gson = new Gson();
            String strCircleIds = gson.toJson(ids);
            String userId = PrefsUtils.getString(this, "save_user_id", "");
            CircleUnreadSource source = new CircleUnreadSource(this, userId, ids);
            Observable.create(source).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new CircleUnreadConsumer(callback), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        }
    }

    public final void requestMultiplePermissions() {
        int multiShowCount = PrefsUtils.getInt(this, "save_show_multiple_permission_count", 0) + 1;
        // 显示规则：第一次进入界面就显示弹框,之后显示在第2,7,12,17...次
        if (multiShowCount == 1 || ((multiShowCount % 5) - 2 == 0)) {
            if (!PermissionUtils.hasAllPermissions(this) && PermissionUtils.hasLocation(this)) {
                MultiplePermissionDialog multiplePermissionDialog = new MultiplePermissionDialog();
                multiplePermissionDialog.callback = new MultiplePermissionDialogListener(this);
                multiplePermissionDialog.show(getSupportFragmentManager(), "FirstDialogFragment");
            }
        }
        SharedPreferences.Editor edit = PrefsUtils.edit(this);
        edit.putInt("save_show_multiple_permission_count", multiShowCount);
        edit.commit();
    }

    public final void showNetworkErrorDialog(boolean isCancelable) {
        TipDialog tipDialog = new TipDialog(this);
        tipDialog.cancelOnTouchOutside = false;
        tipDialog.isCancelable = isCancelable;
        tipDialog.listener = new TipDialog.TipDialogListener() {
            @Override
            public void onConfirm() {
                // 重新请求网络
                showLoading();
                CircleRefresher refresher = CircleRefresher.getInstance(MainActivity.this);
                refresher.callback = MainActivity.this;
                refresher.refreshCircle(refreshCircleId);
            }

            @Override
            public void onCancel(int dialogId) {
            }

            @Override
            public void onClose(int dialogId) {
            }
        };
        String btnName = getString(R.string.refresh);
        String titleName = getString(R.string.network_disconnected_please_check_the_network_and_click_refresh);
        if (AppUtils.canShowDialog(tipDialog.context)) {
            tipDialog.show();
        }
        if (!TextUtils.isEmpty(btnName)) {
            tipDialog.binding.tvConfirm.setText(btnName);
        }
        tipDialog.binding.tvMessage.setText(titleName);
        tipDialog.binding.tvSecond.setVisibility(View.GONE);
        tipDialog.binding.tvCancel.setVisibility(View.GONE);
        tipDialog.binding.tvConfirm.setVisibility(View.VISIBLE);
        if (tipDialog.isCancelable) {
            tipDialog.binding.ivClose.setVisibility(View.GONE);
        } else {
            tipDialog.binding.ivClose.setVisibility(View.VISIBLE);
        }
    }

    public final void showLocationTipDialog() {
        if (!PrefsUtils.getBoolean(this, "is_link_360_visitor", false)) {
            if (circleUsers != null && circleUsers.size() == 1) {
                if (PermissionUtils.hasLocation(this) && canShowPlaceAlert) {
                    canShowPlaceAlert = false;
                    if (AppUtils.canShowDialog(this)) {
                        LocationTipDialog locationTipDialog = new LocationTipDialog(this);
                        locationTipDialog.listener = new LocationTipDialog.Listener() {

                        };
                        locationTipDialog.show();
                    }
                }
            }
        }
    }

    // 延迟刷新未读数
    public final void scheduleUnreadRefresh() {
        if (refreshTimer != null) {
            refreshTimer.cancel();
        }
        refreshTimer = new Timer();
        refreshTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                loadUnreadMessageCount();
                EventBus.getDefault().post(new EventMessage<>(4369));
            }
        }, 200L);
    }

    @Override
    public void loadSavedCircles() {
        dismissLoading();
        dataLoaded = true;
        circleChanged = false;
        if (firstLoad) {
            firstLoad = false;
            String home_main_circle_id = PrefsUtils.getString(this, "save_main_circle_id", "");
            if (!TextUtils.isEmpty(home_main_circle_id)) {
                // 1.获取UserId
                String save_user_id = PrefsUtils.getString(this, "save_user_id", "");

                SharedPreferences.Editor edit = PrefsUtils.edit(this);
                edit.putString("home_select_circle_id", home_main_circle_id);
                edit.commit();

                String save_main_circle_list = PrefsUtils.getString(this, "save_main_circle_list", "");
                if (TextUtils.isEmpty(save_main_circle_list)) {
                    circleList = new ArrayList<>();
                } else {
                    circleList = new Gson().fromJson(save_main_circle_list, new CircleListTypeToken().getType());
                }
                if (circleList != null && circleList.size() > 0) {
                    String home_select_circle_id = PrefsUtils.getString(this, "home_select_circle_id", "");

                    currentCircle = circleList.get(0);
                    if (!TextUtils.isEmpty(home_select_circle_id)) {
                        boolean isExist = false;
                        for (int i = 0; i < circleList.size(); i++) {
                            String currentId = circleList.get(i).getCircleId();
                            if (home_select_circle_id.equals(currentId)) {
                                currentCircle = circleList.get(i);
                                isExist = true;
                                break;
                            }
                        }
                        // 选择的CircleId不在列表里，则采取默认圈子并保存
                        if (!isExist) {
                            SharedPreferences.Editor selectEdit = PrefsUtils.edit(this);
                            selectEdit.putString("home_select_circle_id", currentCircle.getCircleId());
                            selectEdit.commit();
                        }
                    } else {
                        SharedPreferences.Editor selectEdit = PrefsUtils.edit(this);
                        selectEdit.putString("home_select_circle_id", currentCircle.getCircleId());
                        selectEdit.commit();
                    }
                    binding.tvCircleName.setText(currentCircle.getCircleName());
                    if (currentCircle.getCircleType() == 1) {
                        binding.ivVip.setVisibility(View.VISIBLE);
                    } else {
                        binding.ivVip.setVisibility(View.GONE);
                    }
                    circleIds = new ArrayList<>();
                    String strCircleId = "";
                    for (int i = 0; i < circleList.size(); i++) {
                        String circleId = circleList.get(i).getCircleId();
                        if (i != 0) {
                            strCircleId = strCircleId + ",";
                        }
                        strCircleId = strCircleId + circleId;
                        circleIds.add(circleId);
                    }
                    String save_main_fence_list = PrefsUtils.getString(this, "save_main_fence_list", "");
                    if (TextUtils.isEmpty(save_main_fence_list)) {
                        fenceList = new ArrayList<>();
                    } else {
                        fenceList = (List<FenceBean>) new Gson().fromJson(save_main_fence_list, new FenceListTypeToken().getType());
                    }
                    CircleDataManager.getInstance().setFenceList(fenceList);
                    circleUsers = AppUtils.getSavedCircleUsers(this);
                    if (circleUsers != null && circleUsers.size() > 0) {
                        // 保存Circle用户列表
                        ArrayList<UserBean> userBeans = new ArrayList<>();
                        for (int i = 0; i < circleUsers.size(); i++) {
                            CircleUserInfoBean data = circleUsers.get(i);
                            UserBean userBean = new UserBean(data.getUserId(), data.getToken(), data.getNickName(), data.getFilePath(), null, null);
                            userBeans.add(userBean);
                            if (data.getUserId().equals(save_user_id)) {
                                currentUser = data;
                                binding.clSlideLayout.avatarImageView.setSize(UiUtils.dp2px(this, 64.0F), UiUtils.dp2px(this, 64.0F));
                                binding.clSlideLayout.avatarImageView.setRingColor(Color.parseColor("#E2E2EE"));
                                binding.clSlideLayout.avatarImageView.setWhiteRingWidth(UiUtils.dp2px(this, 4.0F));
                                binding.clSlideLayout.avatarImageView.setPhotoUrl(data.getFilePath());
                                binding.clSlideLayout.tvName.setText(data.getNickName());
                                updateUserAvatarView();
                            }
                        }
                        MessageDatabaseUtils.saveUsers(this, userBeans);
                    }
                    showLocationTipDialog();

                    CircleDataManager.getInstance().circleList = circleList;
                    CircleDataManager.getInstance().currentCircle = currentCircle;
                    CircleDataManager.getInstance().setCircleUsers(circleUsers);
                } else {
                    showNetworkErrorDialog(true);
                }
            } else {
                showNetworkErrorDialog(true);
            }
        } else {
            showNetworkErrorDialog(false);
        }
    }

    public void onCirclesLoaded(List<String> loadedCircleIds, List<CircleInfoBean> circles, List<CircleUserInfoBean> users,
            List<FenceBean> fences, CircleInfoBean circle, CircleUserInfoBean me) {
        dismissLoading();
        boolean canShowAllowDialog = true;
        dataLoaded = true;
        circleChanged = false;
        if (circles != null && circles.size() > 0) {
            firstLoad = false;
            circleIds = loadedCircleIds;
            circleList = circles;
            circleUsers = users;
            currentUser = me;
            currentCircle = circle;
            SharedPreferences.Editor edit = PrefsUtils.edit(this);
            edit.putString("home_select_circle_id", circle.getCircleId());
            edit.commit();
            if (circleSelectDialog != null && circleSelectDialog.isShowing()) {
                refreshUnreadBadges();
            }
            binding.tvCircleName.setText(currentCircle.getCircleName());
            if (currentCircle.getCircleType() == 1) {
                binding.ivVip.setVisibility(View.VISIBLE);
            } else {
                binding.ivVip.setVisibility(View.GONE);
            }
            fenceList = fences;
            loadUnreadMessageCount();
            binding.tvCircleName.setText(currentCircle.getCircleName());
            if (currentCircle.getCircleType() == 1) {
                binding.ivVip.setVisibility(View.VISIBLE);
            } else {
                binding.ivVip.setVisibility(View.GONE);
            }
            binding.clSlideLayout.avatarImageView.setSize(UiUtils.dp2px(this, 64.0F), UiUtils.dp2px(this, 64.0F));
            binding.clSlideLayout.avatarImageView.setRingColor(Color.parseColor("#E2E2EE"));
            binding.clSlideLayout.avatarImageView.setWhiteRingWidth(UiUtils.dp2px(this, 4.0F));
            binding.clSlideLayout.avatarImageView.setPhotoUrl(currentUser.getFilePath());
            binding.clSlideLayout.tvName.setText(currentUser.getNickName());
            updateUserAvatarView();
            CircleDataManager.getInstance().circleList = circles;
            CircleDataManager.getInstance().currentCircle = currentCircle;
            if (!TextUtils.isEmpty(sosCircleId) && currentCircle.getCircleId().equals(sosCircleId)) {
                CircleDataManager.getInstance().sosUserId = sosUserId;
            } else {
                sosCircleId = null;
                sosUserId = null;
            }
            if (circleUsers != null && circleUsers.size() == 1) {
                showLocationTipDialog();
            } else if (!PermissionUtils.hasBackgroundLocation(this)) {
                if (allowAllTheTimeDialog == null || !allowAllTheTimeDialog.isShowing()) {
                    if (circleUsers != null && circleUsers.size() >= 2 && !PrefsUtils.getBoolean(this, "is_link_360_visitor", false)) {
                        // 每天最多显示两次
                        String lastShowDate = PrefsUtils.getString(this, "save_show_allow_all_the_time_dialog_time", "");
                        if (TextUtils.isEmpty(lastShowDate)) {
                            String today = CommonUtils.today();
                            SharedPreferences.Editor timeEdit = PrefsUtils.edit(this);
                            timeEdit.putString("save_show_allow_all_the_time_dialog_time", today);
                            timeEdit.commit();
                            SharedPreferences.Editor countEdit = PrefsUtils.edit(this);
                            countEdit.putInt("save_show_allow_all_the_time_dialog_count", 1);
                            countEdit.commit();
                        } else {
                            String today = CommonUtils.today();
                            if (today.equals(lastShowDate)) {
                                int showCount = PrefsUtils.getInt(this, "save_show_allow_all_the_time_dialog_count", 0);
                                if (showCount >= 2) {
                                    canShowAllowDialog = false;
                                } else {
                                    SharedPreferences.Editor countEdit = PrefsUtils.edit(this);
                                    countEdit.putInt("save_show_allow_all_the_time_dialog_count", showCount + 1);
                                    countEdit.commit();
                                }
                            } else {
                                SharedPreferences.Editor timeEdit = PrefsUtils.edit(this);
                                timeEdit.putString("save_show_allow_all_the_time_dialog_time", today);
                                timeEdit.commit();
                                SharedPreferences.Editor countEdit = PrefsUtils.edit(this);
                                countEdit.putInt("save_show_allow_all_the_time_dialog_count", 1);
                                countEdit.commit();
                            }
                        }
                        if (canShowAllowDialog && AppUtils.canShowDialog(this)) {
                            AllowAllTheTimeDialog dialog = new AllowAllTheTimeDialog(this);
                            allowAllTheTimeDialog = dialog;
                            dialog.listener = new AllowAllTheTimeDialogListener(this);
                            dialog.show();
                        }
                    }
                }
            } else if (PermissionUtils.hasBackgroundLocation(this)) {
                requestMultiplePermissions();
            }
            CircleDataManager.getInstance().setCircleUsers(users);
            // the chat's lines take their names from the user table, as after an offline start
            ArrayList<UserBean> userBeans = new ArrayList<>();
            for (CircleUserInfoBean user : users) {
                userBeans.add(new UserBean(user.getUserId(), user.getToken(), user.getNickName(), user.getFilePath(), null, null));
            }
            MessageDatabaseUtils.saveUsers(this, userBeans);
            SharedPreferences.Editor circleEdit = PrefsUtils.edit(this);
            circleEdit.putString("save_main_circle_id", currentCircle.getCircleId());
            circleEdit.commit();
            if (circleUsers != null && circleUsers.size() > 0) {
                String usersJson = new Gson().toJson(circleUsers);
                SharedPreferences.Editor usersEdit = PrefsUtils.edit(this);
                usersEdit.putString("save_main_user_list", usersJson);
                usersEdit.commit();
            }
            if (fenceList != null && fenceList.size() > 0) {
                String fencesJson = new Gson().toJson(fenceList);
                SharedPreferences.Editor fencesEdit = PrefsUtils.edit(this);
                fencesEdit.putString("save_main_fence_list", fencesJson);
                fencesEdit.commit();
            }
        } else {
            dismissLoading();
            SharedPreferences.Editor edit = PrefsUtils.edit(this);
            edit.putBoolean("save_is_have_circle", false);
            edit.commit();
            startActivity(new Intent(this, JoinCircleActivity.class));
            finish();
        }
    }

    // 刷新当前圈子和其他成员的未读数
    public void loadUnreadMessageCount() {
        EventBus.getDefault().post(new EventMessage<>(16385));
        if (circleUsers != null && circleUsers.size() > 0) {
            String save_user_id = PrefsUtils.getString(MyApplication.getInstance(), "save_user_id", "");
            ArrayList userIds = new ArrayList<>();
            for (int i = 0; i < circleUsers.size(); i++) {
                if (!circleUsers.get(i).getUserId().equals(save_user_id)) {
                    userIds.add(circleUsers.get(i).getUserId());
                }
            }
            ArrayList currentCircleIds = new ArrayList<>();
            currentCircleIds.add(currentCircle.getCircleId());
            MyApplication application = MyApplication.getInstance();
            MessageCountCallback callback = new MessageCountCallback() {
                @Override
                public void onResult(List<MessageBean> messageBeans) {
                    int totalUnReadCount = 0;
                    int circleUnReadCount = 0;
                    for (int i = 0; i < messageBeans.size(); i++) {
                        MessageBean bean = messageBeans.get(i);
                        if (bean.getMsgType() == 2002 && currentCircle.getCircleId().equals(bean.getCircleId())) {
                            circleUnReadCount = bean.getUnReadCount();
                        }
                        totalUnReadCount += bean.getUnReadCount();
                    }
                    AppUtils.setUnreadCount(MainActivity.this, binding.tvUnreadCount, totalUnReadCount);
                    if (circleUnReadCount > 0) {
                        binding.tvUnreadPoint.setVisibility(View.VISIBLE);
                    } else {
                        binding.tvUnreadPoint.setVisibility(View.INVISIBLE);
                    }
                }
            };
            Gson gson = new Gson();
            gson.toJson(userIds);
            gson.toJson(currentCircleIds);
            String userId = PrefsUtils.getString(application, "save_user_id", "");
            ChatUnreadSource source = new ChatUnreadSource(application, userId, currentCircleIds, userIds);
            Observable.create(source).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ChatUnreadConsumer(callback), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        }
    }

    public final boolean isMessageDisplayable(int type) {
        return type == 221 || type == 211 || type == 213 || type == 214 || type == 218 || type == 224 || type == 217 || type == 209 || type == 212 || type == 222 || type == 211 || type == 216 || type == 229;
    }

    @Override
    public void onImMessage(String type, int code, int socketCode, Object message) {
        switch (type) {
            case "chat_single_message":
                SingleMessage singleMessage = (SingleMessage) message;
                if (!isMessageDisplayable(singleMessage.getMsgContentType())) {
                    scheduleUnreadRefresh();
                    return;
                }
                loadUnreadMessageCount();
                EventBus.getDefault().post(new EventMessage<>(4369));
                if (singleMessage.getMsgContentType() == 211) {
                    CThreadPoolExecutor.runOnMainThread(new Runnable() {
                        @Override
                        public void run() {
                            String comName = JSON.parseObject(singleMessage.getContent()).getString("circleName");
                            binding.clBanner.post(new CircleNoticeRunnable(MainActivity.this, comName));
                        }
                    });
                } else if (singleMessage.getMsgContentType() == 216) {
                    CommonUtils.syncUserState(MainActivity.this);
                }
                break;
            case "chat_group_message":
                GroupMessage groupMessage = (GroupMessage) message;
                if (!isMessageDisplayable(groupMessage.getMsgContentType())) {
                    scheduleUnreadRefresh();
                    return;
                }
                loadUnreadMessageCount();
                EventBus.getDefault().post(new EventMessage<>(4369));
                String savedCircleId = PrefsUtils.getString(this, "home_select_circle_id", "");
                if (groupMessage.getMsgContentType() == 229) {
                    // 收到定位请求，30秒内只上报一次最精确的最后位置
                    if (LocationReporter.instance == null) {
                        LocationReporter.instance = new LocationReporter();
                    }
                    LocationReporter reporter = LocationReporter.instance;
                    long currentTimeMillis = System.currentTimeMillis();
                    long lastReportTime = reporter.lastReportTime;
                    Location location = null;
                    if (lastReportTime == -1L || currentTimeMillis - lastReportTime >= 30000L) {
                        reporter.lastReportTime = currentTimeMillis;
                        try {
                            LocationManager locationManager = (LocationManager) getSystemService("location");
                            if (locationManager != null) {
                                Iterator<String> iterator = locationManager.getProviders(true).iterator();
                                while (true) {
                                    if (!iterator.hasNext()) {
                                        if (location != null) {
                                            double[] converted = CoordinateConverter.convert(location.getLatitude(), location.getLongitude());
                                            location.setLatitude(converted[0]);
                                            location.setLongitude(converted[1]);
                                            CommonUtils.uploadLocation(this, converted[0], converted[1], reporter.getBatteryLevel(this));
                                        }
                                        break;
                                    }
                                    String provider = iterator.next();
                                    if (ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION") != 0
                                            && ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_COARSE_LOCATION") != 0) {
                                        break;
                                    }
                                    Location lastKnownLocation = locationManager.getLastKnownLocation(provider);
                                    if (lastKnownLocation == null || location != null
                                            && !(lastKnownLocation.getAccuracy() < location.getAccuracy())) {
                                        continue;
                                    }
                                    location = lastKnownLocation;
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else if (groupMessage.getMsgContentType() == 222) {
                    String comName = JSON.parseObject(groupMessage.getContent()).getString("circleName");
                    binding.clBanner.post(new CircleNoticeRunnable(this, comName));
                } else if (groupMessage.getToId().equals(savedCircleId)) {
                    if (groupMessage.getMsgContentType() == 212 && !circleChanged) {
                        CircleRefresher refresher = CircleRefresher.getInstance(this);
                        refresher.callback = this;
                        refresher.reloadCircles();
                        EventBus.getDefault().post(new EventMessage<>(12289));
                    }
                    if (groupMessage.getMsgContentType() == 209 || groupMessage.getMsgContentType() == 217) {
                        CircleRefresher refresher = CircleRefresher.getInstance(this);
                        refresher.callback = this;
                        refresher.reloadCircles();
                        EventBus.getDefault().post(new EventMessage<>(12289));
                    }
                    if (groupMessage.getMsgContentType() == 224 || groupMessage.getMsgContentType() == 218 || groupMessage.getMsgContentType() == 214) {
                        CircleRefresher refresher = CircleRefresher.getInstance(this);
                        refresher.callback = this;
                        refresher.refreshMembers();
                    } else if (groupMessage.getMsgContentType() == 213 || groupMessage.getMsgContentType() == 211) {
                        CThreadPoolExecutor.runOnMainThread(new Runnable() {
                            @Override
                            public void run() {
                                refreshHomeData();
                            }
                        });
                    } else if (groupMessage.getMsgContentType() == 221) {
                        CommonUtils.syncVipState(this);
                    }
                } else {
                    if (groupMessage.getMsgContentType() == 212 && !circleChanged) {
                        CircleRefresher refresher = CircleRefresher.getInstance(this);
                        refresher.callback = this;
                        refresher.reloadCircles();
                        EventBus.getDefault().post(new EventMessage<>(12289));
                    } else if (groupMessage.getMsgContentType() == 213 || groupMessage.getMsgContentType() == 211) {
                        CThreadPoolExecutor.runOnMainThread(new Runnable() {
                            @Override
                            public void run() {
                                refreshHomeData();
                            }
                        });
                    }
                }
                if (circleSelectDialog != null && circleSelectDialog.isShowing()) {
                    refreshUnreadBadges();
                }
                break;
            case "handshake_message":
                HandshakeMessage handshakeMessage = (HandshakeMessage) message;
                String token = JSON.parseObject(handshakeMessage.getExtend()).getString("token");
                SharedPreferences.Editor edit = PrefsUtils.edit(MainActivity.this);
                edit.putString("save_chat_token", token);
                edit.commit();
                break;
            default:
                break;
        }
    }

    public boolean circleChanged = false;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEvent(EventMessage eventMessage) {
        if (eventMessage.code == 17476) {
            finish();
        } else if (eventMessage.code == 6) {
            CircleRefresher refresher = CircleRefresher.getInstance(this);
            refresher.callback = this;
            refresher.reloadCircles();
        } else if (eventMessage.code == 1) {
            refreshHomeData();
        } else if (eventMessage.code == 8) {
            // 改变首页CircleId
            circleChanged = true;
            String circleId = (String) eventMessage.data;
            SharedPreferences.Editor edit = PrefsUtils.edit(MainActivity.this);
            edit.putString("home_select_circle_id", circleId);
            edit.commit();
            refreshHomeData();
        } else if (eventMessage.code == 2) {
            refreshHomeData();
        } else if (eventMessage.code == 3) {
            // 更新首页角标消息
            UnReadBean unReadBean = (UnReadBean) eventMessage.data;
            int message_unReadCount = unReadBean.getCircleUnReadCount();
            int sum_unReadCount = unReadBean.getUserUnReadCount() + message_unReadCount;
            AppUtils.setUnreadCount(this, binding.tvUnreadCount, sum_unReadCount);
            if (unReadBean.getCircleUnReadCount() > 0) {
                binding.tvUnreadPoint.setVisibility(View.VISIBLE);
            } else {
                binding.tvUnreadPoint.setVisibility(View.INVISIBLE);
            }
        } else if (eventMessage.code == 4) {
            EventBus.getDefault().post(new EventMessage<>(24577, currentCircle));
        } else if (eventMessage.code == 5) {
            String circleId = PrefsUtils.getString(this, "home_select_circle_id", "");
            HttpHelper urlUtils = new HttpHelper();
            urlUtils.requestCallback = new CircleInfoCallback(this);
            urlUtils.requestCircleInfo(this, -1, circleId);
        } else if (eventMessage.code == 28674) {
            loadAds();
            updateUserAvatarView();
        } else if (eventMessage.code == 7) {
            sosUserInfo = (CircleUserInfoBean) eventMessage.data;
            sosPending = true;
        } else if (eventMessage.code == 24578) {
            CircleRefresher refresher = CircleRefresher.getInstance(this);
            refresher.callback = this;
            refresher.refreshMembers();
        }
    }

    @Override
    public ConstraintLayout createContentView() {
        // 手动绑定视图
        ConstraintLayout clRoot = (ConstraintLayout) getLayoutInflater().inflate(R.layout.activity_main, null, false);
        int id = R.id.cl_ad;
        ConstraintLayout clAd = clRoot.findViewById(id);
        if (clAd != null) {
            id = R.id.cl_banner;
            ConstraintLayout clBanner = clRoot.findViewById(id);
            if (clBanner != null) {
                id = R.id.cl_bg;
                ConstraintLayout clBg = clRoot.findViewById(id);
                if (clBg != null) {
                    id = R.id.cl_home_title;
                    ConstraintLayout clHomeTitle = clRoot.findViewById(id);
                    if (clHomeTitle != null) {
                        id = R.id.cl_route;
                        ConstraintLayout clRoute = clRoot.findViewById(id);
                        if (clRoute != null) {
                            id = R.id.cl_slide;
                            ConstraintLayout clSlide = clRoot.findViewById(id);
                            if (clSlide != null) {
                                id = R.id.cl_slide_layout;
                                View clSlideLayout = clRoot.findViewById(id);
                                if (clSlideLayout != null) {
                                    id = R.id.avatarImageView;
                                    AvatarImageView avatarImageView = clSlideLayout.findViewById(id);
                                    if (avatarImageView != null) {
                                        id = R.id.cl_circle_management;
                                        ConstraintLayout clCircleManagement = clSlideLayout.findViewById(id);
                                        if (clCircleManagement != null) {
                                            id = R.id.cl_edit;
                                            ConstraintLayout clEdit = clSlideLayout.findViewById(id);
                                            if (clEdit != null) {
                                                id = R.id.cl_feedback;
                                                ConstraintLayout clFeedback = clSlideLayout.findViewById(id);
                                                if (clFeedback != null) {
                                                    id = R.id.cl_place_alert;
                                                    ConstraintLayout clPlaceAlert = clSlideLayout.findViewById(id);
                                                    if (clPlaceAlert != null) {
                                                        id = R.id.cl_privacy_policy;
                                                        ConstraintLayout clPrivacyPolicy = clSlideLayout.findViewById(id);
                                                        if (clPrivacyPolicy != null) {
                                                            id = R.id.cl_share;
                                                            ConstraintLayout clShare = clSlideLayout.findViewById(id);
                                                            if (clShare != null) {
                                                                id = R.id.cl_subscribe;
                                                                ConstraintLayout clSubscribe = clSlideLayout.findViewById(id);
                                                                if (clSubscribe != null) {
                                                                    id = R.id.iv_user_info_next;
                                                                    ImageView ivUserInfoNext = clSlideLayout.findViewById(id);
                                                                    if (ivUserInfoNext != null) {
                                                                        id = R.id.iv_vip_icon;
                                                                        ImageView ivVipIcon = clSlideLayout.findViewById(id);
                                                                        if (ivVipIcon != null) {
                                                                            id = R.id.iv_visitor;
                                                                            ImageView ivVisitor = clSlideLayout.findViewById(id);
                                                                            if (ivVisitor != null) {
                                                                                id = R.id.line;
                                                                                View line = clSlideLayout.findViewById(id);
                                                                                if (line != null) {
                                                                                    id = R.id.tv_edit_account_information;
                                                                                    TextView tvEditAccountInformation = clSlideLayout.findViewById(id);
                                                                                    if (tvEditAccountInformation != null) {
                                                                                        id = R.id.tv_name;
                                                                                        TextView tvName = clSlideLayout.findViewById(id);
                                                                                        if (tvName != null) {
                                                                                            id = R.id.unifiedNativeAdView_ad;
                                                                                            View unifiedNativeAdViewAd = clSlideLayout.findViewById(id);
                                                                                            if (unifiedNativeAdViewAd != null) {
                                                                                                id = R.id.btn_ad;
                                                                                                Button btnAd = unifiedNativeAdViewAd.findViewById(id);
                                                                                                if (btnAd != null) {
                                                                                                    id = R.id.cl_ad;
                                                                                                    ConstraintLayout clAdLayout = unifiedNativeAdViewAd.findViewById(id);
                                                                                                    if (clAdLayout != null) {
                                                                                                        id = R.id.cv_image_ad;
                                                                                                        CardView cvImageAd = unifiedNativeAdViewAd.findViewById(id);
                                                                                                        if (cvImageAd != null) {
                                                                                                            id = R.id.iv_icon_ad;
                                                                                                            ImageView ivIconAd = unifiedNativeAdViewAd.findViewById(id);
                                                                                                            if (ivIconAd != null) {
                                                                                                                id = R.id.iv_image_ad;
                                                                                                                ImageView ivImageAd = unifiedNativeAdViewAd.findViewById(id);
                                                                                                                if (ivImageAd != null) {
                                                                                                                    id = R.id.tv_describe_ad;
                                                                                                                    TextView tvDescribeAd = unifiedNativeAdViewAd.findViewById(id);
                                                                                                                    if (tvDescribeAd != null) {
                                                                                                                        id = R.id.tv_title_ad;
                                                                                                                        TextView tvTitleAd = unifiedNativeAdViewAd.findViewById(id);
                                                                                                                        if (tvTitleAd != null) {
                                                                                                                            IncludeDrawerLayoutAdBinding includeDrawerLayoutAdBinding = new IncludeDrawerLayoutAdBinding((NativeAdView) unifiedNativeAdViewAd, btnAd, clAdLayout, cvImageAd, ivIconAd, ivImageAd, tvDescribeAd, tvTitleAd);
                                                                                                                            IncludeDrawerLayoutBinding includeDrawerLayoutBinding = new IncludeDrawerLayoutBinding((ConstraintLayout) clSlideLayout, avatarImageView, clCircleManagement, clEdit, clFeedback, clPlaceAlert, clPrivacyPolicy, clShare, clSubscribe, ivUserInfoNext, ivVipIcon, ivVisitor, line, tvEditAccountInformation, tvName, includeDrawerLayoutAdBinding);
                                                                                                                            id = R.id.cl_switch_circle;
                                                                                                                            ConstraintLayout clSwitchCircle = clRoot.findViewById(id);
                                                                                                                            if (clSwitchCircle != null) {
                                                                                                                                id = R.id.cl_tab_circle;
                                                                                                                                ConstraintLayout clTabCircle = clRoot.findViewById(id);
                                                                                                                                if (clTabCircle != null) {
                                                                                                                                    id = R.id.cl_tab_message;
                                                                                                                                    ConstraintLayout clTabMessage = clRoot.findViewById(id);
                                                                                                                                    if (clTabMessage != null) {
                                                                                                                                        id = R.id.cl_tab_safety;
                                                                                                                                        ConstraintLayout clTabSafety = clRoot.findViewById(id);
                                                                                                                                        if (clTabSafety != null) {
                                                                                                                                            id = R.id.drawer_layout;
                                                                                                                                            DrawerLayout drawerLayout = clRoot.findViewById(id);
                                                                                                                                            if (drawerLayout != null) {
                                                                                                                                                id = R.id.fragment;
                                                                                                                                                FrameLayout fragment = clRoot.findViewById(id);
                                                                                                                                                if (fragment != null) {
                                                                                                                                                    id = R.id.innerView;
                                                                                                                                                    SelectInnerView innerView = clRoot.findViewById(id);
                                                                                                                                                    if (innerView != null) {
                                                                                                                                                        id = R.id.iv_anim_refresh;
                                                                                                                                                        ImageView ivAnimRefresh = clRoot.findViewById(id);
                                                                                                                                                        if (ivAnimRefresh != null) {
                                                                                                                                                            id = R.id.iv_chat_checked;
                                                                                                                                                            ImageView ivChatChecked = clRoot.findViewById(id);
                                                                                                                                                            if (ivChatChecked != null) {
                                                                                                                                                                id = R.id.iv_circle_checked;
                                                                                                                                                                ImageView ivCircleChecked = clRoot.findViewById(id);
                                                                                                                                                                if (ivCircleChecked != null) {
                                                                                                                                                                    id = R.id.iv_refresh;
                                                                                                                                                                    ImageView ivRefresh = clRoot.findViewById(id);
                                                                                                                                                                    if (ivRefresh != null) {
                                                                                                                                                                        id = R.id.iv_safety_checked;
                                                                                                                                                                        ImageView ivSafetyChecked = clRoot.findViewById(id);
                                                                                                                                                                        if (ivSafetyChecked != null) {
                                                                                                                                                                            id = R.id.iv_select_circle;
                                                                                                                                                                            ImageView ivSelectCircle = clRoot.findViewById(id);
                                                                                                                                                                            if (ivSelectCircle != null) {
                                                                                                                                                                                id = R.id.iv_slider_drawer;
                                                                                                                                                                                ImageView ivSliderDrawer = clRoot.findViewById(id);
                                                                                                                                                                                if (ivSliderDrawer != null) {
                                                                                                                                                                                    id = R.id.iv_sos;
                                                                                                                                                                                    ImageView ivSos = clRoot.findViewById(id);
                                                                                                                                                                                    if (ivSos != null) {
                                                                                                                                                                                        id = R.id.iv_title_mask;
                                                                                                                                                                                        ImageView ivTitleMask = clRoot.findViewById(id);
                                                                                                                                                                                        if (ivTitleMask != null) {
                                                                                                                                                                                            id = R.id.iv_vip;
                                                                                                                                                                                            ImageView ivVip = clRoot.findViewById(id);
                                                                                                                                                                                            if (ivVip != null) {
                                                                                                                                                                                                id = R.id.outerView;
                                                                                                                                                                                                SelectOuterView outerView = clRoot.findViewById(id);
                                                                                                                                                                                                if (outerView != null) {
                                                                                                                                                                                                    id = R.id.rb_chat;
                                                                                                                                                                                                    RadioButton rbChat = clRoot.findViewById(id);
                                                                                                                                                                                                    if (rbChat != null) {
                                                                                                                                                                                                        id = R.id.rb_circle;
                                                                                                                                                                                                        RadioButton rbCircle = clRoot.findViewById(id);
                                                                                                                                                                                                        if (rbCircle != null) {
                                                                                                                                                                                                            id = R.id.rb_safety;
                                                                                                                                                                                                            RadioButton rbSafety = clRoot.findViewById(id);
                                                                                                                                                                                                            if (rbSafety != null) {
                                                                                                                                                                                                                id = R.id.tv_circle_name;
                                                                                                                                                                                                                TextView tvCircleName = clRoot.findViewById(id);
                                                                                                                                                                                                                if (tvCircleName != null) {
                                                                                                                                                                                                                    id = R.id.tv_unread_count;
                                                                                                                                                                                                                    TextView tvUnreadCount = clRoot.findViewById(id);
                                                                                                                                                                                                                    if (tvUnreadCount != null) {
                                                                                                                                                                                                                        id = R.id.tv_unread_point;
                                                                                                                                                                                                                        TextView tvUnreadPoint = clRoot.findViewById(id);
                                                                                                                                                                                                                        if (tvUnreadPoint != null) {
                                                                                                                                                                                                                            id = R.id.unifiedNativeAdView_ad;
                                                                                                                                                                                                                            View inAppAdView = clRoot.findViewById(id);
                                                                                                                                                                                                                            if (inAppAdView != null) {
                                                                                                                                                                                                                                IncludeInAppAdBinding includeInAppAdBinding = IncludeInAppAdBinding.bind(inAppAdView);
                                                                                                                                                                                                                                binding = new ActivityMainBinding(clRoot, clAd, clBanner, clBg, clHomeTitle, clRoute, clSlide, includeDrawerLayoutBinding, clSwitchCircle, clTabCircle, clTabMessage, clTabSafety, drawerLayout, fragment, innerView, ivAnimRefresh, ivChatChecked, ivCircleChecked, ivRefresh, ivSafetyChecked, ivSelectCircle, ivSliderDrawer, ivSos, ivTitleMask, ivVip, outerView, rbChat, rbCircle, rbSafety, tvCircleName, tvUnreadCount, tvUnreadPoint, includeInAppAdBinding);
                                                                                                                                                                                                                                return clRoot;
                                                                                                                                                                                                                            }
                                                                                                                                                                                                                        }
                                                                                                                                                                                                                    }
                                                                                                                                                                                                                }
                                                                                                                                                                                                            }
                                                                                                                                                                                                        }
                                                                                                                                                                                                    }
                                                                                                                                                                                                }
                                                                                                                                                                                            }
                                                                                                                                                                                        }
                                                                                                                                                                                    }
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(clRoot.getResources().getResourceName(id)));
    }

    @Override
    public void refreshHomeData() {
        if (!PrefsUtils.getBoolean(this, "is_link_360_visitor", false)) {
            if (noCircleSaved) {
                if (loadingDialog != null && isActivityAlive(this)) {
                    loadingDialog.setCanceledOnTouchOutside(false);
                    loadingDialog.setCancelable(false);
                    loadingDialog.show();
                }
            } else {
                showLoading();
            }

            CircleRefresher refresher = CircleRefresher.getInstance(this);
            refresher.callback = this;
            refresher.refreshMembers();
            CommonUtils.syncUserState(this);

            HttpHelper urlUtils = new HttpHelper();
            urlUtils.requestCallback = new ConfigureCallback(this);

            String userId = PrefsUtils.getString(this, "save_user_id", "");
            Map<String, String> map = new HashMap<>();
            map.put("userId", userId);
            map.put("circleId", "-1");
            map.put("key1", "");
            map.put("objectId", "-1");
            Map<String, String> paramMap = HttpHelper.signParams(map, PrefsUtils.getString(this, "save_salt", ""));
            String server_token = PrefsUtils.getString(this, "save_http_server_token", "");
            paramMap.put("token", server_token);
            paramMap.put("userId", userId);
            Gson gson = new Gson();
            String strUrl = gson.toJson(paramMap);
            String strExpireUrl = gson.toJson(map);
            HttpRequest updatePhoneParams = new HttpRequest();
            updatePhoneParams.setParams(paramMap);
            updatePhoneParams.responseHandler = new ConfigureResponseHandler(urlUtils);
            updatePhoneParams.post(ApiConfig.base() + "/vv99circlefl/user/getConfigure", map);
            CommonUtils.syncVipState(this);
        }
    }


    public NetworkChangeReceiver networkReceiver;

    // 请求圈内成员上报位置
    public void sendLocationRequest() {
        SingleMessage chatMessage = AppUtils.createSingleMessage(this, 2002, 229, refreshCircleId, AppUtils.currentTime(), "");
        ((MessageSender) MessageSender.Holder.instance).send(chatMessage);
    }

    @Override
    public void loadAds() {
        if (AppUtils.isVip(this)) {
            binding.unifiedNativeAdViewAd.rootView.setVisibility(View.GONE);
            binding.clSlideLayout.unifiedNativeAdViewAd.rootView.setVisibility(View.GONE);
            binding.clBanner.setVisibility(View.GONE);
        } else {
            // 0.首页自家产品推荐
            IncludeInAppAdBinding app_ad_main = binding.unifiedNativeAdViewAd;
            AppUtils.loadInAppPromo(this, app_ad_main.rootView, app_ad_main.ivIconAd, app_ad_main.tvTitleAd, app_ad_main.tvDescribeAd, app_ad_main.ivImageAd, null, app_ad_main.btnAd, "betterlife_locator_main_page");
            // 1.侧滑栏默认推荐内容
            IncludeDrawerLayoutAdBinding includeDrawerAdLayout = binding.clSlideLayout.unifiedNativeAdViewAd;
            FrameLayout rlAdLayout = includeDrawerAdLayout.rootView;
            ImageView ivIconView = includeDrawerAdLayout.ivIconAd;
            TextView tvDrawerTitleAd = includeDrawerAdLayout.tvTitleAd;
            TextView txtDrawerContent = includeDrawerAdLayout.tvDescribeAd;
            Button btnDrawerAd = includeDrawerAdLayout.btnAd;
            ivIconView.setImageResource(R.mipmap.icon_family_locator_ad);
            tvDrawerTitleAd.setText(R.string.family_locator);
            txtDrawerContent.setText(R.string.family_locator_describe);
            btnDrawerAd.setText(R.string.download);
            rlAdLayout.setOnClickListener(new PromoLayoutClickListener(this, "betterlife_locator_drawer"));
            btnDrawerAd.setOnClickListener(new PromoButtonClickListener(this, "betterlife_locator_drawer"));
            AdUnitConfig ROCK_DRAWER_BANNER = AdUnitIds.BANNER_DRAWER;
            BannerAdListener adCallback = new BannerAdListener() {
            };

            // 2.底部自适应Banner
            WeakReference<Activity> reference = new WeakReference<>(this);
            if (reference.get() != null) {
                Activity activity = reference.get();
                WeakReference<Activity> widthReference = new WeakReference<>(activity);
                int adWidth;
                if (widthReference.get() == null) {
                    adWidth = 0;
                } else {
                    Display defaultDisplay = widthReference.get().getWindowManager().getDefaultDisplay();
                    DisplayMetrics metrics = new DisplayMetrics();
                    defaultDisplay.getMetrics(metrics);
                    adWidth = (int) (metrics.widthPixels / metrics.density);
                }
                AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(reference.get(), adWidth);
                WeakReference<Activity> layoutReference = new WeakReference<>(reference.get());
                if (layoutReference.get() != null) {
                    ViewGroup clBannerContainer = layoutReference.get().findViewById(R.id.cl_banner);
                    WeakReference<Context> contextReference = new WeakReference<>(layoutReference.get());
                    if (contextReference.get() != null) {
                        if (BannerAdLoader.useTestIds) {
                            ROCK_DRAWER_BANNER.admobId = "ca-app-pub-3940256099942544/6300978111";
                            ROCK_DRAWER_BANNER.secondAdmobId = "ca-app-pub-3940256099942544/6300978111";
                            ROCK_DRAWER_BANNER.applovinId = "ca-app-pub-3940256099942544/6300978111";
                        }
                        String mainApplovinKey = ROCK_DRAWER_BANNER.getApplovinId();
                        String mainAdMobKey = ROCK_DRAWER_BANNER.getAdmobId();
                        String sonAmerAdMobKey = ROCK_DRAWER_BANNER.getSecondAdmobId();
                        String fixedMAX_BANNER = BannerAdLoader.selectUnitId(mainApplovinKey, mainAdMobKey, sonAmerAdMobKey);
                        BannerAdLoader.loadBanner(contextReference.get(), clBannerContainer, fixedMAX_BANNER, mainApplovinKey, mainAdMobKey, sonAmerAdMobKey, adSize, adCallback);
                    }
                }
            }

            // 3.侧滑栏原生广告
            AppUtils.loadNativeAd(this, AdUnitIds.NATIVE_DRAWER, 1, 1, new NativeAdCallback() {
                @Override
                public void onAdLoaded(NativeAd ad) {
                    nativeAd = ad;
                    IncludeDrawerLayoutAdBinding includeDrawerAdLayout = binding.clSlideLayout.unifiedNativeAdViewAd;
                    NativeAdHelper.populateNativeAd(ad, includeDrawerAdLayout.rootView, null, includeDrawerAdLayout.ivIconAd, includeDrawerAdLayout.tvTitleAd, includeDrawerAdLayout.tvDescribeAd, includeDrawerAdLayout.btnAd);
                }

                @Override
                public void onAdFailed(@Nullable LoadAdError error) {

                }
            });
        }
    }

    public final void updateUserAvatarView() {
        if (!PrefsUtils.getBoolean(this, "is_link_360_visitor", false)) {
            if (currentUser != null && currentUser.getUserType() == 1 || AppUtils.isVip(this)) {
                binding.clSlideLayout.ivVipIcon.setClickable(false);
                binding.clSlideLayout.ivVipIcon.setVisibility(View.VISIBLE);
                binding.clSlideLayout.ivVipIcon.setImageResource(R.mipmap.icon_personal_subscribe_vip);
                binding.clSlideLayout.ivVisitor.setVisibility(View.GONE);
                binding.clSlideLayout.tvEditAccountInformation.setVisibility(View.VISIBLE);
                binding.clSlideLayout.ivUserInfoNext.setVisibility(View.VISIBLE);
                binding.clSlideLayout.tvName.setAllCaps(false);
                AppUtils.setGradientTextColor(Color.parseColor("#FAD881"), Color.parseColor("#DFA819"), binding.clSlideLayout.tvName);
                binding.clSlideLayout.rootView.setBackgroundResource(R.mipmap.icon_drawer_layout_vip_bg);
                return;
            }
        }
        if (PrefsUtils.getBoolean(this, "is_link_360_visitor", false)) {
            binding.clSlideLayout.ivVipIcon.setVisibility(View.GONE);
            binding.clSlideLayout.ivVisitor.setVisibility(View.VISIBLE);
            binding.clSlideLayout.ivUserInfoNext.setVisibility(View.GONE);
            binding.clSlideLayout.tvEditAccountInformation.setVisibility(View.GONE);
            binding.clSlideLayout.tvName.setText(R.string.log_in);
            binding.clSlideLayout.tvName.setAllCaps(true);
            binding.clSlideLayout.tvName.setTextColor(Color.parseColor("#241D7A"));
        } else {
            binding.clSlideLayout.ivVipIcon.setClickable(true);
            binding.clSlideLayout.ivVipIcon.setVisibility(View.VISIBLE);
            binding.clSlideLayout.ivVipIcon.setImageResource(R.mipmap.icon_personal_subscribe_not_vip);
            binding.clSlideLayout.ivVisitor.setVisibility(View.GONE);
            binding.clSlideLayout.ivUserInfoNext.setVisibility(View.VISIBLE);
            binding.clSlideLayout.tvEditAccountInformation.setVisibility(View.VISIBLE);
            binding.clSlideLayout.tvName.setTextColor(Color.parseColor("#241D7A"));
            binding.clSlideLayout.tvName.setAllCaps(false);
        }
        binding.clSlideLayout.rootView.setBackgroundResource(R.mipmap.icon_drawer_layout_bg);
    }

    public void requestLocationPermission() {
        if (!PermissionUtils.hasLocation(this)) {
            PermissionHelper.Callback callback = new PermissionHelper.Callback() {
                @Override
                public void onDenied(String[] permissions) {
                    if (!locationDialogShown) {
                        permissionDialogPending = true;
                        LocationPermissionDialog dialog = new LocationPermissionDialog(MainActivity.this);
                        dialog.listener = new LocationPermissionDialogListener(MainActivity.this);
                        dialog.show();
                    }
                }

                @Override
                public void onGranted() {
                    if (locationDialogShown) {
                        EventTracker.logEvent("permission_location_dialog_click", "enable_success");
                    }
                    CircleDataManager.Listener listener = CircleDataManager.getInstance().listener;
                    if (listener != null) {
                        listener.onLocationPermissionGranted();
                    }
                    requestMultiplePermissions();
                }

                @Override
                public void onDeniedForever(String[] permissions) {
                    if (!locationDialogShown) {
                        LocationPermissionDialog dialog = new LocationPermissionDialog(MainActivity.this);
                        dialog.listener = new LocationPermissionDialogListener(MainActivity.this);
                        dialog.show();
                    }
                }
            };
            String[] permissions = {"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"};
            permissionHelper.request(permissions, true, callback);
        } else {
            requestMultiplePermissions();
        }
    }

    public void requestLocationAccess() {
        requestLocationPermission();
    }

    public void replaceFragment(int containerId, Fragment fragment) {
        getSupportFragmentManager().beginTransaction().replace(containerId, fragment).commit();
    }

    public class NetworkChangeReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("android.net.conn.CONNECTIVITY_CHANGE")) {
                NetworkInfo activeNetworkInfo = ((ConnectivityManager) context.getSystemService("connectivity"))
                        .getActiveNetworkInfo();
                if (activeNetworkInfo != null && activeNetworkInfo.isAvailable()) {
                    CircleDataManager.getInstance().setNetworkAvailable(true);
                    activeNetworkInfo.getType();
                } else {
                    EventTracker.logSimpleEvent("no_network_dialog_display");
                    CircleDataManager.getInstance().setNetworkAvailable(false);
                }
            }
        }
    }
}
