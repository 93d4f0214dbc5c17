/*
 * Shows WaitForSigningFrag in the container on a fresh start, and offers two lookups that give a
 * fragment its SigningVm1 or SigningVm2. Both lookups build the same factory from the fragment's
 * application and scope the view model to the fragment itself. As a result each fragment instance
 * gets its own view model, which survives configuration changes.
 */
package com.lanvano.railcomcloudplatform.module.working.todomodules.sign.activity;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.google.common.base.Preconditions;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.module.SigningViewModelFactory;
import com.lanvano.railcomcloudplatform.module.working.todomodules.sign.fragment.WaitForSigningFrag;
import com.lanvano.railcomcloudplatform.module.working.todomodules.sign.vm.SigningVm1;
import com.lanvano.railcomcloudplatform.module.working.todomodules.sign.vm.SigningVm2;
import com.mimetor.base.activity.BaseActivity;

public class WaitForSigningAct extends BaseActivity {
	
	public static SigningVm1 obtainSigningVm1(Fragment fragment) {
		return ViewModelProviders.of(fragment, SigningViewModelFactory.getInstance(Preconditions.checkNotNull(fragment).requireActivity().getApplication()))
				.get(SigningVm1.class);
	}
	
	public static SigningVm2 obtainSigningVm2(Fragment fragment) {
		return ViewModelProviders.of(fragment, SigningViewModelFactory.getInstance(Preconditions.checkNotNull(fragment).requireActivity().getApplication()))
				.get(SigningVm2.class);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_container);
		// This is skipped on recreation, where the fragment manager already restores the fragment.
		if (savedInstanceState == null) {
			replaceFragment(WaitForSigningFrag.newInstance(), R.id.fl_container);
		}
	}
}
