/*
 * Drives a sign-in reward page that requires a number of finished tasks before the reward can be
 * claimed. onRefresh starts two requests: the sign-in state, which fills a one-row grid of
 * finished and locked slots plus a count label, and a recommended-task list, which fills a task
 * card the user can swap or open. Once enough tasks are finished, the go button loads a config
 * that sets how many rewarded videos must be watched. Each video that is closed after granting a
 * reward advances printCount, until the sign-in reward request is sent. Returning to the page
 * reloads the data.
 */
package com.belnelin.ddtb.activity;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.fastjson.JSON;
import com.facebook.drawee.view.SimpleDraweeView;
import com.gyf.immersionbar.ImmersionBar;
import com.landario.common_dealer.entity.BaseEntity;
import com.landario.common_dealer.http.BaseResult;
import com.landario.common_dealer.util.FrescoImageLoader;
import com.landario.common_dealer.utils.CallerLogUtils;
import com.landario.common_dealer.utils.ScreenUtils;
import com.landario.common_dealer.utils.TextHelper;
import com.landario.common_dealer.widget.TitleView;
import com.belnelin.ddtb.R;
import com.belnelin.ddtb.adapter.TaskSignAdapter;
import com.belnelin.ddtb.base.BaseActivity;
import com.belnelin.ddtb.entity.JumpEntity;
import com.belnelin.ddtb.entity.SignHongbaoEntity;
import com.belnelin.ddtb.entity.TaskEntity;
import com.belnelin.ddtb.entity.TaskNoFinishEntity;
import com.belnelin.ddtb.http.ApiResponseHandler;
import com.belnelin.ddtb.http.HttpUtils;
import com.belnelin.ddtb.http.request.RGetSignTaskFinishRequest;
import com.belnelin.ddtb.http.result.SignTaskStringResult;
import com.belnelin.ddtb.manager.JumpManager;
import com.belnelin.ddtb.manager.RewardVideoManager;
import com.belnelin.ddtb.manager.SignDialogManager;
import com.belnelin.ddtb.manager.TaskApiHelper;
import com.belnelin.ddtb.manager.TaskDataManager;
import com.belnelin.ddtb.statistics.entity.AdUploadEntity;
import com.zzhoujay.richtext.RichText;

import java.util.ArrayList;
import java.util.List;

//签到任务
public class TaskSignActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    private GridLayoutManager gridLayoutManager;
    private TaskSignAdapter signAdapter;
    private LinearLayout changeLayout, openLayout;
    private TextView goButton, numText, tipsText, leftText, prizeText, taskCardText, bgNumText;
    private NestedScrollView scrollView;
    private RecyclerView recyclerView;
    private SimpleDraweeView bgImage, cplIcon;
    private RelativeLayout taskLayout;
    private TextView cplTitle, cplDesc;
    private TitleView titleView;
    private SignDialogManager signHelper;
    /**
     * Tracks whether the dark title style is applied, so the switch past the scroll threshold
     * happens only once.
     */
    private boolean titleDark;
    private String signType;
    /**
     * Set when a video grants its reward and consumed when that video closes, so only a rewarded,
     * closed video advances printCount.
     */
    private boolean awaitingAdReward;

    private List<TaskEntity> taskList;
    /**
     * Position of the shown task within taskList; the swap button advances it and wraps it around.
     */
    private int taskIndex;
    private TaskEntity currentTask;
    /**
     * Set when a task is opened, so that onResume reloads the task list after the user returns.
     */
    private boolean jumpPending;

    /**
     * Reused for every state response: it is cleared, refilled with exactly requiredTaskCount
     * slots, then handed to the adapter.
     */
    private List<TaskNoFinishEntity> finishedTasks = new ArrayList<>();

    /**
     * Defaults to 3 unless the passed SignHongbaoEntity carries a positive costTask. It sets both
     * the slot count and the grid's span count.
     */
    private int requiredTaskCount = 3;
    public int finishedCount;
    public SignHongbaoEntity hongbaoEntity;
    public int printCount = 0;
    /**
     * Number of rewarded videos needed before the reward is requested; onExtraConditionLoaded
     * resets it on every claim attempt.
     */
    public int maxPrintTimes = 1;
    /**
     * Set in onPause so that onResume knows the page was left and refreshes it.
     */
    public boolean paused2;

    // ==================================================================
    //  生命周期
    // ==================================================================

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_task_sign);
        ImmersionBar.with(this).reset().navigationBarColor(R.color.white).statusBarDarkFont(false).init();

        // The extras are read before initData4, because requiredTaskCount feeds the label and the
        // grid span that initData4 creates.
        signType = getIntent().getStringExtra("com.belnelin.ddtb.key_sign_type");
        hongbaoEntity = (SignHongbaoEntity) getIntent().getSerializableExtra("com.belnelin.ddtb.key_data");
        if (hongbaoEntity != null && hongbaoEntity.costTask > 0) {
            requiredTaskCount = hongbaoEntity.costTask;
        }

        signHelper = new SignDialogManager(activity);

        initData4();
        initViews();
        onRefresh();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        paused2 = true;
    }

    @Override
    public void onRefresh() {
        // Matches the two requests started below, each of which calls finishLoading when done.
        loadingCount = 2;
        loadSignState();
        loadSignTasks();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // 页面恢复时刷新数据
        if (paused2) {
            // The flag is cleared before refreshing, so the refresh happens once per return.
            paused2 = false;
            onRefresh();
        }

        // 跳转任务返回后重新加载任务
        if (jumpPending) {
            jumpPending = false;
            loadSignTasks();
        }
    }

    // ==================================================================
    //  视图初始化
    // ==================================================================

    @Override
    protected void initViews() {
        super.initViews();

        if (dataManager == null) {
            // The video manager is created only once. Its callbacks route a rewarded close into
            // advancePrintCount.
            dataManager = new RewardVideoManager(activity, "任务签到", "YOUR_AD_SLOT_ID_1", "YOUR_AD_SLOT_ID_2", "YOUR_AD_SLOT_ID_3", new RewardVideoManager.RewardCallback() {

                @Override
                protected void onClosed() {
                    super.onClosed();
                    if (awaitingAdReward) {
                        awaitingAdReward = false;
                        advancePrintCount();
                    }
                }

                @Override
                protected void onRewarded(AdUploadEntity entity, boolean verified) {
                    awaitingAdReward = true;
                }
            });
        }
        // The business types are set on every initViews call, including when the manager already
        // existed.
        dataManager.setBusinessTypes(16, 60);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void initData4() {
        super.initData4();

        bgNumText = findViewById(R.id.tv_bg_num);
        // Built from requiredTaskCount; for example, a costTask of 5 shows "完成5个任务".
        bgNumText.setText("完成" + requiredTaskCount + "个任务");

        swipeRefreshLayout = findViewById(R.id.lay_refresh);
        swipeRefreshLayout.setColorSchemeResources(R.color.grad_soft0, R.color.grad_soft1);
        swipeRefreshLayout.setOnRefreshListener(this);
        // The spinner is shown from the start, until the first requests finish.
        swipeRefreshLayout.setRefreshing(true);

        titleView = findViewById(R.id.v_title);
        titleView.applyStatusBarPadding();
        titleView.setBarStyleWithIcon(0, true, R.mipmap.ic_taskjulu_white);
        titleView.setTitle(signType);
        titleView.setBackListener(this::onBackClick);
        titleView.setImgRightClickListener(this::onRightImageClick);

        bgImage = findViewById(R.id.img_bg);
        int bgW = ScreenUtils.getScreenWidth(activity);
        // The background keeps a 375:216 ratio; for example, a width of 1080 gives 1080 * 216 /
        // 375 = 622.
        int bgH = bgW * 216 / 375;
        ScreenUtils.setViewSize(activity, bgImage, bgW, bgH);
        FrescoImageLoader.loadImage(bgImage, Uri.parse("http://static.cdn.example/img/system/bg_qiandao_three.png"));

        tipsText = findViewById(R.id.tv_tips);
        tipsText.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        // The tips text comes from the "signTipsV4" config value, and its links are routed to
        // onRichTextUrlClick.
        RichText.from(TaskDataManager.getInstance().getConfigValue("signTipsV4")).urlClick(this::onRichTextUrlClick).into(tipsText);

        numText = findViewById(R.id.tv_num);
        TaskDataManager.getInstance().setRobotoTypeface(activity, numText);

        recyclerView = findViewById(R.id.rv_sign);
        signAdapter = new TaskSignAdapter(activity);
        // The span count equals the slot count, so the requiredTaskCount slots built in
        // loadSignState fill exactly one row.
        gridLayoutManager = new GridLayoutManager(activity, requiredTaskCount);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(signAdapter);

        goButton = findViewById(R.id.tv_go);
        goButton.setSelected(true);
        // The go button, the swap layout and the open layout all share onClick, which dispatches
        // on the view id.
        goButton.setOnClickListener(this);

        changeLayout = findViewById(R.id.ll_huan);
        changeLayout.setOnClickListener(this);

        openLayout = findViewById(R.id.ll_open);
        openLayout.setOnClickListener(this);

        prizeText = findViewById(R.id.tv_cpl_prize);
        taskCardText = findViewById(R.id.tv_task_card);
        taskLayout = findViewById(R.id.re_task);
        cplIcon = findViewById(R.id.iv_cpl);
        cplTitle = findViewById(R.id.tv_cpl_title);
        cplDesc = findViewById(R.id.tv_cpl_des);

        scrollView = findViewById(R.id.v_scroll);
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                if (scrollY < statusBarHeight) {
                    // The title fades in over the first statusBarHeight pixels; for example,
                    // scrollY 20 with height 80 gives alpha 63.
                    int alpha = scrollY * 255 / statusBarHeight;
                    titleDark = false;
                    titleView.setBarStyleWithIcon(alpha, true, R.mipmap.ic_taskjulu_white);
                    ImmersionBar.with(activity).reset().navigationBarColor(R.color.white).flymeOSStatusBarFontColor(R.color.white).fullScreen(true).init();
                } else if (!titleDark) {
                    titleDark = true;
                    titleView.setBarStyleWithIcon(255, false, R.mipmap.ic_taskjulu_hui);
                    ImmersionBar.with(activity).reset().statusBarDarkFont(true, 0.5f).navigationBarColor(R.color.white).flymeOSStatusBarFontColor(R.color.black).fullScreen(true).init();
                }
            }
        });
    }

    // ==================================================================
    //  数据加载
    // ==================================================================

    // 签到任务状态
    private void loadSignState() {
        RGetSignTaskFinishRequest request = new RGetSignTaskFinishRequest();
        HttpUtils.sendByPlatform(request, new ApiResponseHandler(activity, SignTaskStringResult.class) {

            @Override
            public void onFinish() {
                finishLoading();
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onParsed(BaseResult parsed) {
                SignTaskStringResult result = (SignTaskStringResult) parsed;
                // A null or failed response leaves the grid, the count and the button text as they
                // were.
                if (null != result && result.isSuccess()) {

                    // Clearing first keeps repeated refreshes from piling up slots.
                    finishedTasks.clear();

                    if (!result.data.isEmpty()) {
                        // 有完成的任务
                        finishedCount = result.data.size();
                        // The button text is the only UI hint of whether the reward can be
                        // claimed; onClick checks the same comparison.
                        if (finishedCount >= requiredTaskCount) {
                            goButton.setText("领取签到奖励");
                        } else {
                            goButton.setText("未满足条件，去做任务");
                        }

                        // The label is not capped, so 5 finished out of 3 shows "5/3".
                        numText.setText(finishedCount + "/" + requiredTaskCount);

                        // 已完成的任务（type=1）
                        for (int i = 0; i < finishedCount; i++) {
                            // Only the first requiredTaskCount finished entries become type-1
                            // slots, so the grid never exceeds one row.
                            if (i >= requiredTaskCount) break;
                            TaskNoFinishEntity task = new TaskNoFinishEntity(result.data.get(i), 1);
                            finishedTasks.add(task);
                        }

                        // 未完成的任务，显示锁定图标（type=2）
                        int remaining = requiredTaskCount - finishedCount;
                        if (remaining > 0) {
                            for (int i = 0; i < remaining; i++) {
                                TaskNoFinishEntity task = new TaskNoFinishEntity("https://static.cdn.example/img/dkrl_locked.png", 2);
                                finishedTasks.add(task);
                            }
                        }

                    } else {
                        // 没有已完成的任务
                        finishedCount = 0;
                        goButton.setText("未满足条件，去做任务");
                        for (int i = 0; i < requiredTaskCount; i++) {
                            TaskNoFinishEntity task = new TaskNoFinishEntity("https://static.cdn.example/img/dkrl_locked.png", 2);
                            finishedTasks.add(task);
                        }
                        // With nothing finished, every slot is locked and the count reads 0 out of
                        // requiredTaskCount.
                        numText.setText("0/" + requiredTaskCount);
                    }

                    signAdapter.setData(finishedTasks);
                }
            }
        });
    }

    // 获取签到任务
    private void loadSignTasks() {
        TaskApiHelper.loadTaskTuiList(activity, null, false, 20, this::onTasksLoaded);
    }

    private void onTasksLoaded(List list) {
        // This is the second of the two completions counted in onRefresh. It also runs alone when
        // onResume reloads only the tasks.
        finishLoading();

        if (list != null && !list.isEmpty()) {
            taskLayout.setVisibility(View.VISIBLE);
            taskList = list;
            // The card always starts at the list's first task when a non-empty list arrives.
            taskIndex = 0;
            showTask(taskList.get(0));
        }
    }

    // ==================================================================
    //  UI 事件
    // ==================================================================

    // 返回
    private void onBackClick(View v) {
        onBackPressed();
    }

    // 右上角图标点击
    private void onRightImageClick(View v) {
        JumpManager.getInstance().openMyTaskRecord(activity);
    }

    // 富文本链接点击
    private boolean onRichTextUrlClick(String url) {
        // The clicked link text is turned into a JumpEntity for JumpManager. Returning true marks
        // the click as handled.
        JumpEntity jump = JSON.parseObject(url, JumpEntity.class);
        JumpManager.getInstance().handleJumpEntityChecked(activity, jump, "");
        return true;
    }

    // 打卡弹窗回调（有额外条件配置）→ 播放激励视频
    private void onPrintSucceeded(Object result) {
        // Both dialog callbacks only start a video; printCount advances later, in the manager's
        // onClosed.
        if (dataManager != null) {
            dataManager.showRewardVideo();
        }
    }

    // 打卡弹窗回调（无额外条件配置）→ 播放激励视频
    private void onPrintFailed(Object result) {
        if (dataManager != null) {
            dataManager.showRewardVideo();
        }
    }

    // 签到额外条件配置加载后展示打卡弹窗
    private void onExtraConditionLoaded(List list) {
        // A non-empty first config value supplies maxPrintTimes from its "times" field, and the
        // dialog gets the config list. Otherwise one video suffices and the dialog gets null.
        if (list != null && !list.isEmpty() && TextHelper.isNotEmptyOrZero((String) list.get(0))) {
            maxPrintTimes = Integer.parseInt(JSON.parseObject((String) list.get(0)).getString("times"));
            signHelper.showSignDialogFromConfig(hongbaoEntity, 1, printCount, list, this::onPrintSucceeded);
        } else {
            maxPrintTimes = 1;
            signHelper.showSignDialogFromConfig(hongbaoEntity, 1, printCount, null, this::onPrintFailed);
        }
    }

    // 打卡次数 +1
    private void advancePrintCount() {
        // With maxPrintTimes 3, the first two rewarded videos only update the dialog to 1 and then
        // 2, and the third sends the reward request.
        printCount++;

        if (printCount >= maxPrintTimes) {
            // 达到次数 → 请求签到奖励
            if (hongbaoEntity != null) {
                signHelper.requestSignMoney(hongbaoEntity, 2, true);
            }
        } else {
            // 未达到次数 → 更新弹窗显示
            if (signHelper.signDialog != null) {
                signHelper.signDialog.updateDrawn(printCount);
                CallerLogUtils.logError("打印次数签到22", printCount + "");
            }
        }
    }

    @SuppressLint("SetTextI18n")
    public void showTask(TaskEntity task) {
        currentTask = task;
        taskCardText.setVisibility(View.GONE);
        // The prize always comes from the task's step. The fields below are cleared when they
        // are empty, so the card shows nothing of the previous task.
        prizeText.setText("任务奖励" + currentTask.step.reward + "元");

        if (TextHelper.isNotEmptyOrZero(currentTask.logo)) {
            FrescoImageLoader.loadImage(cplIcon, Uri.parse(currentTask.logo));
        } else {
            cplIcon.setImageURI((Uri) null);
        }
        if (TextHelper.isNotEmptyOrZero(currentTask.title)) {
            cplTitle.setText(currentTask.title);
        } else {
            cplTitle.setText("");
        }
        if (TextHelper.isNotEmptyOrZero(currentTask.step.comment)) {
            cplDesc.setText(currentTask.step.comment);
        } else {
            cplDesc.setText("");
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.tv_go) {
            // The same threshold that chose the button text decides whether to claim the reward or
            // to send the user to do tasks.
            if (finishedCount >= requiredTaskCount) {
                // 达成签到条件 → 获取额外条件开关后展示弹窗
                if (hongbaoEntity != null) {
                    // The reward flow needs the entity passed in the intent; without it, tapping
                    // does nothing.
                    TaskDataManager.getInstance().fetchConfigList(activity, new String[]{"sign_extraCondition_switch"}, this::onExtraConditionLoaded);
                }
            } else {
                // 任务没完成 → 引导去做任务
                JumpManager.getInstance().openTaskDialogWithType(activity, 1);
            }
        } else if (id == R.id.ll_open) {
            if (currentTask != null) {
                // The flag is set before jumping, so onResume reloads the tasks when the user
                // comes back.
                jumpPending = true;
                JumpManager.getInstance().handleJumpJson(activity, ((BaseEntity) currentTask).jumpData, "");
            }
        } else if (id == R.id.ll_huan) {
            // Swapping needs a loaded, non-empty list.
            if (taskList == null || taskList.isEmpty()) return;

            taskIndex++;
            // The index wraps around; for example, with 3 tasks, index 2 advances to 3, which is
            // past the end, so it returns to 0.
            if (taskIndex > taskList.size() - 1) {
                taskIndex = 0;
            }
            showTask(taskList.get(taskIndex));
        }
    }
}
