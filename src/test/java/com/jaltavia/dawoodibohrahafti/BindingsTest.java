/*
 * Checks every generated view binding class against the app theme. The test lists the class files
 * in the databinding package directory, calls each class's static inflate method by reflection,
 * and records each inflation that throws. Failures are collected rather than thrown, so one run
 * reports all broken layouts together. The final count pins how many bindings exist, so adding or
 * removing a layout changes the expected 43.
 */
package com.jaltavia.dawoodibohrahafti;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BindingsTest {

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        String pkg = "com.jaltavia.dawoodibohrahafti.databinding";
        // The package is read as a directory of class files on the test classpath.
        File dir = new File(getClass().getClassLoader().getResource(pkg.replace('.', '/')).toURI());
        List<String> failures = new ArrayList<>();
        int bound = 0;
        for (String name : dir.list()) {
            // Keeps only names ending in Binding.class and skips every other class in the package.
            if (!name.endsWith("Binding.class")) {
                continue;
            }
            Class<?> binding = Class.forName(pkg + "." + name.replace(".class", ""));
            ViewGroup parent = new FrameLayout(context);
            try {
                ViewBinding result;
                try {
                    Method inflate = binding.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
                    result = (ViewBinding) inflate.invoke(null, inflater, parent, false);
                } catch (NoSuchMethodException mergeLayout) {
                    Method inflate = binding.getMethod("inflate", LayoutInflater.class, ViewGroup.class);
                    result = (ViewBinding) inflate.invoke(null, inflater, parent);
                }
                assertNotNull(result.getRoot());
                bound++;
            } catch (InvocationTargetException e) {
                failures.add(binding.getSimpleName() + ": " + e.getCause());
            }
        }
        // Comparing against the empty string puts every collected failure into the assertion
        // message.
        assertEquals("", String.join("\n", failures));
        assertEquals(43, bound);
    }
}
