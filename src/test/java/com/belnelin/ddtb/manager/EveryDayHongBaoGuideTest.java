/*
 * Shows the task guide once through the EveryDayHongBaoGuide singleton, then removes it through
 * its controller, and expects every field holding the guide's screen to be null afterwards.
 */
package com.belnelin.ddtb.manager;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.belnelin.ddtb.entity.EveryDayHongBaoEntity;
import com.belnelin.ddtb.entity.EveryDayHongBaoHengEntity;
import com.belnelin.ddtb.entity.TaskEntity;
import com.facebook.drawee.backends.pipeline.Fresco;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

/**
 * The shared guide holds the task guide's views, adapter and controller only while the guide is
 * shown.
 */
@RunWith(RobolectricTestRunner.class)
public class EveryDayHongBaoGuideTest {

    @Test
    public void aRemovedTaskGuideLeavesNoneOfItsScreenBehind() {
        // The guarded call initializes Fresco only once per test process.
        if (!Fresco.hasBeenInitialized()) {
            Fresco.initialize(RuntimeEnvironment.getApplication());
        }
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // One view serves as both anchors; it is the activity's content, so it is attached to a
        // window.
        View anchor = new View(activity);
        activity.setContentView(anchor);
        EveryDayHongBaoGuide guide = EveryDayHongBaoGuide.getInstance();
        // Empty task and row lists, with null as the last argument; only showing and removing the
        // guide is tested here.
        guide.showHongbaoTaskGuide(activity, new EveryDayHongBaoEntity(), anchor, anchor, 0,
                new ArrayList<TaskEntity>(), new ArrayList<EveryDayHongBaoHengEntity>(), null);
        assertNotNull(guide.rootView);

        // The instance is shared, so any reference left after remove would outlive the guide's
        // activity.
        guide.guideController.remove();
        assertNull(guide.guideController);
        assertNull(guide.rootView);
        assertNull(guide.adapter);
        assertNull(guide.hongbaoRecyclerView);
    }
}
