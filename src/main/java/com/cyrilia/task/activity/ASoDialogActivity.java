/*
 * Shows a centered reward dialog built from intent extras: the task list, a reward amount, a
 * status type and two voucher lists, the first labelled usable today and the second usable
 * tomorrow. initViews fills the total reward, the reward card line and a voucher block chosen by
 * which lists are non-empty. Clicks close the dialog; when the stored new_task_one flag is set,
 * the two more buttons also broadcast to open another screen, and otherwise onDestroy broadcasts
 * the task-screen action. The extras must be read and activity assigned before initViews runs.
 */
package com.cyrilia.task.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.cyrilia.task.R;
import com.cyrilia.task.api.TaskManager;
import com.belnelin.ddtb.entity.TaskUploadStepEntity;
import com.belnelin.ddtb.entity.TicketEntity;
import com.cyrilia.task.utils.StringUtils;
import com.cyrilia.task.utils.UserManager;
import com.landario.common_dealer.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 今日打卡奖励弹窗
 */
public class ASoDialogActivity extends FragmentActivity implements View.OnClickListener  {

    private Activity activity;
    private LinearLayout layout, layoutCard,layoutTicket;
    private TextView tvTomorrow, tvPrize, tvCard, tvMore,tvMore1,tvTagTips;
    /**
     * Replaced in onCreate by the extra; initViews reads its first entry, so the extra must hold
     * at least one task.
     */
    private List<TaskUploadStepEntity> taskList = new ArrayList<>();
    /**
     * Extra reward added to the first task's reward for the total; above 0 it also shows the
     * reward card line.
     */
    private float rewardMoney;
    private int dataType;
    private TextView tvName,tvPrice,tvStatus;
    private int statusType;//1今日可用，2明日可用
    /**
     * ticketList holds vouchers labelled usable today and extraTicketList those labelled usable
     * tomorrow; either may be null or empty.
     */
    private List<TicketEntity> ticketList,extraTicketList;
    private View lineView,viewLeft,viewRight;

    private void initViews() {
        layout = findViewById(R.id.layout);
        layout.setOnClickListener(this);
        tvTomorrow = findViewById(R.id.tv_tomorrow);
        viewLeft = findViewById(R.id.view_left);
        viewRight = findViewById(R.id.view_right);
        tvPrize = findViewById(R.id.tv_prize);
        layoutCard = findViewById(R.id.layout_card);
        tvCard = findViewById(R.id.tv_card);
        tvMore1 = findViewById(R.id.tv_more1);
        tvTagTips = findViewById(R.id.tv_tag_tips);
        tvMore = findViewById(R.id.tv_more);
        layoutTicket = findViewById(R.id.layout1);
        lineView = findViewById(R.id.line);
        lineView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        tvName = findViewById(R.id.tv_name);
        tvPrice = findViewById(R.id.tv_price);
        tvStatus = findViewById(R.id.tv_status);

        // The voucher block appears when either list has an entry; its details come from
        // ticketList's first voucher if there is one, otherwise from extraTicketList's.
        if ((ticketList != null && ticketList.size() > 0) ||
                (extraTicketList != null && extraTicketList.size() > 0)) {//有卡券赠送
            layoutTicket.setVisibility(View.VISIBLE);
            TaskManager.getInstance().setDinFont(activity, tvPrice);

            if (ticketList != null && ticketList.size() > 0) {
                tvPrice.setText("¥" + StringUtils.formatPrice(ticketList.get(0).voucherNum, 1));
                // voucherScope 0 and 4 both show card0, 1 shows card1 and 2 shows card2; any other
                // value leaves the layout text.
                if (ticketList.get(0).voucherScope == 0) {
                    tvName.setText(R.string.card0);
                } else if (ticketList.get(0).voucherScope == 1) {
                    tvName.setText(R.string.card1);
                } else if (ticketList.get(0).voucherScope == 2) {
                    tvName.setText(R.string.card2);
                } else if (ticketList.get(0).voucherScope == 4) {
                    tvName.setText(R.string.card0);
                }

                // A tomorrow voucher alongside today's adds one more line naming its tier with the
                // same scope mapping.
                if (extraTicketList != null && extraTicketList.size()>0) {//明天
                    if(extraTicketList.get(0).voucherScope == 0){
                        tvTomorrow.setText("你又获得1张「金牌」奖励卡(明日可用)");
                    }else if(extraTicketList.get(0).voucherScope == 1){
                        tvTomorrow.setText("你又获得1张「银牌」奖励卡(明日可用)");
                    } else if(extraTicketList.get(0).voucherScope == 2){
                        tvTomorrow.setText("你又获得1张「铜牌」奖励卡(明日可用)");
                    } else if(extraTicketList.get(0).voucherScope == 4){
                        tvTomorrow.setText("你又获得1张「金牌」奖励卡(明日可用)");
                    }
                    tvTomorrow.setVisibility(View.VISIBLE);
                }else{
                    tvTomorrow.setVisibility(View.GONE);
                }

                // Counts all of today's vouchers, not only the one shown.
                tvTagTips.setText("# 今日还有"+ticketList.size()+"张未使用的奖励卡 #");
            } else {//没有今日
                tvTomorrow.setVisibility(View.GONE);
                // ticketList is null or empty here, so the outer test guarantees extraTicketList
                // has an entry.
                tvPrice.setText("¥" + StringUtils.formatPrice(extraTicketList.get(0).voucherNum, 1));
                if (extraTicketList.get(0).voucherScope == 0) {
                    tvName.setText(R.string.card0);
                } else if (extraTicketList.get(0).voucherScope == 1) {
                    tvName.setText(R.string.card1);
                } else if (extraTicketList.get(0).voucherScope == 2) {
                    tvName.setText(R.string.card2);
                } else if (extraTicketList.get(0).voucherScope == 4) {
                    tvName.setText(R.string.card0);
                }
                tvTagTips.setText("# 恭喜你又获得"+extraTicketList.size()+"张奖励卡 #");
            }

            // statusType 1 shows tvMore1 and 2 shows tvMore, each hiding the other; other values
            // leave both as laid out and the status text unchanged.
            if(statusType == 1){
                tvStatus.setText("注：今日可用");
                tvMore.setVisibility(View.GONE);
                tvMore1.setVisibility(View.VISIBLE);
            }else if(statusType == 2){
                tvStatus.setText("注：明日可用");
                tvMore1.setVisibility(View.GONE);
                tvMore.setVisibility(View.VISIBLE);
            }
        } else {
            // Without vouchers only tvMore is offered.
            tvMore.setVisibility(View.VISIBLE);
            layoutTicket.setVisibility(View.GONE);
        }

        if (rewardMoney > 0) {
            layoutCard.setVisibility(View.VISIBLE);
            tvCard.setText("奖励卡已+" + StringUtils.formatPrice(rewardMoney, 1));
        } else {
            layoutCard.setVisibility(View.GONE);
        }

        // For example, rewardMoney 0.5 and a first-task reward of 1.2 give 1.7, formatted by
        // formatPrice with argument 1 between + and 元.
        float total = rewardMoney + taskList.get(0).reward;
        tvPrize.setText("+"+ StringUtils.formatPrice(total,1) +"元");

        tvMore.setOnClickListener(this);
        tvMore1.setOnClickListener(this);
        viewLeft.setOnClickListener(this);
        viewRight.setOnClickListener(this);

        LogUtils.e("奖励已发放6",""+System.currentTimeMillis());
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.layout) {
            // While new_task_one is set, a tap on the background is ignored and the dialog must be
            // closed through another view.
            if (UserManager.getInstance().getBoolean(activity, "new_task_one", false)) {

            } else {
                finish();
            }
        } else if(v.getId() == R.id.view_left || v.getId() == R.id.view_right){
            finish();
        } else if (v.getId() == R.id.tv_more1) {
            // finish runs first; the broadcast still goes out from the finishing activity.
            finish();
            if (UserManager.getInstance().getBoolean(activity, "new_task_one", false)) {
                try{
                    Intent intent = new Intent("com.example.checkin.action_to_main");
                    // key_data is 1 for voucher scope 0 or 4 and 2 for scope 1 or 2, taken from
                    // today's first voucher, else tomorrow's; with no vouchers or another scope no
                    // extra is added. For example, a today voucher of scope 2 sends 2.
                    if(ticketList != null && ticketList.size()>0){
                        if(ticketList.get(0).voucherScope == 0){//金0 高级
                            intent.putExtra("com.example.checkin.key_data",1);
                        }else if(ticketList.get(0).voucherScope == 1 || ticketList.get(0).voucherScope == 2){//银 铜
                            intent.putExtra("com.example.checkin.key_data",2);
                        }else if(ticketList.get(0).voucherScope == 4){//金
                            intent.putExtra("com.example.checkin.key_data",1);
                        }
                    }else if(extraTicketList != null && extraTicketList.size()>0){
                        if(extraTicketList.get(0).voucherScope == 0){//金0 高级
                            intent.putExtra("com.example.checkin.key_data",1);
                        }else if(extraTicketList.get(0).voucherScope == 1 || extraTicketList.get(0).voucherScope == 2){//银 铜
                            intent.putExtra("com.example.checkin.key_data",2);
                        }else if(extraTicketList.get(0).voucherScope == 4){//金
                            intent.putExtra("com.example.checkin.key_data",1);
                        }
                    }

                    sendBroadcast(intent);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        } else if (v.getId() == R.id.tv_more) {
            finish();
            if (UserManager.getInstance().getBoolean(activity, "new_task_one", false)) {
                // Sent only with new_task_one set; without it, onDestroy sends the task-screen
                // broadcast instead.
                sendBroadcast(new Intent("com.example.checkin.action_to_upload"));
            }
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        LogUtils.e("奖励已发放5",""+System.currentTimeMillis());


        // Read before initViews, which depends on these values.
        taskList = (List<TaskUploadStepEntity>) getIntent().getSerializableExtra("com.example.checkin.key_data");
        dataType = getIntent().getIntExtra("com.example.checkin.key_data2", 0);
        rewardMoney = getIntent().getFloatExtra("com.example.checkin.key_data3", 0F);
        ticketList = (List<TicketEntity>) getIntent().getSerializableExtra("com.example.checkin.key_data4");
        statusType = getIntent().getIntExtra("com.example.checkin.key_data5", 0);
        extraTicketList = (List<TicketEntity>) getIntent().getSerializableExtra("com.example.checkin.key_data6");


        setContentView(R.layout.aso_dialog_activity);
        // Assigned before initViews, which passes activity to setDinFont.
        activity = this;
        getWindow().setGravity(Gravity.CENTER);
        // Full width, content height and centered, so the activity sits like a dialog on the
        // window.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        initViews();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs on every close, including those from onClick; the broadcast is sent only while
        // new_task_one is not set.
        if (!UserManager.getInstance().getBoolean(activity, "new_task_one", false)) {
            sendBroadcast(new Intent("com.example.checkin.action_to_task_activity"));
        }
    }
}
