/*
 * Each test logs a fresh number in on StandIn, then either drives a screen with Robolectric
 * (sign-in, the welfare tab's red envelope entry, the treasure boxes) or sends the sign and box
 * requests directly, and compares StandIn.balance() before and after. The tap helper is the shared
 * way to reach a list row: it advances the main looper in half-second steps until a bound row with
 * an unselected target view turns up, clicks it and settles. Screens opened from others are
 * started by replaying the intent the first screen recorded.
 */
package com.belnelin.ddtb.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belnelin.ddtb.R;
import com.belnelin.ddtb.StandIn;
import com.belnelin.ddtb.entity.NewTreasureBoxEntity;
import com.belnelin.ddtb.fragment.WelfareFragment;
import com.belnelin.ddtb.http.request.NewTreasureBoxListRequest;
import com.belnelin.ddtb.http.request.NewTreasureBoxReceiveRequest;
import com.belnelin.ddtb.http.request.RGetSignMoneyRequest;
import com.belnelin.ddtb.http.request.RGetSignOneRequest;
import com.belnelin.ddtb.http.request.RGetTaskAnswerContentRequset;
import com.belnelin.ddtb.http.request.RReceiveUploadTaskRequest;
import com.belnelin.ddtb.http.result.NewTreasureBoxListResult;
import com.belnelin.ddtb.http.result.SignHongbaoResult;
import com.belnelin.ddtb.payredenvelope.PayRedEnvelopeActivity;
import com.belnelin.ddtb.payredenvelope.PayRedEnvelopeOpenActivity;
import com.belnelin.ddtb.ui.main.TabsActivity;
import com.landario.common_dealer.http.BaseResult;
import com.landario.common_dealer.utils.SpUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/**
 * Sign-in, the Alipay red envelope and the treasure boxes, as a user drives their screens against
 * the server stand-in: each pays its amount into the balance.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp-hdpi")
public class WelfareTest {
    private StandIn standIn;

    @Before
    public void setUp() throws Exception {
        standIn = new StandIn();
        standIn.login("13800000031", 0);
    }

    @After
    public void tearDown() {
        standIn.stop();
    }

    /** Taps the view of the first row that shows it unselected (an opened envelope's is selected), once the list has such a row (its time passing as on a phone). */
    private static void tap(RecyclerView list, int id) throws InterruptedException {
        // A one-element array lets the lambda passed to waitFor hand the found view back out.
        View[] found = new View[1];
        StandIn.waitFor(() -> {
            // Each poll moves the main looper clock on by 500 ms, so delayed posts on the main
            // thread run between polls.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            StandIn.texts(list);
            // Scans adapter positions in order and stops at the first one whose holder is bound
            // and whose view exists and is not selected; unbound positions give a null holder and
            // are skipped.
            for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount() && found[0] == null; i++) {
                RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
                View view = holder == null ? null : holder.itemView.findViewById(id);
                found[0] = view == null || view.isSelected() ? null : view;
            }
            return found[0] != null;
        });
        found[0].performClick();
        StandIn.settle();
    }

    @Test
    public void firstSignPaysTheDay() throws Exception {
        float before = StandIn.balance();
        SpUtils.getInstance().putBoolean("account_guide_commen_sign", true);
        CommenSignActivity sign = Robolectric.buildActivity(CommenSignActivity.class).setup().get();
        // Lets the sign list finish loading before tap starts looking for a row.
        StandIn.settle();

        // today's red packet: the first sign's video dialog, its video, then sign/signOne
        tap(sign.findViewById(R.id.rv_sign), R.id.v_root);
        ShadowDialog.getLatestDialog().findViewById(R.id.img_ok).performClick();
        // The wait ends only when the screen shows the day's 0.1, and the balance must have risen
        // by that same 0.1.
        StandIn.waitFor(() -> ((TextView) sign.findViewById(R.id.tv_money)).getText().toString().equals("0.1"));

        assertEquals("0.1", ((TextView) sign.findViewById(R.id.tv_money)).getText().toString());
        assertEquals(before + 0.1f, StandIn.balance(), 0.001f);
    }

    @Test
    public void aDayIsSignedOnceAndOnlyPastItsTaskGate() throws Exception {
        // Asking for the sign money before three tasks are done today is refused with the gate
        // message, while signOne for day 1 succeeds once; a second signOne and a later sign-money
        // request both get the already-signed message.
        SignHongbaoResult early = StandIn.send(new RGetSignMoneyRequest(1), SignHongbaoResult.class);
        assertEquals("今日完成3个任务后可签到", early.msg);

        assertTrue(StandIn.send(new RGetSignOneRequest(1), SignHongbaoResult.class).isSuccess());
        SignHongbaoResult again = StandIn.send(new RGetSignOneRequest(1), SignHongbaoResult.class);
        assertFalse(again.isSuccess());
        assertEquals("今日已签到", again.msg);
        assertEquals("今日已签到", StandIn.send(new RGetSignMoneyRequest(1), SignHongbaoResult.class).msg);
    }

    @Test
    public void alipayRedEnvelopePaysItsAmount() throws Exception {
        float before = StandIn.balance();
        SpUtils.getInstance().putBoolean("pay_red_guide", true);
        TabsActivity tabs = Robolectric.buildActivity(TabsActivity.class).setup().get();
        tabs.findViewById(R.id.rb_welfare).performClick();
        StandIn.settle();
        // The envelope entry sits in the welfare tab's fragment, so the tab is clicked and the
        // WelfareFragment's rv_config list is searched for the row showing the entry's label.
        RecyclerView entries = tabs.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof WelfareFragment).findFirst().get().getView().findViewById(R.id.rv_config);
        StandIn.waitFor(() -> StandIn.texts(entries).contains("支付宝红包"));
        for (int i = 0; i < entries.getChildCount(); i++) {
            if (StandIn.texts(entries.getChildAt(i)).contains("支付宝红包")) entries.getChildAt(i).performClick();
        }
        StandIn.settle();
        // Robolectric records started activities without launching them, so the intent
        // TabsActivity started is replayed into a new PayRedEnvelopeActivity.
        PayRedEnvelopeActivity red = Robolectric.buildActivity(PayRedEnvelopeActivity.class, shadowOf(tabs).getNextStartedActivity()).setup().get();

        // an envelope: its 开 card claims it, the video plays, Alipay authorises, the code is bound, the envelope opens paid
        tap(red.findViewById(R.id.rv_data), R.id.img_red);
        ShadowDialog.getLatestDialog().findViewById(R.id.img_open).performClick();
        StandIn.settle();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        // peek rather than get, so the intent stays queued for the next line to take.
        StandIn.waitFor(() -> shadowOf(red).peekNextStartedActivity() != null);
        PayRedEnvelopeOpenActivity open = Robolectric.buildActivity(PayRedEnvelopeOpenActivity.class, shadowOf(red).getNextStartedActivity()).setup().get();
        assertEquals("0.3", ((TextView) open.findViewById(R.id.tv_price)).getText().toString());
        assertEquals(before + 0.3f, StandIn.balance(), 0.001f);

        // the next envelope pays the bound account without asking again
        tap(red.findViewById(R.id.rv_data), R.id.img_red);
        ShadowDialog.getLatestDialog().findViewById(R.id.img_open).performClick();
        // The first envelope paid 0.3 and this second one pays the bound account 0.5 straight
        // away, so the header total reads 0.8 and the balance rises by 0.8 in all.
        StandIn.waitFor(() -> ((TextView) red.findViewById(R.id.tv_price)).getText().toString().equals("已赚0.8元>"));
        assertEquals("已赚0.8元>", ((TextView) red.findViewById(R.id.tv_price)).getText().toString());
        assertEquals(before + 0.8f, StandIn.balance(), 0.001f);
    }

    @Test
    public void boxPaysItsRewardOncePassedTasksReachIt() throws Exception {
        // the answer task's two questions answered right pass one task, what box 1 needs
        StandIn.send(new RReceiveUploadTaskRequest(102), BaseResult.class);
        StandIn.send(new RGetTaskAnswerContentRequset(102, 1021, 0, 1, "2"), BaseResult.class);
        StandIn.send(new RGetTaskAnswerContentRequset(102, 1021, 0, 2, "7"), BaseResult.class);
        float before = StandIn.balance();
        NewTreasureBoxActivity boxes = Robolectric.buildActivity(NewTreasureBoxActivity.class).setup().get();

        // tap waits until box 1's get button is bound and unselected; the reward dialog is then
        // the latest dialog.
        tap(boxes.findViewById(R.id.rv_box), R.id.btn_get);
        Dialog reward = ShadowDialog.getLatestDialog();

        assertEquals("0.2元", ((TextView) reward.findViewById(R.id.tv_prize)).getText().toString());
        assertEquals(before + 0.2f, StandIn.balance(), 0.001f);
    }

    @Test
    public void aTaskBoxShowsItsProgressOnItsRow() throws Exception {
        NewTreasureBoxActivity boxes = Robolectric.buildActivity(NewTreasureBoxActivity.class).setup().get();
        RecyclerView list = boxes.findViewById(R.id.rv_box);

        // box 1 needs one passed task and has none yet
        StandIn.waitFor(() -> StandIn.texts(list) != null && String.valueOf(StandIn.shownTexts(list)).contains("0/1)"));
        assertTrue(String.valueOf(StandIn.shownTexts(list)).contains("0/1)"));
    }

    @Test
    public void gameEntryDraggedUpReachesTheTop() throws Exception {
        NewTreasureBoxActivity boxes = Robolectric.buildActivity(NewTreasureBoxActivity.class).setup().get();
        View entry = boxes.findViewById(R.id.mdv_cpl_game_new_treasure_box);
        View window = boxes.getWindow().getDecorView();
        int x = entry.getLeft() + entry.getWidth() / 2, y = entry.getTop() + entry.getHeight() / 2;

        // the finger takes the floating game entry up to the top edge of the screen
        window.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        // The move goes to y 0 at the same x 10 ms after the down, with the up at 20 ms; the
        // entry's top must end at 0 and its stored position reads left|top, here left|0.
        window.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, x, 0, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, x, 0, 0));

        assertEquals(0, entry.getTop());
        assertEquals(entry.getLeft() + "|0", SpUtils.getInstance().getString("sp_tab_treasure_cpl_game_position"));
    }

    @Test
    public void aBoxOutOfReachIsRefused() throws Exception {
        // Read straight from the list request: box 1 has status 0 and zero of its one task done,
        // so receiving box 1 is refused with its gate message.
        NewTreasureBoxEntity first = StandIn.send(new NewTreasureBoxListRequest(), NewTreasureBoxListResult.class).data.get(0);
        assertEquals(0, first.status);
        assertEquals("0/1", first.gameNumDone + "/" + first.gameNum);

        BaseResult refused = StandIn.send(new NewTreasureBoxReceiveRequest(1), BaseResult.class);
        assertFalse(refused.isSuccess());
        assertEquals("完成1个任务后开启", refused.msg);
    }
}
