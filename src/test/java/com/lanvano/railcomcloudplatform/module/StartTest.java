package com.lanvano.railcomcloudplatform.module;

import com.lanvano.railcomcloudplatform.console.AppHost;
import com.lanvano.railcomcloudplatform.module.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /** No user is logged in: the splash screen's "main" route is intercepted and the login screen shows. */
    @Test
    public void startWithoutUserEndsOnLogin() {
        AppHost host = new AppHost().start();

        assertTrue(String.valueOf(host.current()), host.current() instanceof LoginActivity);
        assertNotNull(host.find("edt_account"));
        assertNotNull(host.find("edt_password"));
        assertNotNull(host.find("btn_login"));
    }
}
