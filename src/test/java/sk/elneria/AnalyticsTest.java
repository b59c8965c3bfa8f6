/*
 * Checks under Robolectric that starting the app initialises the Umeng SDK, and that five screens
 * each record a session start on resume and an end on pause. For each screen the test moves the
 * main looper a minute ahead, notes the time, then builds and resumes the activity. It waits until
 * the SDK has stored "a_start_time" at or after that time in its shared preferences. It then moves
 * one second ahead, pauses, and waits the same way for "a_end_time". The static TestActivity.score
 * is set before any screen is built.
 */
package sk.elneria;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.umeng.commonsdk.UMConfigure;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystem;

import java.util.concurrent.TimeUnit;

import sk.elneria.activity.HotTitleActivity;
import sk.elneria.activity.MainActivity;
import sk.elneria.activity.QuestionsActivity;
import sk.elneria.activity.ResultActivity;
import sk.elneria.activity.TestActivity;
import sk.elneria.model.QuestionType;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsTest {

    /** The SDK records sessions on a thread of its own. */
    private static void awaitTimeFrom(SharedPreferences prefs, String key, long from) throws InterruptedException {
        // The deadline uses System.nanoTime, so the wait is capped at 10 seconds of wall time.
        long deadline = System.nanoTime() + TimeUnit.SECONDS.toNanos(10);
        // A missing key reads -1, below any from, so the loop keeps polling.
        while (prefs.getLong(key, -1) < from && System.nanoTime() < deadline) {
            Thread.sleep(20);
        }
        // The key is the message, so a failure names the time that never arrived.
        assertTrue(key, prefs.getLong(key, -1) >= from);
    }

    @Test
    public void appStartsUmengAndEachScreenReportsItsResumeAndPause() throws Exception {
        // Passes only if the application initialised the SDK before the test body runs.
        assertTrue(UMConfigure.getInitStatus());
        Context app = RuntimeEnvironment.getApplication();
        SharedPreferences session = app.getSharedPreferences("umeng_general_config", Context.MODE_PRIVATE);
        TestActivity.score = 2;
        Intent[] screens = {
                new Intent(app, MainActivity.class),
                QuestionsActivity.createIntent(app, QuestionType.SUCC),
                new Intent(app, HotTitleActivity.class),
                new Intent(app, TestActivity.class).putExtra("questionId", 69),
                new Intent(app, ResultActivity.class)};
        for (Intent screen : screens) {
            // Past the SDK's session continuation, so that each resume opens a session.
            ShadowLooper.idleMainLooper(60, TimeUnit.SECONDS);
            // The class is read from the intent's component, so one loop covers every screen;
            // asSubclass throws if the class is not an Activity.
            Class<? extends Activity> type = Class.forName(screen.getComponent().getClassName()).asSubclass(Activity.class);
            // Taken before setup, so a start time recorded during resume compares as at or after
            // it.
            long resumed = ShadowSystem.currentTimeMillis();
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, screen).setup();
            awaitTimeFrom(session, "a_start_time", resumed);
            // Moving the clock one second on keeps the pause time after the recorded start.
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            long paused = ShadowSystem.currentTimeMillis();
            controller.pause();
            awaitTimeFrom(session, "a_end_time", paused);
        }
    }
}
