package com.jaldalix.life360.locationtracker.findmykids.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jaldalix.life360.locationtracker.findmykids.AppUtils;
import com.jaldalix.life360.locationtracker.findmykids.LoadingDialog;
import com.jaldalix.life360.locationtracker.findmykids.PermissionHelper;
import com.jaldalix.life360.locationtracker.findmykids.R;
import com.jaldalix.life360.locationtracker.findmykids.StatusBarUtils;
import com.jaldalix.life360.locationtracker.findmykids.utils.title.CustomTitleBar;

/**
 * Base of every screen. onCreate sets the content view (the subclass's createContentView, or the
 * binding B inflated), binds ButterKnife, attaches the presenter P, wires the title bar, then runs
 * initState, initTitleBar, init, loadData and loadAd. Screens that extend it raw build their content view themselves.
 */
public abstract class BaseActivity<P extends BasePresenter, B extends ViewBinding> extends AppCompatActivity {
    public P presenter;
    public B binding;
    public B viewBinding;
    public LoadingDialog loadingDialog;
    public PermissionHelper permissionHelper;
    public PermissionHelper permissionRequester;
    public long lastClickTime;
    public Unbinder unbinder;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View content = createContentView();
        if (content == null) {
            binding = (B) inflateBinding(getClass(), 1, getLayoutInflater());
            viewBinding = binding;
            if (binding != null) {
                content = binding.getRoot();
            }
        }
        if (content != null) {
            setContentView(content);
        }
        unbinder = ButterKnife.bind(this);
        loadingDialog = new LoadingDialog(this);
        permissionHelper = new PermissionHelper(this);
        permissionRequester = permissionHelper;
        presenter = (P) newPresenter(getClass());
        if (presenter != null) {
            presenter.attach(this, this, getIntent(), null);
        }
        CustomTitleBar titleBar = findViewById(R.id.customTitleBar);
        if (titleBar != null) {
            titleBar.setTitleLeftOnClickListener(this::onTitleLeftClick);
            titleBar.setTitleRightOnClickListener(this::onTitleRightClick);
        }
        initState(savedInstanceState);
        initTitleBar();
        init();
        // A screen that init has closed loads nothing.
        if (isFinishing()) {
            return;
        }
        loadData();
        loadAd();
    }

    /**
     * Builds the screen's root view, or returns null to inflate the binding named by the type
     * argument B. Screens override it under one of its other names, which it falls back to.
     */
    public View createContentView() {
        return inflateContentView();
    }

    public View inflateContentView() {
        return inflateLayout();
    }

    public View inflateLayout() {
        return inflateBinding();
    }

    public View inflateBinding() {
        return inflateContent();
    }

    public View inflateContent() {
        return createRootLayout();
    }

    public View createRootLayout() {
        return null;
    }

    /** Receives the saved state once the content view is set (map views are created here). */
    public void initState(@Nullable Bundle savedInstanceState) {
        onCreateMap(savedInstanceState);
    }

    public void onCreateMap(@Nullable Bundle savedInstanceState) {
        onCreateWithState(savedInstanceState);
    }

    public void onCreateWithState(@Nullable Bundle savedInstanceState) {
    }

    public void init() {
    }

    /** Sets up the screen's title bar before init. */
    public void initTitleBar() {
    }

    public void setTitleBarText(String text) {
        CustomTitleBar titleBar = findViewById(R.id.customTitleBar);
        if (titleBar != null) {
            titleBar.setTitleText(text);
        }
    }

    /** The title bar's back icon closes the screen. */
    public void onTitleLeftClick(View view) {
        finish();
    }

    public void onTitleRightClick(View view) {
    }

    /** Loads the screen's data after init. */
    public void loadData() {
        refreshHomeData();
    }

    public void refreshHomeData() {
        onReloadRequested();
    }

    public void onReloadRequested() {
    }

    /** Loads the screen's ad after loadData. */
    public void loadAd() {
        loadAds();
    }

    public void loadAds() {
        setupNativeAd();
    }

    public void setupNativeAd() {
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (permissionHelper != null) {
            permissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        dismissLoading();
        if (presenter != null) {
            presenter.onDestroy();
        }
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    public void showLoading() {
        if (loadingDialog != null && isActivityAlive(this) && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    public void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    public void hideLoading() {
        dismissLoading();
    }

    public void hideKeyboard() {
        View focus = getCurrentFocus();
        if (focus != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
            }
        }
    }

    /** True when v is a text field and the touch lies outside it. */
    public boolean shouldHideKeyboard(View v, MotionEvent event) {
        if (!(v instanceof EditText)) {
            return false;
        }
        int[] location = {0, 0};
        v.getLocationInWindow(location);
        int left = location[0];
        int top = location[1];
        float x = event.getX();
        float y = event.getY();
        return x < left || x > left + v.getWidth() || y < top || y > top + v.getHeight();
    }

    public boolean isTouchOutsideFocus(View v, MotionEvent event) {
        return shouldHideKeyboard(v, event);
    }

    public boolean isOutsideEditText(View v, MotionEvent event) {
        return shouldHideKeyboard(v, event);
    }

    /**
     * Back on a root screen: the first press shows a hint, a second one within 2 s leaves the
     * app, keeping the task in the background when keepTask is true.
     */
    public void goBack(boolean keepTask) {
        long now = System.currentTimeMillis();
        if (now - lastClickTime > 2000) {
            lastClickTime = now;
            showToast(R.string.press_again_to_exit_the_app);
        } else if (keepTask) {
            moveTaskToBack(true);
        } else {
            finishAffinity();
        }
    }

    public void handleBackPressed(boolean keepTask) {
        goBack(keepTask);
    }

    /** Lays the screen under a transparent status bar. */
    public void initWindow() {
        StatusBarUtils.setTransparent(this);
    }

    public void setupWindow() {
        initWindow();
    }

    public void setupToolbar() {
        initWindow();
    }

    /** Pads a title view by the status bar height. */
    public void fitStatusBar(View view) {
        StatusBarUtils.fitStatusBar(this, view);
    }

    public void setClickEffect(View... views) {
        AppUtils.addPressEffect(views);
    }

    public void adaptBottomButton(View view) {
        setClickEffect(view);
    }

    public void applyPressEffect(View[] views) {
        setClickEffect(views);
    }

    public void setOnClickViews(View[] views) {
        setClickEffect(views);
    }

    public void setClickViews(View[] views) {
        setClickEffect(views);
    }

    public void setupView(View view) {
        setClickEffect(view);
    }

    public boolean isActivityAlive(Activity activity) {
        return AppUtils.isActivityAlive(activity);
    }

    public void showToast(int resId) {
        Toast.makeText(this, resId, Toast.LENGTH_SHORT).show();
    }

    /** The binding named by type argument {@code index} of cls, inflated, or null for raw use. */
    public static ViewBinding inflateBinding(Class<?> cls, int index, LayoutInflater inflater) {
        Class<?> bindingClass = BasePresenter.typeArgument(cls, index);
        if (bindingClass == null || !ViewBinding.class.isAssignableFrom(bindingClass)) {
            return null;
        }
        try {
            return (ViewBinding) bindingClass.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot inflate " + bindingClass, e);
        }
    }

    /** A new presenter of the class named by type argument 0 of cls, or null for raw use. */
    public static BasePresenter newPresenter(Class<?> cls) {
        Class<?> presenterClass = BasePresenter.typeArgument(cls, 0);
        if (presenterClass == null || !BasePresenter.class.isAssignableFrom(presenterClass)) {
            return null;
        }
        try {
            return (BasePresenter) presenterClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create " + presenterClass, e);
        }
    }
}
