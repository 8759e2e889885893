/*
 * Shows the user's places in three lists, each with its own adapter: a horizontal row of suggested
 * places, then the private and public places. Tapping a suggestion, or the add icon in the title
 * bar, asks the presenter to add a place of a given fence icon type. Tapping a private or public
 * place opens FenceSettingActivity with that place under "fenceSettings", and an item's button
 * deletes it through the presenter. EventBus code 20481 and onRefresh both reload the places.
 */
package com.jaldalix.life360.locationtracker.findmykids.mvp.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldalix.life360.locationtracker.findmykids.R;
import com.jaldalix.life360.locationtracker.findmykids.adapter.PlacesAdapter;
import com.jaldalix.life360.locationtracker.findmykids.adapter.SuggestedPlacesHorizontalAdapter;
import com.jaldalix.life360.locationtracker.findmykids.api.bean.FenceConfigureBean;
import com.jaldalix.life360.locationtracker.findmykids.base.BaseActivity;
import com.jaldalix.life360.locationtracker.findmykids.base.adapter.AbsBaseAdapter;
import com.jaldalix.life360.locationtracker.findmykids.bean.SuggestedPlacesBean;
import com.jaldalix.life360.locationtracker.findmykids.databinding.ActivityPlacesBinding;
import com.jaldalix.life360.locationtracker.findmykids.mvp.contract.PlacesContract;
import com.jaldalix.life360.locationtracker.findmykids.mvp.presenter.PlacesPresenter;
import com.jaldalix.life360.locationtracker.findmykids.utils.decoration.SuggestedPlacesSpacesItemDecoration;
import com.jaldalix.life360.locationtracker.findmykids.utils.event.MessageEvent;
import com.jaldalix.life360.locationtracker.findmykids.utils.title.CustomTitleBar;
import com.jaldalix.life360.locationtracker.findmykids.utils.title.DefaultTitleBar;
import com.jaldalix.life360.locationtracker.findmykids.utils.title.MyTitleBar;
import com.obdatra.app.lib.promote.Analytics;
import com.obdatra.app.lib.util.UIUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PlacesActivity extends BaseActivity<PlacesPresenter, ActivityPlacesBinding> implements PlacesContract.View, PlacesAdapter.OnItemButtonClickListener {
    public SuggestedPlacesHorizontalAdapter suggestedPlacesAdapter;
    public PlacesAdapter privatePlacesAdapter;
    public PlacesAdapter publicPlacesAdapter;

    public PlacesActivity() {
    }

    @Override
    public final void init() {
        // An analytics event is logged each time the screen's init runs.
        Analytics.logEvent("place_alert_page_display", "create_non_first");

        // Registered so that getEvent can reload the places; the matching unregister is in
        // onDestroy.
        EventBus.getDefault().register(this);

        suggestedPlacesAdapter = new SuggestedPlacesHorizontalAdapter(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        binding.rvSuggestedPlaces.setLayoutManager(layoutManager);
        binding.rvSuggestedPlaces.setAdapter(suggestedPlacesAdapter);
        // Spacing between suggestion cards is 6 dp, converted to pixels for the current screen
        // density.
        binding.rvSuggestedPlaces.addItemDecoration(new SuggestedPlacesSpacesItemDecoration(UIUtils.dp2px(this, 6)));

        suggestedPlacesAdapter.onItemClickListener = new AbsBaseAdapter.OnItemClickListener<SuggestedPlacesBean>() {
            @Override
            public void onItemClick(SuggestedPlacesBean item) {
                // The suggestion's fence icon type decides which kind of place the presenter adds.
                presenter.addPlace(item.getFenceIconType());
            }
        };

        privatePlacesAdapter = new PlacesAdapter(this);
        // Both places adapters report item-button taps to this activity's onFenceSelected, so a
        // delete from either list goes through the same path.
        privatePlacesAdapter.onItemButtonClickListener = this;
        binding.rvPrivatePlaces.setLayoutManager(new LinearLayoutManager(this));
        binding.rvPrivatePlaces.setAdapter(privatePlacesAdapter);

        privatePlacesAdapter.onItemClickListener = new AbsBaseAdapter.OnItemClickListener<FenceConfigureBean>() {
            @Override
            public void onItemClick(FenceConfigureBean item) {
                Bundle bundle = new Bundle();
                // The place is passed under the key "fenceSettings", which FenceSettingActivity
                // must read with the same key.
                bundle.putSerializable("fenceSettings", item);
                ((PlacesActivity) presenter.view).navigateTo(FenceSettingActivity.class, bundle, false, null);
            }
        };

        publicPlacesAdapter = new PlacesAdapter(this);
        publicPlacesAdapter.onItemButtonClickListener = this;
        binding.rvPublicPlaces.setLayoutManager(new LinearLayoutManager(this));
        binding.rvPublicPlaces.setAdapter(publicPlacesAdapter);
        // Public places open the same settings screen in the same way as private ones.
        publicPlacesAdapter.onItemClickListener = new AbsBaseAdapter.OnItemClickListener<FenceConfigureBean>() {
            @Override
            public void onItemClick(FenceConfigureBean item) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("fenceSettings", item);
                ((PlacesActivity) presenter.view).navigateTo(FenceSettingActivity.class, bundle, false, null);
            }
        };

    }

    @Override
    public final void initTitleBar() {
        // The title bar is built here with a white background, the places title, a close action on
        // the left and an add action on the right.
        DefaultTitleBar.Builder builder = new MyTitleBar.Builder(this);
        String title = this.getString(R.string.places);
        CustomTitleBar titleBar = builder.titleBar;
        titleBar.setTitleText(title);
        titleBar.setTitleBackgroundColor(Color.WHITE);
        titleBar.setTitleRightIcon(R.mipmap.icon_title_add_places);
        titleBar.setTitleLeftOnClickListener(v -> {
            finish();
        });
        titleBar.setTitleRightOnClickListener(v -> {
            // The right icon adds a place with fence icon type 1, the same presenter path a
            // suggestion tap takes with its own type.
            presenter.addPlace(1);
        });
        new MyTitleBar();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEvent(MessageEvent event) {
        // Only code 20481 triggers a reload; any other event code is ignored.
        if (event.code == 20481) {
            presenter.loadPlaces();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public final void onFenceSelected(FenceConfigureBean item) {
        // Deletion is delegated to presenter.deleteFence with the tapped bean.
        presenter.deleteFence(item);
    }

    @Override
    public final void onRefresh() {
        presenter.loadPlaces();
    }

    /**
     * Left empty because the right-hand action is already set in initTitleBar through
     * setTitleRightOnClickListener.
     */
    @Override
    public void onTitleRightClick(View view) {
    }
}
