/*
 * Tests sharing an invite through ShareHelper against StandIn. Channel 5 copies the share link,
 * and link 1 makes ShareHelper download the poster into a local file. The test finds that file
 * through ShareContentEntity.getPath for the same URL. A second test places a file that cannot be
 * decoded at that path and expects it to be downloaded again. The last test taps the invite page's
 * share word at its on-screen position and expects the share dialog activity.
 */
package com.belnelin.ddtb.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.belnelin.ddtb.StandIn;
import com.belnelin.ddtb.R;
import com.belnelin.ddtb.activity.AboutActivity;
import com.belnelin.ddtb.activity.DialogShareActivity;
import com.belnelin.ddtb.activity.InviteTaskActivity;
import listener.OnShareClickListener;
import com.landario.common_dealer.entity.ShareContentEntity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowBitmapFactory;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

/**
 * Sharing an invite through ShareHelper against the server stand-in: the share link, its poster
 * picture loaded from the stand-in and kept for sharing, and the link copied; the invite page's
 * share button, tapped on its word.
 */
@RunWith(RobolectricTestRunner.class)
public class ShareHelperTest {
    private StandIn standIn;

    @Before
    public void startServer() throws Exception {
        standIn = new StandIn();
        // Logs in before any activity is built, so screens created by the tests see a session.
        standIn.login("13800000041", 0);
    }

    @After
    public void stopServer() {
        standIn.stop();
    }

    @Test
    public void thePosterLoadsFromTheServerAndTheLinkIsCopied() throws Exception {
        Activity host = Robolectric.buildActivity(AboutActivity.class).setup().get();
        // Logging in the same number again returns the user, whose id appears in the link and the
        // poster URL.
        int userId = standIn.login("13800000041", 0).userId;
        // An empty listener; only the toast, clipboard and file are checked.
        ShareHelper helper = new ShareHelper(host, 1, new OnShareClickListener() {
        });

        // link 1 shares the poster; channel 5 copies the link
        helper.startShare(5, 1, false);
        // The copy toast marks the end of the share, so the clipboard and poster are read only
        // after it appears.
        StandIn.waitFor(() -> "分享链接已复制到剪贴板".equals(ShadowToast.getTextOfLatestToast()));

        String link = ((ClipboardManager) host.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString();
        // Expected link: the StandIn page with recomUserId set to the user and linkId 1.
        assertEquals("http://127.0.0.1:" + standIn.server.port() + "/page/invite.html?recomUserId=" + userId + "&linkId=1", link);
        ShareContentEntity poster = new ShareContentEntity();
        poster.shareType = 1;
        // The same poster URL gives the same cache path, so this entity locates the file
        // ShareHelper saved.
        poster.fileUrl = "http://127.0.0.1:" + standIn.server.port() + "/share/poster-" + userId + "-1.png";
        assertTrue(new File(poster.getPath(host)).isFile());
    }

    @Test
    public void anUnreadableCachedPosterIsLoadedAgain() throws Exception {
        // a file that is no picture decodes to null, as on a device
        ShadowBitmapFactory.setAllowInvalidImageData(false);
        Activity host = Robolectric.buildActivity(AboutActivity.class).setup().get();
        int userId = standIn.login("13800000041", 0).userId;
        ShareContentEntity poster = new ShareContentEntity();
        poster.shareType = 1;
        poster.fileUrl = "http://127.0.0.1:" + standIn.server.port() + "/share/poster-" + userId + "-1.png";
        // The cache path for the poster URL, created with its folders and filled with text so it
        // is present but cannot be decoded.
        File cached = new File(poster.getPath(host));
        cached.getParentFile().mkdirs();
        Files.write(cached.toPath(), "not a picture".getBytes());

        new ShareHelper(host, 1, new OnShareClickListener() {
        }).startShare(5, 1, false);
        StandIn.waitFor(() -> "分享链接已复制到剪贴板".equals(ShadowToast.getTextOfLatestToast()));

        // Decoding now succeeds, so the unreadable file was replaced with the downloaded poster.
        assertNotNull(BitmapFactory.decodeFile(cached.getPath()));
    }

    @Test
    @Config(qualifiers = "w360dp-h800dp-hdpi")
    public void theInvitePageShareButtonIsTappedByItsWord() throws Exception {
        InviteTaskActivity invite = Robolectric.buildActivity(InviteTaskActivity.class).setup().get();
        StandIn.settle();
        View go = invite.findViewById(R.id.iv_go);
        // The word is the second child of the go button's parent, and it is what the user reads
        // and taps.
        View word = ((ViewGroup) go.getParent()).getChildAt(1);
        // shownTexts lists the visible texts; this value is the button label followed by a bar.
        assertEquals("立即邀请|", StandIn.shownTexts(word));

        int[] at = new int[2];
        word.getLocationInWindow(at);
        // The centre of the word in window coordinates.
        float x = at[0] + word.getWidth() / 2f, y = at[1] + word.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        View window = invite.getWindow().getDecorView();
        // The down and up are sent through the decor view, so normal hit testing decides which
        // view receives the tap.
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        StandIn.settle();

        // The tap is expected to start DialogShareActivity from the invite page.
        assertEquals(DialogShareActivity.class.getName(), shadowOf(invite).getNextStartedActivity().getComponent().getClassName());
    }
}
