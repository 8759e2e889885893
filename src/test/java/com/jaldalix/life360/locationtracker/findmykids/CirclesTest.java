/*
 * Robolectric tests drive the app's sign-in, circle creation, joining, sharing, management and
 * switching screens against a stub HTTP server that setUp starts fresh for each test. The app is
 * pointed at that server through the ApiConfig base-URL system property. A test usually first
 * builds server-side state with post and register, as another device would. It then installs a
 * user's session in shared preferences with signIn, builds activities, clicks their views and
 * checks the started intents, toasts and server state. Server answers arrive asynchronously, so
 * checks that depend on them go through waitFor or next, which poll until the expected effect
 * appears.
 */
package com.jaldalix.life360.locationtracker.findmykids;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.jaldalix.life360.locationtracker.findmykids.TestSupport.click;
import static com.jaldalix.life360.locationtracker.findmykids.TestSupport.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.auth.api.signin.SignInActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.jaldalix.life360.locationtracker.findmykids.activity.CircleCodeActivity;
import com.jaldalix.life360.locationtracker.findmykids.activity.CircleInfoActivity;
import com.jaldalix.life360.locationtracker.findmykids.activity.CircleManagementActivity;
import com.jaldalix.life360.locationtracker.findmykids.activity.CreateCircleActivity;
import com.jaldalix.life360.locationtracker.findmykids.activity.JoinCircleActivity;
import com.jaldalix.life360.locationtracker.findmykids.activity.LoginActivity;
import com.jaldalix.life360.locationtracker.findmykids.activity.NewUserCircleCodeActivity;
import com.jaldalix.life360.locationtracker.findmykids.activity.VipPersonalSubscribeActivity;
import com.jaldalix.life360.locationtracker.findmykids.bean.CircleUserInfoBean;
import com.jaldalix.life360.locationtracker.findmykids.activity.VipCircleSubscribeActivity;
import com.jaldalix.life360.locationtracker.findmykids.dialog.SelectCircleDialog;
import com.jaldalix.life360.locationtracker.findmykids.mvp.ui.activity.SetAdministratorActivity;
import com.jaldalix.life360.locationtracker.findmykids.mvp.ui.dialog.EditCircleNameDialog;
import com.jaldalix.life360.locationtracker.findmykids.mvp.ui.dialog.UpgradeCircleDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import stubserver.StubServer;

/** Sign-in and circles through the screens, against the stub server. */
@RunWith(RobolectricTestRunner.class)
public class CirclesTest {
    /**
     * Created in setUp and stopped in tearDown, so clocks, users and circles never carry over from
     * one test to the next.
     */
    private StubServer server;
    private Application app;
    /**
     * Holds the register answer for each user id, so signIn can copy that user's salt and server
     * token. JUnit builds a new instance per test, so only users registered in the current test
     * can be signed in.
     */
    private final Map<String, JsonObject> sessions = new HashMap<>();

    @Before
    public void setUp() throws Exception {
        server = StubServer.start(0, 0);
        // Every test starts with the base URL reset to this server, even one that changed it
        // midway as networkFailuresAreShown does.
        System.setProperty(ApiConfig.PROP_BASE_URL, server.getBaseUrl());
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    // ------------------------------------------------------------------ sign-in

    @Test
    public void phoneSignInGivesACircleAndASecondUserJoinsItByCode() throws Exception {
        // A number the server has not seen gets a fresh account and a default circle, so the login
        // lands on the new-user code screen rather than home.
        Intent codeScreen = phoneSignIn("13800000001");
        assertEquals(NewUserCircleCodeActivity.class.getName(), codeScreen.getComponent().getClassName());
        String code = codeScreen.getStringExtra("circleCode");
        assertEquals(6, code.length());
        assertEquals(app.getString(R.string.my_circle), codeScreen.getStringExtra("circleName"));
        String circleA = SpUtils.getString(app, "home_select_circle_id", "");
        // Keeps the first user's id, salt and token, because the second phone sign-in below
        // overwrites the same preference keys.
        Map<String, String> alice = session();

        NewUserCircleCodeActivity shown = Robolectric.buildActivity(NewUserCircleCodeActivity.class, codeScreen).setup().get();
        // The sixth code character must appear in the sixth box, which shows the code is split one
        // character per box.
        assertEquals(String.valueOf(code.charAt(5)), shown.binding.tvInvitationCode6.getText().toString());
        click(shown.binding.btnContinue);
        assertStarted(MainActivity.class);

        // The screen this second sign-in starts is drained by next() inside phoneSignIn, so later
        // started-activity checks see only the join flow.
        phoneSignIn("13900000002");
        JoinCircleActivity join = Robolectric.buildActivity(JoinCircleActivity.class).setup().get();
        Intent confirm = enterCode(join, code);
        assertEquals(CircleInfoActivity.class.getName(), confirm.getComponent().getClassName());
        assertEquals(circleA, confirm.getStringExtra("circleId"));

        CircleInfoActivity info = Robolectric.buildActivity(CircleInfoActivity.class, confirm).setup().get();
        assertEquals(app.getString(R.string.my_circle), info.binding.tvCircleName.getText().toString());
        click(info.binding.btnJoinCircle);
        // The join answer arrives off the main thread, so the test waits until the joined circle
        // is saved as the selected one before looking for the dialog.
        waitFor(() -> circleA.equals(SpUtils.getString(app, "home_select_circle_id", "")));
        CircleJoinDialog joined = (CircleJoinDialog) ShadowDialog.getLatestDialog();
        click(joined.binding.btnOk);
        assertStarted(MainActivity.class);
        // The info screen finishes with result code 29009 after a successful join.
        assertEquals(29009, shadowOf(info).getResultCode());

        // Names are the last four digits of the two numbers. They are read through the management
        // screen as the second user, who now sees both members.
        assertEquals(List.of("0001", "0002"), memberNames(circleA));
        // Joining a circle the user is already in must go straight home without adding anyone. The
        // owner's view afterwards still lists exactly the same two members.
        CircleInfoActivity again = Robolectric.buildActivity(CircleInfoActivity.class, confirm).setup().get();
        click(again.binding.btnJoinCircle);
        assertEquals(MainActivity.class.getName(), next().getComponent().getClassName());
        restore(alice);
        assertEquals(List.of("0001", "0002"), memberNames(circleA));
    }

    @Test
    public void signInNeedsTheTermsAndAnElevenDigitNumber() throws Exception {
        LoginActivity login = loginScreen();
        login.binding.etAccountId.setText("13800000001");
        click(login.binding.clLogin);
        assertEquals(app.getString(R.string.please_accept_the_terms_of_use_and_privacy_policy), ShadowToast.getTextOfLatestToast());
        login.binding.cbAgree.setChecked(true);
        login.binding.etAccountId.setText("1380000");
        click(login.binding.clLogin);
        assertEquals("请输入11位手机号码", ShadowToast.getTextOfLatestToast());
        // Neither rejected attempt may start a screen.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void aKnownUserWithACircleGoesHome() throws Exception {
        // The user and the circle are made directly on the server, so the login screen sees a
        // known user who already has a circle. It therefore saves the id and the have-circle flag
        // and goes home.
        String id = register("13800000003");
        post("/circle/createCircle", "userId", id, "circleName", "Home");
        LoginActivity login = loginScreen();
        login.binding.cbAgree.setChecked(true);
        login.binding.etAccountId.setText("13800000003");
        click(login.binding.clLogin);
        assertEquals(MainActivity.class.getName(), next().getComponent().getClassName());
        assertEquals(id, SpUtils.getString(app, "save_user_id", ""));
        assertTrue(SpUtils.getBoolean(app, "save_is_have_circle", false));
    }

    @Test
    public void visitorGoesHomeWithoutAnAccount() {
        LoginActivity login = loginScreen();
        login.binding.cbAgree.setChecked(true);
        click(login.binding.tvSignInLater);
        assertStarted(MainActivity.class);
        assertTrue(SpUtils.getBoolean(app, "is_link_360_visitor", false));
        assertEquals("", SpUtils.getString(app, "save_user_id", ""));
    }

    @Test
    public void googleSignInUsesTheSetAccountAndEndsCancelledWithoutOne() throws Exception {
        LoginActivity login = loginScreen();
        login.binding.cbAgree.setChecked(true);
        click(login.binding.clGoogleLogin);
        // With nothing stored in the picker's preferences, the picker does not return RESULT_OK,
        // googleResult gives null and no screen is started.
        assertNull(googleResult(login));
        assertNull(shadowOf(app).getNextStartedActivity());

        // Once an id and display name are stored here, the picker returns them as the chosen
        // account.
        app.getSharedPreferences("google_sign_in_stand_in", 0).edit().putString("id", "g-42")
                .putString("display_name", "Gina").commit();
        click(login.binding.clGoogleLogin);
        Intent codeScreen = googleResult(login);
        assertEquals(NewUserCircleCodeActivity.class.getName(), codeScreen.getComponent().getClassName());
        // Logging in with the account id as userName returns the same userId the app saved. This
        // shows the app registers the Google id as the user name.
        assertEquals(post("/user/login", "userName", "g-42").get("userId").getAsString(), SpUtils.getString(app, "save_user_id", ""));
        assertEquals("Gina", SpUtils.getString(app, "save_nick_name", ""));

        // A repeat Google sign-in by this account, which now owns the circle made on its first
        // sign-in, goes home instead of to the code screen.
        SpUtils.putString(app, "save_token", "fcm-token");
        LoginActivity again = loginScreen();
        again.binding.cbAgree.setChecked(true);
        click(again.binding.clGoogleLogin);
        assertEquals(MainActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void networkFailuresAreShown() throws Exception {
        String owner = register("13800000019");
        String code = post("/circle/createCircle", "userId", owner, "circleName", "Home").get("shareCode").getAsString();
        signIn(register("13800000020"));
        CircleInfoActivity info = confirmScreen(code);
        // Nothing listens on port 1 of the loopback address, so the join request fails. The app
        // picks up the new URL on this request, so it reads the property per request.
        System.setProperty(ApiConfig.PROP_BASE_URL, "http://127.0.0.1:1/api");
        click(info.binding.btnJoinCircle);
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals(app.getString(R.string.failed_to_join_the_circle_please_check_the_network_and_try_again), ShadowToast.getTextOfLatestToast());

        LoginActivity login = loginScreen();
        login.binding.cbAgree.setChecked(true);
        login.binding.etAccountId.setText("13800000021");
        click(login.binding.clLogin);
        // The join failure toast is still the latest one, so the wait matches the sign-in failure
        // text exactly instead of waiting for any toast.
        waitFor(() -> app.getString(R.string.failed_to_sign_in_check_network).equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    // ------------------------------------------------------------------ create, join

    @Test
    public void createCircleTakesTheNameOrTheHintAndStopsAtTheLimit() throws Exception {
        // A whitespace-only name falls back to the default circle name, and the new circle's code
        // screen opens with a 6-character code.
        signIn(register("13800000004"));
        CreateCircleActivity create = createScreen();
        create.binding.circleNameInput.setText("  ");
        click(create.binding.btnCreateCircle);
        Intent code = next();
        assertEquals(CircleCodeActivity.class.getName(), code.getComponent().getClassName());
        assertEquals(app.getString(R.string.my_circle), code.getStringExtra("circleName"));
        assertEquals(6, code.getStringExtra("circleCode").length());
        // JoinCircleActivity finishes when it receives this 29011 result code, as the join-code
        // test checks.
        assertEquals(29011, shadowOf(create).getResultCode());

        // The user now owns two circles, one from the blank-name create and one from registration
        // or earlier state. A further create for a non-subscriber leads to the personal
        // subscription screen tagged create_circle2.
        create = createScreen();
        create.binding.circleNameInput.setText("Family");
        click(create.binding.btnCreateCircle);
        Intent vip = next();
        assertEquals(VipPersonalSubscribeActivity.class.getName(), vip.getComponent().getClassName());
        assertEquals("create_circle2", vip.getStringExtra("buriedPointParameters"));
    }

    @Test
    public void wrongExpiredAndShortCodesShowTheirMessage() throws Exception {
        String owner = register("13800000005");
        String code = post("/circle/createCircle", "userId", owner, "circleName", "Home").get("shareCode").getAsString();
        signIn(register("13800000006"));
        JoinCircleActivity join = Robolectric.buildActivity(JoinCircleActivity.class).setup().get();

        // Five characters are rejected on the device with no request, so the hint can be checked
        // without waiting.
        typeCode(join, code.substring(0, 5));
        click(join.binding.btnJoinCircle);
        assertEquals(app.getString(R.string.wrong_please_enter_the_correct_code), join.binding.tvErrorHint.getText().toString());

        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        // A pasted code shorter than six characters only toasts. A longer one fills the six boxes
        // with its first six characters, so box six shows code[5] and the trailing XY is dropped.
        clipboard.setPrimaryClip(ClipData.newPlainText("code", "ABC"));
        click(join.binding.tvPaste);
        assertEquals(app.getString(R.string.invitation_code_less_than_6), ShadowToast.getTextOfLatestToast());
        clipboard.setPrimaryClip(ClipData.newPlainText("code", code + "XY"));
        click(join.binding.tvPaste);
        assertEquals(String.valueOf(code.charAt(5)), join.codeInputs[5].getText().toString());

        // The ternary guarantees a six-character code that differs from the real one, which the
        // server rejects as wrong.
        enterCodeExpectingNoScreen(join, code.equals("ZZZZZZ") ? "YYYYYY" : "ZZZZZZ");
        assertEquals(app.getString(R.string.wrong_please_enter_the_correct_code), join.binding.tvErrorHint.getText().toString());

        // Advancing the server clock by 8 days, 8 × 24 × 3600 × 1000 = 691,200,000 ms, makes the
        // real code answer as expired rather than wrong.
        server.advanceClock(8 * 24 * 3600 * 1000L);
        enterCodeExpectingNoScreen(join, code);
        assertEquals(app.getString(R.string.timeout_the_invitation_code_expired), join.binding.tvErrorHint.getText().toString());

        // The create screen is started for a result. Feeding back 29011, as CreateCircleActivity
        // sets after creating, makes the join screen finish.
        click(join.binding.btnCreateCircle);
        Intent create = shadowOf(join).getNextStartedActivityForResult().intent;
        assertEquals(CreateCircleActivity.class.getName(), create.getComponent().getClassName());
        shadowOf(join).receiveResult(create, 29011, null);
        assertTrue(join.isFinishing());
    }

    @Test
    public void aFullCircleIsRefused() throws Exception {
        String owner = register("13800000007");
        JsonObject circle = post("/circle/createCircle", "userId", owner, "circleName", "Home");
        String circleId = circle.get("circleId").getAsString();
        for (int i = 0; i < 4; i++) {
            post("/circle/joinCircle", "userId", register("1370000000" + i), "circleId", circleId);
        }
        signIn(register("13800000008"));
        CircleInfoActivity info = confirmScreen(circle.get("shareCode").getAsString());
        click(info.binding.btnJoinCircle);
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals(app.getString(R.string.the_circle_has_reached_the_limit_of_members), ShadowToast.getTextOfLatestToast());
        assertEquals(5, server.backend().memberIds(circleId).size());
    }

    @Test
    public void theJoinedCircleLimitLeadsToTheSubscription() throws Exception {
        String me = register("13800000009");
        String first = post("/circle/createCircle", "userId", register("13800000010"), "circleName", "One").get("circleId").getAsString();
        post("/circle/joinCircle", "userId", me, "circleId", first);
        String code = post("/circle/createCircle", "userId", register("13800000011"), "circleName", "Two").get("shareCode").getAsString();
        signIn(me);
        CircleInfoActivity info = confirmScreen(code);
        click(info.binding.btnJoinCircle);
        Intent vip = next();
        assertEquals(VipPersonalSubscribeActivity.class.getName(), vip.getComponent().getClassName());
        assertEquals("join_circle2", vip.getStringExtra("buriedPointParameters"));
    }

    // ------------------------------------------------------------------ share, manage, switch

    @Test
    public void theCodeScreenSharesTheCode() throws Exception {
        // The code screen needs no server: it shows the name and code from its extras.
        Intent in = new Intent(app, CircleCodeActivity.class).putExtra("circleCode", "AB23CD").putExtra("circleName", "Home");
        CircleCodeActivity screen = Robolectric.buildActivity(CircleCodeActivity.class, in).setup().get();
        assertEquals("Home", screen.binding.tvCircleName.getText().toString());
        click(screen.binding.clShare);
        Intent chooser = next();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The shared text must end with a space and the code, and the copy button puts exactly the
        // code on the clipboard.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith(" AB23CD"));
        click(screen.binding.tvCopy);
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("AB23CD", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void managementInvitesRenamesAndRemovesMembers() throws Exception {
        String owner = register("13800000012");
        String member = register("13800000013");
        String circleId = post("/circle/createCircle", "userId", owner, "circleName", "Home").get("circleId").getAsString();
        post("/circle/joinCircle", "userId", member, "circleId", circleId);
        signIn(owner);
        SpUtils.putString(app, "home_select_circle_id", circleId);
        CircleManagementActivity manage = manageScreen();
        assertEquals(View.VISIBLE, manage.binding.ivEdit.getVisibility());

        click(row(manage.binding.recyclerView, 0));
        Intent code = next();
        assertEquals(CircleCodeActivity.class.getName(), code.getComponent().getClassName());
        assertEquals("Home", code.getStringExtra("circleName"));

        click(manage.binding.ivEdit);
        EditCircleNameDialog edit = (EditCircleNameDialog) ShadowDialog.getLatestDialog();
        // An empty name is refused with a toast before any request. A real name is saved on the
        // server and shown on the screen.
        edit.binding.etCircleName.setText("");
        click(edit.binding.btnSave);
        assertEquals(app.getString(R.string.please_enter_the_circle_name), ShadowToast.getTextOfLatestToast());
        edit.binding.etCircleName.setText("Family");
        click(edit.binding.btnSave);
        waitFor(() -> "Family".contentEquals(manage.binding.tvCircleName.getText()));
        assertEquals("Family", post("/circle/getCircleInfo", "userId", owner, "circleId", circleId)
                .getAsJsonArray("data").get(0).getAsJsonObject().get("circleName").getAsString());

        // Position 2 holds the member's row here. Deleting it leaves one member on the server and
        // two rows in the adapter.
        View memberRow = row(manage.binding.recyclerView, 2);
        click(memberRow.findViewById(R.id.iv_delete_member));
        waitFor(() -> server.backend().memberIds(circleId).size() == 1);
        waitFor(() -> manage.memberAdapter.getItemCount() == 2);
    }

    @Test
    public void administratorsAreSetInAPremiumCircleByAnAdministrator() throws Exception {
        String owner = register("13800000014");
        String member = register("13800000015");
        String other = register("13800000016");
        String circleId = post("/circle/createCircle", "userId", owner, "circleName", "Home").get("circleId").getAsString();
        post("/circle/joinCircle", "userId", member, "circleId", circleId);
        post("/circle/joinCircle", "userId", other, "circleId", circleId);
        signIn(owner);
        SpUtils.putString(app, "home_select_circle_id", circleId);
        CircleManagementActivity plain = manageScreen();
        click(plain.binding.clUpgradeCircle);
        assertEquals("circle_management_page_upgrade", next().getStringExtra("buriedPointParameters"));
        click(plain.binding.clSetAdmin);
        UpgradeCircleDialog upgrade = (UpgradeCircleDialog) ShadowDialog.getLatestDialog();
        click(upgrade.binding.clUpgradeCircle);
        assertStarted(VipCircleSubscribeActivity.class);

        // An order of type 1 for 30 days, placed directly on the server, makes the circle premium.
        // A fresh management screen then sees isVipCircle and opens the administrator screen.
        post("/circle/createOrder", "circleId", circleId, "userId", owner, "type", "1", "days", "30");
        CircleManagementActivity manage = manageScreen();
        waitFor(() -> manage.isVipCircle);
        click(manage.binding.clSetAdmin);
        SetAdministratorActivity set = Robolectric.buildActivity(SetAdministratorActivity.class, next()).setup().get();
        assertEquals(3, set.adapter.getItemCount());
        // The loop has no bound. It relies on the member being listed among the three rows;
        // otherwise items.get throws.
        int row = 0;
        while (!member.equals(set.adapter.items.get(row).getUserId())) {
            row++;
        }
        click(row(set.viewBinding.recyclerView, row));
        // Clicking the member's row makes them an administrator, which the server reports as
        // circleUserType 1.
        waitFor(() -> memberType(circleId, member) == 1);

        // A member who is not an administrator gets NotAdminDialog and no screen, even in the
        // premium circle.
        signIn(other);
        click(manageScreen().binding.clSetAdmin);
        assertTrue(ShadowDialog.getLatestDialog() instanceof NotAdminDialog);
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void theCircleListSharesTheCodeAndSwitchesCircles() throws Exception {
        String me = register("13800000017");
        String home = post("/circle/createCircle", "userId", me, "circleName", "Home").get("circleId").getAsString();
        String work = post("/circle/createCircle", "userId", register("13800000018"), "circleName", "Work").get("circleId").getAsString();
        post("/circle/joinCircle", "userId", me, "circleId", work);
        signIn(me);
        SpUtils.putString(app, "home_select_circle_id", home);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup().get();
        waitFor(() -> main.currentCircle != null);
        // Drops screens started while MainActivity set up, so next() below returns the one the
        // share icon starts.
        shadowOf(app).clearNextStartedActivities();

        click(main.findViewById(R.id.cl_switch_circle));
        waitFor(() -> main.circleSelectDialog != null && main.circleSelectDialog.isShowing());
        SelectCircleDialog list = main.circleSelectDialog;
        // The dialog's header shows the current circle. Its list holds only the one other circle,
        // so row 0 is Work.
        assertEquals("Home", list.binding.tvCircleName.getText().toString());
        click(list.binding.ivShareCode);
        Intent code = next();
        assertEquals(CircleCodeActivity.class.getName(), code.getComponent().getClassName());
        assertEquals("Home", code.getStringExtra("circleName"));
        assertEquals(6, code.getStringExtra("circleCode").length());

        assertEquals(1, list.adapter.getItemCount());
        click(row(list.binding.recyclerView, 0));
        // Picking the row makes Work current on the home screen and stores it as the selected
        // circle.
        waitFor(() -> work.equals(main.currentCircle.getCircleId()));
        assertEquals(work, SpUtils.getString(app, "home_select_circle_id", ""));
    }

    @Test
    public void theMoreMenuDeletesTheOwnersCircleAndLetsAMemberLeave() throws Exception {
        String me = register("13800000022");
        post("/user/submitOrder", "userId", me, "days", "30");
        String home = post("/circle/createCircle", "userId", me, "circleName", "Home").get("circleId").getAsString();
        String work = post("/circle/createCircle", "userId", me, "circleName", "Work").get("circleId").getAsString();
        String bob = register("13800000023");
        String club = post("/circle/createCircle", "userId", bob, "circleName", "Club").get("circleId").getAsString();
        post("/circle/joinCircle", "userId", bob, "circleId", home);

        signIn(me);
        SpUtils.putString(app, "home_select_circle_id", work);
        // Deleting the selected Work circle empties its membership on the server and makes Home
        // current, leaving one circle in the list.
        ActivityController<MainActivity> owner = pickFromMoreMenu(R.string.delete_circle);
        waitFor(() -> home.equals(owner.get().currentCircle.getCircleId()));
        assertEquals(1, owner.get().circleList.size());
        assertTrue(server.backend().memberIds(work).isEmpty());
        // The owner's home screen is torn down before Bob's session replaces the preferences, so
        // it cannot keep reacting to the new user.
        owner.pause().stop().destroy();

        signIn(bob);
        SpUtils.putString(app, "home_select_circle_id", home);
        // Leaving Home switches Bob to Club, his only remaining circle. Home's membership then is
        // just its owner.
        MainActivity member = pickFromMoreMenu(R.string.leave_circle).get();
        waitFor(() -> club.equals(member.currentCircle.getCircleId()));
        assertEquals(1, member.circleList.size());
        assertEquals(1, CircleDataManager.getInstance().circleUsers.size());
        assertEquals(List.of(me), new ArrayList<>(server.backend().memberIds(home)));
    }

    // ------------------------------------------------------------------ helpers

    /** Opens the home screen, its circle management from the drawer, and picks the More menu's one entry. */
    private ActivityController<MainActivity> pickFromMoreMenu(int entry) throws Exception {
        // Setup starts home-screen work. The wait for a current circle keeps the management screen
        // from opening before the home screen knows which circle is selected.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup();
        waitFor(() -> main.get().currentCircle != null);
        shadowOf(app).clearNextStartedActivities();
        click(main.get().findViewById(R.id.cl_circle_management));
        CircleManagementActivity manage = Robolectric.buildActivity(CircleManagementActivity.class, next()).setup().get();
        // More than one row is needed before the menu is used, so the member list has loaded from
        // the server.
        waitFor(() -> manage.memberAdapter.getItemCount() > 1);
        click(manage.binding.ivMore);
        View item = shadowOf(app).getLatestPopupWindow().getContentView();
        // The popup's label must match the expected entry, so the caller knows which action the
        // click below performs.
        assertEquals(app.getString(entry), ((TextView) item.findViewById(R.id.tv_text)).getText().toString());
        click(item);
        // The management screen finishing marks the action as done. The caller then waits on the
        // home screen for the switch.
        waitFor(manage::isFinishing);
        return main;
    }

    /**
     * Reads one member's role from the server's member list, or -1 if that user is not in the
     * circle. Callers can poll it until the role changes.
     */
    private int memberType(String circleId, String userId) throws Exception {
        for (JsonElement u : post("/circle/getCircleUsers", "circleId", circleId).getAsJsonArray("data")) {
            if (userId.equals(u.getAsJsonObject().get("userId").getAsString())) {
                return u.getAsJsonObject().get("circleUserType").getAsInt();
            }
        }
        return -1;
    }

    /**
     * A RecyclerView has no view holders until it is measured and laid out. The fixed 1000 by 2000
     * layout binds the rows that fit, and findViewHolderForAdapterPosition returns null for a row
     * that was not bound.
     */
    private static View row(RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private LoginActivity loginScreen() {
        Intent in = new Intent(app, LoginActivity.class).putExtra("isSplashJump", true);
        return Robolectric.buildActivity(LoginActivity.class, in).setup().get();
    }

    private CreateCircleActivity createScreen() {
        Intent in = new Intent(app, CreateCircleActivity.class).putExtra("isHomeJump", true);
        return Robolectric.buildActivity(CreateCircleActivity.class, in).setup().get();
    }

    private CircleManagementActivity manageScreen() throws Exception {
        // Starting with the name x lets the wait tell when the server's circle name has replaced
        // it. More than one row means the members have loaded.
        Intent in = new Intent(app, CircleManagementActivity.class).putExtra("circleName", "x");
        CircleManagementActivity manage = Robolectric.buildActivity(CircleManagementActivity.class, in).setup().get();
        waitFor(() -> manage.memberAdapter.getItemCount() > 1 && !"x".contentEquals(manage.binding.tvCircleName.getText()));
        return manage;
    }

    /** Signs in by phone number on the login screen; returns the screen it goes to. */
    private Intent phoneSignIn(String number) throws Exception {
        // Checks the terms box first, because without it the login click only toasts and next()
        // would wait for a screen that never starts.
        LoginActivity login = loginScreen();
        login.binding.cbAgree.setChecked(true);
        login.binding.etAccountId.setText(number);
        click(login.binding.clLogin);
        return next();
    }

    /** Runs the Google stand-in's picker and hands its answer back to the login screen. */
    private Intent googleResult(LoginActivity login) throws Exception {
        // A one-element array lets the waitFor lambda store the intent it found, because a lambda
        // cannot assign a local variable.
        ShadowActivity.IntentForResult[] asked = new ShadowActivity.IntentForResult[1];
        waitFor(() -> (asked[0] = shadowOf(login).getNextStartedActivityForResult()) != null);
        Intent pick = asked[0].intent;
        // Also drops the picker's intent from the application's started list, so a later next()
        // does not return the picker instead of the login's follow-up screen.
        shadowOf(app).getNextStartedActivity();
        Activity picker = Robolectric.buildActivity(SignInActivity.class, pick).setup().get();
        // The picker's result code and data are passed back as the login screen's activity result,
        // as the platform would deliver them.
        shadowOf(login).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        if (shadowOf(picker).getResultCode() != Activity.RESULT_OK) {
            // On cancellation there is no screen to wait for, so the main looper is run until idle
            // to let the login screen finish handling the result first.
            shadowOf(Looper.getMainLooper()).idle();
            return null;
        }
        return next();
    }

    private Intent enterCode(JoinCircleActivity join, String code) throws Exception {
        typeCode(join, code);
        click(join.binding.btnJoinCircle);
        return next();
    }

    private void enterCodeExpectingNoScreen(JoinCircleActivity join, String code) throws Exception {
        typeCode(join, code);
        // Clearing the hint first lets the wait detect the new message. Otherwise a hint left by
        // the previous attempt would satisfy it at once.
        join.binding.tvErrorHint.setText("");
        click(join.binding.btnJoinCircle);
        waitFor(() -> join.binding.tvErrorHint.getText().length() > 0);
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    /**
     * Fills one box per character and empties the rest. For example, ABCDE leaves the sixth box
     * empty, which the join screen rejects as too short.
     */
    private static void typeCode(JoinCircleActivity join, String code) {
        for (int i = 0; i < join.codeInputs.length; i++) {
            join.codeInputs[i].setText(i < code.length() ? String.valueOf(code.charAt(i)) : "");
        }
    }

    private CircleInfoActivity confirmScreen(String code) throws Exception {
        JoinCircleActivity join = Robolectric.buildActivity(JoinCircleActivity.class).setup().get();
        return Robolectric.buildActivity(CircleInfoActivity.class, enterCode(join, code)).setup().get();
    }

    /** The members' names the management screen lists for the signed-in user. */
    private List<String> memberNames(String circleId) throws Exception {
        // The management screen reads the selected circle from preferences, so setting it chooses
        // which circle is listed.
        SpUtils.putString(app, "home_select_circle_id", circleId);
        CircleManagementActivity manage = manageScreen();
        List<String> names = new ArrayList<>();
        for (CircleUserInfoBean u : manage.circleUsers) {
            // Rows of view type 2 are skipped, since they are not members. Sorting makes the
            // result independent of list order.
            if (u.getViewType() != 2) {
                names.add(u.getNickName());
            }
        }
        Collections.sort(names);
        return names;
    }

    private Map<String, String> session() {
        Map<String, String> s = new HashMap<>();
        // These three keys are the ones signIn writes, so restoring them switches the app back to
        // that user.
        for (String k : new String[]{"save_user_id", "save_salt", "save_http_server_token"}) {
            s.put(k, SpUtils.getString(app, k, ""));
        }
        return s;
    }

    private void restore(Map<String, String> s) {
        for (Map.Entry<String, String> e : s.entrySet()) {
            SpUtils.putString(app, e.getKey(), e.getValue());
        }
    }

    private String register(String name) throws Exception {
        // The nickname is the last four characters of the name, so 13800000003 becomes 0003.
        JsonObject d = post("/user/register", "userName", name, "nickName", name.substring(name.length() - 4));
        sessions.put(d.get("userId").getAsString(), d);
        return d.get("userId").getAsString();
    }

    /** Signs in as a user registered on the server, as the login screen keeps it. */
    private void signIn(String userId) {
        // sessions.get returns null for an id not registered in this test, so the next line throws
        // NullPointerException.
        JsonObject d = sessions.get(userId);
        SpUtils.putString(app, "save_user_id", userId);
        SpUtils.putString(app, "save_salt", d.get("salt").getAsString());
        SpUtils.putString(app, "save_http_server_token", d.get("serverToken").getAsString());
    }

    private void assertStarted(Class<?> screen) {
        // Checks without waiting, so it is only for screens started synchronously on the click,
        // with no server round trip.
        Intent started = shadowOf(app).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(screen.getName(), started.getComponent().getClassName());
    }

    /** The next screen the app starts, waiting for the server's answer. */
    private Intent next() throws Exception {
        Intent[] found = new Intent[1];
        // Polls the application's started list until an intent appears, taking it off the list so
        // each screen is returned once.
        waitFor(() -> (found[0] = shadowOf(app).getNextStartedActivity()) != null);
        return found[0];
    }

    /** Posts to the stub server directly (another device's part); returns the answer's data. */
    private JsonObject post(String path, String... kv) throws Exception {
        JsonObject o = TestSupport.post(server, path, kv);
        // Answers whose data is an object are unwrapped. Answers whose data is an array, such as
        // member lists, are returned whole so callers can read getAsJsonArray("data").
        return o.get("data").isJsonObject() ? o.getAsJsonObject("data") : o;
    }
}
