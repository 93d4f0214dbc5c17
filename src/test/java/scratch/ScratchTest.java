package scratch;
import com.lanvano.railcomcloudplatform.console.AppHost;
import com.lanvano.railcomcloudplatform.module.login.LoginActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
@RunWith(RobolectricTestRunner.class)
public class ScratchTest {
    @Test public void run() throws Exception {
        AppHost.serverUrl();
        AppHost host = new AppHost();
        java.lang.reflect.Field f = AppHost.class.getDeclaredField("stack"); f.setAccessible(true);
        ((java.util.List) f.get(host)).add(Robolectric.buildActivity(LoginActivity.class).setup());
        host.settle(0);
        System.out.println(host.describe());
        host.type("edt_account", "admin"); host.type("edt_password", "123456");
        host.click("btn_login");
        host.settle(3000);
        System.out.println(host.describe());
    }
}
