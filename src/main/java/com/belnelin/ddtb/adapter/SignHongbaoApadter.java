/*
 * Renders a sign-in list of SignHongbaoEntity items. Each row loads an envelope image, colours the
 * day label and picks a status badge from signStatus. Today's row with status 1 starts a bobbing
 * translate animation on its badge, and status 4 starts a swinging rotation on the envelope image.
 * Both animators are adapter fields shared by all rows. cancelAnimators stops them, and their
 * cancel callbacks snap the view back to zero with a 1 ms animation. Taps reach the
 * ItemActionCallback only for items whose signStatus is not 0.
 */
package com.belnelin.ddtb.adapter;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.landario.common_dealer.util.FrescoImageLoader;
import com.landario.common_dealer.utils.TextHelper;
import com.belnelin.ddtb.R;
import com.belnelin.ddtb.base.BaseRcAdapter;
import com.belnelin.ddtb.entity.SignHongbaoEntity;

import app.callback.ItemActionCallback;

public class SignHongbaoApadter extends BaseRcAdapter<SignHongbaoEntity> {
    /**
     * Set through setListener; while it is null, taps are ignored.
     */
    private ItemActionCallback listener;
    /**
     * Shared by all rows; startRotateAnimation reuses it while it targets the same view.
     */
    private ObjectAnimator rotateAnimator;
    /**
     * Replaced on every startTranslateAnimation call, so only the most recently started bobbing
     * badge is referenced.
     */
    private ObjectAnimator translateAnimator;

    public SignHongbaoApadter(Activity activity) {
        super(activity);
    }

    private void onSignClick(SignHongbaoEntity item, int position, View view) {
        if (listener != null && item != null) {
            // Status 0 rows do not respond to taps. Every other value, including -1, reaches the
            // callback.
            if (item.signStatus != 0) {
                listener.onItemAction(item, position);
            }
        }
    }

    public void cancelAnimators() {
        // Only running animators are cancelled. cancel() runs the onAnimationCancel callback,
        // which starts a reset animator and stores it in the field. The null assignment that
        // follows then drops that reference, and the reset finishes on its own.
        if (rotateAnimator != null && rotateAnimator.isRunning()) {
            rotateAnimator.cancel();
            rotateAnimator = null;
        }
        if (translateAnimator != null && translateAnimator.isRunning()) {
            translateAnimator.cancel();
            translateAnimator = null;
        }
    }

    public void setListener(ItemActionCallback listener) {
        this.listener = listener;
    }


    public void startRotateAnimation(View view) {
        if (rotateAnimator != null && rotateAnimator.getTarget() != view) {
            rotateAnimator.cancel();
            rotateAnimator = null;
        }
        if (rotateAnimator == null) {
            // Keyframes 0, 30, 30, -30, -30, 0 over 500 ms swing the view to 30 degrees, hold,
            // swing to -30, hold, then return. The motion is linear and repeats forever.
            rotateAnimator = ObjectAnimator.ofFloat(view, "rotation", 0, 30, 30, -30, -30, 0);
            rotateAnimator.setDuration(500);
            rotateAnimator.setInterpolator(new LinearInterpolator());
            rotateAnimator.setRepeatCount(ValueAnimator.INFINITE);
        }
        // start() runs both for a new animator and for a reused one.
        rotateAnimator.start();
        rotateAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                // A 0-to-0 animation of 1 ms snaps the captured view back upright after a cancel
                // that interrupts a swing.
                rotateAnimator = ObjectAnimator.ofFloat(view, "rotation", 0, 0);
                rotateAnimator.setDuration(1);
                rotateAnimator.setInterpolator(new LinearInterpolator());
                rotateAnimator.setRepeatCount(1);
                rotateAnimator.start();
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
    }

    public void startTranslateAnimation(View view) {
        if (translateAnimator != null) {
            translateAnimator.cancel();
        }
        // Moves the view 10 pixels up and back over 900 ms, repeating forever.
        translateAnimator = ObjectAnimator.ofFloat(view, "translationY", 0, -10, 0);
        translateAnimator.setDuration(900);
        translateAnimator.setInterpolator(new LinearInterpolator());
        translateAnimator.setRepeatCount(ValueAnimator.INFINITE);
        translateAnimator.start();
        translateAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                // Same reset as for rotation: returns the badge to its resting offset.
                translateAnimator = ObjectAnimator.ofFloat(view, "translationY", 0, 0);
                translateAnimator.setDuration(1);
                translateAnimator.setInterpolator(new LinearInterpolator());
                translateAnimator.setRepeatCount(1);
                translateAnimator.start();
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Every row is forced to wrap its content before binding, whatever height its layout
        // params held.
        holder.itemView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        if (holder instanceof DataViewHolder) {
            DataViewHolder viewHolder = (DataViewHolder) holder;
            final SignHongbaoEntity item = datas.get(position);
            if (TextHelper.isNotEmptyOrZero(item.img)) {
                FrescoImageLoader.loadImage(viewHolder.hongbaoImage, Uri.parse(item.img));
            }
            // The item and position are captured at bind time.
            viewHolder.rootView.setOnClickListener(view -> onSignClick(item,position,view));
            if (TextHelper.isNotEmptyOrZero(item.showDay)) {
                // "今天" marks the current day and gets the darker colour; other days get the
                // lighter one.
                if (item.showDay.equals("今天")) {
                    viewHolder.dateText.setTextColor(activity.getResources().getColor(R.color.commen_666666));
                } else {
                    viewHolder.dateText.setTextColor(activity.getResources().getColor(R.color.commen_999999));
                }
                viewHolder.dateText.setText(item.showDay);
            }
            // Values outside -1 to 4 leave the badge as it was. Cases 3 and 4 show the badge and set
            // an image.
            switch (item.signStatus) {
                case 0:
                    viewHolder.statusImage.setVisibility(View.INVISIBLE);
                    break;
                case 1:
                    viewHolder.statusImage.setVisibility(View.VISIBLE);
                    // Today's row gets its own badge plus the bobbing animation; other days get a
                    // different, static badge.
                    if ("今天".equals(item.showDay)) {
                        viewHolder.statusImage.setImageResource(R.mipmap.qiandao_ic_dianwoqd);
                        startTranslateAnimation(viewHolder.statusImage);
                    } else {
                        viewHolder.statusImage.setImageResource(R.mipmap.qiandao_ic_dianwobu);
                    }
                    break;
                case 2:
                    viewHolder.statusImage.setVisibility(View.VISIBLE);
                    viewHolder.statusImage.setImageResource(R.mipmap.qiandao_ic_manzu);
                    break;
                case 3:
                    // Status 3 also overrides the date colour chosen above with the darker one.
                    viewHolder.dateText.setTextColor(activity.getResources().getColor(R.color.commen_666666));
                    viewHolder.statusImage.setVisibility(View.VISIBLE);
                    viewHolder.statusImage.setImageResource(R.mipmap.qiandao_ic_five);
                    break;
                case 4:
                    viewHolder.statusImage.setVisibility(View.VISIBLE);
                    viewHolder.statusImage.setImageResource(R.mipmap.qiandao_ic_manzu);
                    // This rotation animates the envelope image, not the status badge.
                    startRotateAnimation(viewHolder.hongbaoImage);
                    break;
                case -1:
                    viewHolder.statusImage.setVisibility(View.INVISIBLE);
                    break;
            }
        } else
            super.onBindViewHolder(holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            View itemView = inflater.inflate(R.layout.item_sign_hongbao, parent, false);
            DataViewHolder holder = new DataViewHolder(itemView);
            holder.rootView = itemView.findViewById(R.id.v_root);
            holder.hongbaoImage = (SimpleDraweeView) itemView.findViewById(R.id.img_hongbao);
            holder.dateText = (TextView) itemView.findViewById(R.id.tv_date);
            holder.statusImage = (ImageView) itemView.findViewById(R.id.img_status);
            return holder;
        } else {
            return super.onCreateViewHolder(parent, viewType);
        }
    }

    public class DataViewHolder extends RecyclerView.ViewHolder {
        private View rootView;
        private SimpleDraweeView hongbaoImage;
        private TextView dateText;
        private ImageView statusImage;

        public DataViewHolder(View itemView) {
            super(itemView);
        }
    }
}
