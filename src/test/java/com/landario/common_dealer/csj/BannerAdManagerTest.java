/*
 * Requests one banner into a container attached to a Robolectric activity. After the main looper
 * has run, it checks that the manager made the container visible and added exactly one ad view to
 * it.
 */
package com.landario.common_dealer.csj;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.landario.common_dealer.base.BaseApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class BannerAdManagerTest {

    @Test
    public void bannerStartsTheSdkAndFillsTheContainer() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        // Hiding the container first means the VISIBLE check shows that the banner load made it
        // visible.
        container.setVisibility(View.GONE);
        new BannerAdManager(activity).requestBanner(container, "banner", 300, 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, container.getVisibility());
        assertEquals(1, container.getChildCount());
    }
}
