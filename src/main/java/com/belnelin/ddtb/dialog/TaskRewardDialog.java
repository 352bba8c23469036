/*
 * Shows the extra reward earned at one step of a task sequence, plus a list of up to three
 * upcoming items starting at that step. The items come from taskSteps when that list is non-empty,
 * otherwise from answers; position indexes into whichever list is used. updateRewardText builds a
 * "VIP / reward card" line from positive amounts. A banner ad is requested when data is bound.
 * Buttons only forward to the listener and do not dismiss the dialog themselves.
 */
package com.belnelin.ddtb.dialog;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.landario.common_dealer.csj.BannerAdManager;
import com.landario.common_dealer.dialog.BaseDialog;
import com.landario.common_dealer.utils.DecimalUtils;
import com.belnelin.ddtb.adapter.TaskMoreAnswerAdapter;
import com.belnelin.ddtb.adapter.TaskMoreCpaAdapter;
import com.belnelin.ddtb.base.BaseRcAdapter;
import com.belnelin.ddtb.databinding.DialogAddCalendarBinding;
import com.belnelin.ddtb.entity.AnswerDialogEntity;
import com.belnelin.ddtb.entity.TaskUploadStepEntity;

import callback.DialogCallback;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class TaskRewardDialog extends BaseDialog<DialogAddCalendarBinding> {

    /**
     * Takes priority over answers wherever both lists are non-empty.
     */
    private final List<TaskUploadStepEntity> taskSteps;
    private final List<AnswerDialogEntity> answers;

    private float rewardCardAmount = 0;

    /**
     * Only read in the answers branch; the task-step branch uses the vipAdd of the step at
     * position instead.
     */
    private float vipAmount = 0;
    /**
     * Index of the current item; it is both the reward source in updateRewardText and the start of
     * the three-item slice in bindData.
     */
    private final int position;

    public TaskRewardDialog(Activity context, float vipAmount, float rewardCardAmount, List<TaskUploadStepEntity> taskSteps, List<AnswerDialogEntity> answers, int position, DialogCallback listener) {
        super(context, false, false, listener);
        this.taskSteps = taskSteps;
        this.answers = answers;
        this.position=position;
        this.rewardCardAmount = rewardCardAmount;
        this.vipAmount = vipAmount;
    }

    @Override
    public void createContent() {
        contentBinding = DialogAddCalendarBinding.inflate(getLayoutInflater());
        setContentView(contentBinding.getRoot());
    }

    @Override
    public void applyLayoutParams(WindowManager.LayoutParams params) {

    }

    @Override
    public void bindListeners() {
        contentBinding.tvGo.setOnClickListener(this::onConfirmClick);
        contentBinding.imgClose.setOnClickListener(this::onCancelClick);
    }

    /**
     * 确认按钮点击
     */
    private void onConfirmClick(View view){
        if(listener!=null){
            listener.onConfirm();
        }
    }

    /**
     * 取消按钮点击
     */
    private void onCancelClick(View view){
        if(listener!=null){
            listener.onCancel();
        }
    }

    private void updateRewardText() {
        // Requires position inside taskSteps; if neither branch matches, tvExtraReward keeps its
        // layout default.
        if (taskSteps != null && taskSteps.size() > 0&&position>=0&&position<taskSteps.size()) {
            // VIP amount comes from the current step, not from the vipAmount field.
            BigDecimal vipAdd = DecimalUtils.toBigDecimal(taskSteps.get(position).vipAdd);
            BigDecimal rewardCardMoneyDecimal = DecimalUtils.toBigDecimal(rewardCardAmount);
            String desc = "";
            if(vipAdd.compareTo(new BigDecimal(0))>0) {
                desc = "VIP已+" + DecimalUtils.formatPlain(vipAdd);
            }
            // Joins the parts with a comma only when a VIP part already exists, so either amount
            // can appear alone or both can appear as "VIP已+…,奖励卡已+…".
            if (rewardCardMoneyDecimal.compareTo(new BigDecimal(0))>0) {
                if (TextUtils.isEmpty(desc))
                    desc += "奖励卡已+" + DecimalUtils.formatPlain(rewardCardMoneyDecimal);
                else
                    desc += ",奖励卡已+" + DecimalUtils.formatPlain(rewardCardMoneyDecimal);
            }
            // Hides the line when both amounts are zero or negative.
            if (!TextUtils.isEmpty(desc)) {
                contentBinding.tvExtraReward.setVisibility(View.VISIBLE);
                contentBinding.tvExtraReward.setText( desc);
            }else {
                contentBinding.tvExtraReward.setVisibility(View.GONE);
            }
        }else if(answers != null && answers.size() > 0&&position>=0&&position< answers.size()){
            // Same text rules as above, but the VIP amount is the vipAmount passed to the
            // constructor.
            BigDecimal vipAdd = DecimalUtils.toBigDecimal(vipAmount);
            BigDecimal rewardCardMoneyDecimal = DecimalUtils.toBigDecimal(rewardCardAmount);
            String desc = "";
            if(vipAdd.compareTo(new BigDecimal(0))>0) {
                desc = "VIP已+" + DecimalUtils.formatPlain(vipAdd);
            }
            if (rewardCardMoneyDecimal.compareTo(new BigDecimal(0))>0) {
                if (TextUtils.isEmpty(desc))
                    desc += "奖励卡已+" + DecimalUtils.formatPlain(rewardCardMoneyDecimal);
                else
                    desc += ",奖励卡已+" + DecimalUtils.formatPlain(rewardCardMoneyDecimal);
            }
            if (!TextUtils.isEmpty(desc)) {
                contentBinding.tvExtraReward.setVisibility(View.VISIBLE);
                contentBinding.tvExtraReward.setText( desc);
            }else {
                contentBinding.tvExtraReward.setVisibility(View.GONE);
            }

        }
    }

    @Override
    public void bindData() {

        handle = new BannerAdManager((Activity) context);
        handle.requestBanner(contentBinding.csjBanner, "YOUR_CSJ_BANNER_CODE_ID", 300, 0);
        updateRewardText();

        // With both lists empty the RecyclerView gets no layout manager or adapter.
        if((taskSteps != null && taskSteps.size() > 0)||(answers != null && answers.size() > 0)){
            LinearLayoutManager manager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
            contentBinding.taskRv.setLayoutManager(manager);
            // Step items win when both lists have data, matching the order in updateRewardText.
            if((taskSteps != null && taskSteps.size() > 0)) {
                BaseRcAdapter<TaskUploadStepEntity> adapter = new TaskMoreCpaAdapter((Activity) context,position,rewardCardAmount);
                contentBinding.taskRv.setAdapter(adapter);
                if(position<taskSteps.size()) {
                    List<TaskUploadStepEntity> take=new ArrayList<>();
                    // Collects at most three items from position onward, e.g. position 2 of 6
                    // steps gives steps 2, 3 and 4; position 5 gives only step 5.
                    for (int i=position;i<taskSteps.size()&&take.size()<3;i++){
                        take.add(taskSteps.get(i));
                    }

                    adapter.setData(take);
                }
            }else if(answers != null && answers.size() > 0){
                // Replaces the manager set a few lines up with an equal vertical one.
                LinearLayoutManager answerManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
                contentBinding.taskRv.setLayoutManager(answerManager);

                // The adapter is also given position and rewardCardAmount, so what a row shows can
                // depend on them.
                BaseRcAdapter<AnswerDialogEntity> adapter = new TaskMoreAnswerAdapter((Activity) context,position,rewardCardAmount);
                contentBinding.taskRv.setAdapter(adapter);
                if(position<answers.size()) {
                    List<AnswerDialogEntity> take=new ArrayList<>();
                    for (int i=position;i<answers.size()&&take.size()<3;i++){
                        take.add(answers.get(i));
                    }
                    adapter.setData(take);

                }
            }
        }
    }

    @Override
    public void onClick(View view) {

    }
}
