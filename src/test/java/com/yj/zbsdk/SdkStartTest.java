package com.yj.zbsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.belnelin.ddtb.StandIn;
import com.landario.common_dealer.entity.UserEntity;
import com.yj.zbsdk.core.manager.ConfigManager;
import com.yj.zbsdk.module.TaskHomeNewActivity;
import com.yj.zbsdk.module.zb.ZB_MyFansActivity;
import com.yj.zbsdk.module.zb.ZB_SearchActivity;
import com.yj.zbsdk.module.zb.ZB_TaskDetailsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * The task SDK started for a user of the app, against the server stand-in: its session, the home
 * list of the catalogue's tasks with steps to hand in (seed.json: 101, 103, 104) and a detail.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp-hdpi")
public class SdkStartTest {
    private StandIn standIn;
    private UserEntity user;

    @Before
    public void setUp() throws Exception {
        standIn = new StandIn();
        // The second argument is 0 here, while the fans test passes this user's id there to make
        // the new users this user's fans.
        user = standIn.login("13800000015", 0);
        // install runs in setUp, before any test calls start through SDKManager.get().
        SDKManager.builder(RuntimeEnvironment.getApplication())
                .setAppId("app").setAppKey("key").setAppTitle("任务").floatingWindow(true).install();
    }

    @After
    public void tearDown() {
        standIn.stop();
    }

    /**
     * Polls up to 200 rounds, each moving the main looper 50 ms ahead and then sleeping 20 ms of
     * real time for background work. That is at most about 4 s, after which the final assert fails
     * if done is still false.
     */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }

    /** Starts the SDK for the user as the app does and returns the intent of the home it opens. */
    static Intent start(UserEntity user) throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        // The user id goes in as a string, so id 12 is passed as "12", together with a fixed imei.
        SDKManager.get().startSDk(String.valueOf(user.userId), "imei-1");
        // peek leaves the intent queued, so the next line can still take it.
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void startOpensHomeListsTasksAndOpensADetail() throws Exception {
        Intent home = start(user);
        // A non-empty token shows that start opened a session.
        assertFalse(TextUtils.isEmpty(ConfigManager.getInstance().getToken()));
        assertEquals(TaskHomeNewActivity.class.getName(), home.getComponent().getClassName());

        TaskHomeNewActivity activity = Robolectric.buildActivity(TaskHomeNewActivity.class, home).setup().get();
        RecyclerView list = activity.findViewById(R.id.mRecyclerView);
        // The wait needs both the count and a bound view holder, since the adapter can hold items
        // before layout has created their row views.
        waitFor(() -> list.getAdapter().getItemCount() == 4 && list.findViewHolderForAdapterPosition(0) != null);
        assertEquals("任务", ((TextView) activity.findViewById(R.id.tvTitle)).getText().toString());

        // The first row opens task 101's detail, whose id arrives in the intent as a string extra.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertNotNull(details);
        assertEquals(ZB_TaskDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("101", details.getStringExtra("id"));

        ZB_TaskDetailsActivity detail = Robolectric.buildActivity(ZB_TaskDetailsActivity.class, details).setup().get();
        TextView title = detail.findViewById(R.id.tv_title);
        // The title comes from the server, so the test polls until the task's name shows.
        waitFor(() -> "注册截图任务".equals(title.getText().toString()));
        assertEquals("领取任务", ((TextView) detail.findViewById(R.id.btnApply)).getText().toString());
    }

    @Test
    public void idCardSubmitWithAPictureMissingKeepsTheDialogOpen() throws Exception {
        TaskHomeNewActivity activity = Robolectric.buildActivity(TaskHomeNewActivity.class, start(user)).setup().get();
        // iv_icon3 opens the id-card dialog, and submit is then clicked with no picture chosen.
        activity.findViewById(R.id.iv_icon3).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(dialog.isShowing());
    }

    /** A user with 11 fans (the stand-in pages by 10): pulling up adds the 11th under the first 10, each once. */
    @Test
    public void fansLoadMoreAppendsTheNextPage() throws Exception {
        // Eleven new users with the numbers 13900000010 to 13900000020, each logged in with this
        // user's id as the second argument.
        for (int i = 0; i < 11; i++) {
            standIn.login("139000000" + (10 + i), user.userId);
        }
        // Logging the first number in again and starting the SDK opens the session for the user
        // those fans point to.
        start(standIn.login("13800000015", 0));
        ZB_MyFansActivity fans = Robolectric.buildActivity(ZB_MyFansActivity.class).setup().get();
        RecyclerView list = fans.findViewById(R.id.mRecyclerView);
        // The first page holds 10 of the 11 fans.
        waitFor(() -> list.getAdapter().getItemCount() == 10);
        // Calls the load-more handler directly with the refresh layout, as a pull-up would.
        fans.onLoadMore(fans.findViewById(R.id.mRefreshLayout));
        waitFor(() -> list.getAdapter().getItemCount() > 10);
        // Half a second more of looper time lets any duplicate append show up before the exact
        // count is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // 11 = 10 + 1: a second append of any page would give more.
        assertEquals(11, list.getAdapter().getItemCount());
    }

    @Test
    public void aKeywordSearchedAgainMovesToTheFrontOfTheHistory() throws Exception {
        ZB_SearchActivity search = Robolectric.buildActivity(ZB_SearchActivity.class).setup().get();
        // 截图 is searched twice to check that a repeat is not listed again.
        for (String keyword : new String[] {"注册", "截图", "截图"}) {
            ((EditText) search.findViewById(R.id.etSearch)).setText(keyword);
            search.findViewById(R.id.btnSearch).performClick();
        }
        ViewGroup chips = search.findViewById(R.id.flowLayout);
        // Three searches leave two chips, since the repeated keyword replaced its earlier entry.
        assertEquals(2, chips.getChildCount());
        // The newest keyword comes first and the older 注册 second.
        assertEquals("截图", ((TextView) chips.getChildAt(0)).getText().toString());
        assertEquals("注册", ((TextView) chips.getChildAt(1)).getText().toString());
    }
}
