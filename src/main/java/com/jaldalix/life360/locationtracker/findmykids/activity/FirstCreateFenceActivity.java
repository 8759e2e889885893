/*
 * Shows the first-fence screen: a list of five suggested place types and an add-places row that
 * sends the user to ChoosePlaceTypeActivity. inflateContentView checks each required view and
 * builds binding from them, and init then fills the list and sets this activity as the adapter's
 * listener. openPlaceTypeChooser copies the circle extras from this screen's intent to the
 * chooser, adds fenceIconType and the given key as buriedPointParameters, and then finishes this
 * screen.
 */
package com.jaldalix.life360.locationtracker.findmykids.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.jaldalix.life360.locationtracker.findmykids.Analytics;
import com.jaldalix.life360.locationtracker.findmykids.R;
import com.jaldalix.life360.locationtracker.findmykids.adapter.SuggestedPlacesTypeRecyclerViewAdapter;
import com.jaldalix.life360.locationtracker.findmykids.base.BaseActivity;
import com.jaldalix.life360.locationtracker.findmykids.bean.CircleInfoBean;
import com.jaldalix.life360.locationtracker.findmykids.bean.SuggestedPlacesTypeBean;
import com.jaldalix.life360.locationtracker.findmykids.databinding.ActivityFirstCreateFenceBinding;

import java.util.ArrayList;

/**
 * Implements SuggestedPlacesTypeListener so the adapter can report choices back once init sets
 * placeTypeListener.
 */
public class FirstCreateFenceActivity extends BaseActivity implements SuggestedPlacesTypeRecyclerViewAdapter.SuggestedPlacesTypeListener {

    public ActivityFirstCreateFenceBinding binding;
    /**
     * 添加围栏类型
     */
    public SuggestedPlacesTypeRecyclerViewAdapter adapter;
    /**
     * 标记地图出现类型
     * 1,house
     * 2,school
     * 3,workplace
     * 4,gym
     * 5,park
     */
    public int fenceIconType = 1;

    @Override
    public ConstraintLayout inflateContentView() {
        View view = getLayoutInflater().inflate(R.layout.activity_first_create_fence, null, false);
        // id follows the view being checked, so the exception names the first missing one; e.g. if
        // cl_add_places, cl_title and iv_back exist but iv_triangle does not, the message names
        // iv_triangle.
        int id = R.id.cl_add_places;
        ConstraintLayout clAddPlaces = (ConstraintLayout) view.findViewById(R.id.cl_add_places);
        if (clAddPlaces != null) {
            id = R.id.cl_title;
            ConstraintLayout clTitle = (ConstraintLayout) view.findViewById(R.id.cl_title);
            if (clTitle != null) {
                id = R.id.iv_back;
                ImageView ivBack = (ImageView) view.findViewById(R.id.iv_back);
                if (ivBack != null) {
                    id = R.id.iv_triangle;
                    ImageView ivTriangle = (ImageView) view.findViewById(R.id.iv_triangle);
                    if (ivTriangle != null) {
                        id = R.id.lav_safety_fence;
                        LottieAnimationView lavSafetyFence = (LottieAnimationView) view.findViewById(R.id.lav_safety_fence);
                        if (lavSafetyFence != null) {
                            id = R.id.recyclerView;
                            RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
                            if (recyclerView != null) {
                                id = R.id.tv_fence_hint;
                                TextView tvFenceHint = (TextView) view.findViewById(R.id.tv_fence_hint);
                                if (tvFenceHint != null) {
                                    id = R.id.tv_fence_title;
                                    TextView tvFenceTitle = (TextView) view.findViewById(R.id.tv_fence_title);
                                    if (tvFenceTitle != null) {
                                        id = R.id.tv_go;
                                        TextView tvGo = (TextView) view.findViewById(R.id.tv_go);
                                        if (tvGo != null) {
                                            id = R.id.tv_suggested_places;
                                            TextView tvSuggestedPlaces = (TextView) view.findViewById(R.id.tv_suggested_places);
                                            if (tvSuggestedPlaces != null) {
                                                ConstraintLayout root = (ConstraintLayout) view;
                                                // The constructor receives the root and the ten
                                                // found views in the order they were looked up
                                                // above.
                                                binding = new ActivityFirstCreateFenceBinding(root, clAddPlaces, clTitle, ivBack,
                                                        ivTriangle, lavSafetyFence, recyclerView, tvFenceHint, tvFenceTitle, tvGo, tvSuggestedPlaces);
                                                return root;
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
        // Reached only when a lookup returned null; getResourceName gives the full name of that id
        // for the message.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }

    @Override
    public void init() {
        /**
         * 埋点
         */
        Analytics.logEventWithValue("place_alert_page_display", "create_first");
        fitStatusBar(binding.contentLayout);
        adapter = new SuggestedPlacesTypeRecyclerViewAdapter(this);
        binding.fenceList.setLayoutManager(new LinearLayoutManager(this));
        binding.fenceList.setAdapter(adapter);
        // Builds five entries with type ids 1 to 5, matching the numbering listed on
        // fenceIconType, each with its label string, icon and a key string such as "add_home".
        ArrayList<SuggestedPlacesTypeBean> address = new ArrayList<>();
        address.add(new SuggestedPlacesTypeBean(
                1, getResources().getString(R.string.add_home), R.mipmap.icon_fence_home_type,
                "add_home"));
        address.add(new SuggestedPlacesTypeBean(
                2, getResources().getString(R.string.add_school), R.mipmap.icon_fence_school_type,
                "add_school"));
        address.add(new SuggestedPlacesTypeBean(
                3, getResources().getString(R.string.add_workplace), R.mipmap.icon_fence_workspace_type,
                "add_workplace"));
        address.add(new SuggestedPlacesTypeBean(
                4, getResources().getString(R.string.add_gym), R.mipmap.icon_fence_gym_type,
                "add_gym"));
        address.add(new SuggestedPlacesTypeBean(
                5, getResources().getString(R.string.add_park), R.mipmap.icon_fence_park_type,
                "add_park"));
        adapter.setItems(address);
        adapter.placeTypeListener = this;
    }

    /**
     * Wired by FirstCreateFenceActivity_ViewBinding with debounced listeners; back closes the
     * screen without starting anything.
     */
    @OnClick({R.id.iv_back, R.id.cl_add_places})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.cl_add_places:
                // The add-places row sends "add_a_place" as the buriedPointParameters value.
                openPlaceTypeChooser("add_a_place");
                break;
            default:
                break;
        }
    }

    /**
     * 打开地点类型选择页面
     */
    public final void openPlaceTypeChooser(String buriedPoint) {
        // getSerializableExtra and getStringExtra return null when an extra is absent and
        // isCircleAdmin falls back to false, so the chooser receives those values as they are.
        CircleInfoBean circleInfoBean = (CircleInfoBean) getIntent().getSerializableExtra("circleInfoBean");
        String circleId = getIntent().getStringExtra("circleId");
        String circleName = getIntent().getStringExtra("circleName");
        boolean isCircleAdmin = getIntent().getBooleanExtra("isCircleAdmin", false);
        Intent intent = new Intent(this, ChoosePlaceTypeActivity.class);
        intent.putExtra("buriedPointParameters", buriedPoint);
        intent.putExtra("fenceIconType", fenceIconType);
        intent.putExtra("circleId", circleId);
        intent.putExtra("circleName", circleName);
        intent.putExtra("isCircleAdmin", isCircleAdmin);
        intent.putExtra("circleInfoBean", circleInfoBean);
        startActivity(intent);
        // Finishing after startActivity removes this screen from the back stack, so back from the
        // chooser does not return here.
        finish();
    }

    /**
     * Empty override: pointer capture changes are ignored.
     */
    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {}
}
