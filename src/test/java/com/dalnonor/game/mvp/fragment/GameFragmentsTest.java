package com.dalnonor.game.mvp.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The bounty and leaderboard game pages ask the games' server for their game; it is unavailable,
 * so each says so and keeps its start button hidden.
 */
@RunWith(RobolectricTestRunner.class)
public class GameFragmentsTest {

    /** The text of the latest toast; utilcodex shows it in its own view. */
    static String latestToastText() {
        android.widget.TextView text = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        return text.getText().toString();
    }

    private static AppCompatActivity host(Fragment fragment) {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void bountyGamePageReportsTheUnavailableServer() {
        ShangJinGameFragment fragment = new ShangJinGameFragment().setGameId(7);
        host(fragment);
        assertEquals("游戏服务暂不可用", latestToastText());
        assertEquals(View.GONE, fragment.btn_startGame.getVisibility());
        // Without game info a like tap does nothing.
        fragment.rela_dianZan.performClick();
        assertEquals("", fragment.tv_dianZan.getText().toString());
    }

    @Test
    public void leaderboardPageShowsNoRewardCountWhenItFails() {
        DaBangFragment fragment = new DaBangFragment().setGameId2(7);
        host(fragment);
        assertEquals("", fragment.tv_renShu.getText().toString());
        assertEquals(View.GONE, fragment.btn_startGame.getVisibility());
    }
}
