/*
 * Renders a chat message list in which each ChatBean is mapped to one of twelve row kinds by
 * viewTypeOf. Both getItemViewType and onBindViewHolder call viewTypeOf, so the inflated layout
 * and the binding branch always agree. onCreateViewHolder picks one layout per kind, and
 * onBindViewHolder fills it: text rows, send-status icons, map rows whose MapView is handed to
 * PunchMapCallback or SosMapCallback, and notice rows whose click listeners receive this adapter.
 * Sender names and avatars come from the userRole, nickName, avatarUrl and otherAvatarUrl fields.
 * Map rows open LocationDetailsActivity through openLocationDetails.
 */
package com.jaldalix.life360.locationtracker.findmykids.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldalix.life360.locationtracker.findmykids.AppUtils;
import com.bumptech.glide.Glide;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.jaldalix.life360.locationtracker.findmykids.MemberLimitClickListener;
import com.jaldalix.life360.locationtracker.findmykids.ExpiredClickListener;
import com.jaldalix.life360.locationtracker.findmykids.PunchMapCallback;
import com.jaldalix.life360.locationtracker.findmykids.R;
import com.jaldalix.life360.locationtracker.findmykids.RetryClickListener;
import com.jaldalix.life360.locationtracker.findmykids.SosMapCallback;
import com.jaldalix.life360.locationtracker.findmykids.SpUtils;
import com.jaldalix.life360.locationtracker.findmykids.ThreeDaysClickListener;
import com.jaldalix.life360.locationtracker.findmykids.TimeUtils;
import com.jaldalix.life360.locationtracker.findmykids.activity.LocationDetailsActivity;
import com.jaldalix.life360.locationtracker.findmykids.base.AbsBaseRecyclerViewAdapter;
import com.jaldalix.life360.locationtracker.findmykids.base.AbsBaseRecyclerViewHolder;
import com.jaldalix.life360.locationtracker.findmykids.bean.LocationPunchBean;
import com.jaldalix.life360.locationtracker.findmykids.db.bean.ChatBean;
import com.jaldalix.life360.locationtracker.findmykids.views.CircleTextImageView;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;

/**
 * The items list and context come from AbsBaseRecyclerViewAdapter. The onMapReady implementation
 * here is empty; the map rows register their own callback objects instead.
 */
public class ChatRecyclerViewAdapter extends AbsBaseRecyclerViewAdapter<ChatBean, RecyclerView.ViewHolder> implements OnMapReadyCallback {

    /**
     * Only compared against 1. With 1, sender names are shown and bindSenderInfo prefers the
     * message's own photo URL; any other value hides names and prefers otherAvatarUrl.
     */
    public int userRole;

    public ChatListener chatListener;

    /**
     * Read once in the constructor with "" passed as the default, so later preference changes are
     * not seen by this adapter.
     */
    public String nickName;
    public String avatarUrl;
    /**
     * Not set in this class, so it stays null until assigned from outside; TextUtils.isEmpty
     * treats null as empty, so binding then skips it.
     */
    public String otherAvatarUrl;

    public ChatRecyclerViewAdapter(Context context) {
        super(context);
        nickName = SpUtils.getString(context, "save_nick_name", "");
        avatarUrl = SpUtils.getString(context, "save_avatar_url", "");
    }


    @Override
    public int getItemViewType(int position) {
        ChatBean chatBean = items.get(position);
        return viewTypeOf(chatBean);
    }

    /**
     * Content type is checked before message type, so the msgType 3001 time row is chosen only
     * when msgContentType matches none of the listed codes. For paired kinds, only isSend == 1
     * selects the sent-side type, and any other value gives the received side. For example,
     * content type 205 with isSend 0 gives 10, which is inflated as item_chat_sos_left_layout.
     * Anything unmatched falls back to 1, the own-message layout.
     */
    public final int viewTypeOf(ChatBean chatBean) {
        if (chatBean.getMsgContentType() == 101) {
            if (chatBean.getIsSend() == 1) {
                return 1;
            }
            return 0;
        }
        else if(chatBean.getMsgContentType() == 208){
            if (chatBean.getIsSend() == 1) {
                return 2;
            }
            return 3;
        }
        else if(chatBean.getMsgContentType() == 205){
            if (chatBean.getIsSend() == 1) {
                return 9;
            }
            return 10;
        }
        else if(chatBean.getMsgContentType() == 212
                || chatBean.getMsgContentType() == 211
                || chatBean.getMsgContentType() == 213
                || chatBean.getMsgContentType() == 209
                || chatBean.getMsgContentType() == 217
                || chatBean.getMsgContentType() == 204
                || chatBean.getMsgContentType() == 202
                || chatBean.getMsgContentType() == 201
                || chatBean.getMsgContentType() == 207
                || chatBean.getMsgContentType() == 206
                || chatBean.getMsgContentType() == 228 ){
            // These eleven content types share one notice row regardless of isSend; its text is
            // built by AppUtils.formatChatContent.
            return 5;
        }
        else if(chatBean.getMsgContentType() == 214){
            return 8;
        }
        else if(chatBean.getMsgContentType() == 220
                ||chatBean.getMsgContentType() == 227){
            // Both codes share one layout; onBindViewHolder picks the hint text by which of the
            // two it is.
            return 6;
        }
        else if(chatBean.getMsgContentType() == 218){
            return 7;
        }
        else if(chatBean.getMsgContentType() == 219){
            return 11;
        }
        else if(chatBean.getMsgType() == 3001){
            return 4;
        }
        return 1;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each number viewTypeOf can return maps to exactly one layout; any other type falls back
        // to the layout also used for type 0.
        switch (viewType){
            case 0:
                return createHolder(parent,R.layout.item_chat_other_message_layout);
            case 1:
                return createHolder(parent,R.layout.item_chat_my_message_layout);
            case 2:
                return createHolder(parent,R.layout.item_chat_location_punch_layout);
            case 3:
                return createHolder(parent,R.layout.item_chat_location_punch_left_layout);
            case 4:
                return createHolder(parent,R.layout.item_chat_time_layout);
            case 5:
                return createHolder(parent,R.layout.item_chat_arrive_or_leaves_fence_layout);
            case 6:
                return createHolder(parent,R.layout.item_chat_circle_member_limit_layout);
            case 7:
                return createHolder(parent,R.layout.item_chat_premium_circle_expired_layout);
            case 8:
                return createHolder(parent,R.layout.item_chat_premium_circle_layout);
            case 9:
                return createHolder(parent,R.layout.item_chat_sos_layout);
            case 10:
                return createHolder(parent,R.layout.item_chat_sos_left_layout);
            case 11:
                return createHolder(parent,R.layout.item_chat_premium_circle_three_days_expires_layout);
            default:
                return createHolder(parent,R.layout.item_chat_other_message_layout);
        }

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because every holder here comes from createHolder, which returns
        // AbsBaseRecyclerViewHolder.
        AbsBaseRecyclerViewHolder recyclerViewHolder = (AbsBaseRecyclerViewHolder) holder;
        ChatBean chatBean = items.get(position);
        // The type is recomputed from the item rather than read from the holder; both come from
        // viewTypeOf, so the views looked up below exist in the inflated layout.
        switch (viewTypeOf(items.get(position))){
            case 0:
                recyclerViewHolder.setText2(R.id.tv_message,items.get(position).getContent());
                bindSenderInfo(recyclerViewHolder,chatBean);
                break;
            case 1:
                ImageView iv_send_fail = (ImageView) recyclerViewHolder.findView(R.id.iv_send_fail);
                // Cleared first because a reused holder may still be running the rotation from an
                // earlier item in status 4.
                iv_send_fail.clearAnimation();
                // Status 4 shows a spinning loading icon, status 2 a failure icon, and every other
                // status hides the icon.
                if (chatBean.getMessageStatus() == 4) {
                    iv_send_fail.setImageResource(R.mipmap.icon_send_loading);
                    iv_send_fail.setVisibility(View.VISIBLE);
                    Animation operatingAnim = AnimationUtils.loadAnimation(context, R.anim.anim_rotate_refresh);
                    // A linear interpolator keeps the rotation at a constant speed, so repeated
                    // turns join without easing.
                    LinearInterpolator lin = new LinearInterpolator();
                    operatingAnim.setInterpolator(lin);
                    iv_send_fail.startAnimation(operatingAnim);
                } else if (chatBean.getMessageStatus() == 2) {
                    iv_send_fail.setImageResource(R.mipmap.icon_chat_send_fail);
                    iv_send_fail.setVisibility(View.VISIBLE);
                } else {
                    iv_send_fail.setVisibility(View.GONE);
                }
                // The icon carries its bind-time position as a tag; RetryClickListener is given
                // only this adapter, not the item.
                iv_send_fail.setTag(position);
                iv_send_fail.setOnClickListener(new RetryClickListener(this));

                recyclerViewHolder.setText2(R.id.tv_message,items.get(position).getContent());
                bindMySenderInfo(recyclerViewHolder);
                break;
            case 2:
                ConstraintLayout cl_content = (ConstraintLayout)recyclerViewHolder.findView(R.id.cl_content);
                // The lambda captures the ChatBean bound now, and each rebind sets a new listener,
                // so a reused holder opens its current item.
                cl_content.setOnClickListener(v -> openLocationDetails(this, chatBean));

                // Types 2 and 3 differ only in whose sender info is shown; both bind the map the
                // same way.
                bindPunchMap(recyclerViewHolder,chatBean);
                bindMySenderInfo(recyclerViewHolder);
                break;
            case 3:
                ConstraintLayout cl_content_left = (ConstraintLayout)recyclerViewHolder.findView(R.id.cl_content);
                cl_content_left.setOnClickListener(v -> openLocationDetails(this, chatBean));

                bindPunchMap(recyclerViewHolder,chatBean);
                bindSenderInfo(recyclerViewHolder,chatBean);
                break;
            case 4:
                // Time rows show only the receive time as formatted by TimeUtils, with no sender
                // info.
                String formatTime = TimeUtils.formatTime(context, chatBean.getReceiveTime());
                recyclerViewHolder.setText2(R.id.tv_time,formatTime);
                break;
            case 5:
                String json = new Gson().toJson(chatBean);
                // The displayed text comes wholly from AppUtils.formatChatContent, which receives
                // the entire ChatBean.
                String formatContent = AppUtils.formatChatContent(context, chatBean);
                recyclerViewHolder.setText2(R.id.tv_content,formatContent);
                break;
            case 6:
                // The hint depends on the content type, while the upgrade button gets the same
                // listener for both codes.
                if(chatBean.getMsgContentType() == 220){
                    recyclerViewHolder.setText2(R.id.tv_hint,context.getResources().getString(R.string.circle_members_have_reached_the_limit));
                }
                else if(chatBean.getMsgContentType() == 227){
                    recyclerViewHolder.setText2(R.id.tv_hint,context.getResources().getString(R.string.some_applies_to_join_the_circle));
                }
                TextView tv_upgrade_to_premium = (TextView)recyclerViewHolder.findView(R.id.tv_upgrade);
                tv_upgrade_to_premium.setOnClickListener(new MemberLimitClickListener(this));
                break;
            case 7:
                TextView tv_upgrade_expired = (TextView) recyclerViewHolder.findView(R.id.tv_upgrade);
                TextView tv_hint_expired = (TextView) recyclerViewHolder.findView(R.id.tv_hint);
                // The expiry shown is the message's createTime; the hint reads as the string, a
                // space, the time and a trailing period.
                String expiredTime = TimeUtils.formatDateTime(chatBean.getCreateTime());
                tv_hint_expired.setText(context.getResources().getString(R.string.premium_circle_has_expired_at) + " " + expiredTime+". ");
                tv_upgrade_expired.setTag(position);
                tv_upgrade_expired.setOnClickListener(new ExpiredClickListener(this));
                break;
            case 8:
                TextView tv_time = (TextView)recyclerViewHolder.findView(R.id.tv_time);
                // The upgrade time is likewise taken from createTime.
                String upgradeTime = TimeUtils.formatDateTime(chatBean.getCreateTime());
                tv_time.setText(context.getResources().getString(R.string.the_circle_has_been_upgraded_to_a_premium_circle_at)+" "+upgradeTime);
                break;
            case 9:
                ConstraintLayout cl_sos_map = (ConstraintLayout) recyclerViewHolder.findView(R.id.cl_sos_map);
                // Types 9 and 10 open the same details screen as the punch rows;
                // openLocationDetails forwards msgContentType as an extra.
                cl_sos_map.setOnClickListener(v -> openLocationDetails(this, chatBean));

                bindSosMap(recyclerViewHolder,chatBean);
                bindMySenderInfo(recyclerViewHolder);
                break;
            case 10:
                ConstraintLayout cl_sos_map_left = (ConstraintLayout) recyclerViewHolder.findView(R.id.cl_sos_map);
                cl_sos_map_left.setOnClickListener(v -> openLocationDetails(this, chatBean));

                bindSosMap(recyclerViewHolder,chatBean);
                bindSenderInfo(recyclerViewHolder,chatBean);
                break;
            case 11:
                TextView tv_hint_three_days = (TextView) recyclerViewHolder.findView(R.id.tv_hint);
                TextView tv_upgrade_three_days = (TextView) recyclerViewHolder.findView(R.id.tv_upgrade);

                // Unlike the expired notice, this hint shows no date and ends with a comma.
                tv_hint_three_days.setText(context.getResources().getString(R.string.premium_circle_expires_in_three_days)+",");
                tv_upgrade_three_days.setTag(position);
                tv_upgrade_three_days.setOnClickListener(new ThreeDaysClickListener(this));
                break;
            default:
                break;
        }
    }

    /**
     * Name visibility depends only on userRole. Avatar and name text are set only when avatarUrl
     * is non-empty; with an empty URL, both views keep their current content. Glide shows the
     * default avatar until the load finishes.
     */
    public final void bindMySenderInfo(AbsBaseRecyclerViewHolder holder) {
        TextView tv_name = (TextView)holder.findView(R.id.tv_name);
        if(userRole ==1){
            tv_name.setVisibility(View.VISIBLE);
        }else {
            tv_name.setVisibility(View.GONE);
        }
        if(!TextUtils.isEmpty(avatarUrl)){
            CircleTextImageView circleAvatar = (CircleTextImageView)holder.findView(R.id.circleTextImageView);
            Glide.with(context).load(avatarUrl).placeholder(R.mipmap.icon_user_default_avatar).into(circleAvatar);

            tv_name.setText(nickName);
        }
    }

    /**
     * Role 1 tries the message's photoUrl first, and every other role tries otherAvatarUrl first.
     * For example, role 2 with both URLs set loads otherAvatarUrl. The nickname is written only
     * when one of the two URLs is non-empty; with neither, the avatar and name are left untouched.
     */
    public final void bindSenderInfo(AbsBaseRecyclerViewHolder holder, ChatBean chatBean) {
        TextView tv_name = (TextView)holder.findView(R.id.tv_name);
        if(userRole ==1){
            tv_name.setVisibility(View.VISIBLE);
        }else {
            tv_name.setVisibility(View.GONE);
        }
        CircleTextImageView circleAvatar = (CircleTextImageView)holder.findView(R.id.circleTextImageView);
        if(userRole ==1){
            if(!TextUtils.isEmpty(chatBean.getPhotoUrl())){
                Glide.with(context).load(chatBean.getPhotoUrl()).placeholder(R.mipmap.icon_user_default_avatar).into(circleAvatar);

                tv_name.setText(chatBean.getNickName());
            }else if(!TextUtils.isEmpty(otherAvatarUrl)){
                Glide.with(context).load(otherAvatarUrl).placeholder(R.mipmap.icon_user_default_avatar).into(circleAvatar);
                tv_name.setText(chatBean.getNickName());
            }
        }else {
            if(!TextUtils.isEmpty(otherAvatarUrl)){
                Glide.with(context).load(otherAvatarUrl).placeholder(R.mipmap.icon_user_default_avatar).into(circleAvatar);
                tv_name.setText(chatBean.getNickName());
            }else if(!TextUtils.isEmpty(chatBean.getPhotoUrl())){
                Glide.with(context).load(chatBean.getPhotoUrl()).placeholder(R.mipmap.icon_user_default_avatar).into(circleAvatar);
                tv_name.setText(chatBean.getNickName());
            }
        }
    }

    /**
     * The MapView lifecycle calls run on every bind, before getMapAsync. onCreate gets null, so no
     * saved map state is restored. The ready map goes to PunchMapCallback along with the adapter,
     * item, holder and address view. Layouts without a mapView skip all of this.
     */
    public final void bindPunchMap(AbsBaseRecyclerViewHolder holder, ChatBean chatBean) {
        TextView tv_address = (TextView)holder.findView(R.id.tv_address);
        MapView mapView = (MapView) holder.findView(R.id.mapView);
        if (mapView != null) {
            mapView.onCreate(null);
            mapView.onResume();
            mapView.getMapAsync(new PunchMapCallback(this, chatBean, holder, tv_address));
        }
    }

    /**
     * Same sequence as bindPunchMap, but the ready map goes to SosMapCallback.
     */
    public final void bindSosMap(AbsBaseRecyclerViewHolder holder, ChatBean chatBean) {
        TextView tv_address = (TextView)holder.findView(R.id.tv_address);
        MapView mapView = (MapView) holder.findView(R.id.mapView);
        if (mapView != null) {
            mapView.onCreate(null);
            mapView.onResume();
            mapView.getMapAsync(new SosMapCallback(this, chatBean, holder, tv_address));
        }
    }

    /**
     * Parses the message content into a LocationPunchBean and passes its address and coordinates,
     * plus msgContentType, to LocationDetailsActivity as extras. It is static and uses the adapter
     * only for its context. The parsed bean and its LatLng are used without a null check, so the
     * content must parse to a location.
     */
    public static void openLocationDetails(ChatRecyclerViewAdapter chatRecyclerViewAdapter, ChatBean chatBean) {
        LocationPunchBean locationPunchBean = AppUtils.parseLocationPunch(chatBean.getContent());
        LatLng latLng = locationPunchBean.getLatLng();
        String address = locationPunchBean.getAddress();

        Intent intent = new Intent(chatRecyclerViewAdapter.context, LocationDetailsActivity.class);
        intent.putExtra("address",address);
        intent.putExtra("latitude",latLng.latitude);
        intent.putExtra("longitude",latLng.longitude);
        intent.putExtra("msgContentType",chatBean.getMsgContentType());

        chatRecyclerViewAdapter.context.startActivity(intent);
    }


    /**
     * With sos true, all map gestures are enabled. Otherwise they are disabled and an empty
     * callback is set.
     */
    public final void setMapControls(GoogleMap googleMapWrapper, ChatBean chatBean, boolean sos) {
        // A null map is ignored. The non-sos branch also replaces any earlier map click listener
        // with one that does nothing.
        if(googleMapWrapper!=null){
            if(sos){
                googleMapWrapper.getUiSettings().setZoomGesturesEnabled(true);
                googleMapWrapper.getUiSettings().setScrollGesturesEnabled(true);
                googleMapWrapper.getUiSettings().setTiltGesturesEnabled(true);
                googleMapWrapper.getUiSettings().setRotateGesturesEnabled(true);
            }
            else {
                googleMapWrapper.getUiSettings().setZoomGesturesEnabled(false);
                googleMapWrapper.getUiSettings().setScrollGesturesEnabled(false);
                googleMapWrapper.getUiSettings().setTiltGesturesEnabled(false);
                googleMapWrapper.getUiSettings().setRotateGesturesEnabled(false);

                googleMapWrapper.setOnMapClickListener(latLng -> {
                });
            }
        }
    }

    @Override
    public void onMapReady(GoogleMap googleMapWrapper) {

    }

    /**
     * Only holders with a map binding are reset. The binding is cleared and the map type dropped
     * before reuse, so another message's map is not shown.
     */
    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        AbsBaseRecyclerViewHolder recyclerViewHolder = (AbsBaseRecyclerViewHolder)holder;
        super.onViewRecycled(recyclerViewHolder);
        if (recyclerViewHolder.binding != null) {
            recyclerViewHolder.binding.clear();
            // map type 0 shows no map tiles
            recyclerViewHolder.binding.setMapType(0);
        }

    }

    public interface ChatListener{

    }


}
