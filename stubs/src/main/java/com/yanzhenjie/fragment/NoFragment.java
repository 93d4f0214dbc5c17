/*
 * Stand-in for NoFragment of com.yanzhenjie:fragment 1.0.1 (not served by any registry), written
 * from Album 2.0.2's calls (its AlbumFragment, AlbumPreviewFragment, AlbumNullFragment): only the
 * members Album uses.
 */
package com.yanzhenjie.fragment;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;

/** A fragment with its own toolbar, started by another for a result as activities are. */
public class NoFragment extends Fragment {
    private Toolbar toolbar;
    private NoFragment starter;
    private int requestCode;
    private int resultCode = Activity.RESULT_CANCELED;
    private Bundle result;

    /** A new fragment of the class, with the arguments. */
    public final <T extends NoFragment> T fragment(Class<T> type, Bundle arguments) {
        return ((CompatActivity) getActivity()).fragment(type, arguments);
    }

    /** Shows the fragment over this one; its result comes to onFragmentResult when it finishes. */
    public final void startFragmentForResult(NoFragment fragment, int requestCode) {
        fragment.starter = this;
        fragment.requestCode = requestCode;
        ((CompatActivity) getActivity()).startFragment(fragment);
    }

    /** The result of a fragment this one started. */
    public void onFragmentResult(int requestCode, int resultCode, Bundle result) {
    }

    public final void setResult(int resultCode) {
        this.resultCode = resultCode;
    }

    public final void setResult(int resultCode, Bundle result) {
        this.resultCode = resultCode;
        this.result = result;
    }

    /** Goes back to the fragment that started this one with the result, or closes the activity. */
    public void finish() {
        if (starter == null) {
            getActivity().finish();
            return;
        }
        getFragmentManager().popBackStack();
        starter.onFragmentResult(requestCode, resultCode, result);
    }

    /** The fragment's toolbar: its options menu is made in it, its items go to onOptionsItemSelected. */
    public final void setToolbar(Toolbar toolbar) {
        this.toolbar = toolbar;
        onCreateOptionsMenu(toolbar.getMenu(), getActivity().getMenuInflater());
        toolbar.setOnMenuItemClickListener(this::onOptionsItemSelected);
    }

    /** The toolbar's back arrow, which goes back as the back key does. */
    public final void displayHomeAsUpEnabled(Drawable icon) {
        toolbar.setNavigationIcon(icon);
        toolbar.setNavigationOnClickListener(v -> getActivity().onBackPressed());
    }

    public final void displayHomeAsUpEnabled(int iconRes) {
        displayHomeAsUpEnabled(ContextCompat.getDrawable(getContext(), iconRes));
    }

    public final void setTitle(CharSequence title) {
        toolbar.setTitle(title);
    }
}
