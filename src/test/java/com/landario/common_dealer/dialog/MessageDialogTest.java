/*
 * Shows MessageDialog in Robolectric activities and finds its message and buttons by their text in
 * the window's view tree. The three tests cover a confirm reported through ResultCallback, buttons
 * given as ButtonOption with and without an action, and showing the same dialog again after it was
 * dismissed.
 */
package com.landario.common_dealer.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.landario.common_dealer.base.BaseApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import button.ButtonOption;
import result.ResultCallback;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class MessageDialogTest {

    /**
     * Depth-first search from view that returns the first TextView whose text equals text, or null
     * when none matches.
     */
    private static TextView findText(View view, String text) {
        // contentEquals compares against the CharSequence, so styled text with the same characters
        // still matches.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        // Children are searched in index order, so when two views share a text the one found first
        // in the tree wins.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void confirmReportsSuccessAndCloses() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<Object> results = new ArrayList<>();
        MessageDialog dialog = new MessageDialog(activity, Gravity.CENTER, new ResultCallback() {
            @Override
            public void onSuccess(Object result) {
                results.add("ok");
            }

            @Override
            public void onFail(int errorCode) {
                results.add(errorCode);
            }
        });
        dialog.setMessage("message");
        dialog.show();
        // The decor view is the root of the dialog's window, so the search covers its whole
        // layout.
        View root = dialog.getWindow().getDecorView();
        assertTrue(findText(root, "message") != null);
        // The confirm button is found by its label 确定; if the label were missing, findText would
        // return null and this line would throw.
        findText(root, "确定").performClick();
        // One entry, and it is ok: an onFail call would have added its int code and raised the
        // size.
        assertEquals(1, results.size());
        assertEquals("ok", results.get(0));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void buttonWithoutActionOnlyDismisses() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> clicks = new ArrayList<>();
        // The cancel option has a null action, and the go option has a lambda that logs its click.
        MessageDialog dialog = new MessageDialog(activity)
                .setMessage("m")
                .addButtons(new ButtonOption("cancel", null), new ButtonOption("go", () -> clicks.add("go")));
        dialog.show();
        View root = dialog.getWindow().getDecorView();
        findText(root, "go").performClick();
        assertEquals(1, clicks.size());
        // A button with an action runs it and leaves the dialog showing.
        assertTrue(dialog.isShowing());
        // The button with no action only closes the dialog.
        findText(root, "cancel").performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void showsAgainAfterItWasDismissed() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MessageDialog dialog = new MessageDialog(activity).setMessage("again");
        dialog.show();
        // Dismissing and then showing again checks that the same instance can be reused and still
        // holds its message.
        dialog.dismiss();
        dialog.show();
        assertTrue(dialog.isShowing());
        assertTrue(findText(dialog.getWindow().getDecorView(), "again") != null);
    }
}
