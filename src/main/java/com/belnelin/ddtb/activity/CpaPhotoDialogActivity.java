/*
 * Displays a reward-card window, centred and full width, built entirely from intent extras read in
 * onCreate: a primary ticket list, a secondary ticket list and an int mode. setupViews fills the
 * price and name from the first primary ticket, or from the first secondary ticket when the
 * primary list is empty. mode then decides which status text and buttons appear. onClick closes
 * the window from the side views. The more button also sends a broadcast whose action depends on
 * mode and whose extra depends on the chosen ticket's voucherScope.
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

import com.landario.common_dealer.utils.TextHelper;
import com.belnelin.ddtb.R;
import com.belnelin.ddtb.entity.TicketEntity;
import com.belnelin.ddtb.manager.TaskDataManager;

import app.config.AppConstants;

import java.util.List;

public class CpaPhotoDialogActivity extends FragmentActivity implements View.OnClickListener, AppConstants {

    /**
     * Set to this in onCreate before setupViews, which passes it to setRobotoTypeface.
     */
    private Activity hostActivity;

    private TextView statusView;
    private ImageView closeImage;
    private View lineView;
    private LinearLayout contentLayout;
    private ImageView placeholderImage;
    private TextView tomorrowTipView;
    private TextView priceView;
    private TextView nameView;
    private TextView tagTipsView;
    private TextView moreView;
    /**
     * Read from the key_data3 extra, default 0. Mode 1 shows today's status with the more button,
     * mode 2 shows the after-review status with the close icon and no more button, and mode 0
     * hides the card panel.
     */
    private int mode;
    private float amount, extraAmount;
    /**
     * Only the size and the first element of each list are read, and either list may be null.
     */
    private List<TicketEntity> ticketsPrimary, ticketsSecondary;
    private View leftView, rightView;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.view_left:
            case R.id.view_right:
                finish();
                break;
            case R.id.tv_more:
                // finish only schedules closing, so the broadcast below is still sent.
                finish();
                // Mode 2 sends the upload action with no extra, and every other mode sends the
                // main action.
                if (mode == 2) {
                    Intent intent = new Intent("com.belnelin.ddtb.action_to_upload");
                    sendBroadcast(intent);
                } else {
                    try {
                        Intent mainIntent = new Intent("com.belnelin.ddtb.action_to_main");
                        // The primary list wins when it is non-empty, and the secondary list is
                        // consulted only otherwise. With both empty, the main action goes out
                        // without key_data.
                        if (ticketsPrimary != null && ticketsPrimary.size() > 0) {
                            int voucherScope = ticketsPrimary.get(0).voucherScope;
                            // voucherScope 0 or 4 puts 1 and voucherScope 1 or 2 puts 2. Any other
                            // value, such as 3, adds no extra.
                            switch (voucherScope) {
                                case 0:
                                    mainIntent.putExtra("com.belnelin.ddtb.key_data", 1);
                                    break;
                                case 1:
                                case 2:
                                    mainIntent.putExtra("com.belnelin.ddtb.key_data", 2);
                                    break;
                                case 4:
                                    mainIntent.putExtra("com.belnelin.ddtb.key_data", 1);
                                    break;
                            }
                        } else if (ticketsSecondary != null && ticketsSecondary.size() > 0) {
                            int voucherScope = ticketsSecondary.get(0).voucherScope;
                            switch (voucherScope) {
                                case 0:
                                    mainIntent.putExtra("com.belnelin.ddtb.key_data", 1);
                                    break;
                                case 1:
                                case 2:
                                    mainIntent.putExtra("com.belnelin.ddtb.key_data", 2);
                                    break;
                                case 4:
                                    mainIntent.putExtra("com.belnelin.ddtb.key_data", 1);
                                    break;
                            }
                        }
                        sendBroadcast(mainIntent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
        }

    }


    private void setupViews() {
        tomorrowTipView = (TextView) findViewById(R.id.tv_tomorrow);
        closeImage = (ImageView) findViewById(R.id.img_close);
        // Hidden by default; only mode 2 with at least one ticket shows it.
        closeImage.setVisibility(View.GONE);
        closeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        leftView = findViewById(R.id.view_left);
        rightView = findViewById(R.id.view_right);
        contentLayout = (LinearLayout) findViewById(R.id.layout1);
        moreView = (TextView) findViewById(R.id.tv_more);
        statusView = (TextView) findViewById(R.id.tv_status);
        tagTipsView = (TextView) findViewById(R.id.tv_tag_tips);
        lineView = findViewById(R.id.line);
        lineView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        nameView = (TextView) findViewById(R.id.tv_name);
        priceView = (TextView) findViewById(R.id.tv_price);
        TaskDataManager.getInstance().setRobotoTypeface(hostActivity, priceView);
        // Card content is filled only when at least one list has a ticket; otherwise the else
        // branch below shows a fixed more label.
        if ((ticketsPrimary != null && ticketsPrimary.size() > 0) || (ticketsSecondary != null && ticketsSecondary.size() > 0)) {
            // 1.1。主的>0
            if (ticketsPrimary != null && ticketsPrimary.size() > 0) {
                // Price and name come from the first primary ticket. Scope 4 reuses the card0
                // name, and an unlisted scope leaves the name text from the layout.
                priceView.setText("¥" + TextHelper.formatMoney(ticketsPrimary.get(0).voucherNum, 1));
                int voucherScope1 = ticketsPrimary.get(0).voucherScope;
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

                // The extra tip names the tier of the first secondary ticket and is shown only
                // when that list is non-empty.
                if (ticketsSecondary != null && ticketsSecondary.size() > 0) {
                    int voucherScope2 = ticketsSecondary.get(0).voucherScope;
                    switch (voucherScope2) {
                        case 0:
                            tomorrowTipView.setText("审核通过后，可再得1张「金牌」奖励卡");
                            break;
                        case 1:
                            tomorrowTipView.setText("审核通过后，可再得1张「银牌」奖励卡");
                            break;
                        case 2:
                            tomorrowTipView.setText("审核通过后，可再得1张「铜牌」奖励卡");
                            break;
                        case 4:
                            tomorrowTipView.setText("审核通过后，可再得1张「金牌」奖励卡");
                            break;
                    }
                    tomorrowTipView.setVisibility(View.VISIBLE);
                } else {
                    tomorrowTipView.setVisibility(View.GONE);
                }
                // Counts every primary ticket, so a list of 3 reads 今日还有3张未使用的奖励卡.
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
                // With only secondary tickets there is no extra tip, and the tag counts the
                // secondary list instead.
                tomorrowTipView.setVisibility(View.GONE);
                tagTipsView.setText("# 审核通过后，可再得" + ticketsSecondary.size() + "张奖励卡 #");
            }
            // Mode styles whichever list supplied the card. Values other than 0, 1 and 2 leave
            // these views as the layout defines them, except that the close icon stays hidden from
            // above.
            if (mode == 1) {
                statusView.setText("注：今日可用");
                contentLayout.setVisibility(View.VISIBLE);
                moreView.setVisibility(View.VISIBLE);
                closeImage.setVisibility(View.GONE);
            } else if (mode == 2) {
                statusView.setText("注：审核通过后获得");
                contentLayout.setVisibility(View.VISIBLE);
                moreView.setVisibility(View.GONE);
                closeImage.setVisibility(View.VISIBLE);
            } else if (mode == 0) {
                contentLayout.setVisibility(View.GONE);
            }
        } else {
            // With no tickets at all, the panel is hidden and the more button is shown whatever
            // the mode. Its click still follows the mode rules in onClick.
            moreView.setText("继续赚钱 >");
            moreView.setVisibility(View.VISIBLE);
            contentLayout.setVisibility(View.GONE);
        }
        // onClick reads mode and both lists, which onCreate sets before calling setupViews.
        moreView.setOnClickListener(this);
        leftView.setOnClickListener(this);
        rightView.setOnClickListener(this);
    }


    @Override
    protected void onCreate(@androidx.annotation.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cpa_photo_activity);
        amount = getIntent().getFloatExtra("com.belnelin.ddtb.key_data", 0);
        extraAmount = getIntent().getFloatExtra("com.belnelin.ddtb.key_data2", 0);
        ticketsPrimary = (List<TicketEntity>) getIntent().getSerializableExtra("com.belnelin.ddtb.key_data4");
        // The default of 0 when the extra is missing hides the card panel whenever any ticket is
        // present.
        mode = getIntent().getIntExtra("com.belnelin.ddtb.key_data3", 0);
        ticketsSecondary = (List<TicketEntity>) getIntent().getSerializableExtra("com.belnelin.ddtb.key_data5");
        hostActivity = this;
        // Centre gravity with full width and wrapped height makes the content sit mid-screen as a
        // card spanning the screen width.
        getWindow().setGravity(Gravity.CENTER);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setupViews();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
