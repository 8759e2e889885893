/*
 * Runs the sign-in screen, with four paths: Google sign-in, Apple sign-in passed to the presenter,
 * a "sign in later" visitor path, and a phone-number form that init hides. Every path except Apple
 * first needs the terms checkbox ticked; if it is not, a toast appears and the click stops there.
 * Google sign-in reuses the last signed-in account when there is one. Otherwise it starts the
 * sign-in intent with request code 9001 and receives the result in onActivityResult. Both Google
 * branches pass id, display name, photo URL or an empty string, and email to presenter.login, with
 * 0 as the last argument.
 */
package com.jaldalix.life360.locationtracker.findmykids.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.annotation.Nullable;

import butterknife.OnClick;

import com.jaldalix.life360.locationtracker.findmykids.R;
import com.jaldalix.life360.locationtracker.findmykids.ad.AdConfig;
import com.jaldalix.life360.locationtracker.findmykids.base.BaseActivity;
import com.jaldalix.life360.locationtracker.findmykids.databinding.ActivityLoginBinding;
import com.jaldalix.life360.locationtracker.findmykids.im.utils.CThreadPoolExecutor;
import com.jaldalix.life360.locationtracker.findmykids.mvp.contract.LoginContract;
import com.jaldalix.life360.locationtracker.findmykids.mvp.model.LoginModel;
import com.jaldalix.life360.locationtracker.findmykids.mvp.presenter.LoginPresenter;
import com.jaldalix.life360.locationtracker.findmykids.utils.PrefUtils;
import com.jaldalix.life360.locationtracker.findmykids.utils.okhttp.helper.CallbackHelper;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.obdatra.app.lib.promote.Analytics;
import com.obdatra.app.lib.util.PrefHelper;

import java.util.Objects;

public class LoginActivity extends BaseActivity<LoginPresenter, ActivityLoginBinding> implements LoginContract.View {

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 9001 is the Google sign-in request code
        if (requestCode == 9001) {
            Task<GoogleSignInAccount> signedInAccountFromIntent = GoogleSignIn.getSignedInAccountFromIntent(data);
            try {
                // getResult throws ApiException when sign-in failed or was cancelled. The trace is
                // printed, login is not called, and the user stays on this screen.
                GoogleSignInAccount result = signedInAccountFromIntent.getResult(ApiException.class);
                result.getId();
                Objects.toString(result.getPhotoUrl());
                result.getDisplayName();
                result.getFamilyName();
                result.getGivenName();
                result.getEmail();
                // A missing photo URL becomes an empty string, so login never receives null for
                // it.
                String photoUrl = result.getPhotoUrl() != null ? result.getPhotoUrl().toString() : "";
                presenter.login(result.getId(), result.getDisplayName(), photoUrl, result.getEmail(), 0);
            } catch (ApiException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void init() {

        // wakes up the threads waiting on the callback lock
        CThreadPoolExecutor.runInBackground(new Runnable() {
            @Override
            public void run() {
                // notifyAll runs on a background thread and wakes only threads already waiting on
                // CallbackHelper.lock at that moment.
                synchronized (CallbackHelper.lock) {
                    CallbackHelper.lock.notifyAll();
                }
            }
        });
        presenter.start();
        binding.colorfulTextView.startAnimation();
        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // The phone-number field and its login button are hidden here, so the cl_login branch
        // fires only after they are shown again.
        binding.etAccountId.setVisibility(View.GONE);
        binding.clLogin.setVisibility(View.GONE);
    }

    @Override
    public void setupListeners() {
        // Logs whether the policy was accepted or cancelled. Unticking also shows the
        // accept-the-terms toast; ticking shows nothing more.
        binding.cbAgree.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    Analytics.logEvent("sign_in_page_click", "accept_policy");
                } else {
                    Analytics.logEvent("sign_in_page_click", "cancel_policy");
                }
                if (!isChecked) {
                    ((LoginActivity) presenter.view).showToast(R.string.please_accept_the_terms_of_use_and_privacy_policy);
                }
            }
        });
    }

    @OnClick
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cl_google_login: {
                Analytics.logEvent("sign_in_page_click", "with_google");
                LoginActivity loginView = (LoginActivity) presenter.view;
                // This is the same terms gate used by the visitor and phone paths: an unticked box
                // shows a toast and ends the click.
                if (!loginView.binding.cbAgree.isChecked()) {
                    loginView.showToast(R.string.please_accept_the_terms_of_use_and_privacy_policy);
                    break;
                }
                // A non-null last account means the sign-in UI is skipped and login runs at once
                // with that account's details.
                GoogleSignInAccount lastSignedInAccount = GoogleSignIn.getLastSignedInAccount(loginView);
                if (lastSignedInAccount != null) {
                    lastSignedInAccount.getId();
                    Objects.toString(lastSignedInAccount.getPhotoUrl());
                    lastSignedInAccount.getDisplayName();
                    lastSignedInAccount.getFamilyName();
                    lastSignedInAccount.getGivenName();
                    lastSignedInAccount.getEmail();
                    String photoUrl = lastSignedInAccount.getPhotoUrl() != null
                            ? lastSignedInAccount.getPhotoUrl().toString() : "";
                    presenter.login(lastSignedInAccount.getId(), lastSignedInAccount.getDisplayName(), photoUrl,
                            lastSignedInAccount.getEmail(), 0);
                    break;
                }
                // The options ask for an ID token and the email. The result comes back to
                // onActivityResult under request code 9001.
                GoogleSignInOptions options = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                        .requestIdToken("YOUR_WEB_CLIENT_ID.apps.googleusercontent.com")
                        .requestEmail().build();
                Intent signInIntent = GoogleSignIn.getClient(loginView, options).getSignInIntent();
                loginView.startActivityForResult(signInIntent, 9001);
                break;
            }
            case R.id.cl_apple_login:
                presenter.loginWithApple();
                break;
            case R.id.tv_sign_in_later: {
                Analytics.logEvent("sign_in_page_click", "sign_in_later");
                if (!((LoginActivity) presenter.view).binding.cbAgree.isChecked()) {
                    ((LoginActivity) presenter.view).showToast(R.string.please_accept_the_terms_of_use_and_privacy_policy);
                    break;
                }
                Analytics.logEvent("sign_in_page_click", "sign_in_later_success");
                // If the presenter's view is detached, nothing is set or launched.
                if (presenter.isViewAttached()) {
                    Context context = (Context) presenter.view;
                    // The visitor flag is set in memory and also stored under the key
                    // is_link_360_visitor. MainActivity is marked as opened from login before it
                    // is launched.
                    PrefUtils.isVisitor = true;
                    PrefHelper.putBoolean(context, "is_link_360_visitor", true);
                    MainActivity.launchedFromLogin = true;
                    // The model's skipAd flag chooses between a plain launch and launchWithAd with
                    // AdConfig.placementId.
                    if (((LoginModel) presenter.model).skipAd) {
                        ((LoginActivity) presenter.view).launch(MainActivity.class);
                        break;
                    }
                    ((LoginActivity) presenter.view).launchWithAd(MainActivity.class, null, true, AdConfig.placementId);
                }
                break;
            }
            case R.id.cl_login: {
                String accountInfo = binding.etAccountId.getText().toString();
                LoginActivity loginView = (LoginActivity) presenter.view;
                if (!loginView.binding.cbAgree.isChecked()) {
                    loginView.showToast(R.string.please_accept_the_terms_of_use_and_privacy_policy);
                    break;
                }
                // Empty input and input under 11 characters each show their own toast and stop.
                // Only the length is checked.
                if (TextUtils.isEmpty(accountInfo)) {
                    Toast.makeText(loginView, "\u8bf7\u8f93\u5165\u624b\u673a\u53f7\u7801", Toast.LENGTH_SHORT).show();
                    break;
                }
                // The 11-character minimum also keeps the substring below in range. For example,
                // "12345678901" gives the display name "8901".
                if (accountInfo.length() < 11) {
                    Toast.makeText(loginView, "\u8bf7\u8f93\u516511\u4f4d\u624b\u673a\u53f7\u7801", Toast.LENGTH_SHORT).show();
                    break;
                }
                // test login: the phone number is the account id, its last four digits the display name
                presenter.login(accountInfo, accountInfo.substring(accountInfo.length() - 4, accountInfo.length()),
                        "http://203.0.113.10:9000/avatar/20220712065405100846/1657608914699.jpg",
                        "test_user@mail.example", 0);
                break;
            }
            default:
                break;
        }
    }
}
