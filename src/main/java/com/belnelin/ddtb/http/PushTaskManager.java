/*
 * Chooses which pushed task ad to show next. It rotates through a window of at most circleCount
 * ads and hides an ad for a while once its show count reaches its weight. loadTasks must succeed
 * first: it resets the rotation, fetches the list, loads the saved hide state from the
 * "account_push_hides" preference, drops saved entries for ads that are gone and notifies the
 * listener. nextTask then fills the window, returns the ad at the rotation index, increments and
 * saves its count, and records it as the last ad so the rotation resumes after the next load. Show
 * counts, hide times and the last ad all share one saved hide result.
 */
package com.belnelin.ddtb.http;

import android.app.Activity;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.landario.common_dealer.http.BaseResult;
import com.landario.common_dealer.utils.InputToastHelper;
import com.landario.common_dealer.utils.CallerLogUtils;
import com.landario.common_dealer.utils.SpUtils;
import com.belnelin.ddtb.entity.TaskPushEntity;
import com.belnelin.ddtb.entity.TaskPushHideEntity;
import com.belnelin.ddtb.http.request.RGetPushTaskRequest;
import com.belnelin.ddtb.http.result.TaskPushHideResult;
import com.belnelin.ddtb.http.result.TaskPushListResult;
import com.belnelin.ddtb.manager.TaskDataManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class PushTaskManager {

    public interface PushTaskListener {
        void onSuccess();

        void onError();
    }

    private Activity activity;
    private PushTaskListener listener;
    /**
     * The server list, scanned once from the start by taskIndex until loadTasks resets it.
     */
    private List<TaskPushEntity> taskList;
    /**
     * The current rotation window, holding at most circleCount ads.
     */
    private List<TaskPushEntity> selectedList;
    private int taskIndex;
    /**
     * Index into selectedList of the next ad to return. It wraps to 0 after the last ad.
     */
    private int circleIndex;
    /**
     * Holds show counts, hide-until times and the last shown ad id. It stays null until a load
     * succeeds.
     */
    private TaskPushHideResult hideResult;
    private int circleCount = 7;//循环容量
    /**
     * The default is 5 minutes, which is 300,000 ms.
     */
    private int hideMillis = 5 * 60 * 1000;//隐藏时间
    /**
     * True after each load until the saved last ad id has been read once to position the rotation.
     */
    private boolean lastAdPending = true;

    public PushTaskManager(Activity activity, PushTaskListener listener) {
        this.activity = activity;
        this.listener = listener;
        String circleCount = TaskDataManager.getInstance().getConfigValue("pushTaskCircleCount");
        if (!TextUtils.isEmpty(circleCount)) {
            try {
                // A non-numeric config value is ignored and the default of 7 stays.
                this.circleCount = Integer.valueOf(circleCount);
            } catch (Exception e) {
            }
        }
        String hideMinute = TaskDataManager.getInstance().getConfigValue("pushTaskHideMinute");//默认 5 分钟
        if (!TextUtils.isEmpty(hideMinute)) {
            try {
                // The config value is in minutes. For example, "10" gives 600,000 ms. An
                // unparseable value keeps the default.
                this.hideMillis = Integer.valueOf(hideMinute) * 60 * 1000;
            } catch (Exception e) {
            }
        }
    }

    /**
     * Returns the first ad with a matching id, or null when it is not in the list.
     */
    private TaskPushEntity findTaskEntry(int adId) {
        TaskPushEntity find = null;
        for (int i = 0; i < taskList.size(); i++) {
            if (adId == taskList.get(i).adId) {
                find = taskList.get(i);
                break;
            }
        }
        return find;
    }

    private TaskPushHideEntity findHideEntry(int adId) {
        if (hideResult != null && hideResult.data != null) {
            for (int i = 0; i < hideResult.data.size(); i++) {
                if (adId == hideResult.data.get(i).adId) {
                    return hideResult.data.get(i);
                }
            }
        }
        return null;
    }

    /**
     * An ad counts as hidden only while its disposeAt lies in the future. Once that time has
     * passed, the saved entry no longer blocks it.
     */
    private boolean isHidden(int adId) {
        boolean b = false;
        if (hideResult != null && hideResult.data != null) {
            for (TaskPushHideEntity taskPushHideEntity : hideResult.data) {
                if (taskPushHideEntity.adId == adId && taskPushHideEntity.disposeAt > System.currentTimeMillis()) {
                    b = true;
                    break;
                }
            }
        }
        return b;
    }

    /**
     * 保存显示次数
     */
    private void saveHideWeight(int adId, int weightUsed) {
        TaskPushHideEntity hideEntry = null;
        for (TaskPushHideEntity taskPushHideEntity : hideResult.data) {
            if (adId == taskPushHideEntity.adId) {
                taskPushHideEntity.weightUsed = weightUsed;
                hideEntry = taskPushHideEntity;
                break;
            }
        }
        if (hideEntry == null) {
            hideEntry = new TaskPushHideEntity();
            hideEntry.adId = adId;
            hideEntry.weightUsed = weightUsed;
            hideResult.data.add(hideEntry);
        }
        String json = JSON.toJSONString(hideResult);
        SpUtils.getInstance().putString("account_push_hides", json);
    }

    public void loadTasks(int timeOut, int errorRetry) {
        // Resets the rotation and empties both lists, so nextTask returns null until the new list
        // arrives.
        taskIndex = 0;
        circleIndex = 0;
        taskList = new ArrayList<>();
        selectedList = new ArrayList<>();
        lastAdPending = true;

        CallerLogUtils.logError("打印当前时间请求推荐数据开始", "" + System.currentTimeMillis());

        // This handler overrides onParsed, so ApiResponseHandler's three success hooks do not run.
        // Codes that ApiResponseHandler intercepts never reach onParsed or onFailure, so in those
        // cases the listener gets neither callback.
        HttpUtils.sendByPlatform(new RGetPushTaskRequest(timeOut, errorRetry), new ApiResponseHandler(activity, TaskPushListResult.class) {

            @Override
            public void onFailure() {
                InputToastHelper.showFilteredToast("操作失败...");
                listener.onError();
            }

            @Override
            public void onFinish() {
                CallerLogUtils.logError("打印当前时间请求推荐数据开始", "" + System.currentTimeMillis());
            }

            @Override
            public void onParsed(BaseResult result) {
                TaskPushListResult listResult = (TaskPushListResult) result;
                boolean success = false;

                // Only a successful, non-empty list counts as success. Anything else ends in
                // onError.
                if (listResult != null && listResult.isSuccess() && listResult.data != null && listResult.data.size() > 0) {
                    success = true;
                    taskList = listResult.data;

                    //加载广告显示状态
                    String sLocalSave = SpUtils.getInstance().getString("account_push_hides");
                    if (TextUtils.isEmpty(sLocalSave)) {
                        hideResult = new TaskPushHideResult();
                        hideResult.data = new ArrayList<>();
                    } else {
                        hideResult = JSON.parseObject(sLocalSave, TaskPushHideResult.class);
                    }

                    // Removes saved entries whose ad is no longer in the list. The pruned state is
                    // written only by the next save.
                    Iterator<TaskPushHideEntity> iterator = hideResult.data.iterator();
                    while (iterator.hasNext()) {
                        TaskPushHideEntity i = iterator.next();
                        TaskPushEntity ddd = findTaskEntry(i.adId);
                        if (ddd == null) {
                            iterator.remove();
                        }
                    }

                    listener.onSuccess();
                }

                if (!success) {
                    InputToastHelper.showFilteredToast("操作失败..");
                    listener.onError();
                }
            }
        });
    }

    /**
     * Call this only after loadTasks has reported success. It returns null when no ad is eligible.
     */
    public TaskPushEntity nextTask() {
        //检查下一圈
        while (selectedList.size() < circleCount && taskIndex < taskList.size()) {
            TaskPushEntity b = taskList.get(taskIndex);
            if (!isHidden(b.adId) && b.weightUsed < b.weight) {
                selectedList.add(b);
            }
            taskIndex++;
        }

        //初始化 - 位置是否满足
        if (circleIndex == 0) {
            Iterator<TaskPushEntity> iterator = selectedList.iterator();
            while (iterator.hasNext()) {
                TaskPushEntity ad = iterator.next();
                CallerLogUtils.logError("jjj111", ad.adId + " " + ad.weightUsed + " " + ad.weight + " " + isHidden(ad.adId));
                if (isHidden(ad.adId)) {
                    CallerLogUtils.logError("jjj222", "" + ad.adId);
                    iterator.remove();
                } else {
                    TaskPushHideEntity hideEntity = findHideEntry(ad.adId);
                    if (hideEntity != null) {
                        ad.weightUsed = hideEntity.weightUsed;
                    }
                    CallerLogUtils.logError("jjjvvvv", ad.adId + " " + ad.weightUsed + " " + ad.weight);
                    if (ad.weightUsed >= ad.weight) {
                        hideAd(ad.adId, false);
                        iterator.remove();
                    }
                }
            }
        }

        // Refills the window after those removals, so it stays full while the list still has
        // candidates.
        while (selectedList.size() < circleCount && taskIndex < taskList.size()) {
            TaskPushEntity b = taskList.get(taskIndex);
            if (!isHidden(b.adId) && b.weightUsed < b.weight) {
                selectedList.add(b);
            }
            taskIndex++;
        }

        CallerLogUtils.logError("jjjwithLastAdId", "" + lastAdPending);

        if (lastAdPending && hideResult != null) {//来自本地保存，上下次继续
            // If the saved last ad is in the window, the rotation starts at the ad after it. For
            // example, with window [11,12,13] and last ad 13, index 2 plus 1 is 3, which wraps to
            // 0. The flag is cleared even when the ad is not found.
            if (hideResult.lastAdId > 0) {

                for (int i = 0; i < selectedList.size(); i++) {
                    if (selectedList.get(i).adId == hideResult.lastAdId) {
                        circleIndex = i + 1;
                        if (circleIndex > selectedList.size() - 1) {
                            circleIndex = 0;
                        }
                        break;
                    }
                }
                lastAdPending = false;
            }
        }

        CallerLogUtils.logError("jjjcircleIndex位置", "" + circleIndex);

        TaskPushEntity ad = null;

        if (circleIndex < selectedList.size()) {
            ad = selectedList.get(circleIndex);

            TaskPushHideEntity hideEntry = findHideEntry(ad.adId);

            // The new count is the saved count plus 1 when an entry exists, otherwise the
            // in-memory count plus 1. It is saved before the weight check, so hideAd then resets
            // the saved count to 0. For example, with weight 2 and a saved count of 1, the count
            // becomes 2, is saved, and the ad is hidden.
            if (hideEntry == null) {
                ad.weightUsed = ad.weightUsed + 1;
            } else {
                ad.weightUsed = hideEntry.weightUsed + 1;
            }

            saveHideWeight(ad.adId, ad.weightUsed);

            if (ad.weightUsed >= ad.weight) {
                hideAd(ad.adId, false);
            }

            String aaa = "";
            for (TaskPushEntity item : selectedList) {
                aaa = aaa + "," + item.adId;
            }

            // ad.aaa only carries a diagnostic summary of the window and indexes for logging.
            ad.aaa = selectedList.size() + " adId" + ad.adId + " 已出现" + ad.weightUsed + " 可出现次数" + ad.weight +
                    " pushIndex" + taskIndex + " circleIndex" + circleIndex + " aaaa" + aaa;

            CallerLogUtils.logError("jjjbbb", "" + ad.aaa);


            // Wraps the index. With 3 ads, index 2 becomes 3 and is reset to 0.
            circleIndex++;
            if (circleIndex > selectedList.size() - 1) {
                circleIndex = 0;
            }
        }
        // Saves the shown ad's id so that the next loadTasks resumes the rotation after it.
        if (ad != null && hideResult != null) {//缓存最后一个广告
            hideResult.lastAdId = ad.adId;
            String json = JSON.toJSONString(hideResult);
            SpUtils.getInstance().putString("account_push_hides", json);
        }
        return ad;
    }

    /**
     * isDay hides the ad for 24 hours, which is 86,400,000 ms; otherwise it uses hideMillis. The
     * saved count is reset to 0, so the ad starts counting again once the hide ends. hideResult
     * must already be loaded.
     */
    public void hideAd(int adId, boolean isDay) {
        long millis = hideMillis;
        if (isDay) {
            millis = 24 * 60 * 60 * 1000;
        }
        TaskPushHideEntity hideEntry = null;
        for (TaskPushHideEntity taskPushHideEntity : hideResult.data) {
            if (adId == taskPushHideEntity.adId) {
                taskPushHideEntity.disposeAt = System.currentTimeMillis() + millis;
                taskPushHideEntity.weightUsed = 0;
                hideEntry = taskPushHideEntity;
                break;
            }
        }

        if (hideEntry == null) {
            hideEntry = new TaskPushHideEntity();
            hideEntry.adId = adId;
            hideEntry.disposeAt = System.currentTimeMillis() + millis;
            hideEntry.weightUsed = 0;
            hideResult.data.add(hideEntry);
        }

        String json = JSON.toJSONString(hideResult);
        SpUtils.getInstance().putString("account_push_hides", json);
    }
}
