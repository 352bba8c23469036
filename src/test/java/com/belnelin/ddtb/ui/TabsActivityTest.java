package com.belnelin.ddtb.ui;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.belnelin.ddtb.R;
import com.belnelin.ddtb.StandIn;
import com.belnelin.ddtb.fragment.EveryDayHongBaoFragment;
import com.belnelin.ddtb.fragment.TabMyFragment;
import com.belnelin.ddtb.fragment.TabSelectFragment;
import com.belnelin.ddtb.fragment.WelfareFragment;
import com.belnelin.ddtb.ui.main.TabsActivity;
import com.belnelin.ddtb.ui.main.home.HomeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class TabsActivityTest {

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

        tabs.findViewById(R.id.rb_find).performClick();
        assertTrue(shown(tabs) instanceof HomeFragment);
        tabs.findViewById(R.id.rb_welfare).performClick();
        assertTrue(shown(tabs) instanceof WelfareFragment);
        tabs.findViewById(R.id.rb_sign_fifteen).performClick();
        assertTrue(shown(tabs) instanceof EveryDayHongBaoFragment);
        tabs.findViewById(R.id.rb_mine_main).performClick();
        assertTrue(shown(tabs) instanceof TabMyFragment);
        tabs.findViewById(R.id.rb_earn).performClick();
        assertTrue(shown(tabs) instanceof TabSelectFragment);
    }

    @Test
    public void appWideTabActionsSwitchTheTab() {
        TabsActivity tabs = Robolectric.buildActivity(TabsActivity.class).setup().get();

        tabs.sendBroadcast(new Intent("com.belnelin.ddtb.action_to_my"));
        assertTrue(shown(tabs) instanceof TabMyFragment);
        tabs.sendBroadcast(new Intent("com.belnelin.ddtb.action_to_everyday_hongbao"));
        assertTrue(shown(tabs) instanceof EveryDayHongBaoFragment);
        tabs.sendBroadcast(new Intent("com.belnelin.ddtb.action_to_main").putExtra("com.belnelin.ddtb.key_data", 2));
        assertTrue(shown(tabs) instanceof WelfareFragment);
        tabs.sendBroadcast(new Intent("com.belnelin.ddtb.action_to_doing"));
        assertTrue(shown(tabs) instanceof TabSelectFragment);
    }

    @Test
    @Config(qualifiers = "w360dp-h800dp-hdpi")
    public void welfareTabShowsItsThreeLists() throws Exception {
        StandIn standIn = new StandIn();
        try {
            standIn.login("13800000017", 0);
            TabsActivity tabs = Robolectric.buildActivity(TabsActivity.class).setup().get();
            tabs.findViewById(R.id.rb_welfare).performClick();
            View page = shown(tabs).getView();
            StandIn.waitFor(() -> ((RecyclerView) page.findViewById(R.id.rv_other)).getChildCount() > 0);
            for (int list : new int[]{R.id.rv_config, R.id.rv_hongbao, R.id.rv_other}) {
                assertTrue(((RecyclerView) page.findViewById(list)).getChildCount() > 0);
            }
        } finally {
            standIn.stop();
        }
    }
}
