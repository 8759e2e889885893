/*
 * Lets a user set an over-speed threshold for each member of the selected circle and upload the
 * thresholds of checked members. init builds the list, or the empty-member layout for visitors,
 * and picks the hint text; loadData starts the circle and settings requests. Row taps open
 * SelectSpeedDialog, whose result is written back into the adapter's items. saveOverSpeedSettings
 * reads those items when a save comes from the button, the leave dialog, onResume or an EventBus
 * event. EventBus is registered in init and unregistered in onDestroy, and pendingSave carries a
 * save request across a login round trip.
 */
package com.jaldalix.life360.locationtracker.findmykids.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.OnClick;

import com.jaldalix.life360.locationtracker.findmykids.ApiConfig;
import com.jaldalix.life360.locationtracker.findmykids.AdConfig;
import com.obdatra.app.lib.ads.base.AdUnit;
import com.jaldalix.life360.locationtracker.findmykids.ApiRequest;
import com.jaldalix.life360.locationtracker.findmykids.AppUtils;
import com.jaldalix.life360.locationtracker.findmykids.ConfirmDialog;
import com.jaldalix.life360.locationtracker.findmykids.DensityUtils;
import org.greenrobot.eventbus.EventBus;
import com.jaldalix.life360.locationtracker.findmykids.EventMessage;
import com.jaldalix.life360.locationtracker.findmykids.HttpUtils;
import com.jaldalix.life360.locationtracker.findmykids.LoadCircleCallback;
import com.jaldalix.life360.locationtracker.findmykids.LoadSettingsCallback;
import com.jaldalix.life360.locationtracker.findmykids.LoginUtils;
import com.jaldalix.life360.locationtracker.findmykids.NotificationUtil;
import com.jaldalix.life360.locationtracker.findmykids.R;
import com.jaldalix.life360.locationtracker.findmykids.RequestParams;
import com.jaldalix.life360.locationtracker.findmykids.SaveSettingsCallback;
import com.jaldalix.life360.locationtracker.findmykids.SpUtils;
import org.greenrobot.eventbus.Subscribe;
import com.jaldalix.life360.locationtracker.findmykids.UploadResponseCallback;
import com.jaldalix.life360.locationtracker.findmykids.adapter.OverSpeedAlertsRecyclerViewAdapter;
import com.jaldalix.life360.locationtracker.findmykids.adapter.SafetySpacesItemDecoration;
import com.jaldalix.life360.locationtracker.findmykids.base.AbsBaseRecyclerViewAdapter;
import com.jaldalix.life360.locationtracker.findmykids.base.BaseActivity;
import com.jaldalix.life360.locationtracker.findmykids.bean.CircleInfoBean;
import com.jaldalix.life360.locationtracker.findmykids.bean.CircleUserInfoBean;
import com.jaldalix.life360.locationtracker.findmykids.bean.OverSpeedSettingRequestBean;
import com.jaldalix.life360.locationtracker.findmykids.databinding.ActivityOverSpeedAlertsBinding;
import com.jaldalix.life360.locationtracker.findmykids.databinding.IncludeSafetyCircleMemberEmptyLayoutBinding;
import com.jaldalix.life360.locationtracker.findmykids.dialog.SaveSettingDialog;
import com.jaldalix.life360.locationtracker.findmykids.dialog.SelectSpeedDialog;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.greenrobot.eventbus.ThreadMode;

public class OverSpeedAlertsActivity extends BaseActivity implements AbsBaseRecyclerViewAdapter.OnItemClickListener {
   /**
    * Created only in init's non-visitor branch, so it stays null for visitors;
    * saveOverSpeedSettings checks for null, while onItemClick relies on being reached only through
    * this adapter's listener.
    */
   public OverSpeedAlertsRecyclerViewAdapter adapter;
   public ActivityOverSpeedAlertsBinding binding;
   /**
    * Read from the "circleInfoBean" intent extra and may be null; a circle type of 1 unlocks
    * saving the same way VIP status does.
    */
   public CircleInfoBean circleInfo;
   /**
    * Set when the user accepts the login prompt from the save button, and read and cleared by
    * onResume.
    */
   public boolean pendingSave = false;
   /**
    * originalUsers and savedUsers are read only by onBackPressed, which compares them position by
    * position; null or empty lists count as no change.
    */
   public List<CircleUserInfoBean> originalUsers;
   public List<CircleUserInfoBean> savedUsers;
   public com.jaldalix.life360.locationtracker.findmykids.bean.ConfigureResultBean settings;

   /**
    * Saves only when the circle type is 1 or the user is VIP; otherwise it opens the subscription
    * screen. It posts one JSON body listing the checked members, with the signed parameter map
    * attached to the request.
    */
   public final void saveOverSpeedSettings() {
      String userId;
      String circleId;
      // For example, a null circleInfo with a non-VIP user leads to the subscription screen tagged
      // "over_speed_page", and nothing is uploaded.
      if ((this.circleInfo == null || this.circleInfo.getCircleType() != 1) && !AppUtils.isVip(this)) {
         Intent intent = new Intent(this, VipMergeSubscribeActivity.class);
         intent.putExtra("buriedPointParameters", "over_speed_page");
         this.startActivity(intent);
      } else {
         // Visitors have no adapter, so there is nothing to save.
         if (this.adapter == null) {
            return;
         }
         List items = this.adapter.items;
         ArrayList checkedUsers = new ArrayList();

         int i;
         // Only the checked members are uploaded
         for(i = 0; i < items.size(); ++i) {
            ((CircleUserInfoBean)items.get(i)).isChecked();
            if (((CircleUserInfoBean)items.get(i)).isChecked()) {
               checkedUsers.add((CircleUserInfoBean)items.get(i));
            }
         }

         this.showLoading();
         circleId = SpUtils.getString(this, "home_select_circle_id", "");
         // The callback gets the checked list and circle id that this request was built from.
         SaveSettingsCallback saveCallback = new SaveSettingsCallback(this, checkedUsers, circleId);
         ApiRequest request = new ApiRequest();
         request.callback = saveCallback;
         ArrayList listBeans = new ArrayList();

         // Each checked member becomes a ListBean of its user id, its current overSpeed and a
         // fixed 0; unchecked members are left out of the body entirely.
         for(i = 0; i < checkedUsers.size(); ++i) {
            CircleUserInfoBean user = (CircleUserInfoBean)checkedUsers.get(i);
            OverSpeedSettingRequestBean.ListBean listBean = new OverSpeedSettingRequestBean.ListBean(user.getUserId(), user.getOverSpeed(), 0);
            listBeans.add(listBean);
         }

         userId = SpUtils.getString(this, "save_user_id", "");
         // The signature is computed over userId, circleId and key1, using the stored salt.
         Map params = HttpUtils.buildParams("userId", userId, "circleId", circleId);
         params.put("key1", "OVER_SPEED_ALERTS");
         // Signed copy of the params, sent together with the token
         Map signedParams = ApiRequest.signParams(params, SpUtils.getString(this, "save_salt", ""));
         // token and userId are put into the map returned by signParams after the call, so they
         // are not part of what it was given to sign.
         String token = SpUtils.getString(this, "save_http_server_token", "");
         ((TreeMap)signedParams).put("token", token);
         ((TreeMap)signedParams).put("userId", userId);
         params.put("unit", "0");
         // The JSON body repeats userId, circleId and key1 and adds the member list; the signed
         // map travels separately as the request's params.
         OverSpeedSettingRequestBean requestBean = new OverSpeedSettingRequestBean();
         requestBean.setUserId(userId);
         requestBean.setCircleId(circleId);
         requestBean.setKey1("OVER_SPEED_ALERTS");
         requestBean.setList(listBeans);
         Gson gson = new Gson();
         String json = gson.toJson(requestBean);
         gson = new Gson();
         gson.toJson(signedParams);
         gson = new Gson();
         gson.toJson(params);
         RequestParams requestParams = new RequestParams();
         requestParams.setParams(signedParams);
         // The upload callback wraps the ApiRequest that holds saveCallback, so the response
         // reaches the save callback through it.
         requestParams.callback = new UploadResponseCallback(request);
         // Final URL is the API base followed by "/vv99circlefl/user/upConfigureKV".
         StringBuilder urlBuilder = new StringBuilder();
         String baseUrl = ApiConfig.base();
         urlBuilder.append(baseUrl);
         urlBuilder.append("/vv99circlefl");
         urlBuilder.append("/user/upConfigureKV");
         requestParams.postJson(urlBuilder.toString(), json);
      }
   }

   public static List<Class> activityClasses = Arrays.asList(new Class[]{CircleCodeActivity.class});

   public static List<AdUnit> interceptors = Arrays.asList(AdConfig.DEFAULT_UNIT);

   /**
    * Dispatches on view id. Save needs login first, the add-member row needs an unblocked action
    * and a known circle, the hint banner opens the subscription screen, and the back icon behaves
    * like the system back key.
    */
   @OnClick
   public void onClick(View view) {
      int id = view.getId();
      if (id != R.id.btn_save) {
         if (id != R.id.cl_add_a_new_member) {
            if (id != R.id.cl_hint) {
               if (id == R.id.iv_back) {
                  this.onBackPressed();
               }
            } else {
               // Tapping the hint always opens the subscription screen and shows the unlock toast,
               // even for a user who is already VIP.
               Intent intent = new Intent(this, VipMergeSubscribeActivity.class);
               intent.putExtra("buriedPointParameters", "over_speed_page");
               this.startActivity(intent);
               Toast.makeText(this, R.string.subscribe_to_unlock_over_speed_alerts, Toast.LENGTH_SHORT).show();
            }
         } else if (!AppUtils.isActionBlocked(this) && this.circleInfo != null) {
            String circleId = SpUtils.getString(this, "home_select_circle_id", "");
            AppUtils.addNewMember(this, circleId, this.circleInfo.getCircleName());
         }
      } else if (LoginUtils.isLoggedIn(this)) {
         this.saveOverSpeedSettings();
      } else {
         // When the user accepts, pendingSave is set before login starts, so onResume can finish
         // the save on return.
         ConfirmDialog dialog = new ConfirmDialog(this);
         dialog.listener = () -> {
            this.pendingSave = true;
            LoginUtils.login(this);
         };
         dialog.show();
      }

   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      // Pairs with the register call in init; without it the bus would keep delivering events to a
      // destroyed screen.
      EventBus.getDefault().unregister(this);
   }

   @Override
   public void onItemClick(int position) {
      // Opens the speed dialog preset with this member's speed and checked state.
      int speed = ((CircleUserInfoBean)this.adapter.items.get(position)).getOverSpeed();
      // An unset speed falls back to 40
      if (speed == 0) {
         // For example, a member whose overSpeed is 0 opens the dialog at 40, while one stored at
         // 70 opens at 70.
         speed = 40;
      }

      SelectSpeedDialog dialog = new SelectSpeedDialog(this, speed, ((CircleUserInfoBean)this.adapter.items.get(position)).isChecked());
      dialog.speedListener = new OverSpeedListener() {
         @Override
         public void onSpeedSelected(boolean enabled, int selectedSpeed) {
            // A save needs both the enabled flag and a positive speed. Any other result unchecks
            // the member but keeps the old speed, which is then left out of the upload.
            if (enabled && selectedSpeed > 0) {
               ((CircleUserInfoBean)OverSpeedAlertsActivity.this.adapter.getItem(position)).setChecked(true);
               ((CircleUserInfoBean)OverSpeedAlertsActivity.this.adapter.getItem(position)).setOverSpeed(selectedSpeed);
               // Redraws only the edited row instead of the whole list.
               OverSpeedAlertsActivity.this.adapter.notifyItemChanged(position);
            } else {
               ((CircleUserInfoBean)OverSpeedAlertsActivity.this.adapter.getItem(position)).setChecked(false);
               OverSpeedAlertsActivity.this.adapter.notifyItemChanged(position);
            }

         }
      };
      dialog.show();
   }

   /**
    * Clears pendingSave before saving so a later resume does not repeat it. The save runs only if
    * login succeeded, and still passes through the VIP gate.
    */
   @Override
   public void onResume() {
      super.onResume();
      if (this.pendingSave) {
         this.pendingSave = false;
         if (LoginUtils.isLoggedIn(this)) {
            NotificationUtil.refresh();
            this.saveOverSpeedSettings();
         }
      }

   }

   /**
    * Runs on the main thread because it may change the hint view. Code 28674 saves directly. Code
    * 24578 switches the hint to the VIP text and, if a circle is known, sets its type to 1 so the
    * save gate passes.
    */
   @Subscribe(
      threadMode = ThreadMode.MAIN
   )
   public void getEvent(EventMessage event) {
      int code = event.code;
      if (code == 28674) {
         this.saveOverSpeedSettings();
      } else if (code == 24578) {
         this.binding.tvHint.setText(R.string.over_speed_alerts_vip_hint);
         if (this.circleInfo != null) {
            this.circleInfo.setCircleType(1);
            this.saveOverSpeedSettings();
         }
      }

   }

   @Override
   public void init() {
      // Registered first, so events can arrive as soon as init returns.
      EventBus.getDefault().register(this);
      this.circleInfo = (CircleInfoBean)this.getIntent().getSerializableExtra("circleInfoBean");
      this.setupView(this.binding.clCircleMemberEmpty.clAddANewMember);
      boolean isVisitor = SpUtils.getBoolean(this, "is_link_360_visitor", false);
      // Visitors get the empty-member layout without the save button and without an adapter, which
      // leaves the list empty.
      if (isVisitor) {
         this.binding.clCircleMemberEmpty.getRoot().setVisibility(View.VISIBLE);
         this.binding.btnSave.setVisibility(View.GONE);
      } else {
         this.binding.clCircleMemberEmpty.getRoot().setVisibility(View.GONE);
         this.binding.btnSave.setVisibility(View.VISIBLE);
         this.adapter = new OverSpeedAlertsRecyclerViewAdapter(this);
         this.binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
         this.binding.recyclerView.setAdapter(this.adapter);
         this.adapter.listener = this;
         // The decoration is given 149 dp, converted to pixels for the current screen density.
         SafetySpacesItemDecoration decoration = new SafetySpacesItemDecoration(DensityUtils.dpToPx(this, 149.0F));
         this.binding.recyclerView.addItemDecoration(decoration);
      }

      CircleInfoBean info = this.circleInfo;
      boolean defaultHint = false;
      boolean showVipHint;
      if (info != null && info.getCircleType() == 1) {
         showVipHint = true;
      } else {
         showVipHint = false;
      }

      // The VIP hint shows when the circle type is 1 or the user is VIP. For example, a type 0
      // circle with a VIP user still gets the VIP hint.
      if (!showVipHint && !AppUtils.isVip(this)) {
         showVipHint = defaultHint;
      } else {
         showVipHint = true;
      }

      if (showVipHint) {
         this.binding.tvHint.setText(R.string.over_speed_alerts_vip_hint);
      } else {
         this.binding.tvHint.setText(R.string.over_speed_alerts_not_vip_hint);
      }

      ActivityOverSpeedAlertsBinding viewBinding = this.binding;
      View[] views = new View[]{viewBinding.clCircleMemberEmpty.clAddANewMember, viewBinding.btnSave};
      AppUtils.prepareViews(views);
   }

   @Override
   public void loadData() {
      // Visitors load nothing. Other users trigger two requests for the same stored circle id: one
      // for the circle and one for its OVER_SPEED_ALERTS settings, each with a callback that
      // receives this activity.
      boolean isVisitor = SpUtils.getBoolean(this, "is_link_360_visitor", false);
      if (!isVisitor) {
         this.showLoading();
         String circleId = SpUtils.getString(this, "home_select_circle_id", "");
         ApiRequest request = new ApiRequest();
         request.callback = new LoadCircleCallback(this);
         request.loadCircle(this, circleId);
         AppUtils.loadSettings(this, SpUtils.getString(this, "home_select_circle_id", ""), "OVER_SPEED_ALERTS", new LoadSettingsCallback(this));
      }

   }

   @Override
   public void onBackPressed() {
      boolean isVisitor = SpUtils.getBoolean(this, "is_link_360_visitor", false);
      // Visitors cannot edit anything, so they leave without the comparison.
      if (isVisitor) {
         this.finish();
      } else {
         boolean initial = false;
         boolean noDifference = false;
         boolean changed = initial;
         // Ask before leaving when any member's setting differs between the two lists
         if (this.originalUsers != null) {
            if (this.originalUsers.size() <= 0) {
               changed = initial;
            } else {
               changed = initial;
               if (this.savedUsers != null) {
                  if (this.savedUsers.size() <= 0) {
                     changed = initial;
                  } else {
                     int i = 0;

                     // Stops at the first position where the checked flag or the speed differs.
                     // For example, member 0 checked at 60 in originalUsers and at 80 in
                     // savedUsers sets changed. The same index is used for both lists, so they
                     // must hold the same members in the same order.
                     while(true) {
                        changed = noDifference;
                        if (i >= this.originalUsers.size()) {
                           break;
                        }

                        ((CircleUserInfoBean)this.originalUsers.get(i)).isChecked();
                        ((CircleUserInfoBean)this.savedUsers.get(i)).isChecked();
                        if (((CircleUserInfoBean)this.originalUsers.get(i)).isChecked() != ((CircleUserInfoBean)this.savedUsers.get(i)).isChecked() || ((CircleUserInfoBean)this.originalUsers.get(i)).getOverSpeed() != ((CircleUserInfoBean)this.savedUsers.get(i)).getOverSpeed()) {
                           changed = true;
                           break;
                        }

                        ++i;
                     }
                  }
               }
            }
         }

         // Cancel leaves without uploading. Save only starts the upload and does not close the
         // screen itself.
         if (changed) {
            SaveSettingDialog dialog = new SaveSettingDialog(this);
            dialog.listener = new SaveSettingDialog.SaveSettingListener() {
               @Override
               public void onCancel() {
                  OverSpeedAlertsActivity.this.finish();
               }

               @Override
               public void onSave() {
                  OverSpeedAlertsActivity.this.saveOverSpeedSettings();
               }
            };
            dialog.show();
         } else {
            this.finish();
         }
      }

   }

   @Override
   public ConstraintLayout createContentView() {
      // Each required view is looked up in a fixed order. missingId is moved forward before each
      // lookup, so the exception names the first view that is absent.
      View root = this.getLayoutInflater().inflate(R.layout.activity_over_speed_alerts, null, false);
      int missingId = R.id.btn_save;
      Button btnSave = (Button)root.findViewById(R.id.btn_save);
      if (btnSave != null) {
         missingId = R.id.cl_circle_member_empty;
         View memberEmptyView = root.findViewById(R.id.cl_circle_member_empty);
         if (memberEmptyView != null) {
            IncludeSafetyCircleMemberEmptyLayoutBinding memberEmptyBinding = IncludeSafetyCircleMemberEmptyLayoutBinding.bind(memberEmptyView);
            missingId = R.id.cl_hint;
            ConstraintLayout clHint = (ConstraintLayout)root.findViewById(R.id.cl_hint);
            if (clHint != null) {
               missingId = R.id.cl_title;
               ConstraintLayout clTitle = (ConstraintLayout)root.findViewById(R.id.cl_title);
               if (clTitle != null) {
                  missingId = R.id.iv_back;
                  ImageView ivBack = (ImageView)root.findViewById(R.id.iv_back);
                  if (ivBack != null) {
                     missingId = R.id.iv_close_hint;
                     ImageView ivCloseHint = (ImageView)root.findViewById(R.id.iv_close_hint);
                     if (ivCloseHint != null) {
                        missingId = R.id.recyclerView;
                        RecyclerView recyclerView = (RecyclerView)root.findViewById(R.id.recyclerView);
                        if (recyclerView != null) {
                           missingId = R.id.tv_hint;
                           TextView tvHint = (TextView)root.findViewById(R.id.tv_hint);
                           if (tvHint != null) {
                              missingId = R.id.tv_title;
                              TextView tvTitle = (TextView)root.findViewById(R.id.tv_title);
                              if (tvTitle != null) {
                                 // The binding is created only after every required view has been
                                 // found, so binding is non-null whenever this method returns
                                 // normally.
                                 ConstraintLayout layout = (ConstraintLayout)root;
                                 this.binding = ActivityOverSpeedAlertsBinding.bind(layout);
                                 return layout;
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      String resourceName = root.getResources().getResourceName(missingId);
      // Fails fast with the resource name of the missing view instead of returning a partial
      // layout.
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   /** The speed dialog's listener: it reports through onSpeedSelect, this screen gets onSpeedSelected. */
   public interface OverSpeedListener extends SelectSpeedDialog.SpeedSelectListener {
      void onSpeedSelected(boolean enabled, int speed);

      default void onSpeedSelect(boolean enabled, int speed) {
         onSpeedSelected(enabled, speed);
      }
   }
}
