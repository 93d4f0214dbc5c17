/*
 * Stand-in for CompatActivity of com.yanzhenjie:fragment 1.0.1 (not served by any registry), written
 * from Album 2.0.2's calls (its AlbumActivity): only the members Album uses.
 */
package com.yanzhenjie.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;

/** An activity that shows its NoFragments one over another in one container. */
public abstract class CompatActivity extends AppCompatActivity {

    /** The id of the container the fragments are shown in. */
    protected abstract int fragmentLayoutId();

    /** A new fragment of the class, with the arguments. */
    @SuppressWarnings("unchecked")
    public final <T extends NoFragment> T fragment(Class<T> type, Bundle arguments) {
        return (T) Fragment.instantiate(this, type.getName(), arguments);
    }

    /** Shows the fragment over the one showing; back brings that one again. */
    public final void startFragment(NoFragment fragment) {
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        Fragment top = manager.findFragmentById(fragmentLayoutId());
        if (top != null) {
            transaction.hide(top);
        }
        transaction.add(fragmentLayoutId(), fragment).addToBackStack(null).commit();
    }

    /** Finishes the top fragment if one is under it; false when it is the only one. */
    public boolean onBackStackFragment() {
        FragmentManager manager = getSupportFragmentManager();
        if (manager.getBackStackEntryCount() > 1) {
            ((NoFragment) manager.findFragmentById(fragmentLayoutId())).finish();
            return true;
        }
        return false;
    }
}
