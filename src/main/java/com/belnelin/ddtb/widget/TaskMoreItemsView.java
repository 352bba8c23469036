/*
 * Shows a vertical list of step items (text inputs and image slots) and turns them into an audit
 * submission. setData maps each item's requrieType to an adapter view type and builds
 * auditEntity.adExDetails, one entry per row in the same order, so the index of a row is also its
 * detail's index. Tapping a row opens the single-image picker, and the result is written into both
 * the adapter row and the matching detail. submit then checks the inputs, uploads each screenshot,
 * and posts the audit JSON only after every upload has succeeded (at once when there is none).
 * setData must run before picking or submitting, because it creates auditEntity and sets the
 * callback.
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
import androidx.recyclerview.widget.SimpleItemAnimator;

import app.config.AppConstants;
import app.callback.PicListCallback;
import app.upload.UploadCallback;

import com.landario.common_dealer.http.BaseResult;
import com.landario.common_dealer.utils.CallerLogUtils;
import com.landario.common_dealer.utils.InputToastHelper;
import com.landario.common_dealer.utils.PhoneInfoUtils;
import com.landario.common_dealer.utils.SpUtils;
import com.landario.common_dealer.utils.TextHelper;
import com.belnelin.ddtb.R;
import com.belnelin.ddtb.adapter.TaskMoreItemAdapter;
import com.belnelin.ddtb.entity.PicInfoEntity;
import com.belnelin.ddtb.entity.ReqShenheEntity;
import com.belnelin.ddtb.entity.ReqShenheItemEntity;
import com.belnelin.ddtb.entity.TaskUploadItemEntity;
import com.belnelin.ddtb.entity.TaskUploadStepEntity;
import com.belnelin.ddtb.http.ApiResponseHandler;
import com.belnelin.ddtb.http.HttpUtils;
import com.belnelin.ddtb.http.request.RPostTaskShenheRequest;
import com.belnelin.ddtb.http.request.UploadPhotoRequest;
import com.belnelin.ddtb.http.result.FileUploadResult;
import com.belnelin.ddtb.manager.PicturePickerManager;
import com.belnelin.ddtb.manager.TaskDataManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 步骤项集合，例如:输入框，图片上传，截图上传
 */
public class TaskMoreItemsView extends LinearLayout implements AppConstants {

    /**
     * Both are set by setData and checked by onItemClick before the picker opens.
     */
    public String packageName;
    public boolean installed;
    private Context context;
    /**
     * The constructor casts the context, so this view can only be inflated with an Activity
     * context.
     */
    private Activity activity;
    private TaskMoreItemAdapter adapter;

    /**
     * Starts as an empty entity so that uploadItem can always read stepId, which is sent with
     * every upload.
     */
    private TaskUploadStepEntity stepEntity = new TaskUploadStepEntity();//步骤详情
    private ItemsSelectListener itemsListener;
    /**
     * Written by onItemClick and read by onPhotosPicked; it indexes both the adapter data and
     * auditEntity.adExDetails.
     */
    private int selectedPosition = -1;//当前选择图片的位置


    /**
     * Null until setData runs; while it is null, submit shows a wait message and returns.
     */
    private ReqShenheEntity auditEntity;//提交审核的对象

    private PicListCallback photoSelectListener;

    public TaskMoreItemsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        activity = (Activity) context;
        LayoutInflater.from(context).inflate(R.layout.widget_task_upload_items, this);
        adapter = new TaskMoreItemAdapter(activity, (p1, p2) -> onItemClick(p1, p2));
        RecyclerView rvData = findViewById(R.id.rv_data);
        rvData.setLayoutManager(new LinearLayoutManager(this.context, LinearLayoutManager.VERTICAL, false));
        rvData.setHasFixedSize(true);
        rvData.setAdapter(adapter);
        ((SimpleItemAnimator) Objects.requireNonNull(rvData.getItemAnimator())).setSupportsChangeAnimations(false);
    }

    /**
     * Passing null makes uploads send a step id of 0.
     */
    public void setStepEntityAndListener(TaskUploadStepEntity entity, ItemsSelectListener listener) {
        stepEntity = entity;
        itemsListener = listener;
    }

    //选择图片后回调
    private void onPhotosPicked(List photos) {
        // Only the first picked photo is used; an empty or null list leaves the row unchanged.
        if (photos != null && photos.size() > 0) {

            TaskUploadItemEntity item = adapter.getDatas().get(selectedPosition);
            item.local_img_path = ((PicInfoEntity) photos.get(0)).localPath;
            adapter.notifyItemChanged(selectedPosition);

            //数据同步 对象
            if (auditEntity != null && auditEntity.adExDetails.size() > selectedPosition) {
                ReqShenheItemEntity info = auditEntity.adExDetails.get(selectedPosition);
                info.local_img_path = ((PicInfoEntity) photos.get(0)).localPath;
                info.local_img_real_path = ((PicInfoEntity) photos.get(0)).localRealPath;
                info.dateTime = ((PicInfoEntity) photos.get(0)).dateTime;
                info.dateTimeOriginal = ((PicInfoEntity) photos.get(0)).dateTimeOriginal;
                info.dateTimeDigitized = ((PicInfoEntity) photos.get(0)).dateTimeDigitized;
            }
            // The whole picked list is passed on, not just the photo that was used.
            if (photoSelectListener != null) {
                photoSelectListener.onPicList(photos);
            }
        }
    }

    /**
     * 单个图片数据接口
     *
     * @param item     条目
     * @param position 位置
     */
    private void onItemClick(TaskUploadItemEntity item, int position) {
        // An already-installed app blocks picking for every row.
        if (installed) {
            InputToastHelper.showFilteredToast("已安装过，不符合试玩条件");
            return;
        }
        // 判断是否需要包名检查
        boolean needPackageCheck = TextHelper.isNotEmptyOrZero(packageName);
        if (needPackageCheck) {
            // 如果包名不为空，检查该包名对应的程序是否已安装
            if (!TaskDataManager.getInstance().isPackageInstalled(activity, packageName)) {
                // 如果未安装，显示错误Toast提示用户
                InputToastHelper.showFilteredToast("请先下载安装哦~");
                return;
            }
        }
        // The row is recorded before the picker opens so the asynchronous result knows which row
        // to fill.
        selectedPosition = position;
        CallerLogUtils.logError("moreAdapter==", "位置==" + selectedPosition);
        PicturePickerManager.getInstance().pickSingleImage(activity, this::onPhotosPicked);
    }


    /**
     * 结果
     */
    public String getImgStr() {
        if (adapter == null) {
            return "";
        }
        String progress = adapter.getUploadProgress();
        return progress;
    }

    // 设置步骤项数据并初始化提交审核的对象
    public void setData(UploadCallback callback, List<TaskUploadItemEntity> datas, int type, boolean installed, String packageName) {
        this.packageName = packageName;
        this.installed = installed;
        this.callback = callback;
        auditEntity = new ReqShenheEntity();
        if (SpUtils.getInstance().getUserEntity() != null) {
            auditEntity.userId = SpUtils.getInstance().getUserEntity().userId;
        }
        auditEntity.adExDetails = new ArrayList<>();
        boolean showQRTag = false;
        for (TaskUploadItemEntity data : datas) {
            CallerLogUtils.logError("打印数据类型", "====" + data.requrieType);
            // The mapping is 1→101, 3→102, 4→103, 8→104 and 10→106; any other type leaves the
            // item's view type unchanged.
            if (data.requrieType == 1) {
                data.setViewType(101);
            } else if (data.requrieType == 3) {
                data.setViewType(102);
            } else if (data.requrieType == 4) {
                data.setViewType(103);
            } else if (data.requrieType == 8) {
                data.setViewType(104);
            } else if (data.requrieType == 10) {
                // Only the first type-10 item is flagged isQRCode; for example, with three such
                // items all get view type 106, but only the first is flagged.
                if (!showQRTag) {
                    data.isQRCode = true;
                    showQRTag = true;
                }
                data.setViewType(106);
            }
            // These are overwritten on every pass, so auditEntity ends up with the adId and stepId
            // of the last item.
            auditEntity.adId = data.adId;
            auditEntity.stepId = data.stepId;
            // A detail is added for every item whatever its type, which keeps index i in
            // adExDetails aligned with adapter row i.
            ReqShenheItemEntity detailItem = new ReqShenheItemEntity();
            detailItem.demo = data.demo;
            detailItem.requrieType = data.requrieType;
            detailItem.stepDetailId = data.stepDetailId;
            auditEntity.adExDetails.add(detailItem);
        }
        adapter.setEditableState(true, type);
        adapter.setData(datas);
    }

    /**
     * Clears the rows and the installed flag but keeps auditEntity, packageName and the callbacks.
     */
    public void reset() {
        installed = false;
        adapter.getDatas().clear();
        adapter.notifyDataSetChanged();
    }

    /**
     * callback receives every begin, error, result and end event from submit and the uploads.
     */
    public void setCallbacks(UploadCallback callback, UploadCallback callback2) {
        this.callback = callback;
        this.callback2 = callback2;
    }

    private UploadCallback callback;
    private UploadCallback callback2;


    /**
     * 提交信息
     */
    public void submit() {
        if (auditEntity == null) {
            InputToastHelper.showFilteredToast(getResources().getString(R.string.wait));
            return;
        }
        List<ReqShenheItemEntity> imgList = new ArrayList<>();
        //判断所有条件是都都输入完成休礼了
        for (int i = 0; i < adapter.getItemCount(); i++) {


            if (adapter.getItem(i).requrieType == 1) {
                String inputStr = adapter.getInputText(i);
                if (TextUtils.isEmpty(inputStr)) {
                    callback.onError("请填写" + TextHelper.urlDecodeHtmlToPlainText(adapter.getItem(i).tips));
                    return;
                } else {
                    auditEntity.adExDetails.get(i).content = inputStr;
                }
            } else if (adapter.getItem(i).requrieType == 2) {
                ReqShenheItemEntity info = auditEntity.adExDetails.get(i);
                if (TextUtils.isEmpty(info.local_img_path)) {
                    callback.onError("请上传截图");
                    return;
                } else {
                    imgList.add(info);
                }
            }
        }
        callback.onBegin();
        // pendingCount counts the successful uploads still needed; inFlightCount counts the
        // requests that have not yet finished. For example, with two images where both succeed,
        // the first onFinish sees pending 1 and drops inFlight to 1, and the second sees pending 0
        // and calls submitAudit. If the second one fails, pending stays 1 and inFlight reaches 0,
        // so onEnd fires instead.
        pendingCount = imgList.size();
        inFlightCount = imgList.size();
        //先上传图片
        for (ReqShenheItemEntity bean : imgList) {
            uploadItem(bean);
        }
        // A step with no picture to upload is sent for review at once.
        if (imgList.isEmpty()) {
            submitAudit();
        }
    }


    private int inFlightCount;
    private int pendingCount;

    /**
     * 上传单张图片，全部上传成功后提交审核
     *
     * @param bean 待上传的图片项
     */
    private void uploadItem(ReqShenheItemEntity bean) {
        // The counters assume each request reaches onFinish exactly once after its parsed or
        // failure outcome.
        ApiResponseHandler handler = new ApiResponseHandler(context, FileUploadResult.class) {
            @Override
            public void onParsed(BaseResult response) {
                FileUploadResult result = (FileUploadResult) response;
                if (result != null && result.isSuccess()) {
                    if (result.data != null) {
                        // The server URL and file id are stored on the detail, so submitAudit
                        // sends them inside the serialized audit entity.
                        bean.local_img_url = result.data.fileUrl;
                        bean.fileId = result.data.fileId;
                        // Only a successful result that carries data lowers the pending count; any
                        // other outcome leaves the audit unsent.
                        pendingCount--;
                    } else {
                        if (result != null) {
                            callback.onError(result.msg);
                        } else {
                            callback.onError("上传失败");
                        }
                    }
                } else {
                    if (result != null) {
                        callback.onError(result.msg);
                    } else {
                        callback.onError("上传失败");
                    }
                }
            }

            @Override
            public void onFailure() {
                callback.onError("上传失败.");
            }

            @Override
            public void onFinish() {
                if (pendingCount <= 0) {
                    submitAudit();
                } else {
                    inFlightCount--;
                    if (inFlightCount <= 0) {
                        callback.onEnd();
                    }
                }
            }
        };
        // Upload progress is only logged and is not shown in the UI.
        handler.setProgressListener((bytesWritten, totalSize) -> updateUploadProgress(bean, bytesWritten, totalSize));
        String currentPhoneModelInfo = PhoneInfoUtils.getDeviceModelInfo();
        // The ad id falls back to 0 when no audit entity exists, and the step id comes from
        // stepEntity rather than from the detail.
        HttpUtils.sendByPlatform(new UploadPhotoRequest(auditEntity != null ? auditEntity.adId : 0, bean.local_img_path, bean.local_img_real_path, bean.dateTime
                , bean.dateTimeOriginal, bean.dateTimeDigitized, currentPhoneModelInfo, stepEntity != null ? stepEntity.stepId : 0, bean.stepDetailId, 1), handler);

    }

    private static void updateUploadProgress(ReqShenheItemEntity bean, long bytesWritten, long totalSize) {
        //显示进度
        int progress = (int) (bytesWritten * 100 / totalSize);
        CallerLogUtils.logError("progress" + bean.stepDetailId, "" + progress);
    }


    /**
     * 步骤提交审核
     */
    private void submitAudit() {
        // Serializes the whole audit entity, including the input text and upload results filled in
        // by submit and uploadItem.
        String params = com.alibaba.fastjson.JSON.toJSONString(auditEntity);
        HttpUtils.sendByPlatform(new RPostTaskShenheRequest(params), new ApiResponseHandler(context, BaseResult.class) {
            @Override
            public void onParsed(BaseResult baseResult) {
                if (baseResult != null && baseResult.isSuccess()) {
                    // A success is reported with the server message and the fixed tag "succ".
                    callback.onResult(baseResult.msg, "succ");
                } else {
                    callback.onError(baseResult.msg);
                }
            }

            @Override
            public void onFailure() {
                // A transport failure shows a toast instead of calling onError; onEnd is still
                // delivered from onFinish.
                InputToastHelper.showFilteredToast(getResources().getString(R.string.err1));
            }

            @Override
            public void onFinish() {
                callback.onEnd();
            }

        });
    }


    public interface ItemsSelectListener {
        void onItemsSelected(List<TaskUploadItemEntity> items);
    }

    /**
     * The listener receives the raw picked list after the row and its detail have been updated.
     */
    public void setPhotoSelectFinishListener(PicListCallback callback) {
        photoSelectListener = callback;
    }
}
