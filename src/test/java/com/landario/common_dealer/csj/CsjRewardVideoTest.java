/*
 * Logs every reward-video callback as a short tag in one list, so the whole order of events can be
 * compared at once. The test requests an ad, idles so loading finishes, shows it, and idles again
 * for the play-through. It then shows once more without a new request.
 */
package com.landario.common_dealer.csj;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.landario.common_dealer.base.BaseApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class CsjRewardVideoTest {

    /**
     * The callback and the assertions share this list; JUnit makes a new test instance for each
     * test, so it starts empty.
     */
    private final List<String> events = new ArrayList<>();

    private final CsjRewardVideo.RewardVideoCallback callback = new CsjRewardVideo.RewardVideoCallback() {
        @Override
        public void onLoadFailed() {
            events.add("loadFailed");
        }

        @Override
        public void onShowFailed() {
            events.add("showFailed");
        }

        @Override
        public void onRewardVideoCached() {
            events.add("cached");
        }

        @Override
        public void onAdShown(TTRewardVideoAd rewardVideoAd) {
            events.add("shown");
        }

        @Override
        public void onAdClosed(TTRewardVideoAd rewardVideoAd) {
            events.add("closed");
        }

        @Override
        public void onRewardGranted(boolean isRewardValid, boolean isComplete, TTRewardVideoAd rewardVideoAd) {
            events.add("reward");
        }

        @Override
        public void onVideoBarClicked(int clickCount) {
            events.add("click");
        }
    };

    @Test
    public void loadedVideoPlaysOnceToItsReward() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CsjRewardVideo video = new CsjRewardVideo(activity, "test", callback);
        video.requestAd("reward");
        // The idle finishes loading and delivers cached before any show is tried.
        shadowOf(Looper.getMainLooper()).idle();
        video.showAd("reward", null);
        shadowOf(Looper.getMainLooper()).idle();
        // Exactly these four events in this order: a failed load, an extra click or a second
        // reward would change the list.
        assertEquals(List.of("cached", "shown", "reward", "closed"), events);
        // The shown ad left the cache, so showing again without a new request fails.
        video.showAd("reward", null);
        // Only the newest event is checked, since the first four were already compared above.
        assertEquals("showFailed", events.get(events.size() - 1));
    }
}
