/*
 * Renders the invited-user list from one list of InviteApprenticeEntity, mixing data rows with a
 * valid-count header, a plain header, a footer, a no-data row and a search row. onCreateViewHolder
 * maps type codes 0 and 48 to 52 to bindings and holders. onBindViewHolder then dispatches on
 * holder class, passing datas.get(position) to each, so datas needs an element at every position,
 * header and placeholder rows included. Keywords flow from the search row to the
 * KeywordSearchListener, and taps on a row's confirm label go to the ApprenticeActionListener, so
 * both must be set before those events. Unhandled holders and types fall back to BaseRcAdapter.
 */
package com.belnelin.ddtb.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.landario.common_dealer.utils.DateUtils;
import com.landario.common_dealer.utils.InputToastHelper;
import com.landario.common_dealer.utils.CallerLogUtils;
import com.landario.common_dealer.utils.TextHelper;
import com.belnelin.ddtb.base.BaseRcAdapter;
import com.belnelin.ddtb.databinding.ItemNoDataBinding;
import com.belnelin.ddtb.databinding.ItemTotalDiscipleBinding;
import com.belnelin.ddtb.databinding.ItemTotalDiscipleBottomBinding;
import com.belnelin.ddtb.databinding.ItemTotalDiscipleHeadBinding;
import com.belnelin.ddtb.databinding.ItemTotalDiscipleInviteNumHeaderBinding;
import com.belnelin.ddtb.databinding.ItemTotalDiscipleSearchBinding;
import com.belnelin.ddtb.entity.InviteApprenticeEntity;
import com.belnelin.ddtb.widget.SearchInviteView;

public class TotalDiscipleAdapter extends BaseRcAdapter<InviteApprenticeEntity> {

    /**
     * Receives the keyword entered in the search row; the adapter forwards it unchanged.
     */
    public interface KeywordSearchListener {
        void onKeywordSearch(String keyword);
    }

    private KeywordSearchListener searchListener;

    /**
     * Search widget of the most recently created search holder, reassigned in that holder's
     * constructor; clearSearchInput acts on that instance and does nothing until one exists.
     */
    private SearchInviteView searchView;

    public void clearSearchInput() {
        if (searchView != null) {
            searchView.clearInput();
        }
    }

    public void setSearchListener(KeywordSearchListener searchListener) {
        this.searchListener = searchListener;
    }

    /**
     * Called for taps on a data row's confirm label; which method fires depends on whether
     * confirmFlag is zero.
     */
    public interface ApprenticeActionListener {
        void onUnconfirmedClick(int position, InviteApprenticeEntity entity);

        void onConfirmedClick(int position, InviteApprenticeEntity entity);
    }

    private ApprenticeActionListener actionListener;


    public void setActionListener(ApprenticeActionListener actionListener) {
        this.actionListener = actionListener;
    }

    public TotalDiscipleAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Holders are told apart by class, not by view type, so a new holder class needs a branch
        // here as well as in onCreateViewHolder.
        if (holder instanceof DataViewHolder) {
            ((DataViewHolder) holder).bind(datas.get(position), position);
        } else if (holder instanceof InviteNumHeadHolder) {
            ((InviteNumHeadHolder) holder).bind(datas.get(position), position);
        } else if (holder instanceof TotalDiscipleHeadHolder) {
            ((TotalDiscipleHeadHolder) holder).bind(datas.get(position), position);
        } else if (holder instanceof TotalDiscipleNoDataHolder) {
            ((TotalDiscipleNoDataHolder) holder).bind(datas.get(position), position);
        } else if (holder instanceof TotalDiscipleBottomHolder) {
            ((TotalDiscipleBottomHolder) holder).bind(datas.get(position), position);
        }else if (holder instanceof TotalDiscipleSearchHolder) {
            ((TotalDiscipleSearchHolder) holder).bind(datas.get(position), position);
        } else {
            super.onBindViewHolder(holder, position);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // These codes must match the type reported for each position; any code not listed is
        // handed to BaseRcAdapter.
        if (viewType == 0) {
            ItemTotalDiscipleBinding binding = ItemTotalDiscipleBinding.inflate(inflater, parent, false);
            return new DataViewHolder(binding);
        } else if (viewType == 50) {
            ItemNoDataBinding binding = ItemNoDataBinding.inflate(inflater, parent, false);
            return new TotalDiscipleNoDataHolder(binding);
        } else if (viewType == 51) {
            ItemTotalDiscipleInviteNumHeaderBinding binding = ItemTotalDiscipleInviteNumHeaderBinding.inflate(inflater, parent, false);
            return new InviteNumHeadHolder(binding);
        } else if (viewType == 48) {
            ItemTotalDiscipleHeadBinding binding = ItemTotalDiscipleHeadBinding.inflate(inflater, parent, false);
            return new TotalDiscipleHeadHolder(binding);
        } else if (viewType == 49) {
            ItemTotalDiscipleBottomBinding binding = ItemTotalDiscipleBottomBinding.inflate(inflater, parent, false);
            return new TotalDiscipleBottomHolder(binding);
        } else if (viewType == 52) {
            ItemTotalDiscipleSearchBinding binding = ItemTotalDiscipleSearchBinding.inflate(inflater, parent, false);
            return new TotalDiscipleSearchHolder(binding);
        }

        return super.onCreateViewHolder(parent, viewType);
    }

    public class TotalDiscipleSearchHolder extends RecyclerView.ViewHolder {

        public TotalDiscipleSearchHolder(ItemTotalDiscipleSearchBinding itemView) {
            super(itemView.getRoot());
            // Keeping the widget on the adapter lets clearSearchInput reach it from outside the
            // holder.
            searchView = itemView.searchView;
            searchView.setOnKeywordSearchListener(TotalDiscipleSearchHolder.this::onKeywordSearch);
        }

        private void onKeywordSearch(String keyword) {
            // Assumes setSearchListener has already been called.
            searchListener.onKeywordSearch(keyword);
        }

        public void bind(InviteApprenticeEntity entity, int position) {

        }
    }

    public class TotalDiscipleNoDataHolder extends RecyclerView.ViewHolder {

        public TotalDiscipleNoDataHolder(ItemNoDataBinding itemView) {
            super(itemView.getRoot());
            // Tapping the no-data text closes the host activity.
            itemView.text.setOnClickListener(this::onFinishClick);
        }

        private void onFinishClick(View view) {
            activity.finish();
        }

        public void bind(InviteApprenticeEntity entity, int position) {

        }

    }

    public class TotalDiscipleHeadHolder extends RecyclerView.ViewHolder {

        public TotalDiscipleHeadHolder(ItemTotalDiscipleHeadBinding itemView) {
            super(itemView.getRoot());
        }

        public void bind(InviteApprenticeEntity entity, int position) {

        }

    }

    public class TotalDiscipleBottomHolder extends RecyclerView.ViewHolder {

        public TotalDiscipleBottomHolder(ItemTotalDiscipleBottomBinding itemView) {
            super(itemView.getRoot());
        }

        public void bind(InviteApprenticeEntity entity, int position) {

        }
    }

    public class InviteNumHeadHolder extends RecyclerView.ViewHolder {
        ItemTotalDiscipleInviteNumHeaderBinding binding;

        public InviteNumHeadHolder(ItemTotalDiscipleInviteNumHeaderBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
            // The header only shows a count, so a tap just shows a toast explaining that the valid
            // count means invited users who did a task, bronze included.
            itemView.getRoot().setOnClickListener(InviteNumHeadHolder::onHeaderClick);

        }

        private static void onHeaderClick(View view) {
            InputToastHelper.showFilteredToast("有效人数：指邀请的徒弟中做了任务的人（含铜牌）");
        }

        @SuppressLint("SetTextI18n")
        public void bind(InviteApprenticeEntity entity, int position) {
            if (entity != null) {
                // Appending an empty string turns validNumAll into text, e.g. 7 becomes "7".
                binding.countText.setText(entity.validNumAll + "");
            }
        }

    }

    public class DataViewHolder extends RecyclerView.ViewHolder {
        /**
         * Holds the entity from the last bind so the click handler acts on the row's current data
         * after recycling.
         */
        InviteApprenticeEntity entity;
        ItemTotalDiscipleBinding binding;

        public DataViewHolder(ItemTotalDiscipleBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }

        /**
         * Assumes setActionListener has been called; confirmFlag 0 routes to onUnconfirmedClick,
         * and any other value routes to onConfirmedClick.
         */
        private void onItemClick(int position, View v) {
            CallerLogUtils.logError("pos=======0",position+"");
            if (entity.confirmFlag == 0) {
                actionListener.onUnconfirmedClick(position, entity);
            } else {
                actionListener.onConfirmedClick(position, entity);
            }
        }


        @SuppressLint("SetTextI18n")
        public void bind(InviteApprenticeEntity entity, int position) {
            if (entity != null) {
                this.entity = entity;
                binding.userIdText.setText(entity.sonUserId + "");
                binding.nicknameText.setText(entity.nickName);
                // Income is shown raw after a plus sign with a yuan suffix, e.g. totalIncome 12.5
                // gives "+12.5元".
                binding.moneyText.setText("+" + entity.totalIncome + "元");
                binding.timeText.setText(DateUtils.formatDotMonthDayTime(entity.createTime));
                // Zero shows the unconfirmed label unselected; any other value is shown as a count
                // in the selected state, e.g. confirmFlag 3 gives "已确认3次".
                if (entity.confirmFlag == 0) {
                    binding.sureText.setText("未确认");
                    binding.sureText.setSelected(false);
                } else {
                    binding.sureText.setText("已确认" + entity.confirmFlag + "次");
                    binding.sureText.setSelected(true);
                }

                // The listener is reinstalled on every bind so the captured position matches the
                // row now shown.
                binding.sureText.setOnClickListener(v -> onItemClick(position, v));
                // The risk banner is hidden explicitly when there is no comment, so a recycled row
                // does not keep another user's warning.
                if (TextHelper.isNotEmptyOrZero(entity.dangerComment)) {
                    binding.dangerLayout.setVisibility(View.VISIBLE);
                    binding.accountStateText.setText(entity.dangerComment);
                } else {
                    binding.dangerLayout.setVisibility(View.GONE);
                }
                // The divider is hidden on the final row only; with 10 items, position 9 gets GONE
                // and positions 0 to 8 get VISIBLE.
                binding.bottomView.setVisibility(position == datas.size() - 1 ? View.GONE : View.VISIBLE);
                binding.taskJinText.setText(entity.goldNum + "");
            }
        }
    }

    /**
     * The position itself serves as the id, so a row's id changes whenever items are inserted or
     * removed before it.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }
}
