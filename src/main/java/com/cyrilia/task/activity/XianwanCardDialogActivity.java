/*
 * Dialog-style activity that shows the first of the reward tickets passed in the intent, or a
 * plain acknowledgement when there are none. onCreate reads the tickets and a source type, centers
 * the window at full width with wrapped height, and calls bindViews. The side areas only close the
 * dialog. The bottom text closes it and, for a non-zero source type, sends the card broadcast that
 * WallActivity listens for.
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
import com.belnelin.ddtb.entity.TicketEntity;
import com.cyrilia.task.api.TaskManager;
import com.cyrilia.task.utils.StringUtils;

import java.util.List;

public class XianwanCardDialogActivity extends FragmentActivity implements  View.OnClickListener {
    private Activity activity;

    private LinearLayout ticketLayout;
    private TextView scopeText;
    private TextView priceText;
    private TextView tipsText;
    private TextView statusText;

    private View lineView;
    private View leftView;
    private View rightView;

    private ImageView selectImage;
    private TextView moreText;

    private List<TicketEntity> tickets;

    private int sourceType;


    /**
     * Only the first ticket's amount and scope are shown, while the tip counts every ticket.
     * Example: with 3 tickets the tip reads "今日还有3张…".
     */
    private void bindViews() {
        ticketLayout = (LinearLayout) findViewById(R.id.layout1);
        moreText = (TextView) findViewById(R.id.tv_more);
        if (tickets != null && tickets.size() > 0) {
            ticketLayout.setVisibility(View.VISIBLE);
            moreText.setText("用奖励卡赚钱 >");

            lineView = findViewById(R.id.line);
            // 关闭硬件加速
            lineView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            scopeText = (TextView) findViewById(R.id.tv_name);
            priceText = (TextView) findViewById(R.id.tv_price);
            TaskManager.getInstance().setDinFont(activity, priceText);
            priceText.setText("¥" + StringUtils.formatNumber(tickets.get(0).voucherNum, 1));
            int voucherScope = tickets.get(0).voucherScope;
            // Scopes 0 and 4 both show card0. Any other scope value leaves the name text
            // unchanged.
            if (voucherScope == 0) {
                scopeText.setText(R.string.card0);
            } else if (voucherScope == 4) {
                scopeText.setText(R.string.card0);
            } else if (voucherScope == 1) {
                scopeText.setText(R.string.card1);
            } else if (voucherScope == 2) {
                scopeText.setText(R.string.card2);
            }
            statusText = (TextView) findViewById(R.id.tv_status);
            statusText.setText("注：今日可用");
            tipsText = (TextView) findViewById(R.id.tv_tag_tips);
            tipsText.setText("# 今日还有" + tickets.size() + "张未使用的「金牌」奖励卡 #");
            scopeText = (TextView) findViewById(R.id.tv_name);
            selectImage = (ImageView) findViewById(R.id.img_select);
        } else {
            ticketLayout.setVisibility(View.GONE);
            moreText.setText("我知道了");
        }
        // The side areas are bound in both branches, so the dialog can be closed whether or not
        // there are tickets.
        leftView = findViewById(R.id.view_left);
        rightView = findViewById(R.id.view_right);

        moreText.setOnClickListener(this);
        leftView.setOnClickListener(this);
        rightView.setOnClickListener(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.xianwan_card_activity);

        // A missing extra gives null tickets, which leads bindViews into the "我知道了" branch.
        tickets = (List<TicketEntity>) getIntent().getSerializableExtra("com.example.taskapp.key_data4");
        sourceType = getIntent().getIntExtra("com.example.taskapp.key_data", 0);
        activity = this;

        getWindow().setGravity(Gravity.CENTER);
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        bindViews();
    }

    @Override
    public void onClick(View view) {
        int v = view.getId();
        if (v == R.id.view_left || v == R.id.view_right) {
            finish();
        } else if (v == R.id.tv_more) {
            finish();
            // With the default source type of 0 the dialog only closes. Any other value also asks
            // WallActivity to refresh its cards.
            if (sourceType != 0) {
                sendBroadcast(new Intent("com.example.taskapp.action_xianwan_card"));
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
