/*
 * Builds the chat list: one circle row, then one private row per member chosen by
 * AppUtils.filterMembers, copied from CircleDataManager into fresh beans. readMessages then fills
 * in last message and unread count on the io thread, and showMessages posts both unread totals.
 * The list reloads in initViews, onResume and on event 4369. That event is posted by
 * MessageDatabaseUtils.saveUsers and by the read callback that openChat passes. Row 0 is always
 * the circle, and rows 1..n match userIds in order, which readMessages and showMessages rely on.
 */
package com.jaldalix.life360.locationtracker.findmykids.fragment;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jaldalix.life360.locationtracker.findmykids.AppUtils;
import com.jaldalix.life360.locationtracker.findmykids.ChatJumpCallback;
import com.jaldalix.life360.locationtracker.findmykids.CircleDataManager;
import com.jaldalix.life360.locationtracker.findmykids.EventMessage;
import com.jaldalix.life360.locationtracker.findmykids.R;
import com.jaldalix.life360.locationtracker.findmykids.SpUtils;
import com.jaldalix.life360.locationtracker.findmykids.StatusBarUtils;
import com.jaldalix.life360.locationtracker.findmykids.activity.ChatActivity;
import com.jaldalix.life360.locationtracker.findmykids.adapter.MessageRecyclerViewAdapter;
import com.jaldalix.life360.locationtracker.findmykids.base.BaseFragment;
import com.jaldalix.life360.locationtracker.findmykids.bean.CircleInfoBean;
import com.jaldalix.life360.locationtracker.findmykids.bean.CircleUserInfoBean;
import com.jaldalix.life360.locationtracker.findmykids.bean.UnReadBean;
import com.jaldalix.life360.locationtracker.findmykids.databinding.FragmentMessageBinding;
import com.jaldalix.life360.locationtracker.findmykids.db.AppDatabase;
import com.jaldalix.life360.locationtracker.findmykids.db.bean.ChatBean;
import com.jaldalix.life360.locationtracker.findmykids.db.bean.MessageBean;
import com.jaldalix.life360.locationtracker.findmykids.db.dao.UserBeanDao;
import com.jaldalix.life360.locationtracker.findmykids.db.utils.MessageDatabaseUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Chat tab: the current circle's group chat, then a private chat with each other member, each row
 * with its last message and unread count from the local message table. Tapping a row opens
 * ChatActivity and marks that chat read. A visitor sees one placeholder circle and the sign-in link.
 */
public class MessageFragment extends BaseFragment {
    public FragmentMessageBinding binding;
    public MessageRecyclerViewAdapter adapter;

    @Override
    public ConstraintLayout inflateLayout() {
        binding = FragmentMessageBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initViews(View view) {
        // Registered here and unregistered in onDestroyView, so getEvent only runs while the view
        // exists.
        EventBus.getDefault().register(this);
        StatusBarUtils.adjustForStatusBar(getActivity(), binding.clTitle);
        adapter = new MessageRecyclerViewAdapter(getActivity());
        adapter.listener = this::openChat;
        binding.rvMessage.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.rvMessage.setAdapter(adapter);
        // The default true shows the hint until the close icon stores false.
        boolean showHint = SpUtils.getBoolean(getActivity(), "is_show_message_hint", true);
        binding.clMessageClickHint.setVisibility(showHint ? View.VISIBLE : View.GONE);
        binding.ivCloseHint.setOnClickListener(v -> {
            SpUtils.putBoolean(getActivity(), "is_show_message_hint", false);
            binding.clMessageClickHint.setVisibility(View.GONE);
        });
        binding.tvSignIn.setOnClickListener(v -> AppUtils.isActionBlocked(getActivity()));
        // Loaded here and again in onResume, so counts are fresh after returning from
        // ChatActivity.
        loadMessages();
    }

    @Override
    public void onResume() {
        super.onResume();
        loadMessages();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /** Event 4369: a message was stored, sent or read. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEvent(EventMessage eventMessage) {
        // Any other event code is ignored.
        if (eventMessage.code == 4369) {
            loadMessages();
        }
    }

    public final void loadMessages() {
        // Guards calls that arrive before inflateLayout has set binding.
        if (binding == null) {
            return;
        }
        Context context = getActivity();
        // The offline banner is only shown; local rows still load from the database.
        binding.clNoNetwork.setVisibility(AppUtils.isNetworkAvailable(context) ? View.GONE : View.VISIBLE);
        // A visitor gets one placeholder circle row in group mode, and the database is not read.
        if (AppUtils.isVisitor(context)) {
            CircleUserInfoBean circle = new CircleUserInfoBean();
            circle.setViewType(1);
            circle.setCircleName(getString(R.string.visitor_default_circle_name));
            binding.tvSignIn.setVisibility(View.VISIBLE);
            adapter.isGroupMode = true;
            adapter.setItems(new ArrayList<>(Collections.singletonList(circle)));
            return;
        }
        binding.tvSignIn.setVisibility(View.GONE);
        CircleInfoBean circleInfo = CircleDataManager.getInstance().circleInfo;
        List<CircleUserInfoBean> users = CircleDataManager.getInstance().circleUsers;
        // With circle data not loaded yet the previous rows stay; a later onResume or event
        // retries.
        if (circleInfo == null || users == null) {
            return;
        }
        binding.tvCircleName.setText(circleInfo.getCircleName());
        List<CircleUserInfoBean> rows = new ArrayList<>();
        CircleUserInfoBean circle = new CircleUserInfoBean();
        circle.setViewType(1);
        circle.setCircleId(circleInfo.getCircleId());
        circle.setCircleName(circleInfo.getCircleName());
        circle.setCircleType(circleInfo.getCircleType());
        circle.setUserList(users);
        rows.add(circle);
        // New row objects are built, so the unread counts written later do not change the beans
        // held by CircleDataManager.
        for (CircleUserInfoBean member : AppUtils.filterMembers(context, users)) {
            CircleUserInfoBean row = new CircleUserInfoBean();
            row.setViewType(0);
            row.setUserId(member.getUserId());
            row.setNickName(member.getNickName());
            row.setFilePath(member.getFilePath());
            row.setUserType(member.getUserType());
            row.setToken(member.getToken());
            rows.add(row);
        }
        // The database work runs off the main thread; an error is only printed and the old rows
        // stay shown.
        Observable.fromCallable(() -> readMessages(context, rows)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(this::showMessages, Throwable::printStackTrace);
    }

    /** Blocking: fills each row's last message and unread count; returns the rows. */
    @SuppressWarnings("unchecked")
    public static List<CircleUserInfoBean> readMessages(Context context, List<CircleUserInfoBean> rows) {
        // With no saved id the empty string is used as the account key.
        String userId = SpUtils.getString(context, "save_user_id", "");
        CircleUserInfoBean circle = rows.get(0);
        List<String> circleIds = Collections.singletonList(circle.getCircleId());
        List<String> userIds = new ArrayList<>();
        // userIds[i-1] belongs to rows[i], which is why lookups below add 1 to indexOf.
        for (int i = 1; i < rows.size(); i++) {
            userIds.add(rows.get(i).getUserId());
        }
        UserBeanDao dao = AppDatabase.getInstance(context).getUserBeanDao();
        // Only the first returned chat becomes the circle's last message.
        List<ChatBean> lastInCircle = dao.getUsersInCircles(userId, circleIds);
        if (!lastInCircle.isEmpty()) {
            setLastMessage(context, circle, lastInCircle.get(0));
        }
        for (ChatBean chat : (List<ChatBean>) dao.getLatestChatsByTalkers(userId, userIds)) {
            // Example: userIds [A, B] and a chat from talker B gives indexOf 1, so rows.get(2).
            setLastMessage(context, rows.get(1 + userIds.indexOf(chat.getTalker())), chat);
        }
        for (MessageBean unread : MessageDatabaseUtils.getUnreadMessages(context, userId, circleIds, userIds)) {
            // A msgType 2002 row updates the circle row; any other type updates the member row
            // found by talker. The count is set, not added.
            CircleUserInfoBean row = unread.getMsgType() == 2002 ? circle : rows.get(1 + userIds.indexOf(unread.getTalker()));
            row.setUnReadCount(unread.getUnReadCount());
        }
        return rows;
    }

    public static void setLastMessage(Context context, CircleUserInfoBean row, ChatBean chat) {
        int type = chat.getMsgContentType();
        // Type 101 shows the raw content, 205 and 208 show the address parsed from the content,
        // and every other type goes through formatChatContent.
        row.setLastMessageContent(type == 101 ? chat.getContent()
                : type == 205 || type == 208 ? AppUtils.parseLocationPunch(chat.getContent()).getAddress()
                : AppUtils.formatChatContent(context, chat));
        row.setLastMessageTime(chat.getServerTime());
        row.setLastMessageMsgContentType(type);
        row.setMessageStatus(chat.getMessageStatus());
    }

    public final void showMessages(List<CircleUserInfoBean> rows) {
        if (binding == null) {
            return;
        }
        // Group mode is on only for the visitor placeholder.
        adapter.isGroupMode = false;
        adapter.setItems(rows);
        int userUnread = 0;
        // Example: unread counts [3, 1, 2] give userUnread 3 and post UnReadBean(3, 3).
        for (int i = 1; i < rows.size(); i++) {
            userUnread += rows.get(i).getUnReadCount();
        }
        EventBus.getDefault().post(new EventMessage<>(3, new UnReadBean(rows.get(0).getUnReadCount(), userUnread)));
    }

    public final void openChat(int position) {
        // A negative position, such as a tap on a row being removed, is ignored, as is any action
        // isActionBlocked stops.
        if (position < 0 || AppUtils.isActionBlocked(getActivity())) {
            return;
        }
        CircleUserInfoBean row = adapter.getItem(position);
        // Posting 4369 sends it back to getEvent, so the list reloads once the chat is marked
        // read.
        ChatJumpCallback refresh = () -> EventBus.getDefault().post(new EventMessage<>(4369));
        // viewType 1 is the circle row; every other row is a private chat.
        if (row.getViewType() == 1) {
            AppUtils.markGroupRead(getActivity(), row.getCircleId(), refresh);
        } else {
            AppUtils.markSingleRead(getActivity(), row.getUserId(), refresh);
        }
        Intent intent = new Intent(getActivity(), ChatActivity.class);
        // ChatActivity gets the whole row, circle or member, under this key.
        intent.putExtra("circleUserInfoBean", row);
        startActivity(intent);
    }
}
