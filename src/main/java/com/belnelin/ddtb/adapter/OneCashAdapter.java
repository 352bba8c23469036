/*
 * Draws a chain of OneCashItemEntity steps joined by line segments. Each step's dot, status text
 * and image depend only on whether status is 1. The left and right segments take their colour from
 * this item and the previous one, so consecutive completed steps form one unbroken red line. View
 * type 0 uses the local layout and holder, and any other type is delegated to BaseRcAdapter. A tap
 * either opens the task dialog or opens the invite flow and finishes the activity, depending on
 * the constructor's type.
 */
package com.belnelin.ddtb.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.landario.common_dealer.util.FrescoImageLoader;
import com.landario.common_dealer.utils.ScreenUtils;
import com.landario.common_dealer.utils.SpUtils;
import com.belnelin.ddtb.R;
import com.belnelin.ddtb.base.BaseRcAdapter;
import com.belnelin.ddtb.entity.OneCashItemEntity;
import com.belnelin.ddtb.manager.JumpManager;

/**
 * 提现进度
 */
public class OneCashAdapter extends BaseRcAdapter<OneCashItemEntity> {
    /**
     * 0 selects the task-dialog click behaviour; any other value selects the invite behaviour.
     */
    private int type;

    public OneCashAdapter(Activity activity, int type) {
        super(activity);
        this.type = type;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof DataViewHolder) {
            DataViewHolder viewHolder = (DataViewHolder) holder;
            final OneCashItemEntity entity = datas.get(position);
            //状态
            viewHolder.dotView.setSelected(entity.status == 1);
            // money is shown only for status 1; every other status gets the fixed prompt text
            // instead.
            viewHolder.statusText.setText(entity.status == 1 ? entity.money : "点击完成");
            //logo
            if (entity.status != 1) {
                // Steps that are not done show a bundled locked image, so entity.url is parsed
                // only for status 1.
                FrescoImageLoader.loadImage(viewHolder.imageView, ScreenUtils.getResourceUri(activity, R.mipmap.img_locked));
            } else {
                FrescoImageLoader.loadImage(viewHolder.imageView, Uri.parse(entity.url));
            }
            //线段显示状态
            int redNumberColor = Color.parseColor("#fc3c35");
            int grayNumberColor = Color.parseColor("#e2e2e2");
            // The first step hides its left segment and the last step hides its right one, so the
            // chain has no loose ends.
            viewHolder.lineLeft.setVisibility(position == 0 ? View.INVISIBLE : View.VISIBLE);
            viewHolder.lineRight.setVisibility(position == getItemCount() - 1 ? View.INVISIBLE : View.VISIBLE);
            // The left segment is red if this step or the previous one is done. For statuses
            // [1,0,0], item 1 gets a red left and gray right segment, and item 2 is gray on both
            // sides. The position > 0 test keeps getItem from being called with -1.
            viewHolder.lineLeft.setBackgroundColor(entity.status == 1 || (position > 0 && getItem(position - 1).status == 1) ? redNumberColor : grayNumberColor);
            // The right segment depends only on this step's own status.
            viewHolder.lineRight.setBackgroundColor(entity.status == 1 ? redNumberColor : grayNumberColor);
            viewHolder.rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (type == 0) {
                        // The dialog opens only when the stored "is_cpl" value is not 1 and this
                        // step is not done; otherwise the tap does nothing.
                        if (SpUtils.getInstance().getInt("is_cpl", 0) != 1 && entity.status != 1) {
                            JumpManager.getInstance().openTaskDialog(activity);
                        }
                    } else {
                        // In the invite mode every step behaves the same, whatever its status, and
                        // the current activity is closed afterwards.
                        JumpManager.getInstance().checkAndOpenInvite(activity);
                        activity.finish();
                    }
                }
            });
        } else
            super.onBindViewHolder(holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            // inflater is inherited from BaseRcAdapter.
            View itemView = inflater.inflate(R.layout.item_onecash, parent, false);
            DataViewHolder holder = new DataViewHolder(itemView);
            holder.rootView = itemView.findViewById(R.id.v_root);
            holder.lineLeft = itemView.findViewById(R.id.v_line_left);
            holder.lineRight = itemView.findViewById(R.id.v_line_right);
            holder.statusText = (TextView) itemView.findViewById(R.id.tv_status);
            holder.dotView = (ImageView) itemView.findViewById(R.id.iv_dot);
            holder.imageView = (SimpleDraweeView) itemView.findViewById(R.id.iv_img);
            holder.moneyText = (TextView) itemView.findViewById(R.id.tv_money);
            return holder;
        } else {
            return super.onCreateViewHolder(parent, viewType);
        }
    }

    public class DataViewHolder extends RecyclerView.ViewHolder {
        private View rootView;
        private View lineLeft;
        private View lineRight;
        private TextView statusText;
        private TextView moneyText;
        private ImageView dotView;
        private SimpleDraweeView imageView;

        public DataViewHolder(View itemView) {
            super(itemView);
        }
    }
}
