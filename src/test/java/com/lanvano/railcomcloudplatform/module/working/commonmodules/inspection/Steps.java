package com.lanvano.railcomcloudplatform.module.working.commonmodules.inspection;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;

import com.lanvano.railcomcloudplatform.console.AppHost;

import static org.robolectric.Shadows.shadowOf;

/** Steps on these screens beyond the host's commands: a returned result, the rows of the list shown. */
final class Steps {
    private Steps() {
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

    /** The row count of the list on the tab page shown. */
    static int shownRows(AppHost host) {
        return ((RecyclerView) host.find("rv_refreshable")).getAdapter().getItemCount();
    }
}
