/*
 * Prepares a shared family circle for subclass tests. Before each test it starts a stub server and
 * registers two users through the stub's backend. The first user creates the circle and the second
 * joins it. It then writes the first user's session and the selected circle into the app's
 * preferences. Subclasses add the activity controllers they keep to controllers, so that tearDown
 * closes those screens before the server stops.
 */
package com.jaldalix.life360.locationtracker.findmykids;

import static com.jaldalix.life360.locationtracker.findmykids.TestSupport.data;
import static com.jaldalix.life360.locationtracker.findmykids.TestSupport.req;

import android.app.Application;

import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import stubserver.Json;
import stubserver.StubServer;

/**
 * The set-up several tests share: on the stub server, "me" has the circle Family and "other" is in it; the app is
 * signed in as me (FCM token tokenMe) with Family selected. Screens a test keeps in controllers are closed after it.
 */
public abstract class FamilyCircleTest {
    protected StubServer stub;
    protected Application app;
    protected String meId;
    protected String otherId;
    protected String circleId;
    protected final List<ActivityController<?>> controllers = new ArrayList<>();

    @Before
    public void setUpFamily() throws Exception {
        stub = StubServer.start(0, 0);
        // Publishes the stub's base URL under ApiConfig.PROP_BASE_URL before any screen is built.
        System.setProperty(ApiConfig.PROP_BASE_URL, stub.getBaseUrl());
        app = RuntimeEnvironment.getApplication();
        // Register, createCircle and joinCircle are invoked in process through stub.backend(), not
        // over HTTP; data takes the payload map from each response.
        Map<String, Object> me = data(stub.backend().register(req(Json.obj("userName", "me@test", "tokenId", "tokenMe", "nickName", "Me"))));
        Map<String, Object> other = data(stub.backend().register(req(Json.obj("userName", "other@test", "tokenId", "tokenOther", "nickName", "Other"))));
        meId = (String) me.get("userId");
        otherId = (String) other.get("userId");
        circleId = (String) data(stub.backend().createCircle(req(Json.obj("userId", meId, "circleName", "Family")))).get("circleId");
        stub.backend().joinCircle(req(Json.obj("userId", otherId, "circleId", circleId)));
        // The session is built from me's registration response: id, FCM token, salt and server
        // token, with the new circle as the selected one.
        SpUtils.getEditor(app).putString("save_user_id", meId).putString("save_token", "tokenMe")
                .putString("save_salt", (String) me.get("salt")).putString("save_http_server_token", (String) me.get("serverToken"))
                .putString("home_select_circle_id", circleId).commit();
    }

    @After
    public void tearDownFamily() {
        // Each controller goes through pause, stop and destroy in that order, so every kept screen
        // ends its lifecycle before the stub server stops.
        for (ActivityController<?> controller : controllers) {
            controller.pause().stop().destroy();
        }
        stub.stop();
    }
}
