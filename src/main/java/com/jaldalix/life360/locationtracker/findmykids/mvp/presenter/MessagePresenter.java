/*
 * Drives the message tab's fragment. loadCircles shows or hides the no-network banner, then reads
 * the "is_show_message_hint" preference on a background thread to set the click hint's visibility,
 * and fills the circle list. Visitors get one placeholder circle; other users get the shared
 * circle-user list. closeMessageHint logs an event, stores false under the same key in the
 * background and hides the hint at once, so later loadCircles calls keep it hidden.
 */
package com.jaldalix.life360.locationtracker.findmykids.mvp.presenter;

import android.view.View;

import com.jaldalix.life360.locationtracker.findmykids.R;
import com.jaldalix.life360.locationtracker.findmykids.api.bean.CircleUserInfoBean;
import com.jaldalix.life360.locationtracker.findmykids.base.BasePresenter;
import com.jaldalix.life360.locationtracker.findmykids.im.utils.CThreadPoolExecutor;
import com.jaldalix.life360.locationtracker.findmykids.mvp.contract.MessageContract;
import com.jaldalix.life360.locationtracker.findmykids.mvp.model.MessageModel;
import com.jaldalix.life360.locationtracker.findmykids.mvp.ui.activity.MainActivity;
import com.jaldalix.life360.locationtracker.findmykids.mvp.ui.fragment.MessageFragment;
import com.jaldalix.life360.locationtracker.findmykids.utils.CommonUtils;
import com.jaldalix.life360.locationtracker.findmykids.utils.DataCenterManager;
import com.obdatra.app.lib.promote.Analytics;
import com.obdatra.app.lib.util.PrefHelper;

import java.util.ArrayList;
import java.util.List;

public class MessagePresenter extends BasePresenter<MessageModel, MessageFragment> implements MessageContract.Presenter {

    /**
     * Must be called on the UI thread, because it changes view bindings directly both before and
     * after handing work to the background pool.
     */
    public final void loadCircles() {
        if (CommonUtils.isNetworkAvailable(view.getActivity())) {
            view.binding.clNoNetwork.setVisibility(View.GONE);
        } else {
            view.binding.clNoNetwork.setVisibility(View.VISIBLE);
        }
        // 判断消息 Hint 是否显示
        CThreadPoolExecutor.runInBackground(() -> {
            // The default of true means a user who has never closed the hint sees it.
            boolean isShowMessageHint = PrefHelper.getBoolean(view.getActivity(), "is_show_message_hint", true);
            // The view may have been detached while the preference was read, and returning here
            // keeps the code from touching a fragment that is gone.
            if (!isViewAttached()) {
                return;
            }
            // Visibility may only change on the UI thread, so the result read in the background is
            // posted back.
            view.getActivity().runOnUiThread(() -> {
                if (isShowMessageHint) {
                    view.binding.clMessageClickHint.setVisibility(View.VISIBLE);
                } else {
                    view.binding.clMessageClickHint.setVisibility(View.GONE);
                }
            });

        });
        // 展示圈子列表
        if (MainActivity.isVisitor) {
            // Visitors have no circles loaded, so a single item with view type 3 and the localized
            // default circle name stands in for the list.
            List<CircleUserInfoBean> circleUserInfoBeans = new ArrayList<>();
            CircleUserInfoBean infoBean = new CircleUserInfoBean();
            infoBean.setViewType(3);
            infoBean.setCircleName(view.getActivity().getResources().getString(R.string.visitor_default_circle_name));
            circleUserInfoBeans.add(infoBean);
            view.showCircles(circleUserInfoBeans);
        } else {
            // If the shared list has not been filled yet (null), showCircles is skipped and the
            // list view keeps its current content.
            List<CircleUserInfoBean> circleUserInfoBeans = DataCenterManager.getInstance().circleUsers;
            if (circleUserInfoBeans != null) {
                view.showCircles(circleUserInfoBeans);
            }
        }
    }

    public final void closeMessageHint() {
        Analytics.logEventWithParam("chat_tab_click", "close_banner");

        // The write runs off the UI thread, and the hint is hidden below without waiting for it to
        // finish.
        CThreadPoolExecutor.runInBackground(() -> PrefHelper.putBoolean(
                view.getActivity(),
                "is_show_message_hint",
                false
        ));
        view.binding.clMessageClickHint.setVisibility(View.GONE);
    }
}
