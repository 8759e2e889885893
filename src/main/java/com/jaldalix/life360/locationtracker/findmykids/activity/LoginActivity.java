/*
 * Runs the sign-in screen: it offers Google sign-in, phone-number sign-in, or continuing as a
 * visitor, and only after the agreement box is ticked. init prepares tokens, the Google client,
 * the agreement text links and which button group to show. Both sign-in paths end in
 * loginToServer, which posts a login request and, on success, stores the user's session values in
 * preferences and requests a token. If the login reply has code 5306, registerUser posts a
 * registration request instead. After login, the user goes to MainActivity if they already have a
 * circle; otherwise a circle is created.
 */
package com.jaldalix.life360.locationtracker.findmykids.activity;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.OnClick;

import com.jaldalix.life360.locationtracker.findmykids.ApiConfig;
import com.jaldalix.life360.locationtracker.findmykids.MainActivity;
import com.jaldalix.life360.locationtracker.findmykids.R;
import com.jaldalix.life360.locationtracker.findmykids.EventMessage;
import com.google.android.gms.common.api.ApiException;
import com.jaldalix.life360.locationtracker.findmykids.PrivacyPolicySpan;
import com.jaldalix.life360.locationtracker.findmykids.LoginCallback;
import com.jaldalix.life360.locationtracker.findmykids.base.BaseActivity;
import com.jaldalix.life360.locationtracker.findmykids.bean.LoginResultBean;
import com.jaldalix.life360.locationtracker.findmykids.RequestParams;
import com.jaldalix.life360.locationtracker.findmykids.SignInCallback;
import com.jaldalix.life360.locationtracker.findmykids.databinding.ActivityLoginBinding;
import com.jaldalix.life360.locationtracker.findmykids.TokenFetchCallback;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.jaldalix.life360.locationtracker.findmykids.RegisterCallback;
import com.jaldalix.life360.locationtracker.findmykids.Analytics;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import io.reactivex.Observable;
import com.jaldalix.life360.locationtracker.findmykids.TokenRequester;
import io.reactivex.schedulers.Schedulers;
import com.jaldalix.life360.locationtracker.findmykids.RegisterResultCallback;
import com.jaldalix.life360.locationtracker.findmykids.SpUtils;
import org.greenrobot.eventbus.EventBus;
import com.jaldalix.life360.locationtracker.findmykids.TokenResponseCallback;
import com.jaldalix.life360.locationtracker.findmykids.ServerTokenRequester;
import com.jaldalix.life360.locationtracker.findmykids.ApiRequest;
import com.jaldalix.life360.locationtracker.findmykids.ActivityNavigator;
import com.jaldalix.life360.locationtracker.findmykids.AppUtils;
import com.jaldalix.life360.locationtracker.findmykids.HttpUtils;
import com.jaldalix.life360.locationtracker.findmykids.AppExitManager;
import com.google.android.gms.auth.api.signin.internal.Storage;
import com.jaldalix.life360.locationtracker.findmykids.AdConfig;
import com.jaldalix.life360.locationtracker.findmykids.CircleCreateCallback2;
import com.jaldalix.life360.locationtracker.findmykids.SignInTaskListener;
import com.jaldalix.life360.locationtracker.findmykids.TokenSupplier;
import io.reactivex.android.schedulers.AndroidSchedulers;
import com.jaldalix.life360.locationtracker.findmykids.AgreeCheckListener;
import com.jaldalix.life360.locationtracker.findmykids.TermsOfUseSpan;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.firebase.auth.FirebaseAuth;
import com.google.gson.Gson;

import java.util.Map;

public class LoginActivity extends BaseActivity {

    /**
     * Sent as the userType value in registerUser, so new accounts are always registered with type
     * 0.
     */
    public static final int defaultCode = 0x0;

    /**
     * Assigned in createRootLayout and read by init, onClick and the callbacks. Code that touches
     * views assumes the layout has already been inflated.
     */
    public ActivityLoginBinding binding;

    /**
     * Set from the account field each time the phone login button is clicked. loginWithPhoneNumber
     * reads it back, so it must be set before that method is called.
     */
    public String phoneNumber;

    /**
     * Built in init from the sign-in options. startGoogleSignInIntent reads it, so init has to run
     * before any Google sign-in is launched.
     */
    public GoogleSignInClient signInHelper;

    /**
     * Spins the earth image forever. onDestroy cancels it so the infinite animation does not keep
     * running after the screen is gone.
     */
    public ObjectAnimator rotationAnimator;

    /**
     * Comes from the "isShowEnterInterAd" extra. When true, entering MainActivity goes through
     * ActivityNavigator.startWithInterAd instead of startActivity followed by finish.
     */
    public boolean showEnterInterAd;

    /**
     * Comes from the "isShowExitToast" extra. When false, onKeyDown passes back presses to the
     * default handling.
     */
    public boolean showExitToast; // 是否展示退出提示toast

    /**
     * Time of the last back press that showed the exit toast. It starts at 0, so the first back
     * press is always more than 2000 ms later and shows the toast instead of exiting.
     */
    public long lastBackPressTime = 0L;

    @Override
    public ConstraintLayout createRootLayout() {
        // The inflated binding is kept in the field so later methods can reach the views without
        // looking them up again.
        binding = ActivityLoginBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void init() {
        // Starts a token request with no callback at launch. The button handlers check
        // "save_token" later and request again with a callback if it is still empty.
        TokenRequester tokenRequester = new TokenRequester();
        tokenRequester.request(LoginActivity.this);

        String token = SpUtils.getString(this, "save_server_token", "");
        // Requests a server token only when none is saved yet, so later launches skip this call.
        if (TextUtils.isEmpty(token)) {
            ServerTokenRequester serverTokenRequester = new ServerTokenRequester();
            serverTokenRequester.request(this);
        }

        fitStatusBar(binding.clFunction);

        binding.cbAgree.setOnCheckedChangeListener(new AgreeCheckListener(this));

        String agreePrepareStr = getString(R.string.i_accept_the) + " " + getString(R.string.terms_of_use) + " " + getString(R.string.and) + " " + getString(R.string.privacy_policy);
        SpannableString spannableString = new SpannableString(agreePrepareStr);
        TermsOfUseSpan termsOfUseSpan = new TermsOfUseSpan(this);

        int termsOfUseStart = spannableString.toString().indexOf(getString(R.string.terms_of_use));
        int termsOfUseLength = getString(R.string.terms_of_use).length();

        // The span's end is computed, not taken from indexOf. The text is accept + " " + terms, so
        // the terms part runs from acceptLength + 1 to acceptLength + 1 + termsLength. For
        // example, with 12-character accept and terms strings the span covers 13 to 25.
        spannableString.setSpan(termsOfUseSpan, termsOfUseStart, (getString(R.string.i_accept_the).length() + termsOfUseLength + 1), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        PrivacyPolicySpan privacyPolicySpan = new PrivacyPolicySpan(this);

        int privacyPolicyStart = spannableString.toString().indexOf(getString(R.string.privacy_policy));
        // Privacy policy is the last part of the text, so its span runs from where it is found to
        // the end of the string.
        spannableString.setSpan(privacyPolicySpan, privacyPolicyStart, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        binding.tvPrivacyPolicy.setText(spannableString);
        // LinkMovementMethod is needed for the clickable spans to receive taps. The transparent
        // highlight stops a colored box from flashing over the tapped link.
        binding.tvPrivacyPolicy.setMovementMethod(LinkMovementMethod.getInstance());
        binding.tvPrivacyPolicy.setHighlightColor(getResources().getColor(android.R.color.transparent));

        GoogleSignInOptions options = new GoogleSignInOptions
                .Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestProfile()
                .requestEmail()
                .requestId()
                .requestIdToken("YOUR_SERVER_CLIENT_ID.apps.googleusercontent.com")
                .build();

        // The client built from these options is kept in signInHelper for startGoogleSignInIntent.
        signInHelper = GoogleSignIn.getClient(this, options);

        FirebaseAuth mAuth = FirebaseAuth.getInstance();
        // TokenSupplier runs on an IO thread. Its results are delivered on the main thread to
        // SignInTaskListener, which may touch the UI.
        Observable.create(new TokenSupplier(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SignInTaskListener(this));

        showEnterInterAd = getIntent().getBooleanExtra("isShowEnterInterAd", false);

        showExitToast = getIntent().getBooleanExtra("isShowExitToast", false);

        boolean isSplashJump = getIntent().getBooleanExtra("isSplashJump", false);
        // Arriving with the "isSplashJump" extra shows the user group and the "sign in later"
        // button. Any other entry shows only the visitor group. Each case logs its own display
        // event.
        if (isSplashJump) {
            binding.groupUser.setVisibility(View.VISIBLE);
            binding.groupVisitor.setVisibility(View.GONE);
            binding.tvSignInLater.setVisibility(View.VISIBLE);
            Analytics.logEvent("sign_in_page_display", "with_later_button");
        } else {
            binding.groupUser.setVisibility(View.GONE);
            binding.groupVisitor.setVisibility(View.VISIBLE);
            binding.tvSignInLater.setVisibility(View.GONE);
            binding.tvSignInDescribe.setVisibility(View.GONE);
            Analytics.logEvent("sign_in_page_display", "without_later_button");
        }

        rotationAnimator = ObjectAnimator.ofFloat(binding.ivEarth, "rotation", 0f, 360f);
        // One full turn takes 64 seconds. With the linear interpolator and infinite repeats, the
        // speed stays constant.
        rotationAnimator.setDuration(64000);
        rotationAnimator.setInterpolator(new LinearInterpolator());
        rotationAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        rotationAnimator.start();
    }

    /**
     * Only reached from the phone login button or its token callback, where the number has already
     * been checked to be at least 11 characters long. That keeps the four-character substring in
     * bounds.
     */
    public final void loginWithPhoneNumber() {
        String userName = phoneNumber;
        // The nickname is the last four characters of the number; for example, "13800001234" gives
        // "1234".
        String nickName = phoneNumber.substring(phoneNumber.length() - 4, phoneNumber.length());
        String filePath = ApiConfig.avatarBase() + "/avatar/20220712065405100846/1657608914699.jpg";
        loginToServer(userName, nickName, filePath);
    }

    /**
     * Shows the loading state before posting to the login endpoint. Every branch of the reply
     * either hides loading or hands off to registration, token and circle calls. The userName,
     * nickName and filePath arguments are kept so a 5306 reply can pass them on to registerUser
     * unchanged.
     */
    public final void loginToServer(String userName, String nickName, String filePath) {
        String tokenId = SpUtils.getString(this, "save_token", "");
        showLoading();
        ApiRequest loginRequest = new ApiRequest();
        loginRequest.callback = new ApiRequest.ApiCallback() {
            @Override
            public void onSuccess(Object data) {
                LoginResultBean result = (LoginResultBean) data;
                // Code 1 is the only reply treated as a successful login. Codes 5306 and 5001 have
                // their own branches, and any other code shows the generic network failure toast.
                if (result.getCode() == 1) {
                    Analytics.logEvent("sign_in_page_click", "with_google_success");

                    hideLoading();

                    String userId = result.getData().getUserId();
                    String salt = result.getData().getSalt();

                    // Clears the visitor flag that "sign in later" sets, so a signed-in user is no
                    // longer treated as a visitor.
                    SpUtils.putBoolean(LoginActivity.this, "is_link_360_visitor", false);

                    SpUtils.putString(LoginActivity.this, "save_salt", salt);
                    SpUtils.putString(LoginActivity.this, "save_user_id", userId);
                    SpUtils.putBoolean(LoginActivity.this, "save_is_user_expired", false);

                    String nickName = result.getData().getNickName();
                    String filePath = result.getData().getFilePath();
                    SpUtils.putString(LoginActivity.this, "save_nick_name", nickName);
                    SpUtils.putString(LoginActivity.this, "save_avatar_url", filePath);

                    SpUtils.putString(LoginActivity.this, "save_http_server_token", result.getData().getServerToken());

                    int createCirCn = result.getData().getCreateCirCn();
                    int joinCirCn = result.getData().getJoinCirCn();
                    // Only userType 1 sets the lifetime flag. Every other value clears it, so a
                    // value from an earlier login does not carry over.
                    if (result.getData().getUserType() == 1) {
                        SpUtils.putBoolean(LoginActivity.this, "save_is_lifetime_vip", true);
                    } else {
                        SpUtils.putBoolean(LoginActivity.this, "save_is_lifetime_vip", false);
                    }

                    // The user id and server token are read back from the values just written,
                    // then posted to the token endpoint with TokenFetchCallback handling the
                    // reply.
                    String userId2 = SpUtils.getString(LoginActivity.this, "save_user_id", "");
                    String tokenId2 = SpUtils.getString(LoginActivity.this, "save_token", "");
                    ApiRequest tokenRequest = new ApiRequest();
                    tokenRequest.callback = new TokenFetchCallback(LoginActivity.this);
                    Map<String, String> params2 = HttpUtils.mapOf("userId", userId2, "tokenId", tokenId2);
                    String salt2 = SpUtils.getString(LoginActivity.this, "save_salt", "");
                    Map<String, String> paramsResult2 = ApiRequest.signParams(params2, "");
                    String httpServerToken2 = SpUtils.getString(LoginActivity.this, "save_http_server_token", "");
                    // The server token from this login is added to the signed map after signParams
                    // has run.
                    paramsResult2.put("token", httpServerToken2);
                    Gson gson2 = new Gson();
                    String json2 = gson2.toJson(paramsResult2);
                    Gson gson3 = new Gson();
                    String json3 = gson3.toJson(params2);
                    RequestParams httpParams2 = new RequestParams();
                    httpParams2.setSignedParams(paramsResult2);
                    httpParams2.callback = new TokenResponseCallback(tokenRequest);
                    HttpUtils.post(ApiConfig.base(), "/vv99circlefl/user/token", httpParams2, params2);

                    AppUtils.onUserLoggedIn(LoginActivity.this);

                    // Circle counts decide the next screen. For example, 0 created and 2 joined
                    // sum to 2, so the user goes to MainActivity. With 0 and 0, a circle is
                    // created instead.
                    if (createCirCn + joinCirCn > 0) {
                        SpUtils.putBoolean(LoginActivity.this, "save_is_have_circle", true);
                        EventBus.getDefault().post(new EventMessage<>(17476));
                        Intent intent = new Intent(LoginActivity.this, MainActivity.class);
                        if (showEnterInterAd) {
                            ActivityNavigator.startWithInterAd(LoginActivity.this, intent, true, AdConfig.INSTANCE);
                        } else {
                            startActivity(intent);
                            finish();
                        }
                    } else {
                        LoginActivity.showCreateCircleDialog(LoginActivity.this);
                    }
                } else if (result.getCode() == 5306) {
                    // Reuses the same name, nickname and avatar path that were passed to this
                    // login attempt. Loading stays visible because registration continues the
                    // flow.
                    registerUser(userName, nickName, filePath);
                } else if (result.getCode() == 5001) {
                    hideLoading();
                    Toast.makeText(LoginActivity.this, R.string.Please_open_the_vpn_and_try_again, Toast.LENGTH_SHORT).show();
                } else {
                    hideLoading();
                    Toast.makeText(LoginActivity.this, R.string.failed_to_sign_in_check_network, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(String error) {
                // A transport failure shows the same toast as an unrecognised reply code.
                Toast.makeText(LoginActivity.this, R.string.failed_to_sign_in_check_network, Toast.LENGTH_SHORT).show();
                hideLoading();
            }
        };
        // The login request sends the device token under the key "token". Registration sends the
        // same value under "tokenId".
        Map<String, String> params = HttpUtils.mapOf("userName", userName, "accountType", "0");
        params.put("token", tokenId);
        String salt = SpUtils.getString(this, "save_salt", "");
        Map<String, String> paramsResult = ApiRequest.signParams(params, "");
        Gson gson2 = new Gson();
        String json2 = gson2.toJson(paramsResult);
        Gson gson3 = new Gson();
        String json3 = gson3.toJson(params);
        RequestParams httpParams = new RequestParams();
        httpParams.setSignedParams(paramsResult);
        httpParams.callback = new LoginCallback(loginRequest);
        HttpUtils.post(ApiConfig.base(), "/vv99circlefl/user/login", httpParams, params);
    }

    /**
     * Posts to the register endpoint, and RegisterResultCallback and RegisterCallback handle the
     * reply. Signing runs after userName, accountType, tokenId and userType are added, but before
     * filePath, nickName, languageCode and verifiResult are added. At the time signParams runs, it
     * sees only those first four entries.
     */
    private void registerUser(String userName, String nickName, String filePath) {
        // 创建用户
        int userType = defaultCode;
        String tokenId = SpUtils.getString(this, "save_token", "");
        ApiRequest registerRequest = new ApiRequest();
        registerRequest.callback = new RegisterCallback(LoginActivity.this);
        Map<String, String> params = HttpUtils.mapOf("userName", userName, "accountType", "0");
        params.put("tokenId", tokenId);
        params.put("userType", String.valueOf(userType));
        String salt = SpUtils.getString(LoginActivity.this, "save_salt", "");
        Map<String, String> paramsResult = ApiRequest.signParams(params, "");
        Gson gson2 = new Gson();
        String json2 = gson2.toJson(paramsResult);
        Gson gson3 = new Gson();
        String json3 = gson3.toJson(params);
        // The language comes from the application's current configuration locale, for example "en"
        // for English.
        String languageCode = LoginActivity.this.getApplicationContext().getResources().getConfiguration().locale.getLanguage();
        params.put("filePath", filePath);
        params.put("nickName", nickName);
        params.put("languageCode", languageCode);

        params.put("verifiResult", null);
        RequestParams httpParams = new RequestParams();
        httpParams.setSignedParams(paramsResult);
        httpParams.callback = new RegisterResultCallback(registerRequest);
        HttpUtils.post(ApiConfig.base(), "/vv99circlefl/user/register", httpParams, params);
    }

    public final void startGoogleSignInIntent() {
        // Request code 9001 is what onActivityResult matches to recognise the Google sign-in
        // result.
        startActivityForResult(signInHelper.getSignInIntent(), 9001);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 9001) {
            Task<GoogleSignInAccount> googleSignInAccountTask = GoogleSignIn.getSignedInAccountFromIntent(data);

            try {
                // getResult throws ApiException when sign-in fails or is cancelled, and the catch
                // leaves the screen as it is. A missing photo URL is sent as an empty string.
                GoogleSignInAccount acct = googleSignInAccountTask.getResult(ApiException.class);
                String photoUrl = "";
                if (acct.getPhotoUrl() != null) {
                    photoUrl = acct.getPhotoUrl().toString();
                }
                loginToServer(acct.getId(), acct.getDisplayName(), photoUrl);
            } catch (ApiException e) {
                // sign-in failed or was cancelled; stay on this screen
            }
        }
    }

    /**
     * Creates a circle named with the my_circle string for a user who has none after login.
     * CircleCreateCallback2 handles the result.
     */
    public static void showCreateCircleDialog(LoginActivity activity) {
        String circleName = activity.getResources().getString(R.string.my_circle);
        ApiRequest apiRequest = new ApiRequest();
        apiRequest.callback = new CircleCreateCallback2(activity);
        apiRequest.createCircle(activity, circleName, 0);
    }

    @OnClick
    public void onClick(View view) {
        switch (view.getId()) {
            // The checks run in order: agreement box, then network, then device token. With no
            // saved token, a token is fetched first, and SignInCallback gets true on this path and
            // false on the phone path. Otherwise, a cached Google account is reused directly, and
            // the sign-in intent opens only when none is saved.
            case R.id.cl_google_login:
                Analytics.logEvent("sign_in_page_click", "with_google");
                if (!binding.cbAgree.isChecked()) {
                    Toast.makeText(this, R.string.please_accept_the_terms_of_use_and_privacy_policy, Toast.LENGTH_SHORT).show();
                    return;
                }
                if (AppUtils.isNetworkAvailable(this)) {
                    String token = SpUtils.getString(this, "save_token", "");
                    if (TextUtils.isEmpty(token)) {
                        showLoading();
                        TokenRequester tokenRequester = new TokenRequester();
                        tokenRequester.callback = new SignInCallback(this, true);
                        tokenRequester.request(this);
                    } else {
                        Storage signInManager = Storage.getInstance(this);
                        GoogleSignInAccount signedInAccount;
                        // The saved account is read while holding the Storage instance's lock.
                        synchronized (signInManager) {
                            signedInAccount = signInManager.getSavedDefaultGoogleSignInAccount();
                        }
                        if (signedInAccount != null) {
                            StringBuilder sb = new StringBuilder();
                            sb.append("获取登录信息成功：\n");
                            sb.append("ID：").append(signedInAccount.getId()).append("\n");
                            sb.append("photoUrl：").append(signedInAccount.getPhotoUrl()).append("\n");
                            sb.append("displayName：").append(signedInAccount.getDisplayName()).append("\n");
                            sb.append("familyName：").append(signedInAccount.getFamilyName()).append("\n");
                            sb.append("givenName：").append(signedInAccount.getGivenName());

                            String photoUrl = "";
                            if (signedInAccount.getPhotoUrl() != null) {
                                photoUrl = signedInAccount.getPhotoUrl().toString();
                            }
                            loginToServer(signedInAccount.getId(), signedInAccount.getDisplayName(), photoUrl);
                        } else {
                            startGoogleSignInIntent();
                        }
                    }
                }else {
                    Toast.makeText(LoginActivity.this, R.string.no_network_please_check_your_network_connection, Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.tv_sign_in_later:
                Analytics.logEvent("sign_in_page_click", "sign_in_later");
                if (!binding.cbAgree.isChecked()) {
                    Toast.makeText(this, R.string.please_accept_the_terms_of_use_and_privacy_policy, Toast.LENGTH_SHORT).show();
                    return;
                }
                Analytics.logEvent("sign_in_page_click", "sign_in_later_success");
                // commit writes the visitor flag synchronously before MainActivity starts. The
                // event is posted the same way as after a successful login with a circle.
                SpUtils.getEditor(this).putBoolean("is_link_360_visitor", true).commit();
                EventBus.getDefault().post(new EventMessage<>(17476));
                Intent intent = new Intent(this, MainActivity.class);
                if (showEnterInterAd) {
                    ActivityNavigator.startWithInterAd(this, intent, true, AdConfig.INSTANCE);
                } else {
                    startActivity(intent);
                    finish();
                }
                break;
            case R.id.cl_login:
                // The number is read before the agreement check, so the field holds the latest
                // input even when the click is rejected.
                phoneNumber = binding.etAccountId.getText().toString();
                if (!binding.cbAgree.isChecked()) {
                    Toast.makeText(this, R.string.please_accept_the_terms_of_use_and_privacy_policy, Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(phoneNumber)) {
                    Toast.makeText(LoginActivity.this, "请输入手机号码", Toast.LENGTH_SHORT).show();
                    return;
                } else if (phoneNumber.length() < 11) {
                    Toast.makeText(LoginActivity.this, "请输入11位手机号码", Toast.LENGTH_SHORT).show();
                    return;
                }

                if (AppUtils.isNetworkAvailable(this)) {
                    String token = SpUtils.getString(this, "save_token", "");
                    if (TextUtils.isEmpty(token)) {
                        showLoading();
                        TokenRequester tokenRequester = new TokenRequester();
                        tokenRequester.callback = new SignInCallback(this, false);
                        tokenRequester.request(this);
                    } else {
                        loginWithPhoneNumber();
                    }
                }else {
                    Toast.makeText(LoginActivity.this, R.string.no_network_please_check_your_network_connection, Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check and reset make this safe if init never created the animator, or if
        // cleanup runs twice.
        if (rotationAnimator != null) {
            rotationAnimator.cancel();
            rotationAnimator = null;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed only when showExitToast is set. Two presses within 2000 ms exit
        // the app. For example, a press at 10000 shows the toast, and another at 11500 exits. A
        // press at 12500 instead shows the toast again and becomes the new reference time.
        if (keyCode == KeyEvent.KEYCODE_BACK && showExitToast) {
            long currentTime = System.currentTimeMillis();
            if (currentTime - lastBackPressTime > 2000) {
                Toast.makeText(getApplicationContext(),R.string.press_again_to_exit_the_app, Toast.LENGTH_SHORT).show();
                lastBackPressTime = currentTime;
            } else {
                AppExitManager.getInstance().exitApp(this);
            }
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

}
