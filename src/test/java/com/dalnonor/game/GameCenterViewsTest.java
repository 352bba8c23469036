/*
 * Drives three game-center views inside Robolectric activities and checks what each shows once the
 * main looper has run its pending work. The bounty list and the daily recommendation load through
 * the games' server. The endless list has its page loader replaced by a fake that answers at once,
 * so the test can record each page it asks for. The banner case checks that a view taken off the
 * window is left alone when a result is handed to a newer banner.
 */
package com.dalnonor.game;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnonor.base.opensdk.ErrMsg;
import com.dalnonor.game.mvp.activity.simple.SimpleShangJinGameListActivity;
import com.dalnonor.game.opensdk.components.BannerGameView;
import com.dalnonor.game.opensdk.components.DailyRecommendView;
import com.dalnonor.game.opensdk.components.EndlessGamesView;
import com.dalnonor.game.sdk.NewHandGame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The game list views load through the games' server stand-in, which has no games: the bounty list
 * is empty without a failure, while the daily recommendation counts no games as a failure.
 */
@RunWith(RobolectricTestRunner.class)
public class GameCenterViewsTest {

    @Test
    public void bountyListIsEmptyAndDailyRecommendationShowsItsFailView() {
        Activity activity = Robolectric.buildActivity(SimpleShangJinGameListActivity.class).setup().get();
        // Idling runs the posted load callbacks, so the views show the empty answer before they
        // are checked.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView games = activity.findViewById(R.id.gamecenter_good_games_recycler_view);
        assertEquals(0, games.getAdapter().getItemCount());
        // The fail view and the view-all button both stay hidden, which is how an empty but
        // successful answer differs here from a failure.
        assertEquals(View.GONE, activity.findViewById(R.id.gamecenter_good_games_load_fail).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.gamecenter_good_games_btn_view_all).getVisibility());

        // Null attributes build the view as from code; setting it as content attaches it, and the
        // idle lets its load finish.
        DailyRecommendView daily = new DailyRecommendView(activity, null);
        activity.setContentView(daily);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, daily.findViewById(R.id.gamecenter_daily_recommend_load_fail).getVisibility());
    }

    @Test
    public void endlessGamesAskForEachNextPageAsMore() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> requests = new ArrayList<>();
        // The anonymous subclass overrides the page loader, so no server is asked, and it logs
        // each request as isMore:page.
        EndlessGamesView endless = new EndlessGamesView(activity, null) {
            @Override
            protected void getPageDataList(boolean isMore, int page, DataLoadHandler handler) {
                requests.add(isMore + ":" + page);
                // Pages 1 and 2 return two games each and page 3 returns none, so the view keeps
                // asking while pages come back filled and stops after the empty page 3, giving
                // three requests.
                handler.appendData(page < 3 ? Arrays.asList(new NewHandGame(), new NewHandGame()) : new ArrayList<NewHandGame>());
            }
        };
        activity.setContentView(endless);
        shadowOf(Looper.getMainLooper()).idle();
        // The first page is requested as a fresh load (false), and each later page as more (true).
        assertEquals(Arrays.asList("false:1", "true:2", "true:3"), requests);
    }

    @Test
    public void aBannerTakenOffTheWindowIsNotRenderedByALaterLoad() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        BannerGameView gone = new BannerGameView(activity);
        activity.setContentView(gone);
        shadowOf(Looper.getMainLooper()).idle();
        // Replacing the content detaches the first banner; its fail view is then set to GONE so
        // that any later change to it would show.
        activity.setContentView(new View(activity));
        View goneFail = gone.findViewById(R.id.gamecenter_banner_game_load_fail);
        goneFail.setVisibility(View.GONE);

        BannerGameView shown = new BannerGameView(activity);
        activity.setContentView(shown);
        // The result goes to the attached banner only; the detached banner's fail view must still
        // be GONE after it.
        shown.onResult(true, new ErrMsg());
        assertEquals(View.GONE, goneFail.getVisibility());
    }
}
