/*
 * Lists TaskUploadStepEntity steps as cards inflated from item_task_more_one, built for view types
 * 0, 26, 27 and 28, with every other type left to BaseRcAdapter. Each bind first resets every view
 * to one base style, then switches on step.status to override text, visibility, selection state,
 * background and colours. Because holders are recycled, this reset keeps one step's styling from
 * carrying over to the next row drawn in the same holder. The divider on the right is hidden for
 * the last item only.
 */
package com.belnelin.ddtb.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.landario.common_dealer.base.BaseVH;
import com.landario.common_dealer.utils.TextHelper;
import com.belnelin.ddtb.R;
import com.belnelin.ddtb.base.BaseRcAdapter;
import com.belnelin.ddtb.entity.TaskUploadStepEntity;

public class TaskMoreDayAdapter extends BaseRcAdapter<TaskUploadStepEntity> {
    public TaskMoreDayAdapter(Activity activity) {
        super(activity);
    }

    /**
     * Holders built by the base adapter for other view types are bound by it. Only DataViewHolder
     * rows read datas here.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof DataViewHolder) {
            DataViewHolder dataViewHolder = (DataViewHolder) holder;
            dataViewHolder.bind(datas.get(position), position);
        } else {
            super.onBindViewHolder(holder, position);
        }

    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Four view types share the same layout. A new type that should render a step must be
        // added to this check, or it falls through to the base adapter.
        if (viewType == 0 || viewType == 27 ||
                viewType == 28 || viewType == 26) {
            View view = inflater.inflate(R.layout.item_task_more_one, parent, false);
            DataViewHolder dataViewHolder = new DataViewHolder(view);
            return dataViewHolder;
        } else {
            return super.onCreateViewHolder(parent, viewType);
        }

    }

    public class DataViewHolder extends BaseVH {
        private LinearLayout llBg;
        private TextView tvTime, tvPrize, tvYuan, tvStatus,tvCard;
        private ImageView imgStatus;
        private View viewRight;
        /**
         * Entity from the current bind, overwritten each time the holder is reused.
         */
        private TaskUploadStepEntity step;


        /**
         * Views are looked up once here and cached in fields, so bind does no findViewById work
         * per row.
         */
        public DataViewHolder(@NonNull View itemView) {
            super(itemView);
            llBg = itemView.findViewById(R.id.ll_bg);
            tvTime = itemView.findViewById(R.id.tv_time);
            tvPrize = itemView.findViewById(R.id.tv_prize);
            tvYuan = itemView.findViewById(R.id.tv_yuan);
            imgStatus = itemView.findViewById(R.id.img_status);
            tvStatus = itemView.findViewById(R.id.tv_status);
            viewRight = itemView.findViewById(R.id.view_right);
            tvCard = itemView.findViewById(R.id.tv_crad);
        }



        @Override
        public void bind(Object data, int position) {
            if (data != null) {
                // Only the final item drops the trailing divider, e.g. with 4 steps only position
                // 3 hides viewRight.
                if (position == datas.size() - 1) {
                    viewRight.setVisibility(View.GONE);
                } else {
                    viewRight.setVisibility(View.VISIBLE);
                }
                step = (TaskUploadStepEntity) data;

                // stepTime is applied only when TextHelper.isNotEmptyOrZero accepts it. Otherwise
                // tvTime is cleared.
                if (TextHelper.isNotEmptyOrZero(step.stepTime)){
                    tvTime.setText(step.stepTime);
                } else {
                    tvTime.setText("");
                }

                // Baseline for every status: label shown, icon hidden, grey text, finished
                // background, time shown, card line hidden, and a price from reward alone. The
                // cases below change only what differs from this.
                tvStatus.setVisibility(View.VISIBLE);
                imgStatus.setVisibility(View.GONE);
                tvYuan.setTextColor(activity.getResources().getColor(R.color.commen_494c5c));
                tvPrize.setTextColor(activity.getResources().getColor(R.color.commen_494c5c));
                llBg.setBackgroundResource(R.mipmap.img_hunhe_taxt_yiwan);
                tvTime.setTextColor(activity.getResources().getColor(R.color.commen_838188));
                tvPrize.setText(TextHelper.formatMoney(step.reward, 2));
                tvTime.setVisibility(View.VISIBLE);
                tvCard.setVisibility(View.GONE);
                // Statuses -2 and -1 and the default case hide the text label and show the icon
                // selected. Status 1 shows the icon unselected. Statuses 2, 3 and 4 keep the text
                // label and hide the icon.
                switch (step.status) {

                    // The label text is set even though the label is then hidden, so the selected
                    // icon is what this row shows.
                    case -2:
                        //未通过
                        tvStatus.setText("未通过");
                        tvStatus.setVisibility(View.GONE);
                        imgStatus.setVisibility(View.VISIBLE);
                        imgStatus.setSelected(true);
                        break;
                    case -1:
                        //已失败
                        tvStatus.setText("已失败");
                        tvStatus.setVisibility(View.GONE);
                        imgStatus.setVisibility(View.VISIBLE);
                        imgStatus.setSelected(true);
                        tvStatus.setSelected(false);
                        break;
                    case 1://已完成
                        tvStatus.setText("已完成");
                        tvStatus.setVisibility(View.GONE);
                        imgStatus.setVisibility(View.VISIBLE);
                        imgStatus.setSelected(false);
                        // A completed step adds cardMoney to the price, e.g. reward 3 and
                        // cardMoney 2 give formatMoney(5, 2). The colour and background lines
                        // repeat the baseline values.
                        tvPrize.setText(TextHelper.formatMoney(step.reward+step.cardMoney, 2));
                        tvYuan.setTextColor(activity.getResources().getColor(R.color.commen_494c5c));
                        tvPrize.setTextColor(activity.getResources().getColor(R.color.commen_494c5c));
                        llBg.setBackgroundResource(R.mipmap.img_hunhe_taxt_yiwan);
                        tvTime.setTextColor(activity.getResources().getColor(R.color.commen_838188));


                        break;
                    // Only the background and the unselected label state differ from the baseline.
                    // The price stays reward alone, without cardMoney.
                    case 2://未完成
                        tvStatus.setSelected(false);
                        tvStatus.setText("待完成");

                        tvStatus.setVisibility(View.VISIBLE);
                        imgStatus.setVisibility(View.GONE);
                        //待完成
                        llBg.setBackgroundResource(R.mipmap.img_hunhe_taxt_daiwan);

                        break;
                    case 3://待完成
                        // A positive cardMoney swaps the time for the card line. The amount is
                        // appended by plain Java string conversion, not formatMoney. Zero or a
                        // negative amount keeps the time shown instead.
                        if(step.cardMoney > 0){
                            tvCard.setVisibility(View.VISIBLE);
                            tvTime.setVisibility(View.GONE);
                            tvCard.setText("奖励卡已+"+step.cardMoney);
                        }else{
                            tvTime.setVisibility(View.VISIBLE);
                            tvCard.setVisibility(View.GONE);
                        }

                        tvStatus.setText("待完成");
                        tvStatus.setVisibility(View.VISIBLE);
                        imgStatus.setVisibility(View.GONE);
                        tvStatus.setSelected(true);
                        // In-progress steps include cardMoney in the price and use white text on
                        // the ing background.
                        tvPrize.setText(TextHelper.formatMoney(step.reward+step.cardMoney, 2));
                        tvYuan.setTextColor(activity.getResources().getColor(R.color.white));
                        tvPrize.setTextColor(activity.getResources().getColor(R.color.white));
                        llBg.setBackgroundResource(R.mipmap.img_hunhe_task_ing);
                        tvTime.setTextColor(activity.getResources().getColor(R.color.white));
                        break;
                    // Styled the same as status 3. Only the label text differs.
                    case 4://审核中
                        if(step.cardMoney > 0){
                            tvCard.setVisibility(View.VISIBLE);
                            tvTime.setVisibility(View.GONE);
                            tvCard.setText("奖励卡已+"+step.cardMoney);
                        }else{
                            tvTime.setVisibility(View.VISIBLE);
                            tvCard.setVisibility(View.GONE);
                        }
                        tvStatus.setText("审核中");
                        tvStatus.setVisibility(View.VISIBLE);
                        imgStatus.setVisibility(View.GONE);
                        tvStatus.setSelected(true);
                        tvPrize.setText(TextHelper.formatMoney(step.reward+step.cardMoney, 2));
                        tvYuan.setTextColor(activity.getResources().getColor(R.color.white));
                        tvPrize.setTextColor(activity.getResources().getColor(R.color.white));
                        llBg.setBackgroundResource(R.mipmap.img_hunhe_task_ing);
                        tvTime.setTextColor(activity.getResources().getColor(R.color.white));
                        break;
                    // Every status not listed above, including 0, lands here. The card line is
                    // hidden and the icon is shown selected.
                    default://已失效
                        tvCard.setVisibility(View.GONE);
                        tvStatus.setText("已失效");
                        tvStatus.setVisibility(View.GONE);
                        imgStatus.setVisibility(View.VISIBLE);
                        imgStatus.setSelected(true);
                        break;
                }
            }
        }

        @Override
        public void onClick(View v) {
        }
    }
}
