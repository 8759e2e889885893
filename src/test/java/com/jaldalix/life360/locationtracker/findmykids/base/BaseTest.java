/*
 * Drives the base activity and fragment with small subclasses under a plain Application, so the
 * app's own start does not run. RawScreen and RawFragment record each hook they get into a calls
 * list, and the tests compare that list with the expected order. MvpScreen names its presenter and
 * binding only through type arguments, and the tests check that the base class still gives it
 * both, attached to it and reading the intent.
 */
package com.jaldalix.life360.locationtracker.findmykids.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

import com.jaldalix.life360.locationtracker.findmykids.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * The base screens: a raw screen shows the view it builds and runs its hooks in order; an mvp
 * screen gets its binding inflated and its presenter and model attached.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BaseTest {

    /**
     * Used raw, with no type arguments, so the base makes no presenter, as the test checks.
     */
    public static class RawScreen extends BaseActivity {
        final List<String> calls = new ArrayList<>();
        TextView title;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            // The theme is set before super.onCreate so that what the base builds during creation
            // already has it.
            setTheme(R.style.AppTheme);
            super.onCreate(savedInstanceState);
        }

        // Screens name the content hook differently; this one uses inflateLayout.
        @Override
        public View inflateLayout() {
            // The view is kept so the test can check it is the one placed in the content.
            title = new TextView(this);
            title.setText("raw");
            calls.add("content");
            return title;
        }

        @Override
        public void init() {
            calls.add("init");
        }

        @Override
        public void onReloadRequested() {
            calls.add("data");
        }

        @Override
        public void setupNativeAd() {
            calls.add("ad");
        }
    }

    /**
     * The static inflate(LayoutInflater) has the shape of a generated binding's factory.
     */
    public static class TestBinding implements ViewBinding {
        final FrameLayout root;

        TestBinding(FrameLayout root) {
            this.root = root;
        }

        public static TestBinding inflate(LayoutInflater inflater) {
            return new TestBinding(new FrameLayout(inflater.getContext()));
        }

        @NonNull
        @Override
        public View getRoot() {
            return root;
        }
    }

    public static class TestModel extends BaseModel {
        String circleId;

        @Override
        public void readArguments() {
            // intent is the base model's field; MvpScreen's test puts "c1" there.
            circleId = intent.getStringExtra("circleId");
        }
    }

    public static class TestPresenter extends BasePresenter<TestModel, MvpScreen> {
        boolean initialized;

        @Override
        public void initialize() {
            // Set only when the base calls initialize(), so the test can see it was called.
            initialized = true;
        }
    }

    public static class MvpScreen extends BaseActivity<TestPresenter, TestBinding> {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            setTheme(R.style.AppTheme);
            super.onCreate(savedInstanceState);
        }
    }

    public static class RawFragment extends BaseFragment {
        final List<String> calls = new ArrayList<>();

        @Override
        public View createRootView() {
            calls.add("content");
            return new FrameLayout(requireContext());
        }

        @Override
        public void initViews(View view) {
            calls.add("view");
        }

        @Override
        public void initData(Bundle arguments) {
            // Reads the circle from the arguments, which the test sets before adding the fragment.
            calls.add("data " + arguments.getString("circleId"));
        }
    }

    @Test
    public void rawFragmentGetsItsViewThenItsArguments() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RawFragment fragment = new RawFragment();
        Bundle arguments = new Bundle();
        arguments.putString("circleId", "c3");
        fragment.setArguments(arguments);
        // commitNow runs the transaction at once, so every hook has run before the assertion.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        assertEquals(List.of("content", "view", "data c3"), fragment.calls);
    }

    @Test
    public void rawScreenShowsItsViewAndRunsHooksInOrder() {
        RawScreen screen = Robolectric.buildActivity(RawScreen.class).setup().get();
        // The content's first child must be the very view inflateLayout built.
        assertSame(screen.title, ((android.view.ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0));
        assertEquals(List.of("content", "init", "data", "ad"), screen.calls);
        assertNull(screen.presenter);
        // Both names must point at one object.
        assertTrue(screen.permissionHelper != null && screen.permissionHelper == screen.permissionRequester);
    }

    @Test
    public void mvpScreenGetsBindingPresenterAndModel() {
        // A throwaway activity serves as the intent's context; the circle it carries reaches the
        // model.
        Intent intent = new Intent(Robolectric.setupActivity(FragmentActivity.class), MvpScreen.class).putExtra("circleId", "c1");
        MvpScreen screen = Robolectric.buildActivity(MvpScreen.class, intent).setup().get();
        assertSame(screen.binding, screen.viewBinding);
        assertSame(screen.binding.root, ((android.view.ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0));
        assertSame(screen, screen.presenter.view);
        assertTrue(screen.presenter.initialized);
        assertEquals("c1", screen.presenter.model.circleId);
        assertTrue(screen.presenter.isViewAttached());

        // A second screen from the same intent is taken to destroy; the test fails if that throws.
        Robolectric.buildActivity(MvpScreen.class, intent).setup().destroy();
    }

    @Test
    public void presenterLetsGoOfTheViewOnDestroy() {
        // The screen is taken through its whole lifecycle before the presenter is looked at.
        MvpScreen screen = Robolectric.buildActivity(MvpScreen.class).setup().pause().stop().destroy().get();
        assertNull(screen.presenter.view);
        assertTrue(!screen.presenter.isAttached());
    }
}
