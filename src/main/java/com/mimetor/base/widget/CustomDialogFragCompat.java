package com.mimetor.base.widget;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mimetor.base.R;
import com.mimetor.base.databinding.DialogStubBinding;

/**
 * Loading dialog: a spinner with an optional message, not cancelable by the user. Screens show it
 * with show(FragmentManager, tag) while a request runs and dismiss it when the result arrives.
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
        setCancelable(false);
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
