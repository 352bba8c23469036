/*
 * Displays a reward summary in a centred, full-width window. It shows an earned amount and an
 * optional bonus-card increase. When tickets are passed, it also shows the first primary ticket,
 * or else the first secondary one, with its price, tier name and when it can be used. All values
 * arrive as intent extras read in onCreate before setupViews runs. Every clickable view only
 * closes the window, and each destruction sends a task-page broadcast until a stored flag is set.
 */
package com.belnelin.ddtb.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.landario.common_dealer.utils.SpUtils;
import com.landario.common_dealer.utils.TextHelper;
import com.belnelin.ddtb.R;
import com.belnelin.ddtb.entity.TicketEntity;
import com.belnelin.ddtb.manager.TaskDataManager;

import app.config.AppConstants;

import java.util.List;

public class CplCardDialogActivity extends FragmentActivity implements View.OnClickListener, AppConstants {

    /**
     * Assigned this in onCreate so setupViews can pass it to setRobotoTypeface for the price and
     * money text.
     */
    private Activity hostActivity;
    private LinearLayout rootLayout;

    private ImageView closeImage;
    private TextView statusView;
    private TextView cardView;
    private TextView tomorrowTipView;
    private View lineView;
    private LinearLayout bonusLayout;
    private TextView moneyView;
    private ImageView selectImage;
    private TextView tagTipsView;
    private TextView moreView;
    private int mode;
    private TextView priceView;
    private TextView nameView;
    /**
     * bonusAmount comes from key_data and amount comes from key_data2.
     */
    private float amount, bonusAmount;
    private List<TicketEntity> ticketsPrimary, ticketsSecondary;
    private View leftView, rightView;

    @Override
    public void onClick(View v) {
        // The side views, the more button and the root layout all just finish. Unlike in
        // CpaPhotoDialogActivity, tv_more sends no broadcast here.
        switch (v.getId()) {
            case R.id.view_left:
            case R.id.view_right:
                finish();
                break;
            case R.id.tv_more:
                finish();
                break;
            case R.id.layout:
                finish();
                break;

        }

    }

    private void setupViews() {
        rootLayout = (LinearLayout) findViewById(R.id.layout);
        // A tap on the root layout also closes the window through onClick.
        rootLayout.setOnClickListener(this);
        tomorrowTipView = (TextView) findViewById(R.id.tv_tomorrow);
        closeImage = (ImageView) findViewById(R.id.img_close);
        // Hidden by default; only the secondary-only branch shows it.
        closeImage.setVisibility(View.GONE);
        closeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        bonusLayout = (LinearLayout) findViewById(R.id.layout1);
        lineView = findViewById(R.id.line);
        lineView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        leftView = findViewById(R.id.view_left);
        rightView = findViewById(R.id.view_right);
        nameView = (TextView) findViewById(R.id.tv_name);
        priceView = (TextView) findViewById(R.id.tv_price);
        TaskDataManager.getInstance().setRobotoTypeface(hostActivity, priceView);
        statusView = (TextView) findViewById(R.id.tv_status);
        moneyView = (TextView) findViewById(R.id.tv_money);
        TaskDataManager.getInstance().setRobotoTypeface(hostActivity, moneyView);
        tagTipsView = (TextView) findViewById(R.id.tv_tag_tips);
        moreView = (TextView) findViewById(R.id.tv_more);
        cardView = (TextView) findViewById(R.id.tv_card);
        selectImage = (ImageView) findViewById(R.id.img_select);

        // With both lists null or empty, the card fields keep their layout text, while the money
        // and bonus lines below are still set.
        if ((ticketsPrimary != null && ticketsPrimary.size() > 0) || (ticketsSecondary != null && ticketsSecondary.size() > 0)) {
            // 1.1。主的>0
            if (ticketsPrimary != null && ticketsPrimary.size() > 0) {
                priceView.setText("¥" + TextHelper.formatMoney(ticketsPrimary.get(0).voucherNum, 1));
                int voucherScope1 = ticketsPrimary.get(0).voucherScope;
                // Scope 4 reuses the card0 name, and an unlisted scope leaves the name as the
                // layout has it.
                switch (voucherScope1) {
                    case 0:
                        nameView.setText(R.string.card0);
                        break;
                    case 1:
                        nameView.setText(R.string.card1);
                        break;
                    case 2:
                        nameView.setText(R.string.card2);
                        break;
                    case 4:
                        nameView.setText(R.string.card0);
                        break;
                }

                // The tip names the tier of the first secondary ticket and shows only when that
                // list has one.
                if (ticketsSecondary != null && ticketsSecondary.size() > 0) {
                    int voucherScope2 = ticketsSecondary.get(0).voucherScope;
                    switch (voucherScope2) {
                        case 0:
                            tomorrowTipView.setText("你又获得1张「金牌」奖励卡(明日可用)");
                            break;
                        case 1:
                            tomorrowTipView.setText("你又获得1张「银牌」奖励卡(明日可用)");
                            break;
                        case 2:
                            tomorrowTipView.setText("你又获得1张「铜牌」奖励卡(明日可用)");
                            break;
                        case 4:
                            tomorrowTipView.setText("你又获得1张「金牌」奖励卡(明日可用)");
                            break;
                    }
                    tomorrowTipView.setVisibility(View.VISIBLE);
                } else {
                    tomorrowTipView.setVisibility(View.GONE);
                }
                // Primary tickets are usable today, so the more button shows and the close icon
                // stays hidden.
                statusView.setText("注：今日可用");
                moreView.setVisibility(View.VISIBLE);
                closeImage.setVisibility(View.GONE);
                // Counts all primary tickets, so a list of 2 reads 今日还有2张未使用的奖励卡.
                tagTipsView.setText("# 今日还有" + ticketsPrimary.size() + "张未使用的奖励卡 #");
            } else if (ticketsSecondary != null && ticketsSecondary.size() > 0) { // 1.2.主为0，次的有
                priceView.setText("¥" + TextHelper.formatMoney(ticketsSecondary.get(0).voucherNum, 1));
                int voucherScope3 = ticketsSecondary.get(0).voucherScope;
                switch (voucherScope3) {
                    case 0:
                        nameView.setText(R.string.card0);
                        break;
                    case 1:
                        nameView.setText(R.string.card1);
                        break;
                    case 2:
                        nameView.setText(R.string.card2);
                        break;
                    case 4:
                        nameView.setText(R.string.card0);
                        break;
                }
                // Secondary-only tickets become usable tomorrow. The more button is removed, and
                // besides the side views the close icon is the way out.
                statusView.setText("注：明日可用");
                moreView.setVisibility(View.GONE);
                closeImage.setVisibility(View.VISIBLE);
                // Counts the secondary list, so a size of 1 reads 恭喜你又获得1张奖励卡.
                tagTipsView.setText("# 恭喜你又获得" + ticketsSecondary.size() + "张奖励卡 #");
                tomorrowTipView.setVisibility(View.GONE);
            }
        }
        // Always shown, whatever the tickets, formatted by formatMoney with 2.
        moneyView.setText("+" + TextHelper.formatMoney(amount, 2));
        // The bonus row appears only for a positive bonus. Zero, which is the default when the
        // extra is missing, hides it.
        if (bonusAmount > 0) {
            bonusLayout.setVisibility(View.VISIBLE);
            cardView.setText("奖励卡已+" + TextHelper.formatMoney(bonusAmount, 1));
        } else {
            bonusLayout.setVisibility(View.GONE);
        }

        moreView.setOnClickListener(this);
        leftView.setOnClickListener(this);
        rightView.setOnClickListener(this);
    }


    @Override
    protected void onCreate(@androidx.annotation.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cpl_card_activity);
        // Both float extras default to 0 when absent.
        bonusAmount = getIntent().getFloatExtra("com.belnelin.ddtb.key_data", 0);
        amount = getIntent().getFloatExtra("com.belnelin.ddtb.key_data2", 0);
        ticketsPrimary = (List<TicketEntity>) getIntent().getSerializableExtra("com.belnelin.ddtb.key_data4");
        mode = getIntent().getIntExtra("com.belnelin.ddtb.key_data3",1);
        ticketsSecondary = (List<TicketEntity>) getIntent().getSerializableExtra("com.belnelin.ddtb.key_data5");
        hostActivity = this;
        // Centring with full width and wrapped height shows the content as a mid-screen card.
        getWindow().setGravity(Gravity.CENTER);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setupViews();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A missing new_task_one key reads as false. The broadcast therefore goes out on every
        // destroy, including one caused by a configuration change, until that flag is stored as
        // true.
        if (!SpUtils.getInstance().getBoolean("new_task_one", false)){
            sendBroadcast(new Intent("com.belnelin.ddtb.action_to_task_activity"));
        }
    }
}
