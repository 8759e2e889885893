/*
 * Shows a one-item popup menu below an anchor view and passes the chosen item's text to the
 * listener.
 */
package com.jaldalix.life360.locationtracker.findmykids;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.jaldalix.life360.locationtracker.findmykids.databinding.ItemCircleManagementSettingsLayoutBinding;

/**
 * The circle management "more" menu: one entry under the anchor, the given label or, when it is
 * empty, "Leave circle". Picking it tells listener.
 */
public class MoreMenuDialog {
    public MoreMenuListener listener;
    public PopupWindow popupWindow;

    public void showMenu(Activity activity, String label, View anchor) {
        // An empty or null label falls back to the localized leave-circle text. The item reported
        // is always this displayed text.
        String item = TextUtils.isEmpty(label) ? activity.getString(R.string.leave_circle) : label;
        ItemCircleManagementSettingsLayoutBinding binding = ItemCircleManagementSettingsLayoutBinding.inflate(activity.getLayoutInflater());
        binding.tvText.setText(item);
        // Focusable true together with outside-touchable lets a tap outside, or Back, close the
        // popup. popupWindow is replaced on each call.
        popupWindow = new PopupWindow(binding.getRoot(), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setOutsideTouchable(true);
        binding.getRoot().setOnClickListener(v -> {
            // Dismissed first, so the popup is gone whatever the listener then does.
            popupWindow.dismiss();
            if (listener != null) {
                listener.onMenuItemClick(item);
            }
        });
        popupWindow.showAsDropDown(anchor);
    }

    public interface MoreMenuListener {
        default void onMenuItemClick(String item) {
        }
    }
}
