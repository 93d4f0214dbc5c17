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
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LearningFieldTest {

    /** Materials list by category; reading an unread one for its time marks it read on the server, and it opens untimed then. */
    @Test
    public void readMaterialForItsTimeMarksItRead() {
        AppHost h = GoventTest.open("学习天地");
        h.click("管理实务");
        assertTrue(GoventTest.waitFor(h, "安全生产管理办法").contains("规章制度"));
        h.row("recyclerView", 0);
        assertTrue(h.text("timer"), h.text("timer").matches("0:[45]:\\d+")); // the page has loaded: the 5 minutes run
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5));
        h.settle(1000);
        assertEquals("计时结束", h.text("timer"));
        assertEquals("已完成阅读", h.toast());
        h.click("back");
        h.click("btn_statu");
        h.click("btn_no_read");
        h.settle(1000);
        assertFalse(h.describe(), h.describe().contains("#tv_title \"安全生产管理办法\"")); // read now: not among the unread
        h.click("btn_statu");
        h.click("btn_read");
        h.row("recyclerView", 0);
        assertTrue(h.describe(), h.describe().contains("学习园地阅读") && !h.describe().contains("#timer")); // not timed again
    }

    /** The question bank is downloaded into the local tables and the practice shows its questions. */
    @Test
    public void practiceDownloadsQuestionBank() {
        AppHost h = GoventTest.open("学习天地");
        h.click("考试");
        GoventTest.waitFor(h, "单选题");
        h.row("recyclerView", 0);
        String page = GoventTest.waitFor(h, "登高作业必须佩戴什么?");
        assertEquals("题库更新成功", h.toast());
        assertTrue(page, page.contains("第1题  登高作业必须佩戴什么?（单选题）"));
    }

    /** A comprehensive exam already taken is refused; a simulation exam is answered, handed in and scored; a question of the score shows. */
    @Test
    public void takeExamAndHandIn() {
        AppHost h = GoventTest.open("学习天地");
        h.click("考试");
        ((TabLayout) h.find("tl_top")).getTabAt(1).select();
        GoventTest.waitFor(h, "#tv_exam_name \"年度理论考试\"");
        h.row("z_exams", 0);
        assertEquals("你已参加过该场考试", h.toast());
        h.row("m_exams", 0);
        GoventTest.waitFor(h, "开始考试");
        h.click("开始考试");
        h.click("done");
        assertTrue(h.describe().contains("还有2题还未选择答案"));
        h.click("继续考试");
        h.click(h.find("m_false") != null ? "m_false" : "A、安全带"); // one question a page, in a shuffled order
        h.scroll("下一题");
        h.click("下一题");
        h.click(h.find("m_false") != null ? "m_false" : "A、安全带");
        h.scroll("done");
        h.click("done");
        assertTrue(h.describe().contains("您确定要提交试卷?"));
        h.click("确定交卷");
        assertEquals("100分", GoventTest.waitFor(h, "成绩").contains("#score") ? h.text("score") : null);
        h.row("recycler_view", 0);
        assertTrue(h.describe(), h.describe().contains("第1题.") && h.text("topic_answer").startsWith("正确答案:"));
    }

    /** Putting off a hand-in asked for from back leaves the exam's clock running. */
    @Test
    public void examClockRunsOnAfterHandInIsPutOff() {
        AppHost h = GoventTest.open("学习天地");
        h.click("考试");
        ((TabLayout) h.find("tl_top")).getTabAt(1).select();
        GoventTest.waitFor(h, "#tv_exam_name \"年度理论考试\"");
        h.row("m_exams", 0);
        GoventTest.waitFor(h, "开始考试");
        h.click("开始考试");
        h.click("back");
        h.click("确定交卷");
        h.click("继续考试");
        String shown = h.text("countdown_time");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        h.settle(0);
        assertNotEquals(shown, h.text("countdown_time"));
    }

    /** My results list the server's grades. */
    @Test
    public void resultsListGrades() {
        AppHost h = GoventTest.open("学习天地");
        h.click("考试");
        ((TabLayout) h.find("tl_top")).getTabAt(1).select();
        h.settle(500);
        h.click("menu_item_reply_history");
        String grades = GoventTest.waitFor(h, "安全知识练习");
        assertTrue(grades, grades.contains("考试成绩") && grades.contains("2026-12-02 10:20:00"));
    }
}
