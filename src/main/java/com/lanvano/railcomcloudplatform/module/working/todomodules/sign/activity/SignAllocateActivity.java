/*
 * Hosts the allocation sign screen. onCreate first fills allotCode and isEdit from the intent.
 * Then, on a fresh start only, it builds the fragment registered as signAllocateFrag with those
 * same two values and places it in the container. obtainVm gives that fragment a view model from
 * the signing factory for the application.
 */
package com.lanvano.railcomcloudplatform.module.working.todomodules.sign.activity;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.google.common.base.Preconditions;
import com.chenenyu.router.Router;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.module.SigningViewModelFactory;
import com.lanvano.railcomcloudplatform.module.working.todomodules.sign.vm.SignAllocateVm;
import com.mimetor.base.activity.BaseActivity;

public class SignAllocateActivity extends BaseActivity {
	String allotCode;
	boolean isEdit;
	
	public static SignAllocateVm obtainVm(Fragment fragment) {
		return ViewModelProviders.of(fragment, SigningViewModelFactory.getInstance(Preconditions.checkNotNull(fragment)
				.requireActivity().getApplication()))
				.get(SignAllocateVm.class);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_container);
		Router.injectParams(this);
		// A restored instance already gets its fragment back from the fragment manager, so adding
		// another one here would stack a duplicate.
		if (savedInstanceState == null) {
			Fragment fragment = (Fragment) Router.build("signAllocateFrag")
					.with("allotCode", allotCode).with("isEdit", isEdit).getFragment(this);
			replaceFragment(fragment, R.id.fl_container);
		}
	}
}
