/*
 * Shows the upload requirements of one task step as a vertical list and collects what the user
 * fills in, then uploads the chosen screenshots and posts the whole review request. A load method
 * (loadTask, loadStep or setStepEntity) fetches the step's items through getData. getData tags
 * each item with a view type for the adapter and builds submitEntity with one detail per item in
 * the same order. Picking an image copies its path and timestamps into the detail at the same
 * index. submit() checks the inputs, uploads every photo detail in parallel, and posts
 * submitEntity through submitShenhe once the pending-upload counter reaches zero (at once for a
 * step with no photo). setCallbacks
 * must be called before any load or submit, because those paths call loadCallback and
 * submitCallback without null checks.
 */
package com.belnelin.ddtb.widget;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.landario.common_dealer.http.BaseResult;
import com.landario.common_dealer.utils.CallerLogUtils;
import com.landario.common_dealer.utils.InputToastHelper;
import com.landario.common_dealer.utils.PhoneInfoUtils;
import com.landario.common_dealer.utils.SpUtils;
import com.landario.common_dealer.utils.TextHelper;
import com.belnelin.ddtb.R;
import com.belnelin.ddtb.adapter.TaskUploadItemAdapter;
import com.belnelin.ddtb.entity.PicInfoEntity;
import com.belnelin.ddtb.entity.ReqShenheEntity;
import com.belnelin.ddtb.entity.ReqShenheItemEntity;
import com.belnelin.ddtb.entity.TaskEntity;
import com.belnelin.ddtb.entity.TaskUploadItemEntity;
import com.belnelin.ddtb.entity.TaskUploadStepEntity;
import com.belnelin.ddtb.http.ApiResponseHandler;
import com.belnelin.ddtb.http.HttpUtils;
import com.belnelin.ddtb.http.request.RGetTaskUploadItemRequest;
import com.belnelin.ddtb.http.request.RPostTaskShenheRequest;
import com.belnelin.ddtb.http.request.UploadPhotoRequest;
import com.belnelin.ddtb.http.result.FileUploadResult;
import com.belnelin.ddtb.http.result.TaskUploadItemResult;
import com.belnelin.ddtb.manager.PicturePickerManager;
import com.belnelin.ddtb.manager.TaskDataManager;

import app.config.AppConstants;
import app.callback.PicListCallback;
import status.UploadCallback;

import java.util.ArrayList;
import java.util.List;

public class TaskUploadItemsView extends LinearLayout implements AppConstants {
    private RecyclerView recyclerView;
    private TaskUploadItemAdapter adapter;
    private Context context;
    private Activity activity;
    /**
     * Holds a placeholder until a load method replaces it; getData reads its stepId and
     * showStatus.
     */
    private TaskUploadStepEntity stepEntity = new TaskUploadStepEntity();

    private UploadCallback loadCallback;
    private PicListCallback photoSelectListener;
    private ReqShenheEntity submitEntity;
    private UploadCallback submitCallback;
    private OnItemsLoadedListener itemsLoadedListener;
    /**
     * Number of photo uploads still outstanding. submit() sets it and each successful upload
     * decrements it; the request is posted only when it is at or below zero.
     */
    private int pendingUploadCount;
    /**
     * Adapter position of the item whose upload button was last tapped. handlePicList uses it to
     * index both the adapter data and submitEntity.adExDetails.
     */
    private int selectedIndex = -1;
    private int selectedCount = 0;
    /**
     * Number of photo items (requrieType 2) in the last loaded step. getData resets it on every
     * successful load, and getOriginImgStr reports it.
     */
    private int totalPhotoCount = 0;
    private int mode;
    private TaskEntity task;

    public TaskUploadItemsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // The cast requires that this view is inflated with an Activity context; any other context
        // throws ClassCastException here.
        this.activity = (Activity) context;
        LayoutInflater.from(context).inflate(R.layout.widget_task_upload_items, this);
        adapter = new TaskUploadItemAdapter(activity, itemListener);
        recyclerView = findViewById(R.id.rv_data);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this.context);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Loads the current step's items and rebuilds submitEntity from scratch, dropping any earlier
     * inputs. loadCallback must already be set. On success itemsLoadedListener is called without a
     * check, so setStepEntity only works after loadTask or loadStep has supplied a listener.
     */
    private void getData() {
        loadCallback.onBegin();
        HttpUtils.sendByPlatform(new RGetTaskUploadItemRequest(stepEntity.stepId, -1), new ApiResponseHandler(context, TaskUploadItemResult.class) {
            @Override
            public void onParsed(BaseResult result) {
                TaskUploadItemResult res = (TaskUploadItemResult) result;
                // A null, failed or empty result is reported as an error, and the previous
                // submitEntity and adapter data are left as they were.
                if (res != null && res.isSuccess() && res.data != null && res.data.size() > 0) {
                    totalPhotoCount = 0;
                    submitEntity = new ReqShenheEntity();
                    if (SpUtils.getInstance().getUserInfo() != null) {
                        submitEntity.userId = SpUtils.getInstance().getUserInfo().userId;
                    }
                    submitEntity.adExDetails = new ArrayList<>();
                    List<TaskUploadItemEntity> list = res.data;
                    int codeCount = 0;
                    // Maps requrieType to adapter view types 101–106. Type 2 (photo) keeps its
                    // default view type and is only counted. Every item, whatever its type, adds
                    // one detail entry, so adExDetails index i always matches list index i.
                    for (TaskUploadItemEntity data : list) {
                        if (data.requrieType == 1) {
                            data.setViewType(101);
                        } else if (data.requrieType == 3) {
                            data.setViewType(102);
                        } else if (data.requrieType == 4) {
                            data.setViewType(103);
                        } else if (data.requrieType == 8) {
                            data.setViewType(104);
                        } else if (data.requrieType == 9) {
                            data.setViewType(105);
                        } else if (data.requrieType == 10) {
                            // only the first QR code item is flagged
                            if (codeCount == 0) {
                                data.isQRCode = true;
                                codeCount++;
                            }
                            data.setViewType(106);
                        } else if (data.requrieType == 2) {
                            incrementPhotoCount();
                        }
                        // Overwritten on each pass, so submitEntity carries the adId and stepId of
                        // the last item.
                        submitEntity.adId = data.adId;
                        submitEntity.stepId = data.stepId;
                        ReqShenheItemEntity entity = new ReqShenheItemEntity();
                        entity.demo = data.demo;
                        entity.requrieType = data.requrieType;
                        entity.stepDetailId = data.stepDetailId;
                        submitEntity.adExDetails.add(entity);
                    }

                    CallerLogUtils.logError("打印状态1111", "" + stepEntity.showStatus);
                    adapter.setSubmitState(stepEntity.showStatus);
                    adapter.setData(list);
                    loadCallback.onSuccess(res.msg, "");
                    itemsLoadedListener.onItemsLoaded(list);
                } else {
                    loadCallback.onError(getResources().getString(R.string.err0));
                }
            }

            @Override
            public void onFinish() {
                loadCallback.onEnd();
            }

            @Override
            public void onFailure() {
                loadCallback.onError(getResources().getString(R.string.err1));
            }
        });
    }

    /**
     * Uploads one chosen image together with its EXIF times, device model and step ids. On success
     * it stores the returned fileUrl and fileId in the same detail object, so the later JSON post
     * carries them.
     */
    private void uploadItemPhoto(ReqShenheItemEntity entity) {
        ApiResponseHandler handler = new ApiResponseHandler(context, FileUploadResult.class) {
            @Override
            public void onParsed(BaseResult result) {
                FileUploadResult res = (FileUploadResult) result;
                if (res != null && res.isSuccess() && res.data != null) {
                    entity.local_img_url = res.data.fileUrl;
                    entity.fileId = res.data.fileId;
                    // Only successful uploads decrement the counter. For example, with 2 photos
                    // the counter goes 2 → 1 → 0, and the review is posted on the second
                    // completion.
                    pendingUploadCount--;
                } else {
                    submitCallback.onError("上传失败");
                }
            }

            @Override
            public void onFailure() {
                submitCallback.onError("上传失败.");
            }

            @Override
            public void onFinish() {
                // submit the review once every photo has been uploaded
                if (pendingUploadCount <= 0) {
                    submitShenhe();
                }
            }
        };
        handler.setProgressListener((current, total) -> {
            TaskUploadItemsView.reportProgress(entity, current, total);
        });
        String mobileModel = PhoneInfoUtils.getDeviceModelInfo();
        int stepID = stepEntity != null ? stepEntity.stepId : 0;
        int adID = submitEntity != null ? submitEntity.adId : 0;
        HttpUtils.sendByPlatform(new UploadPhotoRequest(adID, entity.local_img_path, entity.local_img_real_path, entity.dateTime, entity.dateTimeOriginal,
                entity.dateTimeDigitized, mobileModel, stepID, entity.stepDetailId, 1), handler);
    }

    /**
     * Converts byte counts to a percentage for logging only; for example, 512 of 2048 bytes gives
     * 512*100/2048 = 25. The multiplication uses long so large files do not overflow before the
     * division.
     */
    private static void reportProgress(ReqShenheItemEntity entity, long current, long total) {
        int progress = (int) (current * 100L / total);
        CallerLogUtils.logError("progress" + entity.stepDetailId, "" + progress);
    }

    /**
     * Serialises the whole submitEntity to JSON, including text content and uploaded file ids, and
     * posts it. submitCallback reports the outcome, and onEnd is always sent when the request
     * finishes.
     */
    private void submitShenhe() {
        HttpUtils.sendByPlatform(new RPostTaskShenheRequest(JSON.toJSONString(submitEntity)), new ApiResponseHandler(context, BaseResult.class) {
            @Override
            public void onParsed(BaseResult result) {
                if (result != null && result.isSuccess()) {
                    submitCallback.onSuccess(result.msg, "succ");
                } else {
                    submitCallback.onError(result.msg);
                }
            }

            @Override
            public void onFinish() {
                submitCallback.onEnd();
            }

            @Override
            public void onFailure() {
                InputToastHelper.showFilteredToast(getResources().getString(R.string.err1));
            }
        });
    }

    private TaskUploadItemAdapter.UploadClickListener itemListener = new TaskUploadItemAdapter.UploadClickListener() {
        @Override
        public void onUploadClick(TaskUploadItemEntity entity, int position) {
            if (task != null) {
                if (TextHelper.isNotEmptyOrZero(task.packageId)) {
                    if (!TaskDataManager.getInstance().isPackageInstalled(activity, task.packageId)) {
                        InputToastHelper.showFilteredToast("请先下载安装哦~");
                        return;
                    }
                }
            }

            selectedIndex = position;
            PicturePickerManager.getInstance().pickSingleImage(activity, list -> {
                handlePicList(list);
            });
        }

        // Only the first picked image is used. The adapter row is refreshed so it shows the local
        // image. The image's paths and EXIF timestamps are stored in the matching detail, and the
        // bounds check skips that step if the data has not loaded yet.
        private void handlePicList(List<PicInfoEntity> list) {
            if (list != null && list.size() > 0) {
                adapter.getDatas().get(selectedIndex).local_img_path = list.get(0).localPath;
                adapter.notifyItemChanged(selectedIndex);

                if (submitEntity != null && submitEntity.adExDetails.size() > selectedIndex) {
                    ReqShenheItemEntity item = submitEntity.adExDetails.get(selectedIndex);
                    item.local_img_path = list.get(0).localPath;
                    item.local_img_real_path = list.get(0).localRealPath;
                    item.dateTime = list.get(0).dateTime;
                    item.dateTimeOriginal = list.get(0).dateTimeOriginal;
                    item.dateTimeDigitized = list.get(0).dateTimeDigitized;
                }

                if (photoSelectListener != null) {
                    photoSelectListener.onPicList(list);
                }
            }
        }
    };

    /**
     * Returns the adapter's progress text, such as uploaded out of total. If the adapter reports
     * "(0/0)", it falls back to zero out of the counted photo items; for example, 3 photo items
     * give "(0/3)".
     */
    public String getImgStr() {
        if (adapter != null) {
            if (!"(0/0)".equals(adapter.getUploadProgress())) {
                return adapter.getUploadProgress();
            }
        }
        return getOriginImgStr();
    }

    public String getOriginImgStr() {
        return "(0/" + totalPhotoCount + ")";
    }

    public void setPhotoSelectFinishListener(PicListCallback listener) {
        this.photoSelectListener = listener;
    }

    /**
     * Reloads using the new step but keeps the existing task and listener.
     */
    public void setStepEntity(TaskUploadStepEntity entity) {
        stepEntity = entity;
        getData();
    }

    public void loadTask(TaskEntity entity, OnItemsLoadedListener listener, int mode) {
        this.mode = mode;
        task = entity;
        // Always starts from the first step of the task; a task with no steps throws here.
        stepEntity = task.adSteps.get(0);
        itemsLoadedListener = listener;
        getData();
    }

    public void setCallbacks(UploadCallback submitCallback, UploadCallback loadCallback) {
        this.submitCallback = submitCallback;
        this.loadCallback = loadCallback;
    }

    public void loadStep(TaskEntity entity, TaskUploadStepEntity step, OnItemsLoadedListener listener) {
        task = entity;
        stepEntity = step;
        itemsLoadedListener = listener;
        getData();
    }

    public void incrementPhotoCount() {
        totalPhotoCount++;
    }

    /**
     * Without loaded data there is nothing to send, so the user is asked to wait. Items are
     * validated in adapter order and the first failure stops the submit: a text item (type 1)
     * needs non-empty input, and a photo item (type 2) needs a picked image. Valid text is written
     * into the matching detail before any upload starts.
     */
    public void submit() {
        if (submitEntity == null) {
            InputToastHelper.showFilteredToast(getResources().getString(R.string.wait));
            return;
        }
        List<ReqShenheItemEntity> photoItems = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            TaskUploadItemEntity entity = adapter.getItem(i);
            if (entity.requrieType == 1) {
                String input = adapter.getInputText(i);
                if (TextUtils.isEmpty(input)) {
                    submitCallback.onError("请填写" + TextHelper.urlDecodeHtmlToPlainText(adapter.getItem(i).tips));
                    return;
                }
                submitEntity.adExDetails.get(i).content = input;
            } else if (adapter.getItem(i).requrieType == 2) {
                ReqShenheItemEntity item = submitEntity.adExDetails.get(i);
                if (TextUtils.isEmpty(item.local_img_path)) {
                    submitCallback.onError("请上传截图");
                    return;
                }
                photoItems.add(item);
            }
        }
        // All photo uploads start at once, and the counter is set before the first request so each
        // completion sees the full count.
        submitCallback.onBegin();
        pendingUploadCount = photoItems.size();
        for (ReqShenheItemEntity item : photoItems) {
            uploadItemPhoto(item);
        }
        // A step with no picture to upload is sent for review at once.
        if (photoItems.isEmpty()) {
            submitShenhe();
        }
    }

    /**
     * Receives the freshly typed item list after each successful load.
     */
    public interface OnItemsLoadedListener {
        void onItemsLoaded(List<TaskUploadItemEntity> list);
    }
}
