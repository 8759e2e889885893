/*
 * Robolectric tests for the home map, the places list, the place editor, address search and the
 * place-type chooser, run against a stub backend. Each test seeds server state through
 * stub.backend() or sets a device location through the LocationManager shadow, then starts real
 * screens through start, which keeps each ActivityController in the inherited controllers list.
 * The screens' own fields, the map's markers read by reflection, the stub's fence list and the
 * stub's sent FCM messages supply the assertions. Asynchronous work is awaited by polling with
 * waitUntil. FixedGeocoder replaces Geocoder for the whole class, and its static results are
 * shared across tests until tearDown resets them.
 */
package com.jaldalix.life360.locationtracker.findmykids;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.jaldalix.life360.locationtracker.findmykids.TestSupport.data;
import static com.jaldalix.life360.locationtracker.findmykids.TestSupport.idle;
import static com.jaldalix.life360.locationtracker.findmykids.TestSupport.map;
import static com.jaldalix.life360.locationtracker.findmykids.TestSupport.message;
import static com.jaldalix.life360.locationtracker.findmykids.TestSupport.req;
import static com.jaldalix.life360.locationtracker.findmykids.TestSupport.waitUntil;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.google.gson.Gson;
import com.jaldalix.life360.locationtracker.findmykids.activity.ChoosePlaceTypeActivity;
import com.jaldalix.life360.locationtracker.findmykids.activity.FenceSettingActivity;
import com.jaldalix.life360.locationtracker.findmykids.activity.FirstCreateFenceActivity;
import com.jaldalix.life360.locationtracker.findmykids.activity.PlacesActivity;
import com.jaldalix.life360.locationtracker.findmykids.bean.CircleInfoBean;
import com.jaldalix.life360.locationtracker.findmykids.bean.CircleUserInfoBean;
import com.jaldalix.life360.locationtracker.findmykids.bean.CircleUserInfoResultBean;
import com.jaldalix.life360.locationtracker.findmykids.bean.FenceBean;
import com.jaldalix.life360.locationtracker.findmykids.fcm.bean.FcmMessageBean;
import com.jaldalix.life360.locationtracker.findmykids.fragment.HomePageFragment;
import com.jaldalix.life360.locationtracker.findmykids.mvp.ui.activity.SearchLocationActivity;
import com.jaldalix.life360.locationtracker.findmykids.utils.SearchLocationHistoryUtils;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import stubserver.Json;

/** The home map and places, against stubs/server. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PlacesTest.FixedGeocoder.class)
public class PlacesTest extends FamilyCircleTest {
    /** The device's geocoder, answering every search and position with the same addresses. */
    @Implements(Geocoder.class)
    public static class FixedGeocoder {
        /**
         * Shared by every shadowed Geocoder in the process. A test sets it before the screen
         * geocodes, and tearDown puts back the empty list, which means no match.
         */
        static List<Address> results = Collections.emptyList();

        @Implementation
        protected static boolean isPresent() {
            // Reports a geocoder as available, so code that checks isPresent before geocoding goes
            // ahead.
            return true;
        }

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            // Ignores the coordinates and maxResults. It returns the same list as is, even if that
            // list is longer than maxResults.
            return results;
        }

        @Implementation
        protected void getFromLocationName(String name, int maxResults, Geocoder.GeocodeListener listener) {
            // Answers the listener at once, on the calling thread, before getFromLocationName
            // returns.
            listener.onGeocode(results);
        }
    }

    /**
     * Rebuilt for each test, so a change such as setCircleType(1) does not carry into the next
     * test. It reaches the screens as the "circleInfoBean" extra and, through loadCircle, as the
     * current circle.
     */
    private CircleInfoBean circle;

    @Before
    public void setUp() throws Exception {
        circle = new CircleInfoBean();
        circle.setCircleId(circleId);
        circle.setCircleName("Family");
    }

    @After
    public void tearDown() throws Exception {
        // Without this reset, a test that set a result would leave it in place for every later
        // test in the same process.
        FixedGeocoder.results = Collections.emptyList();
    }

    // ------------------------------------------------------------------ home map

    @Test
    public void homeMapShowsAMarkerPerMemberAtItsLastLocation() {
        // The other member's position is stored on the server before loadCircle fetches the
        // members. The device location set next supplies the position asserted for meId's marker.
        stub.backend().uploadLocation(req(Json.obj("userId", otherId, "latitude", 40.7128, "longitude", -74.006, "electricity", 80)));
        setDeviceLocation(48.8566, 2.3522);
        loadCircle();

        HomePageFragment home = openHome();

        // A copy of the map's marker list, matched to members through each marker's
        // CircleUserInfoBean tag.
        List<Marker> markers = markers(home.mapPresenter);
        // One marker per member: me and the other member.
        assertEquals(2, markers.size());
        assertEquals(48.8566, marker(markers, meId).getPosition().latitude, 1e-9);
        assertEquals(2.3522, marker(markers, meId).getPosition().longitude, 1e-9);
        assertEquals(40.7128, marker(markers, otherId).getPosition().latitude, 1e-9);
        assertEquals(-74.006, marker(markers, otherId).getPosition().longitude, 1e-9);
        // The member cards: me first, the other member, then the invite card.
        assertEquals(3, home.binding.rvFriends.getAdapter().getItemCount());
    }

    @Test
    public void tappingAMemberAsksTheirPhoneAndTheReplyMovesTheirMarker() {
        stub.backend().uploadLocation(req(Json.obj("userId", otherId, "latitude", 40.7128, "longitude", -74.006, "electricity", 80)));
        setDeviceLocation(48.8566, 2.3522);
        loadCircle();
        HomePageFragment home = openHome();

        // Index 1 is the other member's card, given the order me, other, invite. Calling
        // onItemClick directly skips the views.
        home.onItemClick(1);

        // Waits until at least one FCM message has been sent, then reads the first one. The
        // message's token addresses the other member's phone.
        Map<String, Object> message = message(waitSent(1).get(0));
        assertEquals("tokenOther", message.get("token"));
        // Code "110" goes out with the sender's own token "tokenMe" in the data.
        assertEquals("110", map(message.get("data")).get("Code"));
        assertEquals("tokenMe", map(message.get("data")).get("Token"));

        // The reply uses code "111" and names its sender by the token "tokenOther"; the marker
        // that then moves is otherId's. Latitude, longitude and battery are all strings here.
        FcmMessageBean.MessageBean.DataBean reply = new FcmMessageBean.MessageBean.DataBean();
        reply.setCode("111");
        reply.setToken("tokenOther");
        reply.setLatitude("51.5074");
        reply.setLongitude("-0.1278");
        reply.setBattery("55");
        reply.setUploadTime("2026-01-01 10:00:00");
        // The reply reaches the home screen as an EventMessage with code 65 on the default
        // EventBus, carrying the DataBean as Gson JSON. idle() lets main-looper work run before
        // the markers are read again.
        EventBus.getDefault().post(new EventMessage<>(65, new Gson().toJson(reply)));
        idle();

        Marker other = marker(markers(home.mapPresenter), otherId);
        assertEquals(51.5074, other.getPosition().latitude, 1e-9);
        assertEquals(-0.1278, other.getPosition().longitude, 1e-9);
        // The battery string "55" ends up as the int electricity 55 on the marker's tag.
        assertEquals(55, ((CircleUserInfoBean) other.getTag()).getElectricity());
    }

    @Test
    public void theHomePlaceButtonOpensTheFirstPlaceScreenForACircleWithoutPlaces() {
        stub.backend().uploadLocation(req(Json.obj("userId", otherId, "latitude", 40.7128, "longitude", -74.006, "electricity", 80)));
        setDeviceLocation(48.8566, 2.3522);
        loadCircle();
        HomePageFragment home = openHome();

        // No fence was created in this test, so the circle has no places.
        click(home.binding.ivPlacesBg);

        // getNextStartedActivity removes the intent it returns, so a second call would not see the
        // same start.
        Intent next = shadowOf(home.getActivity()).getNextStartedActivity();
        assertEquals(FirstCreateFenceActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(circleId, next.getStringExtra("circleId"));
        assertTrue(next.getBooleanExtra("isCircleAdmin", false));
    }

    // ------------------------------------------------------------------ places list and editor

    @Test
    public void theFirstPlaceScreenOpensTheTypeChooserWithTheTappedType() {
        Intent intent = new Intent(app, FirstCreateFenceActivity.class);
        intent.putExtra("circleId", circleId);
        intent.putExtra("circleName", "Family");
        intent.putExtra("isCircleAdmin", true);
        intent.putExtra("circleInfoBean", circle);
        FirstCreateFenceActivity first = start(FirstCreateFenceActivity.class, intent);

        // A RecyclerView creates child views only once it is measured and laid out; without this,
        // getChildAt returns null.
        layout(first.binding.fenceList);
        // Row 1 is the one that sends icon type 2 with the "add_school" parameter, as asserted
        // below.
        click(first.binding.fenceList.getChildAt(1).findViewById(R.id.cl_root));

        Intent next = shadowOf(first).getNextStartedActivity();
        assertEquals(ChoosePlaceTypeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(2, next.getIntExtra("fenceIconType", -1));
        assertEquals("add_school", next.getStringExtra("buriedPointParameters"));
        // The first-place screen closes itself once the chooser is started.
        assertTrue(first.isFinishing());
    }

    @Test
    public void placesListLoadsTheCircleFences() {
        // Three fences are created: a private one (fenceType 1) by me, a public one (fenceType 0)
        // by the other member, and a private one by the other member.
        stub.backend().createFence(req(Json.obj("operatorId", meId, "circleId", circleId, "fenceType", 1, "fenceName", "Home",
                "latitude", 48.85, "longitude", 2.35, "radius", 300)));
        stub.backend().createFence(req(Json.obj("operatorId", otherId, "circleId", circleId, "fenceType", 0, "fenceName", "School",
                "latitude", 48.86, "longitude", 2.36, "radius", 500)));
        stub.backend().createFence(req(Json.obj("operatorId", otherId, "circleId", circleId, "fenceType", 1, "fenceName", "Other's gym",
                "latitude", 48.87, "longitude", 2.37, "radius", 500)));

        // Opened as a non-admin. openPlaces returns once either list holds an item, so a test must
        // seed at least one fence.
        PlacesActivity places = openPlaces(false);

        // "Other's gym" is missing: another member's private place is not listed, while the public
        // "School" is, whoever created it.
        assertEquals(1, places.privatePlacesAdapter.items.size());
        assertEquals("Home", places.privatePlacesAdapter.items.get(0).getFenceName());
        assertEquals(1, places.publicPlacesAdapter.items.size());
        assertEquals("School", places.publicPlacesAdapter.items.get(0).getFenceName());
        assertEquals(View.VISIBLE, places.binding.privatePlacesTitle.getVisibility());
    }

    @Test
    public void aPrivatePlaceIsCreatedShownEditedAndRemoved() {
        // Create: the editor on a new private "school" place, the other member's arrivals on.
        setDeviceLocation(48.8566, 2.3522);
        // A new private place (fenceType 1) with icon type 2.
        FenceSettingActivity editor = openEditor(newPlaceIntent(1, 2));
        // A single member row; the alert asserted below shows it is the other member.
        assertEquals(1, editor.memberAdapter.getItemCount());
        RecyclerView members = editor.binding.clBottomCard.recyclerView;
        layout(members);
        // Only arrivals are switched on, so the alert sent to the server has onArriving 1 and
        // onLeaving 0.
        click(members.getChildAt(0).findViewById(R.id.tv_arriving));
        editor.binding.clBottomCard.clHead.etName.setText("Lycée");
        click(editor.findViewById(R.id.iv_confirm));

        // Polls the stub's fence list until a fence with this exact name exists, then returns that
        // fence's fields.
        Map<String, Object> created = waitFence("Lycée");
        assertEquals(1, ((Number) created.get("fenceType")).intValue());
        assertEquals(2, ((Number) created.get("fenceIconType")).intValue());
        // The place sits at the device location set above, with the editor's default radius of
        // 500.
        assertEquals(48.8566, ((Number) created.get("latitude")).doubleValue(), 1e-6);
        assertEquals(500, ((Number) created.get("radius")).intValue());
        Map<String, Object> alert = map(((List<?>) created.get("list")).get(0));
        assertEquals(otherId, alert.get("userId"));
        assertEquals(1, ((Number) alert.get("onArriving")).intValue());
        assertEquals(0, ((Number) alert.get("onLeaving")).intValue());
        // the server has the place before the app has its answer
        waitUntil(() -> shadowOf(editor).peekNextStartedActivity() != null);
        // The list screen is started only after the server reply, so the wait above is on the
        // started intent, not on the fence.
        Intent next = shadowOf(editor).getNextStartedActivity();
        assertEquals(PlacesActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(editor.isFinishing());

        // Shown in the list that opens next.
        PlacesActivity places = start(PlacesActivity.class, next);
        // The new list loads its items asynchronously, so this waits for them instead of reading
        // at once.
        waitUntil(() -> places.privatePlacesAdapter.items.size() == 1);
        FenceBean fence = places.privatePlacesAdapter.items.get(0);
        assertEquals("Lycée", fence.getFenceName());

        // Edit: a tap on the place opens it in the editor; the name changes.
        layout(places.binding.privatePlacesList);
        // A tap on the row opens the editor with the tapped FenceBean as the "fenceBean" extra.
        click(places.binding.privatePlacesList.getChildAt(0).findViewById(R.id.root_view));
        Intent edit = shadowOf(places).getNextStartedActivity();
        assertEquals(fence.getFenceId(), ((FenceBean) edit.getSerializableExtra("fenceBean")).getFenceId());
        FenceSettingActivity editing = openEditor(edit);
        editing.binding.clBottomCard.clHead.etName.setText("College");
        click(editing.findViewById(R.id.iv_confirm));
        waitFence("College");
        // The already open list shows the new name without being restarted.
        waitUntil(() -> "College".equals(places.privatePlacesAdapter.items.get(0).getFenceName()));
        assertTrue(editing.isFinishing());

        // Remove: the delete icon; the list was the last place, so it closes.
        layout(places.binding.privatePlacesList);
        // Deleting the only place both empties the server's list and closes the list screen, and
        // the wait needs both.
        click(places.binding.privatePlacesList.getChildAt(0).findViewById(R.id.iv_delete));
        waitUntil(() -> fences().isEmpty() && places.isFinishing());
    }

    @Test
    public void aSearchedAddressMovesThePlaceAndIsShownAsItsAddress() {
        // The single address every geocoder call in this test returns, with one address line used
        // as its display text.
        Address found = new Address(Locale.US);
        found.setLatitude(51.5007);
        found.setLongitude(-0.1246);
        found.setAddressLine(0, "Westminster, London SW1A 0AA");
        FixedGeocoder.results = Collections.singletonList(found);
        FenceSettingActivity editor = openEditor(newPlaceIntent(1, 1));

        click(editor.findViewById(R.id.cl_search));
        // The editor starts the search screen for a result, so the intent is read from the
        // for-result queue.
        Intent search = shadowOf(editor).getNextStartedActivityForResult().intent;
        assertEquals(SearchLocationActivity.class.getName(), search.getComponent().getClassName());
        // Robolectric does not run the started screen by itself, so the captured intent is started
        // here.
        SearchLocationActivity screen = start(SearchLocationActivity.class, search);
        screen.binding.etAddress.setText("Westminster");
        click(screen.findViewById(R.id.iv_search));
        // The adapter fills from the geocoder's listener, answered by FixedGeocoder with the one
        // address.
        waitUntil(() -> screen.searchLocationAdapter.getItemCount() == 1);
        // Picking the result sets result code 837 on the search screen and stores the address as
        // the newest history entry.
        screen.onItemClick(screen.searchLocationAdapter.getItem(0));
        assertEquals(837, shadowOf(screen).getResultCode());
        assertEquals("Westminster, London SW1A 0AA", SearchLocationHistoryUtils.getHistoryList(app).get(0).getDisplay_name());

        // The search screen's result is handed to the editor by calling onActivityResult directly,
        // with the same request and result codes.
        editor.onActivityResult(FenceSettingActivity.REQUEST_CODE, 837, shadowOf(screen).getResultIntent());
        assertEquals("Westminster, London SW1A 0AA", editor.binding.clBottomCard.clHead.tvAddress.getText().toString());
        assertEquals(51.5007, editor.googleMap.getCameraPosition().target.latitude, 1e-9);
        // Moving the place to the searched address keeps the default radius.
        assertEquals(500, editor.radius);

        // The history is cleared from the next search, and its question closes.
        SearchLocationActivity again = start(SearchLocationActivity.class, new Intent(app, SearchLocationActivity.class));
        click(again.findViewById(R.id.iv_delete));
        // The delete icon asks for confirmation in a MaterialDialog, and only its positive button
        // clears the history.
        MaterialDialog question = (MaterialDialog) ShadowDialog.getLatestDialog();
        click(question.getActionButton(DialogAction.POSITIVE));
        assertFalse(question.isShowing());
        assertTrue(SearchLocationHistoryUtils.getHistoryList(app).isEmpty());
    }

    @Test
    public void anEmptySearchAsksForAnAddress() {
        SearchLocationActivity screen = start(SearchLocationActivity.class, new Intent(app, SearchLocationActivity.class));

        // The address field was never filled, so the search runs on empty text.
        click(screen.findViewById(R.id.iv_search));

        assertEquals(app.getString(R.string.address_empty), ShadowToast.getTextOfLatestToast());
        assertEquals(0, screen.searchLocationAdapter.getItemCount());
    }

    // ------------------------------------------------------------------ limits

    @Test
    public void aFreeUsersSecondPrivatePlaceIsRefused() {
        // Admin, one private place and no public ones already. No lifetime-VIP flag is written in
        // this test.
        ChoosePlaceTypeActivity chooser = openChooser(true, 1, 0);

        click(chooser.findViewById(R.id.btn_select));

        // A null next intent means the editor was not started; the TipDialog is shown instead, and
        // the chooser stays open.
        assertNull(shadowOf(chooser).getNextStartedActivity());
        assertTrue(ShadowDialog.getLatestDialog() instanceof TipDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(chooser.isFinishing());
    }

    @Test
    public void aSubscriberMayHaveFivePrivatePlacesAndNoMore() {
        // commit writes the flag at once, so the chooser created next already sees it.
        SpUtils.getEditor(app).putBoolean("save_is_lifetime_vip", true).commit();

        // With one private place already, a second is allowed and the editor opens for fenceType
        // 1.
        ChoosePlaceTypeActivity second = openChooser(false, 1, 0);
        click(second.findViewById(R.id.btn_select));
        Intent editor = shadowOf(second).getNextStartedActivity();
        assertEquals(FenceSettingActivity.class.getName(), editor.getComponent().getClassName());
        assertEquals(1, editor.getIntExtra("fenceType", -1));

        // With five private places already, a sixth is refused, so five is the limit.
        ChoosePlaceTypeActivity sixth = openChooser(false, 5, 0);
        click(sixth.findViewById(R.id.btn_select));
        assertNull(shadowOf(sixth).getNextStartedActivity());
    }

    @Test
    public void aNonAdminCannotChooseAPublicPlace() {
        ChoosePlaceTypeActivity chooser = openChooser(false, 0, 0);
        View publicRow = chooser.findViewById(R.id.cl_public_place);

        // tap is used rather than click because a click would fire the row's listener even though
        // the row is not clickable. The choice stays private, so the editor still opens with
        // fenceType 1.
        assertFalse(publicRow.isClickable());
        tap(publicRow);
        click(chooser.findViewById(R.id.btn_select));

        Intent editor = shadowOf(chooser).getNextStartedActivity();
        assertEquals(1, editor.getIntExtra("fenceType", -1));
    }

    @Test
    public void anAdminOfAFreeCircleIsOfferedSubscriptionsForAPublicPlace() {
        // An admin with no places, in a circle whose type is never set in this test.
        ChoosePlaceTypeActivity chooser = openChooser(true, 0, 0);

        tap(chooser.findViewById(R.id.cl_public_place));
        click(chooser.findViewById(R.id.btn_select));

        assertNull(shadowOf(chooser).getNextStartedActivity());
        // The refusal offers both subscriptions, for the circle and for the user.
        TipDialog tip = (TipDialog) ShadowDialog.getLatestDialog();
        assertEquals(View.VISIBLE, tip.binding.btnSubscribeCircle.getVisibility());
        assertEquals(View.VISIBLE, tip.binding.btnSubscribePersonal.getVisibility());
    }

    @Test
    public void anAdminOfAPremiumCircleMayAddPublicPlacesUpToTen() {
        // Set before the chooser is opened, because the bean travels in the intent.
        circle.setCircleType(1);

        // With nine public places a tenth is allowed and the editor opens for fenceType 0. With
        // ten, an eleventh is refused.
        ChoosePlaceTypeActivity ninth = openChooser(true, 0, 9);
        tap(ninth.findViewById(R.id.cl_public_place));
        click(ninth.findViewById(R.id.btn_select));
        assertEquals(0, shadowOf(ninth).getNextStartedActivity().getIntExtra("fenceType", -1));

        ChoosePlaceTypeActivity eleventh = openChooser(true, 0, 10);
        tap(eleventh.findViewById(R.id.cl_public_place));
        click(eleventh.findViewById(R.id.btn_select));
        assertNull(shadowOf(eleventh).getNextStartedActivity());
    }

    // ------------------------------------------------------------------ helpers

    private <T extends android.app.Activity> T start(Class<T> type, Intent intent) {
        // setup() takes the activity through create, start and resume until it is visible. Keeping
        // the controller in the inherited list keeps hold of every screen a test opens.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        controllers.add(controller);
        return controller.get();
    }

    /** A tap through the view's click listener, with the main looper idle before and after. */
    private static void click(View view) {
        // Idling first lets pending main-thread work settle before the click; idling after runs
        // what the click posted.
        idle();
        view.performClick();
        idle();
    }

    private void loadCircle() {
        List<Object> done = new ArrayList<>();
        // The callback collects the result, and waitUntil polls until exactly one result has
        // arrived.
        ApiRequest users = new ApiRequest();
        users.callback = result -> done.add(result);
        users.getCircleUsers(app, circleId);
        waitUntil(() -> done.size() == 1);
        List<CircleUserInfoBean> members = ((CircleUserInfoResultBean) done.get(0)).getData();
        for (CircleUserInfoBean member : members) {
            // Members without a photo: the markers use the default avatar at once.
            member.setFilePath("");
        }
        // Stores the circle and its fetched members on the shared CircleDataManager instance.
        // Tests call this before openHome.
        CircleDataManager.getInstance().currentCircle = circle;
        CircleDataManager.getInstance().setCircleUsers(members);
    }

    private HomePageFragment openHome() {
        // A plain FragmentActivity hosts the fragment. commitNow attaches it at once, before the
        // wait below.
        FragmentActivity host = start(FragmentActivity.class, new Intent(app, FragmentActivity.class));
        HomePageFragment home = new HomePageFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();
        // Waits until the map presenter exists and at least two markers have been added, one per
        // member in these tests.
        waitUntil(() -> home.mapPresenter != null && markers(home.mapPresenter).size() >= 2);
        return home;
    }

    private PlacesActivity openPlaces(boolean admin) {
        Intent intent = new Intent(app, PlacesActivity.class);
        intent.putExtra("circleId", circleId);
        intent.putExtra("circleName", "Family");
        intent.putExtra("isCircleAdmin", admin);
        intent.putExtra("circleInfoBean", circle);
        PlacesActivity places = start(PlacesActivity.class, intent);
        waitUntil(() -> !places.publicPlacesAdapter.items.isEmpty() || !places.privatePlacesAdapter.items.isEmpty());
        return places;
    }

    private Intent newPlaceIntent(int fenceType, int fenceIconType) {
        Intent intent = new Intent(app, FenceSettingActivity.class);
        intent.putExtra("circleId", circleId);
        intent.putExtra("circleName", "Family");
        intent.putExtra("isCircleAdmin", true);
        intent.putExtra("fenceType", fenceType);
        intent.putExtra("fenceIconType", fenceIconType);
        intent.putExtra("circleInfoBean", circle);
        return intent;
    }

    private FenceSettingActivity openEditor(Intent intent) {
        FenceSettingActivity editor = start(FenceSettingActivity.class, intent);
        // The editor is usable only once both its map and its member list have loaded.
        waitUntil(() -> editor.googleMap != null && editor.members != null);
        return editor;
    }

    private ChoosePlaceTypeActivity openChooser(boolean admin, int privateCount, int publicCount) {
        Intent intent = new Intent(app, ChoosePlaceTypeActivity.class);
        intent.putExtra("circleId", circleId);
        intent.putExtra("circleName", "Family");
        intent.putExtra("isCircleAdmin", admin);
        intent.putExtra("circleInfoBean", circle);
        // The existing place counts come from these extras, so the limit tests choose them
        // directly.
        intent.putExtra("privateCircleCount", privateCount);
        intent.putExtra("publicCircleCount", publicCount);
        return start(ChoosePlaceTypeActivity.class, intent);
    }

    /** A finger's tap, which (unlike performClick) a view that is not clickable ignores. */
    private static void tap(View view) {
        // Both events share the same down time, with the up event 10 ms later, at point (1, 1)
        // inside the view.
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_UP, 1, 1, 0));
        idle();
    }

    private static void layout(View view) {
        // Gives the view an exact 1080 by 1920 size, enough for a RecyclerView to create and bind
        // its visible rows.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    private void setDeviceLocation(double latitude, double longitude) {
        // Location permissions, location services and the GPS provider are all enabled before the
        // last known fix is set.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setLocationEnabled(true);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setAccuracy(5);
        // The fix is stamped with the current time, with an accuracy of 5 metres.
        location.setTime(System.currentTimeMillis());
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, location);
    }

    @SuppressWarnings("unchecked")
    private static List<Marker> markers(GoogleMap map) {
        try {
            // Reads the private "markers" field of this GoogleMap class by reflection. A missing
            // field fails the test as an AssertionError.
            Field field = GoogleMap.class.getDeclaredField("markers");
            field.setAccessible(true);
            // Copied, so later marker changes do not alter the list a test holds.
            return new ArrayList<>((List<Marker>) field.get(map));
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static Marker marker(List<Marker> markers, String userId) {
        for (Marker marker : markers) {
            // Expects every marker's tag to be a CircleUserInfoBean; another tag type would throw
            // ClassCastException.
            if (userId.equals(((CircleUserInfoBean) marker.getTag()).getUserId())) {
                return marker;
            }
        }
        throw new AssertionError("no marker for " + userId);
    }

    @SuppressWarnings("unchecked")
    private List<Map<String, Object>> fences() {
        // Asks the stub backend directly, as meId, for the circle's fences, skipping the app.
        return (List<Map<String, Object>>) stub.backend().fenceList(req(Json.obj("circleId", circleId, "userId", meId))).get("data");
    }

    private Map<String, Object> waitFence(String name) {
        List<Map<String, Object>> found = new ArrayList<>();
        // The condition may run many times; the match is added only on the poll that returns true.
        waitUntil(() -> {
            for (Map<String, Object> fence : fences()) {
                if (name.equals(fence.get("fenceName"))) {
                    found.add(fence);
                    return true;
                }
            }
            return false;
        });
        return found.get(0);
    }

    private List<Map<String, Object>> waitSent(int n) {
        // Returns the whole sent list, which may hold more than n messages.
        waitUntil(() -> stub.fcmSent().size() >= n);
        return stub.fcmSent();
    }

}
