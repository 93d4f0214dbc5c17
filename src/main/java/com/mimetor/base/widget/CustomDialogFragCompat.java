package com.mimetor.base.widget;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mimetor.base.R;
import com.mimetor.base.databinding.DialogStubBinding;

/**
 * Loading dialog: a spinner with an optional message, which a person can close. Screens show it with
 * show(FragmentManager, tag) while a request runs and dismiss it when the result arrives, if it is
 * visible by then.
 */
public class CustomDialogFragCompat extends DialogFragment {

    private static final String KEY_MESSAGE = "KEY_STRING_MESSAGE";

    public static CustomDialogFragCompat newInstance(String message) {
        Bundle args = new Bundle();
        args.putString(KEY_MESSAGE, message);
        CustomDialogFragCompat fragment = new CustomDialogFragCompat();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, 0);
    }

    /**
     * Shown at once, not on the manager's next pass: a result that came before that pass found the
     * dialog not yet visible, left it open and nothing closed it. In the middle of the manager's
     * pass (a screen starting) it cannot be added at once; it comes at the end of that pass then.
     */
    @Override
    public void show(FragmentManager manager, String tag) {
        super.show(manager, tag);
        try {
            manager.executePendingTransactions();
        } catch (IllegalStateException e) {
            // the manager is in its pass: it adds the dialog when that pass ends
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        DialogStubBinding binding = DataBindingUtil.inflate(inflater, R.layout.dialog_stub, container, false);
        // The stub holds the loading layout; its binding receives the data once it is inflated.
        if (!binding.viewStubProxy.isInflated()) {
            binding.viewStubProxy.getViewStub().inflate();
        }
        String message = getArguments() != null ? getArguments().getString(KEY_MESSAGE) : null;
        binding.setData(new DialogData(message != null ? message : getString(R.string.base_loading)));
        binding.executePendingBindings();
        return binding.getRoot();
    }

    /** What the loading layout shows. */
    public static class DialogData {
        private final String message;

        public DialogData(String message) {
            this.message = message;
        }

        public String getMessage() {
            return message;
        }
    }
}
