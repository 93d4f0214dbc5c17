/*
 * Hosts the borrow sign screen. onCreate reads borrowCode, actionUrl and isEdit from the intent.
 * On a fresh start it then builds the fragment registered as signBorrowFrag with all three values
 * and places it in the container. That fragment calls obtainVm to get its view model, scoped to
 * the fragment, from the signing factory.
 */
package com.lanvano.railcomcloudplatform.module.working.todomodules.sign.activity;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.google.common.base.Preconditions;
import com.chenenyu.router.Router;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.module.SigningViewModelFactory;
import com.lanvano.railcomcloudplatform.module.working.todomodules.sign.vm.SignBorrowVm;
import com.mimetor.base.activity.BaseActivity;

public class SignBorrowActivity extends BaseActivity {
	String borrowCode;
	String actionUrl;
	boolean isEdit;
	
	public static SignBorrowVm obtainVm(Fragment fragment) {
		return ViewModelProviders.of(fragment, SigningViewModelFactory.getInstance(Preconditions.checkNotNull(fragment)
				.requireActivity().getApplication()))
				.get(SignBorrowVm.class);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_container);
		// This must run before the fragment is built, because the three fields passed on below are
		// only set here.
		Router.injectParams(this);
		if (savedInstanceState == null) {
			Fragment fragment = (Fragment) Router.build("signBorrowFrag")
					.with("actionUrl", actionUrl).with("borrowCode", borrowCode)
					.with("isEdit", isEdit)
					.getFragment(this);
			replaceFragment(fragment, R.id.fl_container);
		}
	}
}
