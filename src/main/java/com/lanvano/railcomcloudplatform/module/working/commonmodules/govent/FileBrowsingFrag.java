/*
 * Shows one local file in an embedded file view, with the file's name as the title. The directory
 * and name arrive as arguments and are injected into fields before the title is set. initData
 * opens the File built from both, and onDestroyView stops the display.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.govent;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chenenyu.router.Router;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.databinding.TencentFileBinding;
import com.mimetor.base.fragment.BaseTitleFragment;

import java.io.File;

public class FileBrowsingFrag extends BaseTitleFragment {

    // Filled from the arguments by FileBrowsingFrag$$Router$$ParamInjector
    String fileDir = "";

    String fileName;

    private TencentFileBinding binding;

    @Override
    protected View onCreateContentView(LayoutInflater inflater, ViewGroup container,
                                       Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.frag_case_detail, container, false);
        binding.setListener(this);

        // This has to run before setTitleText, which reads fileName.
        Router.injectParams(this);

        initTitleBar();
        setTitleText(fileName);

        return binding.getRoot();
    }

    @Override
    protected void initData() {
        binding.tencentFileView.displayFile(new File(fileDir, fileName));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This stops the file view's display once the fragment's view is torn down.
        binding.tencentFileView.stopDisplay();
    }
}
