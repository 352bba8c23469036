/*
 * Adapter for the withdrawal amount choices that builds one of two row layouts by view type. Type
 * 0 is the selectable choice row, type 32 is a single promotional row, and other types go to the
 * base adapter. Each row's texts depend on its entity's id, and taps are reported through the
 * ChoiceListener given at construction. Choice rows keep a single selection by clearing every
 * entity's flag before setting the tapped one. Choice rows with an id of zero or below also open
 * the event page after notifying the listener.
 */
package com.cyrilia.task.withdraw.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyrilia.task.R;
import com.cyrilia.task.api.JumpManager;
import com.cyrilia.task.base.BaseRecyclerAdapter;
import com.cyrilia.task.entity.CashChoiseEntity;
import com.cyrilia.task.util.StringUtils;

import org.jetbrains.annotations.NotNull;

public class CashChoiceAdapter extends BaseRecyclerAdapter<CashChoiseEntity> {

    /**
     * Notified of taps from both row kinds. onSingleItemClick checks it for null but
     * onChoiceItemClick does not, so choice rows need it set.
     */
    private ChoiceListener listener;

    public CashChoiceAdapter(Activity activity, ChoiceListener listener) {
        super(activity);
        this.listener = listener;
    }

    /**
     * For a positive id, the selection moves to this row: all flags are cleared, this position is
     * set, and a full rebind repaints every row. For an id of zero or below, no row is marked
     * selected; the listener is told and the event page opens instead.
     */
    private void onChoiceItemClick(CashChoiseEntity cashChoiceData, int position, View v) {
        if (cashChoiceData.id > 0) {
            for (CashChoiseEntity data : dataList) {
                data.setSelected(false);
            }
            // Uses the position captured when the row was bound to pick the entity to select.
            dataList.get(position).setSelected(true);
            notifyDataSetChanged();
            listener.onChoiceSelected(cashChoiceData);
        } else {
            listener.onChoiceSelected(cashChoiceData);
            JumpManager.getInstance().toEventPage(activity);
        }
    }

    /**
     * Single rows have no selection state, so the tap is only forwarded, and nothing happens when
     * no listener was given.
     */
    private void onSingleItemClick(CashChoiseEntity cashChoiceData, View v) {
        if (listener != null) {
            listener.onChoiceSelected(cashChoiceData);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        if (holder instanceof ChoiceViewHolder) {
            ChoiceViewHolder choiceViewHolder = (ChoiceViewHolder)holder;
            final CashChoiseEntity cashChoiceData = dataList.get(position);
            if (null != cashChoiceData) {
                // The description label depends only on the id: 0, 7 and every other value each
                // get their own fixed text.
                if (cashChoiceData.id == 0) {
                    choiceViewHolder.descText.setText("不限次数");
                } else if(cashChoiceData.id == 7){
                    choiceViewHolder.descText.setText("首次提现");
                }else {
                    choiceViewHolder.descText.setText("无门槛");
                }

                choiceViewHolder.moneyText.setText(cashChoiceData.title);

                // Copies the entity's flag onto the layout's selected state. After a tap,
                // notifyDataSetChanged re-applies it to every row.
                choiceViewHolder.contentLayout.setSelected(cashChoiceData.isSelected());
                choiceViewHolder.rootView.setOnClickListener((view) -> {
                    onChoiceItemClick(cashChoiceData, position, view);
                });
                // The tips icon is shown only for id 0.
                choiceViewHolder.tipsIcon.setVisibility(cashChoiceData.id == 0 ? View.VISIBLE : View.GONE);
                // The reward value is joined between a fixed prefix and suffix. The label is
                // hidden when the reward is zero or less.
                choiceViewHolder.returnCashText.setText("返现" + cashChoiceData.firstWithdrawReward + "元");
                choiceViewHolder.returnCashText.setVisibility(cashChoiceData.firstWithdrawReward > 0 ? View.VISIBLE : View.GONE);
            }
        } else if (holder instanceof SingleChoiceViewHolder) {
            SingleChoiceViewHolder singleChoiceViewHolder = (SingleChoiceViewHolder)holder;
            final CashChoiseEntity cashChoiceData = dataList.get(position);
            // The tag is always made visible. For ids other than 0, 9 and 30, none of the three
            // texts is set here, so a reused view keeps the texts it showed before.
            singleChoiceViewHolder.tagText.setVisibility(View.VISIBLE);
            // Id 0 prefers the server-supplied title, subscript and description, and each falls
            // back to its own fixed text when empty.
            if (cashChoiceData.id == 0) {
                if (StringUtils.isNotEmpty(cashChoiceData.title)) {
                    singleChoiceViewHolder.moneyText.setText(cashChoiceData.title);
                } else {
                    singleChoiceViewHolder.moneyText.setText("1元");
                }
                if (StringUtils.isNotEmpty(cashChoiceData.subscript)) {
                    singleChoiceViewHolder.tagText.setText(cashChoiceData.subscript);
                } else {
                    singleChoiceViewHolder.tagText.setText("活动");
                }
                if (StringUtils.isNotEmpty(cashChoiceData.description)) {
                    singleChoiceViewHolder.descText.setText(cashChoiceData.description);
                } else {
                    singleChoiceViewHolder.descText.setText("不限次数");
                }
            } else if (cashChoiceData.id == 9){
                singleChoiceViewHolder.tagText.setText("专属");
                singleChoiceViewHolder.descText.setText("限时活动");
                // derivativeEntity must be present for id 9. Its cash amount goes through %s, so
                // it prints in its own string form followed by the currency unit.
                singleChoiceViewHolder.moneyText.setText(String.format("%s元", cashChoiceData.derivativeEntity.cashAmount));
            } else if(cashChoiceData.id == 30){
                singleChoiceViewHolder.tagText.setText("每日红包");
                singleChoiceViewHolder.descText.setText("入账微信");
                singleChoiceViewHolder.moneyText.setText("0.5元+");
            }
            // Set on every bind so the handler carries the entity the row now shows.
            singleChoiceViewHolder.rootView.setOnClickListener((view) -> {
                onSingleItemClick(cashChoiceData, view);
            });
            singleChoiceViewHolder.returnCashText.setText("返现" + cashChoiceData.firstWithdrawReward + "元");
            singleChoiceViewHolder.returnCashText.setVisibility(cashChoiceData.firstWithdrawReward > 0 ? View.VISIBLE : View.GONE);
        } else {
            super.onBindViewHolder(holder, position);
        }
    }

    @NotNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // View types 0 and 32 select the two layouts. Their views are looked up once here and kept
        // on the holder, so binding needs no lookups.
        if (viewType == 0) {
            View view = inflater.inflate(R.layout.item_cash_choise, parent, false);
            ChoiceViewHolder choiceViewHolder = new ChoiceViewHolder(view);
            choiceViewHolder.contentLayout = view.findViewById(R.id.re_layout);
            choiceViewHolder.descText = view.findViewById(R.id.tv_des);
            choiceViewHolder.rootView = view.findViewById(R.id.v_root);
            choiceViewHolder.moneyText = view.findViewById(R.id.tv_money);
            choiceViewHolder.tipsIcon = view.findViewById(R.id.iv_tips);
            choiceViewHolder.returnCashText = view.findViewById(R.id.tv_return_cash);
            // Amounts are drawn fake-bold through the text paint rather than with a bold font.
            choiceViewHolder.moneyText.getPaint().setFakeBoldText(true);
            return choiceViewHolder;
        } else if (viewType == 32) {
            View view = inflater.inflate(R.layout.item_cash_choise_one, parent, false);
            SingleChoiceViewHolder singleChoiceViewHolder = new SingleChoiceViewHolder(view);
            singleChoiceViewHolder.rootView = view.findViewById(R.id.v_root);
            singleChoiceViewHolder.moneyText = view.findViewById(R.id.tv_money);
            singleChoiceViewHolder.descText = view.findViewById(R.id.tv_des);
            singleChoiceViewHolder.tagText = view.findViewById(R.id.tv_tag);
            singleChoiceViewHolder.returnCashText = view.findViewById(R.id.tv_return_cash);
            singleChoiceViewHolder.moneyText.getPaint().setFakeBoldText(true);
            return singleChoiceViewHolder;
        } else {
            return super.onCreateViewHolder(parent, viewType);
        }
    }


    /**
     * Receives the tapped entity itself. For choice rows with a positive id, the selection flags
     * are already updated when it is called.
     */
    public interface ChoiceListener {
        void onChoiceSelected(CashChoiseEntity cashChoiceData);
    }

    /**
     * Holds the views of a choice row. onCreateViewHolder fills the fields, not the constructor.
     */
    public class ChoiceViewHolder extends RecyclerView.ViewHolder {

        private RelativeLayout contentLayout;
        private TextView descText;
        private View rootView;
        private ImageView tipsIcon;
        private TextView moneyText;
        private TextView returnCashText;

        public ChoiceViewHolder(View itemView) {
            super(itemView);
        }
    }


    /**
     * Holds the views of a single promotional row, filled the same way by onCreateViewHolder.
     */
    public class SingleChoiceViewHolder extends RecyclerView.ViewHolder {
        private View rootView;
        private TextView moneyText;
        private TextView tagText;
        private TextView descText;
        private TextView returnCashText;

        public SingleChoiceViewHolder(View itemView) {
            super(itemView);
        }
    }
}
