// Stand-in for Google Sign-In's GoogleSignIn (the sign-in service can't be had here). The account comes from the SharedPreferences file "google_sign_in_stand_in" (keys id, email, display_name, given_name, family_name, photo_url, id_token; see SignInActivity); with no id set, sign-in ends cancelled. The signed-in account is kept in the real play-services-base Storage.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.internal.Storage;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class GoogleSignIn {
    static final String EXTRA_ACCOUNT = "googleSignInAccount";
    static final String EXTRA_STATUS = "googleSignInStatus";

    private GoogleSignIn() {
    }

    public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
        return new GoogleSignInClient(activity, options);
    }

    public static GoogleSignInClient getClient(Context context, GoogleSignInOptions options) {
        return new GoogleSignInClient(context, options);
    }

    public static GoogleSignInAccount getLastSignedInAccount(Context context) {
        return Storage.getInstance(context).getSavedDefaultGoogleSignInAccount();
    }

    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        if (data == null) {
            return Tasks.forException(new ApiException(Status.RESULT_INTERNAL_ERROR));
        }
        Status status = data.getParcelableExtra(EXTRA_STATUS);
        GoogleSignInAccount account = data.getParcelableExtra(EXTRA_ACCOUNT);
        if (account != null && (status == null || status.isSuccess())) {
            return Tasks.forResult(account);
        }
        return Tasks.forException(new ApiException(status == null ? Status.RESULT_INTERNAL_ERROR : status));
    }
}
