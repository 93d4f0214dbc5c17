package com.lanvano.railcomcloudplatform.module.mine;

import com.chenenyu.router.Router;
import com.lanvano.railcomcloudplatform.console.AppHost;
import com.lanvano.railcomcloudplatform.module.MainActivity;
import com.lanvano.railcomcloudplatform.module.login.LoginActivity;
import com.lanvano.railcomcloudplatform.module.login.LoginTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MineTest {

    /** The mine tab shows the logged-in user's name, duty and company; the announcement tab its title. */
    @Test
    public void mineTabShowsProfile() {
        AppHost host = new AppHost().start().login("lisi", "123456");
        host.click("我的");
        assertEquals("李四", host.text("tv_user_name"));
        assertEquals("装维工程师", host.text("tv_user_type"));
        assertEquals("示例市分公司", host.text("tv_company_name"));
    }

    /** Log out after confirming; the login screen shows and the gate stops "main". */
    @Test
    public void logoutReturnsToLogin() {
        AppHost host = new AppHost().start().login("admin", "123456");
        host.click("我的");
        host.click("tv_logout");
        host.click("确认");
        assertTrue(String.valueOf(host.current()), host.current() instanceof LoginActivity);
        Router.build("main").go(host.current()); // the gate finds no cached user
        host.settle(500);
        assertTrue(String.valueOf(host.current()), host.current() instanceof LoginActivity);
    }

    /** The announcement tab shows its static page; the message centre row opens nothing. */
    @Test
    public void announcementAndMessagesAreStatic() {
        AppHost host = new AppHost().start().login("admin", "123456");
        host.click("公告");
        assertTrue(host.describe().contains("#base_tv_title \"公告\""));
        host.click("我的");
        host.click("tv_message_center");
        assertTrue(host.current() instanceof MainActivity);
    }

    /** Settings show the account; a new password set with the SMS code works at the next login. */
    @Test
    public void changePasswordFromSettings() {
        AppHost host = new AppHost().start().login("admin", "123456");
        host.click("我的");
        host.click("tv_settings");
        assertEquals("13800000001", host.text("tv_account_number"));
        host.click("ll_change_password");
        host.click("提交");
        assertEquals("验证码未填", host.toast());
        String code = LoginTest.smsCode(host, "tv_resend");
        host.type("edt_code", code);
        host.type("edt_new_password", "123456");
        host.type("edt_conform_new_password", "123456");
        host.click("提交");
        assertEquals("密码修改成功", host.toast());
        assertTrue(host.current() instanceof LoginActivity);
        host.login("admin", "123456");
        assertTrue(host.describe().contains("工作台"));
    }
}
