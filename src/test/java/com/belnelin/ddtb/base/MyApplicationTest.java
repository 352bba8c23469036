/*
 * Checks that MyApplication starts without the user's agreement and runs its post-agreement setup
 * only when the SpUtils agreement flag is true, taking a stored UTDID as the sign that this setup
 * ran. Each start test writes the flag, clears the UTDID and calls onCreate again. The @After puts
 * the flag back to false. The other tests cover foreground tracking across an activity's lifecycle
 * and a record round trip through DatabaseManager's DAO.
 */
package com.belnelin.ddtb.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.text.TextUtils;

import com.belnelin.ddtb.db.DatabaseManager;
import com.belnelin.ddtb.db.TaskDownApk;
import com.belnelin.ddtb.db.TaskDownApkDao;
import com.landario.common_dealer.utils.SpUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MyApplicationTest {
    /**
     * The agreement flag and the stored UTDID, read and written directly through SpUtils.
     */
    private static final String AGREE = "com.belnelin.ddtbsp_splash_agree";
    private static final String UTDID = "com.belnelin.ddtbsp_android_utdid";

    /**
     * SpUtils keeps its preferences across the tests of one run, so each test sets the flag it
     * needs and starts the Application again.
     */
    private static MyApplication startWithAgreement(boolean agreed) {
        SpUtils.getInstance().putBoolean(AGREE, agreed);
        // Clearing the UTDID means a non-empty value afterwards can only come from this onCreate.
        SpUtils.getInstance().putString(UTDID, "");
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        // The application already exists in the test, so onCreate is called by hand to make it
        // read the flag just written.
        app.onCreate();
        return app;
    }

    @After
    public void forgetAgreement() {
        SpUtils.getInstance().putBoolean(AGREE, false);
    }

    @Test
    public void startsWithoutAgreementAndDefersTheSdks() {
        MyApplication app = startWithAgreement(false);
        assertSame(app, MyApplication.getInstance2());
        // initAfterAgree stores the UTDID first; without the flag it has not run.
        assertTrue(TextUtils.isEmpty(SpUtils.getInstance().getString(UTDID)));
    }

    @Test
    public void runsInitAfterAgreeWhenTheFlagIsSet() {
        startWithAgreement(true);
        assertFalse(TextUtils.isEmpty(SpUtils.getInstance().getString(UTDID)));
    }

    @Test
    public void isInTheForegroundWhileAnActivityIsStarted() {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        ActivityController<Activity> screen = Robolectric.buildActivity(Activity.class).setup();
        // setup() drives the activity to resumed, and pause().stop() takes it back out of the
        // foreground.
        assertTrue(app.isForeground());
        screen.pause().stop();
        assertFalse(app.isForeground());
    }

    @Test
    public void keepsDownloadRecordsInTheDatabase() {
        TaskDownApkDao dao = DatabaseManager.getInstance().getDaoSession().getTaskDownApkDao();
        assertNull(dao.queryBuilder().where(TaskDownApkDao.Properties.AdId.eq(7)).unique());
        // The null key lets the DAO assign one. 7 is the AdId queried on, and 2048 is the content
        // length checked at the end.
        dao.insert(new TaskDownApk(null, 7, 2048, true, 0, "task", 1L));
        TaskDownApk record = dao.queryBuilder().where(TaskDownApkDao.Properties.AdId.eq(7)).unique();
        record.setProgress(40);
        dao.update(record);
        // Reading the record back after update shows that progress changed to 40 while the content
        // length stayed 2048.
        TaskDownApk again = dao.queryBuilder().where(TaskDownApkDao.Properties.AdId.eq(7)).unique();
        assertEquals(40, again.progress);
        assertEquals(2048, again.getContentLength());
    }
}
