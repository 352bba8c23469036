/*
 * Hosts a single ToDayTaskFragment in a ViewPager and ties its lifecycle to device recording and
 * an exit dialog. onCreate reads the starting tab from the intent, starts the DeviceRecordManager
 * receiver and light sensor, builds the pager, and on matching device models asks for phone-state
 * permission; if that is denied, the page closes. Pressing back either finishes at once or shows a
 * dialog with the pending amount. onResume passes refresh hooks to the fragment, and onDestroy
 * releases the manager.
 */
package com.belnelin.ddtb.activity;

import android.Manifest;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.landario.common_dealer.manager.DeviceModelChecker;
import com.landario.common_dealer.manager.PermissionsManager;
import com.landario.common_dealer.utils.AnalyticsHelper;
import com.landario.common_dealer.utils.DateUtils;
import com.landario.common_dealer.utils.SpUtils;
import com.belnelin.ddtb.R;
import com.belnelin.ddtb.adapter.MyPageAdapter;
import com.belnelin.ddtb.base.BaseActivity;
import com.belnelin.ddtb.dialog.TodayTaskBackDialog;
import com.belnelin.ddtb.entity.TaskEntity;
import com.belnelin.ddtb.fragment.ToDayTaskFragment;
import com.belnelin.ddtb.manager.DeviceRecordManager;

import callback.DialogCallback;

import permission.PermissionCallback;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

public class TodayTaskActivity extends BaseActivity {
    /**
     * Starting page from the intent, 0 by default; with only one fragment, 0 is the only real
     * page.
     */
    public int tabIndex;

    private ViewPager viewPager;
    private MyPageAdapter pageAdapter;
    private ToDayTaskFragment taskFragment;
    private DeviceRecordManager taskBroadcastManager;
    private TodayTaskBackDialog exitDialog;

    private void requestPhonePermission() {
        // Permission is requested only when isTargetModel matches and READ_PHONE_STATE is not
        // already held; in every other case nothing happens.
        if (DeviceModelChecker.isTargetModel()) {
            if (!PermissionsManager.getInstance().hasPermissions(activity, Manifest.permission.READ_PHONE_STATE)) {
                PermissionsManager.getInstance().requestPermissions(
                        activity,
                        getResources().getString(R.string.task_permission_notify),
                        new PermissionCallback() {
                            @Override
                            public void onGranted() {
                                // 授权成功，提交设备信息
                                if (taskBroadcastManager != null) {
                                    taskBroadcastManager.submitDeviceInfo(activity, true, null);
                                }
                            }

                            @Override
                            public void onDenied() {
                                // 授权失败，关闭页面
                                finish();
                            }
                        },
                        Manifest.permission.READ_PHONE_STATE
                );
            }
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_task_today);
        AnalyticsHelper.recordEventOncePerDay(activity, "um_today_task_page");
        tabIndex = getIntent().getIntExtra("com.belnelin.ddtb.key_index", 0);
        // Runs before requestPhonePermission so the manager already exists when the grant callback
        // submits device info.
        initReceiver();
        initData4();
        requestPhonePermission();
    }

    private void initReceiver() {
        taskBroadcastManager = new DeviceRecordManager();
        taskBroadcastManager.registerReceiver(activity);
        // onDestroy calls release on this same instance.
        taskBroadcastManager.startLightSensor(activity);
    }

    private void onExitDialogDismiss(DialogInterface dialog) {
        // Clearing the reference lets the next showExitDialog build a fresh dialog with the
        // current income.
        exitDialog = null;
    }

    private void showExitDialog(BigDecimal income) {
        // While an earlier dialog is still referenced it is reused, so a new income value is not
        // shown in it.
        if (exitDialog == null) {
            exitDialog = new TodayTaskBackDialog(activity, income, new DialogCallback() {
                @Override
                public void onConfirm() {
                    // Confirming hands off to the fragment and keeps the activity open, while
                    // cancelling finishes it.
                    taskFragment.submitFeedback();
                }

                @Override
                public void onCancel() {
                    finish();
                }
            });
        }
        // Avoids showing on a finishing activity and avoids showing the dialog twice.
        if (!activity.isFinishing() && !exitDialog.isShowing()) {
            exitDialog.show();
        }
        exitDialog.setOnDismissListener(dialogInterface -> onExitDialogDismiss(dialogInterface));
    }

    @Override
    public void onBackPressed() {
        // The abandon timestamp comes from preferences and is 0 when missing; if it falls on
        // today, back exits without a dialog.
        long abandonTime = SpUtils.getInstance().getLong("sp_key_today_task_abandon_time", 0L);
        if (DateUtils.isSameDay(abandonTime, System.currentTimeMillis())) {
            finish();
            return;
        }
        // 判断是否需要显示弹框
        if (taskFragment == null || !taskFragment.viewCreated) {
            finish();
            return;
        }
        List<TaskEntity> tasks = taskFragment.taskList;
        if (tasks == null || tasks.size() <= 0) {
            finish();
            return;
        }
        // The amount shown is pendingAmount plus rewardSum truncated to two places, for example
        // 1.235 + 0.5 = 1.735, which becomes 1.73 and is never rounded up.
        if (taskFragment.rewardReceived) {
            finish();
            return;
        }
        // 显示弹框
        showExitDialog(taskFragment.pendingAmount.add(taskFragment.rewardSum).setScale(2, RoundingMode.DOWN));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The hooks are skipped until the fragment reports viewCreated, for example on the first
        // resume right after onCreate.
        if (taskFragment != null && taskFragment.viewCreated) {
            taskFragment.updateVideoProgress();
            taskFragment.retryDownloadTask();
            taskFragment.onPermissionReturned();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (taskBroadcastManager != null) {
            taskBroadcastManager.release();
        }
    }

    @Override
    protected void initData4() {
        super.initData4();
        viewPager = findViewById(R.id.vp_data);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                setCurrentPage(position);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // fragments is an inherited list; the pager holds only the task fragment.
        fragments = new ArrayList<>();
        taskFragment = new ToDayTaskFragment();
        fragments.add(taskFragment);
        pageAdapter = new MyPageAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(pageAdapter);

        // ViewPager clamps an out-of-range index, so with one page a tabIndex of 3 still shows
        // page 0.
        setCurrentPage(tabIndex);
    }

    public void setCurrentPage(int index) {
        viewPager.setCurrentItem(index);
    }
}
