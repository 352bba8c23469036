/*
 * Shows a five-task sign-in screen. It loads which tasks the user has finished and draws them as
 * five slots, split over a three-column grid and a two-column grid. It also shows one recommended
 * task at a time from a fetched list. onRefresh starts both network loads; it runs from onCreate
 * and again on each return after a pause, and the task list also reloads after the user leaves to
 * open a task. Claiming the reward may need several rewarded-ad views: requiredTimes comes from a
 * remote config, signCount counts ad callbacks, and finishSign runs once the count reaches that
 * limit.
 */
package com.belnelin.moudle_sign.activity;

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
import com.cyrilia.task.activity.BaseTaskActivity;
import com.cyrilia.task.ad.AdSdkManager;
import com.cyrilia.task.callback.ConfigCallback;
import com.cyrilia.task.callback.TaskListListener;
import com.cyrilia.task.entity.JumpEntity;
import com.cyrilia.task.entity.SignHongbaoEntity;
import com.cyrilia.task.entity.TaskTuiListEntity;
import com.cyrilia.task.http.HttpClient;
import com.cyrilia.task.http.ResultCallback;
import com.cyrilia.task.http.TaskApi;
import com.cyrilia.task.http.result.BaseResult;
import com.cyrilia.task.api.JumpManager;
import com.cyrilia.task.api.TaskManager;
import com.cyrilia.task.reward.RewardVideoManager;
import com.cyrilia.task.util.DisplayUtil;
import com.cyrilia.task.util.StringUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.gyf.immersionbar.ImmersionBar;
import com.landario.common_dealer.base.BaseApplication;
import com.landario.common_dealer.util.ImageShowder;
import com.landario.common_dealer.utils.LogUtils;
import com.landario.common_dealer.widget.TitleView;
import com.belnelin.moudle_sign.R;
import com.belnelin.moudle_sign.SignTaskManager;
import com.belnelin.moudle_sign.adapter.SignTaskAdapter;
import com.belnelin.moudle_sign.entity.TaskNoFinishEntity;
import com.belnelin.moudle_sign.http.request.RGetSignTaskFinishRequest;
import com.belnelin.moudle_sign.http.rresult.SignTaskStringResult;
import com.zzhoujay.richtext.RichText;
import com.zzhoujay.richtext.callback.OnUrlClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Handles pull-to-refresh through onRefresh and the go, open and change views through onClick,
 * which tells them apart by view id.
 */
public class TaskSignFiveActivity extends BaseTaskActivity implements SwipeRefreshLayout.OnRefreshListener {
    // 三列签到组件
    private RecyclerView signRecycler;
    private SignTaskAdapter signAdapter;
    private GridLayoutManager gridManager;
    // 两列签到组件
    private RecyclerView signRecyclerSecond;
    private SignTaskAdapter signAdapterSecond;
    private GridLayoutManager gridManagerSecond;

    private TextView prizeText;
    private TextView tipsText;
    private SimpleDraweeView bgImage;
    /**
     * Number of finished tasks from the last sign-state load; it picks the button text and whether
     * a click on it claims or opens the task list.
     */
    public int finishedCount;
    private TextView goButton;

    private TextView numText;
    private LinearLayout openLayout;
    private LinearLayout changeLayout;
    private NestedScrollView scrollView;
    private boolean titleDark;      // 是否是深色标题
    private String signType;
    public SignHongbaoEntity signHongbao;
    private List<TaskNoFinishEntity> leftSignList = new ArrayList<>();      // 三列签到列表
    private List<TaskNoFinishEntity> rightSignList = new ArrayList<>();     // 两列签到列表
    private TitleView titleView11;
    private RelativeLayout taskLayout;
    private SimpleDraweeView cplImage;
    private TextView taskCardText;
    private TextView cplTitleText;
    private TextView cplDesText;
    /**
     * Set when leaving to open the recommended task, so that onResume reloads the task list once
     * on return.
     */
    private boolean jumpedToTask;
    /**
     * Counts rewarded-ad callbacks during a claim; it is passed to startSign and compared with
     * requiredTimes in onSignCountChanged.
     */
    public int signCount = 0;
    private int requiredCount; // 签到需要完成的任务数
    /**
     * Ad views needed before the sign finishes; it is 1 unless the extra-condition config supplies
     * a times value.
     */
    public int requiredTimes = 1;
    private List<TaskTuiListEntity> taskList;
    private TaskTuiListEntity currentTask;
    /**
     * Position of currentTask in taskList; it is reset to 0 on each load and wrapped around by the
     * change button.
     */
    private int taskIndex;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_task_five_sign);
        ImmersionBar.with(this).reset().statusBarDarkFont(false).init();

        // The extras are read before onInitListener, because the title is set from signType there.
        signType = getIntent().getStringExtra("com.belnelin.ddtb.key_sign_type");
        signHongbao = (SignHongbaoEntity) getIntent().getSerializableExtra("com.belnelin.ddtb.key_data");

        // Set before onRefresh, because loadSignState compares the finished count with it and
        // prints it as the denominator, e.g. "3/5".
        requiredCount = 5;
        onInitListener();
        onInitData();
        onRefresh();
    }

    private void loadTaskList() {
        TaskApi.loadTuiList(currentActivity, new TaskListListener() {
            @Override
            public void onLoaded(List<TaskTuiListEntity> taskTuiListEntityList) {
                onLoadingFinished();
                // A null or empty list leaves the task card and the previous taskList as they
                // were; the card is only ever made visible here.
                if (taskTuiListEntityList != null && !taskTuiListEntityList.isEmpty()) {
                    taskLayout.setVisibility(View.VISIBLE);
                    taskList = taskTuiListEntityList;
                    taskIndex = 0;
                    // Each load restarts at the first task, so the change button cycles from
                    // there.
                    showTask(taskList.get(0));
                }
            }
        });
    }

    private void loadSignState() {
        // 加载当前签到状态
        RGetSignTaskFinishRequest request = new RGetSignTaskFinishRequest();
        // onFinish reports this request as done to the loading counter set in onRefresh. onResult
        // fills the slots only for a successful response with non-null data.
        HttpClient.send(request, new ResultCallback(currentActivity, SignTaskStringResult.class) {
            @Override
            public void onFinish() {
                onLoadingFinished();
            }

            @Override
            public void onResult(BaseResult baseResult) {
                SignTaskStringResult signTaskStringResult = (SignTaskStringResult) baseResult;
                if (signTaskStringResult != null && signTaskStringResult.isSuccess()) {
                    if (signTaskStringResult.data != null) {
                        // Both lists are cleared before refilling, so repeated refreshes don't
                        // append past the five slots.
                        leftSignList.clear();
                        rightSignList.clear();

                        // The first three slots go to the three-column list and the next two to
                        // the two-column list. Returned strings fill slots in order as type 1
                        // entries, and the rest get the fixed placeholder image as type 2. For
                        // example, with 4 finished, left gets data 0 to 2, and right gets data 3
                        // plus one placeholder.
                        if (signTaskStringResult.data.size() > 0) {
                            finishedCount = signTaskStringResult.data.size();
                            if (finishedCount >= requiredCount) {
                                goButton.setText("领取签到奖励");
                            } else {
                                goButton.setText("未满足条件，去做任务");
                            }
                            numText.setText(finishedCount + "/" + requiredCount);

                            if (finishedCount == 1) {
                                leftSignList.add(new TaskNoFinishEntity(signTaskStringResult.data.get(0), 1));
                                leftSignList.add(new TaskNoFinishEntity("https://static.example-app.example/img/dkrl_locked.png", 2));
                                leftSignList.add(new TaskNoFinishEntity("https://static.example-app.example/img/dkrl_locked.png", 2));
                                rightSignList.add(new TaskNoFinishEntity("https://static.example-app.example/img/dkrl_locked.png", 2));
                                rightSignList.add(new TaskNoFinishEntity("https://static.example-app.example/img/dkrl_locked.png", 2));
                            } else if (finishedCount == 2) {
                                leftSignList.add(new TaskNoFinishEntity(signTaskStringResult.data.get(0), 1));
                                leftSignList.add(new TaskNoFinishEntity(signTaskStringResult.data.get(1), 1));
                                leftSignList.add(new TaskNoFinishEntity("https://static.example-app.example/img/dkrl_locked.png", 2));
                                rightSignList.add(new TaskNoFinishEntity("https://static.example-app.example/img/dkrl_locked.png", 2));
                                rightSignList.add(new TaskNoFinishEntity("https://static.example-app.example/img/dkrl_locked.png", 2));
                            } else if (finishedCount == 3) {
                                leftSignList.add(new TaskNoFinishEntity(signTaskStringResult.data.get(0), 1));
                                leftSignList.add(new TaskNoFinishEntity(signTaskStringResult.data.get(1), 1));
                                leftSignList.add(new TaskNoFinishEntity(signTaskStringResult.data.get(2), 1));
                                rightSignList.add(new TaskNoFinishEntity("https://static.example-app.example/img/dkrl_locked.png", 2));
                                rightSignList.add(new TaskNoFinishEntity("https://static.example-app.example/img/dkrl_locked.png", 2));
                            } else if (finishedCount == 4) {
                                leftSignList.add(new TaskNoFinishEntity(signTaskStringResult.data.get(0), 1));
                                leftSignList.add(new TaskNoFinishEntity(signTaskStringResult.data.get(1), 1));
                                leftSignList.add(new TaskNoFinishEntity(signTaskStringResult.data.get(2), 1));
                                rightSignList.add(new TaskNoFinishEntity(signTaskStringResult.data.get(3), 1));
                                rightSignList.add(new TaskNoFinishEntity("https://static.example-app.example/img/dkrl_locked.png", 2));
                            } else if (finishedCount >= 5) {
                                leftSignList.add(new TaskNoFinishEntity(signTaskStringResult.data.get(0), 1));
                                leftSignList.add(new TaskNoFinishEntity(signTaskStringResult.data.get(1), 1));
                                leftSignList.add(new TaskNoFinishEntity(signTaskStringResult.data.get(2), 1));
                                rightSignList.add(new TaskNoFinishEntity(signTaskStringResult.data.get(3), 1));
                                rightSignList.add(new TaskNoFinishEntity(signTaskStringResult.data.get(4), 1));
                            }
                        } else {
                            // 未完成任何任务
                            finishedCount = 0;
                            goButton.setText("未满足条件，去做任务");
                            leftSignList.add(new TaskNoFinishEntity("https://static.example-app.example/img/dkrl_locked.png", 2));
                            leftSignList.add(new TaskNoFinishEntity("https://static.example-app.example/img/dkrl_locked.png", 2));
                            leftSignList.add(new TaskNoFinishEntity("https://static.example-app.example/img/dkrl_locked.png", 2));
                            rightSignList.add(new TaskNoFinishEntity("https://static.example-app.example/img/dkrl_locked.png", 2));
                            rightSignList.add(new TaskNoFinishEntity("https://static.example-app.example/img/dkrl_locked.png", 2));
                            numText.setText("0/" + requiredCount);
                        }

                        // On a successful load both adapters get the rebuilt lists, three entries
                        // and two entries.
                        signAdapter.setData(leftSignList);
                        signAdapterSecond.setData(rightSignList);
                    }
                }
            }
        });
    }

    /**
     * Set in onPause, so that onResume refreshes only when coming back and not on the first resume
     * after onCreate, which has already refreshed.
     */
    public boolean paused;

    @Override
    protected void onPause() {
        super.onPause();
        paused = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (paused) {
            paused = false;
            onRefresh();
        }

        // Runs after the pause check, so returning from a task loads the list a second time after
        // onRefresh has already started one.
        if (jumpedToTask) {
            jumpedToTask = false;
            loadTaskList();
        }
    }

    @Override
    protected void onInitListener() {
        super.onInitListener();
        refreshLayout = findViewById(R.id.lay_refresh);
        refreshLayout.setColorSchemeResources(R.color.grad_soft0, R.color.grad_soft1);
        refreshLayout.setOnRefreshListener(this);
        // Shows the spinner at once, since onCreate calls onRefresh right after this setup.
        refreshLayout.setRefreshing(true);

        // 标题
        titleView11 = findViewById(R.id.v_title);
        titleView11.setDrakChenjinshiRight(0, true, R.mipmap.ic_taskjulu_white);
        titleView11.setTransStyle();
        titleView11.setTitle(signType);
        titleView11.setListener(new TitleView.TitleViewListener() {
            @Override
            public void onClickBack() {
                onBackPressed();
            }
        });

        titleView11.setRight(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JumpManager.getInstance().openTaskRecord(currentActivity);
            }
        });

        bgImage = findViewById(R.id.img_bg);
        int width = DisplayUtil.getScreenWidth(currentActivity);
        // Keeps a 375:216 aspect ratio; e.g. a 1080 px wide screen gives 1080*216/375 = 622 px,
        // with integer division dropping the fraction.
        int height = width * 216 / 375;
        // 签到背景
        DisplayUtil.setViewSize(currentActivity, bgImage, width, height);
        ImageShowder.show(bgImage, Uri.parse("http://static.example-app.example/img/system/bg_qiandao_five.png"));

        tipsText = findViewById(R.id.tv_tips);

        tipsText.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        // The tips text comes from the signTipsV5 config. Each link's url is parsed as JSON into a
        // JumpEntity and routed through JumpManager, and returning true marks the click as
        // handled.
        RichText.from(TaskManager.getInstance().getConfigValue("signTipsV5"))
                .urlClick(new OnUrlClickListener() {
                    @Override
                    public boolean urlClicked(String url) {
                        JumpEntity entity = JSON.parseObject(url, JumpEntity.class);
                        JumpManager.getInstance().jumpTo(currentActivity, entity, "");
                        return true;
                    }
                })
                .into(tipsText);

        // 签到组件
        numText = findViewById(R.id.tv_num);
        TaskManager.getInstance().setDinTypeface(currentActivity, numText);

        signRecycler = findViewById(R.id.rv_sign);
        signAdapter = new SignTaskAdapter(currentActivity);
        // Three columns, matching the three entries loadSignState puts in leftSignList.
        gridManager = new GridLayoutManager(currentActivity, 3);
        signRecycler.setLayoutManager(gridManager);
        signRecycler.setAdapter(signAdapter);

        signRecyclerSecond = findViewById(R.id.rv_sign1);
        signAdapterSecond = new SignTaskAdapter(currentActivity);
        // Two columns, matching the two entries in rightSignList.
        gridManagerSecond = new GridLayoutManager(currentActivity, 2);
        signRecyclerSecond.setLayoutManager(gridManagerSecond);
        signRecyclerSecond.setAdapter(signAdapterSecond);

        goButton = findViewById(R.id.tv_go);
        goButton.setSelected(true);
        // goButton, changeLayout and openLayout all share this activity's onClick.
        goButton.setOnClickListener(this);

        changeLayout = findViewById(R.id.ll_huan);
        changeLayout.setOnClickListener(this);
        openLayout = findViewById(R.id.ll_open); // 去做任务按钮
        openLayout.setOnClickListener(this);

        prizeText = findViewById(R.id.tv_cpl_prize);
        taskCardText = findViewById(R.id.tv_task_card);
        taskLayout = findViewById(R.id.re_task);
        cplImage = findViewById(R.id.iv_cpl);
        cplTitleText = findViewById(R.id.tv_cpl_title);
        cplDesText = findViewById(R.id.tv_cpl_des);

        scrollView = findViewById(R.id.v_scroll);
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Below the authState threshold the white title style is re-applied on every
                // scroll event. Past it, titleDark lets the dark style apply only once, until the
                // user scrolls back above the threshold.
                if (scrollY < authState) {
                    int alpha = (int) (255 * scrollY / authState);
                    titleDark = false;
                    titleView11.setDrakChenjinshiRight(0, true, R.mipmap.ic_taskjulu_white);
                    ImmersionBar.with(currentActivity).reset().flymeOSStatusBarFontColor(R.color.white).fullScreen(true).init();
                } else {
                    if (!titleDark) {
                        // 如果不是深色标题
                        titleDark = true;
                        titleView11.setDrakChenjinshiRight(255, false, R.mipmap.ic_taskjulu_hui);
                        ImmersionBar.with(currentActivity).reset().statusBarDarkFont(true, 0.5f).flymeOSStatusBarFontColor(R.color.black).fullScreen(true).init();
                    }
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.tv_go) {
            // 能否完成条件，跳转相应的组件或领取
            if (finishedCount >= requiredCount) {
                // 符合条件，则领取
                if (signHongbao != null) {
                    // 点击签到，获取附加条件的配置信息
                    String[] configs = {"sign_extraCondition_switch"};
                    // The claim waits for the extra-condition config. Every outcome calls
                    // startSign with 2 and the current signCount, and passes the config list only
                    // when its first entry is non-empty.
                    TaskManager.getInstance().loadConfigList(currentActivity, configs, new ConfigCallback() {
                        @Override
                        public void onResult(List<String> list) {
                            // 网络请求正常数据返回数据
                            if (StringUtils.isNotEmpty(list.get(0))) {
                                // The config value is JSON whose times field sets how many ad
                                // views are needed; e.g. {"times":"3"} gives a requiredTimes of 3.
                                String times = JSON.parseObject(list.get(0)).getString("times");
                                requiredTimes = Integer.parseInt(times);
                                SignTaskManager.getInstance().startSign(currentActivity, signHongbao, 2, signCount, list);
                            } else {
                                requiredTimes = 1;
                                SignTaskManager.getInstance().startSign(currentActivity, signHongbao, 2, signCount, null);
                            }
                        }

                        @Override
                        public void callback() {
                            // 如果拉取配置数据异常
                            requiredTimes = 1;
                            SignTaskManager.getInstance().startSign(currentActivity, signHongbao, 2, signCount, null);
                        }
                    });
                }
            } else {
                // Below the required count the button opens the task list, and only when
                // BaseApplication.isOpen(5) returns true.
                if (BaseApplication.isOpen(5)) {
                    JumpManager.getInstance().openTaskList(currentActivity, 1);
                }
            }
        } else if (id == R.id.ll_open) {
            if (currentTask != null) {
                // The flag is set before jumping, so onResume reloads the task list when the user
                // comes back.
                jumpedToTask = true;
                JumpManager.getInstance().jumpByData(currentActivity, currentTask.jumpData, "");
            }
        } else if (id == R.id.ll_huan) {
            // 切换游戏
            if (taskList != null && taskList.size() > 0) {
                // Cycles through taskList: with 3 tasks, index 2 steps to 3, which exceeds size -
                // 1, so it wraps back to 0.
                taskIndex++;
                if (taskIndex > taskList.size() - 1) {
                    taskIndex = 0;
                }
                showTask(taskList.get(taskIndex));
            }
        }
    }

    /**
     * Stores the task that the open button later jumps to and fills the card from its step values.
     * With a bonus, the price shows reward plus addition and the label shows the addition alone,
     * both through formatNumber. Without a bonus, the raw reward is concatenated and the label is
     * hidden.
     */
    @SuppressLint("SetTextI18n")
    public void showTask(TaskTuiListEntity taskEntity) {
        currentTask = taskEntity;
        if (currentTask.step.addition > 0) {
            taskCardText.setVisibility(View.VISIBLE);
            prizeText.setText("+" + StringUtils.formatNumber(currentTask.step.reward + currentTask.step.addition, 2) + "元");
            taskCardText.setText("奖励卡已+" + StringUtils.formatNumber(currentTask.step.addition, 1));
        } else {
            taskCardText.setVisibility(View.GONE);
            prizeText.setText("+" + currentTask.step.reward + "元");
        }
        // Empty fields clear the logo, title or comment, so nothing of the previous task stays.
        if (StringUtils.isNotEmpty(currentTask.logo)) {
            ImageShowder.show(cplImage, Uri.parse(currentTask.logo));
        } else {
            cplImage.setImageURI((Uri) null);
        }
        if (StringUtils.isNotEmpty(currentTask.title)) {
            cplTitleText.setText(currentTask.title);
        } else {
            cplTitleText.setText("");
        }
        if (StringUtils.isNotEmpty(currentTask.step.comment)) {
            cplDesText.setText(currentTask.step.comment);
        } else {
            cplDesText.setText("");
        }
    }

    @Override
    public void onRefresh() {
        // Two matches the two loads started next. Each ends by calling onLoadingFinished:
        // loadSignState from onFinish and loadTaskList from its listener.
        pendingRequestCount = 2;
        loadSignState();
        loadTaskList();
    }

    @Override
    protected void onInitData() {
        // Prepares the rewarded ad and registers the callbacks that count ad views toward a claim.
        super.onInitData();
        // 初始化奖励广告
        RewardVideoManager.getInstance().init();
        RewardVideoManager.getInstance().loadFiveTaskAd();
        // 传回来结果 实现自己的业务回调 进行签到动作
        RewardVideoManager.getInstance().setFiveTaskCallbackDataSource(new RewardVideoManager.FiveTaskCallbackDataSource() {
            @Override
            public void onDataSource5(String adName, boolean success, Object extra) {
                // Only a callback with this ad name counts as a view; others are ignored.
                if ("5个任务看视频签到回调".equals(adName)) {
                    onSignCountChanged();
                }
            }

            @Override
            public void onDataSource3(int type, String position, String shield) {
                // Loads the ad config for scene 3 and sends its result to onConfigResult, which
                // counts a view only for the matching config name.
                AdSdkManager.getInstance().setScene(3);
                AdSdkManager.getInstance().loadConfig((name, isSuccessful, result) -> onConfigResult(name, isSuccessful, result));
            }
        });
    }

    /**
     * 广告配置的回调结果
     */
    private void onConfigResult(String adName, boolean isSuccessful, Object extra) {
        if ("5个任务签到配置".equals(adName)) {
            onSignCountChanged();
        }
    }

    /**
     * Each call counts one completed view. For example, with requiredTimes 3 the first two calls
     * report progress 1 and 2, and the third calls finishSign if signHongbao is set.
     */
    private void onSignCountChanged() {
        signCount++;
        if (signCount >= requiredTimes) {
            // 次数已满足，完成签到
            if (signHongbao != null) {
                SignTaskManager.getInstance().finishSign(currentActivity, signHongbao, 2);
            }
        } else {
            // 继续看广告
            // 刷新新的次数进度条
            if (SignTaskManager.getInstance().progressListener != null) {
                SignTaskManager.getInstance().progressListener.onProgress(signCount);
                LogUtils.e("打印次数签到22", "" + signCount);
            }
        }
    }
}
