/*
 * Shows the task category list: plain category rows with unread counts and a selection highlight,
 * plus two image entries for view types 20 and 45 that jump elsewhere instead of selecting a
 * category. Selection is stored in each TaskCateEntity's selected flag. selectType rewrites those
 * flags and asks RecyclerView to rebind the old and new rows, and onBindViewHolder reads the flag
 * back. Taps on a plain row pass its typeId to the OnItemClickListener given at construction.
 */
package com.belnelin.ddtb.adapter;

import android.app.Activity;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.landario.common_dealer.util.FrescoImageLoader;
import com.landario.common_dealer.utils.CallerLogUtils;
import com.umeng.analytics.MobclickAgent;
import com.belnelin.ddtb.R;
import com.belnelin.ddtb.base.BaseRcAdapter;
import com.belnelin.ddtb.entity.TaskCateEntity;
import com.belnelin.ddtb.manager.JumpManager;
import com.belnelin.ddtb.manager.TaskDataManager;

public class TaskCateAdapter extends BaseRcAdapter<TaskCateEntity> {
    private OnItemClickListener listener;
    /**
     * Index of the row last marked selected by selectType; -1 before any selection.
     */
    private int selectedPosition = -1;

    public TaskCateAdapter(Activity activity, OnItemClickListener listener) {
        super(activity);
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // View type 0 is a plain category row, 20 and 45 the two image entries; views are looked
        // up once here and cached on the holder.
        if (viewType == 0) {
            View view = inflater.inflate(R.layout.item_task_cate, parent, false);
            DataViewHolder holder = new DataViewHolder(view);
            holder.rootView = view.findViewById(R.id.v_root);
            holder.titleView = view.findViewById(R.id.tv_text);
            holder.newBadge = view.findViewById(R.id.iv_new);
            return holder;
        } else if (viewType == 20) {
            View view = inflater.inflate(R.layout.item_task_shangjingsai, parent, false);
            DataShangjinsaiHolder holder = new DataShangjinsaiHolder(view);
            holder.rootView = view.findViewById(R.id.re_jingcai);
            holder.imageView = view.findViewById(R.id.img_jingcaibang);
            return holder;
        } else if (viewType == 45) {
            View view = inflater.inflate(R.layout.item_task_chongdingsai, parent, false);
            DataChongDingSaiHolder holder = new DataChongDingSaiHolder(view);
            holder.rootView = view.findViewById(R.id.re_chongdingsai);
            holder.imageView = view.findViewById(R.id.img_chongdingsai);
            return holder;
        } else {
            return super.onCreateViewHolder(parent, viewType);
        }
    }

    /**
     * Refreshes the previously selected row, then marks the row whose typeId matches and clears
     * all others. Rebinding happens in a later layout pass, so the old row already sees selected
     * set to false. If several rows share typeId, the last one becomes selectedPosition.
     */
    public void selectType(int typeId) {
        if (selectedPosition > -1) {
            notifyItemChanged(selectedPosition);
        }
        int pos = -1;
        for (int i = 0; i < datas.size(); i++) {
            if (datas.get(i).typeId == typeId) {
                selectedPosition = i;
                datas.get(selectedPosition).selected = true;
                pos = selectedPosition;
            } else {
                datas.get(i).selected = false;
            }
        }
        notifyItemChanged(pos);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof DataViewHolder) {
            DataViewHolder holder1 = (DataViewHolder) holder;
            final TaskCateEntity entity = datas.get(position);
            // A positive unReadCount formats the name with the count through str_unread_format and
            // shows the new badge; zero or less shows the name alone.
            if (entity.unReadCount > 0) {
                holder1.titleView.setText(String.format(activity.getResources().getString(R.string.str_unread_format),
                        entity.typeName, entity.unReadCount));
                holder1.newBadge.setVisibility(View.VISIBLE);
            } else {
                holder1.titleView.setText(entity.typeName);
                holder1.newBadge.setVisibility(View.GONE);
            }
            holder1.rootView.setSelected(entity.selected);
            // Selected rows also get fake-bold text.
            TaskDataManager.getInstance().setFakeBold(holder1.titleView, entity.selected);
            // The first row uses the background with the rounded top-left corner; all others use
            // the plain one.
            if (position == 0) {
                holder1.rootView.setBackgroundResource(R.drawable.bg_select_round_topleft_white_trans);
            } else {
                holder1.rootView.setBackgroundResource(R.drawable.bg_select_color_white_trans);
            }
            // The listener gets the entity's typeId rather than the adapter position.
            holder1.rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(v, entity.typeId);
                }
            });
        } else if (holder instanceof DataShangjinsaiHolder) {
            DataShangjinsaiHolder holder1 = (DataShangjinsaiHolder) holder;
            TaskCateEntity entity = datas.get(position);
            // typeName holds '|'-separated parts: the image URL first, the jump data at index 3
            String[] textArr = entity.typeName.split("\\|");
            // Part 0 is loaded as the image URI; the split is repeated at click time rather than
            // stored.
            FrescoImageLoader.loadImage(holder1.imageView, Uri.parse(textArr[0]));
            holder1.rootView.setOnClickListener(v -> onShangjinsaiClick(entity, v));
        } else if (holder instanceof DataChongDingSaiHolder) {
            DataChongDingSaiHolder holder1 = (DataChongDingSaiHolder) holder;
            // This entry always shows the bundled icon and reads nothing from its entity.
            holder1.imageView.setImageResource(R.mipmap.ic_zhuan_chong);
            holder1.rootView.setOnClickListener(this::onChongDingSaiClick);
        } else {
            super.onBindViewHolder(holder, position);
        }
    }

    private void onChongDingSaiClick(View view) {
        JumpManager.getInstance().openCplGame(activity);
    }

    /**
     * Records an analytics event and a log line, then hands part 3 of typeName to handleJumpJson
     * with an empty second argument.
     */
    private void onShangjinsaiClick(TaskCateEntity entity, View view) {
        MobclickAgent.onEvent(activity, "sp_cpl_task_list_shaungjinsai");
        CallerLogUtils.logError("cpl位置list赏金赛", "赏金赛");
        String[] textArr = entity.typeName.split("\\|");
        JumpManager.getInstance().handleJumpJson(activity, textArr[3], "");
    }

    /**
     * Holders keep the views found in onCreateViewHolder, so binding does no lookups.
     */
    public class DataViewHolder extends RecyclerView.ViewHolder {
        private View rootView;
        private TextView titleView;
        private ImageView newBadge;

        public DataViewHolder(View view) {
            super(view);
        }
    }

    public class DataShangjinsaiHolder extends RecyclerView.ViewHolder {
        private View rootView;
        private SimpleDraweeView imageView;

        public DataShangjinsaiHolder(View view) {
            super(view);
        }
    }

    public class DataChongDingSaiHolder extends RecyclerView.ViewHolder {
        private View rootView;
        private SimpleDraweeView imageView;

        public DataChongDingSaiHolder(View view) {
            super(view);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int categoryId);
    }
}
