/*
 * Runs the real-name dialog fragment from start to end. It shows the form, idles so its views
 * exist, types both fields and clicks submit, then idles again so the server's reply is handled
 * before the alert is read.
 */
package com.dalnonor.game.mvp.dialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.dalnonor.game.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The real-name form sends the name and id number; the unavailable games' server is shown as an error. */
@RunWith(RobolectricTestRunner.class)
public class RealNameDialogTest {

    @Test
    public void submittingShowsTheServersError() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        RealNameDialog dialog = RealNameDialog.getInstance();
        dialog.show(activity.getSupportFragmentManager(), "REAL_NAME_DIALOG");
        // The idle lets the fragment build its dialog and bind editTextRealName and
        // editTextIdNumber before the test types into them.
        shadowOf(Looper.getMainLooper()).idle();

        dialog.editTextRealName.setText("张三");
        dialog.editTextIdNumber.setText("110101199001011234");
        dialog.getDialog().findViewById(R.id.dialog_real_name_btn_submit).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The latest dialog is the error alert opened over the form, not the form's own dialog.
        Dialog alert = ShadowDialog.getLatestDialog();
        assertEquals(true, alert instanceof AlertDialog);
        assertEquals("游戏服务暂不可用", ((TextView) alert.findViewById(android.R.id.message)).getText().toString());
        // The form keeps its input for another try.
        assertEquals("张三", dialog.editTextRealName.getText().toString());
    }
}
