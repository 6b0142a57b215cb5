/*
 * Robolectric tests of the run-record screens against the server stub shared with RecordJobsTest.
 * The record list groups runs by day, newest first, and pages twenty days at a time. The run
 * detail lists each kilometre's pace and tags the fastest. The appeal control shows only for some
 * run statuses. Each test seeds runs through RecordJobsTest's static helpers, then opens a screen
 * and reads its visible texts, so setUp must refresh the shared server and token first.
 */
package com.dalradex.running;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dalradex.running.page.running_detail.RunningDetailActivity;
import com.dalradex.running.page.sunshine_record.SunshineRecordActivity;
import com.dalradex.shandong_school.AppTests;
import com.dalradex.shandong_school.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.run.repository.RunRepository;
import app.storage.UserInfoStorage;

import static com.dalradex.running.RecordJobsTest.api;
import static com.dalradex.running.RecordJobsTest.detailIntent;
import static com.dalradex.running.RecordJobsTest.open;
import static com.dalradex.running.RecordJobsTest.pull;
import static com.dalradex.running.RecordJobsTest.run;
import static com.dalradex.running.RecordJobsTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The rules the record jobs rest on: day groups and paging, the pace of each kilometre, which runs may appeal. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RecordRulesTest {

    @Before
    public void setUp() {
        RecordJobsTest.server = AppTests.server();
        // Clears runs left by earlier tests; the exact item counts below depend on only this
        // test's runs.
        RecordJobsTest.server.reset();
        RecordJobsTest.token = RecordJobsTest.login("13800000000");
    }

    @Test
    public void recordsComeInDayGroupsNewestFirstTwentyDaysAPage() throws Exception {
        // Runs backdated 20 days down to 1, plus today's, make 21 days: one more than a page, so
        // page one holds days 0 to 19 and page two only day 20.
        for (int day = 20; day >= 1; day--) {
            RecordJobsTest.server.backdate(run(1, new int[]{1000, 300}), day);
        }
        run(1, new int[]{1000, 300});
        run(1, new int[]{2000, 600});
        // Stores the server's current sunshine summary, today's runs included, before the record
        // screen opens.
        UserInfoStorage.setSunshineRunningDetail(new RunRepository().querySunRunAbstractInfo().toBlocking().first().data);
        Activity records = open(SunshineRecordActivity.class, new Intent());
        RecyclerView list = records.findViewById(R.id.recycler_sunshine_record_list);
        // the header, then a page of 20 days: today's two runs under one day with its totals
        AppTests.await(() -> list.getAdapter().getItemCount() == 21);
        // Child 0 is the header, so child 1 is today's group; its durations of 300 s and 600 s add
        // up to 00:15:00.
        List<String> today = texts(list.getChildAt(1));
        assertEquals(day(0), today.get(0));
        assertEquals(Arrays.asList("00:15:00", "2.00", "1.00"), Arrays.asList(today.get(1), today.get(3), today.get(8)));
        // pulling up brings the next page: the oldest day
        View layout = records.findViewById(R.id.refreshlayout_sunshine_record_list);
        // A negative drag pulls upward, which asks for the next page.
        pull(layout, -600);
        AppTests.await(() -> list.getAdapter().getItemCount() == 22);
        // A holder exists only for laid-out items, so position 21 is scrolled to and the looper
        // idled before it is read.
        list.scrollToPosition(21);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(day(20), texts(list.findViewHolderForAdapterPosition(21).itemView).get(0));
        // and that was the last: pulling up again only shows so
        layout.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 800, 0));
        layout.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 100, 760, 0));
        layout.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 100, 200, 0));
        assertTrue(texts(layout).contains("没有更多了"));
    }

    private static String day(int daysAgo) {
        // Pinned to Asia/Shanghai so the label does not follow the test machine's zone; day(20) is
        // the date twenty days before today there.
        return DateTimeFormatter.ofPattern("MM月dd日").format(LocalDate.now(ZoneId.of("Asia/Shanghai")).minusDays(daysAgo));
    }

    @Test
    public void eachKilometreHasItsPaceAndOnlyTheFastestOfSeveralIsMarked() throws Exception {
        // Three full kilometres and a 400 m remainder; kilometres 2 and 3 tie at 280 s, and both
        // get the fastest tag, while the remainder row is labelled <4.
        String code = run(1, new int[]{1000, 300}, new int[]{1000, 280}, new int[]{1000, 280}, new int[]{400, 120});
        assertEquals("1 05'00\" 100 | 2 最快 04'40\" 96 | 3 最快 04'40\" 96 | <4 05'00\" 100", paces(code));
        // A single kilometre has nothing to compare with, so it gets no tag.
        assertEquals("1 05'00\" 100", paces(run(1, new int[]{1000, 300})));
    }

    /** Each kilometre row of the run's detail: number, fastest tag, pace, bar progress. */
    private static String paces(String code) throws Exception {
        RunningDetailActivity detail = open(RunningDetailActivity.class, detailIntent(code));
        ViewGroup rows = detail.findViewById(R.id.ll_pace_per_kilometer);
        // Rows are filled after the detail loads, so the loop waits until there is at least one.
        AppTests.await(() -> rows.getChildCount() > 0);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            // Each row's texts joined by spaces, then its bar's progress; rows are joined with " |
            // ".
            out.add(String.join(" ", texts(row)) + " " + ((ProgressBar) row.findViewById(R.id.progress_pace)).getProgress());
        }
        return String.join(" | ", out);
    }

    @Test
    public void onlyAnInvalidRunMayBeAppealedAndAnAppealingOneShowsSo() throws Exception {
        Map<String, String> shown = new LinkedHashMap<>();
        // A valid 2 km run: no appeal control.
        shown.put("valid", status(run(1, new int[]{2000, 600})));
        // Started and finished through the raw API with status 0 and an interruption reason, so
        // this run is invalid but still shows no control.
        String interrupted = api("run/startSunRun", new JSONObject().fluentPut("schoolCode", "SD0101")
                .fluentPut("subSchoolCode", "SD0101-01").fluentPut("lat", 36.65).fluentPut("lng", 117.12)).getString("runRecordCode");
        api("run/finishSunRun", new JSONObject().fluentPut("runRecordCode", interrupted).fluentPut("status", "0").fluentPut("invalidReasons",
                new JSONArray().fluentAdd(new JSONObject().fluentPut("invalidType", 5).fluentPut("invalidDetail", "跑步中断"))));
        shown.put("interrupted", status(interrupted));
        // Four 1 km runs; the first is left as it is, and the other three are appealed.
        String[] codes = {run(1, new int[]{1000, 300}), run(1, new int[]{1000, 300}), run(1, new int[]{1000, 300}), run(1, new int[]{1000, 300})};
        shown.put("invalid", status(codes[0]));
        for (int i = 1; i < 4; i++) {
            api("run/appealRunRecord", new JSONObject().fluentPut("runRecordCode", codes[i]).fluentPut("problemContent", "定位漂移"));
        }
        // codes[2] is rejected and codes[3] approved, while codes[1] stays pending.
        RecordJobsTest.server.resolveAppeal(codes[2], false, "不予通过");
        RecordJobsTest.server.resolveAppeal(codes[3], true, null);
        shown.put("appealing", status(codes[1]));
        shown.put("rejected", status(codes[2]));
        shown.put("approved", status(codes[3]));
        // LinkedHashMap keeps insertion order, so toString lists the cases as they were added.
        assertEquals("{valid=, interrupted=, invalid=去申诉 enabled, appealing=申诉中 disabled, rejected=, approved=}", shown.toString());
    }

    /** The appeal control of the run's detail as the user sees it: its text and whether it takes a tap. */
    private static String status(String code) throws Exception {
        RunningDetailActivity detail = open(RunningDetailActivity.class, detailIntent(code));
        // Waits until the detail's data is bound (the km unit shown and the time filled), so the
        // appeal block is read in its final state.
        AppTests.await(() -> !texts(detail.getWindow().getDecorView()).isEmpty() && texts(detail.getWindow().getDecorView()).contains("公里")
                && !((TextView) detail.findViewById(R.id.tv_time)).getText().toString().isEmpty());
        View block = detail.findViewById(R.id.rl_appeal_status);
        TextView status = detail.findViewById(R.id.tv_appeal_status);
        // A hidden block reads as an empty string; otherwise its text plus whether it is enabled.
        return block.getVisibility() != View.VISIBLE ? "" : status.getText() + (status.isEnabled() ? " enabled" : " disabled");
    }
}
