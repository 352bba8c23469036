/*
 * Renders the steps shown in a task dialog. Each row has a description prefixed by a two-character
 * medal or task label, which is passed with an icon to createImageClickSpan. A step whose showThis
 * is 1 is drawn in bold. The reward is shown with a 元 suffix, and the today label is always
 * hidden.
 */
package com.belnelin.ddtb.adapter;

import android.app.Activity;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.landario.common_dealer.utils.TextHelper;
import com.belnelin.ddtb.R;
import com.belnelin.ddtb.base.BaseRcAdapter;
import com.belnelin.ddtb.entity.TaskDialogStep;

public class TaskDialogAdapter extends BaseRcAdapter<TaskDialogStep> {
    /**
     * stepText is shared by every holder and rewritten on each bind; it is only read within that
     * same bind.
     */
    private String stepText;

    public TaskDialogAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof DataViewHolder) {
            ((DataViewHolder) holder).bind(datas.get(position), position);
        } else {
            super.onBindViewHolder(holder, position);
        }
    }

    public class DataViewHolder extends RecyclerView.ViewHolder {

        private TextView todayText;
        private TextView descText;
        private TextView moneyText;
        private TaskDialogStep step;

        public DataViewHolder(View view) {
            // The views are looked up once here and reused across binds.
            super(view);
            moneyText = view.findViewById(R.id.tv_money);
            descText = view.findViewById(R.id.tv_des);
            todayText = view.findViewById(R.id.tv_today);
        }

        public void bind(Object item, int position) {
            if (item != null) {
                step = (TaskDialogStep) item;

                SpannableString spannableString;
                // Values 0, 1 and 2 pick the gold, silver or bronze label and icon. Any other
                // value gets the task label with the bronze icon.
                switch (step.stepType) {
                    case 0:
                        stepText = "金牌 " + step.comment;
                        // The span range 0 to 2 covers just the two-character label and leaves out
                        // the following space.
                        spannableString = TextHelper.createImageClickSpan(activity, stepText, 0, 2, R.mipmap.ic_common_dian_jinpai, 0, 0);
                        break;
                    case 1:
                        stepText = "银牌 " + step.comment;
                        spannableString = TextHelper.createImageClickSpan(activity, stepText, 0, 2, R.mipmap.ic_common_dian_yinpai, 0, 0);
                        break;
                    case 2:
                        stepText = "铜牌 " + step.comment;
                        spannableString = TextHelper.createImageClickSpan(activity, stepText, 0, 2, R.mipmap.ic_common_dian_tongpai, 0, 0);
                        break;
                    default:
                        stepText = "任务 " + step.comment;
                        spannableString = TextHelper.createImageClickSpan(activity, stepText, 0, 2, R.mipmap.ic_common_dian_tongpai, 0, 0);
                        break;
                }

                descText.setText(spannableString);
                // Only showThis 1 is bold. Both typefaces are set in each branch so a recycled
                // bold row goes back to normal.
                if (step.showThis == 1) {
                    descText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    moneyText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                } else {
                    descText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    moneyText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                }

                // The reward goes through formatMoney with 2 as its second argument, followed by
                // the 元 suffix.
                moneyText.setText("+" + TextHelper.formatMoney(step.reward, 2) + "元");
                // The today label is hidden on every bind, whatever the step.
                todayText.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // View type 0 inflates the dialog row; any other type is created by the base class.
        if (viewType == 0) {
            View view = inflater.inflate(R.layout.item_task_dialog, parent, false);
            DataViewHolder vh = new DataViewHolder(view);
            return vh;
        }
        return super.onCreateViewHolder(parent, viewType);
    }

}
