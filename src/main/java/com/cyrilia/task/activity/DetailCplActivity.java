/*
 * Shows one task's detail page: the header, account and device info, phone binding, three reward
 * tabs, and the download/action button driven by TaskDownloader. Once the permission dialog is
 * granted, onRefresh first runs a score check with the server. Only after that check lets the page
 * through does it load the task detail and the guide list. When the detail callback finishes with
 * a task in hand, it loads the reward types and runs the first-visit guide. Reward clicks go out
 * through receiveReward to RewardRequestCallback, which reloads the page through onRefresh after a
 * delay. The activity also listens for a broadcast that marks the game account as synced, and
 * reflects the scroll position in the title bar and status bar colours.
 */
package com.cyrilia.task.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.hubert.guide.core.Controller;
import com.cyrilia.task.R;
import com.cyrilia.task.adapter.ClickableRewardAdapter;
import com.cyrilia.task.adapter.RushRewardAdapter;
import com.cyrilia.task.api.JumpManager;
import com.cyrilia.task.api.PermissionHelper;
import com.cyrilia.task.api.TaskDownloader;
import com.cyrilia.task.api.TaskManager;
import com.cyrilia.task.binding.TaskDetailBinding;
import com.cyrilia.task.callback.ActionCallback;
import com.cyrilia.task.callback.DialogListener;
import com.cyrilia.task.callback.GuideListener;
import com.cyrilia.task.dialog.ActionDialog;
import com.cyrilia.task.dialog.ButtonClickListener;
import com.cyrilia.task.dialog.DialogButton;
import com.cyrilia.task.dialog.ResultDialog;
import com.cyrilia.task.dialog.RiskWarningDialog;
import com.cyrilia.task.entity.PermissionEntity;
import com.cyrilia.task.entity.TaskCplCardTicketEntity;
import com.cyrilia.task.entity.TaskCplGonglueEntity;
import com.cyrilia.task.entity.TaskCplRewardEntity;
import com.cyrilia.task.entity.TaskCplRewardTypeEntity;
import com.cyrilia.task.entity.TaskEntity;
import com.cyrilia.task.http.HttpClient;
import com.cyrilia.task.http.ResultCallback;
import com.cyrilia.task.http.request.RGetTaskCplAccountRequest;
import com.cyrilia.task.http.request.RGetTaskCplDetailFenshuRequest;
import com.cyrilia.task.http.request.RGetTaskCplDetailGonglueRequest;
import com.cyrilia.task.http.request.RGetTaskCplDetailRequest;
import com.cyrilia.task.http.request.RGetTaskCplRewardRequest;
import com.cyrilia.task.http.request.RGetTaskCplTaskRequest;
import com.cyrilia.task.http.request.RTaskCplBindPhoneRequest;
import com.cyrilia.task.http.result.BaseResult;
import com.cyrilia.task.http.result.TaskCplAccountResult;
import com.cyrilia.task.http.result.TaskCplDetailGonglueResult;
import com.cyrilia.task.http.result.TaskCplDetailResult;
import com.cyrilia.task.http.result.TaskCplRewardResult;
import com.cyrilia.task.util.DateUtils;
import com.cyrilia.task.util.DisplayUtil;
import com.cyrilia.task.util.HtmlTextUtils;
import com.cyrilia.task.util.NetworkUtils;
import com.cyrilia.task.util.StringUtils;
import com.cyrilia.task.util.UserManager;
import com.cyrilia.task.widget.DividerDecoration;
import com.cyrilia.task.widget.GuideHelper;
import com.cyrilia.task.widget.ScrollNestScrollView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.gyf.immersionbar.ImmersionBar;
import com.landario.common_dealer.entity.UserBean;
import com.landario.common_dealer.util.ImageShowder;
import com.landario.common_dealer.utils.CommonUtils;
import com.landario.common_dealer.utils.LogUtils;
import com.landario.common_dealer.utils.ToastUtil;
import com.landario.common_dealer.widget.TitleView;

import java.util.ArrayList;
import java.util.List;

public class DetailCplActivity extends BaseTaskActivity implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * Where the page was opened from, read from the launching intent. RewardRequestCallback reads
     * it to pick its analytics event and onDestroy reads it to pick a broadcast. Values 1 and 2
     * are treated specially and any other value as the default.
     */
    int sourceType;

    /**
     * Task id from the intent, defaulting to 0. Every detail, score, guide, reward-type and
     * phone-binding request is keyed on it. It also names the preference that stores when the
     * steps dialog was last shown.
     */
    private int taskId;
    /**
     * Reward lists returned by loadRewardType; showRewardSections and applyVoucherMoney read it,
     * so both may run only after it has been set.
     */
    private TaskCplRewardTypeEntity rewardType;
    /**
     * Set only when a detail response carries data and never cleared, so after a failed reload it
     * still holds the previous task; refreshAccount, receiveReward and the bind click do nothing
     * with it while it is null.
     */
    private TaskEntity currentTask;
    private ClickableRewardAdapter experienceAdapter, rechargeAdapter;
    private RushRewardAdapter rushAdapter;
    /**
     * Public because RewardRequestCallback calls performAction on it. It is created in
     * onInitListener, so it exists before onResume, the detail load and onDestroy use it.
     */
    public TaskDownloader taskFlow;
    private RiskWarningDialog riskDialog;
    /**
     * Set when the steps dialog is opened so that the following onResume returns before refreshing
     * the download status; onResume clears it again.
     */
    private boolean skipResumeRefresh;
    /**
     * Last valid index into the voucher list and the cursor of the next unused voucher; both are
     * used only inside applyVoucherMoney.
     */
    private int maxVoucherIndex;
    private int voucherIndex;

    private int refreshFailCount;//账号刷新请求累计次数
    private long lastClickTime;//统计窗口开始时间
    private boolean clickWindowStarted;//当前是否已经开始统计
    private boolean accountSynced;//是否已同步游戏账号
    /**
     * Scroll distance over which the title bar fades from transparent to opaque; it is also the
     * base of the content's top padding.
     */
    private int headerHeight;
    /**
     * Latest vertical scroll offset, written by onScrollChanged.
     */
    private int scrollY;
    /**
     * Guide entries from loadGonglue. It is only replaced by a non-empty list, so a later empty
     * response keeps the old one, and null means none has loaded yet.
     */
    private List<TaskCplGonglueEntity> gonglueList;

    /**
     * Set when the user leaves through the first-visit guide for the guide list. onResume then
     * clears it and runs showGuideIfNeeded, and onGuideFinished skips its own call while it is
     * set.
     */
    public boolean guideShown;
    /**
     * Makes the side-slide animation of the guide button run once, on the first scroll event.
     */
    private boolean scrollAnimPlayed;
    /**
     * Dialog shown when the score check fails; dismissing it finishes the activity.
     */
    public ResultDialog resultDialog;

    /**
     * The reward item last tapped in the recharge list (and, below, the experience list). Its
     * clickCount and clickTime drive the repeat-click check in the adapters' listeners.
     */
    private TaskCplRewardEntity pendingRechargeReward;
    private TaskDetailBinding binding;
    private TaskCplRewardEntity pendingExperienceReward;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The receiver is registered before anything else and unregistered in onDestroy.
        // onInitListener must run before the permission request, because granting it calls
        // onRefresh, which uses refreshLayout and taskFlow created there.
        super.onCreate(savedInstanceState);
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.example.app.action_task_cpl");
        registerReceiver(taskCplReceiver, filter);
        taskId = getIntent().getIntExtra("com.example.app.key_data", 0);
        sourceType = getIntent().getIntExtra("com.example.app.key_data2", 0);
        binding = TaskDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        onInitListener();
        requestPermissions();
    }

    /**
     * Asks for phone-state and storage permissions in one dialog. Granting starts the first load
     * through onRefresh; denying closes the page before any request is made.
     */
    private void requestPermissions() {
        List<PermissionEntity> list = new ArrayList<>();
        PermissionEntity permissionEntity = new PermissionEntity("读取手机状态", Manifest.permission.READ_PHONE_STATE);
        list.add(permissionEntity);
        PermissionEntity permissionEntity1 = new PermissionEntity("读写文件", Manifest.permission.WRITE_EXTERNAL_STORAGE);
        list.add(permissionEntity1);
        showPermissionDialog(list, new PermissionHelper.PermissionCallback() {
            @Override
            public void onGranted() {
                onRefresh();
            }

            @Override
            public void onDenied() {
                finish();
            }
        });
    }

    @Override
    protected void onInitListener() {
        // Wires every view: title bar, click targets, the three reward lists, the refresh layout,
        // the scroll listeners and the TaskDownloader. It starts no network request, so it can run
        // before permissions are granted.
        super.onInitListener();
        titleView = binding.titleView;
        titleView.setRightVisibility(true);
        titleView.setListener(new TitleView.TitleViewListener() {
            @Override
            public void onClickBack() {
                DetailCplActivity.this.onBackPressed();
            }
        });

        titleView.setRight(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                JumpManager.getInstance().toHelp(currentActivity);
            }
        });

        // Starts the title bar at value 0 on the 0 to 255 scale that onScrollChanged later drives
        // from the scroll offset.
        titleView.setDrakCpl(0, true);
        titleView.setTransStyle();

        binding.llGonglueBan.setOnClickListener(this);
        binding.llGonglue.setOnClickListener(this);
        TaskManager.getInstance().applyUnderline(binding.tvModify);
        binding.tvModify.setOnClickListener(this);
        binding.layoutAccount.btnAction.setOnClickListener(this);
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(currentActivity, RecyclerView.VERTICAL, false);
        binding.rvRewardTask.setLayoutManager(linearLayoutManager1);
        binding.rvRewardTask.setHasFixedSize(true);
        binding.rvRewardTask.setNestedScrollingEnabled(false);
        binding.rvRewardTask.addItemDecoration(new DividerDecoration(currentActivity, 0, R.drawable.divider_line));
        // Clicks on the same item within 3 s of its last sent request raise its clickCount; a
        // slower click resets it to 0. From the fourth quick repeat on, a customer-service dialog
        // replaces the request, and clickTime is not moved then. Example: sends at 0, 0.5, 1.0 and
        // 1.5 s give counts 0 to 3. A tap at 2.0 s has count 4 and opens the dialog. A tap at 5.0
        // s is 3.5 s after the last send, so the count resets and the request goes out.
        experienceAdapter = new ClickableRewardAdapter(currentActivity, item -> {
            pendingExperienceReward = item;
            long currentTimeMillis = System.currentTimeMillis();
            if (currentTimeMillis - pendingExperienceReward.clickTime < 3 * 1000) {
                pendingExperienceReward.clickCount++;
            } else {
                pendingExperienceReward.clickCount = 0;
            }

            if (pendingExperienceReward.clickCount > 3) {
                final ActionDialog actionDialog = new ActionDialog(currentActivity);
                actionDialog.setContent("如果您对领取结果有疑问，请联系客服哦！");
                actionDialog.setButtons(new DialogButton(currentActivity.getString(R.string.cancel), new ButtonClickListener() {
                    @Override
                    public void onClick() {
                        actionDialog.dismiss();
                    }
                }), new DialogButton("立即联系客服", getResources().getColor(R.color.soft), new ButtonClickListener() {
                    @Override
                    public void onClick() {
                        actionDialog.dismiss();
                        JumpManager.getInstance().toCustomerService(currentActivity);
                    }
                }));
                if (!currentActivity.isFinishing()) {
                    actionDialog.show();
                }
            } else {
                pendingExperienceReward.clickTime = currentTimeMillis;
                receiveReward(item, experienceAdapter, 1);
            }
        });
        binding.rvRewardTask.setAdapter(experienceAdapter);

        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(currentActivity, RecyclerView.VERTICAL, false);
        binding.rvRewardCharge.setLayoutManager(linearLayoutManager2);
        binding.rvRewardCharge.setHasFixedSize(true);
        binding.rvRewardCharge.setNestedScrollingEnabled(false);
        binding.rvRewardCharge.addItemDecoration(new DividerDecoration(currentActivity, 0, R.drawable.divider_line));
        // Same repeat-click rule as the experience list, sent with tab type 2; the dialog's
        // contact button goes through contactServiceAndDismiss.
        rechargeAdapter = new ClickableRewardAdapter(currentActivity, item -> {
            pendingRechargeReward = item;
            long currentTimeMillis = System.currentTimeMillis();
            if (currentTimeMillis - pendingRechargeReward.clickTime < 3 * 1000) {
                pendingRechargeReward.clickCount++;
            } else {
                pendingRechargeReward.clickCount = 0;
            }
            if (pendingRechargeReward.clickCount > 3) {
                final ActionDialog actionDialog = new ActionDialog(currentActivity);
                actionDialog.setContent("如果您对领取结果有疑问，请联系客服哦！");
                actionDialog.setButtons(new DialogButton(currentActivity.getString(R.string.cancel), new ButtonClickListener() {
                    @Override
                    public void onClick() {
                        actionDialog.dismiss();
                    }
                }), new DialogButton("立即联系客服", getResources().getColor(R.color.soft), new ButtonClickListener() {
                    @Override
                    public void onClick() {
                        contactServiceAndDismiss(actionDialog);
                    }
                }));
                if (!currentActivity.isFinishing()) {
                    actionDialog.show();
                }
            } else {
                pendingRechargeReward.clickTime = currentTimeMillis;
                receiveReward(item, rechargeAdapter, 2);
            }
        });
        binding.rvRewardCharge.setAdapter(rechargeAdapter);

        // The tip banner spans the screen less 40 dp, with a 335:75 aspect. A 1000 px wide banner
        // gets a height of 1000 * 75 / 335 = 223 px after integer division.
        int w = DisplayUtil.getScreenWidth(currentActivity) - DisplayUtil.dp2px(currentActivity, 40);
        DisplayUtil.setViewSize(currentActivity, binding.ivRushTips, w, w * 75 / 335);
        binding.ivRushTips.setOnClickListener(view -> onTipsClick(view));
        ImageShowder.show(binding.ivRushTips, Uri.parse("http://static.app.example/img/system/chongding_tips.png"));

        LinearLayoutManager linearLayoutManager3 = new LinearLayoutManager(currentActivity, RecyclerView.VERTICAL, false);
        binding.rvRewardRush.setLayoutManager(linearLayoutManager3);
        binding.rvRewardRush.setHasFixedSize(true);
        binding.rvRewardRush.setNestedScrollingEnabled(false);
        binding.rvRewardRush.addItemDecoration(new DividerDecoration(currentActivity, 0, R.drawable.divider_line));
        rushAdapter = new RushRewardAdapter(currentActivity);
        binding.rvRewardRush.setAdapter(rushAdapter);
        // Full tips start hidden; the expand link in onClick switches between the short and full
        // views.
        goneViews(binding.layoutAccount.tvTipsAll);
        refreshLayout = binding.swipeLayout;
        refreshLayout.setColorSchemeResources(R.color.grad_soft0, R.color.grad_soft1);
        refreshLayout.setOnRefreshListener(this);

        binding.rlRewardTask.setOnClickListener(this);
        binding.rlRewardCharge.setOnClickListener(this);
        binding.rlRewardRush.setOnClickListener(this);
        binding.layoutAccount.tvMore.setOnClickListener(this);
        binding.layoutAccount.tvImportantTip.setVisibility(View.GONE);
        binding.layoutAccount.tvCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Copies five lines read from what is on screen: header title, info title, account
                // message, device id and user id. Whatever was last displayed is what gets copied.
                String title = binding.layoutHeader.tvTitle.getText().toString() + "\n";
                String gameName = binding.layoutAccount.tvInfoTitle.getText().toString() + "\n";
                String gameInfo = binding.layoutAccount.tvAccountMsg.getText().toString() + "\n";
                String deviceNo = " 设备号:" + binding.layoutAccount.tvDeviceId.getText().toString() + "\n";
                String accountNo = " 打卡ID:" + binding.layoutAccount.tvUserId.getText().toString() + "\n";

                String content = title + gameName + gameInfo + deviceNo + accountNo;

                DisplayUtil.copyToClipboard(content, currentActivity);
                ToastUtil.shortShow(appContext, "已复制到剪贴板");
            }
        });
        binding.layoutAccount.tvRefresh.setOnClickListener(view -> onRefreshAccountClick(view));
        binding.progressDownload.setOnClickListener(this);

        Activity activity = currentActivity;
        // The top background keeps a 375:135 ratio of the screen width; for example, 1080 px wide
        // gives 1080 * 135 / 375 = 388 px high.
        DisplayUtil.setViewSize(activity , binding.ivTopBg, DisplayUtil.getScreenWidth(activity), DisplayUtil.getScreenWidth(activity) * 135 / 375);
        // headerHeight comes from the inherited authState value. It is both the fade distance in
        // onScrollChanged and, plus 45 dp, the content's top padding.
        headerHeight = authState;
        int paddingTop = headerHeight + DisplayUtil.dp2px(currentActivity, 45);
        binding.llContent.setPadding(0, paddingTop, 0, 0);
        // The downloader drives the progress button and writes to the account message view; its
        // progress stays hidden until loadTaskDetail hands it a task.
        taskFlow = new TaskDownloader(this, 0, binding.progressDownload, binding.layoutAccount.tvAccountMsg);
        taskFlow.setProgressVisibility(View.GONE);
        // The phone binding row stays hidden unless a loaded task has accountType 2.
        goneViews(binding.llBindPhone);
        binding.tvBind.setOnClickListener(this);

        binding.tvBind.setSelected(false);

        // These start and end callbacks only log.
        binding.scrollView.setOnScrollStatusListener(new ScrollNestScrollView.ScrollStatusListener() {
            @Override
            public void onScrollStart() {
                LogUtils.e("开始滑动了", "11111");
            }

            @Override
            public void onScrollEnd() {
                LogUtils.e("结束滑动了", "11111");
            }
        });

        binding.scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(@NonNull NestedScrollView view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                onScrollChanged(view , scrollX , scrollY , oldScrollX , oldScrollY);
            }
        });

    }

    private void onScrollChanged(NestedScrollView sv, int x, int y, int oldX, int oldY) {
        // Only the first scroll event plays the guide button animation. Below headerHeight the
        // title value is scrollY * 255 / headerHeight; for example, 150 of 300 gives 127. On every
        // such event the status bar is reset to light text. Past the header, the opaque style and
        // dark status text are applied only once, guarded by the inherited isLocked flag. That
        // flag is cleared again as soon as the page scrolls back above the header.
        scrollY = y;
        if (!scrollAnimPlayed) {
            LogUtils.e("开始滑动", "aaaaaaa");
            scrollAnimPlayed = true;
            rightAnim(binding.llGonglue);
        }
        if (scrollY < headerHeight) {
            int val = scrollY * 255 / headerHeight;
            isLocked = false;
            titleView.setDrakCpl(val, true);
            ImmersionBar.with(currentActivity).reset().flymeOSStatusBarFontColor(R.color.white).fullScreen(true).init();
        } else if (!isLocked) {
            isLocked = true;
            titleView.setDrakCpl(255, false);
            ImmersionBar.with(currentActivity).reset().statusBarDarkFont(true, 0.5f).flymeOSStatusBarFontColor(R.color.black).fullScreen(true).init();
        }
    }

    private void onTipsClick(View view) {
        JumpManager.getInstance().toHelp(currentActivity);
    }

    @Override
    public void onRefresh() {
        // Resets the guide flag and the daily account-refresh window, then sets
        // pendingRequestCount to 4. Four request callbacks here call onLoadingFinished: the score
        // check, the detail, the guide list and the reward types, the last only when a task has
        // loaded. The detail and the guide list start only after the score check lets the page
        // through.
        guideShown = false;
        clickWindowStarted = false;
        refreshFailCount = 0;
        pendingRequestCount = 4;
        verifyScoreThen(new ActionCallback() {
            @Override
            public void callback() {
                loadTaskDetail();
                loadGonglue();
            }

            @Override
            public void onFail(String s) {
            }
        });
    }

    /**
     * 验证下分数
     */
    private void verifyScoreThen(ActionCallback callback) {
        // A successful check, a null result and a network error all continue to the callback. Only
        // a non-null answer that is not a success stops the load. In that case it shows the server
        // message and finishes the activity once that dialog is dismissed.
        HttpClient.f(new RGetTaskCplDetailFenshuRequest(taskId), new ResultCallback(appContext, BaseResult.class) {
            @Override
            public void onSuccess(BaseResult baseResult) {
                if (null != baseResult) {
                    if (baseResult.isSuccess()) {
                        callback.callback();
                    } else {
                        // Stops the spinner here, since no further request is started on this
                        // path.
                        refreshLayout.setRefreshing(false);
                        resultDialog = new ResultDialog(currentActivity,
                                Gravity.CENTER, null,
                                baseResult.msg);
                        if (!currentActivity.isFinishing() && !resultDialog.isShowing()) {
                            resultDialog.show();
                        }
                        // Any dismissal clears the field and closes the page, so the user cannot
                        // stay on a task that failed the check.
                        resultDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialogInterface) {
                                resultDialog = null;
                                finish();
                            }
                        });
                    }
                } else {
                    callback.callback();
                }
            }

            @Override
            public void onError() {
                callback.callback();
            }

            @Override
            public void onFinish() {
                onLoadingFinished();
            }
        });
    }

    @Override
    protected void onResume() {
        // Coming back from the guide list reruns showGuideIfNeeded. Right after the steps dialog
        // is opened, the next resume skips the refresh; otherwise each resume asks taskFlow to
        // refresh its status.
        super.onResume();
        if (guideShown) {
            guideShown = false;
            showGuideIfNeeded();
        }
        if (skipResumeRefresh) {
            skipResumeRefresh = false;
            return;
        }
        taskFlow.refreshStatus();
    }

    private void loadTaskDetail() {
        // Fills the header and account views from the task, hands it to taskFlow, and shows the
        // phone row for accountType 2. A success with data returns early; any other non-null
        // answer shows the server message. onFinish continues the chain whether or not this call
        // succeeded, using currentTask, which may still hold a previously loaded task.
        HttpClient.f(new RGetTaskCplDetailRequest(taskId), new ResultCallback(appContext, TaskCplDetailResult.class) {
            @Override
            public void onSuccess(BaseResult baseResult) {
                TaskCplDetailResult taskCplDetailResult = (TaskCplDetailResult) baseResult;
                if (null != taskCplDetailResult) {
                    if (taskCplDetailResult.isSuccess()) {
                        TaskEntity task = taskCplDetailResult.data;
                        if (null != task) {
                            currentTask = task;
                            ImageShowder.show(binding.layoutHeader.ivLogo, Uri.parse(currentTask.logo));
                            titleView.setTitle(currentTask.title);
                            binding.layoutHeader.tvTitle.setText(currentTask.title + currentTask.issueNO + "期");
                            binding.layoutHeader.tvSubtitle.setText(currentTask.subTitle);
                            binding.layoutHeader.tvSize.setText(currentTask.size + "M");
                            binding.layoutHeader.tvExpireTime.setText(String.format("到期时间: %s", DateUtils.formatDate(currentTask.expireTime)));

                            // The user id is shown only when a user is stored; otherwise the field
                            // keeps its previous text.
                            UserBean creditsUser = UserManager.getInstance().getUser(currentActivity);
                            if (null != creditsUser) {
                                binding.layoutAccount.tvUserId.setText(String.format("%d", creditsUser.userId));
                            }
                            UserBean UserBean = UserManager.getInstance().getUser(currentActivity);
                            if (null != UserBean) {
                                binding.layoutAccount.tvUserId.setText(String.format("%d", UserBean.userId));
                            }
                            // Above API 28 the device id shown comes from a stored preference; on
                            // older versions it comes from CommonUtils.getDeviceId().
                            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                                String imei = UserManager.getInstance().getString(currentActivity, "com.example.app.sp_android_imei");
                                binding.layoutAccount.tvDeviceId.setText(imei);
                            } else {
                                binding.layoutAccount.tvDeviceId.setText(CommonUtils.getDeviceId());
                            }

                            // Income is formatted with two decimals, but strings longer than six
                            // characters drop the fraction. For example, 1234.50 becomes 1234,
                            // while 123.45 stays as is.
                            String money = StringUtils.formatDecimal(currentTask.incomeAll, 2);
                            if (money.length() > 6 && money.contains(".")) {
                                money = money.substring(0, money.lastIndexOf("."));
                            }
                            if (StringUtils.isNotEmpty(currentTask.typeName)) {
                                binding.layoutHeader.tvTypeName.setVisibility(View.VISIBLE);
                                binding.layoutHeader.tvTypeName.setText(currentTask.typeName);
                            } else {
                                binding.layoutHeader.tvTypeName.setVisibility(View.GONE);
                            }
                            TaskManager.getInstance().setDinTypeface(currentActivity, binding.layoutHeader.tvMoney);
                            binding.layoutHeader.tvMoney.setText(money);
                            // Tips are written to both the short and the full view; without tips
                            // both containers are hidden.
                            if (StringUtils.isNotEmpty(currentTask.tips)) {
                                HtmlTextUtils.setHtml(currentActivity, binding.layoutAccount.tvTipsShort, currentTask.tips);
                                HtmlTextUtils.setHtml(currentActivity, binding.layoutAccount.tvTipsAll, currentTask.tips);
                            } else {
                                binding.layoutAccount.llTipsShort.setVisibility(View.GONE);
                                binding.layoutAccount.tvTipsAll.setVisibility(View.GONE);
                            }

                            if (TextUtils.isEmpty(currentTask.importantTip)) {
                                binding.layoutAccount.tvImportantTip.setVisibility(View.GONE);
                            } else {
                                binding.layoutAccount.tvImportantTip.setVisibility(View.VISIBLE);
                                binding.layoutAccount.tvImportantTip.setText(currentTask.importantTip);
                            }
                            // taskFlow must get the task before refreshStatus, and its progress
                            // becomes visible only at this point.
                            taskFlow.setTask(currentTask);
                            taskFlow.refreshStatus();
                            taskFlow.setProgressVisibility(View.VISIBLE);

                            // The prefilled phone decides, through updatePhoneState, whether the
                            // field is locked with a modify link or editable with a bind button.
                            if (currentTask.accountType == 2) {
                                binding.llBindPhone.setVisibility(View.VISIBLE);
                                binding.etPhone.setHint(currentTask.addFeildTips);
                                binding.etPhone.setText(currentTask.phone);
                                updatePhoneState(currentTask);
                            }
                            return;
                        }
                    }
                    ToastUtil.shortShow(currentActivity, taskCplDetailResult.msg);
                }
            }

            @Override
            public void onFinish() {
                // Reward types load only when a task exists. On the first visit, tracked by a
                // stored boolean, the guide is shown anchored on the guide button; otherwise
                // showGuideIfNeeded runs straight away.
                onLoadingFinished();
                if (currentTask != null) {
                    loadRewardType();
                    boolean visited = UserManager.getInstance().getBoolean(currentActivity, "sp_key_task_cpl_gonglue", false);
                    if (!visited) {
                        GuideHelper.getInstance().showTaskCplGuide(currentActivity, new GuideListener() {
                            @Override
                            public void onGuideFinished() {
                                // Skipped when the user left for the guide list, because onResume
                                // runs showGuideIfNeeded on return.
                                if (!guideShown) {
                                    UserManager.getInstance().putBoolean(currentActivity, "sp_key_task_cpl_gonglue", true);
                                    showGuideIfNeeded();
                                }
                            }

                            @Override
                            public void onGuideShowed(Controller controller) {

                            }

                            @Override
                            public void onGuideClick(int type) {
                                // Any guide click marks the guide as seen. Type 1 also opens the
                                // guide list, with null when none is loaded, and defers the steps
                                // dialog to onResume through guideShown.
                                UserManager.getInstance().putBoolean(currentActivity, "sp_key_task_cpl_gonglue", true);
                                if (type == 1) {
                                    guideShown = true;
                                    if (DetailCplActivity.this.gonglueList != null && gonglueList.size() > 0) {
                                        JumpManager.getInstance().toGonglue(currentActivity, gonglueList);
                                    } else {
                                        JumpManager.getInstance().toGonglue(currentActivity, null);
                                    }
                                }
                            }
                        }, binding.llGonglue);
                    } else {
                        showGuideIfNeeded();
                    }
                }
            }

            @Override
            public void onError() {
                ToastUtil.shortShow(appContext, "操作失败.");
            }
        });
    }

    private void refreshAccount(boolean refresh) {
        // Limits account refreshes within a per-day window; the first call starts the window. On
        // the same day, once refreshFailCount is above 3, the risk dialog is shown instead of a
        // request, with type gameInfo once the account has synced. On a new day the count resets
        // and the window restarts at now. The count rises in onFinish of each account request, so
        // after four completed requests in a day the fifth call opens the dialog.
        if (!clickWindowStarted) {
            clickWindowStarted = true;
            lastClickTime = System.currentTimeMillis();
        }
        if (DateUtils.isSameDay(System.currentTimeMillis(), lastClickTime)) {
            if (refreshFailCount > 3) {
                if (accountSynced) {
                    showRiskDialog("gameInfo");
                } else {
                    showRiskDialog("");
                }
                return;
            }
        } else {
            refreshFailCount = 0;
            clickWindowStarted = false;
            if (!clickWindowStarted) {
                clickWindowStarted = true;
                lastClickTime = System.currentTimeMillis();
            }
        }
        // The value from NetworkUtils.getIp is sent as the first request argument, together with
        // the task's phone and adId.
        String pkgName = NetworkUtils.getIp();
        showLoading(currentActivity);
        // Without a task no request is made and the counter does not rise, but the loading
        // indicator is still closed.
        if (null != currentTask) {
            HttpClient.f(new RGetTaskCplAccountRequest(pkgName, currentTask.phone, currentTask.adId), new ResultCallback(currentActivity, TaskCplAccountResult.class) {
                @Override
                public void onSuccess(BaseResult baseResult) {
                    TaskCplAccountResult taskCplAccountResult = (TaskCplAccountResult) baseResult;
                    // A non-empty account message marks the account as synced and switches the
                    // page to trial info. Toasts appear only when refresh is true, so the call
                    // made from bindPhone shows none.
                    if (null != taskCplAccountResult && taskCplAccountResult.isSuccess() && taskCplAccountResult.data != null) {
                        if (StringUtils.isNotEmpty(taskCplAccountResult.data.accountMsg)) {
                            accountSynced = true;
                            binding.layoutAccount.tvAccountMsg.setText(taskCplAccountResult.data.accountMsg);
                            showTrialAccountInfo();
                            if (refresh) {
                                ToastUtil.shortShow(currentActivity,
                                        "已刷新！信息获取有延迟，若仍未同步请稍后再试～");
                            }
                            return;
                        } else {
                            if (refresh) {
                                ToastUtil.shortShow(currentActivity, taskCplAccountResult.msg);
                            }
                            return;
                        }
                    }
                    if (refresh && null != taskCplAccountResult) {
                        ToastUtil.shortShow(currentActivity, taskCplAccountResult.msg);
                    }
                }

                @Override
                public void onFinish() {
                    super.onFinish();
                    // Counted for every finished request, successful or not, and checked by the
                    // next call's limit test.
                    refreshFailCount++;
                    dismissLoading();
                }

                @Override
                public void onError() {

                }
            });
        } else {
            dismissLoading();
        }
    }

    private void loadGonglue() {
        // Stores the guide list used by the guide buttons and the first-visit guide; an empty
        // success leaves any earlier list in place.
        HttpClient.f(new RGetTaskCplDetailGonglueRequest(taskId), new ResultCallback(appContext, TaskCplDetailGonglueResult.class) {
            @Override
            public void onSuccess(BaseResult baseResult) {
                TaskCplDetailGonglueResult taskCplDetailGonglueResult = (TaskCplDetailGonglueResult) baseResult;
                if (null != taskCplDetailGonglueResult && taskCplDetailGonglueResult.isSuccess()) {
                    if (taskCplDetailGonglueResult.data != null && taskCplDetailGonglueResult.data.size() > 0) {
                        gonglueList = taskCplDetailGonglueResult.data;
                    }
                } else if (null != taskCplDetailGonglueResult) {
                    ToastUtil.shortShow(appContext, taskCplDetailGonglueResult.msg);
                }
            }

            @Override
            public void onFinish() {
                onLoadingFinished();
            }

            @Override
            public void onError() {
                ToastUtil.shortShow(appContext, "操作失败.");
            }
        });
    }

    private void contactServiceAndDismiss(ActionDialog dialog) {
        dialog.dismiss();
        JumpManager.getInstance().toCustomerService(currentActivity);
    }

    private void onRefreshAccountClick(View view) {
        refreshAccount(true);
    }

    private void receiveReward(TaskCplRewardEntity rewardData, ClickableRewardAdapter adapter, int tabType) {
        // Sends the claim for one reward step with the device id and the task's phone;
        // RewardRequestCallback handles the answer and closes the loading indicator. Before a task
        // has loaded it does nothing, not even show loading.
        if (null != currentTask) {
            String token = CommonUtils.getDeviceId();
            showLoading(currentActivity);

            HttpClient.f(new RGetTaskCplRewardRequest(rewardData.adId, rewardData.stepId, token, currentTask.phone), new RewardRequestCallback(this, currentActivity, BaseResult.class, rewardData));
        }
    }

    private void showRiskDialog(String type) {
        // Confirming clears the daily window and counter so the next refresh goes through;
        // cancelling keeps the limit in place. The field is cleared on dismissal.
        riskDialog = new RiskWarningDialog(currentActivity, Gravity.CENTER, new DialogListener() {
            @Override
            public void onConfirm() {
                clickWindowStarted = false;
                refreshFailCount = 0;
            }

            @Override
            public void onCancel() {

            }
        }, type);
        if (!currentActivity.isFinishing() && !riskDialog.isShowing()) {
            riskDialog.show();
        }
        riskDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                riskDialog = null;
            }
        });
    }

    private void loadRewardType() {
        // On success it stores the reward lists and rebuilds the three tabs. A failed or empty
        // answer leaves the tabs as they were and shows a toast.
        HttpClient.f(new RGetTaskCplTaskRequest(taskId), new ResultCallback(appContext, TaskCplRewardResult.class) {
            @Override
            public void onSuccess(BaseResult baseResult) {
                TaskCplRewardResult taskCplRewardResult = (TaskCplRewardResult) baseResult;
                if (null != taskCplRewardResult && taskCplRewardResult.isSuccess() && taskCplRewardResult.data != null) {
                    rewardType = taskCplRewardResult.data;
                    showRewardSections();
                } else {
                    ToastUtil.shortShow(appContext, "操作失败..");
                }
            }

            @Override
            public void onFinish() {
                onLoadingFinished();
            }

            @Override
            public void onError() {
                ToastUtil.shortShow(appContext, "操作失败...");
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK answers to the two request codes are acted on. A non-zero key_data extra
        // lets taskFlow perform its action unless its status rules it out: 4 or 2 for the first
        // code, which also needs no visible progress, and 1 or 2 for the second. A result without
        // that extra closes the page, and every result also reaches the base class.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 16452:
                    if (null != data && data.getIntExtra("com.example.app.key_data", 0) != 0) {
                        if (!binding.progressDownload.getIsHasProgress() && taskFlow.getStatus() != 4 &&
                                taskFlow.getStatus() != 2) {
                            taskFlow.performAction();
                        }
                    } else {
                        finish();
                    }
                    break;
                case 16453:
                    if (null != data && data.getIntExtra("com.example.app.key_data", 0) != 0) {
                        try {
                            if (taskFlow.getStatus() != 1 &&
                                    taskFlow.getStatus() != 2) {
                                taskFlow.performAction();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        finish();
                    }
                    break;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View v) {
        // Runs the base handler first, then dispatches by view id: the three tab headers, the tips
        // expand link, phone bind and modify, and both guide buttons.
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.rl_reward_task) {
            selectExperienceTab();
        } else if (id == R.id.rl_reward_charge) {
            selectRechargeTab();
        } else if (id == R.id.rl_reward_rush) {
            selectRushTab();
        } else if (id == R.id.tv_more) {
            // The state is read from the link's current label, so the label text must stay in step
            // with the two tip views.
            if (binding.layoutAccount.tvMore.getText().equals("展开")) {
                binding.layoutAccount.tvMore.setText("收起");
                binding.layoutAccount.llTipsShort.setVisibility(View.GONE);
                binding.layoutAccount.tvTipsAll.setVisibility(View.VISIBLE);
            } else {
                binding.layoutAccount.tvMore.setText("展开");
                binding.layoutAccount.llTipsShort.setVisibility(View.VISIBLE);
                binding.layoutAccount.tvTipsAll.setVisibility(View.GONE);
            }
        } else if (id == R.id.tv_bind) {
            if (null != currentTask) {
                bindPhone();
            }
        } else if (id == R.id.tv_modify) {
            // Unlocks the phone field with the cursor at the end, opens the keyboard and swaps the
            // modify link for the bind button.
            binding.etPhone.setSelection(binding.etPhone.getText().toString().length());
            binding.etPhone.setEnabled(true);
            binding.etPhone.setFocusableInTouchMode(true);
            binding.etPhone.requestFocus();
            InputMethodManager imm = (InputMethodManager) binding.etPhone.getContext().getSystemService(Service.INPUT_METHOD_SERVICE);
            imm.showSoftInput(binding.etPhone, 0);
            binding.tvBind.setVisibility(View.VISIBLE);
            binding.tvModify.setVisibility(View.GONE);
        } else if (id == R.id.ll_gonglue || id == R.id.ll_gonglue_ban) {
            // Both guide buttons open the guide list, passing null instead of an empty or unloaded
            // list.
            if (DetailCplActivity.this.gonglueList != null && gonglueList.size() > 0) {
                JumpManager.getInstance().toGonglue(currentActivity, gonglueList);
            } else {
                JumpManager.getInstance().toGonglue(currentActivity, null);
            }
        }
    }

    private void bindPhone() {
        // Requires a non-empty trimmed number; otherwise it shows the task's field hint. On
        // success the new number is stored on currentTask and the field is locked. A silent
        // account refresh then runs, which counts toward the daily refresh limit. Callers must
        // ensure currentTask is non-null.
        String token = CommonUtils.getDeviceId();
        String newPhone = binding.etPhone.getText().toString().trim();
        if (TextUtils.isEmpty(newPhone)) {
            ToastUtil.shortShow(appContext, currentTask.addFeildTips);
            return;
        }

        showLoading(appContext);

        HttpClient.f(new RTaskCplBindPhoneRequest(taskId, token, newPhone), new ResultCallback(appContext, BaseResult.class) {
            @Override
            public void onSuccess(BaseResult baseResult) {
                if (null != baseResult) {
                    if (baseResult.isSuccess()) {
                        currentTask.phone = newPhone;
                        updatePhoneState(currentTask);
                        refreshAccount(false);
                        ToastUtil.shortShow(appContext, "保存成功");
                    } else {
                        ToastUtil.shortShow(appContext, baseResult.msg);
                    }
                } else {
                    ToastUtil.shortShow(appContext, getString(R.string.err0));
                }
            }

            @Override
            public void onFinish() {
                dismissLoading();
            }

            @Override
            public void onError() {
                ToastUtil.shortShow(appContext, getString(R.string.err1));
            }
        });
    }

    private void selectExperienceTab() {
        // Each tab selector marks its own header selected, shows only its own list and bolds its
        // label through updateTabStyle.
        binding.rlRewardTask.setSelected(true);
        binding.rlRewardCharge.setSelected(false);
        binding.rlRewardRush.setSelected(false);
        binding.rvRewardTask.setVisibility(View.VISIBLE);
        binding.rvRewardCharge.setVisibility(View.GONE);
        binding.llRewardRush.setVisibility(View.GONE);
        updateTabStyle(1);
    }

    private void selectRechargeTab() {
        binding.rlRewardTask.setSelected(false);
        binding.rlRewardCharge.setSelected(true);
        binding.rlRewardRush.setSelected(false);
        binding.rvRewardCharge.setVisibility(View.VISIBLE);
        binding.rvRewardTask.setVisibility(View.GONE);
        binding.llRewardRush.setVisibility(View.GONE);
        updateTabStyle(2);
    }

    private void selectRushTab() {
        binding.rlRewardTask.setSelected(false);
        binding.rlRewardCharge.setSelected(false);
        binding.rlRewardRush.setSelected(true);
        binding.llRewardRush.setVisibility(View.VISIBLE);
        binding.rvRewardCharge.setVisibility(View.GONE);
        binding.rvRewardTask.setVisibility(View.GONE);
        updateTabStyle(3);
    }

    private void showRewardSections() {
        // Shows a tab only when its list is non-empty, and its icon only when an icon URL is set;
        // each header must contain a view tagged icon. Experience data reaches its adapter only
        // through applyVoucherMoney after the card load, while recharge and top rewards are set
        // directly. Finally the first visible tab is selected, in the order experience, recharge,
        // rush; with none visible, no tab changes.
        if (null != rewardType.experience && rewardType.experience.size() > 0) {
            if (null != experienceAdapter) {
                TaskManager.getInstance().loadCplCards(currentActivity, 0,
                        (success, moneyEntity) -> applyVoucherMoney(success, moneyEntity));
            }

            binding.rlRewardTask.setVisibility(View.VISIBLE);
            SimpleDraweeView iconImage = (SimpleDraweeView) binding.rlRewardTask.findViewWithTag("icon");
            if (TextUtils.isEmpty(rewardType.expIcon)) {
                iconImage.setVisibility(View.GONE);
            } else {
                iconImage.setVisibility(View.VISIBLE);
                ImageShowder.show(iconImage, Uri.parse(rewardType.expIcon));
            }
        } else {
            binding.rlRewardTask.setVisibility(View.GONE);
        }

        if (null != rewardType.recharge && rewardType.recharge.size() > 0) {
            if (null != rechargeAdapter) {
                rechargeAdapter.setData(rewardType.recharge);
            }
            binding.rlRewardCharge.setVisibility(View.VISIBLE);
            SimpleDraweeView iconImage = (SimpleDraweeView) binding.rlRewardCharge.findViewWithTag("icon");
            if (TextUtils.isEmpty(rewardType.rechargeIcon)) {
                iconImage.setVisibility(View.GONE);
            } else {
                iconImage.setVisibility(View.VISIBLE);
                ImageShowder.show(iconImage, Uri.parse(rewardType.rechargeIcon));
            }
        } else {
            binding.rlRewardCharge.setVisibility(View.GONE);
        }

        if (null != rewardType.topReward && rewardType.topReward.size() > 0) {
            if (null != rushAdapter) {
                rushAdapter.setData(rewardType.topReward);
            }
            binding.rlRewardRush.setVisibility(View.VISIBLE);
            SimpleDraweeView iconImage = (SimpleDraweeView) binding.rlRewardRush.findViewWithTag("icon");
            if (TextUtils.isEmpty(rewardType.headIcon)) {
                iconImage.setVisibility(View.GONE);
            } else {
                iconImage.setVisibility(View.VISIBLE);
                ImageShowder.show(iconImage, Uri.parse(rewardType.headIcon));
            }
        } else {
            binding.rlRewardRush.setVisibility(View.GONE);
        }

        if (binding.rlRewardTask.getVisibility() == View.VISIBLE) {
            selectExperienceTab();
        } else if (binding.rlRewardCharge.getVisibility() == View.VISIBLE) {
            selectRechargeTab();
        } else if (binding.rlRewardRush.getVisibility() == View.VISIBLE) {
            selectRushTab();
        }
    }

    private void applyVoucherMoney(boolean b, TaskCplCardTicketEntity moneyEntity) {
        // Fills cardMoney on experience entries with status 0, using their 1-based positions as
        // map keys. With both a voucher list and a fixed map, a map entry wins; otherwise the next
        // unused list voucher is taken in order. Example: four open entries, map {2: x} and list
        // [a, b] give a, x, b, and nothing for the fourth. The adapter is updated even when no
        // entity arrives.
        if (moneyEntity != null) {
            if (moneyEntity.goldVochersList != null && moneyEntity.goldVochersList.size() > 0 && moneyEntity.fixVochersMap != null) {
                voucherIndex = 0;
                maxVoucherIndex = moneyEntity.goldVochersList.size() - 1;
                for (int i = 0; i < rewardType.experience.size(); i++) {
                    if (rewardType.experience.get(i).status == 0) {
                        if (moneyEntity.fixVochersMap.get(i + 1) != null) {
                            rewardType.experience.get(i).cardMoney = moneyEntity.fixVochersMap.get(i + 1);
                        } else {
                            if (voucherIndex <= maxVoucherIndex) {
                                rewardType.experience.get(i).cardMoney = moneyEntity.goldVochersList.get(voucherIndex).voucherNum;
                                voucherIndex++;
                            }
                        }
                    }
                }
            } else {
                // With only a list, vouchers match by position, so an entry with another status
                // still uses up its list index; with only a map, matching entries are filled and
                // the rest keep their value.
                if (moneyEntity.goldVochersList != null && moneyEntity.goldVochersList.size() > 0) {
                    maxVoucherIndex = moneyEntity.goldVochersList.size() - 1;
                    for (int i = 0; i < rewardType.experience.size(); i++) {
                        if (rewardType.experience.get(i).status == 0) {
                            if (i <= maxVoucherIndex) {
                                rewardType.experience.get(i).cardMoney = moneyEntity.goldVochersList.get(i).voucherNum;
                            }
                        }
                    }
                } else if (moneyEntity.fixVochersMap != null) {
                    for (int i = 0; i < rewardType.experience.size(); i++) {
                        if (rewardType.experience.get(i).status == 0) {
                            if (moneyEntity.fixVochersMap.get(i + 1) != null) {
                                rewardType.experience.get(i).cardMoney = moneyEntity.fixVochersMap.get(i + 1);
                            }
                        }
                    }
                }
            }
        }
        experienceAdapter.setData(rewardType.experience);
    }

    private void showTrialAccountInfo() {
        // Locks the phone field and hides both bind and modify, unlike updatePhoneState, which
        // always leaves one of them visible.
        binding.etPhone.setEnabled(false);
        binding.tvBind.setVisibility(View.GONE);
        binding.tvModify.setVisibility(View.GONE);
        binding.layoutAccount.tvInfoTitle.setText("试玩信息");
    }

    private void updatePhoneState(TaskEntity task) {
        // A stored phone locks the field and offers modify; no phone leaves it editable with bind.
        if (StringUtils.isNotEmpty(task.phone)) {
            binding.etPhone.setEnabled(false);

            binding.tvBind.setVisibility(View.GONE);
            binding.tvModify.setVisibility(View.VISIBLE);
        } else {
            binding.etPhone.setEnabled(true);

            binding.tvBind.setVisibility(View.VISIBLE);
            binding.tvModify.setVisibility(View.GONE);
        }
    }

    private void updateTabStyle(int type) {
        if (type == 1) {
            binding.tvRewardTask.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            binding.tvRewardCharge.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            binding.tvRewardRush.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        } else if (type == 2) {
            binding.tvRewardCharge.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            binding.tvRewardTask.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            binding.tvRewardRush.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        } else if (type == 3) {
            binding.tvRewardRush.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            binding.tvRewardCharge.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            binding.tvRewardTask.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
    }

    private void showGuideIfNeeded() {
        // Shows the task steps at most once per day per task, keyed by taskId in preferences, and
        // only when taskFlow's status is neither 1 nor 2. isBound is set before those checks and
        // never cleared in this class. So, as far as this class goes, the guard passes once per
        // activity instance, even when the day check then blocks the dialog.
        if (!isBound) {
            isBound = true;
            if (taskFlow.getStatus() != 1 &&
                    taskFlow.getStatus() != 2 &&
                    StringUtils.isNotEmpty("下载注册游戏|返回任务页确认账号信息|按提示玩游戏领奖励")) {
                String[] actions = "下载注册游戏|返回任务页确认账号信息|按提示玩游戏领奖励".split("\\|");
                if (actions.length > 0) {
                    long currentTime = System.currentTimeMillis();
                    // A missing key defaults to 0, so a task that has never shown the steps passes
                    // the day check.
                    long lastShotTime = UserManager.getInstance().getLong(currentActivity, taskId + "", 0L);
                    if (!DateUtils.isSameDay(currentTime, lastShotTime)) {
                        // Set before opening the steps so the resume that follows skips
                        // taskFlow.refreshStatus.
                        skipResumeRefresh = true;
                        JumpManager.getInstance().showTaskSteps(currentActivity,
                                "下载注册游戏|返回任务页确认账号信息|按提示玩游戏领奖励");
                        UserManager.getInstance().putLong(currentActivity, taskId + "", currentTime);
                    }
                }
            }
        }
    }

    /**
     * Handles the account-synced broadcast. It marks the account as synced and switches to trial
     * info, like a successful account refresh, but without updating the message text.
     */
    private BroadcastReceiver taskCplReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            LogUtils.e("onReceive", intent.getAction() + "");
            if (intent.getAction().equals("com.example.app.action_task_cpl")) {
                accountSynced = true;
                showTrialAccountInfo();
            }
        }
    };

    @Override
    protected void onDestroy() {
        // If the new_task_one preference is set, it sends one of two broadcasts depending on
        // sourceType 1 or 2. It then unregisters the receiver and cancels any download before the
        // base teardown.
        if (UserManager.getInstance().getBoolean(currentActivity, "new_task_one", false)) {
            if (sourceType == 1) {
                sendBroadcast(new Intent("com.example.app.action_to_cpl"));
            } else if (sourceType == 2) {
                sendBroadcast(new Intent("com.example.app.action_to_doing"));
            }
        }
        unregisterReceiver(taskCplReceiver);
        taskFlow.cancelDownload();
        super.onDestroy();
    }

    public void rightAnim(final View animView) {
        // Plays the slide animation on the view, then hides it and shows the alternate guide
        // button in its place; the end callback clears the animation from the hidden view.
        TranslateAnimation mHiddenAction = (TranslateAnimation) AnimationUtils.loadAnimation(currentActivity, R.anim.task_cpl_right);
        animView.startAnimation(mHiddenAction);
        mHiddenAction.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation arg0) {

            }

            @Override
            public void onAnimationRepeat(Animation arg0) {

            }

            @Override
            public void onAnimationEnd(Animation arg0) {
                animView.setAnimation(null);
                animView.setVisibility(View.GONE);
                binding.llGonglueBan.setVisibility(View.VISIBLE);
            }
        });
    }
}
