/*
 * Shows the activity_mazar_list layout and adds no behaviour beyond the standard AppCompatActivity
 * lifecycle.
 */
package com.jaltavia.dawoodibohrahafti.Activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.jaltavia.dawoodibohrahafti.R;

public class MazarListActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mazar_list);
    }
}
