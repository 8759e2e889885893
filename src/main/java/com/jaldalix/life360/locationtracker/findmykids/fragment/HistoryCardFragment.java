/*
 * Shows one numbered stop of a location history as a card and lets the user either share that stop
 * with the circle or start navigation to it. createContentView inflates the card layout and builds
 * the binding. initData then reads the stop, its index and the push flag from the bundle and fills
 * both the location-push and normal variants of each text, with state-based styling only on the
 * last card. Tapping the push area opens an address dialog whose confirmation builds, pushes and
 * sends a chat message. Tapping navigation shows a loading dialog and runs a two-second animator
 * whose listener receives the destination. The animator is kept in a field so onDestroy can cancel
 * it.
 */
package com.jaldalix.life360.locationtracker.findmykids.fragment;

import android.animation.ValueAnimator;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import butterknife.OnClick;

import com.jaldalix.life360.locationtracker.findmykids.AddressDialog;
import com.jaldalix.life360.locationtracker.findmykids.AppUtils;
import com.jaldalix.life360.locationtracker.findmykids.ChatMessageSender;
import com.jaldalix.life360.locationtracker.findmykids.DeviceInfoUtils;
import com.jaldalix.life360.locationtracker.findmykids.JsonUtils;
import com.jaldalix.life360.locationtracker.findmykids.HttpUtils;
import com.jaldalix.life360.locationtracker.findmykids.LoadingDialog;
import com.jaldalix.life360.locationtracker.findmykids.MessageSender;
import com.jaldalix.life360.locationtracker.findmykids.NavigationAnimatorListener;
import com.jaldalix.life360.locationtracker.findmykids.R;
import com.jaldalix.life360.locationtracker.findmykids.SendMessageCallback;
import com.jaldalix.life360.locationtracker.findmykids.SpUtils;
import com.jaldalix.life360.locationtracker.findmykids.TimeUtils;
import com.jaldalix.life360.locationtracker.findmykids.base.BaseFragment;
import com.jaldalix.life360.locationtracker.findmykids.bean.CircleInfoBean;
import com.jaldalix.life360.locationtracker.findmykids.bean.CircleUserInfoBean;
import com.jaldalix.life360.locationtracker.findmykids.bean.LocationBean;
import com.jaldalix.life360.locationtracker.findmykids.databinding.ItemHistoryLocationCardLayoutBinding;
import com.jaldalix.life360.locationtracker.findmykids.im.bean.SingleMessage;

import java.util.HashMap;
import java.util.List;
import java.util.UUID;

public class HistoryCardFragment extends BaseFragment {
    /**
     * Set only by createContentView, and initData dereferences it unguarded, so createContentView
     * must run before initData.
     */
    public ItemHistoryLocationCardLayoutBinding binding;
    public LocationBean location;
    public CircleInfoBean circleInfo;
    /**
     * Zero-based index of this card in the pager; it is shown to the user as position + 1.
     */
    public int position;
    /**
     * Number of cards in the pager; position == sumCount - 1 marks the last card, the only one
     * that gets state styling and may show the push area.
     */
    public int sumCount;
    /**
     * Read from the bundle but honored only on the last card; every other card shows the normal
     * container whatever this holds.
     */
    public boolean showLocationPush;
    public boolean navigating = false;
    /**
     * Held so onDestroy can cancel a navigation animation that is still running.
     */
    public ValueAnimator animator;
    /**
     * Created in initView; the navigation click shows it only when it is non-null.
     */
    public LoadingDialog loadingDialog;

    @Override
    public void initData(Bundle savedInstanceState) {
        // The keys read here match those written by HistoryCardFragmentAdapter.getItem; location
        // must be present, since getStartTime is called on it without a null check.
        location = (LocationBean) savedInstanceState.getSerializable("data");
        CircleUserInfoBean user = (CircleUserInfoBean) savedInstanceState.getSerializable("childData");
        circleInfo = (CircleInfoBean) savedInstanceState.getSerializable("circleInfoBean");
        // The defaults 0 and false apply when the keys are absent; with sumCount 0 the last-card
        // test compares against -1, so position 0 is treated as not last.
        position = savedInstanceState.getInt("position", 0);
        sumCount = savedInstanceState.getInt("sumCount", 0);
        showLocationPush = savedInstanceState.getBoolean("isShowLocationPush", false);
        String startTime = location.getStartTime();
        String endTime = location.getEndTime();
        // The start and end strings are formatted separately for display, while the duration below
        // is computed from the raw strings.
        String start = TimeUtils.formatTime(startTime);
        String end = TimeUtils.formatTime(endTime);
        // Point type 3 is still going on, so its time range ends "now"
        if (location.getPointType() == 3) {
            // Produces the formatted start, a dash, then the localized "now" string, and puts the
            // same text in both the push and normal time views.
            binding.tvTime.setText(HttpUtils.builderOf(start, "-").append(getString(R.string.now)).toString());
            binding.tvTimeNormal.setText(HttpUtils.builderOf(start, "-").append(getString(R.string.now)).toString());
        } else {
            binding.tvTime.setText(start + "-" + end);
            binding.tvTimeNormal.setText(start + "-" + end);
        }
        // One duration string fills both variants, so the two containers always agree on duration
        // text.
        String sumTime = TimeUtils.formatDuration(getActivity(), startTime, endTime);
        binding.tvSumTime.setText(sumTime);
        binding.tvSumTimeNormal.setText(sumTime);

        String address = location.getAddress();
        // A null or empty address falls back to the coordinates with a spaced comma, for example
        // 12.5 and 45.25 become "12.5 , 45.25".
        if (!TextUtils.isEmpty(address)) {
            binding.tvAddress.setText(address);
            binding.tvAddressNormal.setText(address);
        } else {
            binding.tvAddress.setText(location.getLatitude() + " , " + location.getLongitude());
            binding.tvAddressNormal.setText(location.getLatitude() + " , " + location.getLongitude());
        }
        // The integer addition runs before string concatenation, so position 0 shows "1" rather
        // than "01".
        binding.tvNumber.setText(position + 1 + "");
        // Only the last card, for example position 4 when sumCount is 5, gets state-based icons,
        // colors and status texts, and it is the only card that may show the push area.
        if (position == sumCount - 1) {
            // States 1, 2, 3, 4, 5 and 6 all take the SOS-style icon; state 0 and any unlisted
            // value take the plain one.
            switch (location.getState()) {
                case 1:
                case 2:
                case 3:
                case 5:
                case 6:
                    binding.ivNumberIcon.setImageResource(R.mipmap.icon_point_card_sos_bg);
                    break;
                case 4:
                    binding.ivNumberIcon.setImageResource(R.mipmap.icon_point_card_sos_bg);
                    // For state 4, point type 3 colors both the time and the duration #FE4387,
                    // while any other point type colors only the duration.
                    if (location.getPointType() == 3) {
                        binding.tvTimeNormal.setTextColor(Color.parseColor("#FE4387"));
                        binding.tvSumTimeNormal.setTextColor(Color.parseColor("#FE4387"));
                    } else
                        binding.tvSumTimeNormal.setTextColor(Color.parseColor("#FE4387"));
                    break;
                default:
                    binding.ivNumberIcon.setImageResource(R.mipmap.icon_point_card_bg);
                    break;
            }
            // Runs after the switch and sets colors for every state except 0 and 4, including
            // unlisted ones such as 7: time in #FE4387, and duration and address in #8D89BC. For
            // example, state 2 gets the SOS icon plus these three colors.
            if (location.getState() != 4 && location.getState() != 0) {
                binding.tvTimeNormal.setTextColor(Color.parseColor("#FE4387"));
                binding.tvSumTimeNormal.setTextColor(Color.parseColor("#8D89BC"));
                binding.tvAddressNormal.setTextColor(Color.parseColor("#8D89BC"));
            }
            // When index is 0, states 1, 2, 5 and 6 overwrite the address set above with a status
            // string, in the normal variant only; state 3 and every other state keep the address.
            if (location.getIndex() == 0) {
                switch (location.getState()) {
                    case 1:
                        binding.tvAddressNormal.setText(R.string.location_permission_is_not_provided);
                        break;
                    case 2:
                        binding.tvAddressNormal.setText(R.string.phone_network_is_disconnected);
                        break;
                    case 5:
                        binding.tvAddressNormal.setText(R.string.location_sharing_off);
                        break;
                    case 6:
                        binding.tvAddressNormal.setText(R.string.gps_permission_is_not_provided);
                        break;
                }
            }
            // The two containers are mutually exclusive, so exactly one of them is visible on the
            // last card.
            if (showLocationPush) {
                binding.clLocationPush.setVisibility(View.VISIBLE);
                binding.clNormal.setVisibility(View.GONE);

            } else {
                binding.clLocationPush.setVisibility(View.GONE);
                binding.clNormal.setVisibility(View.VISIBLE);
            }
        } else {
            // Non-last cards always reset to the plain icon and the normal container, whatever
            // showLocationPush says.
            binding.ivNumberIcon.setImageResource(R.mipmap.icon_point_card_bg);
            binding.clLocationPush.setVisibility(View.GONE);
            binding.clNormal.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public ConstraintLayout createContentView() {
        // Inflated with no parent, so the root's XML layout params are not applied here; the root
        // must be a ConstraintLayout or the cast below throws.
        View view = getLayoutInflater().inflate(R.layout.item_history_location_card_layout, null, false);
        // id always holds the view currently being looked up, so when a lookup returns null the
        // exception below names that exact view; for example, a missing cl_normal leaves id at
        // R.id.cl_normal.
        int id = R.id.cl_alarm;
        ConstraintLayout clAlarm = (ConstraintLayout) view.findViewById(R.id.cl_alarm);
        if (clAlarm != null) {
            id = R.id.cl_function;
            ConstraintLayout clFunction = (ConstraintLayout) view.findViewById(R.id.cl_function);
            if (clFunction != null) {
                id = R.id.cl_location_push;
                ConstraintLayout clLocationPush = (ConstraintLayout) view.findViewById(R.id.cl_location_push);
                if (clLocationPush != null) {
                    id = R.id.cl_normal;
                    ConstraintLayout clNormal = (ConstraintLayout) view.findViewById(R.id.cl_normal);
                    if (clNormal != null) {
                        id = R.id.iv_location_punch;
                        ImageView ivLocationPunch = (ImageView) view.findViewById(R.id.iv_location_punch);
                        if (ivLocationPunch != null) {
                            id = R.id.iv_navigation;
                            ImageView ivNavigation = (ImageView) view.findViewById(R.id.iv_navigation);
                            if (ivNavigation != null) {
                                id = R.id.iv_navigation_alert;
                                ImageView ivNavigationAlert = (ImageView) view.findViewById(R.id.iv_navigation_alert);
                                if (ivNavigationAlert != null) {
                                    id = R.id.iv_number_icon;
                                    ImageView ivNumberIcon = (ImageView) view.findViewById(R.id.iv_number_icon);
                                    if (ivNumberIcon != null) {
                                        id = R.id.tv_address;
                                        TextView tvAddress = (TextView) view.findViewById(R.id.tv_address);
                                        if (tvAddress != null) {
                                            id = R.id.tv_address_normal;
                                            TextView tvAddressNormal = (TextView) view.findViewById(R.id.tv_address_normal);
                                            if (tvAddressNormal != null) {
                                                id = R.id.tv_location_punch;
                                                TextView tvLocationPunch = (TextView) view.findViewById(R.id.tv_location_punch);
                                                if (tvLocationPunch != null) {
                                                    id = R.id.tv_number;
                                                    TextView tvNumber = (TextView) view.findViewById(R.id.tv_number);
                                                    if (tvNumber != null) {
                                                        id = R.id.tv_sum_time;
                                                        TextView tvSumTime = (TextView) view.findViewById(R.id.tv_sum_time);
                                                        if (tvSumTime != null) {
                                                            id = R.id.tv_sum_time_normal;
                                                            TextView tvSumTimeNormal = (TextView) view.findViewById(R.id.tv_sum_time_normal);
                                                            if (tvSumTimeNormal != null) {
                                                                id = R.id.tv_time;
                                                                TextView tvTime = (TextView) view.findViewById(R.id.tv_time);
                                                                if (tvTime != null) {
                                                                    id = R.id.tv_time_normal;
                                                                    TextView tvTimeNormal = (TextView) view.findViewById(R.id.tv_time_normal);
                                                                    if (tvTimeNormal != null) {
                                                                        id = R.id.tv_title_alarm;
                                                                        TextView tvTitleAlarm = (TextView) view.findViewById(R.id.tv_title_alarm);
                                                                        if (tvTitleAlarm != null) {
                                                                            ConstraintLayout rootView = (ConstraintLayout) view;
                                                                            // Reached only when all seventeen child views were
                                                                            // found; the binding keeps the root and every child
                                                                            // for initData.
                                                                            binding = new ItemHistoryLocationCardLayoutBinding(rootView
                                                                                    , clAlarm, clFunction, clLocationPush, clNormal, ivLocationPunch, ivNavigation, ivNavigationAlert, ivNumberIcon, tvAddress, tvAddressNormal, tvLocationPunch, tvNumber, tvSumTime, tvSumTimeNormal, tvTime, tvTimeNormal, tvTitleAlarm);
                                                                            return  rootView;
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
        // Reached only after a failed lookup; getResourceName turns the id into its
        // package:type/name form for the exception message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public void initView(View view) {
        loadingDialog = new LoadingDialog(getActivity());
    }

    @OnClick({R.id.iv_navigation,
            R.id.cl_location_push})
    public void onClick(View view) {
        // Both ids are wired by HistoryCardFragment_ViewBinding, which forwards debounced clicks
        // to this method.
        switch (view.getId()) {
            case R.id.cl_location_push:
                AddressDialog addressDialog = new AddressDialog(getActivity());
                // The prefill uses "lat,lng" without spaces, unlike the spaced form shown on the
                // card.
                if (TextUtils.isEmpty(location.getAddress())) {
                    addressDialog.setAddress(location.getLatitude() + "," + location.getLongitude());
                } else {
                    addressDialog.setAddress(location.getAddress());
                }
                addressDialog.callback = new AddressDialog.AddressInputCallback() {
                    @Override
                    public void onConfirm(String address) {
                        // The payload address is the one confirmed in the dialog, falling back to
                        // the location coordinates when it is empty.
                        HashMap<String, String> map = new HashMap<>();
                        // The coordinates are sent as their Java double strings, for example 12.5
                        // becomes "12.5".
                        map.put("latitude", location.getLatitude() + "");
                        map.put("longitude", location.getLongitude() + "");
                        if (TextUtils.isEmpty(address)) {
                            map.put("address", location.getLatitude() + "," + location.getLongitude());
                        } else {
                            map.put("address", address);
                        }
                        String extend = JsonUtils.toJson(map);
                        // Both ids default to empty strings when nothing is stored, and the
                        // message is still built and sent with them.
                        String circleId = SpUtils.getString(getActivity(), "home_select_circle_id", "");
                        String userId = SpUtils.getString(getActivity(), "save_user_id", "");
                        SingleMessage singleMessage = new SingleMessage();
                        // Removing the dashes from a random UUID leaves a 32-character hex id.
                        singleMessage.setMsgId(UUID.randomUUID().toString().replaceAll("-", ""));
                        singleMessage.setMsgType(2002);
                        singleMessage.setMsgContentType(208);
                        singleMessage.setFromId(userId);
                        singleMessage.setToId(circleId);
                        singleMessage.setExtend(DeviceInfoUtils.getDeviceInfo(getActivity()));
                        singleMessage.setTimestamp(AppUtils.getTimestamp());
                        singleMessage.setContent(extend);
                        // Every member receives a push of the same message object; circleInfo must
                        // be non-null whenever the list is non-empty, since its name is read once
                        // per member.
                        List<CircleUserInfoBean> userList = AppUtils.getCircleMembers(getActivity());
                        if (userList != null && userList.size() > 0) {
                            for (int i = 0; i < userList.size(); i++) {
                                ChatMessageSender.pushMessage(getActivity(), circleInfo.getCircleName(),
                                        userList.get(i), singleMessage);
                            }
                        }
                        // The send happens after the pushes and even when the member list is null
                        // or empty; the message is then also added to the MessageSender singleton.
                        AppUtils.sendMessage(getActivity(), singleMessage, new SendMessageCallback(HistoryCardFragment.this));
                        String tag = MessageSender.TAG;
                        ((MessageSender) MessageSender.Holder.INSTANCE).addMessage(singleMessage);
                    }

                    // Cancelling the dialog builds and sends nothing.
                    @Override
                    public void onCancel() {

                    }
                };
                addressDialog.show();
                break;
            case R.id.iv_navigation:
                FragmentActivity activity = getActivity();
                // The destination is read before the animator starts, so the listener gets fixed
                // values.
                double destLatitude = location.getLatitude();
                double destLongitude = location.getLongitude();
                if (this.loadingDialog != null) {
                    this.loadingDialog.show();
                }

                // An AnimatorListener does not read the 1 to 10 values, so only the 2000 ms
                // duration affects when the listener is called.
                animator = new ValueAnimator();
                animator.setIntValues(1, 10);
                NavigationAnimatorListener l = new NavigationAnimatorListener(HistoryCardFragment.this, activity, destLatitude, destLongitude);
                animator.addListener(l);
                animator.setDuration(2000);
                animator.start();
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Animator.cancel on a running animation calls the listener's onAnimationCancel and
        // onAnimationEnd; setting the field to null makes a repeated destroy skip this block.
        if (this.animator != null) {
            this.animator.cancel();
            this.animator = null;
        }
    }
}
