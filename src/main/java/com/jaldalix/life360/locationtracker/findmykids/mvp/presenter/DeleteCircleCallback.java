/*
 * Handles the reply to the delete-circle request made by settings case 4 of
 * CircleManagementPresenter. It shows the loader on start. While the presenter is attached, a
 * failure hides the loader and shows a network-specific or general toast. A success sends the
 * delete-circle chat message, posts code 8 and closes the screen.
 */
package com.jaldalix.life360.locationtracker.findmykids.mvp.presenter;

import com.jaldalix.life360.locationtracker.findmykids.EventBusHelper;
import com.jaldalix.life360.locationtracker.findmykids.R;
import com.jaldalix.life360.locationtracker.findmykids.api.bean.BaseResponse;
import com.jaldalix.life360.locationtracker.findmykids.api.bean.CircleInfoBean;
import com.jaldalix.life360.locationtracker.findmykids.utils.im.ImMessageUtils;
import com.jaldalix.life360.locationtracker.findmykids.utils.okhttp.callback.OkHttpResponseCallback;

import org.greenrobot.eventbus.EventBus;

class DeleteCircleCallback implements OkHttpResponseCallback<BaseResponse> {
       public final CircleManagementPresenter presenter;
       /**
        * Captured when the request starts, so the success message uses this circle's id and name
        * instead of rereading currentCircle.
        */
       public final CircleInfoBean circleInfo;

       public DeleteCircleCallback(CircleManagementPresenter presenter, CircleInfoBean circleInfo) {
           this.presenter = presenter;
           this.circleInfo = circleInfo;
       }

       @Override
       public void onStart() {
           if (presenter.isAttached()) {
               presenter.view.showLoading();
           }
       }

       @Override
       public void onFailure(int errorCode, String msg) {
           if (presenter.isAttached()) {
               presenter.view.dismissLoading();
               // -404: network error
               if (errorCode == -404) {
                   presenter.view.showToast(R.string.failed_to_delete_the_circle_check_network);
               } else {
                   presenter.view.showToast(R.string.failed_to_delete_the_circle);
               }
           }
       }

       @Override
       public void onSuccess(BaseResponse baseResponse) {
           if (presenter.isAttached()) {
               presenter.view.dismissLoading();
               // With a null circle, the loader is hidden but no message is sent and the screen
               // stays open.
               if (circleInfo != null) {
                   ImMessageUtils.sendDeleteCircleMessage(presenter.view, circleInfo.getCircleId(), circleInfo.getCircleName());
                   EventBusHelper.post(8, EventBus.getDefault());
                   presenter.view.finish();
               }
           }
       }

       @Override
       public void onFinish() {

       }
   }
