/*
 * Shows one conversation, either with a single user or with a circle group; the target's view type
 * (1 for group, anything else for single) picks the branch in nearly every method. init registers
 * for event-bus and IM events and then calls setupChat, which resolves the target from the intent
 * and fills the adapter from locally stored history. History is paged backwards with the shared
 * lastServerTime cursor, and pivotChat feeds buildMessageList, which adds time-divider rows.
 * Incoming messages, send results and event code 4369 all lead to refreshMessages. Sending saves
 * the message, hands it to MessageSender and pushes notifications to the other side; onDestroy
 * undoes the registrations.
 */
package com.jaldalix.life360.locationtracker.findmykids.activity;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.graphics.Rect;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.OnClick;

import com.jaldalix.life360.locationtracker.findmykids.R;
import com.jaldalix.life360.locationtracker.findmykids.EventMessage;
import com.jaldalix.life360.locationtracker.findmykids.adapter.ChatRecyclerViewAdapter;
import com.jaldalix.life360.locationtracker.findmykids.adapter.ChatSpacesItemDecoration;
import com.jaldalix.life360.locationtracker.findmykids.base.BaseActivity;
import com.jaldalix.life360.locationtracker.findmykids.bean.CircleInfoBean;
import com.jaldalix.life360.locationtracker.findmykids.bean.CircleInfoResultBean;
import com.jaldalix.life360.locationtracker.findmykids.bean.CircleUserInfoBean;
import com.jaldalix.life360.locationtracker.findmykids.bean.CircleUserInfoResultBean;
import com.jaldalix.life360.locationtracker.findmykids.fcm.bean.FcmMessageBean;
import com.jaldalix.life360.locationtracker.findmykids.AddressDialog;
import com.jaldalix.life360.locationtracker.findmykids.TimeUtils;
import com.jaldalix.life360.locationtracker.findmykids.JsonUtils;
import com.jaldalix.life360.locationtracker.findmykids.databinding.ActivityChatBinding;
import com.jaldalix.life360.locationtracker.findmykids.db.bean.ChatBean;
import com.jaldalix.life360.locationtracker.findmykids.db.bean.UserBean;
import com.jaldalix.life360.locationtracker.findmykids.FcmSender;
import com.jaldalix.life360.locationtracker.findmykids.Analytics;
import com.jaldalix.life360.locationtracker.findmykids.MainThread;
import com.jaldalix.life360.locationtracker.findmykids.FcmSendCallback;
import com.jaldalix.life360.locationtracker.findmykids.DensityUtils;
import io.reactivex.Observable;
import com.jaldalix.life360.locationtracker.findmykids.StatusBarUtils;
import io.reactivex.schedulers.Schedulers;
import com.jaldalix.life360.locationtracker.findmykids.im.bean.GroupMessage;
import com.jaldalix.life360.locationtracker.findmykids.im.bean.SingleMessage;
import com.jaldalix.life360.locationtracker.findmykids.ImClient;
import com.jaldalix.life360.locationtracker.findmykids.db.utils.MessageDatabaseUtils;
import com.jaldalix.life360.locationtracker.findmykids.SpUtils;
import com.jaldalix.life360.locationtracker.findmykids.UserInfoCallback;
import org.greenrobot.eventbus.EventBus;
import com.jaldalix.life360.locationtracker.findmykids.FcmMessageFactory;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.jaldalix.life360.locationtracker.findmykids.ApiRequest;
import com.jaldalix.life360.locationtracker.findmykids.SingleMessageSaveCallback;
import com.jaldalix.life360.locationtracker.findmykids.MessageSender;
import com.jaldalix.life360.locationtracker.findmykids.AppUtils;
import com.jaldalix.life360.locationtracker.findmykids.HttpUtils;
import com.jaldalix.life360.locationtracker.findmykids.LocationPermissionCallback;
import io.reactivex.internal.functions.Functions;
import com.jaldalix.life360.locationtracker.findmykids.GroupMessageSaveCallback;
import com.jaldalix.life360.locationtracker.findmykids.ImMessageDispatcher;
import com.jaldalix.life360.locationtracker.findmykids.SinglePushConsumer;
import com.jaldalix.life360.locationtracker.findmykids.FindPhoneDialog;
import org.greenrobot.eventbus.Subscribe;
import com.jaldalix.life360.locationtracker.findmykids.ImMessageListener;
import com.jaldalix.life360.locationtracker.findmykids.SinglePushSource;
import com.jaldalix.life360.locationtracker.findmykids.ChatQueryCallback;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import io.reactivex.android.schedulers.AndroidSchedulers;
import com.jaldalix.life360.locationtracker.findmykids.ChatJumpCallback;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

/**
 * The activity is itself the IM listener passed to ImMessageDispatcher and the chat listener
 * handed to the adapter, so both deliver their callbacks to this instance.
 */
public class ChatActivity extends BaseActivity implements ImMessageListener, ChatRecyclerViewAdapter.ChatListener {
    /**
     * init subscribes to these names and onDestroy unsubscribes them, and onImMessage switches on
     * the same strings, so a name added here also needs a matching case there.
     */
    public static final String[] EVENT_TAGS = new String[]{"chat_single_message", "chat_group_message", "send_fail", "send_success","send_resend"};

    public ActivityChatBinding binding;
    /**
     * Set to true whenever a history query returns rows, and cleared after the first empty page.
     * This lets the refresh callbacks add the leading divider only once, instead of on every pull
     * past the oldest message.
     */
    public boolean hasMoreHistory = false;
    public ChatRecyclerViewAdapter adapter;
    public String targetId;
    public AddressDialog permissionHelper;
    public LocationManager locationManager;
    public ConnectivityReceiver connectivityReceiver;
    public List<CircleUserInfoBean> otherMembers;
    /**
     * Paging cursor. setupChat sets it to the current time, and each history page then moves it to
     * the server time of the oldest row loaded, so the next pull-to-refresh asks for older lines.
     * refreshMessages passes it to queryLatest as well.
     */
    public long lastServerTime;
    /**
     * Read by buildMessageList as its starting time, so every caller sets it to the last row of
     * the query result just before the call. buildMessageList also moves it while adding dividers.
     */
    public ChatBean pivotChat;
    /**
     * Kept together with layoutObserver so onDestroy can remove this listener from the same
     * observer it was added to.
     */
    public ViewTreeObserver.OnGlobalLayoutListener layoutListener;
    public ViewTreeObserver layoutObserver;
    /**
     * Arms the 500-character toast. The toast shows once when the text reaches 500 or more, stays
     * silent while it remains that long, and re-arms when the text drops below 500.
     */
    public boolean tipShown = true;
    /**
     * Makes the "enter_message" analytics event fire only on the first text change this instance
     * sees.
     */
    public boolean firstInput = true;
    /**
     * The keyboard state the layout listener saw last. It makes the scroll-to-bottom happen only
     * when the keyboard goes from hidden to shown, not on every layout pass while it is open.
     */
    public boolean keyboardShown;
    /**
     * Set in setupChat, either from notification extras or from the serialized
     * "circleUserInfoBean" extra. Most other methods read it without a null check, so they depend
     * on setupChat having run.
     */
    public CircleUserInfoBean targetUser;

    /**
     * Fetches the circle's users and saves all of them, the current user included, as UserBean
     * rows. It keeps in otherMembers only the users whose id differs from the saved user id.
     * otherMembers is the recipient list for group pushes in onViewClicked. The loading indicator
     * is dismissed on error, on a non-1 code and on success.
     */
    public final void loadCircleMembers(String circleId) {
        String myUsrId = SpUtils.getString(this, "save_user_id", "");
        ApiRequest apiRequest = new ApiRequest();
        apiRequest.callback = new ApiRequest.ApiCallback() {
            @Override
            public void onError(String msg) {
                dismissLoading();
            }

            @Override
            public void onSuccess(Object resultBean1) {
                CircleUserInfoResultBean resultBean = (CircleUserInfoResultBean) resultBean1;
                if (resultBean.getCode() == 1) {
                    List<CircleUserInfoBean> data = resultBean.getData();
                    // otherMembers is replaced only when the result has data; an empty or null
                    // list leaves the previous recipients as they were.
                    if (data != null && data.size() > 0) {
                        ArrayList<UserBean> userBeanList = new ArrayList<>();
                        otherMembers = new ArrayList<>();
                        for (int i = 0; i < data.size(); i++
                        ) {
                            CircleUserInfoBean circleUserInfoBean = data.get(i);
                            userBeanList.add(new UserBean(circleUserInfoBean.getUserId(), circleUserInfoBean.getToken(), circleUserInfoBean.getNickName(), circleUserInfoBean.getFilePath(), null, null));
                            if (!circleUserInfoBean.getUserId().equals(myUsrId)) {
                                otherMembers.add(circleUserInfoBean);
                            }
                        }
                        MessageDatabaseUtils.saveUsers(ChatActivity.this, userBeanList);
                    }

                    dismissLoading();

                } else {
                    dismissLoading();
                }
            }
        };
        apiRequest.getCircleUsers(this, circleId);
    }

    /**
     * Updates the title and the VIP badge from the first entry of a code-1 result. A code-1 result
     * with no entries toasts that the circle is gone and closes the page. Any other code only
     * dismisses loading.
     */
    public final void loadCircleInfo(String circleId) {
        ApiRequest apiRequest = new ApiRequest();
        apiRequest.callback = new ApiRequest.ApiCallback() {
            @Override
            public void onError(String msg) {
                dismissLoading();
            }

            @Override
            public void onSuccess(Object resultBean1) {
                dismissLoading();
                CircleInfoResultBean resultBean = (CircleInfoResultBean) resultBean1;
                if (resultBean.getCode() == 1) {
                    List<CircleInfoBean> data = resultBean.getData();
                    if (data != null && data.size() > 0) {
                        CircleInfoBean circleInfoBean = data.get(0);
                        String circleName = circleInfoBean.getCircleName();
                        if (!TextUtils.isEmpty(circleName)) {
                            binding.tvTitle.setText(circleName);
                        }
                        // A circle type of 1 shows the badge and any other value hides it;
                        // getEvent code 32770 sets this same state locally.
                        if (circleInfoBean.getCircleType() == 1) {
                            binding.ivVip.setVisibility(View.VISIBLE);
                        } else {
                            binding.ivVip.setVisibility(View.GONE);
                        }
                    } else {
                        Toast.makeText(ChatActivity.this, R.string.the_circle_does_not_exist, Toast.LENGTH_SHORT).show();
                        finish();
                    }
                    // Posted for every code-1 result, whether the circle was found or not.
                    HttpUtils.postEvent(1, EventBus.getDefault());
                }
            }
        };
        apiRequest.getCircleInfo(this, new String[]{circleId});
    }

    /**
     * Runs from init and again from onNewIntent. Each run rebuilds the adapter and reloads history
     * for the current intent. It also adds another text watcher and layout listener each time.
     */
    public final void setupChat() {
        String myUserId = SpUtils.getString(this, "save_user_id", "");
        // Without a saved user id the page redirects to login and returns before any view or
        // adapter setup, so adapter and targetUser stay unset.
        if (TextUtils.isEmpty(myUserId)) {
            Intent intent = new Intent().setClassName(ChatActivity.this, AppUtils.LOGIN_ACTIVITY);
            intent.putExtra("isShowExitToast", true);
            startActivity(intent);
            finish();
            return;
        }
        ImClient imClient = ImClient.INSTANCE;
        // Connects the IM client only when it is not already connected, so a second setupChat call
        // does not reconnect.
        if (!imClient.connected) {
            imClient.connect(SpUtils.getString(this, "save_user_id", ""), ApiRequest.getToken(this), AppUtils.getDeviceId(this), 1);
        }
        // Resets the cursor to now, so the first history query starts from the newest stored
        // lines, including after a new intent.
        lastServerTime = AppUtils.currentTime();
        boolean isNotificationJump = getIntent().getBooleanExtra("isNotificationJump", false);
        // A notification tap carries only ids, so targetUser is built from the extras here. A
        // msgType of 2001 builds a single-chat target, which matches the 2001 query used below for
        // single chats; any other value builds a group target. The notification keyed by that user
        // or circle id is cleared.
        if (isNotificationJump) {
            Analytics.logEvent("chat_page_display","notification_click");
            int msgType = getIntent().getIntExtra("msgType", 0);
            if (msgType == 2001) {
                String userId1 = getIntent().getStringExtra("userId");
                TimeUtils.clearNotification(ChatActivity.this, userId1);
                targetUser = new CircleUserInfoBean();
                targetUser.setViewType(0);
                targetUser.setUserId(userId1);
                targetUser.setNickName("");
            } else {
                String circleId1 = getIntent().getStringExtra("circleId");
                String circleName1 = getIntent().getStringExtra("circleName");
                TimeUtils.clearNotification(ChatActivity.this, circleId1);
                targetUser = new CircleUserInfoBean();
                targetUser.setViewType(1);
                targetUser.setCircleId(circleId1);
                targetUser.setCircleName(circleName1);

                // A notification carries no circle type or member list, so both are fetched. The
                // group branch below calls loadCircleMembers again for the same id.
                loadCircleInfo(circleId1);
                loadCircleMembers(circleId1);
            }
            // After marking the conversation read, the callback posts 4369. getEvent turns that
            // into refreshMessages(false) once the adapter exists, and other subscribers may also
            // receive it.
            if (targetUser.getViewType() == 1) {
                AppUtils.markGroupRead(this, targetUser.getCircleId(), new ChatJumpCallback() {
                    @Override
                    public void onComplete() {
                       HttpUtils.postEvent(4369, EventBus.getDefault());
                    }
                });
            } else {
                AppUtils.markSingleRead(this, targetUser.getUserId(), new ChatJumpCallback() {
                    @Override
                    public void onComplete() {
                        HttpUtils.postEvent(4369, EventBus.getDefault());
                    }
                });
            }
        } else {
            targetUser = (CircleUserInfoBean) getIntent().getSerializableExtra("circleUserInfoBean");
        }
        // A new adapter replaces any earlier one, so a new intent starts from an empty list until
        // its history query returns.
        adapter = new ChatRecyclerViewAdapter(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        binding.recyclerView.setAdapter(adapter);
        adapter.userRole = targetUser.getViewType();
        adapter.chatListener = this;
        //群聊
        if (targetUser.getViewType() == 1) {
            loadCircleMembers(targetUser.getCircleId());
            binding.tvTitle.setText(targetUser.getCircleName());
            targetId = targetUser.getCircleId();
            binding.ivVip.setImageResource(R.mipmap.icon_circle_vip);
            if (targetUser.getCircleType() == 1) {
                binding.ivVip.setVisibility(View.VISIBLE);
            } else {
                binding.ivVip.setVisibility(View.GONE);
            }
            AppUtils.queryHistory(ChatActivity.this, targetId, 2002, lastServerTime, new ChatQueryCallback() {
                @Override
                public void onResult(List<ChatBean> chatList) {
                    // Only a non-empty result changes the list; with no stored messages the
                    // adapter stays empty and hasMoreHistory stays false.
                    if (chatList != null && chatList.size() > 0) {
                        pivotChat = chatList.get(chatList.size() - 1);
                        List<ChatBean> newList = buildMessageList(chatList);
                        if (newList.size() > 0) {
                            hasMoreHistory = true;
                            // Index 0 of the built list is its oldest entry (or a divider carrying
                            // that entry's time), so the cursor moves to the oldest loaded time.
                            lastServerTime = newList.get(0).getServerTime();
                            adapter.setItems(newList);
                            binding.recyclerView.scrollToPosition(adapter.getItemCount() - 1);
                        }
                    }
                }
            });
            binding.ivFindPhone.setVisibility(View.GONE);
        } else {
            binding.ivFindPhone.setVisibility(View.VISIBLE);
            binding.tvTitle.setText(targetUser.getNickName());
            targetId = targetUser.getUserId();
            adapter.otherAvatarUrl = targetUser.getFilePath();
            binding.ivVip.setImageResource(R.mipmap.icon_personal_vip);
            if (targetUser.getUserType() == 1) {
                binding.ivVip.setVisibility(View.VISIBLE);
            } else {
                binding.ivVip.setVisibility(View.GONE);
            }
            String userId = targetUser.getUserId();
            ApiRequest apiRequest = new ApiRequest();
            apiRequest.callback = new UserInfoCallback(this);
            apiRequest.getUserInfo(this, userId);
            // Same flow as the group query above, differing only in the 2001 type.
            AppUtils.queryHistory(ChatActivity.this, targetId, 2001, lastServerTime, new ChatQueryCallback() {
                @Override
                public void onResult(List<ChatBean> chatList) {
                    if (chatList != null && chatList.size() > 0) {
                        pivotChat = chatList.get(chatList.size() - 1);
                        List<ChatBean> newList = buildMessageList(chatList);
                        if (newList.size() > 0) {
                            hasMoreHistory = true;
                            lastServerTime = newList.get(0).getServerTime();
                            adapter.setItems(newList);
                            binding.recyclerView.scrollToPosition(adapter.getItemCount() - 1);
                        }
                    }
                }
            });
        }
        addLayoutListener(binding.clRoot);
        //监听输入框输入变化
        binding.etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String inputContent = s.toString();
                if (firstInput) {
                    firstInput = false;
                    Analytics.logEvent("chat_page_click","enter_message");

                }
                if (inputContent.length() >= 500 && tipShown) {
                    tipShown = false;
                    LayoutInflater inflater = LayoutInflater.from(ChatActivity.this);
                    View layout = inflater.inflate(R.layout.layout_toast_style, null);
                    Toast toast = new Toast(ChatActivity.this);
                    toast.setView(layout);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.setDuration(Toast.LENGTH_SHORT);
                    toast.show();
                } else if (inputContent.length() < 500) {
                    tipShown = true;
                }
            }
        });

        //点击聊天RecyclerView关闭输入法
        binding.recyclerView.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                View view = binding.etInput;
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                return false;
            }
        });

        /*绑定刷新监听*/
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                Analytics.logEvent("chat_page_click","loading");
                if (targetUser.getViewType() == 1) {
                    AppUtils.queryHistory(ChatActivity.this, targetId, 2002, lastServerTime, new ChatQueryCallback() {
                        @Override
                        public void onResult(List<ChatBean> chatList) {
                            //查找更多历史记录
                            ((SmartRefreshLayout) refreshLayout).finishRefresh(true);
                            // Rows were found: the cursor moves to index 0 of the raw result, and
                            // the built rows go in front of the current items.
                            // notifyItemRangeInserted(0, n) tells RecyclerView that only the top n
                            // rows are new, so the rows already on screen keep their place.
                            if (chatList != null && chatList.size() > 0) {
                                hasMoreHistory = true;
                                lastServerTime = chatList.get(0).getServerTime();
                                List<ChatBean> newList = new ArrayList<>();
                                pivotChat = chatList.get(chatList.size() - 1);
                                List<ChatBean> moreNewList = buildMessageList(chatList);
                                //加在最前面
                                newList.addAll(moreNewList);
                                newList.addAll(adapter.items);
                                adapter.assignItems(newList);
                                adapter.notifyItemRangeInserted(0, moreNewList.size());
                            } else {
                                //没有更多历史记录,且没有添加到最前面,客户端添加
                                if (hasMoreHistory) {
                                    hasMoreHistory = false;
                                    List<ChatBean> currentItems = adapter.items;
                                    if (currentItems != null && currentItems.size() > 0 && currentItems.get(0).getMsgType() != 3001) {
                                        List<ChatBean> newList = new ArrayList<>();
                                        ChatBean chat = new ChatBean();
                                        chat.setMsgType(3001);
                                        chat.setCreateTime(currentItems.get(0).getServerTime());
                                        chat.setServerTime(currentItems.get(0).getServerTime());
                                        chat.setReceiveTime(currentItems.get(0).getServerTime());
                                        newList.add(chat);
                                        newList.addAll(adapter.items);
                                        adapter.assignItems(newList);
                                        adapter.notifyItemRangeInserted(0, 1);
                                    }
                                }
                            }
                        }
                    });
                } else {
                    // Same handling as the group branch above, for the 2001 type.
                    AppUtils.queryHistory(ChatActivity.this, targetId, 2001, lastServerTime, new ChatQueryCallback() {
                        @Override
                        public void onResult(List<ChatBean> chatList) {
                            //查找更多历史记录
                            ((SmartRefreshLayout) refreshLayout).finishRefresh(true);
                            if (chatList != null && chatList.size() > 0) {
                                hasMoreHistory = true;
                                lastServerTime = chatList.get(0).getServerTime();
                                List<ChatBean> newList = new ArrayList<>();
                                pivotChat = chatList.get(chatList.size() - 1);
                                List<ChatBean> moreNewList = buildMessageList(chatList);
                                //加在最前面
                                newList.addAll(moreNewList);
                                newList.addAll(adapter.items);
                                adapter.assignItems(newList);
                                adapter.notifyItemRangeInserted(0, moreNewList.size());
                            } else {
                                //没有更多历史记录,且没有添加到最前面,客户端添加
                                if (hasMoreHistory) {
                                    hasMoreHistory = false;
                                    List<ChatBean> currentItems = adapter.items;
                                    if (currentItems != null && currentItems.size() > 0 && currentItems.get(0).getMsgType() != 3001) {
                                        List<ChatBean> newList = new ArrayList<>();
                                        ChatBean chat = new ChatBean();
                                        chat.setMsgType(3001);
                                        chat.setCreateTime(currentItems.get(0).getServerTime());
                                        chat.setServerTime(currentItems.get(0).getServerTime());
                                        chat.setReceiveTime(currentItems.get(0).getServerTime());
                                        newList.add(chat);
                                        newList.addAll(adapter.items);
                                        adapter.assignItems(newList);
                                        adapter.notifyItemRangeInserted(0, 1);
                                    }
                                }
                            }
                        }
                    });
                }
            }
        });
        // Pads the title bar for the status bar; this runs on every setupChat call.
        StatusBarUtils.setTitleBarPadding(this, binding.clTitle2);
    }

    /**
     * The default reload scrolls to the newest line; send results and peer messages use this form.
     */
    public void refreshMessages() {
        refreshMessages(true);
    }

    /** Redraws the loaded lines from the local database; toEnd goes to the last line, else the user's place stays. */
    public void refreshMessages(boolean toEnd) {
        // queryLatest gets the lastServerTime cursor, and a non-empty result replaces the whole
        // adapter list through setItems. A null or empty result leaves the current rows untouched.
        if (targetUser.getViewType() == 1) {
            AppUtils.queryLatest(ChatActivity.this, targetId, lastServerTime, 2002, new ChatQueryCallback() {
                @Override
                public void onResult(List<ChatBean> chatList) {
                    if (chatList != null && chatList.size() > 0) {
                        pivotChat = (ChatBean) HttpUtils.getFromEnd(chatList, -1);
                        List<ChatBean> newList = buildMessageList(chatList);
                        adapter.setItems(newList);
                        if (toEnd) {
                            binding.recyclerView.scrollToPosition(adapter.getItemCount() - 1);
                        }
                    }
                }
            });
        } else {
            AppUtils.queryLatest(ChatActivity.this, targetId, lastServerTime, 2001, new ChatQueryCallback() {
                @Override
                public void onResult(List<ChatBean> chatList) {
                    if (chatList != null && chatList.size() > 0) {
                        pivotChat = (ChatBean) HttpUtils.getFromEnd(chatList, -1);
                        List<ChatBean> newList = buildMessageList(chatList);
                        adapter.setItems(newList);
                        if (toEnd) {
                            binding.recyclerView.scrollToPosition(adapter.getItemCount() - 1);
                        }
                    }
                }
            });
        }
    }

    @Override
    public void onImMessage(String event, int feature, int biz, Object bean) {
        switch (event) {
            case "chat_single_message":
                //收到单聊信息
                SingleMessage singleMessage = (SingleMessage) bean;
                // Content type 211 carries a circleId in its JSON content. The page closes only
                // when that id equals the circle selected on the home screen; in either case no
                // refresh follows.
                if (singleMessage.getMsgContentType() == 211) {
                    String nowCircleIds = SpUtils.getString(ChatActivity.this, "home_select_circle_id", "");
                    String selCircleId = JsonUtils.parseObject(singleMessage.getContent()).getString("circleId");
                    if (selCircleId.equals(nowCircleIds)) {
                        finish();
                    }
                    break;
                }
                // Only messages from the open peer mark the chat read, clear its notification and
                // reload; messages from anyone else are ignored here.
                if (singleMessage.getFromId().equals(targetId)) {
                    AppUtils.markSingleRead(this, singleMessage.getFromId(), new ChatJumpCallback() {
                        @Override
                        public void onComplete() {
                            TimeUtils.clearNotification(ChatActivity.this, targetId);
                            HttpUtils.postEvent(4369, EventBus.getDefault());
                        }
                    });
                    MainThread.post(new Runnable() {
                        @Override
                        public void run() {
                            String content = singleMessage.getContent();
                            refreshMessages();
                        }
                    });
                }
                break;
            case "chat_group_message":
                //收到圈子信息
                GroupMessage groupMessage = (GroupMessage) bean;
                String myUserId = SpUtils.getString(this, "save_user_id", "");
                // Only messages addressed to this circle and sent by someone else are handled; the
                // sender's own messages come back through send_success instead.
                if (groupMessage.getToId().equals(targetId) && !groupMessage.getFromId().equals(myUserId)) {
                    // Content type 222 closes the page before anything is marked read. Types 218
                    // and 214 also reload the circle header before the normal read-and-refresh.
                    if (groupMessage.getMsgContentType() == 222) {
                        finish();
                        break;
                    }
                    if (groupMessage.getMsgContentType() == 218 || groupMessage.getMsgContentType() == 214) {
                        loadCircleInfo(targetId);
                    }
                    AppUtils.markGroupRead(this, groupMessage.getToId(), new ChatJumpCallback() {
                        @Override
                        public void onComplete() {
                            TimeUtils.clearNotification(ChatActivity.this, targetId);
                            HttpUtils.postEvent(4369, EventBus.getDefault());
                        }
                    });
                    MainThread.post(new Runnable() {
                        @Override
                        public void run() {
                            // Scrolls to the end only when MessageSender.isChatLine accepts the
                            // content type; for other types the reader's position stays.
                            refreshMessages(MessageSender.isChatLine(groupMessage.getMsgContentType()));
                        }
                    });
                }
                break;
            case "send_fail":
                //消息发送失败
                MainThread.post(new Runnable() {
                    @Override
                    public void run() {
                        HttpUtils.postEvent(4369, EventBus.getDefault());
                        Toast.makeText(ChatActivity.this, R.string.the_network_connection_is_unavailable, Toast.LENGTH_SHORT).show();
                        refreshMessages();
                    }
                });
                break;
            case "send_success":
                //消息发送成功
                MainThread.post(new Runnable() {
                    @Override
                    public void run() {
                        Analytics.logEvent("chat_page_click","send_message");
                        HttpUtils.postEvent(4369, EventBus.getDefault());
                        refreshMessages();
                    }
                });
                break;
            case "send_resend":
                //消息重新发送
                MainThread.post(new Runnable() {
                    @Override
                    public void run() {
                        refreshMessages();
                    }
                });
                break;

        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEvent(EventMessage eventMessage) {
        //事件总线当前页面标题栏
        if (eventMessage.code == 32770) {
            targetUser.setCircleType(1);
            binding.ivVip.setVisibility(View.VISIBLE);
        }
        if (eventMessage.code == 24578 && !TextUtils.isEmpty(targetId)) {
            loadCircleInfo(targetId);
        }
        if (eventMessage.code == 4369 && adapter != null) {
            refreshMessages(false);
        }
    }

    @Override
    public void init() {
        // Registration comes before setupChat, so events that setupChat's own callbacks post
        // already reach getEvent.
        EventBus.getDefault().register(this);
        StatusBarUtils.initStatusBar(this);
        // The spacing decoration is added here rather than in setupChat, so onNewIntent reruns do
        // not stack a second decoration.
        binding.recyclerView.addItemDecoration(new ChatSpacesItemDecoration(DensityUtils.dp2px(this, 10.0F)));

        ImMessageDispatcher.subscribe(this, EVENT_TAGS);
        setupChat();

        //注册连接状态监听
        connectivityReceiver = new ConnectivityReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(connectivityReceiver, filter);
    }

    @Override
    public ConstraintLayout inflateContentView() {
        ActivityChatBinding activityChatBinding = ActivityChatBinding.inflate(getLayoutInflater(), null, false);
        ConstraintLayout constraintLayout = activityChatBinding.getRoot();
        binding = activityChatBinding;
        return constraintLayout;
    }

    @Override
    public void onDestroy() {
        //注销键盘监听
        if (layoutListener != null && layoutObserver != null && layoutObserver.isAlive()) {
            layoutObserver.removeOnGlobalLayoutListener(layoutListener);
        }
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        ImMessageDispatcher.unsubscribe(this, EVENT_TAGS);
        // The receiver is unregistered only if init created it.
        if (connectivityReceiver != null) {
            unregisterReceiver(connectivityReceiver);
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent comes first because setupChat reads every extra through getIntent.
        setIntent(intent);
        setupChat();
    }

    @OnClick({R.id.iv_back, R.id.iv_find_phone, R.id.iv_location_punch, R.id.iv_send})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_find_phone:
                Analytics.logEvent("chat_page_click","find_phone");
                FindPhoneDialog findPhoneDialog = new FindPhoneDialog(ChatActivity.this);
                // The dialog gets a listener that overrides nothing, so only the interface's own
                // behavior applies.
                findPhoneDialog.listener = new FindPhoneDialog.OnDialogListener() {
                };
                findPhoneDialog.show();
                break;
            case R.id.iv_location_punch:
                Analytics.logEvent("chat_page_click","check_in");
                //权限校验
                String[] permissions = new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
                permissionRequester.request(permissions, true, new LocationPermissionCallback(this));
                break;
            case R.id.iv_send:
                //点击发送信息
                if (TextUtils.isEmpty(binding.etInput.getText().toString())) {
                    Toast.makeText(ChatActivity.this, R.string.please_input_text, Toast.LENGTH_SHORT).show();
                    break;
                }
                // The message is saved locally before MessageSender sends it, so the send_success
                // or send_fail reload can find it in the database.
                if (targetUser.getViewType() == 1) {
                    //群聊
                    String content = binding.etInput.getText().toString();
                    //创建Chat
                    SingleMessage message = AppUtils.createMessage(this, 2002, 101, targetId, AppUtils.currentTime(), content);
                    AppUtils.saveMessage(ChatActivity.this, message, new GroupMessageSaveCallback(this));
                    ((MessageSender) MessageSender.Holder.INSTANCE).send(message);
                    //发送FCM推送
                    if (otherMembers != null && otherMembers.size() > 0) {
                        for (int i = 0; i < otherMembers.size(); i++) {
                            String circleName = targetUser.getCircleName();
                            CircleUserInfoBean member = otherMembers.get(i);
                            String myUserId = SpUtils.getString(this, "save_user_id", "");
                            FcmMessageBean fcmMessageBean = FcmMessageFactory.create(this);
                            FcmMessageBean.MessageBean.DataBean dataBean = HttpUtils.createDataBean("501");
                            dataBean.setToken(SpUtils.getString(this, "save_token", ""));
                            dataBean.setUserId(myUserId);
                            dataBean.setUserName(SpUtils.getString(this, "save_nick_name", ""));
                            dataBean.setCircleName(circleName);
                            dataBean.setContentMessageJson(new Gson().toJson(message));
                            fcmMessageBean.getMessage().setData(dataBean);
                            fcmMessageBean.getMessage().setToken(member.getToken());
                            FcmMessageBean.MessageBean.AndroidBean.AndroidNotificationBean notificationBean = new FcmMessageBean.MessageBean.AndroidBean.AndroidNotificationBean();
                            // A content type of 208 replaces the text with the i_am_here_now
                            // string; otherwise the body is "nickname:content".
                            String body = message.getMsgContentType() == 208
                                    ? SpUtils.getString(this, "save_nick_name", "") + ":" + getString(R.string.i_am_here_now)
                                    : SpUtils.getString(this, "save_nick_name", "") + ":" + message.getContent();
                            notificationBean.setTitle(circleName);
                            notificationBean.setBody(body);
                            notificationBean.setDefault_sound(true);
                            notificationBean.setDefault_light_settings(true);
                            notificationBean.setDefault_vibrate_timings(true);
                            notificationBean.setVibrate_timings(new String[]{"3s", "0.5s"});
                            fcmMessageBean.getMessage().getAndroid().setNotification(notificationBean);
                            // A separate FcmSender and callback is created for each member.
                            FcmSender fcmSender = new FcmSender();
                            fcmSender.callback = new FcmSendCallback();
                            fcmSender.send(this, fcmMessageBean);
                        }
                    }
                } else {
                    //私聊
                    String content = binding.etInput.getText().toString();
                    //创建SingleMessage
                    SingleMessage singleMessage = AppUtils.createMessage(this, 2001, 101, targetId, AppUtils.currentTime(), content);
                    AppUtils.saveMessage(ChatActivity.this, singleMessage, new SingleMessageSaveCallback(this));
                    ((MessageSender) MessageSender.Holder.INSTANCE).send(singleMessage);
                    //发送FCM推送
                    SinglePushSource pushSource = new SinglePushSource(this, singleMessage);
                    // SinglePushSource builds and sends the push on an IO thread, and
                    // SinglePushConsumer gets the result on the main thread. The error slot uses
                    // RxJava's missing-error handler, so failures are not handled here.
                    Observable.create(pushSource).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SinglePushConsumer(singleMessage, this), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer());
                }
                // Clearing the field also fires afterTextChanged with an empty string, which
                // re-arms tipShown.
                binding.etInput.setText("");
                break;
        }
    }

    /**
     * Walks originList from the last index to index 0, comparing each row's server time with the
     * row after it, starting from pivotChat's time. A gap of two minutes (120,000 ms) or more adds
     * a 3001 divider carrying the later time. A result of fewer than 20 rows also gets a divider
     * at index 0's time. The collected list is reversed back to index order. An empty input
     * returns an empty list without reading pivotChat.
     */
    public List<ChatBean> buildMessageList(List<ChatBean> originList) {
        List<ChatBean> newList = new ArrayList<>();
        if (originList.size() > 0) {
            long pivotTime = pivotChat.getServerTime();

            for (int i = originList.size() - 1; i >= 0; i--
            ) {
                ChatBean bean = originList.get(i);
                long currentTime = bean.getServerTime();
                //相邻消息间隔两分钟以上时插入时间条
                if (pivotTime - currentTime >= 2 * 60 * 1000) {
                    ChatBean chat = new ChatBean();
                    chat.setMsgType(3001);
                    chat.setCreateTime(pivotTime);
                    chat.setServerTime(pivotTime);
                    chat.setReceiveTime(pivotTime);
                    newList.add(chat);
                    pivotChat = originList.get(i);
                }
                newList.add(originList.get(i));
                pivotTime = currentTime;
            }
            if (originList.size() < 20) {
                ChatBean chat = new ChatBean();
                chat.setMsgType(3001);
                chat.setCreateTime(originList.get(0).getServerTime());
                chat.setServerTime(originList.get(0).getServerTime());
                chat.setReceiveTime(originList.get(0).getServerTime());
                newList.add(chat);
            }
            //倒叙
            List<ChatBean> moreList = new ArrayList<>();
            for (int i = newList.size() - 1; i >= 0; i--
            ) {
                moreList.add(newList.get(i));
            }
            return moreList;
        }
        return new ArrayList<>();
    }

    /**
     * Detects the soft keyboard by comparing the root view's height with the visible window frame
     * on each global layout pass. A difference of more than 100 dp counts as shown; with density
     * 2.75 the limit is (int)(275 + 0.5) = 275 px. Only the change from hidden to shown scrolls to
     * the last item.
     */
    public final void addLayoutListener(final View main) {
        layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                View decorView = getWindow().getDecorView();
                int totalHeight = decorView.getRootView().getHeight();

                Rect rect = new Rect();
                decorView.getWindowVisibleDisplayFrame(rect);
                int screenHeight = rect.height();
                float display = Resources.getSystem().getDisplayMetrics().density;
                int limit = (int) (100 * display + 0.5f);
                int diff = totalHeight - screenHeight;
                if (diff > limit) {
                    if (!keyboardShown) {
                        keyboardShown = true;
                        //显示键盘
                        binding.recyclerView.scrollToPosition(adapter.getItemCount() - 1);
                    }
                } else {
                    if (keyboardShown) {
                        keyboardShown = false;
                    }
                }
            }
        };
        // The observer is stored so onDestroy removes the listener from the same instance,
        // checking first that it is still alive.
        layoutObserver = main.getViewTreeObserver();
        layoutObserver.addOnGlobalLayoutListener(layoutListener);
    }


    /**
     * Registered in init for CONNECTIVITY_ACTION. It shows the no-network banner when there is no
     * active network or it is not available, and hides the banner otherwise.
     */
    public class ConnectivityReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals(ConnectivityManager.CONNECTIVITY_ACTION)) {
                ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo activeNetInfo = connectivityManager.getActiveNetworkInfo();
                if (activeNetInfo != null && activeNetInfo.isAvailable()) {
                    binding.clNotNetworkHint.setVisibility(View.GONE);
                    int type = activeNetInfo.getType();
                } else {
                    binding.clNotNetworkHint.setVisibility(View.VISIBLE);
                }

            }
        }
    }
}
