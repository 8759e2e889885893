/*
 * Renders one system message in the chat list onto a single ColorfulTextView, choosing what to
 * show from the bean's message content type. Some types are handed to dedicated setters on the
 * view. Type 218 is built here from two styled spans. A group of member and circle event types is
 * turned into one plain sentence. Clickable parts use small nested listener classes that keep a
 * reference to the holder and forward clicks to its ChatAdapter.OnChatButtonListener, which may be
 * null. Types 218 and 219 also store the bean as the view's tag, so a click handler can read it
 * back.
 */
package com.jaldalix.life360.locationtracker.findmykids.adapter.chat;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.view.View;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.util.TypeUtils;
import com.jaldalix.life360.locationtracker.findmykids.R;
import com.jaldalix.life360.locationtracker.findmykids.base.adapter.BaseViewHolder;
import com.jaldalix.life360.locationtracker.findmykids.databinding.ItemSystemMessageLayoutBinding;
import com.jaldalix.life360.locationtracker.findmykids.db.bean.ChatBean;
import com.jaldalix.life360.locationtracker.findmykids.db.bean.FenceInfoBean;
import com.jaldalix.life360.locationtracker.findmykids.utils.CommonUtils;
import com.jaldalix.life360.locationtracker.findmykids.utils.TimeUtil;
import com.jaldalix.life360.locationtracker.findmykids.views.ColorfulTextView;

public class SystemMessageViewHolder extends BaseViewHolder {

    /**
     * Receiver for the nested click listeners. It is read when a click happens, not at bind time,
     * and each handler skips the call when it is null.
     */
    public final ChatAdapter.OnChatButtonListener listener;

    public SystemMessageViewHolder(@NonNull ItemSystemMessageLayoutBinding viewBinding, ChatAdapter.OnChatButtonListener listener) {
        super(viewBinding);
        this.listener = listener;
    }

    @Override
    public final void bind(Context context, Object obj) {
        // Unchecked cast, so the adapter must pass only ChatBean items to this holder, or a
        // ClassCastException is thrown.
        ChatBean bean = (ChatBean) obj;
        // Content types are tested in order. A type that matches no branch leaves the text view
        // exactly as a previous bind left it, which matters when rows are recycled.
        if (bean.getMsgContentType() == 3001) {
            ((ItemSystemMessageLayoutBinding) binding).colorfulTextView.setTimeHeader(TimeUtil.getTimeHeader(context, bean.getReceiveTime()));
        } else if (bean.getMsgContentType() == 220) {
            ((ItemSystemMessageLayoutBinding) binding).colorfulTextView.setCircleMembersLimit(new CircleMembersLimitClick(this));
        } else if (bean.getMsgContentType() == 227) {
            ((ItemSystemMessageLayoutBinding) binding).colorfulTextView.setCircleMembersFull(new CircleMembersFullClick(this));
        } else if (bean.getMsgContentType() == 218) {
            // This expiry notice is dated by createTime and formatted with formatDate, not with
            // the time format used by the event messages below.
            String time = TimeUtil.formatDate(bean.getCreateTime());
            // The trailing ". " separates the notice from the renew link appended after it, e.g.
            // the expired text, a space, the date, then ". ".
            String tipsText = context.getResources().getString(R.string.premium_circle_has_expired_at) + " " + time + ". ";
            ((ItemSystemMessageLayoutBinding) binding).colorfulTextView.setTag(bean);
            ColorfulTextView colorfulTextView = ((ItemSystemMessageLayoutBinding) binding).colorfulTextView;
            // RenewClick casts the clicked view's tag to ChatBean, and the tag on this text view
            // was set to the bean just above.
            RenewClick renewListener = new RenewClick(this);
            // Rebuild the text: expiry notice followed by a clickable renew link
            colorfulTextView.spannableBuilder = new SpannableStringBuilder();
            // Both spans are given size 11 and a false flag. Only the second is given a listener,
            // so only the renew text is wired to a click.
            colorfulTextView.appendSpan(tipsText, Color.parseColor("#ABABC8"), R.font.outfit_regular, 11, false, null);
            colorfulTextView.appendSpan(colorfulTextView.getResources().getString(R.string.please_renew),
                    Color.parseColor("#926CFF"), R.font.outfit_bold, 11, false, renewListener);
        } else if (bean.getMsgContentType() == 219) {
            ((ItemSystemMessageLayoutBinding) binding).colorfulTextView.setTag(bean);
            ((ItemSystemMessageLayoutBinding) binding).colorfulTextView.setCircleThreeDayExpired(new CircleThreeDayExpiredClick(this));
        } else if (bean.getMsgContentType() == 212
                || bean.getMsgContentType() == 211
                || bean.getMsgContentType() == 213
                || bean.getMsgContentType() == 209
                || bean.getMsgContentType() == 217
                || bean.getMsgContentType() == 204
                || bean.getMsgContentType() == 202
                || bean.getMsgContentType() == 201
                || bean.getMsgContentType() == 207
                || bean.getMsgContentType() == 206
                || bean.getMsgContentType() == 228) {
            // Each type in this group ends in one plain text message set through
            // setSystemTextMessage.
            ColorfulTextView colorfulTextView = ((ItemSystemMessageLayoutBinding) binding).colorfulTextView;
            String message;
            if (bean.getMsgContentType() == 207) {
                // Fence arrive and leave events take the fence name from the parsed content and
                // the event time from serverTime.
                FenceInfoBean fenceInfo = CommonUtils.parseFenceInfo(bean.getContent());
                message = bean.getNickName() + " " + context.getString(R.string.leaves) + " " + fenceInfo.getFenceName() + " "
                        + context.getString(R.string.at) + " " + TimeUtil.formatTime(bean.getServerTime());
            } else if (bean.getMsgContentType() == 206) {
                FenceInfoBean fenceInfo = CommonUtils.parseFenceInfo(bean.getContent());
                message = bean.getNickName() + " " + context.getString(R.string.arrives) + " " + fenceInfo.getFenceName() + " "
                        + context.getString(R.string.at) + " " + TimeUtil.formatTime(bean.getServerTime());
            } else if (bean.getMsgContentType() == 201) {
                // English adds a possessive 's after the nickname, while other languages join with
                // a space. For nickname Ann this gives "Ann's " plus the text versus "Ann " plus
                // the text, with the formatted time after either.
                if (CommonUtils.isEnglishLanguage(context)) {
                    message = bean.getNickName() + "'s " + context.getString(R.string.phone_battery_drops_below_10) + " "
                            + TimeUtil.formatTime(bean.getServerTime());
                } else {
                    message = bean.getNickName() + " " + context.getString(R.string.phone_battery_drops_below_10) + " "
                            + TimeUtil.formatTime(bean.getServerTime());
                }
            } else if (bean.getMsgContentType() == 202) {
                // The speed field of the JSON content is converted with fastjson's
                // TypeUtils.castToInt. The unit is always written as the literal " mph", whatever
                // the locale.
                int speed = TypeUtils.castToInt(JSON.parseObject(bean.getContent()).get("speed"));
                message = bean.getNickName() + " " + context.getString(R.string.driving_speed_is_over) + " " + speed + " mph";
            } else if (bean.getMsgContentType() == 204) {
                message = bean.getNickName() + " " + context.getString(R.string.is_offline_the_circle_at) + " "
                        + TimeUtil.formatTime(bean.getServerTime());
            } else if (bean.getMsgContentType() == 209) {
                message = bean.getNickName() + " " + context.getString(R.string.as_the_circle_administrator_at) + " "
                        + TimeUtil.formatTime(bean.getServerTime());
            } else if (bean.getMsgContentType() == 217) {
                // The leading "Removes" is a hard-coded English literal, unlike the resource
                // strings around it.
                message = "Removes " + bean.getNickName() + " " + context.getString(R.string.from_circle_administrator_at) + " "
                        + TimeUtil.formatTime(bean.getServerTime());
            } else if (bean.getMsgContentType() == 211 || bean.getMsgContentType() == 213) {
                // Types 211 and 213 produce the same leaves-the-circle text.
                message = bean.getNickName() + " " + context.getString(R.string.leaves_the_circle_at) + " "
                        + TimeUtil.formatTime(bean.getServerTime());
            } else if (bean.getMsgContentType() == 212) {
                // Join events are timed by createTime, while the other events in this block use
                // serverTime.
                message = bean.getNickName() + " " + context.getString(R.string.joins_the_circle_at) + " "
                        + TimeUtil.formatTime(bean.getCreateTime());
            } else if (bean.getMsgContentType() == 214) {
                message = context.getResources().getString(R.string.the_circle_has_been_upgraded_to_a_premium_circle_at)
                        + TimeUtil.formatDate(bean.getServerTime());
            } else if (bean.getMsgContentType() == 219) {
                message = context.getResources().getString(R.string.premium_circle_expires_in_three_days) + ", "
                        + TimeUtil.formatTime(bean.getServerTime());
            } else if (bean.getMsgContentType() == 218) {
                message = context.getResources().getString(R.string.premium_circle_has_expired_at) + " "
                        + TimeUtil.formatDate(bean.getServerTime()) + ". ";
            } else if (bean.getMsgContentType() == 220) {
                message = context.getResources().getString(R.string.circle_members_have_reached_the_limit);
            } else if (bean.getMsgContentType() == 227 || bean.getMsgContentType() == 228) {
                message = context.getResources().getString(R.string.some_applies_to_join_the_circle);
            } else if (bean.getMsgContentType() == 208) {
                message = CommonUtils.parseAddressInfo(bean.getContent()).getAddress();
            } else if (bean.getMsgContentType() == 205) {
                message = CommonUtils.parseAddressInfo(bean.getContent()).getAddress();
            } else if (bean.getMsgContentType() == 101) {
                message = bean.getContent();
            } else {
                message = context.getResources().getString(R.string.unknown_message_type);
            }
            // Every branch above assigns message, so the view always gets a non-default string for
            // these types.
            colorfulTextView.setSystemTextMessage(message);
        }
    }

    /**
     * Forwards a tap on the member-limit text to the holder's listener. The listener is looked up
     * through the holder on each click.
     */
    static class CircleMembersLimitClick implements View.OnClickListener {
        public final SystemMessageViewHolder holder;

        @Override
        public final void onClick(View view) {
            ChatAdapter.OnChatButtonListener listener = holder.listener;
            if (listener != null) {
                listener.onCircleMembersLimitClick();
            }
        }

        public CircleMembersLimitClick(SystemMessageViewHolder holder) {
            this.holder = holder;
        }
    }

    /**
     * Forwards a tap on the circle-members-full text to the holder's listener, with the same null
     * check as the other handlers.
     */
    static class CircleMembersFullClick implements View.OnClickListener {
        public final SystemMessageViewHolder holder;

        @Override
        public final void onClick(View view) {
            ChatAdapter.OnChatButtonListener listener = holder.listener;
            if (listener != null) {
                listener.onCircleMembersFullClick();
            }
        }

        public CircleMembersFullClick(SystemMessageViewHolder holder) {
            this.holder = holder;
        }
    }

    /**
     * Passes the bean stored as the clicked view's tag to onRenewClick, so the listener can tell
     * which message was tapped. A view with no tag passes null, and a tag of another type throws
     * ClassCastException.
     */
    static class RenewClick implements View.OnClickListener {
        public final SystemMessageViewHolder holder;

        @Override
        public final void onClick(View view) {
            ChatBean tag = (ChatBean) view.getTag();
            ChatAdapter.OnChatButtonListener listener = holder.listener;
            if (listener != null) {
                listener.onRenewClick(tag);
            }
        }

        public RenewClick(SystemMessageViewHolder holder) {
            this.holder = holder;
        }
    }

    /**
     * Calls onCircleThreeDayExpiredClick with no arguments when a listener is set.
     */
    static class CircleThreeDayExpiredClick implements View.OnClickListener {
        public final SystemMessageViewHolder holder;

        @Override
        public final void onClick(View view) {
            ChatBean tag = (ChatBean) view.getTag();
            ChatAdapter.OnChatButtonListener listener = holder.listener;
            if (listener != null) {
                listener.onCircleThreeDayExpiredClick();
            }
        }

        public CircleThreeDayExpiredClick(SystemMessageViewHolder holder) {
            this.holder = holder;
        }
    }
}
