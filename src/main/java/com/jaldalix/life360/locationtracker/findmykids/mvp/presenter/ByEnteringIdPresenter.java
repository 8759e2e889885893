/*
 * Checks a user id typed into the fragment, then asks the server to invite that user into the
 * current circle and turns the reply into UI. inviteById rejects empty or malformed ids with the
 * invalid-id dialog and decodes the id through IdEncryptor. It reads the current circle from
 * DataCenterManager and the nickname from preferences before sending the request. The network
 * callback shows and hides the view's loading dialog around the request. Each handler first checks
 * that the view is still attached, because the reply can arrive after the fragment is gone.
 */
package com.jaldalix.life360.locationtracker.findmykids.mvp.presenter;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSON;
import com.jaldalix.life360.locationtracker.findmykids.MiscUtils;
import com.jaldalix.life360.locationtracker.findmykids.R;
import com.jaldalix.life360.locationtracker.findmykids.api.ApiManager;
import com.jaldalix.life360.locationtracker.findmykids.api.bean.CircleInfoBean;
import com.jaldalix.life360.locationtracker.findmykids.api.bean.InviteBean;
import com.jaldalix.life360.locationtracker.findmykids.base.BasePresenter;
import com.jaldalix.life360.locationtracker.findmykids.im.MessageProcessor;
import com.jaldalix.life360.locationtracker.findmykids.im.bean.SingleMessage;
import com.jaldalix.life360.locationtracker.findmykids.mvp.ui.activity.VipCircleSubscribeActivity;
import com.jaldalix.life360.locationtracker.findmykids.mvp.ui.fragment.ByEnteringIdFragment;
import com.jaldalix.life360.locationtracker.findmykids.utils.CommonUtils;
import com.jaldalix.life360.locationtracker.findmykids.utils.DataCenterManager;
import com.jaldalix.life360.locationtracker.findmykids.utils.IdEncryptor;
import com.jaldalix.life360.locationtracker.findmykids.utils.PrefUtils;
import com.jaldalix.life360.locationtracker.findmykids.utils.im.ChatMessageUtils;
import com.jaldalix.life360.locationtracker.findmykids.utils.okhttp.callback.OkHttpResponseCallback;
import com.obdatra.app.lib.promote.Analytics;

import java.util.HashMap;

public class ByEnteringIdPresenter
      extends BasePresenter<com.jaldalix.life360.locationtracker.findmykids.mvp.model.ByEnteringIdModel, ByEnteringIdFragment>
      implements com.jaldalix.life360.locationtracker.findmykids.mvp.contract.ByEnteringIdContract.Presenter {

   public ByEnteringIdPresenter() {

   }

   /**
    * Every rejection before the request uses the same invalid-id dialog, except a missing current
    * circle, which returns without any feedback.
    */
   public final void inviteById(String userId) {
      if (TextUtils.isEmpty(userId)) {
         view.showInvalidIdDialog();
         return;
      }

      // the check code is carried in characters 3..5 of the entered id
      boolean valid;
      // The length guard keeps substring(3, 5) in range: for a five-character id such as abcde the
      // compared slice is de, while a four-character id is rejected without decoding. The id
      // passes only when the check code computed from the decoded id equals that two-character
      // slice.
      if (!TextUtils.isEmpty(userId) && userId.length() >= 5) {
         String decryptedId = IdEncryptor.decrypt(userId);
         IdEncryptor.encrypt(decryptedId);
         valid = IdEncryptor.checkCode(decryptedId).equals(userId.substring(3, 5));
      } else {
         valid = false;
      }
      if (!valid) {
         view.showInvalidIdDialog();
         return;
      }

      // The request carries the decoded id, not the text the user entered; the same decoded value
      // is later written into the chat message.
      String realId = IdEncryptor.decrypt(userId);
      CircleInfoBean circle = DataCenterManager.getInstance().currentCircle;
      if (circle == null) {
         return;
      }
      String circleName = circle.getCircleName();
      String nickName = PrefUtils.getNickName(view.getActivity());

      // circleName and nickName are captured before the call, so the success handler uses the
      // values from when the invite was sent.
      ApiManager.inviteMemberById(model.context, model.circleId, realId, new OkHttpResponseCallback() {
         @Override
         public void onSuccess(Object response) {
            // Both attachment and the activity are checked because the reply may arrive after the
            // fragment has left its activity, and the branches below rely on the view's activity
            // and strings.
            if (!isViewAttached() || view.getActivity() == null) {
               return;
            }
            InviteBean inviteBean = (InviteBean) response;

            // Only statuses 1, 8, 4, 7, 2 and 5 are handled; any other value falls through the
            // switch without showing anything.
            switch (inviteBean.getStatus()) {
               case 1:
                  FragmentActivity activity = view.getActivity();
                  //邀请好友后在聊天池中的内容
                  String circleId = model.circleId;
                  long l = CommonUtils.getElapsedSinceSave();
                  // The body holds circleName, circleId, userId (the decoded id) and nickName,
                  // serialized by fastjson into one JSON object.
                  HashMap contents = new HashMap<String, String>();
                  contents.put("circleName", circleName);
                  contents.put("circleId", circleId);
                  contents.put("userId", realId);
                  contents.put("nickName", nickName);
                  // The message is built with the fixed codes 2001 and 230, addressed to the
                  // invited id, and stamped with the elapsed value from CommonUtils.
                  SingleMessage singleMessage = ChatMessageUtils.createMessage(activity, 2001, 230, realId, l,
                        JSON.toJSONString(contents));
                  MessageProcessor.getInstance().sendMessage(singleMessage);

                  Analytics.logEventWithValue("invite_by_userid_feedback_dialog_display", "sent_successfully");

                  view.showCommonDialog(
                        view.getString(R.string.the_invitation_is_sent_successfully),
                        view.getString(R.string.please_remind_your_friend_to_accept_the_invitation)
                  );

                  break;

               case 8:
                  // Status 8 opens the circle subscription screen instead of a dialog and tags the
                  // launch with invite_member_over5 under buriedPointParameters.
                  Bundle bundle = MiscUtils.createStringBundle("buriedPointParameters",
                        "invite_member_over5");
                  Intent intent = new Intent(view.getActivity(), VipCircleSubscribeActivity.class);
                  intent.putExtras(bundle);
                  view.startActivity(intent);

                  break;

               case 4:
                  Analytics.logEventWithValue("invite_by_userid_feedback_dialog_display", "failed_exist_in");

                  view.showCommonDialog(view.getString(R.string.failed),
                        view.getString(R.string.the_user_id_already_exists_in_this_circle));
                  break;

               case 7:
                  Analytics.logEventWithValue("invite_by_userid_feedback_dialog_display", "failed_full_circle");
                  view.showCommonDialog(view.getString(R.string.failed),
                        view.getString(R.string.the_circle_has_reached_maximum_number_of_members));
                  break;

               // Statuses 2 and 5 reuse the same invalid-id dialog as the local check.
               case 2:
                  view.showInvalidIdDialog();
                  break;

               case 5:
                  view.showInvalidIdDialog();
                  break;
            }
         }

         @Override
         public void onError(int code, String errorMessage) {
            if (!isViewAttached() || view.getActivity() == null) {
               return;
            }
            // Every error code gets the same network toast, with no distinction by code.
            Toast.makeText(view.getActivity(), R.string.network_error_please_check_network,
                  Toast.LENGTH_SHORT).show();
         }

         @Override
         public void onStart() {
            if (!isViewAttached()) {
               return;
            }

            Dialog loadingDialog = view.loadingDialog;
            // The dialog is shown only when it is not already visible and the activity is alive,
            // so repeated starts don't stack dialogs and a dying activity gets no new window.
            if (loadingDialog != null && !loadingDialog.isShowing()
                  && CommonUtils.isActivityAlive(view.getActivity())) {
               view.loadingDialog.show();
            }
         }

         @Override
         public void onFinish() {
            if (!isViewAttached()) {
               return;
            }

            Dialog loadingDialog = view.loadingDialog;
            if (loadingDialog != null && loadingDialog.isShowing()
                  && CommonUtils.isActivityAlive(view.getActivity())) {
               // Any exception from dismiss is caught and printed, so closing the dialog never
               // throws out of the callback.
               try {
                  view.loadingDialog.dismiss();
               } catch (Exception e) {
                  e.printStackTrace();
               }
            }
         }
      });
   }
}
