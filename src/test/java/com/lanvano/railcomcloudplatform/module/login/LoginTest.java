package com.lanvano.railcomcloudplatform.module.login;

import com.lanvano.railcomcloudplatform.console.AppHost;
import com.lanvano.railcomcloudplatform.module.MainActivity;
import com.lanvano.railcomcloudplatform.module.mine.settings.PasswordAct;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    /** Clicks the resend view and reads the code the stand-in server "texts" (it writes it to stdout). */
    public static String smsCode(AppHost host, String resend) {
        return console(() -> host.click(resend), "verification code for \\S+ is (\\d+)");
    }

    /** What the app or the server writes while action runs, matched against regex (group 1). */
    public static String console(Runnable action, String regex) {
        PrintStream out = System.out;
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        System.setOut(new PrintStream(bytes, true));
        try {
            action.run();
        } finally {
            System.setOut(out);
        }
        out.print(bytes);
        Matcher m = Pattern.compile(regex).matcher(bytes.toString());
        assertTrue(regex, m.find());
        return m.group(1);
    }

    /** The server accepts the account and the push id; the cached user passes the gate to the main screen. */
    @Test
    public void loginOpensMainScreen() {
        AppHost host = new AppHost().start();
        String push = console(() -> host.login("admin", "123456"), "\"deviceNum\":\"([^\"]*)\"");

        assertTrue(push, push.matches("[0-9a-f]{32}")); // the push stand-in's registration id of this install
        assertTrue(String.valueOf(host.current()), host.current() instanceof MainActivity);
        host.click("我的");
        assertTrue(host.describe().contains("王建国"));
        assertTrue(host.describe().contains("工作台"));
    }

    /** A wrong password keeps the login screen and shows the server's message; an empty one the server's. */
    @Test
    public void wrongOrEmptyPasswordIsRefused() {
        AppHost host = new AppHost().start().login("admin", "wrong");

        assertTrue(host.current() instanceof LoginActivity);
        assertEquals("用户名或密码错误", host.toast());
        host.login("admin", "");
        assertTrue(host.current() instanceof LoginActivity);
        assertEquals("用户名或密码不能为空", host.toast());
    }

    /** The server says zhangsan must change the password: the change screen opens; the new one works at the next login. */
    @Test
    public void firstLoginForcesPasswordChange() {
        AppHost host = new AppHost().start().login("zhangsan", "123456");
        assertTrue(String.valueOf(host.current()), host.current() instanceof PasswordAct);
        String code = smsCode(host, "tv_resend");
        host.type("edt_code", code);
        host.type("edt_new_password", "123456");
        host.type("edt_conform_new_password", "123456");
        host.click("提交");
        assertEquals("密码修改成功", host.toast());
        host.login("zhangsan", "123456");
        assertTrue(String.valueOf(host.current()), host.current() instanceof MainActivity);
    }

    /** Reset a forgotten password with the SMS code; the server takes code and password in their fields. */
    @Test
    public void forgottenPasswordIsReset() {
        AppHost host = new AppHost().start();
        host.click("tv_forget_password");
        host.type("edt_account_number", "13800000003");
        String code = smsCode(host, "tv_resend");
        assertEquals("短信验证码发送成功", host.toast());
        host.type("edt_code", code);
        host.type("edt_new_password", "123456");
        host.type("edt_conform_new_password", "654321");
        host.click("提交");
        assertEquals("确认密码与新密码不一致", host.toast());
        host.type("edt_conform_new_password", "123456");
        host.click("提交");
        assertEquals("密码修改成功", host.toast());
        assertTrue(host.current() instanceof LoginActivity);
        host.login("lisi", "123456");
        assertTrue(String.valueOf(host.current()), host.current() instanceof MainActivity);
    }
}
