// Stand-in for Google Sign-In's account picker (the sign-in service can't be had here). It reads the account from the SharedPreferences file "google_sign_in_stand_in": id (required), email, display_name, given_name, family_name, photo_url, id_token (given only when the options ask for an ID token). With an id it stores the account and finishes RESULT_OK; without one it finishes RESULT_CANCELED. Must be declared in the manifest.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.android.gms.auth.api.signin.internal.Storage;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;

import java.util.HashSet;
import java.util.Set;

public class SignInActivity extends Activity {
    public static final String SETTINGS_FILE = "google_sign_in_stand_in";
    static final String EXTRA_OPTIONS = "com.google.android.gms.auth.api.signin.options";

    private static final long TOKEN_LIFETIME_SECONDS = 3600;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SharedPreferences settings = getSharedPreferences(SETTINGS_FILE, MODE_PRIVATE);
        String id = settings.getString("id", null);
        Intent result = new Intent();
        if (TextUtils.isEmpty(id)) {
            result.putExtra(GoogleSignIn.EXTRA_STATUS, Status.RESULT_CANCELED);
            setResult(RESULT_CANCELED, result);
            finish();
            return;
        }
        GoogleSignInOptions options = getIntent().getParcelableExtra(EXTRA_OPTIONS);
        if (options == null) {
            options = GoogleSignInOptions.DEFAULT_SIGN_IN;
        }
        String photo = settings.getString("photo_url", null);
        Set<Scope> scopes = new HashSet<>(options.getScopes());
        // Play services' own factory (obfuscated name): id, idToken, email, displayName, givenName,
        // familyName, photoUrl, expiry (seconds), obfuscated id, granted scopes.
        GoogleSignInAccount account = GoogleSignInAccount.zaa(
                id,
                options.isIdTokenRequested() ? settings.getString("id_token", null) : null,
                settings.getString("email", null),
                settings.getString("display_name", null),
                settings.getString("given_name", null),
                settings.getString("family_name", null),
                TextUtils.isEmpty(photo) ? null : Uri.parse(photo),
                System.currentTimeMillis() / 1000 + TOKEN_LIFETIME_SECONDS,
                id,
                scopes);
        Storage.getInstance(this).saveDefaultGoogleSignInAccount(account, options);
        result.putExtra(GoogleSignIn.EXTRA_ACCOUNT, account);
        result.putExtra(GoogleSignIn.EXTRA_STATUS, Status.RESULT_SUCCESS);
        setResult(RESULT_OK, result);
        finish();
    }
}
