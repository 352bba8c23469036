/*
 * Builds a TitleView straight from a themed application context, with no activity, and checks how
 * its setters change the child views. It covers the title text, the left icon choice, the right
 * text with its click listener, and the right icon's visibility by bar style.
 */
package com.landario.common_dealer.widget;

import static org.junit.Assert.assertEquals;

import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.TextView;

import com.landario.common_dealer.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class TitleViewTest {

    @Test
    public void leftIconAndRightTextDriveTheBarsViews() {
        // The AppTheme wrapper gives the view a themed context; null attributes build it as from
        // code.
        TitleView title = new TitleView(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme), null);
        TextView titleText = title.findViewById(R.id.tv_title);
        title.setTitle("提现");
        assertEquals("提现", titleText.getText().toString());

        // A close icon instead of back: the back area goes and the title is cleared.
        title.setLeftIcon(true);
        assertEquals(View.GONE, title.findViewById(R.id.v_back).getVisibility());
        assertEquals("", titleText.getText().toString());
        title.setLeftIcon(false);
        assertEquals(View.VISIBLE, title.findViewById(R.id.v_back).getVisibility());

        AtomicInteger clicks = new AtomicInteger();
        // One call shows tv_right, sets its text and attaches the listener, which the click below
        // counts once.
        title.setRightText("规则", v -> clicks.incrementAndGet());
        TextView right = title.findViewById(R.id.tv_right);
        assertEquals(View.VISIBLE, right.getVisibility());
        assertEquals("规则", right.getText().toString());
        right.performClick();
        assertEquals(1, clicks.get());

        // The default style hides the right icon; a style with an icon shows it.
        assertEquals(View.GONE, title.findViewById(R.id.img_right).getVisibility());
        // With an icon resource passed, img_right switches from GONE to VISIBLE.
        title.setBarStyleWithIcon(255, true, R.mipmap.ic_title_cha_white);
        assertEquals(View.VISIBLE, title.findViewById(R.id.img_right).getVisibility());
    }
}
