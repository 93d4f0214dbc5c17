/*
 * Shows a fixed error screen by inflating frag_error through data binding and returning its root.
 * It loads no data, since initData is empty and the binding is only kept in a field.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.learningfield.exam;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.databinding.SimpleLayoutBinding;
import com.mimetor.base.fragment.BaseFragment;

public class ErrorFragment extends BaseFragment {
    SimpleLayoutBinding binding;
    @Override
    protected View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.frag_error, container, false);
        return binding.getRoot();
    }

    @Override
    protected void initData() {

    }
}
