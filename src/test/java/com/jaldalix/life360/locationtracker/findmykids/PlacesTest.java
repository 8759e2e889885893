package com.jaldalix.life360.locationtracker.findmykids;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.os.Looper;
import android.view.View;

import com.jaldalix.life360.locationtracker.findmykids.bean.AddressResultBean;
import com.jaldalix.life360.locationtracker.findmykids.mvp.ui.activity.SearchLocationActivity;
import com.jaldalix.life360.locationtracker.findmykids.utils.SearchLocationHistoryUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.function.BooleanSupplier;

/** The home map and places (issue 11). */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PlacesTest.FixedGeocoder.class)
public class PlacesTest {
    /** The device's geocoder, answering every search and position with the same addresses. */
    @Implements(Geocoder.class)
    public static class FixedGeocoder {
        static List<Address> results = Collections.emptyList();

        @Implementation
        protected static boolean isPresent() {
            return true;
        }

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            return results;
        }

        @Implementation
        protected void getFromLocationName(String name, int maxResults, Geocoder.GeocodeListener listener) {
            listener.onGeocode(results);
        }
    }

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void aSearchedAddressIsReturnedToThePlaceEditorAndKeptInTheHistory() {
        Address found = new Address(Locale.US);
        found.setLatitude(51.5007);
        found.setLongitude(-0.1246);
        found.setAddressLine(0, "Westminster, London SW1A 0AA");
        FixedGeocoder.results = Collections.singletonList(found);
        SearchLocationActivity screen = Robolectric.buildActivity(SearchLocationActivity.class,
                new Intent(app, SearchLocationActivity.class)).setup().get();

        screen.binding.etAddress.setText("Westminster");
        click(screen.findViewById(R.id.iv_search));
        waitUntil(() -> screen.searchLocationAdapter.getItemCount() == 1);
        screen.onItemClick(screen.searchLocationAdapter.getItem(0));

        assertEquals(837, shadowOf(screen).getResultCode());
        AddressResultBean result = (AddressResultBean) shadowOf(screen).getResultIntent().getSerializableExtra("data");
        assertEquals(51.5007, result.getLat(), 1e-9);
        assertEquals(-0.1246, result.getLon(), 1e-9);
        assertEquals("Westminster, London SW1A 0AA", result.getDisplay_name());
        assertEquals("Westminster, London SW1A 0AA", SearchLocationHistoryUtils.getHistoryList(app).get(0).getDisplay_name());
    }

    @Test
    public void anEmptySearchAsksForAnAddress() {
        SearchLocationActivity screen = Robolectric.buildActivity(SearchLocationActivity.class,
                new Intent(app, SearchLocationActivity.class)).setup().get();

        click(screen.findViewById(R.id.iv_search));

        assertEquals(app.getString(R.string.address_empty), ShadowToast.getTextOfLatestToast());
        assertEquals(0, screen.searchLocationAdapter.getItemCount());
    }

    private static void click(View view) {
        idle();
        view.performClick();
        idle();
    }

    private static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
