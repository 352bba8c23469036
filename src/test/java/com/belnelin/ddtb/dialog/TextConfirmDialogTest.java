package com.belnelin.ddtb.dialog;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.TextView;

import com.belnelin.ddtb.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import callback.DialogCallback;

/**
 * The two-button message dialog (the trial-task page's prompt): the button labelled 确定 reports
 * confirm and the one labelled 取消 reports cancel.
 */
@RunWith(RobolectricTestRunner.class)
public class TextConfirmDialogTest {

    @Test
    public void eachButtonReportsWhatItSays() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        assertEquals("确定|confirm", tap(activity, R.id.btn_confirm));
        assertEquals("取消|cancel", tap(activity, R.id.btn_cancel));
    }

    /** The tapped button's label and the callback the tap reached. */
    private static String tap(Activity activity, int button) {
        StringBuilder reported = new StringBuilder();
        TextConfirmDialog dialog = new TextConfirmDialog(activity, "试玩3分钟", new DialogCallback() {
            @Override
            public void onConfirm() {
                reported.append("confirm");
            }

            @Override
            public void onCancel() {
                reported.append("cancel");
            }
        });
        dialog.show();
        TextView view = dialog.findViewById(button);
        view.performClick();
        return view.getText() + "|" + reported;
    }
}
