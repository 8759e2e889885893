/*
 * Binds chat list rows for two layouts chosen by the bean's view type: type 1 inflates the group
 * message layout, and any other value the single message layout. Group rows fill a nested
 * two-column avatar grid whose adapter and content depend on isGroupMode. Single rows load one
 * avatar with Glide. Both kinds then choose a last-message text, a time, a status icon and an
 * unread badge from the same bean, and innerShapeBitmap is shared by every group row.
 */
package com.jaldalix.life360.locationtracker.findmykids.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldalix.life360.locationtracker.findmykids.AppUtils;
import com.jaldalix.life360.locationtracker.findmykids.DensityUtils;
import com.bumptech.glide.Glide;
import com.jaldalix.life360.locationtracker.findmykids.R;
import com.jaldalix.life360.locationtracker.findmykids.TimeUtils;
import com.jaldalix.life360.locationtracker.findmykids.base.AbsBaseRecyclerViewAdapter;
import com.jaldalix.life360.locationtracker.findmykids.base.AbsBaseRecyclerViewHolder;
import com.jaldalix.life360.locationtracker.findmykids.bean.CircleUserInfoBean;
import com.jaldalix.life360.locationtracker.findmykids.views.CircleTextImageView;
import com.jaldalix.life360.locationtracker.findmykids.views.SelectOuterView;

import java.util.ArrayList;
import java.util.List;

public class MessageRecyclerViewAdapter extends AbsBaseRecyclerViewAdapter<CircleUserInfoBean, RecyclerView.ViewHolder> {
    /**
     * Decoded once in the constructor and handed to each group row's SelectOuterView as its inner
     * shape, so binding never decodes the resource again.
     */
    public final Bitmap innerShapeBitmap;
    /**
     * Read only inside onBindViewHolder. Rows already on screen keep their old content until they
     * are rebound, for example after a notify call.
     */
    public boolean isGroupMode;

    public MessageRecyclerViewAdapter(Context context) {
        super(context);
        innerShapeBitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.icon_head_portrait_inner_shape);
    }

    @Override
    public int getItemViewType(int position) {
        // Must agree with onCreateViewHolder: the value 1 selects both the group layout and the
        // group binding branch.
        return items.get(position).getViewType();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        AbsBaseRecyclerViewHolder holder1 = (AbsBaseRecyclerViewHolder) holder;
        CircleUserInfoBean bean = items.get(position);

        // Looked up before branching because both layouts must contain tv_unread_count. The badge
        // is filled at the end of the method for either type.
        TextView tv_unread_count = holder1.findView(R.id.tv_unread_count);//unread

        if(bean.getViewType() == 1){
            //group
            RecyclerView groupRv = holder1.findView(R.id.rv_circle_avatar);//rv
            ImageView iv_message_state = holder1.findView(R.id.iv_message_state);//sos

            TextView tv_message = holder1.findView(R.id.tv_message);//message
            TextView tv_time = holder1.findView(R.id.tv_time);
            TextView tv_circle_name = holder1.findView(R.id.tv_circle_name);
            // In group mode the nested grid shows only this bean itself, through a one-item list.
            // The time and status icon are hidden, and the text is fixed to the send prompt.
            if(isGroupMode){
                //display group name.
                tv_circle_name.setText(bean.getCircleName());

                List<CircleUserInfoBean> list = new ArrayList<>();
                list.add(bean);
                SelectOuterView selectOuterView = holder1.findView(R.id.selectOuterView);
                selectOuterView.setSelect(true);
                selectOuterView.setInnerShape(DensityUtils.dp2px(context, 50), DensityUtils.dp2px(context, 50), innerShapeBitmap);
                selectOuterView.setColor(Color.parseColor("#DDDDED"));

                // A new adapter and a GridLayoutManager with 2 spans are created on every bind,
                // replacing whatever the recycled nested RecyclerView held before.
                AbsBaseRecyclerViewAdapter adapter = new VisitorCircleAvatarRecyclerViewAdapter(context);
                groupRv.setLayoutManager(new GridLayoutManager(context, 2));
                groupRv.setAdapter(adapter);
                adapter.setItems(list);

                iv_message_state.setVisibility(View.GONE);
                tv_time.setVisibility(View.GONE);
                tv_message.setText(R.string.tap_to_send_messages);
            }else{
                tv_circle_name.setText(bean.getCircleName());//name
                SelectOuterView selectOuterView = holder1.findView(R.id.selectOuterView);
                selectOuterView.setSelect(true);
                selectOuterView.setInnerShape(DensityUtils.dp2px(context, 50), DensityUtils.dp2px(context, 50), innerShapeBitmap);
                selectOuterView.setColor(Color.parseColor("#DDDDED"));
                List<CircleUserInfoBean> userList = bean.getUserList();//rv
                AbsBaseRecyclerViewAdapter adapter = new HomeCircleAvatarRecyclerViewAdapter(context);
                groupRv.setLayoutManager(new GridLayoutManager(context, 2));
                groupRv.setAdapter(adapter);
                // A null or empty member list skips setItems, so the new grid adapter gets no
                // members from this bean.
                if (userList != null && userList.size() > 0) {
                    adapter.setItems(userList);
                }

                // An empty or null last message falls back to the tap_to_send_messages string.
                if (TextUtils.isEmpty(bean.getLastMessageContent())) {
                    tv_message.setText(R.string.tap_to_send_messages);
                }else{
                    tv_message.setText(bean.getLastMessageContent());
                }
                // A last-message time of 0 hides the time view. Any other value is formatted by
                // TimeUtils.formatMessageTime.
                if (bean.getLastMessageTime() == 0) {
                    tv_time.setVisibility(View.GONE);
                } else {
                    tv_time.setVisibility(View.VISIBLE);
                    tv_time.setText(TimeUtils.formatMessageTime(context, bean.getLastMessageTime()));
                }

                // Content type 205 shows icon_message_sos and 208 shows
                // icon_message_location_push. Only when neither matches does message status 2 show
                // icon_message_send_fail. Every other case hides the icon, so recycled rows drop a
                // stale one.
                if (bean.getLastMessageMsgContentType() == 205) {
                    iv_message_state.setVisibility(View.VISIBLE);
                    iv_message_state.setImageResource(R.mipmap.icon_message_sos);
                } else if (bean.getLastMessageMsgContentType() == 208) {
                    //当前连续定位消息
                    iv_message_state.setVisibility(View.VISIBLE);
                    iv_message_state.setImageResource(R.mipmap.icon_message_location_push);
                } else {
                    if (bean.getMessageStatus() == 2) {
                        iv_message_state.setVisibility(View.VISIBLE);
                        iv_message_state.setImageResource(R.mipmap.icon_message_send_fail);
                    } else {
                        iv_message_state.setVisibility(View.GONE);
                    }
                }
            }
        }else{
            ImageView iv_vip = holder1.findView(R.id.iv_vip);
            TextView tv_message = holder1.findView(R.id.tv_message);
            ImageView iv_message_state = holder1.findView(R.id.iv_message_state);
            TextView tv_time = holder1.findView(R.id.tv_time);

            //circle
            CircleTextImageView avatarImageView = holder1.findView(R.id.circleTextImageView);
            //name
            TextView tv_name = holder1.findView(R.id.tv_name);
            tv_name.setText(bean.getNickName());

            // Glide shows the default avatar placeholder while the file path loads. Starting a new
            // request into the recycled view replaces any earlier load for it.
            Glide.with(context).load(bean.getFilePath()).placeholder(R.mipmap.icon_user_default_avatar).into(avatarImageView);

            if (TextUtils.isEmpty(bean.getLastMessageContent())) {
                tv_message.setText(R.string.tap_to_send_messages);
            }else{
                tv_message.setText(bean.getLastMessageContent());
            }

            if (bean.getLastMessageTime() == 0) {
                tv_time.setVisibility(View.GONE);
            } else {
                tv_time.setVisibility(View.VISIBLE);
                tv_time.setText(TimeUtils.formatMessageTime(context, bean.getLastMessageTime()));
            }

            // User type 1 shows the badge, and the else branch hides it again for recycled rows.
            if (bean.getUserType() == 1) {
                //vip
                iv_vip.setVisibility(View.VISIBLE);
            } else {
                //普通
                iv_vip.setVisibility(View.GONE);
            }

            // Same order as the group rows outside group mode: 205, then 208, then message status
            // 2, otherwise hidden.
            if (bean.getLastMessageMsgContentType() == 205) {
                iv_message_state.setVisibility(View.VISIBLE);
                iv_message_state.setImageResource(R.mipmap.icon_message_sos);
            } else if (bean.getLastMessageMsgContentType() == 208) {
                //当前连续定位消息
                iv_message_state.setVisibility(View.VISIBLE);
                iv_message_state.setImageResource(R.mipmap.icon_message_location_push);
            } else {
                if (bean.getMessageStatus() == 2) {
                    iv_message_state.setVisibility(View.VISIBLE);
                    iv_message_state.setImageResource(R.mipmap.icon_message_send_fail);
                } else {
                    iv_message_state.setVisibility(View.GONE);
                }
            }
        }

        //unread
        AppUtils.setUnreadCount(context, tv_unread_count, bean.getUnReadCount());
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any view type other than 1, including 0 or unknown values, gets the single message
        // layout.
        if (viewType == 1) {
            return createHolder(parent, R.layout.item_group_message_layout);
        }else{
            return createHolder(parent, R.layout.item_single_message_layout);
        }
    }
}
