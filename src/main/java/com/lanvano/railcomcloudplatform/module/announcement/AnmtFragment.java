/*
 * Shows the announcement screen inside the base title fragment. The content view is inflated from
 * frag_announcement through data binding, and the title is set once the view exists. The view and
 * data setup hooks are left empty.
 */
package com.lanvano.railcomcloudplatform.module.announcement;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.databinding.PlainConstraintBinding;
import com.mimetor.base.fragment.BaseTitleFragment;

/**
 * 公告页面
 */

public class AnmtFragment extends BaseTitleFragment {

    private PlainConstraintBinding binding;

    /**
     * Creates the fragment with an empty argument bundle, so getArguments() is non-null later.
     */
    public static AnmtFragment newInstance() {
        Bundle args = new Bundle();
        AnmtFragment fragment = new AnmtFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View onCreateContentView(LayoutInflater inflater, ViewGroup container,
                                     Bundle savedInstanceState) {
        // Passes false for attachToParent because the fragment machinery attaches the returned
        // root, not the inflater.
        binding = DataBindingUtil.inflate(inflater, R.layout.frag_announcement, container, false);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setTitleText(getString(R.string.announcement));
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
