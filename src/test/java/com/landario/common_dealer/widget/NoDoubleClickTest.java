package com.landario.common_dealer.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.belnelin.ddtb.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * The no-double-click views as the screens use them (the withdrawal screen's confirm text, the pay
 * red envelope screen's detail row): a second tap within the interval (1 s by default) is dropped.
 */
@RunWith(RobolectricTestRunner.class)
public class NoDoubleClickTest {

    private static void tap(View view) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1, 1, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The view of that id in the layout, shown in a window (a click runs only on an attached view). */
    private static View shown(int layout, int id) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        activity.setContentView(layout);
        return activity.findViewById(id);
    }

    @Test
    public void aSecondTapWithinTheIntervalIsDropped() throws Exception {
        View[] views = {shown(R.layout.activity_cash, R.id.tv_sure), shown(R.layout.activity_pay_red_envelope, R.id.ll_pay_detail)};
        AtomicInteger clicks = new AtomicInteger();
        for (View view : views) {
            assertTrue(view instanceof NoDoubleClickTextView || view instanceof NoDoubleClickLinearLayout);
            view.setOnClickListener(v -> clicks.incrementAndGet());
            tap(view);
            tap(view);
        }
        assertEquals(2, clicks.get());

        Thread.sleep(1050);
        for (View view : views) {
            tap(view);
        }
        assertEquals(4, clicks.get());
    }
}
