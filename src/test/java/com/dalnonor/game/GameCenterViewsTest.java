package com.dalnonor.game;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnonor.game.mvp.activity.simple.SimpleShangJinGameListActivity;
import com.dalnonor.game.opensdk.components.DailyRecommendView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The game list views load through the games' server stand-in, which has no games: the bounty list
 * is empty without a failure, while the daily recommendation counts no games as a failure.
 */
@RunWith(RobolectricTestRunner.class)
public class GameCenterViewsTest {

    @Test
    public void bountyListIsEmptyAndDailyRecommendationShowsItsFailView() {
        Activity activity = Robolectric.buildActivity(SimpleShangJinGameListActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView games = activity.findViewById(R.id.gamecenter_good_games_recycler_view);
        assertEquals(0, games.getAdapter().getItemCount());
        assertEquals(View.GONE, activity.findViewById(R.id.gamecenter_good_games_load_fail).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.gamecenter_good_games_btn_view_all).getVisibility());

        DailyRecommendView daily = new DailyRecommendView(activity, null);
        activity.setContentView(daily);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, daily.findViewById(R.id.gamecenter_daily_recommend_load_fail).getVisibility());
    }
}
