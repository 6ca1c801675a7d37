package com.jaltavia.dawoodibohrahafti;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.GridView;
import android.widget.TextView;

import com.jaltavia.dawoodibohrahafti.Activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void launcherShowsMainMenu() {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage("com.jaltavia.dawoodibohrahafti");
        try (ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class, launch).setup()) {
            GridView grid = c.get().findViewById(R.id.grid);
            TestSupport.waitUntil(() -> grid.getCount() > 0);
            for (int i = 0; i < grid.getCount(); i++) {
                android.view.View v = grid.getAdapter().getView(i, null, grid);
                System.out.println(((TextView) v.findViewById(R.id.english_text)).getText());
            }
            assertEquals(19, grid.getCount());
        }
    }
}
