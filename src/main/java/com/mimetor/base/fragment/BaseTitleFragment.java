package com.mimetor.base.fragment;

import android.content.DialogInterface;
import android.support.annotation.ArrayRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.StringRes;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mimetor.base.R;

/**
 * A BaseFragment under a title bar: a Toolbar with a centred title, an optional back button and
 * menu items at the right; a tap on an item calls onMenuItemClick(id, title).
 */
public abstract class BaseTitleFragment extends BaseFragment {

    private Toolbar toolbar;
    private TextView titleView;

    @Override
    ViewGroup createRootView(LayoutInflater inflater, ViewGroup container) {
        ViewGroup root = (ViewGroup) inflater.inflate(R.layout.base_title_fragment, container, false);
        toolbar = root.findViewById(R.id.base_toolbar);
        titleView = root.findViewById(R.id.base_tv_title);
        toolbar.setVisibility(hasTitleBar() ? View.VISIBLE : View.GONE);
        toolbar.setOnMenuItemClickListener(item -> onMenuItemClick(item.getItemId(), String.valueOf(item.getTitle())));
        return root;
    }

    /** False hides the title bar. */
    protected boolean hasTitleBar() {
        return true;
    }

    /** True: initTitleBar puts a back button on the title bar. */
    protected boolean hasBackNavigation() {
        return false;
    }

    /** Handles a tap on the menu item id; returns whether it was handled. */
    protected boolean onMenuItemClick(int id, String title) {
        return false;
    }

    /** Shows the title bar, with a back button when hasBackNavigation says so. */
    protected void initTitleBar() {
        toolbar.setVisibility(View.VISIBLE);
        if (hasBackNavigation()) {
            enableBackNavigation();
        }
    }

    public Toolbar getToolbar() {
        return toolbar;
    }

    protected void setTitleText(String title) {
        titleView.setText(title);
    }

    /** A back button that does what the system back key does. */
    protected void enableBackNavigation() {
        setNavigationIcon(R.drawable.abc_ic_ab_back_material, v -> requireActivity().onBackPressed());
    }

    /** The button at the left of the title bar; a null icon removes it. */
    protected void setNavigationIcon(Integer icon, View.OnClickListener listener) {
        if (icon == null) {
            toolbar.setNavigationIcon(null);
        } else {
            toolbar.setNavigationIcon(icon);
        }
        toolbar.setNavigationOnClickListener(listener);
    }

    protected void addMenuItem(int id, String title) {
        toolbar.getMenu().add(Menu.NONE, id, Menu.NONE, title).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
    }

    protected void addMenuItem(int id, @DrawableRes int icon) {
        toolbar.getMenu().add(Menu.NONE, id, Menu.NONE, "").setIcon(icon)
                .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
    }

    /** Adds or updates the menu item id; a null icon shows the title only. */
    protected void setMenuItem(int id, String title, Integer icon, boolean visible, boolean enabled) {
        MenuItem item = toolbar.getMenu().findItem(id);
        if (item == null) {
            item = toolbar.getMenu().add(Menu.NONE, id, Menu.NONE, title);
            item.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        }
        item.setTitle(title);
        if (icon == null) {
            item.setIcon(null);
        } else {
            item.setIcon(icon);
        }
        item.setVisible(visible);
        item.setEnabled(enabled);
    }

    /** A message dialog with a positive and a negative button. */
    protected void showAlertDialog(boolean cancelable, @StringRes int message,
                                   @StringRes int positiveText, DialogInterface.OnClickListener positive,
                                   @StringRes int negativeText, DialogInterface.OnClickListener negative,
                                   DialogInterface.OnDismissListener onDismiss) {
        new AlertDialog.Builder(requireContext())
                .setCancelable(cancelable)
                .setMessage(message)
                .setPositiveButton(positiveText, positive)
                .setNegativeButton(negativeText, negative)
                .setOnDismissListener(onDismiss)
                .show();
    }

    /** A list dialog of the string array items; listener gets the index tapped. */
    protected void showItemsDialog(@ArrayRes int items, DialogInterface.OnClickListener listener) {
        new AlertDialog.Builder(requireContext())
                .setItems(items, listener)
                .show();
    }
}
