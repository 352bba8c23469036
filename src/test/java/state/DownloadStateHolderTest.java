/*
 * Checks that three DownloadStateHolder classes report results as greenrobot EventBus events. A
 * Page subscriber records each event it receives as a "kind:value" string, and the tests assert on
 * that list. The unqualified DownloadStateHolder resolves to this test's own package, state. The
 * other two are named through the app.download and event packages.
 */
package state;

import static org.junit.Assert.assertEquals;

import com.landario.common_dealer.base.BaseApplication;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import event.TaskRewardEvent;
import events.AliPayBindEvent;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class DownloadStateHolderTest {

    /**
     * Subscribes to both IdCardEvent classes, the event and events packages, so the test can tell
     * which names a post reaches.
     */
    public static class Page {
        final List<String> seen = new ArrayList<>();

        @Subscribe
        public void onIdCard(event.IdCardEvent event) {
            seen.add("event:" + event.getKey());
        }

        @Subscribe
        public void onIdCardToo(events.IdCardEvent event) {
            seen.add("events:" + event.getTag());
        }

        @Subscribe
        public void onReward(TaskRewardEvent event) {
            seen.add("reward:" + event.message);
        }

        @Subscribe
        public void onAlipay(AliPayBindEvent event) {
            seen.add("alipay:" + event.message);
        }
    }

    private final Page page = new Page();

    @After
    public void unregister() {
        // The default bus is process-wide, so the page is unregistered after each test. Each test
        // registers it itself.
        EventBus.getDefault().unregister(page);
    }

    @Test
    public void idCheckReachesPagesUnderBothEventNames() {
        EventBus.getDefault().register(page);
        // One call must post both IdCardEvent kinds with the same key. A size of 2 rules out any
        // reward or Alipay event.
        app.download.DownloadStateHolder.getInstance().onAuthFinished("key_cash");
        assertEquals(2, page.seen.size());
        assertEquals(true, page.seen.contains("event:key_cash"));
        assertEquals(true, page.seen.contains("events:key_cash"));
    }

    @Test
    public void rewardAndAlipayBindingCarryTheMessagesThePagesCheck() {
        EventBus.getDefault().register(page);
        // The default EventBus delivers on the posting thread, so seen fills in call order. That
        // gives index 0 here and index 1 for the next line.
        event.DownloadStateHolder.getInstance().put("推啊任务领取成功", "success");
        // Only a boolean is passed. The asserted "支付宝绑定成功" message must come from the holder
        // itself.
        DownloadStateHolder.getInstance().setAccountBound(true);
        assertEquals("reward:推啊任务领取成功", page.seen.get(0));
        assertEquals("alipay:支付宝绑定成功", page.seen.get(1));
    }
}
