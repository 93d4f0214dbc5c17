/*
 * Hosts the pick sign screen in a single container. onCreate reads inCode and isEdit from the
 * intent. Only when there is no saved state does it add the fragment registered as signPickFrag,
 * carrying both values.
 */
package com.lanvano.railcomcloudplatform.module.working.todomodules.sign.activity;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.google.common.base.Preconditions;
import com.chenenyu.router.Router;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.module.SigningViewModelFactory;
import com.lanvano.railcomcloudplatform.module.working.todomodules.sign.vm.SignPickVm;
import com.mimetor.base.activity.BaseActivity;

public class SignPickActivity extends BaseActivity {
	
	String inCode;
	boolean isEdit;
	
	/**
	 * Each call returns the SignPickVm held for the given fragment, created through the signing
	 * factory on first use. A null fragment fails in checkNotNull before any lookup happens.
	 */
	public static SignPickVm obtainVm(Fragment fragment) {
		return ViewModelProviders.of(fragment, SigningViewModelFactory.getInstance(Preconditions.checkNotNull(fragment)
				.requireActivity().getApplication()))
				.get(SignPickVm.class);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_container);
		Router.injectParams(this);
		if (savedInstanceState == null) {
			Fragment fragment = (Fragment) Router.build("signPickFrag")
					.with("inCode", inCode).with("isEdit", isEdit).getFragment(this);
			replaceFragment(fragment, R.id.fl_container);
		}
	}
}
