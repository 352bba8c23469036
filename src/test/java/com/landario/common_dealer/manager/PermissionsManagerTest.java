/*
 * Drives PermissionsManager's request flow with a callback that logs granted or denied into a
 * list. In one test the permission is already granted in the Robolectric app. In the other, a
 * denial is fed to the helper fragment that does the asking, and the settings dialog that follows
 * is cancelled.
 */
package com.landario.common_dealer.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.pm.PackageManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.landario.common_dealer.R;
import com.landario.common_dealer.base.BaseApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import callback.PermissionCallback;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class PermissionsManagerTest {

    private final List<String> results = new ArrayList<>();

    private final PermissionCallback callback = new PermissionCallback() {
        @Override
        public void onGranted() {
            results.add("granted");
        }

        @Override
        public void onDenied() {
            results.add("denied");
        }
    };

    @Test
    public void heldPermissionIsGrantedAtOnce() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Granting through the shadow application makes the permission count as held before the
        // request is made.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        PermissionsManager.getInstance().requestPermissions(activity, false, "", callback, Manifest.permission.READ_PHONE_STATE);
        // The result is read without idling the looper, so the granted callback was delivered
        // during requestPermissions itself.
        assertEquals("granted", results.get(0));
    }

    @Test
    public void refusedForGoodOffersSettingsAndCancelReportsDenied() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PermissionsManager.getInstance().requestPermissions(activity, false, "", callback, Manifest.permission.READ_PHONE_STATE);
        // The idle lets the helper fragment be added, so it is the first fragment in the manager
        // when it is read next.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The system prompt answers "deny, don't ask again".
        Fragment asking = activity.getSupportFragmentManager().getFragments().get(0);
        // The denial goes straight to the asking fragment's result method with request code
        // 0x5a5a, since Robolectric shows no system prompt to answer.
        asking.onRequestPermissionsResult(0x5a5a, new String[]{Manifest.permission.READ_PHONE_STATE},
                new int[]{PackageManager.PERMISSION_DENIED});
        // Nothing is reported yet: this denial first opens a dialog instead of calling onDenied.
        assertTrue(results.isEmpty());
        Dialog rationale = ShadowDialog.getLatestDialog();
        assertTrue(rationale.isShowing());
        // Cancelling that dialog is what finally reports denied.
        rationale.findViewById(R.id.tv_cancel).performClick();
        assertEquals("denied", results.get(0));
    }
}
