/*
 * Shows groups of rush-reward records as one flat list. setData copies the groups into datas and
 * buildRows flattens them into rows: a header row for each group, followed by one row per record.
 * rows drives the item count, the view type and the binding, so datas must only change through
 * setData or rows goes stale. Header rows show a 1-based group number and the title, and record
 * rows show a rank badge, the account and time (or a placeholder) and the reward.
 */
package com.belnelin.ddtb.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.landario.common_dealer.base.BaseVH;
import com.landario.common_dealer.entity.BaseEntity;
import com.landario.common_dealer.utils.DateUtils;
import com.landario.common_dealer.utils.CallerLogUtils;
import com.landario.common_dealer.utils.TextHelper;
import com.belnelin.ddtb.R;
import com.belnelin.ddtb.base.BaseRcAdapter;
import com.belnelin.ddtb.databinding.ItemTaskRewardRushBinding;
import com.belnelin.ddtb.databinding.ItemTaskRewardRushRecordBinding;
import com.belnelin.ddtb.entity.RushRewardEntity;
import com.belnelin.ddtb.entity.RushRewardRecordEntity;

import java.util.ArrayList;
import java.util.List;

public class TaskCplRewardRushAdapter extends BaseRcAdapter<RushRewardEntity> {

    /**
     * The view type depends only on whether a row carries a record index; the two constants just
     * need to differ.
     */
    private static final int TYPE_HEADER = 100;
    private static final int TYPE_RECORD = 101;

    /**
     * rows is the flattened list; each Row points back into datas through groupIndex.
     */
    private final List<Row> rows = new ArrayList<>();

    public TaskCplRewardRushAdapter(Activity activity) {
        super(activity);
    }

    /**
     * Example: group 0 with two records and group 1 with null records gives header(0),
     * record(0,0), record(0,1), header(1), four rows in all. The whole list is then refreshed at
     * once.
     */
    @SuppressLint("NotifyDataSetChanged")
    private void buildRows() {

        rows.clear();
        for (var g = 0; g < datas.size(); g++) {
            var group = datas.get(g);

            // recordIndex -1 marks a header row; it has no record and a count of 0.
            Row headerRow = new Row(g, -1, null, 0);
            rows.add(headerRow);

            // A group whose records are null still gets its header row.
            if (group.records != null) {
                for (var r = 0; r < group.records.size(); r++) {
                    rows.add(new Row(g, r, group.records.get(r), group.records.size()));
                }
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public void setData(List<RushRewardEntity> list) {
        // Clearing first means a null list empties the adapter; the list's elements are copied
        // into datas.
        datas.clear();
        if (list != null) {
            datas.addAll(list);
        }
        buildRows();
    }

    @Override
    public int getItemCount() {
        // The count comes from the flattened rows, not from the number of groups.
        return rows.size();
    }

    @Override
    public int getItemViewType(int position) {
        Row row = rows.get(position);
        // A negative recordIndex, which only header rows have, selects the header type.
        return row.recordIndex < 0 ? TYPE_HEADER : TYPE_RECORD;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        var row = rows.get(position);

        if (holder instanceof HeaderViewHolder header) {
            // The group number is 1-based and the top spacer is hidden above the first group only.
            header.binding.indexText.setText(String.valueOf(row.groupIndex + 1));
            header.binding.topView.setVisibility(row.groupIndex == 0 ? View.GONE : View.VISIBLE);
            header.binding.titleText.setText(datas.get(row.groupIndex).title);
        } else {
            // Any non-header holder is treated as a record holder, relying on onCreateViewHolder
            // making only these two kinds.
            var vh = (RecordViewHolder) holder;
            vh.bindRecord(row);
        }
        // Logs each bound position with its record index, which is -1 for headers.
        CallerLogUtils.logError("数据渲染位置==", position + "==" + row.recordIndex);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every type other than TYPE_HEADER gets a record holder.
        if (viewType == TYPE_HEADER) {
            return new HeaderViewHolder(ItemTaskRewardRushBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        } else {
            return new RecordViewHolder(ItemTaskRewardRushRecordBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }
    }

    // region inner view holders + row model

    private static class HeaderViewHolder extends BaseVH {

        final ItemTaskRewardRushBinding binding;

        HeaderViewHolder(ItemTaskRewardRushBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Does nothing; onBindViewHolder writes into the header binding directly.
         */
        @Override
        public void bind(Object obj, int position) {

        }

        @Override
        public void onClick(View v) {

        }
    }

    /**
     * An inner class so it can reach the adapter's activity when loading the rank drawables.
     */
    private class RecordViewHolder extends BaseVH {

        final ItemTaskRewardRushRecordBinding binding;

        RecordViewHolder(ItemTaskRewardRushRecordBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @SuppressLint("SetTextI18n")
        void bindRecord(Row row) {
            var record = row.record;
            var i = row.recordIndex;
            // Ranking uses the index within the group, so each group restarts its badges. Indexes
            // 0 to 2 get image badges with empty text, and later records show their numeric rank
            // with no background.
            if (i > 2) {
                binding.rantText.setText(String.valueOf(record.rank));
                binding.rantText.setBackground(null);
            } else {
                // Example: index 1 picks the second-place image.
                var resId = (i == 0) ? R.mipmap.ic_task_cpl_no1 : ((i == 1) ? R.mipmap.ic_task_cpl_no2 : R.mipmap.ic_task_cpl_no3);
                binding.rantText.setBackground(ContextCompat.getDrawable(activity, resId));
                binding.rantText.setText("");
            }
            // An account counts only when isNotEmptyOrZero passes and it is not "-"; otherwise a
            // placeholder shows and the time is cleared.
            if (TextHelper.isNotEmptyOrZero(record.accountId) && !"-".equals(record.accountId)) {
                binding.accountText.setText(record.accountId);
                binding.timeText.setText(DateUtils.formatWithPattern(record.getTime, "MM.dd HH:mm"));
            } else {
                binding.accountText.setText("虚位以待");
                binding.timeText.setText("");
            }
            // The reward is concatenated as it stands, with no formatting.
            binding.prizeText.setText("+" + record.mediaUserReward);
        }

        @Override
        public void bind(Object obj, int position) {

        }

        @Override
        public void onClick(View v) {

        }
    }

    /**
     * Each row pairs a group index with a record index inside that group, plus that group's record
     * and record count.
     */
    private static class Row extends BaseEntity {
        final int groupIndex;
        final int recordIndex;
        final RushRewardRecordEntity record;
        final int recordCount;

        Row(int groupIndex, int recordIndex, RushRewardRecordEntity record, int recordCount) {
            this.groupIndex = groupIndex;
            this.recordIndex = recordIndex;
            this.record = record;
            this.recordCount = recordCount;
        }
    }
// endregion

}
