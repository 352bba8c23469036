/*
 * Turns a list of task steps into RecyclerView rows and picks one of six row holders by view type:
 * screenshot upload rows, text input rows, copy-to-clipboard rows, rows that show a text line,
 * demo picture rows, and rows whose picture can be decoded as a QR code. The host gives the steps
 * through setData and the submit state through setSubmitState. Both are read while rows are bound,
 * so the state must be set before binding or a refresh. Upload taps go to the UploadClickListener.
 * Input fields are remembered by position so getInputText can read them later. Demo pictures open
 * a shared gallery built by previewStepImages.
 */
package com.belnelin.ddtb.adapter;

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
import com.belnelin.ddtb.manager.JumpManager;
import com.belnelin.ddtb.manager.TaskDataManager;
import com.belnelin.ddtb.util.GlideImages;
import com.belnelin.ddtb.util.RichTextUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class TaskUploadItemAdapter extends BaseRcAdapter<TaskUploadItemEntity> {

    /**
     * One slot per data position, holding the EditText last bound at that position or null. It is
     * sized in setData so that set(position, ...) in onBindViewHolder stays in range.
     */
    private List<EditText> editTexts;
    private UploadClickListener uploadListener;
    private TaskEntity task;
    /**
     * Read each time an upload row is bound, so rows already on screen only show a new state after
     * they are bound again.
     */
    private int submitState;

    /**
     * Width given to demo and uploaded pictures; each height is scaled from the item's demoWidth
     * and demoLength.
     */
    private int imgWidth;
    private int simpleImgWidth;
    /**
     * Takes the first position bound as an upload row and is never reset afterwards, not even by
     * setData.
     */
    private int firstImgPosition = -1;

    public TaskUploadItemAdapter(Activity activity, UploadClickListener listener) {
        super(activity);
        // Half of the screen width less 80, passed through dpToPx; a screen width of 1080 gives
        // (1080 - 80) / 2 = 500 before conversion.
        imgWidth = ScreenUtils.dpToPx(activity, (ScreenUtils.getScreenWidth(activity) - 80) / 2);
        // Fixed width, used only for strictly wide demo pictures in SimpleImgViewHolder rows.
        simpleImgWidth = ScreenUtils.dpToPx(activity, 296);
        this.uploadListener = listener;
    }

    /**
     * Counts the items whose requrieType is 1, giving 0 when no list has been set.
     */
    private int countType1() {
        int textNum = 0;
        if (datas != null) {
            for (TaskUploadItemEntity uploadItemEntity : datas) {
                if (uploadItemEntity.requrieType == 1) {
                    textNum++;
                }
            }
        }
        return textNum;
    }

    /**
     * Same count as countType1, but for requrieType 3.
     */
    private int countType3() {
        int textNum = 0;
        if (datas != null) {
            for (TaskUploadItemEntity uploadItemEntity : datas) {
                if (uploadItemEntity.requrieType == 3) {
                    textNum++;
                }
            }
        }
        return textNum;
    }

    @Override
    public void setData(List<TaskUploadItemEntity> datas) {
        // Rebuilt with one null slot per item before the base class stores the list, which drops
        // EditText references left from an earlier list. The datas argument must not be null,
        // because its size is read first.
        editTexts = new ArrayList<>();
        for (int i = 0; i < datas.size(); i++) {
            editTexts.add(i, null);
        }
        super.setData(datas);
    }

    /**
     * Returns the trimmed text only for a requrieType 1 item whose row has been bound at least
     * once. Other items, and text rows not bound yet, return null.
     */
    public String getInputText(int position) {
        TaskUploadItemEntity entity = getItem(position);
        if (entity.requrieType == 1 && editTexts.size() > position && editTexts.get(position) != null) {
            return editTexts.get(position).getText().toString().trim();
        } else {
            return null;
        }
    }

    /**
     * Uses the requrieType 2 items as the total and counts those with a non-empty local_img_path
     * as done; three such items, two with a path, give "(2/3)". The file is not checked for
     * existence here, unlike in onBindViewHolder.
     */
    public String getUploadProgress() {
        int num = 0;
        int sum = 0;
        for (int i = 0; i < getItemCount(); i++) {
            TaskUploadItemEntity entity = getItem(i);
            if (entity.requrieType == 2) {
                sum++;
                if (!TextUtils.isEmpty(entity.local_img_path)) {
                    num++;
                }
            }
        }
        return "(" + num + "/" + sum + ")";
    }

    /**
     * Only 1, -2 and -1 enable uploading in onBindViewHolder; visible rows change only after the
     * list is refreshed.
     */
    public void setSubmitState(int state) {
        submitState = state;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Every row type reads its item from datas by the same position, so the holder type and
        // the item are expected to match for that position.
        final TaskUploadItemEntity item = datas.get(position);
        if (holder instanceof ImgViewHolder) {
            ImgViewHolder h = (ImgViewHolder) holder;

            // Set on the first bind of an upload row only; later binds at smaller positions do not
            // lower it.
            if (firstImgPosition < 0) {
                firstImgPosition = position;
            }

            RichTextUtils.loadRichText(activity, h.tipsText, item.tips);

            // Keeps the demo picture's aspect ratio using integer division: imgWidth 500 with a
            // 1080x1920 demo gives 500 * 1920 / 1080 = 888. When demoWidth is 0 this step is
            // skipped, which avoids division by zero and keeps the layout's own size.
            if (item.demoWidth > 0) {
                int newHeight = imgWidth * item.demoLength / item.demoWidth;
                ScreenUtils.setViewSize(activity, h.demoImage, imgWidth, newHeight);
                // The uploaded picture gets the demo's size so both images line up side by side.
                ScreenUtils.setViewSize(activity, h.uploadedImage, imgWidth, newHeight);
            }
            GlideImages.loadUrlBordered(activity, item.demo, h.demoImage, 10,
                    activity.getResources().getColor(R.color.commen_e3e3e3), 0.5f);
            // The step number is the 1-based position in the whole list, and every row type is
            // counted, not only upload rows.
            h.stepText.setText("" + (position + 1));
            h.demoImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    JumpManager.getInstance().openAnswerPhoto(activity, item.demo);
                }
            });
            // uploading is only allowed in states 1, -2 and -1
            if (submitState == 1 || submitState == -2 || submitState == -1) {
                // Both the empty container and the uploaded picture forward taps, so an existing
                // screenshot can be tapped again to replace it.
                h.imgContainer.setClickable(true);
                h.uploadedImage.setClickable(true);
                h.desText.setText("点击上传截图");
                h.addLayout.setVisibility(View.VISIBLE);
                h.imgContainer.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        uploadListener.onUploadClick(item, position);
                    }
                });
                h.uploadedImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        uploadListener.onUploadClick(item, position);
                    }
                });
            } else {
                h.imgContainer.setClickable(false);
                h.uploadedImage.setClickable(false);
                h.desText.setText("截图已提交");
                h.addLayout.setVisibility(View.GONE);
            }

            // Reset on every bind because holders are recycled. A row shows the placeholder unless
            // its own item has a local file that still exists on disk.
            h.uploadedImage.setVisibility(View.INVISIBLE);
            h.placeholderLayout.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(item.local_img_path)) {
                File img = new File(item.local_img_path);
                if (img.exists()) {
                    GlideImages.loadFileBordered(activity, img, h.uploadedImage, 10,
                            activity.getResources().getColor(R.color.commen_e3e3e3), 0.5f);
                    h.uploadedImage.setVisibility(View.VISIBLE);
                    h.placeholderLayout.setVisibility(View.GONE);
                }
            }
        } else if (holder instanceof SimpleImgViewHolder) {
            SimpleImgViewHolder h = (SimpleImgViewHolder) holder;
            RichTextUtils.loadRichText(activity, h.tipsText, item.tips);
            h.stepText.setText("" + (position + 1));
            // Demo pictures that are strictly wider than tall use the fixed simpleImgWidth; an
            // 800x400 demo gets half that width as its height. Square and tall pictures go to the
            // next branch and use imgWidth.
            if (item.demoWidth > 0 && item.demoWidth >= item.demoLength && item.demoWidth != item.demoLength) {
                int newHeight = simpleImgWidth * item.demoLength / item.demoWidth;
                ScreenUtils.setViewSize(activity, h.demoImage, simpleImgWidth, newHeight);
            } else if (item.demoWidth > 0) {
                int newHeight = imgWidth * item.demoLength / item.demoWidth;
                ScreenUtils.setViewSize(activity, h.demoImage, imgWidth, newHeight);
            }
            GlideImages.loadUrlBordered(activity, item.demo, h.demoImage, 10,
                    activity.getResources().getColor(R.color.commen_e3e3e3), 0.5f);
            h.demoImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    previewStepImages(item);
                }
            });
        } else if (holder instanceof TxtViewHolder) {
            TxtViewHolder h = (TxtViewHolder) holder;
            RichTextUtils.loadRichText(activity, h.tipsText, item.tips);
            h.stepText.setText("" + (position + 1));
            h.inputEdit.setHint(item.friendlyTips);
            // Registers this row's field under its adapter position so getInputText can read it
            // after the user types.
            int oldPosition = editTexts.indexOf(h.inputEdit);
            if (oldPosition != position) {
                if (oldPosition >= 0) {
                    editTexts.set(oldPosition, null);
                }
                h.inputEdit.setText("");
            }
            editTexts.set(position, h.inputEdit);
        } else if (holder instanceof GongzhongViewHolder) {
            GongzhongViewHolder h = (GongzhongViewHolder) holder;
            h.stepText.setText("" + (position + 1));
            // The same friendlyTips value is shown on the button and copied when it is tapped.
            h.copyButton.setText(item.friendlyTips);
            h.copyButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ScreenUtils.copyToClipboard(item.friendlyTips, activity);
                    InputToastHelper.showFilteredToast("已复制到剪贴板");
                }
            });
            if (!TextUtils.isEmpty(item.tips)) {
                // Only the text before the first "|" is shown as tips. A non-empty value without
                // "|" is shown whole, because split then returns a one-element array.
                String[] s = item.tips.split("\\|");
                if (s.length > 0) {
                    RichTextUtils.loadRichText(activity, h.tipsText, s[0]);
                }
            }
        } else if (holder instanceof UrlViewHolder) {
            UrlViewHolder h = (UrlViewHolder) holder;
            h.stepText.setText("" + (position + 1));
            h.urlText.setText(item.friendlyTips);
            h.tipsText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
            if (!TextUtils.isEmpty(item.tips)) {
                String[] s = item.tips.split("\\|");
                if (s.length > 0) {
                    RichTextUtils.loadRichText(activity, h.tipsText, s[0]);
                }
            }
        } else if (holder instanceof RQCodeImgViewHolder) {
            RQCodeImgViewHolder h = (RQCodeImgViewHolder) holder;
            RichTextUtils.loadRichText(activity, h.tipsText, item.tips);
            h.stepText.setText("" + (position + 1));
            // Stays 0 in the log line when demoWidth is not positive.
            int newHeight = 0;
            if (item.demoWidth > 0) {
                newHeight = imgWidth * item.demoLength / item.demoWidth;
                ScreenUtils.setViewSize(activity, h.demoImage, imgWidth, newHeight);
            }
            CallerLogUtils.logError("sssssss11111", "width==" + imgWidth + "===height===" + newHeight);
            // Loads the same demo URL a second time as a Bitmap, so the QR text can decode it
            // later without reading the ImageView.
            final Bitmap[] rowQrBitmap = new Bitmap[1];
            if (item.isQRCode) {
                Glide.with(activity).asBitmap().load(item.demo).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        rowQrBitmap[0] = resource;
                    }
                });
            }
            GlideImages.loadUrlBordered(activity, item.demo, h.demoImage, 10,
                    activity.getResources().getColor(R.color.commen_e3e3e3), 0.5f);
            h.demoImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    previewStepImages(item);

                }
            });
            h.qrCodeText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Falls back to the toast and the gallery when the item is not a QR item, when
                    // the bitmap has not loaded yet, or when decoding gives a result that
                    // TextHelper.isNotEmptyOrZero rejects.
                    if (item.isQRCode && rowQrBitmap[0] != null) {
                        String result = TaskDataManager.getInstance().decodeQrCode(rowQrBitmap[0]);
                        CallerLogUtils.logError("打印二维码扫描", result);
                        if (TextHelper.isNotEmptyOrZero(result)) {
                            JumpManager.getInstance().openHelp(activity, result);
                        } else {
                            InputToastHelper.showFilteredToast("自动识别失败，请点击右上角保存再按题目要求完成～");
                            previewStepImages(item);
                        }
                    } else {
                        InputToastHelper.showFilteredToast("自动识别失败，请点击右上角保存再按题目要求完成～");
                        previewStepImages(item);
                    }
                }
            });
        } else {
            super.onBindViewHolder(holder, position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each branch inflates one layout and caches its child views in a new holder. View types
        // other than 0, 101, 102, 103, 104 and 106 go to the base adapter, and onBindViewHolder
        // passes their holders on in the same way.
        if (viewType == 0) {
            View itemView = inflater.inflate(R.layout.item_task_upload_item_img, parent, false);
            ImgViewHolder holder = new ImgViewHolder(itemView);
            holder.uploadedImage = itemView.findViewById(R.id.iv_img);
            holder.demoImage = itemView.findViewById(R.id.iv_demo);
            holder.placeholderLayout = itemView.findViewById(R.id.ll_pls);
            holder.imgContainer = itemView.findViewById(R.id.rl_img);
            holder.tipsText = itemView.findViewById(R.id.tv_tips);
            holder.stepText = itemView.findViewById(R.id.tv_task_step);
            TaskDataManager.getInstance().setRobotoTypeface(activity, holder.stepText);
            holder.addLayout = itemView.findViewById(R.id.re_jia);
            holder.desText = itemView.findViewById(R.id.tv_des);
            return holder;
        } else if (viewType == 101) {
            View itemView = inflater.inflate(R.layout.item_task_upload_item_txt, parent, false);
            TxtViewHolder holder = new TxtViewHolder(itemView);
            holder.tipsText = itemView.findViewById(R.id.tv_tips);
            holder.stepText = itemView.findViewById(R.id.tv_task_step);
            TaskDataManager.getInstance().setRobotoTypeface(activity, holder.stepText);
            holder.inputEdit = itemView.findViewById(R.id.et_text);
            return holder;
        } else if (viewType == 102) {
            //关注公众号任务
            View itemView = inflater.inflate(R.layout.item_task_upload_item_gongzhong, parent, false);
            GongzhongViewHolder holder = new GongzhongViewHolder(itemView);
            holder.copyButton = itemView.findViewById(R.id.tv_copy);
            holder.tipsText = itemView.findViewById(R.id.tv_tips);
            holder.stepText = itemView.findViewById(R.id.tv_task_step);
            TaskDataManager.getInstance().setRobotoTypeface(activity, holder.stepText);
            return holder;

        } else if (viewType == 103) {
            View itemView = inflater.inflate(R.layout.item_task_upload_item_simplepic, parent, false);
            SimpleImgViewHolder holder = new SimpleImgViewHolder(itemView);
            holder.tipsText = itemView.findViewById(R.id.tv_tips);
            holder.stepText = itemView.findViewById(R.id.tv_task_step);
            TaskDataManager.getInstance().setRobotoTypeface(activity, holder.stepText);
            holder.demoImage = itemView.findViewById(R.id.iv_demo);
            return holder;
        } else if (viewType == 104) {
            View itemView = inflater.inflate(R.layout.item_task_upload_item_url, parent, false);
            UrlViewHolder holder = new UrlViewHolder(itemView);
            holder.tipsText = itemView.findViewById(R.id.tv_tips);
            holder.stepText = itemView.findViewById(R.id.tv_task_step);
            TaskDataManager.getInstance().setRobotoTypeface(activity, holder.stepText);
            holder.urlText = itemView.findViewById(R.id.tv_url);
            return holder;
        } else if (viewType == 106) {
            View itemView = inflater.inflate(R.layout.item_task_upload_item_rqcode, parent, false);
            RQCodeImgViewHolder holder = new RQCodeImgViewHolder(itemView);
            holder.tipsText = itemView.findViewById(R.id.tv_tips);
            holder.stepText = itemView.findViewById(R.id.tv_task_step);
            holder.qrCodeText = itemView.findViewById(R.id.tv_qrcode);
            // Applied once at creation, so every bound QR row reuses the underlined text view.
            TaskDataManager.getInstance().setUnderlineText(holder.qrCodeText);
            TaskDataManager.getInstance().setRobotoTypeface(activity, holder.stepText);
            holder.demoImage = itemView.findViewById(R.id.iv_demo);
            return holder;
        }
        return super.onCreateViewHolder(parent, viewType);
    }

    public class ImgViewHolder extends RecyclerView.ViewHolder {
        private ImageView uploadedImage, demoImage;
        private LinearLayout placeholderLayout;
        private RelativeLayout imgContainer;
        private TextView tipsText;
        private TextView stepText;
        private TextView desText;
        private RelativeLayout addLayout;


        public ImgViewHolder(View itemView) {
            super(itemView);
        }
    }

    public class TxtViewHolder extends RecyclerView.ViewHolder {
        private TextView tipsText;
        private EditText inputEdit;
        private TextView stepText;

        public TxtViewHolder(View itemView) {
            super(itemView);
        }
    }

    public class SimpleImgViewHolder extends RecyclerView.ViewHolder {
        private TextView tipsText;
        private TextView stepText;
        private ImageView demoImage;

        public SimpleImgViewHolder(View itemView) {
            super(itemView);
        }
    }

    public class GongzhongViewHolder extends RecyclerView.ViewHolder {
        private TextView tipsText;
        private TextView copyButton;
        private TextView stepText;

        public GongzhongViewHolder(View itemView) {
            super(itemView);
        }
    }

    public class UrlViewHolder extends RecyclerView.ViewHolder {
        private TextView tipsText;
        private TextView urlText;
        private TextView stepText;

        public UrlViewHolder(View itemView) {
            super(itemView);
        }
    }

    public class RQCodeImgViewHolder extends RecyclerView.ViewHolder {
        private ImageView demoImage;
        private TextView tipsText;
        private TextView qrCodeText;
        private TextView stepText;

        public RQCodeImgViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Implemented by the host to handle an upload tap; position is the adapter position captured
     * when the row was bound.
     */
    public interface UploadClickListener {
        void onUploadClick(TaskUploadItemEntity entity, int position);
    }

    /**
     * Builds a gallery from every requrieType 4 or 10 item in list order and opens it at the
     * tapped item, matched by stepDetailId. Types [4, 2, 10, 4] with the third item tapped give
     * three pictures opened at index 1. If no item matches, index 0 is used.
     */
    private void previewStepImages(TaskUploadItemEntity item) {
        int pos = 0;
        int galleryPos = 0;
        List<ImgEntity> entities = new ArrayList<>();
        for (TaskUploadItemEntity uploadItemEntity : getDatas()) {
            if (uploadItemEntity.requrieType == 4 || uploadItemEntity.requrieType == 10) {
                entities.add(new ImgEntity(uploadItemEntity.demo, uploadItemEntity.demoWidth, uploadItemEntity.demoLength));
                if (uploadItemEntity.stepDetailId == item.stepDetailId) {
                    galleryPos = pos;
                }
                pos++;
            }
        }
        // With no requrieType 4 or 10 items, nothing opens.
        if (pos > 0) {
            JumpManager.getInstance().openGallery(activity, entities, galleryPos);
        }
    }
}
