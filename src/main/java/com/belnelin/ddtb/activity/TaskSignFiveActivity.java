/*
 * Shows a five-task catch-up sign-in page: it loads how many qualifying tasks the user has
 * finished, fills a three-slot and a two-slot grid with done or locked entries, and offers one
 * recommended task card the user can open or swap. onRefresh runs the sign-state request and the
 * task-list request side by side, and onResume repeats it after any pause, so the page refreshes
 * whenever the user comes back. Once at least five tasks are done, the button asks the server
 * config for how many reward videos must be watched. Each closed, rewarded ad bumps printCount
 * through advancePrintCount until printLimit is reached and the sign reward is requested.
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
import com.alibaba.fastjson.JSONObject;
import com.facebook.drawee.view.SimpleDraweeView;
import com.gyf.immersionbar.ImmersionBar;
import com.landario.common_dealer.http.BaseResult;
import com.landario.common_dealer.util.FrescoImageLoader;
import com.landario.common_dealer.utils.CallerLogUtils;
import com.landario.common_dealer.utils.ScreenUtils;
import com.landario.common_dealer.utils.TextHelper;
import com.landario.common_dealer.widget.TitleView;
import com.belnelin.ddtb.R;
import com.belnelin.ddtb.adapter.TaskSignAdapter;
import com.belnelin.ddtb.base.BaseActivity;
import com.belnelin.ddtb.dialog.SignCountDialog;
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
import com.zzhoujay.richtext.callback.OnUrlClickListener;

import java.util.ArrayList;
import java.util.List;

import app.callback.ConfigListCallback;
import app.callback.TaskListCallback;

/**
 * 5个任务补签页
 */
public class TaskSignFiveActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    private TitleView titleView;
    private TextView tipsText, signNumText, taskCardText, cplPrizeText, cplTitleText, cplDescText;
    private RecyclerView signList, signListSecond;
    private GridLayoutManager gridManager, gridManagerSecond;
    private TaskSignAdapter signAdapter, signAdapterSecond;
    private SimpleDraweeView bgImage, cplImage;
    private TextView goButton;
    private LinearLayout openLayout, changeLayout;

    /**
     * Set from the size of the sign-state list and compared with signGoal both for the button
     * label and in onClick.
     */
    public int signedCount;   //已完成的任务数
    private int signGoal;   //累签目标
    private String signType;
    private NestedScrollView scrollView;
    private boolean titleDark;
    /**
     * Sign reward passed in by the launching intent; if it is null the claim button does nothing
     * even when enough tasks are done.
     */
    public SignHongbaoEntity signHongbao;
    SignDialogManager signManager;

    private List<TaskEntity> taskList;
    private TaskEntity currentTask;
    private RelativeLayout taskLayout;
    /**
     * Set when the user opens the current task so the next onResume reloads the recommended task
     * list.
     */
    private boolean returnedFromOpen;
    /**
     * Position in taskList for the swap button; it wraps back to zero after the last entry.
     */
    private int taskIndex;
    private List<TaskNoFinishEntity> firstRowList = new ArrayList<>();
    private List<TaskNoFinishEntity> secondRowList = new ArrayList<>();
    /**
     * Set by onPause and cleared by onResume, which then reloads the whole page.
     */
    public boolean paused3;
    /**
     * Set when an ad reports a reward and consumed when that ad closes, so the count moves only
     * once per rewarded ad and only after it is dismissed.
     */
    private boolean pendingAdReward;
    /**
     * Count of rewarded ads already watched toward the claim; printLimit is the number required, 1
     * unless the server config gives a times value.
     */
    public int printCount = 0;
    public int printLimit = 1;

    private void loadTaskList() {
        // Requests up to 20 recommended tasks and shows the first; the task card stays hidden
        // until a non-null list arrives.
        TaskApiHelper.loadTaskTuiList(activity, null, false, 20, new TaskListCallback() {
            @Override
            public void callBack(List<TaskEntity> list) {
                // One of the two finishLoading calls that onRefresh expects, since it sets
                // loadingCount to 2.
                finishLoading();
                if (null != list && list.size() > 0) {
                    taskLayout.setVisibility(View.VISIBLE);
                    taskList = list;
                    taskIndex = 0;
                    showTask(taskList.get(0));
                }
            }
        });
    }

    private void loadSignState() {
        HttpUtils.sendByPlatform(new RGetSignTaskFinishRequest(), new ApiResponseHandler(activity, SignTaskStringResult.class) {
            // Hides loading in onFinish rather than in onParsed, so the count still drops when the
            // request fails or parsing yields nothing.
            @Override
            public void onFinish() {
                finishLoading();
            }

            @Override
            public void onParsed(BaseResult data) {
                SignTaskStringResult result = (SignTaskStringResult) data;
                // The rows are cleared and the adapters refreshed only on a successful response,
                // so a failed call leaves the last grid on screen.
                if (result != null && result.isSuccess() && result.data != null) {
                    firstRowList.clear();
                    secondRowList.clear();
                    if (result.data.size() > 0) {
                        // signedCount is the number of finished-task entries returned, e.g. three
                        // entries give "3/5" and keep the button at the go-do-tasks text.
                        signedCount = result.data.size();
                        if (signedCount >= signGoal) {
                            goButton.setText("领取签到奖励");
                        } else {
                            goButton.setText("未满足条件，去做任务");
                        }
                        signNumText.setText(signedCount + "/" + signGoal);
                        // Fills five slots in total, three in the first row and two in the second,
                        // matching the 3-span and 2-span grids; type 1 holds a finished entry and
                        // type 2 the locked image. For a count of 4, the first row gets entries 0
                        // to 2 and the second row gets entry 3 and one locked slot.
                        switch (signedCount) {
                            case 1:
                                firstRowList.add(new TaskNoFinishEntity(result.data.get(0), 1));
                                firstRowList.add(new TaskNoFinishEntity("https://static.cdn.example/img/dkrl_locked.png", 2));
                                firstRowList.add(new TaskNoFinishEntity("https://static.cdn.example/img/dkrl_locked.png", 2));
                                secondRowList.add(new TaskNoFinishEntity("https://static.cdn.example/img/dkrl_locked.png", 2));
                                secondRowList.add(new TaskNoFinishEntity("https://static.cdn.example/img/dkrl_locked.png", 2));
                                break;
                            case 2:
                                firstRowList.add(new TaskNoFinishEntity(result.data.get(0), 1));
                                firstRowList.add(new TaskNoFinishEntity(result.data.get(1), 1));
                                firstRowList.add(new TaskNoFinishEntity("https://static.cdn.example/img/dkrl_locked.png", 2));
                                secondRowList.add(new TaskNoFinishEntity("https://static.cdn.example/img/dkrl_locked.png", 2));
                                secondRowList.add(new TaskNoFinishEntity("https://static.cdn.example/img/dkrl_locked.png", 2));
                                break;
                            case 3:
                                firstRowList.add(new TaskNoFinishEntity(result.data.get(0), 1));
                                firstRowList.add(new TaskNoFinishEntity(result.data.get(1), 1));
                                firstRowList.add(new TaskNoFinishEntity(result.data.get(2), 1));
                                secondRowList.add(new TaskNoFinishEntity("https://static.cdn.example/img/dkrl_locked.png", 2));
                                secondRowList.add(new TaskNoFinishEntity("https://static.cdn.example/img/dkrl_locked.png", 2));
                                break;
                            case 4:
                                firstRowList.add(new TaskNoFinishEntity(result.data.get(0), 1));
                                firstRowList.add(new TaskNoFinishEntity(result.data.get(1), 1));
                                firstRowList.add(new TaskNoFinishEntity(result.data.get(2), 1));
                                secondRowList.add(new TaskNoFinishEntity(result.data.get(3), 1));
                                secondRowList.add(new TaskNoFinishEntity("https://static.cdn.example/img/dkrl_locked.png", 2));
                                break;
                            case 5:
                                firstRowList.add(new TaskNoFinishEntity(result.data.get(0), 1));
                                firstRowList.add(new TaskNoFinishEntity(result.data.get(1), 1));
                                firstRowList.add(new TaskNoFinishEntity(result.data.get(2), 1));
                                secondRowList.add(new TaskNoFinishEntity(result.data.get(3), 1));
                                secondRowList.add(new TaskNoFinishEntity(result.data.get(4), 1));
                                break;
                            // More than five entries are treated like five: only the first five
                            // are shown, while signedCount keeps the full size.
                            default:
                                firstRowList.add(new TaskNoFinishEntity(result.data.get(0), 1));
                                firstRowList.add(new TaskNoFinishEntity(result.data.get(1), 1));
                                firstRowList.add(new TaskNoFinishEntity(result.data.get(2), 1));
                                secondRowList.add(new TaskNoFinishEntity(result.data.get(3), 1));
                                secondRowList.add(new TaskNoFinishEntity(result.data.get(4), 1));
                                break;
                        }
                    } else {
                        // An empty list shows all five slots locked and resets the counter text
                        // without going through signGoal.
                        signedCount = 0;
                        goButton.setText("未满足条件，去做任务");
                        firstRowList.add(new TaskNoFinishEntity("https://static.cdn.example/img/dkrl_locked.png", 2));
                        firstRowList.add(new TaskNoFinishEntity("https://static.cdn.example/img/dkrl_locked.png", 2));
                        firstRowList.add(new TaskNoFinishEntity("https://static.cdn.example/img/dkrl_locked.png", 2));
                        secondRowList.add(new TaskNoFinishEntity("https://static.cdn.example/img/dkrl_locked.png", 2));
                        secondRowList.add(new TaskNoFinishEntity("https://static.cdn.example/img/dkrl_locked.png", 2));
                        signNumText.setText("0/5");
                    }
                    signAdapter.setData(firstRowList);
                    signAdapterSecond.setData(secondRowList);
                }
            }
        });
    }

    private void onBackClicked(View view) {
        onBackPressed();
    }

    private void onTitleRightClicked(View view) {
        JumpManager.getInstance().openMyTaskRecord(activity);
    }

    /**
     * Runs after each rewarded ad is closed. With printLimit 3, the first two calls only update
     * the open dialog's progress to 1 and then 2, and the third reaches the limit and requests the
     * sign money. With the default limit of 1, the first rewarded ad claims the reward at once.
     */
    private void advancePrintCount() {
        printCount++;
        if (printCount >= printLimit) {
            if (signHongbao != null) {
                signManager.requestSignMoney(signHongbao, 2, true);
            }
        } else {
            SignCountDialog signDialog = signManager.signDialog;
            if (signDialog != null) {
                signDialog.updateDrawn(printCount);
                CallerLogUtils.logError("打印次数签到22", "" + printCount);
            }
        }
    }

    @SuppressLint("SetTextI18n")
    public void showTask(TaskEntity task) {
        currentTask = task;
        taskCardText.setVisibility(View.GONE);
        cplPrizeText.setText("任务奖励" + currentTask.step.reward + "元");
        if (TextHelper.isNotEmptyOrZero(currentTask.logo)) {
            FrescoImageLoader.loadImage(cplImage, Uri.parse(currentTask.logo));
        } else {
            cplImage.setImageURI((Uri) null);
        }
        if (TextHelper.isNotEmptyOrZero(currentTask.title)) {
            cplTitleText.setText(currentTask.title);
        } else {
            cplTitleText.setText("");
        }
        if (TextHelper.isNotEmptyOrZero(currentTask.step.comment)) {
            cplDescText.setText(currentTask.step.comment);
        } else {
            cplDescText.setText("");
        }
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        int id = view.getId();
        // The go button either starts the reward flow once signedCount reaches signGoal, or opens
        // the task dialog with type 1 so the user can earn more completions.
        if (id == R.id.tv_go) {
            if (signedCount >= signGoal) {
                if (signHongbao != null) {
                    // Loads the sign_extraCondition_switch config before showing the sign dialog,
                    // because its times field sets how many ads are needed.
                    TaskDataManager.getInstance().fetchConfigList(activity, new String[]{"sign_extraCondition_switch"}, new ConfigListCallback() {
                        @Override
                        public void onResult(List<String> list) {
                            if (null != list && list.size() > 0 && TextHelper.isNotEmptyOrZero(list.get(0))) {
                                // The config entry is parsed as JSON. For {"times":"3"},
                                // printLimit becomes 3, and a non-numeric times throws
                                // NumberFormatException from parseInt.
                                JSONObject jo = JSON.parseObject(list.get(0));
                                String switchValue = jo.getString("times");
                                printLimit = Integer.parseInt(switchValue);
                                // Passes the current printCount so the dialog can show progress
                                // already made. Both callbacks only start a reward video, and the
                                // count advances later in the ad's onClosed.
                                signManager.showSignDialogFromConfig(signHongbao, 2, printCount, list, o -> rewardAfterSignWithTimes(o));
                            } else {
                                // A missing or empty config resets the requirement to a single ad.
                                printLimit = 1;
                                signManager.showSignDialogFromConfig(signHongbao, 2, printCount, null, o -> rewardAfterSignNoTimes(o));
                            }
                        }

                        private void rewardAfterSignWithTimes(Object o) {
                            if (dataManager != null) dataManager.showRewardVideo();
                        }

                        private void rewardAfterSignNoTimes(Object o) {
                            if (dataManager != null) dataManager.showRewardVideo();
                        }

                    });
                }
            } else {
                JumpManager.getInstance().openTaskDialogWithType(activity, 1);
            }
        } else if (id == R.id.ll_open) {
            if (currentTask != null) {
                returnedFromOpen = true;
                JumpManager.getInstance().handleJumpJson(activity, currentTask.jumpData, "");
            }
        } else if (id == R.id.ll_huan) {
            // Advances to the next recommended task and wraps at the end. With three tasks, index
            // 2 becomes 3, which exceeds size minus 1, so it returns to 0.
            if (taskList != null && taskList.size() > 0) {
                taskIndex++;
                if (taskIndex > taskList.size() - 1) {
                    taskIndex = 0;
                }
                showTask(taskList.get(taskIndex));
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The order matters: the intent extras are read before initData4 because the title uses
        // signType, signManager exists before any dialog can be shown, and onRefresh runs last
        // because its callbacks write into the views found in initData4.
        setContentView(R.layout.activity_task_five_sign);
        ImmersionBar.with(this).reset().navigationBarColor(R.color.white).statusBarDarkFont(false).navigationBarColor(R.color.white).init();
        signType = getIntent().getStringExtra("com.belnelin.ddtb.key_sign_type");
        signHongbao = (SignHongbaoEntity) getIntent().getSerializableExtra("com.belnelin.ddtb.key_data");
        // The goal is fixed at five, which matches the five grid slots built in loadSignState.
        signGoal = 5;
        signManager = new SignDialogManager(activity);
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
        paused3 = true;
    }

    @Override
    public void onRefresh() {
        // Two requests follow and each calls finishLoading when it completes.
        loadingCount = 2;
        loadSignState();
        loadTaskList();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Any pause, such as watching an ad or leaving for a task, triggers a full reload on
        // return so the finished count is current.
        if (paused3) {
            paused3 = false;
            onRefresh();
        }
        // Reloads the recommended tasks after the user opened one. This check runs independently
        // of the paused3 reload above.
        if (returnedFromOpen) {
            returnedFromOpen = false;
            loadTaskList();
        }
    }

    @Override
    protected void initViews() {
        super.initViews();

        // Creates the reward-video manager only once, so a repeated initViews keeps the existing
        // callback and its pendingAdReward handling.
        if (dataManager == null) {
            dataManager = new RewardVideoManager(activity,
                    "5个任务补签",
                    "YOUR_AD_APP_ID",
                    "YOUR_REWARD_SLOT_ID",
                    "YOUR_REWARD_SLOT_ID_2",
                    new RewardVideoManager.RewardCallback() {
                        @Override
                        protected void onClosed() {
                            super.onClosed();
                            // Advances the count only if this ad granted a reward; closing an ad
                            // early without a reward leaves printCount unchanged.
                            if (pendingAdReward) {
                                pendingAdReward = false;
                                advancePrintCount();
                            }
                        }

                        @Override
                        protected void onRewarded(AdUploadEntity entity, boolean isReplay) {
                            pendingAdReward = true;
                        }
                    }
            );
        }
        dataManager.setBusinessTypes(16, 59);

    }

    @Override
    protected void initData4() {
        super.initData4();
        swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.lay_refresh);
        swipeRefreshLayout.setColorSchemeResources(R.color.grad_soft0, R.color.grad_soft1);
        swipeRefreshLayout.setOnRefreshListener(this);
        // Starts in the refreshing state because onCreate calls onRefresh right after setup.
        swipeRefreshLayout.setRefreshing(true);
        titleView = (TitleView) findViewById(R.id.v_title);
        titleView.applyStatusBarPadding();
        titleView.setBarStyleWithIcon(0, true, R.mipmap.ic_taskjulu_white);
        titleView.setTitle(signType);
        titleView.setBackListener(v -> onBackClicked(v));
        titleView.setImgRightClickListener(v -> onTitleRightClicked(v));

        bgImage = (SimpleDraweeView) findViewById(R.id.img_bg);
        int bgWidth = ScreenUtils.getScreenWidth(activity);
        // Keeps the header image at a 375:216 aspect ratio of the screen width. For a width of
        // 1080, the height is 1080 * 216 / 375 = 622 after integer division.
        ScreenUtils.setViewSize(activity, bgImage, bgWidth, bgWidth * 216 / 375);
        FrescoImageLoader.loadImage(bgImage, Uri.parse("http://static.cdn.example/img/system/bg_qiandao_five.png"));

        tipsText = (TextView) findViewById(R.id.tv_tips);
        // Software rendering is set on the tips view before the rich text is drawn into it.
        tipsText.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        String tipsStr = TaskDataManager.getInstance().getConfigValue("signTipsV5");
        RichText.from(tipsStr).urlClick(new OnUrlClickListener() {
            @Override
            public boolean urlClicked(String url) {
                // Each link in the tips markup is expected to be JSON for a JumpEntity and is
                // routed through the jump manager; returning true marks the click as handled.
                JumpEntity tipJumpEntity = JSON.parseObject(url, JumpEntity.class);
                JumpManager.getInstance().handleJumpEntityChecked(activity, tipJumpEntity, "");
                return true;
            }
        }).into(tipsText);
        signNumText = (TextView) findViewById(R.id.tv_num);
        TaskDataManager.getInstance().setRobotoTypeface(activity, signNumText);
        signList = (RecyclerView) findViewById(R.id.rv_sign);
        signAdapter = new TaskSignAdapter(activity);
        // The first grid has three columns and the second has two, giving the 3 + 2 slot layout
        // that loadSignState fills.
        gridManager = new GridLayoutManager(activity, 3);
        signList.setLayoutManager(gridManager);
        signList.setAdapter(signAdapter);

        signListSecond = (RecyclerView) findViewById(R.id.rv_sign1);
        signAdapterSecond = new TaskSignAdapter(activity);
        gridManagerSecond = new GridLayoutManager(activity, 2);
        signListSecond.setLayoutManager(gridManagerSecond);
        signListSecond.setAdapter(signAdapterSecond);

        goButton = (TextView) findViewById(R.id.tv_go);
        goButton.setSelected(true);
        goButton.setOnClickListener(this);
        changeLayout = (LinearLayout) findViewById(R.id.ll_huan);
        changeLayout.setOnClickListener(this);
        openLayout = (LinearLayout) findViewById(R.id.ll_open);
        openLayout.setOnClickListener(this);
        cplPrizeText = (TextView) findViewById(R.id.tv_cpl_prize);
        taskCardText = (TextView) findViewById(R.id.tv_task_card);
        taskLayout = (RelativeLayout) findViewById(R.id.re_task);
        cplImage = (SimpleDraweeView) findViewById(R.id.iv_cpl);
        cplTitleText = (TextView) findViewById(R.id.tv_cpl_title);
        cplDescText = (TextView) findViewById(R.id.tv_cpl_des);

        scrollView = (NestedScrollView) findViewById(R.id.v_scroll);
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // While scrolled less than statusBarHeight, the title bar fades in. alpha = 255 *
                // scrollY / statusBarHeight, so with a height of 60 and scrollY 30 it is 127.
                // Multiplying before dividing keeps the integer result from collapsing to 0.
                if (scrollY < statusBarHeight) {
                    int alpha = 255 * scrollY / statusBarHeight;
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

}
