/*
 * Shows the selected circle's places as two vertical lists split by fence type, plus a horizontal
 * row of five suggested place types. init builds the adapters and their listeners; loadData then
 * fetches fences for the circle id stored in preferences, and populateFences splits the result and
 * shows or hides each section title. Tapping a suggestion or the add button opens the place-type
 * chooser with the chosen icon type and the current list sizes. deleteFence posts a signed removal
 * request whose result reaches FenceDeleteCallback. Bus events handled on the main thread reload
 * the lists or close the page, so registration in init is paired with unregistration in onDestroy.
 */
package com.jaldalix.life360.locationtracker.findmykids.activity;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.OnClick;

import com.jaldalix.life360.locationtracker.findmykids.ApiConfig;
import com.jaldalix.life360.locationtracker.findmykids.R;
import com.jaldalix.life360.locationtracker.findmykids.EventMessage;
import com.jaldalix.life360.locationtracker.findmykids.adapter.PlaceSuggestedPlacesRecyclerViewAdapter;
import com.jaldalix.life360.locationtracker.findmykids.adapter.PlacesRecyclerViewAdapter;
import com.jaldalix.life360.locationtracker.findmykids.adapter.SuggestedPlacesSpacesItemDecoration;
import com.jaldalix.life360.locationtracker.findmykids.PublicPlaceClickListener;
import com.jaldalix.life360.locationtracker.findmykids.base.AbsBaseRecyclerViewAdapter;
import com.jaldalix.life360.locationtracker.findmykids.base.BaseActivity;
import com.jaldalix.life360.locationtracker.findmykids.bean.CircleInfoBean;
import com.jaldalix.life360.locationtracker.findmykids.bean.FenceBean;
import com.jaldalix.life360.locationtracker.findmykids.bean.FenceResultBean;
import com.jaldalix.life360.locationtracker.findmykids.bean.SuggestedPlacesBean;
import com.jaldalix.life360.locationtracker.findmykids.PrivatePlaceLongClickListener;
import com.jaldalix.life360.locationtracker.findmykids.RequestParams;
import com.jaldalix.life360.locationtracker.findmykids.PublicPlaceLongClickListener;
import com.jaldalix.life360.locationtracker.findmykids.ResponseCallbackAdapter;
import com.jaldalix.life360.locationtracker.findmykids.databinding.ActivityPlacesBinding;
import com.jaldalix.life360.locationtracker.findmykids.FenceDeleteCallback;
import com.jaldalix.life360.locationtracker.findmykids.Analytics;
import com.jaldalix.life360.locationtracker.findmykids.DensityUtils;
import com.jaldalix.life360.locationtracker.findmykids.SpUtils;
import com.jaldalix.life360.locationtracker.findmykids.ApiRequest;
import com.jaldalix.life360.locationtracker.findmykids.HttpUtils;
import com.jaldalix.life360.locationtracker.findmykids.PrivatePlaceClickListener;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PlacesActivity extends BaseActivity implements AbsBaseRecyclerViewAdapter.OnItemClickListener {
    /**
     * Filled by populateFences: fences of type 1 go here and any other type goes to publicFences,
     * and both lists are replaced on every populate.
     */
    public List<FenceBean> privateFences;
    public List<FenceBean> publicFences;
    public PlacesRecyclerViewAdapter privatePlacesAdapter;
    public PlacesRecyclerViewAdapter publicPlacesAdapter;
    public PlaceSuggestedPlacesRecyclerViewAdapter suggestedPlacesAdapter;
    /**
     * Icon type of the last tapped suggestion, sent to the chooser; it stays 1 until a suggestion
     * is tapped, and the add button afterwards reuses the last tapped type.
     */
    public int fenceIconType = 1;
    public ActivityPlacesBinding binding;
    /**
     * Read from the launching intent in init and used to set whether the public list is editable.
     */
    public boolean isCircleAdmin;
    /**
     * List handed over by the launching page; loadFences shows it when the network request fails.
     */
    public List<FenceBean> fenceList;

    /**
     * Set by deleteFence when at most one fence existed across both lists before the delete,
     * meaning the delete removes the last one, and reset by each later delete.
     */
    public boolean onlyOneFence = false;

    @Override
    public ConstraintLayout inflateContentView() {
        // The binding is created here because init and populateFences both read its views.
        binding = ActivityPlacesBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void init() {
        // Registered first so that events posted while the page is open reach getEvent.
        EventBus.getDefault().register(this);
        Analytics.event("place_alert_page_display", "create_non_first");
        isCircleAdmin = getIntent().getBooleanExtra("isCircleAdmin", false);
        fenceList = (List<FenceBean>) getIntent().getSerializableExtra("fenceList");
        String fenceListJsonString = new Gson().toJson(fenceList);
        boolean isFromFenceSettingPage = getIntent().getBooleanExtra("isFenceSettingActivityJump", false);
        suggestedPlacesAdapter = new PlaceSuggestedPlacesRecyclerViewAdapter(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        binding.suggestedPlacesList.setLayoutManager(linearLayoutManager);
        binding.suggestedPlacesList.setAdapter(suggestedPlacesAdapter);
        List<SuggestedPlacesBean> suggestedPlacesBeanList = new ArrayList<>();
        // The first argument is the icon type that onItemClick copies into fenceIconType, and the
        // insertion order sets each suggestion's position in the row.
        suggestedPlacesBeanList.add(new SuggestedPlacesBean(1, getResources().getString(R.string.home), R.mipmap.icon_fence_home_type, Color.parseColor("#D832B3"), R.drawable.shape_cl_fence_type_home_bg));
        suggestedPlacesBeanList.add(new SuggestedPlacesBean(2, getResources().getString(R.string.school), R.mipmap.icon_fence_school_type, Color.parseColor("#339DFF"), R.drawable.shape_cl_fence_type_school_bg));
        suggestedPlacesBeanList.add(new SuggestedPlacesBean(3, getResources().getString(R.string.workplace), R.mipmap.icon_fence_workspace_type, Color.parseColor("#973ED4"), R.drawable.shape_cl_fence_type_workplace_bg));
        suggestedPlacesBeanList.add(new SuggestedPlacesBean(4, getResources().getString(R.string.gym), R.mipmap.icon_fence_gym_type, Color.parseColor("#FF8616"), R.drawable.shape_cl_fence_type_gym_bg));
        suggestedPlacesBeanList.add(new SuggestedPlacesBean(5, getResources().getString(R.string.park), R.mipmap.icon_fence_park_type, Color.parseColor("#20AE8D"), R.drawable.shape_cl_fence_type_park_bg));
        suggestedPlacesAdapter.setItems(suggestedPlacesBeanList);
        // Suggestion cards are spaced 6 dp apart, converted to pixels for the screen's density.
        binding.suggestedPlacesList.addItemDecoration(new SuggestedPlacesSpacesItemDecoration(DensityUtils.dpToPx(this, 6.0F)));
        suggestedPlacesAdapter.listener = this;
        privatePlacesAdapter = new PlacesRecyclerViewAdapter(this);
        // Private places are always editable, while public places are editable only when the
        // intent marks the user as circle admin.
        privatePlacesAdapter.editMode = true;
        binding.privatePlacesList.setLayoutManager(new LinearLayoutManager(this));
        binding.privatePlacesList.setAdapter(privatePlacesAdapter);
        publicPlacesAdapter = new PlacesRecyclerViewAdapter(this);
        publicPlacesAdapter.editMode = isCircleAdmin;
        binding.publicPlacesList.setLayoutManager(new LinearLayoutManager(this));
        binding.publicPlacesList.setAdapter(publicPlacesAdapter);
        // Each list gets its own delete listener and item listener, and each listener holds this
        // activity.
        privatePlacesAdapter.deleteListener = new PrivatePlaceClickListener(this);
        publicPlacesAdapter.deleteListener = new PublicPlaceClickListener(this);
        privatePlacesAdapter.itemClickListener = new PrivatePlaceLongClickListener(this);
        publicPlacesAdapter.itemClickListener = new PublicPlaceLongClickListener(this);
    }

    /**
     * Both lists are rebuilt from scratch, so a null or empty input clears both sections; for
     * example, types [1, 2, 1] give two private places and one public place.
     */
    public static void populateFences(PlacesActivity activity, List<FenceBean> fences) {
        activity.privateFences = new ArrayList<>();
        activity.publicFences = new ArrayList<>();
        if (fences != null && fences.size() > 0) {
            for (int i = 0; i < fences.size(); i++) {
                FenceBean fenceBean = fences.get(i);
                if (fenceBean.getFenceType() == 1) {
                    activity.privateFences.add(fenceBean);
                } else {
                    activity.publicFences.add(fenceBean);
                }
            }
            activity.publicPlacesAdapter.setItems(activity.publicFences);
            activity.privatePlacesAdapter.setItems(activity.privateFences);
        } else {
            activity.publicPlacesAdapter.setItems(new ArrayList<FenceBean>());
            activity.privatePlacesAdapter.setItems(new ArrayList<FenceBean>());
        }
        // A section title is hidden when its list is empty; an all-private result, for example,
        // hides the public title.
        if (activity.publicFences == null || activity.publicFences.size() == 0) {
            activity.binding.publicPlacesTitle.setVisibility(View.GONE);
        } else {
            activity.binding.publicPlacesTitle.setVisibility(View.VISIBLE);
        }

        if (activity.privateFences == null || activity.privateFences.size() == 0) {
            activity.binding.privatePlacesTitle.setVisibility(View.GONE);
        } else {
            activity.binding.privatePlacesTitle.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(value = {R.id.iv_back, R.id.iv_add_place})
    public void onClick(View view) {
        // Both ids are wired by the ButterKnife binding class, and any other id is ignored.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_add_place:
                openChoosePlaceType();
                break;
        }
    }

    /**
     * Circle details are copied from this page's own intent, and the admin flag is read again from
     * the intent instead of from the field.
     */
    public final void openChoosePlaceType() {
        CircleInfoBean circleInfoBean = (CircleInfoBean) getIntent().getSerializableExtra("circleInfoBean");
        String circleId = getIntent().getStringExtra("circleId");
        String circleName = getIntent().getStringExtra("circleName");
        boolean isCircleAdmin = getIntent().getBooleanExtra("isCircleAdmin", false);
        Intent intent = new Intent(PlacesActivity.this, ChoosePlaceTypeActivity.class);
        intent.putExtra("fenceIconType", fenceIconType);
        intent.putExtra("circleId", circleId);
        intent.putExtra("circleName", circleName);
        intent.putExtra("isCircleAdmin", isCircleAdmin);
        intent.putExtra("circleInfoBean", circleInfoBean);
        // A count is added only when the adapter has a list set; otherwise the chooser receives no
        // extra under that key.
        if (privatePlacesAdapter != null && privatePlacesAdapter.items != null) {
            intent.putExtra("privateCircleCount", privatePlacesAdapter.items.size());
        }
        if (publicPlacesAdapter != null && publicPlacesAdapter.items != null) {
            intent.putExtra("publicCircleCount", publicPlacesAdapter.items.size());
        }
        startActivity(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering stops the bus from delivering events to a destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Receives the fence to remove; the only-one flag is computed from the adapters' current
     * lists, with null lists counted as empty, before the request is sent.
     */
    public static void deleteFence(PlacesActivity activity, FenceBean fenceBean) {
        Analytics.event("place_alert_delete_icon_click", "delete");
        List<FenceBean> privateFences = activity.privatePlacesAdapter.items;
        List<FenceBean> publicFences = activity.publicPlacesAdapter.items;
        if (null == privateFences) {
            privateFences = new ArrayList<>();
        }
        if (null == publicFences) {
            publicFences = new ArrayList<>();
        }
        // For example, 1 private and 0 public gives 1, so this delete empties both sections. 2
        // private and 1 public gives 3, which clears the flag.
        int size = privateFences.size() + publicFences.size();
        activity.onlyOneFence = size <= 1;
        activity.showLoading();
        ApiRequest apiRequest = new ApiRequest();
        apiRequest.callback = new FenceDeleteCallback(activity);
        String fenceId = fenceBean.getFenceId();
        // The operator id is the stored user id, or an empty string when none is saved.
        String userId = SpUtils.getString(activity, "save_user_id", "");
        // request parameters are signed with the stored salt and sent with the user's token
        HashMap params = HttpUtils.createParamMap("operatorId", userId, "fenceId", fenceId);
        // The parameters are signed with the stored salt, and the signed map also carries the
        // token and userId headers.
        Map<String, String> signedParams = ApiRequest.signParams(params, SpUtils.getString(activity, "save_salt", ""));
        String token = SpUtils.getString(activity, "save_http_server_token", "");
        RequestParams request = HttpUtils.createRequest(HttpUtils.addHeaders((TreeMap) signedParams, "token", token, "userId", userId), signedParams, params, signedParams);
        // The response is handed through ResponseCallbackAdapter to apiRequest, which passes it to
        // its FenceDeleteCallback.
        request.responseCallback = new ResponseCallbackAdapter(apiRequest);
        HttpUtils.postRequest(ApiConfig.base(), "/vv99circlefl/fence/rmFence", request, params);
    }

    @Override
    public void loadData() {
        // The loading indicator shown here is dismissed by both the success branch and the failure
        // branch of the loadFences callback.
        showLoading();
        loadFences();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEvent(EventMessage eventMessage) {
        // 20481 reloads the fence list, 20497 closes this page
        if (eventMessage.code == 20481) {
            loadFences();
        } else if (eventMessage.code == 20497){
            finish();
        }
    }

    /**
     * Opens the settings page for one fence and passes along the fence plus the circle name,
     * circle info and admin flag from this activity's intent.
     */
    public static void openFenceSettings(PlacesActivity activity, FenceBean fenceBean) {
        CircleInfoBean circleInfoBean = (CircleInfoBean) activity.getIntent().getSerializableExtra("circleInfoBean");
        String json = new Gson().toJson(fenceBean);
        String circleName = activity.getIntent().getStringExtra("circleName");
        boolean isCircleAdmin = activity.getIntent().getBooleanExtra("isCircleAdmin", false);
        Intent intent = new Intent(activity, FenceSettingActivity.class);
        intent.putExtra("isCircleAdmin", isCircleAdmin);
        intent.putExtra("fenceBean", fenceBean);
        intent.putExtra("circleName", circleName);
        intent.putExtra("circleInfoBean", circleInfoBean);
        activity.startActivity(intent);
    }

    public final void loadFences() {
        // The circle comes from the stored home selection, not from the circleId extra in the
        // intent.
        String circleId = SpUtils.getString(this, "home_select_circle_id", "");
        ApiRequest apiRequest = new ApiRequest();
        apiRequest.callback = new ApiRequest.ApiCallback() {
            @Override
            public void onSuccess(Object result) {
                dismissLoading();
                FenceResultBean fenceResultBean = (FenceResultBean) result;
                List<FenceBean> fenceBeanList = null;
                // Any code other than 1 passes null, which empties both sections instead of
                // keeping the lists already shown.
                if (fenceResultBean.getCode() == 1) {
                    fenceBeanList = fenceResultBean.getData();
                }
                populateFences(PlacesActivity.this, fenceBeanList);
            }

            @Override
            public void onFailure(String error) {
                dismissLoading();
                // On failure the list from the launching page is shown instead, and the network
                // toast appears only when that list is null or empty.
                if (fenceList != null && fenceList.size() > 0) {
                    populateFences(PlacesActivity.this, fenceList);
                } else {
                    Toast.makeText(PlacesActivity.this, R.string.network_error_please_check_network, Toast.LENGTH_SHORT).show();
                }
            }
        };
        apiRequest.fetchFences(this, -1, circleId);
    }

    @Override
    public void onItemClick(int position) {
        // The position indexes the five suggestions set in init, so it must stay in step with that
        // list's order.
        fenceIconType = suggestedPlacesAdapter.items.get(position).getFenceIconType();
        openChoosePlaceType();
    }
}
