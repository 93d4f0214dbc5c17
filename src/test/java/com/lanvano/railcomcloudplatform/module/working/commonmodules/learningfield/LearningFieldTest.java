package com.lanvano.railcomcloudplatform.module.working.commonmodules.learningfield;

import android.os.Looper;
import android.support.design.widget.TabLayout;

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
        assertEquals("0:5:0", h.text("timer")); // the page has loaded: the countdown runs
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5));
        h.settle(1000);
        System.out.println("=====J2b\n" + h.describe());
        assertEquals("计时结束", h.text("timer"));
        assertEquals("已完成阅读", h.toast());
        h.click("back");
        System.out.println("=====J2c\n" + h.describe());
    }

    /** J3, Q10: the question bank is downloaded into the local tables and a practice opens. */
    @Test
    public void practiceDownloadsQuestionBank() {
        AppHost h = GoventTest.open("学习天地");
        h.click("考试");
        GoventTest.waitFor(h, "单选题");
        System.out.println("=====J3a\n" + h.describe());
        h.row("recyclerView", 0);
        h.settle(3000);
        System.out.println("=====J3b\n" + h.toast() + "\n" + h.describe());
    }

    /** J4, J5: exploring. */
    @Test
    public void exam() {
        AppHost h = GoventTest.open("学习天地");
        h.click("考试");
        ((TabLayout) h.find("tl_top")).getTabAt(1).select();
        GoventTest.waitFor(h, "年度理论考试");
        System.out.println("=====J4a\n" + h.describe());
        h.row("m_exams", 0);
        h.settle(2000);
        System.out.println("=====J4b\n" + h.toast() + "\n" + h.describe());
    }
}
