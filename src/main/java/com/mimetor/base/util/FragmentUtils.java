package com.mimetor.base.util;

import android.support.annotation.IdRes;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

/**
 * Fragment transactions of the screens. The tag of an added fragment is its class name.
 */
public final class FragmentUtils {

    private FragmentUtils() {
    }

    /** Adds fragment into the container. */
    public static void addFragment(FragmentManager fm, @IdRes int containerId, Fragment fragment,
                                   boolean addToBackStack) {
        FragmentTransaction ft = fm.beginTransaction()
                .add(containerId, fragment, fragment.getClass().getName());
        commit(ft, fragment, addToBackStack);
    }

    /**
     * Adds fragment into the container over current: current is hidden when hideCurrent is set,
     * and the change is animated when animate is set.
     */
    public static void addFragment(FragmentActivity activity, @IdRes int containerId, Fragment fragment,
                                   boolean addToBackStack, Fragment current, boolean hideCurrent,
                                   boolean animate) {
        FragmentTransaction ft = begin(activity, current, hideCurrent, animate)
                .add(containerId, fragment, fragment.getClass().getName());
        commit(ft, fragment, addToBackStack);
    }

    /** Like addFragment, but a fragment that is already added is only shown again. */
    public static void showFragment(FragmentActivity activity, @IdRes int containerId, Fragment fragment,
                                    boolean addToBackStack, Fragment current, boolean hideCurrent,
                                    boolean animate) {
        FragmentTransaction ft = begin(activity, current, hideCurrent, animate);
        if (fragment.isAdded()) {
            ft.show(fragment);
        } else {
            ft.add(containerId, fragment, fragment.getClass().getName());
        }
        commit(ft, fragment, addToBackStack);
    }

    /** Puts fragment into the container in place of what it holds. */
    public static void replaceFragment(FragmentActivity activity, @IdRes int containerId, Fragment fragment,
                                       boolean addToBackStack) {
        FragmentTransaction ft = activity.getSupportFragmentManager().beginTransaction()
                .replace(containerId, fragment, fragment.getClass().getName());
        commit(ft, fragment, addToBackStack);
    }

    private static FragmentTransaction begin(FragmentActivity activity, Fragment current,
                                             boolean hideCurrent, boolean animate) {
        FragmentTransaction ft = activity.getSupportFragmentManager().beginTransaction();
        if (animate) {
            ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        }
        if (hideCurrent && current != null) {
            ft.hide(current);
        }
        return ft;
    }

    private static void commit(FragmentTransaction ft, Fragment fragment, boolean addToBackStack) {
        if (addToBackStack) {
            ft.addToBackStack(fragment.getClass().getName());
        }
        ft.commit();
    }
}
