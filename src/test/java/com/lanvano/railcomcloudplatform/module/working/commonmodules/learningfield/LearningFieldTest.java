package com.lanvano.railcomcloudplatform.module.working.commonmodules.learningfield;

import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.lanvano.railcomcloudplatform.console.AppHost;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.govent.GoventTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LearningFieldTest {

    /** J1, J2: materials list by category; reading an unread one for its time marks it read on the server. */
    @Test
    public void readMaterialForItsTimeMarksItRead() {
        AppHost h = GoventTest.open("学习天地");
        h.click("管理实务");
        assertTrue(GoventTest.waitFor(h, "安全生产管理办法").contains("规章制度"));
        h.row("recyclerView", 0);
        System.out.println("=====J2a\n" + h.describe());
        assertEquals("未开始计时", h.text("timer"));
        WebView web = (WebView) ((ViewGroup) h.find("web_container")).getChildAt(0);
        shadowOf(web).getWebChromeClient().onProgressChanged(web, 100); // the page has loaded
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5));
        h.settle(1000);
        System.out.println("=====J2b\n" + h.describe());
        assertEquals("计时结束", h.text("timer"));
        assertEquals("已完成阅读", h.toast());
        h.click("back");
        System.out.println("=====J2c\n" + h.describe());
    }

    /** J3: exploring. */
    @Test
    public void exam() {
        AppHost h = GoventTest.open("学习天地");
        h.click("考试");
        h.settle(2000);
        System.out.println("=====J3a\n" + h.describe());
        h.click("考试");
        h.settle(1000);
        System.out.println("=====J4a\n" + h.describe());
    }
}
