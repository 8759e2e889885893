/*
 * Shows the members of a circle the user is about to join, and sends the join request.
 * inflateLayout builds the view binding, and init then fills it from the launching intent's
 * extras: the circle name, plus one members list shown in two grids. A tap on the join button
 * posts a signed request carrying the circle id and the user id. The callback reads the server's
 * result code and does one of four things: stores the joined circle and shows a success dialog,
 * shows a toast, opens another screen, or finishes with result 29009.
 */
package com.jaldalix.life360.locationtracker.findmykids.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.text.SpannableString;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.OnClick;

import com.jaldalix.life360.locationtracker.findmykids.ApiConfig;
import com.jaldalix.life360.locationtracker.findmykids.Analytics;
import com.jaldalix.life360.locationtracker.findmykids.ApiRequest;
import com.jaldalix.life360.locationtracker.findmykids.AppUtils;
import com.jaldalix.life360.locationtracker.findmykids.CircleJoinDialog;
import com.jaldalix.life360.locationtracker.findmykids.CircleNameSpan;
import com.jaldalix.life360.locationtracker.findmykids.DensityUtils;
import com.jaldalix.life360.locationtracker.findmykids.DialogDismissListener;
import org.greenrobot.eventbus.EventBus;
import com.jaldalix.life360.locationtracker.findmykids.HttpUtils;
import com.jaldalix.life360.locationtracker.findmykids.MainActivity;
import com.jaldalix.life360.locationtracker.findmykids.R;
import com.jaldalix.life360.locationtracker.findmykids.RequestParams;
import com.jaldalix.life360.locationtracker.findmykids.ResponseCallback4;
import com.jaldalix.life360.locationtracker.findmykids.SpUtils;
import com.jaldalix.life360.locationtracker.findmykids.adapter.CircleAvatarRecyclerViewAdapter;
import com.jaldalix.life360.locationtracker.findmykids.adapter.CircleMembersRecyclerViewAdapter;
import com.jaldalix.life360.locationtracker.findmykids.base.AbsBaseRecyclerViewAdapter;
import com.jaldalix.life360.locationtracker.findmykids.base.AbsBaseRecyclerViewHolder;
import com.jaldalix.life360.locationtracker.findmykids.base.BaseActivity;
import com.jaldalix.life360.locationtracker.findmykids.bean.CircleUserInfoBean;
import com.jaldalix.life360.locationtracker.findmykids.bean.JoinCircleResultBean;
import com.jaldalix.life360.locationtracker.findmykids.databinding.ActivityCircleInfoBinding;
import com.jaldalix.life360.locationtracker.findmykids.views.SelectOuterView;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class CircleInfoActivity extends BaseActivity {
    public ActivityCircleInfoBinding binding;
    /**
     * Circle being joined; it is sent in the request, and in the 5203 home-screen branch it is
     * saved as the selected circle instead of an id from the response.
     */
    public String circleId;
    public String circleName;
    /**
     * Comes from the isHomeJump extra and defaults to false. It sets sendMsg to 0 or 1, and it
     * decides whether the result branches open MainActivity before finishing.
     */
    public boolean isHomeJump;
    /**
     * Taken from the intent's data extra and shared by both grid adapters; it is searched for the
     * current user id when the server answers 5308.
     */
    public List<CircleUserInfoBean> members;

    /**
     * Every view is reached through binding, so inflateLayout must already have assigned it; with
     * binding still null, the first view access throws.
     */
    @Override
    public void init() {
        Analytics.logEvent("register_circle_confirm_page_display");
        this.members = (List) getIntent().getSerializableExtra("data");
        this.isHomeJump = getIntent().getBooleanExtra("isHomeJump", false);
        this.circleId = getIntent().getStringExtra("circleId");
        this.circleName = getIntent().getStringExtra("circleName");
        this.binding.tvCircleName.setText(this.circleName);
        // Both adapters receive the same members list: one fills the 4-column grid and the other
        // fills the 2-column grid.
        AbsBaseRecyclerViewAdapter<CircleUserInfoBean, RecyclerView.ViewHolder> circleMembersRecyclerViewAdapter = new CircleMembersRecyclerViewAdapter(this);
        this.binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        this.binding.recyclerView.setAdapter(circleMembersRecyclerViewAdapter);
        circleMembersRecyclerViewAdapter.setItems(this.members);
        AbsBaseRecyclerViewAdapter<CircleUserInfoBean, RecyclerView.ViewHolder> circleAvatarRecyclerViewAdapter = new CircleAvatarRecyclerViewAdapter(this);
        this.binding.rvCircleAvatar.setLayoutManager(new GridLayoutManager(this, 2));
        this.binding.rvCircleAvatar.setAdapter(circleAvatarRecyclerViewAdapter);
        circleAvatarRecyclerViewAdapter.setItems(this.members);
        Bitmap decodeResource = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_head_portrait_inner_shape);
        this.binding.selectOuterView.setSelect(true);
        this.binding.selectOuterView.setBitmap(DensityUtils.dpToPx(this, 86.0f), DensityUtils.dpToPx(this, 86.0f), decodeResource);
        // #4DFFFFFF parses as white with alpha 0x4D, that is 77 of 255 or about 30% opacity.
        this.binding.selectOuterView.setColor(Color.parseColor("#4DFFFFFF"));
    }

    /**
     * Inflates the layout with no parent, then looks up ten required children in a fixed order,
     * storing each id in missingId before its lookup. The first lookup that returns null leaves
     * that id in place and falls through every nested if to the throw. For example, a layout
     * lacking tv_great ends with missingId set to R.id.tv_great, and the message names that
     * resource. Only when all ten views exist is binding assigned.
     */
    @Override
    public ConstraintLayout inflateLayout() {
        View view = getLayoutInflater().inflate(R.layout.activity_circle_info, null, false);
        int missingId = R.id.btn_join_circle;
        Button btnJoinCircle = (Button) view.findViewById(R.id.btn_join_circle);
        if (btnJoinCircle != null) {
            missingId = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
            if (recyclerView != null) {
                missingId = R.id.rv_circle_avatar;
                RecyclerView rvCircleAvatar = (RecyclerView) view.findViewById(R.id.rv_circle_avatar);
                if (rvCircleAvatar != null) {
                    missingId = R.id.selectOuterView;
                    SelectOuterView selectOuterView = (SelectOuterView) view.findViewById(R.id.selectOuterView);
                    if (selectOuterView != null) {
                        missingId = R.id.tv_circle_name;
                        TextView tvCircleName = (TextView) view.findViewById(R.id.tv_circle_name);
                        if (tvCircleName != null) {
                            missingId = R.id.tv_great;
                            TextView tvGreat = (TextView) view.findViewById(R.id.tv_great);
                            if (tvGreat != null) {
                                missingId = R.id.tv_is_join;
                                TextView tvIsJoin = (TextView) view.findViewById(R.id.tv_is_join);
                                if (tvIsJoin != null) {
                                    missingId = R.id.tv_members;
                                    TextView tvMembers = (TextView) view.findViewById(R.id.tv_members);
                                    if (tvMembers != null) {
                                        missingId = R.id.tv_not_this_circle;
                                        TextView tvNotThisCircle = (TextView) view.findViewById(R.id.tv_not_this_circle);
                                        if (tvNotThisCircle != null) {
                                            missingId = R.id.tv_title;
                                            TextView tvTitle = (TextView) view.findViewById(R.id.tv_title);
                                            if (tvTitle != null) {
                                                // The cast requires the layout's root element to be
                                                // a ConstraintLayout; any other root type throws
                                                // ClassCastException.
                                                ConstraintLayout rootView = (ConstraintLayout) view;
                                                this.binding = new ActivityCircleInfoBinding(rootView, btnJoinCircle, recyclerView, rvCircleAvatar,
                                                        selectOuterView, tvCircleName, tvGreat, tvIsJoin, tvMembers, tvNotThisCircle, tvTitle);
                                                return rootView;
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
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    /**
     * Any id other than the two listed returns without action. The link only logs an event and
     * closes the page. The join path logs, shows the loading state, builds the callback, and sends
     * the request at the end of the method.
     */
    @OnClick({R.id.btn_join_circle, R.id.tv_not_this_circle})
    public void onClick(View view) {
        int id = view.getId();
        if (id != R.id.btn_join_circle) {
            if (id == R.id.tv_not_this_circle) {
                Analytics.logEventValue("register_circle_confirm_page_click", "not_this_circle");
                finish();
            }
            return;
        }
        Analytics.logEventValue("register_circle_confirm_page_click", "join");
        showLoading();
        // Members are notified only when the page was not opened from the home screen
        int sendMsg = !this.isHomeJump ? 1 : 0;
        ApiRequest apiRequest = new ApiRequest();
        // Every callback path starts with hideLoading, so the loading state is cleared after an
        // error and after any result code, including codes not handled below, which otherwise
        // change nothing.
        apiRequest.callback = new ApiRequest.ApiCallback() {
            @Override
            public void onError(String message) {
                CircleInfoActivity.this.hideLoading();
                Toast.makeText(CircleInfoActivity.this, R.string.failed_to_join_the_circle_please_check_the_network_and_try_again, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(Object object) {
                CircleInfoActivity.this.hideLoading();
                JoinCircleResultBean joinCircleResultBean = (JoinCircleResultBean) object;
                // For code 1, the circle id is taken from the response and stored as the selected
                // circle, together with two boolean preferences. Event 1 is then posted on the
                // default EventBus, and the success dialog is shown.
                if (joinCircleResultBean.getCode() == 1) {
                    Analytics.logEvent("join_circle_success");
                    String circleId = joinCircleResultBean.getData().getCircleId();
                    SpUtils.putBoolean(CircleInfoActivity.this, "is_link_360_visitor", false);
                    SpUtils.putString(CircleInfoActivity.this, "home_select_circle_id", circleId);
                    SpUtils.putBoolean(CircleInfoActivity.this, "save_is_have_circle", true);
                    HttpUtils.postEvent(1, EventBus.getDefault());
                    CircleJoinDialog circleJoinDialog = new CircleJoinDialog(CircleInfoActivity.this);
                    // The message is the prefix, a space, an opening quote, the name, a closing
                    // quote, a space, the suffix and a period. The span ends at prefix length + 2
                    // + name length. With a 19-character prefix and the name Home, it runs from 21
                    // to 25 when indexOf finds the name right after the quote.
                    String name = CircleInfoActivity.this.circleName;
                    SpannableString spannableString = new SpannableString(circleJoinDialog.context.getString(R.string.you_join_the_circle)
                            + " \u201c" + name + "\u201d " + circleJoinDialog.context.getString(R.string.successfully) + ".");
                    // Highlight the circle name inside the success message
                    spannableString.setSpan(new CircleNameSpan(circleJoinDialog), spannableString.toString().indexOf(name),
                            (circleJoinDialog.context.getString(R.string.you_join_the_circle) + " \u201c").length() + name.length(), 33);
                    circleJoinDialog.binding.tvContent.setText(spannableString);
                    // The listener receives this activity, so what happens after the dialog closes
                    // is decided there.
                    circleJoinDialog.setOnDismissListener(new DialogDismissListener(CircleInfoActivity.this));
                    circleJoinDialog.show();
                } else if (joinCircleResultBean.getCode() == 5307) {
                    Toast.makeText(CircleInfoActivity.this, R.string.the_circle_has_reached_the_limit_of_members, Toast.LENGTH_SHORT).show();
                } else if (joinCircleResultBean.getCode() == 5308) {
                    // For 5308, the members list is scanned for the stored user id, and a null or
                    // empty list counts as no match. On a match the page finishes with 29009,
                    // first opening MainActivity unless it came from home. Otherwise a VIP user
                    // sees the joined-circles limit toast, and anyone else is sent to the
                    // subscription page; in both cases the page stays open.
                    boolean isMember = false;
                    if (CircleInfoActivity.this.members != null && CircleInfoActivity.this.members.size() > 0) {
                        String userId = SpUtils.getString(CircleInfoActivity.this, "save_user_id", "");
                        for (int i = 0; i < CircleInfoActivity.this.members.size(); i++) {
                            if (CircleInfoActivity.this.members.get(i).getUserId().equals(userId)) {
                                isMember = true;
                                break;
                            }
                        }
                    }
                    if (isMember) {
                        if (!CircleInfoActivity.this.isHomeJump) {
                            CircleInfoActivity.this.startActivity(new Intent(CircleInfoActivity.this, MainActivity.class));
                        }
                        CircleInfoActivity.this.setResult(29009);
                        CircleInfoActivity.this.finish();
                    } else if (AppUtils.isVip(CircleInfoActivity.this)) {
                        Toast.makeText(CircleInfoActivity.this, R.string.the_number_of_joined_circles_has_reached_the_limit, Toast.LENGTH_SHORT).show();
                    } else {
                        Intent intent = new Intent(CircleInfoActivity.this, VipPersonalSubscribeActivity.class);
                        intent.putExtra("buriedPointParameters", "join_circle2");
                        CircleInfoActivity.this.startActivity(intent);
                    }
                } else if (joinCircleResultBean.getCode() == 5203) {
                    // For 5203, a page not opened from home starts MainActivity. A home-opened
                    // page instead writes the same three preferences as code 1, using this page's
                    // circleId, and posts event 1. Both cases then finish with 29009.
                    if (!CircleInfoActivity.this.isHomeJump) {
                        CircleInfoActivity.this.startActivity(new Intent(CircleInfoActivity.this, MainActivity.class));
                    } else {
                        SpUtils.putBoolean(CircleInfoActivity.this, "is_link_360_visitor", false);
                        CircleInfoActivity circleInfoActivity = CircleInfoActivity.this;
                        SpUtils.putString(circleInfoActivity, "home_select_circle_id", circleInfoActivity.circleId);
                        SpUtils.putBoolean(CircleInfoActivity.this, "save_is_have_circle", true);
                        HttpUtils.postEvent(1, EventBus.getDefault());
                    }
                    CircleInfoActivity.this.setResult(29009);
                    CircleInfoActivity.this.finish();
                }
            }
        };
        // The user id, salt and token come from preferences, each defaulting to an empty string
        // when absent.
        String userId = SpUtils.getString(this, "save_user_id", "");
        HashMap params = HttpUtils.mapOf("circleId", this.circleId, "userId", userId);
        // sign receives a map holding only circleId and userId. Its result is cast to TreeMap so
        // that token and userId can be added before it becomes the request headers; any other Map
        // type makes the cast throw.
        Map<String, String> signedParams = ApiRequest.sign(params, SpUtils.getString(this, "save_salt", ""));
        String token = SpUtils.getString(this, "save_http_server_token", "");
        TreeMap<String, String> signedTree = (TreeMap) signedParams;
        signedTree.put("token", token);
        signedTree.put("userId", userId);
        // sendMsg enters the body map only after sign has run; the body goes out as params, while
        // the signed map goes out as headers.
        params.put("sendMsg", "" + sendMsg);
        new Gson().toJson(signedParams);
        new Gson().toJson(params);
        getApplicationContext().getResources().getConfiguration().locale.getLanguage();
        RequestParams requestParams = new RequestParams();
        requestParams.setHeaders(signedParams);
        // apiRequest already holds its callback when it is wrapped here for the post below.
        requestParams.callback = new ResponseCallback4(apiRequest);
        HttpUtils.post(ApiConfig.base(), "/vv99circlefl/circle/joinCircle", requestParams, params);
    }
}
