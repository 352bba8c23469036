/*
 * Drives TabsActivity at a fixed screen size and checks each tab switch by the type of fragment
 * that shown finds. The tests tap every bottom tab and the earn tab's three pager tabs, send a
 * cancelled touch to the My tab's banner, and switch tabs with app-wide broadcasts. With a phone
 * logged in through StandIn, they also follow the daily red envelope from unlocking to payment and
 * the ticker, and wait for the welfare tab's three lists to fill. Tests that use StandIn stop it
 * in finally.
 */
package com.belnelin.ddtb.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.belnelin.ddtb.R;
import com.belnelin.ddtb.StandIn;
import com.belnelin.ddtb.activity.account.IDAuthActivity;
import com.belnelin.ddtb.dialog.RedPacketSuccessDialog;
import com.belnelin.ddtb.fragment.EveryDayHongBaoFragment;
import com.belnelin.ddtb.fragment.TabMyFragment;
import com.belnelin.ddtb.fragment.TabSelectFragment;
import com.belnelin.ddtb.fragment.WelfareFragment;
import com.belnelin.ddtb.ui.main.TabsActivity;
import com.belnelin.ddtb.ui.main.home.HomeFragment;
import com.landario.common_dealer.utils.SpUtils;
import com.landario.common_dealer.widget.ViewPagerStop;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import listener.TouchStateListener;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp-hdpi")
public class TabsActivityTest {

    /**
     * Idles the main looper first so pending fragment transactions and broadcasts have run. It
     * then returns the first fragment in the main container that is not hidden, or null, for which
     * every instanceof check below is false. Hidden fragments stay in the manager, which is why
     * the hidden check is needed.
     */
    private static Fragment shown(TabsActivity tabs) {
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment fragment : tabs.getSupportFragmentManager().getFragments()) {
            if (fragment.getId() == R.id.fl_contain_main && !fragment.isHidden()) {
                return fragment;
            }
        }
        return null;
    }

    @Test
    public void eachTabShowsItsPage() {
        TabsActivity tabs = Robolectric.buildActivity(TabsActivity.class).setup().get();
        assertTrue(shown(tabs) instanceof TabSelectFragment);
        // the earn tab's three pages, switched by tapping their tabs
        ViewGroup earnTabs = tabs.findViewById(R.id.ll_tabs);
        ViewPager earnPages = tabs.findViewById(R.id.vp_data);
        assertEquals("游戏|应用|进行中|", StandIn.shownTexts(earnTabs));
        // Tapping child 2 moves the pager to item 2; tapping child 1 then moves it to item 1 and
        // marks that child selected.
        earnTabs.getChildAt(2).performClick();
        assertEquals(2, earnPages.getCurrentItem());
        earnTabs.getChildAt(1).performClick();
        assertEquals(1, earnPages.getCurrentItem());
        assertTrue(earnTabs.getChildAt(1).isSelected());

        tabs.findViewById(R.id.rb_find).performClick();
        assertTrue(shown(tabs) instanceof HomeFragment);
        // Each card of the home page is checked by its own visible texts.
        assertEquals("每日签到||", StandIn.shownTexts(tabs.findViewById(R.id.ctl_sign)));
        assertEquals("游戏任务|", StandIn.shownTexts(tabs.findViewById(R.id.ctl_game)));
        assertEquals("做任务赚钱|", StandIn.shownTexts(tabs.findViewById(R.id.ctl_task)));
        assertEquals("进行中的任务|", StandIn.shownTexts(tabs.findViewById(R.id.ctl_ing)));
        tabs.findViewById(R.id.rb_welfare).performClick();
        assertTrue(shown(tabs) instanceof WelfareFragment);
        tabs.findViewById(R.id.rb_sign_fifteen).performClick();
        assertTrue(shown(tabs) instanceof EveryDayHongBaoFragment);
        tabs.findViewById(R.id.rb_mine_main).performClick();
        assertTrue(shown(tabs) instanceof TabMyFragment);
        assertEquals("设置|", StandIn.shownTexts(tabs.findViewById(R.id.ll_setting)));
        assertEquals("提现|", StandIn.shownTexts(tabs.findViewById(R.id.tv_cash)));
        assertEquals("联系客服|", StandIn.shownTexts(tabs.findViewById(R.id.ll_kefu)));
        tabs.findViewById(R.id.rb_earn).performClick();
        assertTrue(shown(tabs) instanceof TabSelectFragment);
    }

    @Test
    public void theMyTabsBannerRestartsWhenThePageTakesOverItsDrag() {
        TabsActivity tabs = Robolectric.buildActivity(TabsActivity.class).setup().get();
        tabs.findViewById(R.id.rb_mine_main).performClick();
        assertTrue(shown(tabs) instanceof TabMyFragment);
        // The banner is the ViewPagerStop with id viewpager inside the My tab's page.
        ViewPagerStop banner = tabs.findViewById(R.id.viewpager);
        List<String> heard = new ArrayList<>();
        // Records each listener call in order, so the assertion checks both which calls happened
        // and their sequence.
        banner.setListen(new TouchStateListener() {
            @Override
            public void start() {
                heard.add("start");
            }

            @Override
            public void stop() {
                heard.add("stop");
            }
        });
        // a drag that began on the banner and went up or down: the page's scroll view takes it
        // and the banner gets a cancel, not an up
        long now = SystemClock.uptimeMillis();
        // MotionEvent.obtain takes down time, event time, action, x, y and meta state; both events
        // share one timestamp.
        banner.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        banner.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_CANCEL, 1, 1, 0));
        // The down stops the listener's state and the cancel starts it again, giving exactly stop
        // then start.
        assertEquals("[stop, start]", heard.toString());
    }

    @Test
    public void appWideTabActionsSwitchTheTab() {
        TabsActivity tabs = Robolectric.buildActivity(TabsActivity.class).setup().get();

        // The broadcast only reaches the receiver once the looper runs, which shown does before it
        // looks.
        tabs.sendBroadcast(new Intent("com.belnelin.ddtb.action_to_my"));
        assertTrue(shown(tabs) instanceof TabMyFragment);
        tabs.sendBroadcast(new Intent("com.belnelin.ddtb.action_to_everyday_hongbao"));
        assertTrue(shown(tabs) instanceof EveryDayHongBaoFragment);
        // The key_data value 2 selects the welfare tab.
        tabs.sendBroadcast(new Intent("com.belnelin.ddtb.action_to_main").putExtra("com.belnelin.ddtb.key_data", 2));
        assertTrue(shown(tabs) instanceof WelfareFragment);
        // The in-progress action lands on the earn tab.
        tabs.sendBroadcast(new Intent("com.belnelin.ddtb.action_to_doing"));
        assertTrue(shown(tabs) instanceof TabSelectFragment);
    }

    @Test
    public void theEveryDayRedEnvelopeIsRaisedClaimedAndPaid() throws Exception {
        // Preference counter of claim videos, set to 0 before the test and again in finally so no
        // earlier run carries over.
        String claimVideos = "sp_key_everyday_hongbao_lingqu_hongbao";
        StandIn standIn = new StandIn();
        try {
            standIn.login("13800000005", 0);
            SpUtils.getInstance().putInt(claimVideos, 0);
            // Read before any claim so the payment can be measured as a difference.
            float before = StandIn.balance();
            TabsActivity tabs = Robolectric.buildActivity(TabsActivity.class).setup().get();
            tabs.findViewById(R.id.rb_sign_fifteen).performClick();
            View page = shown(tabs).getView();
            // The page's data loads from the server, so the test waits until the unlock label
            // appears.
            StandIn.waitFor(() -> StandIn.texts(page).contains("解锁今日红包"));

            // unlocked by a video, then raised from 0.5 to 1.5 yuan by the two small packets' and three config videos
            page.findViewById(R.id.btn_watch_video).performClick();
            StandIn.settle();
            // Rounds 0 and 1 tap the claim view of positions 0 and 1 in rv_hongbao. Rounds 2, 3
            // and 4 tap the item at position 0 of rv_config, three taps in all. StandIn.settle
            // runs after each tap so the next one sees the updated list.
            for (int i = 0; i < 5; i++) {
                RecyclerView list = page.findViewById(i < 2 ? R.id.rv_hongbao : R.id.rv_config);
                StandIn.texts(page);
                list.findViewHolderForAdapterPosition(i < 2 ? i : 0).itemView.findViewById(i < 2 ? R.id.v_claim : R.id.layout_item).performClick();
                StandIn.settle();
            }
            // claimed: the wait dialog's video, then the ID verification the claim asks for
            page.findViewById(R.id.iv_anim_button).performClick();
            // Confirming the wait dialog plays the claim's video, and the claim then opens ID
            // verification.
            ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
            StandIn.settle();
            // The verification screen is built from the intent the tabs started, so it gets that
            // intent's extras.
            IDAuthActivity id = Robolectric.buildActivity(IDAuthActivity.class, shadowOf(tabs).getNextStartedActivity()).setup().get();
            StandIn.verifyId(id);
            // The success dialog appears only after verification and the claim both come back, so
            // the test waits for it.
            StandIn.waitFor(() -> ShadowDialog.getLatestDialog() instanceof RedPacketSuccessDialog);

            assertEquals("1.5", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_receive_money)).getText().toString());
            // Floats are compared within 0.001 because adding 1.5 to a float balance need not be
            // exact.
            assertEquals(before + 1.5f, StandIn.balance(), 0.001f);
            // pulled to refresh, the page's ticker shows the claim in cents, as raised: 0.5 + 5 x 0.2
            ((EveryDayHongBaoFragment) shown(tabs)).onRefresh();
            StandIn.waitFor(() -> StandIn.texts(page.findViewById(R.id.rv_marquee)).contains("领取了"));
            // The ticker's texts are passed as the failure message, so a mismatch shows what it
            // actually read.
            assertTrue(StandIn.texts(page.findViewById(R.id.rv_marquee)), StandIn.texts(page.findViewById(R.id.rv_marquee)).contains("领取了1.5元"));
        } finally {
            SpUtils.getInstance().putInt(claimVideos, 0);
            standIn.stop();
        }
    }

    @Test
    public void welfareTabShowsItsThreeLists() throws Exception {
        StandIn standIn = new StandIn();
        try {
            standIn.login("13800000017", 0);
            TabsActivity tabs = Robolectric.buildActivity(TabsActivity.class).setup().get();
            tabs.findViewById(R.id.rb_welfare).performClick();
            View page = shown(tabs).getView();
            // The welfare page's config, red-packet and other lists, each filled by its own server
            // answer.
            int[] lists = {R.id.rv_config, R.id.rv_hongbao, R.id.rv_other};
            // each list comes with its own answer
            StandIn.waitFor(() -> java.util.Arrays.stream(lists).allMatch(list -> ((RecyclerView) page.findViewById(list)).getChildCount() > 0));
            for (int list : lists) {
                assertTrue(((RecyclerView) page.findViewById(list)).getChildCount() > 0);
            }
        } finally {
            standIn.stop();
        }
    }
}
