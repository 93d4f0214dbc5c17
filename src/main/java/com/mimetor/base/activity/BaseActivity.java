/*
 * Base activity that keeps itself in a Context field from onCreate on and swaps fragments into a
 * container through FragmentUtils.
 */
package com.mimetor.base.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;

import com.mimetor.base.util.FragmentUtils;

public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Set to this activity in onCreate; null before it runs.
     */
    protected Context activity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    protected void replaceFragment(Fragment fragment, int containerId) {
        FragmentUtils.replaceFragment(this, containerId, fragment, false);
    }

}
