/*
 * Binds the list of in-progress tasks: view type 0 rows show one task's progress, title, logo,
 * remaining days, money earned and next-step state, and view type 23 is a summary card with a
 * countdown to the end of today plus today's count and prize. Any other type falls back to
 * BaseRcAdapter. onCreateViewHolder inflates the layout and caches the child views on the holder,
 * and onBindViewHolder fills them from datas at the same position. The summary card's
 * CountDownTimer objects outlive single binds in countDownTimers, so the owner should call
 * cancelTimers when the list goes away to stop further ticks.
 */
package com.belnelin.ddtb.adapter;

import android.app.Activity;
import android.net.Uri;
import android.os.CountDownTimer;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.landario.common_dealer.util.FrescoImageLoader;
import com.landario.common_dealer.utils.DateUtils;
import com.landario.common_dealer.utils.CallerLogUtils;
import com.landario.common_dealer.utils.TextHelper;
import com.belnelin.ddtb.R;
import com.belnelin.ddtb.base.BaseRcAdapter;
import com.belnelin.ddtb.entity.TaskEntity;
import com.belnelin.ddtb.manager.JumpManager;
import com.belnelin.ddtb.widget.TaskProgressView;

public class TaskDoingAdapter extends BaseRcAdapter<TaskEntity> {
    /**
     * Running countdown timers keyed by the hashCode of a summary holder's secondText view, so
     * rebinding the same holder finds the timer it started earlier under that key and can cancel
     * it before starting a new one.
     */
    private SparseArray<CountDownTimer> countDownTimers = new SparseArray<>();

    public TaskDoingAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        // Child views are looked up once here and kept on the holder, so binding never has to call
        // findViewById.
        if (viewType == 0) {
            View view = inflater.inflate(R.layout.item_task_doing, parent, false);
            DataViewHolder dataViewHolder = new DataViewHolder(view);
            dataViewHolder.rootView = view.findViewById(R.id.v_root);
            dataViewHolder.progressView = view.findViewById(R.id.v_progress);
            dataViewHolder.faceView = view.findViewById(R.id.iv_face);
            dataViewHolder.titleText = view.findViewById(R.id.tv_title);
            dataViewHolder.leftText = view.findViewById(R.id.tv_left);
            dataViewHolder.moreLayout = view.findViewById(R.id.ll_more);
            dataViewHolder.moreYesLayout = view.findViewById(R.id.ll_more_yes);
            dataViewHolder.moreMoneyText = view.findViewById(R.id.tv_more_money);
            dataViewHolder.moreNoText = view.findViewById(R.id.tv_more_no);
            dataViewHolder.shadowLayout = view.findViewById(R.id.ll_shadow);
            dataViewHolder.reviewingText = view.findViewById(R.id.tv_shenhezhong);
            dataViewHolder.timeText = view.findViewById(R.id.tv_time);
            holder = dataViewHolder;
        }  else if (viewType == 23) {
            View view = inflater.inflate(R.layout.item_task_doing_top, parent, false);
            DataTopTaskHolder topTaskHolder = new DataTopTaskHolder(view);
            topTaskHolder.rootView = view.findViewById(R.id.v_root);
            topTaskHolder.hourText = view.findViewById(R.id.tv_time_hour);
            topTaskHolder.minuteText = view.findViewById(R.id.tv_time_min);
            topTaskHolder.secondText = view.findViewById(R.id.tv_time_miao);
            topTaskHolder.countText = view.findViewById(R.id.tv_count);
            topTaskHolder.prizeText = view.findViewById(R.id.tv_prize);
            // The click handler is attached at creation rather than at bind because it does not
            // depend on the bound item.
            topTaskHolder.rootView.setOnClickListener(v -> openTaskList(v));
            holder = topTaskHolder;
        } else {
            holder = super.onCreateViewHolder(parent, viewType);
        }
        return holder;
    }

    /**
     * Delegates to JumpManager.onStepChanged with step 0; the clicked view is not used.
     */
    private void openTaskList(View v) {
        JumpManager.getInstance().onStepChanged(activity, 0);
    }

    /**
     * Cancels every stored timer by walking the SparseArray's keys by index; call it from the
     * owner's teardown so no tick or onFinish keeps updating views after the screen closes.
     */
    public void cancelTimers() {
        if (countDownTimers == null) {
            return;
        }
        int size = countDownTimers.size();
        for (int i = 0; i < size; i++) {
            CountDownTimer timer = countDownTimers.get(countDownTimers.keyAt(i));
            if (timer != null) {
                timer.cancel();
            }
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof DataViewHolder) {
            DataViewHolder viewHolder = (DataViewHolder)holder;
            final TaskEntity taskEntity = datas.get(position);

            // Progress is drawn as alreadyExperienceNum out of stepNum, e.g. 2 of 5 steps.
            viewHolder.progressView.setProgress(taskEntity.alreadyExperienceNum, taskEntity.stepNum);

            viewHolder.titleText.setText(taskEntity.title);
            FrescoImageLoader.loadImage(viewHolder.faceView, Uri.parse(taskEntity.logo));

            // The time label reads "remaining N days" from remainDay, and leftText shows "earned"
            // plus totalEarnMoney formatted to 2 decimals and the yuan sign.
            viewHolder.timeText.setText("剩余" + taskEntity.remainDay + "天");

            viewHolder.leftText.setText("已赚" + TextHelper.formatMoney(taskEntity.totalEarnMoney, 2) + "元");

            // The state is chosen in order: all steps done (alreadyExperienceNum equals stepNum)
            // wins over showStatus, so a finished task shows moreNoText even when showStatus is 0.
            // Otherwise showStatus 0 shows the under-review label, 3 shows moreNoText, and any
            // other value shows the next-step reward. Every branch sets all three views because a
            // recycled holder still carries the previous row's visibility.
            if (taskEntity.alreadyExperienceNum == taskEntity.stepNum) {
                viewHolder.reviewingText.setVisibility(View.GONE);
                viewHolder.moreYesLayout.setVisibility(View.GONE);
                viewHolder.moreNoText.setVisibility(View.VISIBLE);
            } else if (taskEntity.showStatus == 0) {
                viewHolder.reviewingText.setVisibility(View.VISIBLE);
                viewHolder.moreYesLayout.setVisibility(View.GONE);
                viewHolder.moreNoText.setVisibility(View.GONE);
                viewHolder.reviewingText.setText("审核中");
            }
            else if (taskEntity.showStatus == 3) {
                viewHolder.reviewingText.setVisibility(View.GONE);
                viewHolder.moreYesLayout.setVisibility(View.GONE);
                viewHolder.moreNoText.setVisibility(View.VISIBLE);
            }
            else {
                viewHolder.reviewingText.setVisibility(View.GONE);
                viewHolder.moreYesLayout.setVisibility(View.VISIBLE);
                viewHolder.moreNoText.setVisibility(View.GONE);

                // nextStepMoney is formatted to 2 decimals and inserted into the
                // str_next_step_reward format string.
                viewHolder.moreMoneyText.setText(String.format(activity.getResources().getString(R.string.str_next_step_reward), TextHelper.formatMoney(taskEntity.nextStepMoney, 2)));
            }

            viewHolder.rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tag joins a fixed prefix with adId; it is stored on the clicked view and
                    // also passed to openTaskDetailByAd.
                    String currentPageTag = "task_doing_item_" + taskEntity.adId;
                    v.setTag(currentPageTag);
                    // For aimType 5 the entity's toCpaDetailAfter flag is set to true before the
                    // same openTaskDetailByAd call; other types are passed unchanged.
                    if (taskEntity.aimType == 5) {
                        taskEntity.toCpaDetailAfter = true;
                        JumpManager.getInstance().openTaskDetailByAd(activity, taskEntity, currentPageTag);
                    } else {
                        JumpManager.getInstance().openTaskDetailByAd(activity, taskEntity, currentPageTag);
                    }
                }
            });


        } else if (holder instanceof DataTopTaskHolder) {
            DataTopTaskHolder viewHolder = (DataTopTaskHolder)holder;
            TaskEntity taskEntity = datas.get(position);

            // 倒计时
            CountDownTimer countDownTimer = countDownTimers.get(viewHolder.secondText.hashCode());
            // Stops the timer this holder started on an earlier bind, so two timers never write to
            // the same text views.
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }

            // Milliseconds left until the end of today come from DateUtils. When that value is
            // zero or less, no timer starts and the digits keep whatever they showed before.
            long timeLag = DateUtils.millisUntilTodayEnd();
            CallerLogUtils.logError("打印时间", timeLag + "");
            if (timeLag > 0) {
                // Ticks once every 1000 ms until timeLag has elapsed, then calls onFinish.
                countDownTimer = new CountDownTimer(timeLag, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {

                        // 格式化时间
                        long sc = millisUntilFinished / 1000;
                        // Integer division truncates, e.g. 3,723,500 ms gives sc = 3723. The
                        // formatted string is split on ':' and applied only when it has at least
                        // three parts, which fill hour, minute and second in that order.
                        String formatTime = DateUtils.formatElapsedHmsBlank(sc);
                        String[] arr = formatTime.split(":");
                        if (arr.length > 2) {
                            viewHolder.hourText.setText(arr[0]);
                            viewHolder.minuteText.setText(arr[1]);
                            viewHolder.secondText.setText(arr[2]);
                        }
                    }

                    @Override
                    public void onFinish() {
                        // Rebinding the whole list re-enters onBindViewHolder for the summary
                        // card, which recomputes millisUntilTodayEnd and starts a new countdown
                        // when the result is positive.
                        notifyDataSetChanged();
                    }
                }.start();
                // Stored under the same key used for the lookup above, replacing the cancelled
                // timer.
                countDownTimers.put(viewHolder.secondText.hashCode(), countDownTimer);
            }

            viewHolder.countText.setText(taskEntity.todaySize + "");
            // todayTaskPrize is shown as is when TextHelper.isNotEmptyOrZero accepts it; otherwise
            // the card shows "+0".
            if (TextHelper.isNotEmptyOrZero(taskEntity.todayTaskPrize)) {
                viewHolder.prizeText.setText(taskEntity.todayTaskPrize);
            } else {
                viewHolder.prizeText.setText("+0");
            }
        } else {
            super.onBindViewHolder(holder, position);
        }
    }

    /**
     * Holder for view type 0 rows; its fields are filled by onCreateViewHolder, not by the
     * constructor.
     */
    public class DataViewHolder extends RecyclerView.ViewHolder {
        private View rootView;
        private SimpleDraweeView faceView;
        private TaskProgressView progressView;
        private TextView titleText;
        private TextView timeText;
        private TextView leftText;
        private LinearLayout moreLayout;
        private LinearLayout moreYesLayout;
        private LinearLayout shadowLayout;
        private TextView moreMoneyText;
        private TextView moreNoText;
        private TextView reviewingText;

        public DataViewHolder(View itemView) {
            super(itemView);
        }
    }


    /**
     * Holder for the view type 23 summary card; its fields are likewise filled in
     * onCreateViewHolder.
     */
    public class DataTopTaskHolder extends RecyclerView.ViewHolder {
        private View rootView;
        private TextView hourText;
        private TextView minuteText;
        private TextView secondText;
        private TextView countText;
        private ImageView iconView;
        private TextView prizeText;

        public DataTopTaskHolder(View itemView) {
            super(itemView);
        }
    }

}
