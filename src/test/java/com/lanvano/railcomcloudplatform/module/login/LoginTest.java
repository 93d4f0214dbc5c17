package com.lanvano.railcomcloudplatform.module.login;

import com.lanvano.railcomcloudplatform.console.AppHost;
import com.lanvano.railcomcloudplatform.module.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    /** A1, A2: the server accepts the account; the main screen opens with the user's menus. */
    @Test
    public void loginOpensMainScreen() {
        AppHost host = new AppHost().start().login("admin", "123456");

        assertTrue(String.valueOf(host.current()), host.current() instanceof MainActivity);
        assertTrue(host.describe().contains("王建国"));
        assertTrue(host.describe().contains("工作台"));
    }

    /** A wrong password keeps the login screen and shows the server's message. */
    @Test
    public void wrongPasswordShowsServerMessage() {
        AppHost host = new AppHost().start().login("admin", "wrong");

        assertTrue(host.current() instanceof LoginActivity);
        assertEquals("用户名或密码错误", host.toast());
    }
}
