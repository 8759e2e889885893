/*
 * onGranted reads the best last known location and, if there is one, opens an AddressDialog
 * prefilled with the coordinates. Confirming the dialog calls send, which builds the message,
 * saves it locally and hands it to MessageSender before any push. The push then goes either
 * through the single-push source or to each other circle member. Both denial callbacks do nothing.
 */
package com.jaldalix.life360.locationtracker.findmykids;

import android.location.Location;

import com.jaldalix.life360.locationtracker.findmykids.activity.ChatActivity;
import com.jaldalix.life360.locationtracker.findmykids.im.bean.SingleMessage;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The chat's check-in, once location may be read: the last known location, its address ("lat,lng")
 * confirmed in AddressDialog, goes as a 208 message {latitude, longitude, address} to the circle or
 * member and is pushed to the other members.
 */
public class LocationPermissionCallback implements PermissionHelper.Callback {
    public final ChatActivity activity;

    public LocationPermissionCallback(ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGranted() {
        Location location = new LocationReporter().getLastLocation(activity);
        // With no cached fix the check-in stops silently and no dialog appears.
        if (location == null) {
            return;
        }
        AddressDialog dialog = new AddressDialog(activity);
        dialog.setAddress(location.getLatitude() + "," + location.getLongitude());
        dialog.callback = address -> send(location, address);
        dialog.show();
    }

    public final void send(Location location, String address) {
        // View type 1 marks a circle chat, which uses message type 2002 and pushes to each member
        // in turn. Any other value is handled as a one-to-one chat with 2001.
        boolean group = activity.targetUser.getViewType() == 1;
        String content = AppUtils.buildLocationContent(location.getLatitude(), location.getLongitude(), address);
        SingleMessage message = AppUtils.createMessage(activity, group ? 2002 : 2001, 208, activity.targetId,
                AppUtils.currentTime(), content);
        AppUtils.saveMessage(activity, message, new GroupMessageSaveCallback(activity));
        MessageSender.Holder.INSTANCE.send(message);
        if (!group) {
            // The one-to-one push is built on an IO thread, and SinglePushConsumer handles the
            // result on the main thread.
            Observable.create(new SinglePushSource(activity, message)).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new SinglePushConsumer(message, activity));
        } else if (activity.otherMembers != null) {
            for (int i = 0; i < activity.otherMembers.size(); i++) {
                ChatMessageSender.sendToMember(activity, activity.targetUser.getCircleName(), activity.otherMembers.get(i), message);
            }
        }
    }

    @Override
    public void onDenied(String[] permissions) {
    }

    @Override
    public void onDeniedForever(String[] permissions) {
    }
}
