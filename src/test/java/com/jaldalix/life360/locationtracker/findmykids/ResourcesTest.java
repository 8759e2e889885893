/*
 * Inflates every generated view binding in the app's databinding package under Robolectric, and
 * reports all failing layouts together in one failure. It finds the binding classes by listing the
 * compiled package directory on the test classpath. It then calls each class's static
 * inflate(LayoutInflater) through reflection, using a themed AppCompatActivity's inflater.
 */
package com.jaldalix.life360.locationtracker.findmykids;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    @Test
    public void everyBuiltBindingInflatesItsLayout() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // Set before any inflation, so layouts resolve theme attributes against R.style.AppTheme
        // through this activity's inflater.
        activity.setTheme(R.style.AppTheme);
        assertEquals("Family Locator", activity.getString(R.string.app_name));
        String pkg = getClass().getPackage().getName() + ".databinding";
        // dir.list() below needs the package to sit on the classpath as a directory of class
        // files.
        File dir = new File(ResourcesTest.class.getResource("/" + pkg.replace('.', '/')).toURI());
        List<String> failures = new ArrayList<>();
        int inflated = 0;
        for (String name : dir.list()) {
            if (!name.endsWith("Binding.class")) continue;
            // Drops the six characters of ".class", so FooBinding.class loads as FooBinding.
            Class<?> type = Class.forName(pkg + "." + name.substring(0, name.length() - 6));
            Method inflate;
            try {
                inflate = type.getMethod("inflate", LayoutInflater.class);
            } catch (NoSuchMethodException e) {
                continue; // built by hand by its screen
            }
            try {
                ViewBinding binding = (ViewBinding) inflate.invoke(null, activity.getLayoutInflater());
                assertNotNull(binding.getRoot());
                inflated++;
            } catch (Exception e) {
                // Reflection wraps what inflate threw in an InvocationTargetException, and its
                // cause is the useful part of the report.
                Throwable cause = e.getCause() != null ? e.getCause() : e;
                failures.add(type.getSimpleName() + ": " + cause);
            }
        }
        assertTrue(String.join("\n", failures), failures.isEmpty());
        // Stops the test from passing when no binding was found at all.
        assertTrue(inflated > 0);
    }
}
