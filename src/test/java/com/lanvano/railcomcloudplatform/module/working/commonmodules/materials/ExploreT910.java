package com.lanvano.railcomcloudplatform.module.working.commonmodules.materials;

import com.lanvano.railcomcloudplatform.console.AppHost;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExploreT910 {
    @Test
    public void explore() throws Exception {
        AppHost h = new AppHost().start().login("admin", "123456");
        System.out.println(h.describe());
        for (String step : System.getProperty("steps", "").split(";")) {
            if (step.isEmpty()) continue;
            String[] p = step.split("=", 2);
            try {
                if (p[0].equals("click")) h.click(p[1]);
                else if (p[0].equals("row")) { String[] r = p[1].split(","); h.row(r[0], Integer.parseInt(r[1])); }
                else if (p[0].equals("type")) { String[] r = p[1].split(",", 2); h.type(r[0], r[1]); }
                else if (p[0].equals("scan")) h.scan(p[1]);
                else if (p[0].equals("back")) h.back();
                else if (p[0].equals("settle")) h.settle(Long.parseLong(p[1]));
            } catch (Throwable t) { t.printStackTrace(System.out); }
            System.out.println("=== after " + step + "\n" + h.describe());
        }
    }
}
