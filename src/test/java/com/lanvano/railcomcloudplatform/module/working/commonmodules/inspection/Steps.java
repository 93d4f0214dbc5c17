package com.lanvano.railcomcloudplatform.module.working.commonmodules.inspection;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.lanvano.railcomcloudplatform.console.AppHost;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.robolectric.Shadows.shadowOf;

/** What a person does on these screens that the host has no command for: the search key, a popup row, a list dialog's row, a returned result. */
final class Steps {
    private Steps() {
    }

    /** Presses the keyboard's search key in a field. */
    static void search(AppHost host, String field) {
        host.find(field).requestFocus();
        shadowOf(host.current()).setCurrentFocus(host.find(field));
        ((TextView) host.find(field)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        host.settle(1500);
    }

    /** Taps row n of the open popup list (a ListPopupWindow's). */
    static void popupRow(AppHost host, int n) {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView list = find(popup.getContentView());
        list.performItemClick(list.getAdapter().getView(n, null, list), n, n);
        host.settle(1500);
    }

    private static ListView find(View v) {
        if (v instanceof ListView) {
            return (ListView) v;
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                ListView l = find(((android.view.ViewGroup) v).getChildAt(i));
                if (l != null) {
                    return l;
                }
            }
        }
        return null;
    }

    /** Taps row n of the open list dialog (AlertDialog with items). */
    static void dialogRow(AppHost host, int n) {
        ListView list = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        list.performItemClick(list.getAdapter().getView(n, null, list), n, n);
        host.settle(1500);
    }

    /** Clicks a view that finishes the current activity with a result, and hands the result to the activity under it. */
    static void clickReturning(AppHost host, String name) {
        Activity child = host.current();
        host.click(name);
        Activity parent = host.current();
        if (parent != child) {
            shadowOf(parent).receiveResult(child.getIntent(),
                    shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
            host.settle(1500);
        }
    }

    /** Taps row n of the tab page's list that has it (tabs keep their neighbours' lists, same id, laid out beside it). */
    static void pageRow(AppHost host, String list, int n) {
        for (android.support.v7.widget.RecyclerView rv : lists(host.current().getWindow().getDecorView(), list, new java.util.ArrayList<>())) {
            rv.scrollToPosition(n);
            host.settle(0);
            if (rv.findViewHolderForAdapterPosition(n) != null) {
                rv.findViewHolderForAdapterPosition(n).itemView.performClick();
                host.settle(1500);
                return;
            }
        }
        throw new IllegalStateException("no list " + list + " on screen");
    }

    private static java.util.List<android.support.v7.widget.RecyclerView> lists(View v, String id, java.util.List<android.support.v7.widget.RecyclerView> out) {
        if (v instanceof android.support.v7.widget.RecyclerView && v.getId() != View.NO_ID
                && id.equals(v.getResources().getResourceEntryName(v.getId()))) {
            out.add((android.support.v7.widget.RecyclerView) v);
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                lists(((android.view.ViewGroup) v).getChildAt(i), id, out);
            }
        }
        return out;
    }

    /** The row count of the list on the tab page shown (the pager keeps its neighbours laid out beside it). */
    static int shownRows(AppHost host) {
        return shownList(host).getAdapter().getItemCount();
    }

    /** Taps row n of the list on the tab page shown. */
    static void shownRow(AppHost host, int n) {
        android.support.v7.widget.RecyclerView rv = shownList(host);
        rv.scrollToPosition(n);
        host.settle(0);
        rv.findViewHolderForAdapterPosition(n).itemView.performClick();
        host.settle(1500);
    }

    private static android.support.v7.widget.RecyclerView shownList(AppHost host) {
        android.support.v4.view.ViewPager pager = (android.support.v4.view.ViewPager) host.find("vp_bottom");
        for (int i = 0; i < pager.getChildCount(); i++) {
            try {
                java.lang.reflect.Field f = android.support.v4.view.ViewPager.LayoutParams.class.getDeclaredField("position");
                f.setAccessible(true);
                if (f.getInt(pager.getChildAt(i).getLayoutParams()) == pager.getCurrentItem()) {
                    return lists(pager.getChildAt(i), "rv_refreshable", new java.util.ArrayList<>()).get(0);
                }
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        throw new IllegalStateException("no page shown");
    }
}
