/*
 * Finds every ViewBinding class in the app's and common_dealer's databinding packages by scanning
 * class-path folders. It then calls each class's static inflate(LayoutInflater) by reflection,
 * using an inflater from a themed FragmentActivity. Exceptions thrown inside inflate are collected
 * instead of stopping the loop, so one run reports every failing binding together. The count check
 * keeps a scan that found nothing from passing.
 */
package com.belnelin.ddtb.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;

import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

import com.belnelin.ddtb.R;
import com.facebook.drawee.backends.pipeline.Fresco;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Every view binding of the app and of common_dealer inflates its layout and finds every view it
 * binds, with the type it declares.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp-hdpi")
public class BindingsInflateTest {

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        // Fresco is initialized before inflating, and the check keeps a later test in the same
        // process from initializing it a second time.
        if (!Fresco.hasBeenInitialized()) {
            Fresco.initialize(RuntimeEnvironment.getApplication());
        }
        // an activity's context, as the screens and the views that take their activity give it
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).create().get();
        // The app theme lets theme attributes used by the layouts resolve.
        activity.setTheme(R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(activity);
        List<String> failures = new ArrayList<>();
        int count = 0;
        for (String pkg : new String[]{"com.belnelin.ddtb.databinding", "com.landario.common_dealer.databinding"}) {
            for (Class<?> type : bindingClasses(pkg)) {
                count++;
                // A binding without inflate(LayoutInflater) throws here, outside the try, and
                // fails the whole test instead of being collected.
                Method inflate = type.getMethod("inflate", LayoutInflater.class);
                try {
                    ViewBinding binding = (ViewBinding) inflate.invoke(null, inflater);
                    assertNotNull(binding.getRoot());
                } catch (InvocationTargetException e) {
                    // The cause is what inflate threw, such as a view it binds that is missing or
                    // has another type.
                    failures.add(type.getSimpleName() + ": " + e.getCause());
                }
            }
        }
        assertTrue("bindings found: " + count, count > 0);
        // The message lists the failures one per line, so all of them show at once.
        assertEquals(String.join("\n", failures), 0, failures.size());
    }

    private static Set<Class<?>> bindingClasses(String pkg) throws Exception {
        // The LinkedHashSet keeps scan order and drops a class found in more than one folder.
        Set<Class<?>> classes = new LinkedHashSet<>();
        // every folder of the package on the class path: the tests' own holds no binding
        for (URL url : Collections.list(BindingsInflateTest.class.getClassLoader().getResources(pkg.replace('.', '/')))) {
            // Each resource URL is turned into a File and listed, so classes are found where the
            // package is a folder.
            for (File file : new File(url.toURI()).listFiles()) {
                String name = file.getName();
                if (name.endsWith("Binding.class")) {
                    // Dropping the six characters of ".class" turns "ActivityMainBinding.class"
                    // into "ActivityMainBinding".
                    Class<?> type = Class.forName(pkg + "." + name.substring(0, name.length() - 6));
                    // Classes whose names end in Binding but are not view bindings are skipped.
                    if (ViewBinding.class.isAssignableFrom(type)) {
                        classes.add(type);
                    }
                }
            }
        }
        return classes;
    }
}
