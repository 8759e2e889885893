/*
 * Lets the user pick whether a new place alert is public or private, then either opens
 * FenceSettingActivity with that choice or stops at an upsell or limit dialog. Clicking a card in
 * onClick sets fenceType and toggles the two checkboxes. The select button loads circleInfoBean
 * from the intent and calls goToFenceSettings, which weighs VIP status, the circle type and the
 * place counts passed in by the caller. Dialog buttons come back through the TipDialog listener
 * methods. The EventBus subscription, registered in init and removed in onDestroy, retries
 * goToFenceSettings for two event codes.
 */
package com.jaldalix.life360.locationtracker.findmykids.activity;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.OnClick;

import com.jaldalix.life360.locationtracker.findmykids.CommonUtils;
import com.jaldalix.life360.locationtracker.findmykids.EventMessage;
import com.jaldalix.life360.locationtracker.findmykids.EventTracker;
import com.jaldalix.life360.locationtracker.findmykids.R;
import com.jaldalix.life360.locationtracker.findmykids.TipDialog;
import com.jaldalix.life360.locationtracker.findmykids.base.BaseActivity;
import com.jaldalix.life360.locationtracker.findmykids.bean.CircleInfoBean;
import com.jaldalix.life360.locationtracker.findmykids.databinding.ActivityChoosePlaceTypeBinding;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChoosePlaceTypeActivity extends BaseActivity implements TipDialog.TipDialogListener {
    /**
     * Filled by inflateContentView; init and onClick both read it, so it must exist before either
     * runs.
     */
    public ActivityChoosePlaceTypeBinding binding;
    /**
     * Copied from the intent in init and forwarded unchanged to FenceSettingActivity; it also
     * decides whether the public card is enabled.
     */
    public boolean isCircleAdmin;
    public CircleInfoBean circleInfoBean;

    // 0 = public place, 1 = private place
    public int fenceType = 1;

    /**
     * Applies creation limits before opening the settings screen. For a public place in a circle
     * whose type is not 1, non-VIP users get dialog type 0 and VIP users are stopped at 2 existing
     * public places. In a type 1 circle the cap is 10. For a private place, VIP users are capped
     * at 5 and others at 1. Each dialog returns early; otherwise the caller's extras are forwarded
     * and this screen finishes.
     */
    public final void goToFenceSettings() {
        // Both counts default to 0 when the caller omits them, and 0 is below every threshold used
        // here, so a missing count never triggers a limit.
        int intExtra = getIntent().getIntExtra("privateCircleCount", 0);
        int intExtra2 = getIntent().getIntExtra("publicCircleCount", 0);
        CommonUtils.isVip(this);
        this.circleInfoBean.getCircleType();
        if (this.fenceType == 0) {
            EventTracker.logEventValue("place_alert_choose_type", "public_place");
            // circleInfoBean must already be set, by the select button or before getEvent retries,
            // since its type is read here.
            if (this.circleInfoBean.getCircleType() != 1) {
                if (!CommonUtils.isVip(this)) {
                    EventTracker.logEvent("public_place_create_dialog_display");
                    // Types 0, 1 and 2 mark the three upsell dialogs; each shows a different mix
                    // of subscribe, confirm and cancel buttons.
                    TipDialog tipDialog = new TipDialog(this);
                    tipDialog.listener = this;
                    tipDialog.show();
                    tipDialog.type = 0;
                    tipDialog.binding.tvContent.setText(R.string.creating_public_place_is_only_for_subscribers_and_premium_circles);
                    tipDialog.binding.btnSubscribeCircle.setVisibility(View.VISIBLE);
                    tipDialog.binding.btnSubscribePersonal.setVisibility(View.VISIBLE);
                    tipDialog.binding.btnConfirm.setVisibility(View.GONE);
                    return;
                } else if (intExtra2 >= 2) {
                    EventTracker.logEvent("public_place_create_more2_dialog_display");
                    TipDialog tipDialog = new TipDialog(this);
                    tipDialog.listener = this;
                    tipDialog.show();
                    tipDialog.type = 2;
                    tipDialog.binding.tvContent.setText(R.string.subscribers_can_only_create_2_public_places);
                    tipDialog.binding.btnSubscribeCircle.setVisibility(View.VISIBLE);
                    tipDialog.binding.btnSubscribePersonal.setVisibility(View.GONE);
                    tipDialog.binding.btnConfirm.setVisibility(View.GONE);
                    tipDialog.binding.btnCancel.setVisibility(View.VISIBLE);
                    return;
                }
            } else if (intExtra2 >= 10) {
                EventTracker.logEvent("public_place_create_more10_dialog_display");
                TipDialog tipDialog = new TipDialog(this);
                tipDialog.listener = this;
                tipDialog.showLimitHint(getString(R.string.you_have_limit_public_places_hint));
                return;
            }
        } else {
            EventTracker.logEventValue("place_alert_choose_type", "private_place");
            if (CommonUtils.isVip(this)) {
                // Example: a VIP with privateCircleCount 4 proceeds, while 5 stops here with the
                // limit hint.
                if (intExtra >= 5) {
                    EventTracker.logEvent("private_place_create_more5_dialog_display");
                    TipDialog tipDialog = new TipDialog(this);
                    tipDialog.listener = this;
                    tipDialog.showLimitHint(getString(R.string.you_have_limit_private_places_hint));
                    return;
                }
            } else if (intExtra >= 1) {
                EventTracker.logEvent("private_place_create_more1_dialog_display");
                TipDialog tipDialog = new TipDialog(this);
                tipDialog.listener = this;
                tipDialog.show();
                tipDialog.type = 1;
                tipDialog.binding.tvContent.setText(R.string.creating_more_private_places_is_only_for_subscribes);
                tipDialog.binding.btnSubscribeCircle.setVisibility(View.GONE);
                tipDialog.binding.btnSubscribePersonal.setVisibility(View.VISIBLE);
                tipDialog.binding.btnConfirm.setVisibility(View.GONE);
                tipDialog.binding.btnCancel.setVisibility(View.VISIBLE);
                return;
            }
        }
        // Reached only when no limit applied. fenceIconType defaults to 1 when absent, and finish
        // removes the chooser, so going back from the settings screen skips it.
        String stringExtra = getIntent().getStringExtra("circleId");
        String stringExtra2 = getIntent().getStringExtra("circleName");
        int intExtra3 = getIntent().getIntExtra("fenceIconType", 1);
        Intent intent = new Intent(this, FenceSettingActivity.class);
        intent.putExtra("isCircleAdmin", this.isCircleAdmin);
        intent.putExtra("circleId", stringExtra);
        intent.putExtra("circleName", stringExtra2);
        intent.putExtra("fenceIconType", intExtra3);
        intent.putExtra("fenceType", this.fenceType);
        intent.putExtra("circleInfoBean", this.circleInfoBean);
        startActivity(intent);
        finish();
    }

    @Override
    public void onPersonalSubscribe(int i) {
        Intent intent = new Intent(this, VipPersonalSubscribeActivity.class);
        if (i == 0) {
            intent.putExtra("buriedPointParameters", "create_public_place1");
        } else if (i == 1) {
            intent.putExtra("buriedPointParameters", "create_private_place2");
        }
        startActivity(intent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEvent(EventMessage event) {
        int i = event.code;
        if (i != 24578) {
            if (i != 28674) {
                return;
            }
            goToFenceSettings();
            return;
        }
        this.circleInfoBean.setCircleType(1);
        goToFenceSettings();
    }

    @Override
    public void init() {
        // Paired with the unregister in onDestroy so the bus holds no reference to a destroyed
        // screen.
        EventBus.getDefault().register(this);
        setClickEffect(binding.btnSelect);
        String stringExtra = getIntent().getStringExtra("buriedPointParameters");
        if (!TextUtils.isEmpty(stringExtra)) {
            EventTracker.logEventValue("place_alert_choose_type_page_display", stringExtra);
        }
        boolean booleanExtra = getIntent().getBooleanExtra("isCircleAdmin", false);
        this.isCircleAdmin = booleanExtra;
        if (booleanExtra) {
            this.binding.clPublicPlace.setClickable(true);
            this.binding.clPublicPlace.setBackgroundResource(R.drawable.shape_cl_choose_place_type_bg);
            this.binding.tvPublicPlace.setTextColor(Color.parseColor("#241D7A"));
            // The hint colour repeats the title colour with a leading alpha byte, so it renders as
            // a semi-transparent version of the same colour.
            this.binding.tvPublicPlaceHint.setTextColor(Color.parseColor("#B8241D7A"));
            return;
        }
        this.binding.clPublicPlace.setClickable(false);
        this.binding.cbPublicPlace.setBackgroundResource(R.mipmap.icon_fence_type_not_check);
        this.binding.clPublicPlace.setBackgroundResource(R.drawable.shape_cl_choose_place_type_not_choose_bg);
        this.binding.tvPublicPlace.setTextColor(Color.parseColor("#A19EC8"));
        this.binding.tvPublicPlaceHint.setTextColor(Color.parseColor("#B8A19EC8"));
    }

    @Override
    public void onCircleSubscribe(int i) {
        // Opens the circle subscription screen. Types 0 and 2, the dialogs that show the circle
        // button, both get the public place tag; other values launch without the extra.
        Intent intent = new Intent(this, VipCircleSubscribeActivity.class);
        if (i == 0) {
            intent.putExtra("buriedPointParameters", "create_public_place");
        } else if (i == 2) {
            intent.putExtra("buriedPointParameters", "create_public_place");
        }
        startActivity(intent);
    }

    @Override
    public ConstraintLayout inflateContentView() {
        View inflate = getLayoutInflater().inflate(R.layout.activity_choose_place_type, null, false);
        int i = R.id.btn_select;
        Button button = (Button) inflate.findViewById(R.id.btn_select);
        if (button != null) {
            i = R.id.cb_private_place;
            CheckBox checkBox = (CheckBox) inflate.findViewById(R.id.cb_private_place);
            if (checkBox != null) {
                i = R.id.cb_public_place;
                CheckBox checkBox2 = (CheckBox) inflate.findViewById(R.id.cb_public_place);
                if (checkBox2 != null) {
                    i = R.id.cl_private_place;
                    ConstraintLayout constraintLayout = (ConstraintLayout) inflate.findViewById(R.id.cl_private_place);
                    if (constraintLayout != null) {
                        i = R.id.cl_public_place;
                        ConstraintLayout constraintLayout2 = (ConstraintLayout) inflate.findViewById(R.id.cl_public_place);
                        if (constraintLayout2 != null) {
                            i = R.id.cl_title;
                            ConstraintLayout constraintLayout3 = (ConstraintLayout) inflate.findViewById(R.id.cl_title);
                            if (constraintLayout3 != null) {
                                i = R.id.iv_back;
                                ImageView imageView = (ImageView) inflate.findViewById(R.id.iv_back);
                                if (imageView != null) {
                                    i = R.id.tv_private_place;
                                    TextView textView = (TextView) inflate.findViewById(R.id.tv_private_place);
                                    if (textView != null) {
                                        i = R.id.tv_private_place_hint;
                                        TextView textView2 = (TextView) inflate.findViewById(R.id.tv_private_place_hint);
                                        if (textView2 != null) {
                                            i = R.id.tv_public_place;
                                            TextView textView3 = (TextView) inflate.findViewById(R.id.tv_public_place);
                                            if (textView3 != null) {
                                                i = R.id.tv_public_place_hint;
                                                TextView textView4 = (TextView) inflate.findViewById(R.id.tv_public_place_hint);
                                                if (textView4 != null) {
                                                    i = R.id.tv_title;
                                                    TextView textView5 = (TextView) inflate.findViewById(R.id.tv_title);
                                                    if (textView5 != null) {
                                                        ConstraintLayout constraintLayout4 = (ConstraintLayout) inflate;
                                                        this.binding = new ActivityChoosePlaceTypeBinding(constraintLayout4, button, checkBox, checkBox2, constraintLayout, constraintLayout2, constraintLayout3, imageView, textView, textView2, textView3, textView4, textView5);
                                                        return constraintLayout4;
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
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @OnClick
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_select:
                // Re-read from the intent on every press; it must be present, since
                // goToFenceSettings reads its circle type.
                this.circleInfoBean = (CircleInfoBean) getIntent().getSerializableExtra("circleInfoBean");
                goToFenceSettings();
                return;
            case R.id.cl_private_place:
                // The two cards act as a radio pair: each click sets fenceType and checks its own
                // box while clearing the other, so exactly one stays checked.
                this.fenceType = 1;
                this.binding.cbPrivatePlace.setChecked(true);
                this.binding.cbPublicPlace.setChecked(false);
                return;
            case R.id.cl_public_place:
                this.fenceType = 0;
                this.binding.cbPrivatePlace.setChecked(false);
                this.binding.cbPublicPlace.setChecked(true);
                return;
            case R.id.iv_back:
                finish();
                return;
            default:
                return;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Closing a dialog needs no action; the chooser stays open with its current selection.
     */
    @Override
    public void onCloseClicked() {
    }
}
