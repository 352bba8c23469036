/*
 * Shows a task's steps as a list in which each row uses one of six layouts, chosen by the view
 * type (0, 101, 102, 103, 104 or 106) passed to onCreateViewHolder: screenshot upload, text input,
 * copyable text, view-only picture, link text, or QR picture. The host calls setData first, then
 * setEditableState or setStatus, before rows are bound. Those flags decide whether screenshot rows
 * take taps, and every upload tap goes to the TaskUploadListener with the item and its position.
 * Text rows store their EditText in editTexts by position so that getInputText can read the typed
 * value later. QR rows load their demo picture into qrBitmaps by item, from which the recognise
 * tap decodes that row's picture, and preview taps open a gallery of every type 4 or 10 demo
 * picture.
 */
package com.belnelin.ddtb.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.landario.common_dealer.utils.InputToastHelper;
import com.landario.common_dealer.utils.CallerLogUtils;
import com.landario.common_dealer.utils.ScreenUtils;
import com.landario.common_dealer.utils.TextHelper;
import com.belnelin.ddtb.R;
import com.belnelin.ddtb.base.BaseRcAdapter;
import com.belnelin.ddtb.entity.ImgEntity;
import com.belnelin.ddtb.entity.TaskEntity;
import com.belnelin.ddtb.entity.TaskUploadItemEntity;
import com.belnelin.ddtb.listener.TaskUploadListener;
import com.belnelin.ddtb.manager.JumpManager;
import com.belnelin.ddtb.manager.TaskDataManager;
import com.belnelin.ddtb.util.GlideImages;
import com.belnelin.ddtb.util.RichTextUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TaskMoreItemAdapter extends BaseRcAdapter<TaskUploadItemEntity> {
    private TaskEntity task;
    /**
     * Status code set by setEditableState or setStatus. onBindViewHolder checks it against 4 when
     * editable, and against 1, -2 and -1 when not editable.
     */
    private  int mode;
    /**
     * Holds one slot per data item, aligned with adapter positions. A slot is null while no text
     * row is bound at that position.
     */
    private List<EditText>editTexts;
    private Map<Integer, String> inputTexts = new HashMap<>();
    private Map<TaskUploadItemEntity, Bitmap> qrBitmaps = new HashMap<>();
    private boolean editable;
    private int firstBoundPosition = -1;
    /**
     * Width of a demo or screenshot image in pixels, computed once in the constructor.
     */
    private int itemWidth;

    private TaskUploadListener listener;

    public TaskMoreItemAdapter( Activity context , TaskUploadListener l) {
        super(context);
        // Takes half of the screen width after 80 px are removed. For example, a 1080 px screen
        // gives (1080 - 80) / 2 = 500.
        itemWidth = (ScreenUtils.getScreenWidth(context) - 80) / 2;
        listener = l;
    }

    /**
     * Opens the full-screen answer photo viewer on the demo picture url.
     */
    private void openDemo(TaskUploadItemEntity entity , View v)
    {
        JumpManager.getInstance().openAnswerPhoto(activity,entity.demo);
    }

    /**
     * The four upload handlers make the same listener call. A tap on the upload area or on an
     * existing screenshot, in either the editable or the mode-based state, ends in onItemUploaded,
     * and the host decides what happens for that position.
     */
    private void onEditableUploadClick(TaskUploadItemEntity entity , int position,View v){
        listener.onItemUploaded(entity,position);
    }

    private void onEditableGalleryClick(TaskUploadItemEntity entity , int position,View v){
        listener.onItemUploaded(entity,position);
    }

    private void onModeUploadClick(TaskUploadItemEntity entity , int position,View v){
        listener.onItemUploaded(entity,position);
    }

    private void onModeGalleryClick(TaskUploadItemEntity entity, int position,View v){
        listener.onItemUploaded(entity,position);
    }

    //简单图
    private void onSimpleImgClick(TaskUploadItemEntity entity ,View v){
        // A view-only picture opens the shared gallery at this item's place in it.
        showImagePreview(entity);
    }

    private void onCopyClick(TaskUploadItemEntity entity , View v){

        // Copies friendlyTips, which is the text shown in copyText, not the tips line.
        ScreenUtils.copyToClipboard(entity.friendlyTips,activity);
        InputToastHelper.showFilteredToast("已复制到剪贴板");
    }

    private static void onUrlClick(View v){
    }

    //识别二维码
    private void onRqDemoClick(TaskUploadItemEntity entity, View v){
        showImagePreview(entity);
    }

    //识别二维码
    private void onQrRecognizeClick(TaskUploadItemEntity entity, View v){
        // Decoding happens only when the item is flagged as a QR code and its bitmap has finished
        // loading; a tap made before the Glide load completes falls into the failure branch.
        Bitmap rowBitmap = qrBitmaps.get(entity);
        if (entity.isQRCode && rowBitmap!=null){
            // Decodes the bitmap loaded for this row's own QR picture.
            String url = TaskDataManager.getInstance().decodeQrCode(rowBitmap);
            // A result that passes TextHelper.isNotEmptyOrZero is opened as a help page url.
            // Otherwise a toast asks the user to save the picture and do the step by hand, and the
            // gallery opens as a fallback.
            if (TextHelper.isNotEmptyOrZero(url)){
                JumpManager.getInstance().openHelp(activity,url);
            }else {
                InputToastHelper.showToast("自动识别失败，请点击右上角保存再按题目要求完成～");
                showImagePreview(entity);
            }
        }else {
            InputToastHelper.showToast("自动识别失败，请点击右上角保存再按题目要求完成～");
            showImagePreview(entity);
        }
    }

    private int countType3(){
        int count=0;
        if (datas!=null){
            for (TaskUploadItemEntity entity:datas){
                if (entity.requrieType==3){
                    count++;
                }
            }
        }
        return count;
    }

    private int countType1(){
        int count=0;
        if (datas!=null){
            for (TaskUploadItemEntity entity:datas){
                if (entity.requrieType==1){
                    count++;
                }
            }
        }
        return count;
    }

    /**
     * Builds the gallery from items of requrieType 4 or 10 and finds where the tapped item sits
     * among them. For example, with types [2, 4, 1, 10, 4], the data items at 1, 3 and 4 become
     * gallery entries 0, 1 and 2, so a tap on the item at data position 3 opens entry 1.
     */
    private void showImagePreview(TaskUploadItemEntity curentity){
        List<ImgEntity>imgEntities = new ArrayList<>();
        int position = 0;
        int index = 0;
        for (TaskUploadItemEntity entity:getDatas()){
            if (entity.requrieType == 4 || entity.requrieType == 10)
            {
                imgEntities.add(new ImgEntity(entity.demo,entity.demoWidth,entity.demoLength));
                // Items are matched by stepDetailId. If two items share an id the later one wins,
                // and if the tapped item is not type 4 or 10 the gallery opens at 0.
                if (entity.stepDetailId == curentity.stepDetailId){
                    position = index;
                }
                index++;
            }
        }
        // Nothing opens when no item qualifies, which avoids launching an empty gallery.
        if (index>0)
            JumpManager.getInstance().openGallery(activity,imgEntities,position);
    }


    @Override
    public void setData(List<TaskUploadItemEntity> data) {
        // A new list replaces the old one so that EditTexts from the previous data are dropped. It
        // is filled with nulls up to data.size() so that set(position, ...) during binding never
        // goes out of range. Because data.size() is called first, data must not be null.
        editTexts = new ArrayList<>();
        inputTexts.clear();
        qrBitmaps.clear();
        for (int i = 0; i < data.size(); i++) {
            editTexts.add(i,null);
        }
        super.setData(data);
    }

    /**
     * Returns trimmed text only for requrieType 1 items whose text row has been bound. For any
     * other type, or for a row not yet bound, it returns null.
     */
    public String getInputText(int position)
    {
        String text = null;
        TaskUploadItemEntity entity = getItem(position);
        if (entity.requrieType == 1)
            if (editTexts.size() > position && editTexts.get(position) != null)
                text = editTexts.get(position).getText().toString().trim();
            else if (inputTexts.get(position) != null)
                text = inputTexts.get(position).trim();

        return text;
    }

    /**
     * Counts requrieType 2 items as the total, and those with a non-empty local_img_path as
     * uploaded. For example, three such items with one path set give "1/3". Only the path string
     * is checked, not whether the file exists.
     */
    public String getUploadProgress()
    {
        int upload = 0;
        int total = 0;
        for (int position=0;position<getItemCount();position++) {
            TaskUploadItemEntity entity = getItem(position);
            if (entity.requrieType == 2) {
                total++;
                if (!TextUtils.isEmpty(entity.local_img_path)) {
                    upload++;
                }
            }
        }

        return upload+"/"+total;
    }



    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Reads the item from datas directly, so the position must lie within the list last passed
        // to setData.
        final TaskUploadItemEntity entity = datas.get(position);
        if (holder instanceof ImgViewHolder) {
            ImgViewHolder imgViewHolder = (ImgViewHolder) holder;
            if (firstBoundPosition < 0) {
                firstBoundPosition = position;
            }
            RichTextUtils.loadRichText(activity,imgViewHolder.tipsText, entity.tips);
            //设置示例图宽高，截图和示例图相同，加载图片占位图
            if (entity.demoWidth > 0) {
                int height = itemWidth * entity.demoLength / entity.demoWidth;
                ScreenUtils.setViewSize(activity,imgViewHolder.demoImage,itemWidth,height);
                // The screenshot slot is sized like the demo so the two sit side by side at the
                // same size.
                ScreenUtils.setViewSize(activity,imgViewHolder.uploadedImage,itemWidth,height);
            }
            GlideImages.loadUrlBordered(activity, entity.demo, imgViewHolder.demoImage, 10.0f, activity.getResources().getColor(R.color.commen_e3e3e3), 0.5f);
            //填充步骤
            imgViewHolder.stepText.setText((position + 1) + "");
            //显示示例
            imgViewHolder.demoImage.setOnClickListener(v -> openDemo(entity,v));

            //可编辑状态
            if (editable) {
                if (mode == 4) {
                    imgViewHolder.uploadLayout.setClickable(false);
                    imgViewHolder.uploadedImage.setClickable(false);
                    imgViewHolder.desText.setText("截图已提交");
                    imgViewHolder.addLayout.setVisibility(View.GONE);
                }else {
                    imgViewHolder.uploadLayout.setClickable(true);
                    imgViewHolder.uploadedImage.setClickable(true);
                    imgViewHolder.desText.setText("点击上传截图");
                    imgViewHolder.addLayout.setVisibility(View.VISIBLE);
                    imgViewHolder.uploadLayout.setOnClickListener(v -> onEditableUploadClick(entity,position,v));
                    imgViewHolder.uploadedImage.setOnClickListener(v -> onEditableGalleryClick(entity,position,v));
                }
            } else {
                    // When not editable, only modes 1, -2 and -1 accept uploads; every other mode
                    // shows the row as already submitted.
                    if (mode == 1 || mode == -2 || mode == -1) {
                        imgViewHolder.uploadLayout.setClickable(true);
                        imgViewHolder.uploadedImage.setClickable(true);
                        imgViewHolder.desText.setText("点击上传截图");
                        imgViewHolder.addLayout.setVisibility(View.VISIBLE);
                        imgViewHolder.uploadLayout.setOnClickListener(v -> onModeUploadClick(entity,position,v));
                        imgViewHolder.uploadedImage.setOnClickListener(v -> onModeGalleryClick(entity,position,v));
                    } else {
                        imgViewHolder.uploadLayout.setClickable(false);
                        imgViewHolder.uploadedImage.setClickable(false);
                        imgViewHolder.desText.setText("截图已提交");
                        imgViewHolder.addLayout.setVisibility(View.GONE);
                    }
            }
            // The row is reset to the placeholder on every bind because a recycled holder may
            // still show a screenshot from another item. The screenshot appears only when
            // local_img_path names a file that exists on disk.
            imgViewHolder.uploadedImage.setVisibility(View.INVISIBLE);
            imgViewHolder.placeholderLayout.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(entity.local_img_path)) {
                File file = new File(entity.local_img_path);
                if (file.exists()) {
                    GlideImages.loadFileBordered(activity, file, imgViewHolder.uploadedImage, 10.0f, activity.getResources().getColor(R.color.commen_e3e3e3), 0.5f);
                    imgViewHolder.uploadedImage.setVisibility(View.VISIBLE);
                    imgViewHolder.placeholderLayout.setVisibility(View.GONE);
                }
            }
        } else if (holder instanceof SimpleImgViewHolder) {
            SimpleImgViewHolder imageViewHolder = (SimpleImgViewHolder) holder;
            RichTextUtils.loadRichText(activity,imageViewHolder.tipsText, entity.tips);
            imageViewHolder.stepText.setText((position + 1) + "");
            //显示图片（可查看）
            if (entity.demoWidth > 0) {
                int height = itemWidth * entity.demoLength / entity.demoWidth;
                ScreenUtils.setViewSize(activity,imageViewHolder.demoImage,itemWidth,height);
            }
            GlideImages.loadUrlBordered(activity, entity.demo, imageViewHolder.demoImage, 10.0f, activity.getResources().getColor(R.color.commen_e3e3e3), 0.5f);
            //点击查看
            imageViewHolder.demoImage.setOnClickListener(v -> onSimpleImgClick(entity,v));
        } else if (holder instanceof TxtViewHolder) {
            TxtViewHolder txtViewHolder = (TxtViewHolder) holder;
            RichTextUtils.loadRichText(activity,txtViewHolder.tipsText, entity.tips);
            txtViewHolder.stepText.setText((position + 1) + "");
            //填充输入框提示文本
            txtViewHolder.editText.setHint(entity.friendlyTips);
            // Stores this row's EditText under its position so getInputText can read it later;
            // this relies on setData having sized editTexts.
            EditText shownEditText = editTexts.get(position);
            if (shownEditText != null && shownEditText != txtViewHolder.editText) {
                inputTexts.put(position, shownEditText.getText().toString());
            }
            int oldPosition = editTexts.indexOf(txtViewHolder.editText);
            if (oldPosition >= 0) {
                inputTexts.put(oldPosition, txtViewHolder.editText.getText().toString());
                editTexts.set(oldPosition, null);
            }
            txtViewHolder.editText.setText(inputTexts.get(position));
            editTexts.set(position, txtViewHolder.editText);
        } else if (holder instanceof GongzhongViewHolder) {
            GongzhongViewHolder gongzhongViewHolder = (GongzhongViewHolder) holder;
            gongzhongViewHolder.stepText.setText((position + 1) + "");
            gongzhongViewHolder.copyText.setText(entity.friendlyTips);
            //复制
            gongzhongViewHolder.copyText.setOnClickListener(v -> onCopyClick(entity,v));
            if (!TextUtils.isEmpty(entity.tips)){
                // Splits on a literal "|", escaped because the character means alternation in a
                // regex, and shows only the first part. Tips with no "|" are shown whole.
                String[] texts = entity.tips.split("\\|");
                if (texts.length>0) {
                    RichTextUtils.loadRichText(activity,gongzhongViewHolder.tipsText, texts[0]);
                }
            }
        } else if (holder instanceof UrlViewHolder) {
            UrlViewHolder UrlViewHolder = (UrlViewHolder) holder;
            UrlViewHolder.stepText.setText((position + 1) + "");
            UrlViewHolder.urlText.setText(entity.friendlyTips);
            UrlViewHolder.tipsText.setOnClickListener(v -> onUrlClick(v));

            if (!TextUtils.isEmpty(entity.tips)){
                // Same rule as the copy row: only the part of tips before the first "|" is shown.
                String[] texts = entity.tips.split("\\|");
                if (texts.length>0) {
                    RichTextUtils.loadRichText(activity,UrlViewHolder.tipsText, texts[0]);
                }
            }

        } else if (holder instanceof RQCodeImgViewHolder) {
            RQCodeImgViewHolder rQCodeImgViewHolder = (RQCodeImgViewHolder) holder;
            RichTextUtils.loadRichText(activity,rQCodeImgViewHolder.tipsText, entity.tips);
            rQCodeImgViewHolder.stepText.setText((position + 1) + "");
            //显示图片（可查看）
            if (entity.demoWidth > 0) {
                int height = itemWidth * entity.demoLength / entity.demoWidth;
                ScreenUtils.setViewSize(activity,rQCodeImgViewHolder.demoImage,itemWidth,height);
            }
            //获取bitmap对象
            if (entity.isQRCode)
                 Glide.with(activity)
                    .asBitmap()
                    .load(entity.demo)
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            qrBitmaps.put(entity, resource);
                        }
                    });
            GlideImages.loadUrlBordered(activity, entity.demo, rQCodeImgViewHolder.demoImage, 10.0f, activity.getResources().getColor(R.color.commen_e3e3e3), 0.5f);
            //点击查看
            rQCodeImgViewHolder.demoImage.setOnClickListener(v -> onRqDemoClick(entity,v));
            rQCodeImgViewHolder.qrcodeText.setOnClickListener(v -> onQrRecognizeClick(entity,v));
        } else {
            // Any other holder type is left to the base adapter's binding.
            super.onBindViewHolder(holder, position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Logs every view type that is created.
        CallerLogUtils.logError("打印填充类型==", viewType + "");
        if (viewType == 0) {
            //输入判定为图片
            View view = inflater.inflate(R.layout.item_task_upload_item_img, parent, false);
            ImgViewHolder imgViewHolder = new ImgViewHolder(view);
            //获取截图控件实例，可直接加载来自文件的图片
            imgViewHolder.uploadedImage = view.findViewById(R.id.iv_img);
            //获取示例图控件实例
            imgViewHolder.demoImage = view.findViewById(R.id.iv_demo);
            //获取占位布局实例
            imgViewHolder.placeholderLayout = view.findViewById(R.id.ll_pls);
            //获取截图按钮或上传区域父布局
            imgViewHolder.uploadLayout = view.findViewById(R.id.rl_img);
            //获取任务图简介
            imgViewHolder.tipsText = view.findViewById(R.id.tv_tips);
            //获取任务步骤
            imgViewHolder.stepText = view.findViewById(R.id.tv_task_step);
            //设置数字字体
            TaskDataManager.getInstance().setRobotoTypeface(activity,imgViewHolder.stepText);
            //截图+父布局
            imgViewHolder.addLayout = view.findViewById(R.id.re_jia);
            //描述文本
            imgViewHolder.desText = view.findViewById(R.id.tv_des);
            return imgViewHolder;
        } else if (viewType == 101) {
            //输入判定为文本
            View view = inflater.inflate(R.layout.item_task_upload_item_txt, parent, false);
            TxtViewHolder txtViewHolder = new TxtViewHolder(view);
            //获取任务图简介
            txtViewHolder.tipsText = view.findViewById(R.id.tv_tips);
            //获取任务步骤
            txtViewHolder.stepText = view.findViewById(R.id.tv_task_step);
            //设置数字字体
            TaskDataManager.getInstance().setRobotoTypeface(activity,txtViewHolder.stepText);
            //输入框实例
            txtViewHolder.editText = view.findViewById(R.id.et_text);
            return txtViewHolder;
        } else if (viewType == 102) {
            //输入判定为公众号类型
            View view = inflater.inflate(R.layout.item_task_upload_item_gongzhong, parent, false);
            GongzhongViewHolder gongzhongViewHolder = new GongzhongViewHolder(view);
            gongzhongViewHolder.copyText = view.findViewById(R.id.tv_copy);
            //获取任务图简介
            gongzhongViewHolder.tipsText = view.findViewById(R.id.tv_tips);
            //获取任务步骤
            gongzhongViewHolder.stepText = view.findViewById(R.id.tv_task_step);
            //设置数字字体
            TaskDataManager.getInstance().setRobotoTypeface(activity,gongzhongViewHolder.stepText);
            return gongzhongViewHolder;
        }else if (viewType ==103){
            //输入判定为图片但无需上传状态
            View view = inflater.inflate(R.layout.item_task_upload_item_simplepic, parent, false);
            SimpleImgViewHolder imgViewHolder = new SimpleImgViewHolder(view);
            //获取任务图简介
            imgViewHolder.tipsText = view.findViewById(R.id.tv_tips);
            //获取任务步骤
            imgViewHolder.stepText = view.findViewById(R.id.tv_task_step);
            //设置数字字体
            TaskDataManager.getInstance().setRobotoTypeface(activity,imgViewHolder.stepText);
            //获取图片控件
            imgViewHolder.demoImage = view.findViewById(R.id.iv_demo);
            return imgViewHolder;
        }else if (viewType ==104){
            //输入判定为复制有效链接状态
            View view = inflater.inflate(R.layout.item_task_upload_item_url, parent, false);
            UrlViewHolder UrlViewHolder = new UrlViewHolder(view);
            //获取任务图简介
            UrlViewHolder.tipsText = view.findViewById(R.id.tv_tips);
            //获取任务步骤
            UrlViewHolder.stepText = view.findViewById(R.id.tv_task_step);
            //设置数字字体
            TaskDataManager.getInstance().setRobotoTypeface(activity,UrlViewHolder.stepText);
            //获取文本控件
            UrlViewHolder.urlText = view.findViewById(R.id.tv_url);
            return UrlViewHolder;
        }else if (viewType == 106) {
            //二维码判定为图片
            View view = inflater.inflate(R.layout.item_task_upload_item_rqcode, parent, false);
            RQCodeImgViewHolder imgViewHolder = new RQCodeImgViewHolder(view);
            //获取任务图简介
            imgViewHolder.tipsText = view.findViewById(R.id.tv_tips);
            //获取任务步骤
            imgViewHolder.stepText = view.findViewById(R.id.tv_task_step);
            //获取识别按钮文本
            imgViewHolder.qrcodeText = view.findViewById(R.id.tv_qrcode);
            // Underlines the recognise text so it reads as a link.
            TaskDataManager.getInstance().setUnderlineText(imgViewHolder.qrcodeText);
            //设置数字字体
            TaskDataManager.getInstance().setRobotoTypeface(activity,imgViewHolder.stepText);
            //获取示例图控件实例
            imgViewHolder.demoImage = view.findViewById(R.id.iv_demo);

            return imgViewHolder;
        } else {
            // Unknown view types fall back to the base adapter's holders.
            return super.onCreateViewHolder(parent, viewType);
        }
    }

    public void setTask(TaskEntity task) {
        this.task = task;
    }

    /**
     * Both flags are read only during binding, so rows already on screen show the new state only
     * after they are rebound; this method does not refresh the list.
     */
    public void setEditableState(boolean editable, int mode) {
        this.editable = editable;
        this.mode = mode;
    }

    /**
     * Changes only mode and leaves editable as it was, so the branch chosen in onBindViewHolder
     * depends on the last setEditableState call.
     */
    public void setStatus(int mode)
    {
        this.mode = mode;
    }

    /**
     * Its views are assigned in onCreateViewHolder after construction, not in the constructor.
     */
    public class ImgViewHolder extends RecyclerView.ViewHolder {
        private ImageView uploadedImage;//截图
        private ImageView demoImage;//示例
        private LinearLayout placeholderLayout;
        private RelativeLayout uploadLayout;
        private TextView tipsText,stepText;
        private RelativeLayout addLayout;
        private TextView desText;//描述文本

        public ImgViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Row for a picture that can be viewed but not uploaded; it is created for view type 103.
     */
    public class SimpleImgViewHolder extends RecyclerView.ViewHolder {
        private TextView tipsText,stepText;
        private ImageView demoImage;

        public SimpleImgViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Row that shows friendlyTips as copyable text; it is created for view type 102.
     */
    public class GongzhongViewHolder extends RecyclerView.ViewHolder {
        private TextView tipsText,stepText,copyText;

        public GongzhongViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Row that shows friendlyTips as link text; it is created for view type 104.
     */
    public class UrlViewHolder extends RecyclerView.ViewHolder {
        private TextView tipsText,stepText;
        private TextView urlText;

        public UrlViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Text input row for view type 101; binding registers its editText in editTexts.
     */
    public class TxtViewHolder extends RecyclerView.ViewHolder {
        private TextView tipsText,stepText;
        private EditText editText;

        public TxtViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * QR picture row for view type 106. The underlined qrcodeText starts recognition and demoImage
     * opens the gallery.
     */
    public class RQCodeImgViewHolder extends RecyclerView.ViewHolder {

        private TextView tipsText,stepText;
        private TextView qrcodeText;//识别按钮文本
        private ImageView demoImage;


        public RQCodeImgViewHolder(View itemView) {
            super(itemView);
        }
    }
}
