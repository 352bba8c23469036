/*
 * Shows a centered, full-width reward-card popup built from intent extras: two ticket lists read
 * as unused and used, a status type and two amounts. initView makes the first unused ticket the
 * headline card, or the first used one when no unused ticket exists. It sets the card's name and
 * hint from that ticket's voucherScope, then uses statusType to choose which sections show.
 * Tapping a side view finishes the screen. The "more" text also finishes, then sends a broadcast
 * whose action and extra depend on statusType and on that same first ticket.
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
import com.landario.common_dealer.BundleKey;

import java.util.List;

public class CpaPhotoDialogActivity extends FragmentActivity implements View.OnClickListener, BundleKey {

    private float amount;
    private float extraAmount;
    /**
     * Read from key_data3 with a default of 0. Values 1 and 2 pick the layout states in initView,
     * and 2 also picks the upload broadcast in onClick.
     */
    private int statusType;
    private LinearLayout contentLayout;
    private View lineView;
    private TextView priceText;
    private TextView statusText;
    private TextView moreText;
    private TextView cardText;
    private TextView tomorrowText;
    private TextView tagTipsText;
    private Activity activity;
    private View leftView;
    private View rightView;
    private ImageView selectImage;
    private ImageView closeImage;
    /**
     * Both lists come from unchecked casts of serializable extras and may be null. initView treats
     * null the same as empty.
     */
    private List<TicketEntity> unusedTickets;
    private List<TicketEntity> usedTickets;

    private void initView() {
        tomorrowText = findViewById(R.id.tv_tomorrow);
        closeImage = findViewById(R.id.img_close);
        closeImage.setVisibility(View.GONE);
        closeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        leftView = findViewById(R.id.view_left);
        rightView = findViewById(R.id.view_right);
        contentLayout = findViewById(R.id.layout1);
        moreText = findViewById(R.id.tv_more);
        statusText = findViewById(R.id.tv_status);
        tagTipsText = findViewById(R.id.tv_tag_tips);
        lineView = findViewById(R.id.line);
        lineView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        cardText = findViewById(R.id.tv_name);
        priceText = findViewById(R.id.tv_price);
        TaskManager.getInstance().setDinTypeface(activity, priceText);

        // When both lists are null or empty, only the "more" link is shown and the card section is
        // hidden. The early return skips the statusType block, so statusType has no effect here.
        if ((unusedTickets == null || unusedTickets.size() <= 0) && (usedTickets == null || usedTickets.size() <= 0)) {
            moreText.setText("继续赚钱 >");
            moreText.setVisibility(View.VISIBLE);
            contentLayout.setVisibility(View.GONE);
            moreText.setOnClickListener(this);
            leftView.setOnClickListener(this);
            rightView.setOnClickListener(this);
            return;
        } else if (unusedTickets != null && unusedTickets.size() > 0) {
            // The headline card is the first unused ticket, and its voucherNum is shown after a ¥
            // sign.
            priceText.setText("¥" + StringUtils.formatAmount(unusedTickets.get(0).voucherNum, 1));
            // Scopes 0 and 4 share card0's text. Any other scope leaves the name as the layout set
            // it.
            switch (unusedTickets.get(0).voucherScope) {
                case 0:
                    cardText.setText(R.string.card0);
                    break;
                case 1:
                    cardText.setText(R.string.card1);
                    break;
                case 2:
                    cardText.setText(R.string.card2);
                    break;
                case 4:
                    cardText.setText(R.string.card0);
                    break;

            }
            // The line under the card comes from the first used ticket's scope, again treating 4
            // like 0. It is made visible whenever a used ticket exists, even for an unlisted
            // scope, which keeps the layout's text.
            if (usedTickets != null && usedTickets.size() > 0) {
                switch (usedTickets.get(0).voucherScope) {
                    case 0:
                        tomorrowText.setText("审核通过后，可再得1张「金牌」奖励卡");
                        break;
                    case 1:
                        tomorrowText.setText("审核通过后，可再得1张「银牌」奖励卡");
                        break;
                    case 2:
                        tomorrowText.setText("审核通过后，可再得1张「铜牌」奖励卡");
                        break;
                    case 4:
                        tomorrowText.setText("审核通过后，可再得1张「金牌」奖励卡");
                        break;
                }
                tomorrowText.setVisibility(View.VISIBLE);
            } else {
                tomorrowText.setVisibility(View.GONE);
            }
            // For example, three unused tickets give a tip saying 3 unused reward cards remain
            // today.
            tagTipsText.setText(
                    "# "
                            + "今日还有"
                            + unusedTickets.size()
                            + "张未使用的奖励卡 #"
            );
        } else {
            if (usedTickets != null && usedTickets.size() > 0) {
                // This branch means no unused tickets, and the first check then guarantees used
                // tickets exist, so this test always passes. With 2 used tickets the tip says 2
                // cards can be earned after review.
                priceText.setText("¥" + StringUtils.formatAmount(usedTickets.get(0).voucherNum, 1));
                switch (usedTickets.get(0).voucherScope) {
                    case 0:
                        cardText.setText(R.string.card0);
                        break;
                    case 1:
                        cardText.setText(R.string.card1);
                        break;
                    case 2:
                        cardText.setText(R.string.card2);
                        break;
                    case 4:
                        cardText.setText(R.string.card0);
                        break;
                }

                tomorrowText.setVisibility(View.GONE);
                tagTipsText.setText(
                        "# "
                                + "审核通过后，可再得"
                                + usedTickets.size()
                                + "张奖励卡 #"
                );
            }
        }
        // Status 1 shows the card with the "usable today" note and the more link and hides close.
        // Status 2 shows the "after review" note and the close button and hides the link. Status 0
        // hides the card, and any other value keeps the layout's visibility.
        if (statusType == 1) {
            statusText.setText("注：今日可用");
            contentLayout.setVisibility(View.VISIBLE);
            moreText.setVisibility(View.VISIBLE);
            closeImage.setVisibility(View.GONE);
        } else if (statusType == 2) {
            statusText.setText("注：审核通过后获得");
            contentLayout.setVisibility(View.VISIBLE);
            moreText.setVisibility(View.GONE);
            closeImage.setVisibility(View.VISIBLE);
        } else if (statusType == 0) {
            contentLayout.setVisibility(View.GONE);
        }
        // These three listeners match those set in the empty-list branch, so every path wires the
        // same views.
        moreText.setOnClickListener(this);
        leftView.setOnClickListener(this);
        rightView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.view_left || viewId == R.id.view_right) {
            finish();
        } else if (viewId == R.id.tv_more) {
            // The screen finishes before the broadcast is sent, so the broadcast goes out while
            // the popup is already closing.
            finish();
            if (statusType == 2) {
                // With status 2, only the upload action is sent, and it carries no extra.
                sendBroadcast(new Intent("com.example.app.action_to_upload"));
            } else {
                try {
                    Intent intent = new Intent("com.example.app.action_to_main");
                    // key_data is 1 for scopes 0 and 4 and 2 for scopes 1 and 2. It is taken from
                    // the first unused ticket, or else the first used one, and no ticket or an
                    // unlisted scope leaves it unset.
                    if (unusedTickets != null && unusedTickets.size() > 0) {
                        switch (unusedTickets.get(0).voucherScope) {
                            case 0:
                                intent.putExtra("com.example.app.key_data", 1);
                                break;
                            case 1:
                                intent.putExtra("com.example.app.key_data", 2);
                                break;
                            case 2:
                                intent.putExtra("com.example.app.key_data", 2);
                                break;
                            case 4:
                                intent.putExtra("com.example.app.key_data", 1);
                                break;
                        }
                    } else if (usedTickets != null && usedTickets.size() > 0) {
                        switch (usedTickets.get(0).voucherScope) {
                            case 0:
                                intent.putExtra("com.example.app.key_data", 1);
                                break;
                            case 1:
                                intent.putExtra("com.example.app.key_data", 2);
                                break;
                            case 2:
                                intent.putExtra("com.example.app.key_data", 2);
                                break;
                            case 4:
                                intent.putExtra("com.example.app.key_data", 1);
                                break;
                        }
                    }
                    sendBroadcast(intent);
                } catch (Exception e) {
                    // An exception while building or sending the broadcast is only printed; the
                    // screen is already finishing.
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cpa_photo_activity);
        // Each value has its own extra key. Missing floats default to 0, statusType defaults to 0
        // and missing lists become null.
        amount = getIntent().getFloatExtra("com.example.app.key_data", 0.0F);
        extraAmount = getIntent().getFloatExtra("com.example.app.key_data2", 0.0F);
        unusedTickets = (List<TicketEntity>) getIntent().getSerializableExtra("com.example.app.key_data4");
        statusType = getIntent().getIntExtra("com.example.app.key_data3", 0);
        usedTickets = (List<TicketEntity>) getIntent().getSerializableExtra("com.example.app.key_data5");
        activity = this;
        getWindow().setGravity(Gravity.CENTER);
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
