/*
 * Shows the withdrawal screen: the user's withdrawal progress, a rotating recommended task and a
 * withdraw button. onCreate registers a battery receiver, builds the views, binds clicks and asks
 * for phone-state permission. A grant starts onRefresh, which loads the cash info and the task
 * list; a denial closes the screen. A withdrawal passes through the cashing flag and a Withdraw
 * callback, whose response handler refreshes this screen and opens a result popup. Leaving to do a
 * task sets needRefresh, so onResume reloads the task list when the user comes back.
 */
package com.cyrilia.task.cash;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.BatteryManager;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.fastjson.JSON;
import com.cyrilia.task.R;
import com.cyrilia.task.activity.BaseTaskActivity;
import com.cyrilia.task.api.JumpManager;
import com.cyrilia.task.api.PermissionHelper;
import com.cyrilia.task.api.TaskManager;
import com.cyrilia.task.binding.OneCashBinding;
import com.cyrilia.task.cash.adapter.CashItemAdapter;
import com.cyrilia.task.cash.entity.OneCashItemEntity;
import com.cyrilia.task.cash.entity.OneCashV2Entity;
import com.cyrilia.task.cash.request.RGetOneCashV2Request;
import com.cyrilia.task.cash.result.OneCashV2Result;
import com.cyrilia.task.dialog.CashDialog;
import com.cyrilia.task.entity.JumpEntity;
import com.cyrilia.task.entity.PermissionEntity;
import com.cyrilia.task.entity.TaskTuiListEntity;
import com.cyrilia.task.http.HttpClient;
import com.cyrilia.task.http.ResultCallback;
import com.cyrilia.task.http.TaskApi;
import com.cyrilia.task.http.result.BaseResult;
import com.cyrilia.task.listener.DialogListener;
import com.cyrilia.task.listener.TaskListListener;
import com.cyrilia.task.util.DisplayUtil;
import com.cyrilia.task.util.StringUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.landario.common_dealer.util.ImageShowder;
import com.landario.common_dealer.widget.TitleView;
import com.zzhoujay.richtext.RichText;
import com.zzhoujay.richtext.callback.OnUrlClickListener;

import java.util.ArrayList;
import java.util.List;

public class OneCashActivity extends BaseTaskActivity implements SwipeRefreshLayout.OnRefreshListener{

    /**
     * Package-visible because WithdrawCallback reads the popup and notice views from it after a
     * withdrawal.
     */
    OneCashBinding binding;
    private CashItemAdapter cashAdapter;
    /**
     * Position in taskList of the task shown now; onNextTaskClick moves it forward and wraps it
     * back to 0.
     */
    private int currentIndex;
    /**
     * Set when the user leaves for a task and cleared by onResume, which reloads the task list
     * once.
     */
    private boolean needRefresh;
    private TaskTuiListEntity currentTask;
    private List<TaskTuiListEntity> taskList;
    private OneCashV2Entity cashInfo;
    /**
     * Taken from the intent extra in onCreate, with 2 as the default, and sent as the withdrawal
     * type; type 3 makes a successful withdrawal show the notice layout instead of the popup.
     */
    private int rewardType = 2;
    /**
     * Blocks a second withdrawal while one is in flight; it is package-visible so
     * Withdraw.onFailed and WithdrawCallback.onFinish can clear it.
     */
    boolean cashing;
    /**
     * Records that the opaque title style is already applied, so scrolling further past the
     * threshold does not reapply it on every scroll event.
     */
    private boolean darkTitle;
    /**
     * Kept while the dialog is open and set to null by the dismiss listener, so the next
     * showCashDialog builds a new dialog.
     */
    private CashDialog cashDialog;

    @Override
    protected void onInitListener() {
        super.onInitListener();

        // Alpha 0 makes the title bar fully transparent over the header image until the user
        // scrolls.
        binding.titleView.setDrakChenjinshiRight(0, true, R.mipmap.ic_taskjulu_white);
        binding.titleView.setTransStyle();
        binding.titleView.setTitle("");
        binding.titleView.setRight(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JumpManager.getInstance().openTaskRecord(currentActivity);
            }
        });
        binding.titleView.setListener(new TitleView.TitleViewListener() {
            @Override
            public void onClickBack() {
                onBackPressed();
            }
        });
        cashAdapter = new CashItemAdapter(currentActivity, 0);
        binding.rvCash.setHasFixedSize(true);
        binding.rvCash.setAdapter(cashAdapter);

        // The rule text comes from config and is rendered as rich text; each link URL is parsed as
        // JSON into a JumpEntity and passed to JumpManager, and returning true marks the click as
        // handled.
        RichText.from(TaskManager.getInstance().getConfigValue("yiYuantixian1220")).urlClick(new OnUrlClickListener() {
            @Override
            public boolean urlClicked(String url) {
                JumpEntity jump = JSON.parseObject(url, JumpEntity.class);
                if (jump != null)
                    JumpManager.getInstance().jump((Activity) OneCashActivity.this.appContext, jump, "");
                return true;
            }
        }).into(binding.tvRule);

        int width = DisplayUtil.getScreenWidth(currentActivity);
        // Keeps the header at a 375:292 aspect ratio: on a 1080 px wide screen the height is 1080
        // * 292 / 375 = 840 px after integer division.
        DisplayUtil.setViewSize(currentActivity, binding.ivBg, width, width * 292 / 375);
        ImageShowder.show(binding.ivBg, Uri.parse("http://static.cdn.example/img/system/one_bg.png"));
        binding.scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Below the authState threshold the title bar fades in with scroll; with authState
                // 600 and scrollY 300, alpha = 300 * 255 / 600 = 127. At or past the threshold,
                // the title text, grey icon and dark status-bar font are applied once, guarded by
                // darkTitle.
                if (scrollY < OneCashActivity.this.authState) {
                    int alpha = scrollY * 255 / OneCashActivity.this.authState;
                    darkTitle = false;
                    binding.titleView.setTitle("");
                    binding.titleView.setDrakChenjinshiRight(alpha, true, R.mipmap.ic_taskjulu_white);
                    ImmersionBar.with(currentActivity).reset().flymeOSStatusBarFontColor(R.color.white).fullScreen(true).init();
                } else {
                    if (!darkTitle) {
                        darkTitle = true;
                        binding.titleView.setTitle("一元提现");
                        binding.titleView.setDrakChenjinshiRight(255, false, R.mipmap.ic_taskjulu_hui);
                        ImmersionBar.with(currentActivity).reset().statusBarDarkFont(true, 0.5f).flymeOSStatusBarFontColor(R.color.black).fullScreen(true).init();
                    }
                }
            }
        });
        // Stays hidden until loadTaskList delivers a non-null list.
        binding.layoutTask.setVisibility(View.GONE);
        // Stored in the inherited refreshLayout field and wired to onRefresh, so pull-to-refresh
        // reloads both data sets.
        refreshLayout = binding.swipeRefresh;
        refreshLayout.setOnRefreshListener(this);
        binding.tvCash.setSelected(true);
    }

    /**
     * Saves the battery level in screenWidth, the status code in screenHeight and a status label
     * in deviceId, all inherited fields. A missing level reads as 0, and any status outside the
     * four listed cases gives an empty label.
     */
    private BroadcastReceiver batteryReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(Intent.ACTION_BATTERY_CHANGED)) {
                screenWidth = intent.getIntExtra("level", 0);
                screenHeight = intent.getIntExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_UNKNOWN);

                switch (screenHeight) {
                    case BatteryManager.BATTERY_STATUS_CHARGING:
                        deviceId = "充电状态";
                        break;
                    case BatteryManager.BATTERY_STATUS_DISCHARGING:
                        deviceId = "放电中";
                        break;
                    case BatteryManager.BATTERY_STATUS_NOT_CHARGING:
                        deviceId = "未充电";
                        break;
                    case BatteryManager.BATTERY_STATUS_FULL:
                        deviceId = "电池满";
                        break;
                    default:
                        deviceId = "";
                }
            }
        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ACTION_BATTERY_CHANGED is a sticky broadcast, so the receiver gets the current battery
        // state right after registration; onDestroy unregisters it.
        registerReceiver(batteryReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        binding = OneCashBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        rewardType = getIntent().getIntExtra("com.example.app.key_data", 2);

        // Views and listeners must exist before the permission request, because its grant callback
        // uses binding.swipeRefresh and starts the loads.
        onInitListener();
        bindClicks();
        requestPermission();
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(batteryReceiver);
        super.onDestroy();
    }

    @Override
    public void onRefresh() {
        // Resets the inherited pending-request counter before the two loads start; only
        // loadCashInfo's onFinish reports back through onLoadingFinished.
        pendingRequestCount = 1;
        loadCashInfo();
        loadTaskList();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (needRefresh) {
            needRefresh = false;
            loadTaskList();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        registerSensor();
    }

    private void requestPermission() {
        List<PermissionEntity> permissions = new ArrayList<>();
        permissions.add(new PermissionEntity("读取手机状态", Manifest.permission.READ_PHONE_STATE));
        super.showPermissionDialog(permissions, new PermissionHelper.PermissionCallback() {
            @Override
            public void onGranted() {
                // Shows the refresh spinner itself, since this refresh is started by code and not
                // by a pull gesture.
                binding.swipeRefresh.setRefreshing(true);
                onRefresh();
            }

            @Override
            public void onDenied() {
                finish();
            }
        });
    }

    @SuppressLint("SetTextI18n")
    public void showTask(TaskTuiListEntity task) {
        currentTask = task;
        if (task.step.addition > 0f) {
            binding.tvAddition.setVisibility(View.VISIBLE);
            binding.tvTaskReward.setText("+" + currentTask.step.reward + "金币");
            binding.tvAddition.setText("奖励卡已+" + StringUtils.formatDecimal(task.step.addition, 1));
        } else {
            binding.tvAddition.setVisibility(View.GONE);
            binding.tvTaskReward.setText("+" + currentTask.step.reward + "金币");
        }
        if (StringUtils.isNotEmpty(task.logo))
            ImageShowder.show(binding.ivTaskLogo, Uri.parse(task.logo));
        if (StringUtils.isNotEmpty(task.title))
            binding.tvTaskTitle.setText(task.title);
        if (StringUtils.isNotEmpty(task.step.comment))
            binding.tvTaskComment.setText(task.step.comment);
    }


    private void loadCashInfo() {
        HttpClient.request(new RGetOneCashV2Request(), new ResultCallback(OneCashActivity.this, OneCashV2Result.class) {

            @Override
            public void onResult(BaseResult result) {
                OneCashV2Result v2Result = (OneCashV2Result) result;
                // A failed or empty response leaves the earlier cashInfo, list and button text as
                // they were.
                if (v2Result == null || !v2Result.isSuccess()) return;
                if (v2Result.data == null) return;
                cashInfo = v2Result.data;
                List<OneCashItemEntity> list = new ArrayList<>();
                // adDOLogo and reward are read as parallel arrays: logo i becomes one item paired
                // with reward i.
                for (int i = 0; i < cashInfo.adDOLogo.length; i++) {
                    OneCashItemEntity item = new OneCashItemEntity();
                    item.url = cashInfo.adDOLogo[i];
                    // a "locked" logo marks a step that is not reached yet
                    item.status = cashInfo.adDOLogo[i].contains("locked") ? 0 : 1;
                    item.money = "+" + cashInfo.reward[i] + "金币";
                    list.add(item);
                }
                // One column per item puts every step in a single row. Scrolling is turned off in
                // both directions, so the grid never takes scroll gestures from the
                // NestedScrollView.
                binding.rvCash.setLayoutManager(new GridLayoutManager(appContext, list.size()) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }

                    @Override
                    public boolean canScrollHorizontally() {
                        return false;
                    }
                });
                cashAdapter.setData(list);
                // Status 1 shows the withdraw text, and any other value shows the do-tasks text.
                // onWithdrawClick acts on the same field: 1 withdraws, -1 opens the cash dialog.
                if (cashInfo.status == 1)
                    binding.tvCash.setText("提现1元");
                else
                    binding.tvCash.setText("未满足条件，去做任务");
            }

            @Override
            public void onFinish() {
                onLoadingFinished();
            }
        });
    }

    private void loadTaskList() {
        TaskApi.loadTuiList(currentActivity, new TaskListListener() {
            @Override
            public void onTaskListLoaded(List<TaskTuiListEntity> taskList) {
                // A null list leaves the task area unchanged; a non-null list restarts from the
                // first task.
                if (taskList != null) {
                    binding.layoutTask.setVisibility(View.VISIBLE);
                    OneCashActivity.this.taskList = taskList;
                    currentIndex = 0;
                    showTask(OneCashActivity.this.taskList.get(0));
                }
            }
        });
    }

    private void bindClicks() {
        // the second listener on the same view replaces the first one
        binding.tvPopupAction.setOnClickListener(v -> hideNotice(v));
        binding.tvPopupAction.setOnClickListener(this::onPopupActionClick);
        binding.ivPopupClose.setOnClickListener(this::onPopupCloseClick);
        binding.tvPopupLater.setOnClickListener(this::onPopupLaterClick);
        binding.tvCash.setOnClickListener(this::onWithdrawClick);
        binding.tvRecord.setOnClickListener(this::onRecordClick);
        binding.tvTaskGo.setOnClickListener(this::onTaskJumpClick);
        binding.tvNextTask.setOnClickListener(this::onNextTaskClick);
    }

    private void hideNotice(View v) {
        binding.layoutNotice.setVisibility(View.GONE);
    }

    /**
     * The popup's action, close and later buttons all behave the same way: they hide the popup and
     * open the cash dialog.
     */
    private void onPopupActionClick(View v) {
        binding.layoutPopup.setVisibility(View.GONE);
        showCashDialog();
    }

    private void onPopupCloseClick(View v) {
        binding.layoutPopup.setVisibility(View.GONE);
        showCashDialog();
    }

    private void onPopupLaterClick(View v) {
        binding.layoutPopup.setVisibility(View.GONE);
        showCashDialog();
    }

    private void onWithdrawClick(View v) {
        // Does nothing before cash info has loaded, and nothing for a status other than 1 or -1.
        if (cashInfo == null) return;
        if (cashInfo.status == 1) {
            withdraw(rewardType);
        } else if (cashInfo.status == -1) {
            showCashDialog();
        }
    }

    private void onRecordClick(View v) {
        JumpManager.getInstance().openRecord(currentActivity);
    }

    private void onTaskJumpClick(View v) {
        if (currentTask != null) {
            // Set before leaving the screen, so onResume reloads the tasks when the user returns.
            needRefresh = true;
            JumpManager.getInstance().jumpByData(currentActivity, currentTask.jumpData, "");
        }
    }

    private void onNextTaskClick(View v) {
        if (taskList != null && taskList.size() > 0) {
            // With three tasks, repeated clicks cycle the index 0, 1, 2, 0.
            currentIndex++;
            if (currentIndex > taskList.size() - 1)
                currentIndex = 0;
            showTask(taskList.get(currentIndex));
        }
    }

    private void onCashDialogDismissed(DialogInterface dialog) {
        cashDialog = null;
    }


    private void withdraw(int type) {
        // The flag is set here and cleared by Withdraw.onFailed or by WithdrawCallback.onFinish;
        // the request itself is sent only from Withdraw.callback, through the inherited
        // showRewardDialog.
        if (cashing) return;
        cashing = true;
        showRewardDialog(currentActivity, new Withdraw(this, type));
    }

    private void showCashDialog() {
        // Built lazily with empty confirm and cancel handlers, and shown only while the activity
        // is not finishing.
        if (cashDialog == null)
            cashDialog = new CashDialog(currentActivity, new DialogListener() {
                @Override
                public void onConfirm() {

                }

                @Override
                public void onCancel() {

                }
            });
        if (cashDialog != null && !currentActivity.isFinishing()) {
            cashDialog.show();
            cashDialog.playAnim();
        }
        cashDialog.setOnDismissListener(this::onCashDialogDismissed);
    }
}
