/*
 * Fills a RecyclerView of task entities with three row forms: a full task card, a compact image
 * card and a filter header with four tabs. Cards show the title, income to two decimals, logo and
 * an optional badge icon; the full card also shows a remaining count. A tap tags the view with
 * "task_upload_item_" plus adId before passing the entity and that tag to OnItemClickListener. The
 * header reports the chosen filter index and label through OnFilterListener, and holders for other
 * view types come from BaseRcAdapter.
 */
package com.belnelin.ddtb.adapter;

import android.app.Activity;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.landario.common_dealer.util.FrescoImageLoader;
import com.landario.common_dealer.utils.InputToastHelper;
import com.landario.common_dealer.utils.CallerLogUtils;
import com.landario.common_dealer.utils.TextHelper;
import com.belnelin.ddtb.R;
import com.belnelin.ddtb.base.BaseRcAdapter;
import com.belnelin.ddtb.entity.TaskEntity;
import com.belnelin.ddtb.manager.TaskDataManager;

public class TaskUploadAdapter extends BaseRcAdapter<TaskEntity> {
    private TaskUploadAdapter.OnItemClickListener itemClickListener;
    private TaskUploadAdapter.OnFilterListener filterListener;

    public TaskUploadAdapter(Activity activity) {
        super(activity);
    }

    public void setItemClickListener(TaskUploadAdapter.OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public void setFilterListener(TaskUploadAdapter.OnFilterListener listener) {
        this.filterListener = listener;
    }

    /**
     * Binds by holder class; the header and base holders go to BaseRcAdapter, so the header keeps
     * whatever selection its views already hold.
     */
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if(holder instanceof TaskUploadAdapter.DataViewHolder) {
            TaskUploadAdapter.DataViewHolder dataHolder = (TaskUploadAdapter.DataViewHolder)holder;
            final TaskEntity entity = this.datas.get(position);
            dataHolder.titleText.setText(entity.title);
            // Zero remaining shows a fixed message with the label unselected; any other value,
            // negative included, shows getRemainNum() with the label selected.
            if(entity.remainderNum == 0) {
                dataHolder.leftText.setText("份数补充中");
                dataHolder.leftText.setSelected(false);
            } else {
                dataHolder.leftText.setText("剩余" + entity.getRemainNum() + "份");
                dataHolder.leftText.setSelected(true);
            }

            // sourceType 1 replaces the count text with a fixed 99+ label whatever remainderNum
            // is.
            if(entity.sourceType  == 1) {
                dataHolder.leftText.setText("剩余99+份");
                dataHolder.leftText.setSelected(true);
            }

            CallerLogUtils.logDebug("aaaaaa----", "" + position);
            dataHolder.totalText.setText("+" + TextHelper.formatMoney(entity.incomeAll, 2));
            FrescoImageLoader.loadImage(dataHolder.faceImage, Uri.parse(entity.logo));
            // The badge is hidden when icon is null or empty, so a recycled row does not keep the
            // previous task's badge.
            if(TextUtils.isEmpty(entity.icon)) {
                dataHolder.newImage.setVisibility(View.GONE);
            } else {
                FrescoImageLoader.loadImage(dataHolder.newImage, Uri.parse(entity.icon));
                dataHolder.newImage.setVisibility(View.VISIBLE);
            }

            // sourceType 1 always goes through. Otherwise a task with canInAnyWay 0 and
            // remainderNum at or below 0 only shows a toast. Every other case goes through, and
            // the tag set on the tapped view is the same string passed to the callback.
            dataHolder.rootView.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    if (entity.sourceType == 1) {
                        String tag = "task_upload_item_" + entity.adId;
                        view.setTag(tag);
                        itemClickListener.onItemClick(entity, tag);
                    } else if (entity.canInAnyWay == 0 && entity.remainderNum <= 0) {
                        InputToastHelper.showToast("该任务已被抢光，下次记得早点来哦～");
                    } else {
                        String tag = "task_upload_item_" + entity.adId;
                        view.setTag(tag);
                        itemClickListener.onItemClick(entity, tag);
                    }

                }
            });
        } else if (holder instanceof TaskUploadAdapter.DataViewImgHolder) {
            // Image cards show no remaining count and apply no stock check; a tap is forwarded
            // only when a listener is set.
            TaskUploadAdapter.DataViewImgHolder imgHolder = (TaskUploadAdapter.DataViewImgHolder) holder;
            final TaskEntity entity = this.datas.get(position);

            imgHolder.titleText.setText(entity.title);
            imgHolder.totalText.setText("+" + TextHelper.formatMoney(entity.incomeAll, 2));
            FrescoImageLoader.loadImage(imgHolder.faceImage, Uri.parse(entity.logo));
            if (TextUtils.isEmpty(entity.icon)) {
                imgHolder.newImage.setVisibility(View.GONE);
            } else {
                FrescoImageLoader.loadImage(imgHolder.newImage, Uri.parse(entity.icon));
                imgHolder.newImage.setVisibility(View.VISIBLE);
            }

            imgHolder.rootView.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    if (itemClickListener != null) {
                        String tag = "task_upload_item_" + entity.adId;
                        view.setTag(tag);
                        itemClickListener.onItemClick(entity, tag);
                    }
                }
            });
        } else {
            super.onBindViewHolder(holder, position);
        }

    }

    /**
     * Holder fields are looked up here rather than in the holders' constructors, except the
     * header's. Type 0 is the full card, 15 the image card, 19 the header, and anything else is
     * left to BaseRcAdapter.
     */
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        View view;
        if(viewType == 0) {
            view = this.inflater.inflate(R.layout.item_task_uploadv2, parent, false);
            final TaskUploadAdapter.DataViewHolder dataHolder = new  TaskUploadAdapter.DataViewHolder(view);
            dataHolder.rootView = view.findViewById(R.id.v_root);
            dataHolder.titleText = (TextView)view.findViewById(R.id.tv_title);
            dataHolder.faceImage = (SimpleDraweeView)view.findViewById(R.id.iv_face);
            dataHolder.newImage = (SimpleDraweeView)view.findViewById(R.id.iv_new);
            dataHolder.leftText = (TextView)view.findViewById(R.id.tv_left);
            dataHolder.totalText = (TextView)view.findViewById(R.id.tv_total);
            // The total text gets its typeface once when the holder is created, not on each bind.
            TaskDataManager.getInstance().setRobotoTypeface(this.activity, dataHolder.totalText);
            viewHolder = dataHolder;
        } else if (viewType == 15) {
            view = this.inflater.inflate(R.layout.item_task_upload_img, parent, false);
            final TaskUploadAdapter.DataViewImgHolder imgHolder = new  TaskUploadAdapter.DataViewImgHolder(view);
            imgHolder.rootView = view.findViewById(R.id.v_root);
            imgHolder.titleText = (TextView)view.findViewById(R.id.tv_title);
            imgHolder.faceImage = (SimpleDraweeView)view.findViewById(R.id.iv_face);
            imgHolder.newImage = (SimpleDraweeView)view.findViewById(R.id.iv_new);
            imgHolder.totalText = (TextView)view.findViewById(R.id.tv_total);
            TaskDataManager.getInstance().setRobotoTypeface(this.activity, imgHolder.totalText);
            viewHolder = imgHolder;
        } else if(viewType == 19) {
            view = this.inflater.inflate(R.layout.item_task_upload_top, parent, false);
            viewHolder =new  TaskUploadAdapter. TopViewHolder(view);
        } else {
            viewHolder = super.onCreateViewHolder(parent, viewType);
        }

        return viewHolder;
    }

    public void onViewClick(View view) {
    }

    public interface OnItemClickListener {
        void onItemClick(TaskEntity entity, String tag);
    }
    /**
     * Receives the header's choice: index 0 to 3 for tv_all, tv_update, tv_mian and tv_high, with
     * the matching string resource as name.
     */
    public interface OnFilterListener {
        void onFilterSelected(int type, String name);
    }

    /**
     * Compact card: the same views as DataViewHolder except the remaining-count text.
     */
    public class DataViewImgHolder extends RecyclerView.ViewHolder {
        private View rootView;
        private TextView titleText;
        private SimpleDraweeView faceImage;
        private SimpleDraweeView newImage;
        private TextView totalText;

        public DataViewImgHolder(View view) {
            super(view);
        }
    }

    public class DataViewHolder extends RecyclerView.ViewHolder {
        private View rootView;
        private TextView titleText;
        private SimpleDraweeView faceImage;
        private SimpleDraweeView newImage;
        private TextView leftText;
        private TextView totalText;

        public DataViewHolder(View view) {
            super(view);
        }
    }

    /**
     * Header with four mutually exclusive filter tabs. Selection lives only in the views' selected
     * state and starts on tv_all whenever a header is created.
     */
    public class TopViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private TextView allText;
        private TextView updateText;
        private TextView mianText;
        private TextView highText;

        public TopViewHolder(View view) {
            super(view);
            allText = (TextView)view.findViewById(R.id.tv_all);
            updateText = (TextView)view.findViewById(R.id.tv_update);
            mianText = (TextView)view.findViewById(R.id.tv_mian);
            highText = (TextView)view.findViewById(R.id.tv_high);
            allText.setOnClickListener(this);
            updateText.setOnClickListener(this);
            mianText.setOnClickListener(this);
            highText.setOnClickListener(this);
            allText.setSelected(true);
            updateText.setSelected(false);
            mianText.setSelected(false);
            highText.setSelected(false);
        }

        /**
         * Marks the tapped tab selected and the other three unselected, then notifies the listener
         * if one is set; a tap on any other view id changes nothing.
         */
        public void onClick(View view) {
            int id = view.getId();
            if(id == R.id.tv_all) {
                this.allText.setSelected(true);
                this.updateText.setSelected(false);
                this.mianText.setSelected(false);
                this.highText.setSelected(false);
                if(filterListener != null) {
                    filterListener.onFilterSelected(0, activity.getResources().getString(R.string.str_all));
                }
            } else if(id == R.id.tv_update) {
                this.allText.setSelected(false);
                this.updateText.setSelected(true);
                this.mianText.setSelected(false);
                this.highText.setSelected(false);
                if(filterListener != null) {
                    filterListener.onFilterSelected(1, activity.getResources().getString(R.string.str_upload_new));
                }
            } else if(id==R.id.tv_mian) {
                this.allText.setSelected(false);
                this.updateText.setSelected(false);
                this.mianText.setSelected(true);
                this.highText.setSelected(false);
                if(filterListener != null) {
                    filterListener.onFilterSelected(2, activity.getResources().getString(R.string.str_no_check));
                }
            }else if(id==R.id.tv_high) {
                this.allText.setSelected(false);
                this.updateText.setSelected(false);
                this.mianText.setSelected(false);
                this.highText.setSelected(true);
                if(filterListener != null) {
                    filterListener.onFilterSelected(3, activity.getResources().getString(R.string.str_high_reward));
                }
            }
        }
    }
}
