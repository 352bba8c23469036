/*
 * Each test logs a user in on the StandIn server, opens TabsActivity and finds a page among
 * TabSelectFragment's child fragments with the page helper. It then waits with StandIn.waitFor
 * until the list holds what it expects before asserting. Row contents are read through
 * StandIn.texts, which joins each text followed by "|", and the assertions match on those bars.
 * The tests cover the CPL list and its click, the upload grid and the taken tasks, a given-up
 * task's reward, and the three buttons that reorder or filter the upload grid.
 */
package com.belnelin.ddtb.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.belnelin.ddtb.R;
import com.belnelin.ddtb.StandIn;
import com.belnelin.ddtb.activity.CplTaskDetailActivity;
import com.belnelin.ddtb.activity.UploadOneStepDetailActivity;
import com.belnelin.ddtb.http.request.RGetTaskDoingForgetRequset;
import com.belnelin.ddtb.http.request.RReceiveUploadTaskRequest;
import com.belnelin.ddtb.http.result.ReceiveTaskResult;
import com.belnelin.ddtb.ui.main.TabsActivity;
import com.landario.common_dealer.http.BaseResult;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The Earn tab's game list: TaskCplFragment (in TabSelectFragment's pager on the main tabs) loads
 * the categories, then the CPL tasks of the server stand-in's catalogue (seed.json: one game), and
 * lists them as rows on a phone screen, beside the category bar; a row opens the game's detail.
 * Its other pages list the upload tasks (each header filter as its word says) and the tasks the user took.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp-hdpi")
public class TaskCplFragmentTest {
    private StandIn standIn;

    @Before
    public void startServer() throws Exception {
        standIn = new StandIn();
        // The login comes before any screen opens, so the requests the tabs send are made as this
        // user.
        standIn.login("13800000010", 0);
    }

    @After
    public void stopServer() {
        standIn.stop();
    }

    /**
     * Searches one level down only, through TabSelectFragment's children. It returns the first
     * page of the type, or null when none is attached yet, and the callers' getView() would then
     * throw.
     */
    private static <T extends Fragment> T page(TabsActivity tabs, Class<T> type) {
        for (Fragment f : tabs.getSupportFragmentManager().getFragments()) {
            if (f instanceof TabSelectFragment) {
                for (Fragment child : f.getChildFragmentManager().getFragments()) {
                    if (type.isInstance(child)) {
                        return type.cast(child);
                    }
                }
            }
        }
        return null;
    }

    @Test
    public void theGamesFromTheServerAreListed() throws Exception {
        TabsActivity tabs = Robolectric.buildActivity(TabsActivity.class).setup().get();
        TaskCplFragment cpl = page(tabs, TaskCplFragment.class);
        RecyclerView list = cpl.getView().findViewById(R.id.rv_list);
        // The wait also needs a view holder at position 0, because the adapter can count an item
        // before layout has produced a row to click.
        StandIn.waitFor(() -> list.getAdapter().getItemCount() > 0 && list.findViewHolderForAdapterPosition(0) != null);
        // A positive height shows the list got room on the w360dp-h800dp screen next to the
        // category bar.
        assertTrue(list.getHeight() > 0);
        RecyclerView cate = cpl.getView().findViewById(R.id.rv_cate);
        assertTrue(cate.getWidth() > 0 && cate.getChildCount() > 0);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // getNextStartedActivity returns the intent the click started, which must name the game
        // detail screen.
        assertEquals(CplTaskDetailActivity.class.getName(), shadowOf(tabs).getNextStartedActivity().getComponent().getClassName());
        String texts = StandIn.texts(list);
        assertTrue(texts, texts.contains("游戏冲级"));
        // One item, matching the single game in the catalogue.
        assertEquals(1, list.getAdapter().getItemCount());
    }

    @Test
    public void theUploadTasksAndTheTakenTaskShowAsRowsThatOpenTheDetail() throws Exception {
        // Receiving task 101 first gives the taken-tasks page a row to show.
        assertTrue(StandIn.send(new RReceiveUploadTaskRequest(101), ReceiveTaskResult.class).isSuccess());
        TabsActivity tabs = Robolectric.buildActivity(TabsActivity.class).setup().get();

        RecyclerView grid = page(tabs, TaskUploadFragment.class).getView().findViewById(R.id.rv_list);
        StandIn.waitFor(() -> grid.getChildCount() > 0);
        assertTrue(grid.getChildCount() > 0);
        String tasks = StandIn.texts(grid);
        assertTrue(tasks, tasks.contains("答题任务") && tasks.contains("多步试玩"));

        RecyclerView doing = page(tabs, TaskIngFragment.class).getView().findViewById(R.id.rv_list);
        StandIn.waitFor(() -> doing.getChildCount() > 0);
        // Reads the last laid-out row, which must hold the received task.
        View row = doing.getChildAt(doing.getChildCount() - 1);
        assertTrue(StandIn.texts(row).contains("注册截图任务"));
        row.performClick();
        Intent[] started = new Intent[1];
        // A one-element array carries the intent out of the lambda. The wait covers a start that
        // happens only after the click's request returns.
        StandIn.waitFor(() -> (started[0] = shadowOf(tabs).getNextStartedActivity()) != null);
        assertEquals(UploadOneStepDetailActivity.class.getName(), started[0].getComponent().getClassName());
    }

    @Test
    public void aGivenUpTaskShowsItsRewardInCentsOnTheGamePage() throws Exception {
        // the questionnaire task, one step of 0.2 yuan, taken then given up: the game page's last-round row
        StandIn.send(new RReceiveUploadTaskRequest(104), ReceiveTaskResult.class);
        assertTrue(StandIn.send(new RGetTaskDoingForgetRequset(-1, 104), BaseResult.class).isSuccess());
        TabsActivity tabs = Robolectric.buildActivity(TabsActivity.class).setup().get();
        RecyclerView list = page(tabs, TaskCplFragment.class).getView().findViewById(R.id.rv_list);
        StandIn.waitFor(() -> StandIn.texts(list).contains("填写问卷"));
        // The bars make this match a whole "0.2元" field, so a text such as "10.2元" would not pass.
        assertTrue(StandIn.texts(list), StandIn.texts(list).contains("|0.2元|"));
    }

    @Test
    public void eachFilterOfTheUploadGridShowsTheTasksItsWordSays() throws Exception {
        View upload = page(Robolectric.buildActivity(TabsActivity.class).setup().get(), TaskUploadFragment.class).getView();
        RecyclerView grid = upload.findViewById(R.id.rv_list);
        StandIn.waitFor(() -> grid.getChildCount() > 0);
        // 新上传: the newest task first
        upload.findViewById(R.id.tv_update).performClick();
        // The wait ends once the reordered grid starts with the newest task. The assert repeats
        // the condition with the grid's texts as its message.
        StandIn.waitFor(() -> StandIn.texts(grid).startsWith("看图截图任务"));
        assertTrue(StandIn.texts(grid), StandIn.texts(grid).startsWith("看图截图任务|"));
        // 高奖励: the highest reward first
        upload.findViewById(R.id.tv_high).performClick();
        StandIn.waitFor(() -> StandIn.texts(grid).startsWith("多步试玩"));
        // Rewards must appear in falling order, +3, +1, +0.8, +0.2, with the escaped bars
        // separating fields and each .* skipping the fields between.
        assertTrue(StandIn.texts(grid), StandIn.texts(grid).matches("多步试玩\\|\\+3\\|.*\\|答题试玩两日任务\\|\\+1\\|.*\\|试玩赚钱\\|\\+0.8\\|.*\\|填写问卷\\|\\+0.2\\|元\\|剩余99\\+份\\|"));
        // 免审核: only the answer and timed tasks, whose steps hand in nothing for review, and the video activity's card the app adds here
        upload.findViewById(R.id.tv_mian).performClick();
        StandIn.waitFor(() -> StandIn.texts(grid).startsWith("答题任务"));
        String free = StandIn.texts(grid);
        // The filter is checked by content, not order. It must include the video card and the
        // answer and timed tasks, and no screenshot or multi-step task.
        assertTrue(free, free.contains("|看视频领奖励|+0.3|") && free.contains("试玩赚钱") && free.contains("答题试玩两日任务")
                && !free.contains("截图") && !free.contains("多步试玩"));
    }
}
