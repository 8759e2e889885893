package com.jaldalix.life360.locationtracker.findmykids;

import android.widget.TextView;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.MarkerOptions;
import com.jaldalix.life360.locationtracker.findmykids.adapter.ChatRecyclerViewAdapter;
import com.jaldalix.life360.locationtracker.findmykids.base.AbsBaseRecyclerViewHolder;
import com.jaldalix.life360.locationtracker.findmykids.bean.LocationPunchBean;
import com.jaldalix.life360.locationtracker.findmykids.db.bean.ChatBean;

/**
 * Fills a check-in or SOS bubble's map once it is ready: the pin at the shared location (zoom 14),
 * gestures off except for SOS, and the address under it. The holder keeps the map so it can be
 * cleared on reuse.
 */
public class PunchMapCallback implements OnMapReadyCallback {
    public final ChatRecyclerViewAdapter adapter;
    public final ChatBean chatBean;
    public final AbsBaseRecyclerViewHolder holder;
    public final TextView addressView;

    public PunchMapCallback(ChatRecyclerViewAdapter adapter, ChatBean chatBean, AbsBaseRecyclerViewHolder holder, TextView addressView) {
        this.adapter = adapter;
        this.chatBean = chatBean;
        this.holder = holder;
        this.addressView = addressView;
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        holder.binding = googleMap;
        boolean sos = chatBean.getMsgContentType() == 205;
        adapter.setMapControls(googleMap, chatBean, sos);
        LocationPunchBean punch = AppUtils.parseLocationPunch(chatBean.getContent());
        googleMap.addMarker(new MarkerOptions().position(punch.getLatLng()).anchor(0.5f, 1.0f)
                .icon(BitmapDescriptorFactory.fromResource(sos ? R.mipmap.icon_chat_sos : R.mipmap.icon_location_punch)));
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(punch.getLatLng(), 14.0f));
        if (addressView != null) {
            addressView.setText(punch.getAddress());
        }
    }
}
