/*
 * Lists today's tasks using four row kinds: task rows (type 0, plus the description layout of type
 * 16), both bound by DataViewHolder; a more row (17) that toggles an expanded state; and a header
 * row (18) showing a completion count. Tapping a task row either shows a toast, opens the task
 * detail page through JumpManager, or hands the task to the TaskProgressCallback, depending on its
 * status and aimType. The more row flips the shared expanded flag and reports the new value
 * through the same callback, and the host reacts by changing and rebinding the list.
 */
package com.belnelin.ddtb.adapter;

import android.app.Activity;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.TaskProgressCallback;

import com.facebook.drawee.view.SimpleDraweeView;
import com.landario.common_dealer.base.BaseVH;
import com.landario.common_dealer.util.FrescoImageLoader;
import com.landario.common_dealer.utils.CallerLogUtils;
import com.landario.common_dealer.utils.InputToastHelper;
import com.landario.common_dealer.utils.TextHelper;
import com.belnelin.ddtb.R;
import com.belnelin.ddtb.base.BaseRcAdapter;
import com.belnelin.ddtb.entity.TaskEntity;
import com.belnelin.ddtb.manager.JumpManager;
import com.belnelin.ddtb.manager.TaskDataManager;
import com.belnelin.ddtb.widget.MyProgressView;

public class ToadayTaskAdapter extends BaseRcAdapter<TaskEntity> {
    /**
     * Shared by task rows, which report task progress, and the more row, which reports visibility
     * changes; set it before the list is shown.
     */
    private TaskProgressCallback listener;
    /**
     * Adapter-wide expanded state, read by the more row's bind to pick its label and flipped by
     * its click; the host can also set it through setExpanded.
     */
    private boolean expanded;

    public void setListener(TaskProgressCallback listener) {
        this.listener = listener;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public ToadayTaskAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            View view = inflater.inflate(R.layout.item_today_task, parent, false);
            return new DataViewHolder(view);
        } else if (viewType == 17) {
            View view = inflater.inflate(R.layout.item_today_more, parent, false);
            return new MoreHolder(view);
        } else if (viewType == 16) {
            View view = inflater.inflate(R.layout.item_today_des, parent, false);
            return new DataViewHolder(view);
        } else if(viewType == 18){
            View view = inflater.inflate(R.layout.today_task_top, parent, false);
            return new TopViewHolder(view);
        }
        return super.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof DataViewHolder) {
            DataViewHolder dataViewHolder = (DataViewHolder) holder;
            dataViewHolder.bind(datas.get(position), position);
        } else if (holder instanceof MoreHolder) {
            MoreHolder moreHolder = (MoreHolder) holder;
            moreHolder.bind(datas.get(position), position);
        } else if(holder instanceof TopViewHolder){
            TopViewHolder topViewHolder = (TopViewHolder) holder;
            topViewHolder.bind(datas.get(position), position);
        } else {
            super.onBindViewHolder(holder, position);
        }
    }

    public class DataViewHolder extends BaseVH {

        private LinearLayout rootLayout;
        private SimpleDraweeView faceImage;
        private TextView desText;
        private TextView titleText;
        private TextView priceText;
        private TextView rightPriceText;
        private LinearLayout prizeLayout;
        private MyProgressView progressView;
        private ImageView rightImage;

        private TaskEntity entity;
        private int position;

        public DataViewHolder(View view) {
            super(view);
            rootLayout = (LinearLayout) view.findViewById(R.id.v_root);
            rootLayout.setOnClickListener(this);
            faceImage = (SimpleDraweeView) view.findViewById(R.id.img_face);
            desText = (TextView) view.findViewById(R.id.tv_des);
            titleText = (TextView) view.findViewById(R.id.tv_title);
            priceText = (TextView) view.findViewById(R.id.tv_price);
            rightPriceText = (TextView) view.findViewById(R.id.tv_right_price);
            prizeLayout = (LinearLayout) view.findViewById(R.id.ll_prize);
            progressView = (MyProgressView) view.findViewById(R.id.progressView);
            rightImage = (ImageView) view.findViewById(R.id.img_right);

        }

        @Override
        public void bind(Object item, int position) {
            if (item != null) {
                this.position = position;
                entity = (TaskEntity) item;

                if (TextHelper.isNotEmptyOrZero(entity.logo)) {
                    FrescoImageLoader.loadImage(faceImage, Uri.parse(entity.logo));
                }
                if (TextHelper.isNotEmptyOrZero(entity.title)) {
                    titleText.setText(entity.title);
                }
                if (TextHelper.isNotEmptyOrZero(entity.subTitle)) {
                    desText.setText(entity.subTitle);
                }
                // dataType 1 labels the progress view "go" and 2 labels it "open"; 0 and other
                // values leave the label unchanged.
                switch (entity.dataType) {
                    case 0:
                        break;
                    case 1:
                        progressView.setText("前往");
                        break;
                    case 2:
                        progressView.setText("打开");
                        break;
                }

                // Set before the status switch because status -1 replaces this text with a failure
                // label. Example: incomeAll 2 gives "+" + formatMoney(2, 2) + "元".
                rightPriceText.setText("+" + TextHelper.formatMoney(entity.incomeAll, 2) + "元");
                // Status 1 (done) shows the prize row with its arrow, hides the progress view and
                // asks the user to keep the app and come back tomorrow. Status 0 shows only the
                // progress view. Status -1 shows the prize row marked as failed. Other values
                // change no visibility.
                switch (entity.status) {
                    case 1:
                        prizeLayout.setVisibility(View.VISIBLE);
                        rightImage.setVisibility(View.VISIBLE);
                        progressView.setVisibility(View.GONE);

                        priceText.setText("不要卸载，明天再来拿奖励～");
                        break;
                    case 0:
                        prizeLayout.setVisibility(View.GONE);
                        progressView.setVisibility(View.VISIBLE);

                        priceText.setText("奖励+" + TextHelper.formatMoney(entity.incomeAll, 2) + "元");
                        break;
                    case -1:
                        prizeLayout.setVisibility(View.VISIBLE);
                        rightImage.setVisibility(View.GONE);

                        rightPriceText.setText("已失败");
                        progressView.setVisibility(View.GONE);

                        priceText.setText("奖励+" + TextHelper.formatMoney(entity.incomeAll, 2) + "元");
                        break;
                }


            }
        }

        @Override
        public void onClick(View v) {
            // Status 1 only shows an "already completed" toast; status 0 is routed by aimType; -1
            // and any other status do nothing on tap.
            if (v.getId() == R.id.v_root) {
                if (entity != null) {
                    switch (entity.status) {
                        case 1:
                            InputToastHelper.showFilteredToast("此任务已经完成了");
                            break;
                        case 0:
                            // aimType 1, 6 and 7 open the detail page; 5, 9 and 11 go to the
                            // callback; 10, 12 and 13 go to the callback only when the package is
                            // installed, otherwise to the detail page; other values do nothing.
                            switch (entity.aimType) {
                                case 7:
                                case 6:
                                case 1:
                                    JumpManager.getInstance().openTaskDetailByAd(activity, entity, "");
                                    break;
                                case 5:
                                case 9:
                                case 11:
                                    if (listener != null) {
                                        CallerLogUtils.logError("广告数据", entity.adId + "+" + entity.title);
                                        // The progress view and position are passed along so the
                                        // host can update this row's progress.
                                        listener.onTaskProgress(entity, progressView, position);
                                    }
                                    break;
                                case 10:
                                case 13:
                                case 12:
                                    // The package id must be non-empty before the installed check
                                    // is made; an empty id falls through to the detail page.
                                    if (TextHelper.isNotEmptyOrZero(entity.packageId)
                                            && TaskDataManager.getInstance().isPackageInstalled(activity, this.entity.packageId)) {
                                        if (listener != null) {
                                            CallerLogUtils.logError("广告数据", entity.adId + "+" + entity.title);
                                            listener.onTaskProgress(this.entity, progressView, position);
                                        }
                                    } else {
                                        JumpManager.getInstance().openTaskDetailByAd(activity, this.entity, "");
                                    }
                                    break;
                            }
                            break;
                    }
                }
            }
        }
    }

    public class MoreHolder extends BaseVH {
        private View rootView;
        private TextView moreText;
        private LinearLayout moreLayout;
        private ImageView moreImage;

        public MoreHolder(@NonNull View itemView) {
            super(itemView);
            rootView = itemView.findViewById(R.id.v_root);
            moreLayout = (LinearLayout) itemView.findViewById(R.id.ll_more);
            moreText = (TextView) itemView.findViewById(R.id.tv_more);
            moreImage = (ImageView) itemView.findViewById(R.id.img_more);

            moreLayout.setOnClickListener(this);

        }

        @Override
        public void bind(Object item, int position) {
            // The more row is shown only when datas holds at least 5 items, a count that includes
            // the header and this row if they are in datas.
            if(datas.size() >= 5){
                rootView.setVisibility(View.VISIBLE);
                if (expanded) {
                    moreText.setText("收起");
                    moreImage.setSelected(true);
                } else {
                    moreText.setText("查看更多");
                    moreImage.setSelected(false);
                }
            }else{
                rootView.setVisibility(View.GONE);
            }

        }

        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.ll_more) {
                // Only the flag changes and the callback is told the new state; the row's own
                // label changes on its next bind, after the host refreshes the list.
                if (expanded) {
                    expanded = false;
                    if (listener != null)
                        listener.onVisibilityChanged(false);
                } else {
                    expanded = true;
                    listener.onVisibilityChanged(true);
                }
            }
        }
    }

    public class TopViewHolder extends BaseVH {
        private TextView sequenceText;
        private TextView topDesText;
        private TextView topTipsText;
        private TextView numRightText;
        private LinearLayout jiangFinishLayout;

        private TaskEntity entity;

        public TopViewHolder(@NonNull View itemView) {
            super(itemView);
            sequenceText = (TextView) itemView.findViewById(R.id.tv_sequence);
            topDesText = (TextView) itemView.findViewById(R.id.tv_top_des);
            topTipsText = (TextView) itemView.findViewById(R.id.tv_top_tips);
            numRightText = (TextView) itemView.findViewById(R.id.tv_num_right);
            jiangFinishLayout = (LinearLayout) itemView.findViewById(R.id.ll_jiang_finish);

            TaskDataManager.getInstance().setRobotoTypeface(activity, numRightText);
        }


        @Override
        public void bind(Object item, int position) {
            if (item != null) {
                entity = (TaskEntity) item;
                // Every header shows the fixed sequence label "2".
                sequenceText.setText("2");
                if (TextHelper.isNotEmptyOrZero(entity.title)) {
                    topDesText.setText(entity.title);
                }
                if (TextHelper.isNotEmptyOrZero(entity.subTitle)) {
                    topTipsText.setVisibility(View.VISIBLE);
                    topTipsText.setText("（"+entity.subTitle+"）");
                } else {
                    topTipsText.setVisibility(View.INVISIBLE);
                }

                // When today's task is already done, a finished layout replaces the numeric count.
                if (entity.isTodayStatus) {
                    jiangFinishLayout.setVisibility(View.VISIBLE);
                    numRightText.setVisibility(View.GONE);
                } else {
                    jiangFinishLayout.setVisibility(View.GONE);
                    numRightText.setVisibility(View.VISIBLE);
                    // The count's denominator depends on the first item's taskType. With taskType
                    // 1 and 5 or more items it is 3; with fewer items it is size − 1, e.g. 3 items
                    // and todayFinishNum 2 give "2/2". Any other taskType gives "/1".
                    if(datas.get(0).taskType ==1){
                        if(datas.size() >= 5){
                            numRightText.setText(entity.todayFinishNum+"/3");
                        }else{
                            numRightText.setText(entity.todayFinishNum+"/"+(datas.size()-1));
                        }
                    }else{
                        numRightText.setText(entity.todayFinishNum+"/1");
                    }
                }

            }
        }

        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.ll_more) {
                if (expanded) {
                    expanded = false;
                } else {
                    expanded = true;
                }
            }
        }
    }

}
