/*
 * Binds a strip of tasks where data rows (view type 0) show logo, title and next-step money, and
 * an optional view type 22 header shows today's prize; other types go to BaseRcAdapter. Data rows
 * are drawn as one joined card. onBindViewHolder picks a left-rounded, plain white, right-rounded
 * or fully rounded background for each row and toggles its divider. The choice depends on the
 * row's position, the list size and the view type of the first item. Clicking a row opens the task
 * detail through JumpManager with a tag built from adId.
 */
package com.belnelin.ddtb.adapter;

import android.app.Activity;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.landario.common_dealer.util.FrescoImageLoader;
import com.landario.common_dealer.utils.TextHelper;
import com.belnelin.ddtb.R;
import com.belnelin.ddtb.base.BaseRcAdapter;
import com.belnelin.ddtb.entity.TaskEntity;
import com.belnelin.ddtb.manager.JumpManager;

public class TaskDoingTopAdapter extends BaseRcAdapter<TaskEntity> {
    public TaskDoingTopAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        if (viewType == 0) {
            View view = inflater.inflate(R.layout.item_task_top, parent, false);
            DataViewHolder dataViewHolder = new DataViewHolder(view);
            dataViewHolder.rootView = view.findViewById(R.id.v_root);
            dataViewHolder.faceView = view.findViewById(R.id.iv_face);
            dataViewHolder.titleText = view.findViewById(R.id.tv_title);
            dataViewHolder.moreMoneyText = view.findViewById(R.id.tv_more_money);
            dataViewHolder.lineView = view.findViewById(R.id.view_line);
            holder = dataViewHolder;
        } else if (viewType == 22) {
            View view = inflater.inflate(R.layout.item_task_top_today, parent, false);
            DataTopHolder topHolder = new DataTopHolder(view);
            topHolder.rootView = view.findViewById(R.id.v_root);
            topHolder.prizeText = view.findViewById(R.id.tv_prize);
            holder = topHolder;
        } else {
            holder = super.onCreateViewHolder(parent, viewType);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof DataViewHolder) {
            DataViewHolder viewHolder = (DataViewHolder)holder;
            final TaskEntity taskEntity = datas.get(position);

            viewHolder.titleText.setText(taskEntity.title);
            // The logo is loaded only when TextHelper.isNotEmptyOrZero accepts it, so an empty
            // logo never reaches Uri.parse.
            if (TextHelper.isNotEmptyOrZero(taskEntity.logo)) {
                FrescoImageLoader.loadImage(viewHolder.faceView, Uri.parse(taskEntity.logo));
            }

            // Shows "+", then nextStepMoney formatted to 2 decimals, then the yuan sign, e.g. 1.5
            // formatted with two decimals between "+" and "元".
            viewHolder.moreMoneyText.setText("+" + TextHelper.formatMoney(taskEntity.nextStepMoney, 2) + "元");

            viewHolder.rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tag uses a prefix distinct from the one TaskDoingAdapter rows use; it is
                    // stored on the clicked view and passed to openTaskDetailByAd.
                    String currentPageTag = "task_doing_item_top_" + taskEntity.adId;
                    v.setTag(currentPageTag);
                    JumpManager.getInstance().openTaskDetailByAd(activity, taskEntity, currentPageTag);
                }
            });

            // 边框处理
            viewHolder.lineView.setVisibility(View.VISIBLE);
            // The divider was just reset to visible because holders are recycled; the branches
            // below hide it only where the card ends. Position 0 is the first data row: it gets
            // left corners if more rows follow, or all corners and no divider if it is alone.
            if (position == 0) {
                if (getDatas().size() > 1) {
                    viewHolder.rootView.setBackgroundResource(R.drawable.bg_round_left_ffffff_r4);
                } else {
                    viewHolder.rootView.setBackgroundResource(R.drawable.bg_round_round_ffffff_r4);
                    viewHolder.lineView.setVisibility(View.GONE);
                }
            } else if (position == 1) {
                // Row 1's role depends on item 0. If item 0 is a data row (type 0), row 1
                // continues the card as a white middle or, with exactly two items, as the right
                // end. Otherwise item 0 is a header and row 1 starts the card, left-rounded, or
                // fully rounded when it is the only data row. E.g. header plus 3 rows (size 4):
                // row 1 left, row 2 white, row 3 right.
                int headType = getDatas().get(0).viewType;
                if (headType == 0) {
                    if (getDatas().size() > 2) {
                        viewHolder.rootView.setBackgroundResource(R.color.white);
                    } else {
                        viewHolder.rootView.setBackgroundResource(R.drawable.bg_round_right_ffffff_r4);
                        viewHolder.lineView.setVisibility(View.GONE);
                    }
                } else {
                    if (getDatas().size() > 2) {
                        viewHolder.rootView.setBackgroundResource(R.drawable.bg_round_left_ffffff_r4);
                    } else {
                        viewHolder.rootView.setBackgroundResource(R.drawable.bg_round_round_ffffff_r4);
                        viewHolder.lineView.setVisibility(View.GONE);
                    }
                }
            } else if (position == getDatas().size() - 1) {
                viewHolder.rootView.setBackgroundResource(R.drawable.bg_round_right_ffffff_r4);
                viewHolder.lineView.setVisibility(View.GONE);
            } else {
                viewHolder.rootView.setBackgroundResource(R.color.white);
            }


        } else if (holder instanceof DataTopHolder) {
            DataTopHolder viewHolder = (DataTopHolder)holder;
            TaskEntity taskEntity = datas.get(position);

            // A prize that isNotEmptyOrZero rejects is shown as "+0".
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
     * Holder for view type 0 rows; its fields are set in onCreateViewHolder.
     */
    public class DataViewHolder extends RecyclerView.ViewHolder {
        private View rootView;
        private SimpleDraweeView faceView;
        private TextView titleText;
        private TextView moreMoneyText;
        private View lineView;

        public DataViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Holder for the view type 22 header, which shows only the prize text and gets no click
     * handler here.
     */
    public class DataTopHolder extends RecyclerView.ViewHolder {
        private View rootView;
        private TextView prizeText;

        public DataTopHolder(View itemView) {
            super(itemView);
        }
    }

}
