/*
 * Drives MainActivity under Robolectric. It covers tab switching and fragment reuse, the hot
 * list's row and the intro it opens, and the recommend page's banner, tiles and rows. It also
 * covers a tile's category list with its row and back button, and pull-to-refresh. Each test gets
 * a freshly resumed activity from the @Before method. select taps a tab by id and runs the looper,
 * so the fragment transaction is done before anything is checked. Fragments are looked up by their
 * "hot" and "recommend" tags.
 */
package sk.elneria.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.vellavel.mentaltest.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import sk.elneria.adapter.HomepageAdapter;
import sk.elneria.bean.HomepageEntity;
import sk.elneria.model.QuestionType;
import sk.renrotia.recyclerview.LRecyclerViewAdapter;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity activity;
    private FragmentManager fragments;

    @Before
    public void start() {
        // setup runs create through resume, so the hot fragment is already showing.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        fragments = activity.getSupportFragmentManager();
    }

    private void select(int itemId) {
        ((BottomNavigationView) activity.findViewById(R.id.navigation)).setSelectedItemId(itemId);
        // Tapping commits a fragment transaction that runs only once the looper is idled.
        ShadowLooper.idleMainLooper();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private RecyclerView recommendList() {
        select(R.id.navigation_recommend);
        // The recommend fragment exists only after the first switch to it, so the tab is selected
        // first.
        return (RecyclerView) fragments.findFragmentByTag("recommend").getView().findViewById(R.id.list_recycler);
    }

    @Test
    public void opensOnHotAndSwitchesTabsReusingEachFragment() {
        BottomNavigationView navigation = activity.findViewById(R.id.navigation);
        // Item 0 is the hot tab and item 1 the recommend tab, matching the ids the listener
        // checks.
        assertEquals("热门", navigation.getMenu().getItem(0).getTitle().toString());
        assertEquals("推荐", navigation.getMenu().getItem(1).getTitle().toString());
        Fragment hot = fragments.findFragmentByTag("hot");
        assertTrue(hot.isVisible());
        // The hot list already holds its 20 items after the first load.
        assertEquals(20, ((RecyclerView) activity.findViewById(R.id.recyclerView)).getAdapter().getItemCount());

        select(R.id.navigation_recommend);
        Fragment recommend = fragments.findFragmentByTag("recommend");
        assertTrue(recommend.isVisible());
        // Switching hides the other fragment instead of removing it, so hot is still attached.
        assertTrue(hot.isHidden());

        select(R.id.navigation_hot);
        // assertSame shows that the second visit reuses the same instance instead of creating a
        // new one.
        assertSame(hot, fragments.findFragmentByTag("hot"));
        assertFalse(hot.isHidden());
        assertTrue(recommend.isHidden());

        select(R.id.navigation_recommend);
        assertSame(recommend, fragments.findFragmentByTag("recommend"));
        assertTrue(hot.isHidden());
        assertFalse(recommend.isHidden());
    }

    @Test
    public void hotRowShowsItsTestAndOpensItsIntro() {
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        View row = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("你的目标感有多强", text(row, R.id.text_title));
        assertEquals("成功", text(row, R.id.title_classify));

        row.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(HotTitleActivity.class.getName(), intent.getComponent().getClassName());
        // The intent carries question_id, the key that HotTitleActivity reads.
        assertEquals(91, intent.getIntExtra("question_id", 0));
        // Robolectric records started activities without launching them, so the intro is built by
        // hand from the captured intent.
        HotTitleActivity intro = Robolectric.buildActivity(HotTitleActivity.class, intent).setup().get();
        assertEquals("你的目标感有多强", intro.mTextviewTitle.getText().toString());
        assertEquals("几个日常选择，看出你做事有没有清晰的方向。", intro.mTextviewBody.getText().toString());
    }

    @Test
    public void recommendShowsBannerTilesAndRows() {
        RecyclerView list = recommendList();
        // One banner, 4 tiles and 14 rows, as HomepageAdapter's getItemCount adds them up.
        assertEquals(1 + 4 + 14, list.getAdapter().getItemCount());
        // The pager has one page per entry of A, here 4.
        assertEquals(4, ((ViewPager) list.findViewById(R.id.banner_pager)).getAdapter().getCount());

        String[] tiles = {"情感测试", "成功测试", "性格测试", "另类测试"};
        int rowTop = list.findViewHolderForAdapterPosition(1).itemView.getTop();
        for (int i = 0; i < tiles.length; i++) {
            View tile = list.findViewHolderForAdapterPosition(1 + i).itemView;
            assertEquals(tiles[i], text(tile, R.id.item_title));
            // All four tiles having the same top shows that the span lookup put them on one line.
            assertEquals(rowTop, tile.getTop());
        }
        View firstRow = list.findViewHolderForAdapterPosition(5).itemView;
        assertEquals("情人节的爱情测试", text(firstRow, R.id.item_title));
        // The list's full width shows that a row spans every column of the grid.
        assertEquals(list.getWidth(), firstRow.getWidth());
    }

    @Test
    public void tileOpensItsCategoryListAndARowThereOpensItsIntro() {
        // Position 3 minus the banner gives index 2, and QuestionType.values()[2] is the CHARACTOR
        // that the next assertion expects.
        recommendList().findViewHolderForAdapterPosition(3).itemView.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(QuestionType.CHARACTOR, intent.getSerializableExtra("questionType"));

        QuestionsActivity questions = Robolectric.buildActivity(QuestionsActivity.class, intent).setup().get();
        // mTitle is static on QuestionsActivity, so it is read from the class.
        assertEquals("性格测试", QuestionsActivity.mTitle.getText().toString());
        RecyclerView list = questions.findViewById(R.id.success_recycler);
        assertEquals(3, list.getAdapter().getItemCount());
        View row = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("你的急性子指数", text(row, R.id.success_title));

        row.performClick();
        Intent intro = shadowOf(questions).getNextStartedActivity();
        assertEquals(HotTitleActivity.class.getName(), intro.getComponent().getClassName());
        assertEquals(228, intro.getIntExtra("question_id", 0));
        assertEquals("你的急性子指数", intro.getStringExtra("title"));

        // The back button only finishes the screen, which isFinishing confirms.
        questions.findViewById(R.id.returnback).performClick();
        assertTrue(questions.isFinishing());
    }

    @Test
    public void pullRequestsTheDataAgainAndStopsTheSpinner() throws Exception {
        RecyclerView list = recommendList();
        ((HomepageAdapter) ((LRecyclerViewAdapter) list.getAdapter()).getInnerAdapter()).setData(new HomepageEntity());
        assertEquals(0, list.getAdapter().getItemCount());

        SwipeRefreshLayout swipe = activity.findViewById(R.id.swipeRefreshLayout);
        float x = swipe.getWidth() / 2f;
        // Goes down near the top, then moves down in 20-pixel steps to 600, far enough to trigger
        // a refresh; the release comes at 968.
        swipe.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, 10, 0));
        for (int y = 20; y <= 600; y += 20) {
            swipe.dispatchTouchEvent(MotionEvent.obtain(0, y, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        swipe.dispatchTouchEvent(MotionEvent.obtain(0, 700, MotionEvent.ACTION_UP, x, 600, 0));
        // The release sets the refreshing state, but the refresh listener has not run yet.
        assertTrue(swipe.isRefreshing());
        // Robolectric runs the spinner's view animation but draws no frame, so the frame that
        // ends it, which hands the pull to the listener, is called here.
        View spinner = swipe.getChildAt(swipe.indexOfChild(list) == 0 ? 1 : 0);
        spinner.getClass().getMethod("onAnimationEnd").invoke(spinner);

        // The reload restores all 19 positions, and isRefreshing being false shows the refresh was
        // ended.
        assertEquals(1 + 4 + 14, list.getAdapter().getItemCount());
        assertFalse(swipe.isRefreshing());
    }
}
