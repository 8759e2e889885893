package com.jaldalix.life360.locationtracker.findmykids;

/** Hands a reverse-geocoding answer to an AddressCallback (null when nothing was found). */
public class ReverseGeocodeAdapter implements ReverseGeocoder.GeocodeListener {
    public final AddressCallback callback;

    public ReverseGeocodeAdapter(AddressCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onFailure(double latitude, double longitude) {
        callback.onAddress(null);
    }

    @Override
    public void onSuccess(double latitude, double longitude, String address) {
        callback.onAddress(address);
    }
}
