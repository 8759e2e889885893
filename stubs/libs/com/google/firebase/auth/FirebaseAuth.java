// Stand-in for Firebase Auth's FirebaseAuth (the sign-in service can't be had here; firebase-auth is not served): one instance per process; the app only asks for it.
package com.google.firebase.auth;

public final class FirebaseAuth {
    private static FirebaseAuth instance;

    private FirebaseAuth() {
    }

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) {
            instance = new FirebaseAuth();
        }
        return instance;
    }
}
