/*
 * Fills a pull-to-refresh list with Coral download-and-try reward ads and runs the reward flow for
 * them. Each refresh first loads a server config that may override the list size, reward amount,
 * tip text and ad id. It then clears the list and requests ads in two phases: several one-ad
 * requests, then batch requests for whatever is still missing, with pendingCount and
 * singleRequestCount shared between the phases. The adapter receives the list only when the target
 * is reached or the batch retries run out. Tapping an item checks the user with TaskManager before
 * a detail dialog opens, and SDK download callbacks update its status text through handler3. A
 * successful task submission swaps that dialog for a reward dialog, and closing the reward dialog
 * starts a new refresh.
 */
package com.cyrilia.task.shanhu.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cyrilia.task.R;
import com.cyrilia.task.activity.BaseTaskActivity;
import com.cyrilia.task.binding.ShanhuListBinding;
import com.cyrilia.task.api.TaskManager;
import com.cyrilia.task.callback.ActionCallback;
import com.cyrilia.task.callback.ConfigCallback;
import com.belnelin.ddtb.entity.TaskEntity;
import com.cyrilia.task.ui.TaskListAdapter;
import com.cyrilia.task.ui.dialog.TaskDetailDialog;
import com.belnelin.ddtb.dialog.TaskFinishDialog;
import com.cyrilia.task.ui.helper.TaskHelper;
import com.cyrilia.task.utils.UserManager;
import com.cyrilia.task.utils.StringUtils;
import com.cyrilia.task.shanhu.entity.ShanhuConfigEntity;
import com.google.gson.Gson;
import com.belnelin.ddtb.base.MyApplication;
import com.landario.common_dealer.base.BaseApplication;
import com.landario.common_dealer.utils.LogUtils;
import com.tz.sdk.coral.ad.CoralAD;
import com.tz.sdk.coral.callback.CoralADListener;
import com.tz.sdk.coral.callback.h5.DownloadProcess;
import com.tz.sdk.coral.task.RewardTask;
import com.tz.sdk.coral.task.TaskResult;
import com.tz.sdk.core.ad.ADError;
import com.tz.sdk.core.ad.ADSource;
import com.tz.sdk.core.ad.ADType;
import com.tz.sdk.core.loader.ADLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 珊瑚体验任务 列表
 */
public class ShanhuListActivity extends BaseTaskActivity implements SwipeRefreshLayout.OnRefreshListener {
    private ShanhuListBinding binding;
    private TaskListAdapter adapter;
    private TaskDetailDialog detailDialog;
    /**
     * Shared countdown of ads still wanted. requestAds sets it to listCount, each single result
     * and each failed batch lowers it, and a short batch resets it to the shortfall. Its value at
     * the end of the single phase becomes the batch size.
     */
    private int pendingCount;//待加载数据个数统计
    /**
     * Target number of list items; the default of 3 is replaced by showListCount once the config
     * loads.
     */
    private int listCount = 3;//列表显示的item个数
    /**
     * Main-looper handler for 4001 (task submitted) and 4002 (status text) messages, so SDK
     * callbacks reach the dialogs only through handleMsg.
     */
    private Handler handler3;
    /**
     * Rebuilt on each refresh and filled by both request phases; it goes to the adapter only when
     * loading ends.
     */
    private List<TaskEntity> taskList;//列表数据
    /**
     * Number of one-ad requests still outstanding; the batch phase starts when it reaches zero.
     */
    int singleRequestCount = 0;//网络请求次数

    //后台配置项
    private float rewardMoney = 0.2f;
    /**
     * rewardMoney and tipsMsg are copied into every TaskEntity as stepOne and subTitle, and
     * rewardMoney also feeds the reward dialog.
     */
    private String tipsMsg = "下载并试玩2分钟";
    /**
     * Passed to checkCplUser before the detail dialog opens; it stays -1 until the config supplies
     * a value.
     */
    private int adId = -1;

    /**
     * 点击item
     */
    private void onItemClick(Object item, int position) {
        // A null item is ignored, so only a real entity starts the check-and-show flow.
        final TaskEntity entity = (TaskEntity) item;
        if (entity != null) {
            startTask(entity);
        }
    }

    /**
     * 点击item，上报后弹出详情弹窗
     */
    private void startTask(final TaskEntity entity) {
        // The dialog opens only from callback(). onFail does nothing, so a rejected check leaves
        // the screen unchanged.
        TaskManager.getInstance().checkCplUser(currentActivity, adId, false, new ActionCallback() {
            @Override
            public void onFail(String msg) {

            }

            @Override
            public void callback() {
                showDetailDialog(entity);
            }
        });
    }

    /**
     * 详情弹窗关闭监听
     */
    private void onDetailDialogDismiss(DialogInterface dialog) {
        // Clearing the field lets the next click build a dialog for its own entity instead of
        // reusing this one.
        detailDialog = null;
    }

    /**
     * 点击item 弹出详情弹窗
     */
    public void showDetailDialog(TaskEntity entity) {
        // An existing dialog is reused as it is, so entity only matters when no dialog is held.
        if (detailDialog == null) {
            detailDialog = new TaskDetailDialog(currentActivity, entity, null);
        }
        // The show is skipped on a finishing activity, but the dismiss listener below is still
        // attached.
        if (!currentActivity.isFinishing()) {
            if (!detailDialog.isShowing()) {
                detailDialog.show();
            }
        }
        detailDialog.setOnDismissListener(dialog -> onDetailDialogDismiss(dialog));
    }

    /**
     * 弹窗关闭监听
     */
    private void onGuideDialogDismiss(DialogInterface dialog) {
        // Dropping the reference makes the next completed task build a fresh reward dialog.
        shanhuDialog = null;
        // Closing the reward dialog reloads the list, so a finished task is replaced with fresh
        // ads.
        showLoading(currentActivity);
        onRefresh();
    }

    /**
     * 任务完成后显示奖励弹框
     */
    private void showGuideDialog() {
        if (shanhuDialog == null) {
            // rewardMoney is shown as text; for example, the default 0.2f becomes "0.2".
            shanhuDialog = new TaskFinishDialog(currentActivity, String.valueOf(rewardMoney), null);
        }
        if (!currentActivity.isFinishing()) {
            if (!shanhuDialog.isShowing()) {
                shanhuDialog.show();
            }
        }
        shanhuDialog.setOnDismissListener(dialog -> onGuideDialogDismiss(dialog));
    }

    @Override
    protected void onInitListener() {
        super.onInitListener();
        // Created before any ad request so that SDK callbacks can post to it; every message is
        // consumed by handleMsg.
        handler3 = new Handler(Looper.getMainLooper(), msg -> {
            handleMsg(msg);
            return true;
        });
        taskList = new ArrayList<>();
        binding.titleBar.setTitle("体验任务");
        binding.titleBar.setBackListener(v -> finish());
        adapter = new TaskListAdapter(currentActivity, (o, i) -> onItemClick(o, i));
        refreshLayout = binding.swipeRefresh;
        // Pull-to-refresh calls onRefresh on this activity, the same path used at start-up and
        // after the reward dialog closes.
        refreshLayout.setOnRefreshListener(this);
        binding.swipeRefresh.setColorSchemeResources(R.color.grad_soft0, R.color.grad_soft1);
        binding.recyclerView.setAdapter(adapter);
    }

    public void handleMsg(Message msg) {
        switch (msg.what) {
            // A submitted task closes the detail dialog, if it is open, before the reward dialog
            // is shown.
            case 4001://任务提交成功
                if (detailDialog != null) {
                    if (detailDialog.isShowing()) {
                        detailDialog.dismiss();
                    }
                }
                showGuideDialog();
                break;
            case 4002://更新状态文本
                // Empty text is ignored, and nothing changes when no detail dialog is open as a
                // download event arrives.
                String txt = (String) msg.obj;
                if (detailDialog != null) {
                    if (StringUtils.isNotEmpty(txt)) {
                        detailDialog.setStatusText(txt);
                    }
                }
                break;
        }
    }

    /**
     * Routes status text through handler3 so the dialog is changed on the main thread, whichever
     * thread the SDK listener runs on.
     */
    public void updateDialogText(String str) {
        Message message = new Message();
        message.what = 4002;
        message.obj = str;
        handler3.sendMessage(message);
    }

    /**
     * 单个广告请求回调
     */
    public void onSingleAdDone(final boolean isSuccess) {
        // Both counters drop whether or not an ad came back, so a failed single leaves its slot to
        // the batch phase. Example with listCount 8: five singles bring pendingCount from 8 to 3,
        // and the batch then asks for 3.
        singleRequestCount--;
        pendingCount--;
        // Only the result that brings the countdown to zero starts the batch, so this path runs
        // the batch once per refresh.
        if (0 >= singleRequestCount) {
            loadBatchAds();
        }
    }

    /**
     * 批量广告请求回调
     *
     * @param isSuccess 是否成功
     */
    public void onBatchAdDone(final boolean isSuccess) {
        if (isSuccess) {
            // Items from both phases count toward listCount, and the batch loop never adds past
            // it.
            if (taskList.size() >= listCount) {
                LogUtils.e("珊瑚请求个数-----", taskList.size() + "");
                // The list goes to the adapter only here and in the failure branch below, so items
                // never appear one by one during loading.
                adapter.setData(taskList);
                onLoadingFinished();
                dismissLoading();
            } else {
                // The shortfall is the target count minus the full list size, which includes
                // items from the single requests. The shortfall is then requested again
                // by another batch.
                pendingCount = listCount - taskList.size();
                LogUtils.e("珊瑚请求个数11111-----", pendingCount + "");
                loadBatchAds();
            }
        } else {
            // Each failed batch uses up one unit of pendingCount. A shortfall of 3 therefore
            // allows at most three failed attempts before the partial list is shown.
            pendingCount--;
            if (0 >= pendingCount) {
                LogUtils.e("珊瑚请求个数3333-----", pendingCount + "");
                // With no retries left, whatever was collected is shown, possibly nothing, and
                // loading ends.
                adapter.setData(taskList);
                onLoadingFinished();
                dismissLoading();
            } else {
                LogUtils.e("珊瑚请求个数2222-----", pendingCount + "");
                loadBatchAds();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ShanhuListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        onInitListener();
        // The loading indicator is shown once here; onBatchAdDone dismisses it on either ending
        // path.
        showLoading(appContext);
        onRefresh();
    }

    @Override
    public void onRefresh() {
        pendingRequestCount = 1;
        //先请求config配置项
        TaskManager.getInstance().loadConfigList(currentActivity, new String[]{"shanhuConfig"}, new ConfigCallback() {
            @Override
            public void onSuccess(List<String> data) {
                if (data != null) {
                    if (data.size() > 0) {
                        // Only the first config string is read. Gson parses it as JSON, and its
                        // four values overwrite the fields used by the requests that follow.
                        final ShanhuConfigEntity config = new Gson().fromJson(data.get(0), ShanhuConfigEntity.class);
                        if (config != null) {
                            listCount = config.showListCount;
                            rewardMoney = config.rewardMoney;
                            tipsMsg = config.tipsMsg;
                            adId = config.adId;
                        }
                    }
                }
                requestAds();
            }

            @Override
            public void callback() {
                requestAds();
            }
        });

    }

    private void requestAds() {
        // Clearing first makes a refresh replace the list rather than extend it.
        taskList.clear();
        pendingCount = listCount;
        LogUtils.e("珊瑚请求个数=====", pendingCount + "");
        loadSingleAds();
    }

    private void loadSingleAds() {
        // Six or more wanted ads leave three for the batch and request the rest singly (8 gives 5
        // singles). Fewer than six are all requested singly (4 gives 4 singles).
        if (pendingCount >= 3 * 2) {
            singleRequestCount = pendingCount - 3;
        } else {
            singleRequestCount = pendingCount;
        }
        for (int i = 0; i < singleRequestCount; i++) {
            // Each single request asks Coral for one rewarded APP_DOWNLOAD ad. Replies can arrive
            // in any order, and items are appended as they come.
            new ADLoader(currentActivity)
                    .get(ADType.APP_DOWNLOAD)
                    .from(ADSource.CORAL)
                    .count(1)
                    .reward(true)
                    .with((new HashMap<String, Object>() {
                        {
                            // Request parameters are task_type 103 plus account_id and login_key.
                            // These come from the current user when there is one, and from fixed
                            // fallback values otherwise.
                            put("task_type", 103);
                            if (UserManager.getInstance().getUser(currentActivity) != null) {
                                put("account_id", UserManager.getInstance().getUser(currentActivity).userId + "");
                            } else {
                                put("account_id", "100000");
                            }
                            if (UserManager.getInstance().getUser(currentActivity) != null) {
                                put("login_key", UserManager.getInstance().getUser(currentActivity).sign);
                            } else {
                                put("login_key", "YOUR_LOGIN_KEY");
                            }
                        }
                    }))
                    .load(new CoralADListener() {
                        @Override
                        public void onAdLoaded(List<CoralAD> list) {
                            // do-while(false) acts as a breakable block: a null or empty list
                            // reports a failed single and skips adding an entity.
                            do {
                                if (list == null) {
                                    onSingleAdDone(false);
                                    break;
                                }
                                if (list.size() <= 0) {
                                    onSingleAdDone(false);
                                    break;
                                }
                                TaskEntity entity = new TaskEntity();
                                // Only the first ad of the reply is used, matching the count of 1
                                // requested.
                                entity.coralAD = list.get(0);
                                entity.stepOne = rewardMoney;
                                entity.subTitle = tipsMsg;
                                taskList.add(entity);
                                onSingleAdDone(true);
                            } while (false);
                        }

                        @Override
                        public void onAdFailed(ADError error) {
                            super.onAdFailed(error);
                            onSingleAdDone(false);
                        }

                        @Override
                        public boolean download(DownloadProcess downloadProcess) {
                            return super.download(downloadProcess);
                        }


                        @Override
                        public boolean onTaskNotAvailable(int curTaskCount, ADError adError) {
                            TaskHelper.handleTaskNotAvailable();
                            return super.onTaskNotAvailable(curTaskCount, adError);
                        }

                        @Override
                        public boolean onTaskAvailable(RewardTask rewardTask) {
                            return super.onTaskAvailable(rewardTask);
                        }

                        @Override
                        public void onTaskSubmitSuccess(List<TaskResult> list) {
                            super.onTaskSubmitSuccess(list);
                            // Only the first result with code 0 starts the reward flow; the break
                            // keeps several such results from sending 4001 more than once.
                            if (list != null && list.size() > 0) {
                                for (int i = 0; i < list.size(); i++) {
                                    LogUtils.e("任务完成数据", "----" + list.get(i).toString());
                                    if (list.get(i).getCode() == 0) {
                                        // The toast appears only when the app runs in the background
                                        // (no activity started, so MyApplication.isForeground
                                        // is false). Otherwise the reward dialog alone informs the user.
                                        if (!((MyApplication) BaseApplication.getInstance()).isForeground()) {
                                            Toast.makeText(currentActivity, "完成任务，奖励已发放～", Toast.LENGTH_SHORT).show();
                                        }
                                        // Sent through handler3 so that the dialog swap in
                                        // handleMsg runs on the main thread.
                                        handler3.sendEmptyMessage(4001);
                                        break;
                                    }
                                }
                            } else {
                                LogUtils.e("任务完成数据0000000", "任务完成数据0000000");
                            }
                        }

                        @Override
                        public void onTaskSubmitFailed(RewardTask rewardTask, ADError adError) {
                            super.onTaskSubmitFailed(rewardTask, adError);
                            LogUtils.e("任务完成数据失败", "任务完成数据失败---" + adError.toString());
                        }

                        @Override
                        public boolean openH5(CoralAD coralAD, String adTagFrom) {
                            return super.openH5(coralAD, adTagFrom);
                        }

                        @Override
                        public boolean onAdShow(@Nullable CoralAD coralAD) {
                            return false;
                        }

                        @Override
                        public boolean onAdClicked(@Nullable CoralAD coralAD) {
                            return false;
                        }

                        @Override
                        public boolean onAppDownloading(@Nullable CoralAD coralAD, @Nullable String adTagFrom) {
                            // Download events move the detail dialog's status through downloading,
                            // install, open-and-try and open-app texts. Every step except the
                            // downloaded event also shows a toast.
                            updateDialogText("下载中...");
                            Toast.makeText(currentActivity, "正在下载，安装后打开试玩即可获得奖励～", Toast.LENGTH_SHORT).show();
                            return false;
                        }

                        @Override
                        public boolean onAppDownloaded(@Nullable CoralAD coralAD, @Nullable String adTagFrom, @Nullable String appPackage) {
                            updateDialogText("立即安装");
                            return false;
                        }

                        @Override
                        public boolean onAppInstalled(@Nullable CoralAD coralAD, @Nullable String adTagFrom, @Nullable String appPackage) {
                            updateDialogText("打开并试玩");
                            Toast.makeText(currentActivity, "打开试玩一会儿，即可获得奖励～", Toast.LENGTH_SHORT).show();
                            return false;
                        }

                        @Override
                        public boolean onAppActivated(CoralAD coralAD, String adTagFrom, String appPackage) {
                            updateDialogText("打开app");
                            Toast.makeText(currentActivity, "试玩一会儿，即可获得奖励～", Toast.LENGTH_SHORT).show();
                            return super.onAppActivated(coralAD, adTagFrom, appPackage);
                        }
                    });
        }
    }

    /**
     * 批量请求广告
     */
    private void loadBatchAds() {
        // The batch asks for pendingCount ads at once, using the same parameters and task
        // callbacks as the single requests.
        new ADLoader(currentActivity)
                .get(ADType.APP_DOWNLOAD)
                .from(ADSource.CORAL)
                .count(pendingCount)
                .reward(true)
                .with((new HashMap<String, Object>() {
                    {
                        put("task_type", 103);
                        if (UserManager.getInstance().getUser(currentActivity) != null) {
                            put("account_id", UserManager.getInstance().getUser(currentActivity).userId + "");
                        } else {
                            put("account_id", "100000");
                        }
                        if (UserManager.getInstance().getUser(currentActivity) != null) {
                            put("login_key", UserManager.getInstance().getUser(currentActivity).sign);
                        } else {
                            put("login_key", "YOUR_LOGIN_KEY");
                        }
                    }
                }))
                .load(new CoralADListener() {
                    @Override
                    public void onAdLoaded(List<CoralAD> list) {
                        do {
                            if (list == null) {
                                onBatchAdDone(false);
                                break;
                            }
                            if (list.size() <= 0) {
                                onBatchAdDone(false);
                                break;
                            }
                            // The taskList.size() bound caps the list at listCount even if Coral
                            // returns more. For example, with 5 items, listCount 8 and 6 ads
                            // returned, only 3 are added.
                            for (int i = 0; i < list.size() && taskList.size() < listCount; i++) {
                                TaskEntity entity = new TaskEntity();
                                entity.coralAD = list.get(i);
                                entity.stepOne = rewardMoney;
                                entity.subTitle = tipsMsg;
                                taskList.add(entity);
                            }
                            // Any non-empty reply counts as success; onBatchAdDone then uses the
                            // total size to decide whether another batch is needed.
                            onBatchAdDone(true);
                        } while (false);
                    }

                    @Override
                    public void onAdFailed(ADError error) {
                        super.onAdFailed(error);
                        // A failed request goes through the same retry countdown as an empty
                        // reply.
                        onBatchAdDone(false);
                    }

                    @Override
                    public boolean download(DownloadProcess downloadProcess) {
                        return super.download(downloadProcess);
                    }


                    @Override
                    public boolean onTaskNotAvailable(int curTaskCount, ADError adError) {
                        TaskHelper.handleTaskNotAvailable();
                        return super.onTaskNotAvailable(curTaskCount, adError);
                    }

                    @Override
                    public boolean onTaskAvailable(RewardTask rewardTask) {
                        return super.onTaskAvailable(rewardTask);
                    }

                    @Override
                    public void onTaskSubmitSuccess(List<TaskResult> list) {
                        super.onTaskSubmitSuccess(list);
                        if (list != null && list.size() > 0) {
                            for (int i = 0; i < list.size(); i++) {
                                LogUtils.e("任务完成数据", "----" + list.get(i).toString());
                                // Same handling as the single listener: the first result with code
                                // 0 sends 4001 once, and the toast depends on the app's foreground
                                // state.
                                if (list.get(i).getCode() == 0) {
                                    if (!((MyApplication) BaseApplication.getInstance()).isForeground()) {
                                        Toast.makeText(currentActivity, "完成任务，奖励已发放～", Toast.LENGTH_SHORT).show();
                                    }
                                    handler3.sendEmptyMessage(4001);
                                    break;
                                }
                            }
                        } else {
                            LogUtils.e("任务完成数据0000000", "任务完成数据0000000");
                        }
                    }

                    @Override
                    public void onTaskSubmitFailed(RewardTask rewardTask, ADError adError) {
                        super.onTaskSubmitFailed(rewardTask, adError);
                        LogUtils.e("任务完成数据失败", "任务完成数据失败---" + adError.toString());
                    }

                    @Override
                    public boolean openH5(CoralAD ad, String tagfrom) {
                        return super.openH5(ad, tagfrom);
                    }

                    @Override
                    public boolean onAdShow(@Nullable CoralAD coralAD) {
                        return false;
                    }

                    @Override
                    public boolean onAdClicked(@Nullable CoralAD coralAD) {
                        return false;
                    }

                    @Override
                    public boolean onAppDownloading(@Nullable CoralAD coralAD, @Nullable String adTagFrom) {
                        // Same status sequence as the single requests, so the detail dialog
                        // follows the ad being tried whichever listener loaded it.
                        updateDialogText("下载中...");
                        Toast.makeText(currentActivity, "正在下载，安装后打开试玩即可获得奖励～", Toast.LENGTH_SHORT).show();
                        return false;
                    }

                    @Override
                    public boolean onAppDownloaded(@Nullable CoralAD coralAD, @Nullable String adTagFrom, @Nullable String appPackage) {
                        updateDialogText("立即安装");
                        return false;
                    }

                    @Override
                    public boolean onAppInstalled(@Nullable CoralAD coralAD, @Nullable String adTagFrom, @Nullable String appPackage) {
                        updateDialogText("打开并试玩");
                        Toast.makeText(currentActivity, "打开试玩一会儿，即可获得奖励～", Toast.LENGTH_SHORT).show();
                        return false;
                    }

                    @Override
                    public boolean onAppActivated(CoralAD coralAD, String adTagFrom, String appPackage) {
                        updateDialogText("打开app");
                        Toast.makeText(currentActivity, "试玩一会儿，即可获得奖励～", Toast.LENGTH_SHORT).show();
                        return super.onAppActivated(coralAD, adTagFrom, appPackage);
                    }
                });
    }
}
