/*
 * Shows a centered, full-width popup after a reward, built from intent extras: a cash amount, a
 * total money amount and two ticket lists read as unused and new. initView makes the first unused
 * ticket the card when one exists, else the first new ticket. It then always shows the total and
 * shows a bonus row only when the cash amount is positive. Every clickable view, the root layout
 * included, just finishes the screen. onDestroy then sends a broadcast unless the stored
 * "new_task_one" flag is true.
 */
package com.cyrilia.task.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.cyrilia.task.R;
import com.cyrilia.task.api.TaskManager;
import com.cyrilia.task.entity.TicketEntity;
import com.cyrilia.task.util.StringUtils;
import com.cyrilia.task.util.UserManager;
import com.landario.common_dealer.BundleKey;

import java.util.List;

public class CplCardDialogActivity extends FragmentActivity implements View.OnClickListener, BundleKey {

    private float cashAmount;
    private float totalMoney;
    private LinearLayout bonusLayout;
    private View lineView;
    private TextView priceText;
    private TextView statusText;
    private TextView moreText;
    private TextView moneyText;
    private TextView cardText;
    private TextView nameText;
    private TextView tomorrowText;
    private TextView tagTipsText;
    private Activity activity;
    private View leftView;
    private View rightView;
    private ImageView selectImage;
    private ImageView closeImage;
    private int ticketType;
    private List<TicketEntity> unusedTickets;
    private List<TicketEntity> newTickets;
    private LinearLayout rootLayout;

    private void initView() {
        rootLayout = findViewById(R.id.layout);
        // Tapping the root layout closes the popup, just as the side views and the more text do.
        rootLayout.setOnClickListener(this);
        tomorrowText = findViewById(R.id.tv_tomorrow);
        closeImage = findViewById(R.id.img_close);
        closeImage.setVisibility(View.GONE);
        closeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        bonusLayout = findViewById(R.id.layout1);
        lineView = findViewById(R.id.line);
        lineView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        leftView = findViewById(R.id.view_left);
        rightView = findViewById(R.id.view_right);
        nameText = findViewById(R.id.tv_name);
        priceText = findViewById(R.id.tv_price);
        TaskManager.getInstance().setDinTypeface(activity, priceText);
        statusText = findViewById(R.id.tv_status);
        moneyText = findViewById(R.id.tv_money);
        TaskManager.getInstance().setDinTypeface(activity, moneyText);
        tagTipsText = findViewById(R.id.tv_tag_tips);
        moreText = findViewById(R.id.tv_more);
        cardText = findViewById(R.id.tv_card);
        selectImage = findViewById(R.id.img_select);

        // With both lists null or empty this whole block is skipped, leaving the card texts as the
        // layout defines them. The money and bonus rows below are still filled in.
        if ((unusedTickets != null && unusedTickets.size() > 0) || (newTickets != null && newTickets.size() > 0)) {
            if (unusedTickets != null && unusedTickets.size() > 0) {
                // An unused ticket takes priority. The card then describes a card usable today,
                // the more link shows and close stays hidden.
                priceText.setText("¥" + StringUtils.formatAmount(unusedTickets.get(0).voucherNum, 1));
                // Scopes 0 and 4 share card0's name. Unlisted scopes keep the layout's text.
                switch (unusedTickets.get(0).voucherScope) {
                    case 0:
                        nameText.setText(R.string.card0);
                        break;
                    case 1:
                        nameText.setText(R.string.card1);
                        break;
                    case 2:
                        nameText.setText(R.string.card2);
                        break;
                    case 4:
                        nameText.setText(R.string.card0);
                        break;

                }
                if (newTickets != null && newTickets.size() > 0) {
                    // The extra line names the first new ticket's scope, with 4 worded like 0. It
                    // is made visible whenever new tickets exist.
                    switch (newTickets.get(0).voucherScope) {
                        case 0:
                            tomorrowText.setText("你又获得1张「金牌」奖励卡(明日可用)");
                            break;
                        case 1:
                            tomorrowText.setText("你又获得1张「银牌」奖励卡(明日可用)");
                            break;
                        case 2:
                            tomorrowText.setText("你又获得1张「铜牌」奖励卡(明日可用)");
                            break;
                        case 4:
                            tomorrowText.setText("你又获得1张「金牌」奖励卡(明日可用)");
                            break;
                    }
                    tomorrowText.setVisibility(View.VISIBLE);
                } else {
                    tomorrowText.setVisibility(View.GONE);
                }
                statusText.setText("注：今日可用");
                moreText.setVisibility(View.VISIBLE);
                closeImage.setVisibility(View.GONE);
                // For example, two unused tickets give a tip saying 2 unused reward cards remain
                // today.
                tagTipsText.setText(
                        "# "
                                + "今日还有"
                                + unusedTickets.size()
                                + "张未使用的奖励卡 #"
                );
            } else {
                if (newTickets != null && newTickets.size() > 0) {
                    // With only new tickets, the card shows the first new ticket with a "usable
                    // tomorrow" note. The more link is hidden, close is shown and the tip counts
                    // the new tickets.
                    priceText.setText("¥" + StringUtils.formatAmount(newTickets.get(0).voucherNum, 1));
                    switch (newTickets.get(0).voucherScope) {
                        case 0:
                            nameText.setText(R.string.card0);
                            break;
                        case 1:
                            nameText.setText(R.string.card1);
                            break;
                        case 2:
                            nameText.setText(R.string.card2);
                            break;
                        case 4:
                            nameText.setText(R.string.card0);
                            break;
                    }
                    statusText.setText("注：明日可用");
                    moreText.setVisibility(View.GONE);
                    closeImage.setVisibility(View.VISIBLE);

                    tagTipsText.setText(
                            "# "
                                    + "恭喜你又获得"
                                    + newTickets.size()
                                    + "张奖励卡 #"
                    );
                    // The extra line is hidden because the card itself already shows the new
                    // ticket.
                    tomorrowText.setVisibility(View.GONE);
                }
            }
        }
        // Always set, even when the extra is missing and totalMoney defaults to 0.
        moneyText.setText("+" + StringUtils.formatAmount(totalMoney, 2));

        // The bonus row appears only for a cash amount above zero. Zero, a negative value or a
        // missing extra hides it.
        if (cashAmount > 0) {
            bonusLayout.setVisibility(View.VISIBLE);
            cardText.setText("奖励卡已+" + StringUtils.formatAmount(cashAmount, 1));
        } else {
            bonusLayout.setVisibility(View.GONE);
        }
        moreText.setOnClickListener(this);
        leftView.setOnClickListener(this);
        rightView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        // Every click path only finishes the screen; the broadcast happens in onDestroy.
        if (viewId == R.id.view_left || viewId == R.id.view_right) {
            finish();
        } else if (viewId == R.id.tv_more) {
            finish();
        } else if (viewId == R.id.layout) {
            finish();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cpl_card_activity);
        // Missing floats default to 0 and missing lists become null, which initView treats as
        // empty.
        cashAmount = getIntent().getFloatExtra("com.example.app.key_data", 0.0F);
        totalMoney = getIntent().getFloatExtra("com.example.app.key_data2", 0.0F);
        unusedTickets = (List<TicketEntity>) getIntent().getSerializableExtra("com.example.app.key_data4");
        ticketType = getIntent().getIntExtra("com.example.app.key_data3", 1);
        newTickets = (List<TicketEntity>) getIntent().getSerializableExtra("com.example.app.key_data5");
        activity = this;
        getWindow().setGravity(Gravity.CENTER);
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Sent on every destroy while the stored flag is false or absent, whichever view closed
        // the popup.
        if (!UserManager.getInstance().getBoolean(activity, "new_task_one", false)) {
            sendBroadcast(new Intent("com.example.app.action_to_task_activity"));
        }
    }
}
