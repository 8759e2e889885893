/*
 * Sets up a small, non-interactive Google map inside a chat bubble once the map is ready. It turns
 * off gestures and sends map taps to a ChatBubbleMapClickListener built from the bubble and its
 * chat record. It then drops one marker at the given location and centres the camera there. The
 * four fields are set at construction and read only inside onMapReady.
 */
package com.jaldalix.life360.locationtracker.findmykids.views;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;

import com.jaldalix.life360.locationtracker.findmykids.R;
import com.jaldalix.life360.locationtracker.findmykids.db.bean.ChatBean;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

/**
 * Holds what onMapReady needs, since the callback itself receives only the map.
 */
public final class ChatBubbleMapCallback implements OnMapReadyCallback {
    public final MultiTypeChatBubbleView bubbleView;
    public final ChatBean chat;
    public final LatLng location;
    public final String title;

    public ChatBubbleMapCallback(MultiTypeChatBubbleView bubbleView, ChatBean chat, LatLng location, String title) {
        this.bubbleView = bubbleView;
        this.chat = chat;
        this.location = location;
        this.title = title;
    }

    @SuppressLint("PotentialBehaviorOverride")
    @Override
    public void onMapReady(@NonNull GoogleMap googleMap) {
        int bubbleType = bubbleView.bubbleType;
        final MultiTypeChatBubbleView bubble = bubbleView;
        // Runs before the BitmapDescriptorFactory calls below, which need the Maps library
        // initialized.
        MapsInitializer.initialize(bubble.getContext().getApplicationContext());

        final ChatBean chatBean = chat;
        if (googleMap != null) {
            // With zoom, scroll, tilt and rotate gestures off, a tap is the only interaction left,
            // and it goes to the click listener set below.
            googleMap.getUiSettings().setZoomGesturesEnabled(false);
            googleMap.getUiSettings().setScrollGesturesEnabled(false);
            googleMap.getUiSettings().setTiltGesturesEnabled(false);
            googleMap.getUiSettings().setRotateGesturesEnabled(false);
            googleMap.setOnMapClickListener(new ChatBubbleMapClickListener(bubble, chatBean));
        }
        googleMap.getUiSettings().setMapToolbarEnabled(false);

        int msgContentType = chatBean.getMsgContentType();
        final BitmapDescriptor markerIcon;
        // Content type 205 picks the icon_chat_sos image; every other type, including unknown
        // ones, falls back to icon_location_punch.
        if (msgContentType == 205) {
            markerIcon = BitmapDescriptorFactory.fromResource(R.mipmap.icon_chat_sos);
        } else  {
            markerIcon = BitmapDescriptorFactory.fromResource(R.mipmap.icon_location_punch);
        }

        // Setup location pin
        final LatLng locationLng = location;
        // Anchor (0.5, 1.0) places the icon's bottom-centre on the position, so the pin's tip
        // marks the spot rather than its middle.
        googleMap.addMarker(new MarkerOptions().position(locationLng).icon(markerIcon).title(title).anchor(0.5f, 1.0f));
        // Zoom is always 14, and moveCamera jumps there without animation.
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(locationLng, 14.0f));
    }
}
