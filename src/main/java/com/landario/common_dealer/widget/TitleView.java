/*
 * Reusable title bar that inflates WidgetTitleBinding into itself and exposes setters for its back
 * area, close button, title, right icon, right text and bottom line. The style setters each pass
 * -1 for the arguments they omit and end in applyBarStyle, where -1 selects a default color or
 * icon. Other setters show one child and attach the listener the caller gives. The bound views
 * stay owned by this layout for its whole life.
 */
package com.landario.common_dealer.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.LinearLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;

import com.landario.common_dealer.R;
import com.landario.common_dealer.databinding.WidgetTitleBinding;
import com.landario.common_dealer.manager.StatusBarUtils;

public class TitleView extends LinearLayout {

    private WidgetTitleBinding binding;
    private Context context;

    public TitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        binding = WidgetTitleBinding.inflate(LayoutInflater.from(context), this, true);
        // Default look: fully opaque (alpha 255) white bar with black title and right text, black
        // back and close icons, and the right icon hidden.
        setBarStyle(0Xff, false);
    }

    /**
     * 旋转右边图标
     */
    public void rotateRightIcon(boolean isOpen) {
        RotateAnimation anim1;
        if (isOpen) {
            // Both animations pivot at the icon's own center; opening turns it from 0 to 45
            // degrees and closing turns it from 45 back to 0.
            anim1 = new RotateAnimation(0, 45, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        } else {
            anim1 = new RotateAnimation(45, 0, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        }
        LinearInterpolator lir2 = new LinearInterpolator();
        anim1.setInterpolator(lir2);
        anim1.setDuration(100);
        anim1.setRepeatCount(0);
        // fillAfter keeps the final angle after the 100 ms linear run, so an opened icon stays at
        // 45 degrees until the closing call rotates it back.
        anim1.setFillAfter(true);
        binding.right.setAnimation(anim1);
        binding.right.startAnimation(anim1);
    }

    public void setBarStyle(int alpha, boolean isWhite) {
        // Passing -1 as the icon hides the right icon.
        setBarStyleWithIcon(alpha, isWhite, -1);
    }

    public void setBarStyleWithIcon(int alpha, boolean isWhite, @DrawableRes int imgSource) {
        setBarStyleWithIconAndColor(alpha, isWhite, imgSource, -1);
    }

    public void setBarStyleWithIconAndColor(int alpha, boolean isWhite, @DrawableRes int imgSource, @ColorInt int barColor) {
        // Title, back icon and right-text color are left at -1, so they follow isWhite.
        applyBarStyle(alpha, isWhite, barColor, -1, -1, imgSource, -1);
    }

    public void applyBarStyle(int alpha, boolean isWhite, @ColorInt int barSource, @ColorInt int titleColor,
                              @DrawableRes int backSource, @DrawableRes int rightSource, @ColorInt int titleRightTextColor) {
        // A -1 background means white. A ColorInt of opaque white is also -1 (0xFFFFFFFF), so
        // asking for white anywhere gives the default instead. For the title and right text that
        // means black when isWhite is false.
        binding.rootLayout.setBackgroundColor(barSource == -1 ? getResources().getColor(R.color.white) : barSource);
        if (isWhite) {
            binding.title.setTextColor(titleColor == -1 ? getResources().getColor(R.color.white) : titleColor);
            binding.tvRight.setTextColor(titleRightTextColor == -1 ? getResources().getColor(R.color.white) : titleRightTextColor);
            binding.back.setImageResource(backSource == -1 ? R.mipmap.ic_title_back_white : backSource);
            // The close icon has no override; it always follows isWhite.
            binding.close.setImageResource(R.mipmap.ic_title_cha_white);
        } else {
            binding.title.setTextColor(titleColor == -1 ? getResources().getColor(R.color.black) : titleColor);
            binding.tvRight.setTextColor(titleRightTextColor == -1 ? getResources().getColor(R.color.black) : titleRightTextColor);
            binding.back.setImageResource(backSource == -1 ? R.mipmap.ic_title_back_black : backSource);
            binding.close.setImageResource(R.mipmap.ic_title_cha_black);
        }
        // Without a right resource the icon becomes GONE, which also hides an icon shown earlier
        // by setRightIcon or setImgRightClickListener.
        if (rightSource != -1) {
            binding.right.setVisibility(VISIBLE);
            binding.right.setImageResource(rightSource);
        } else {
            binding.right.setVisibility(GONE);
        }
        // Alpha runs after setBackgroundColor so it acts on the background just set. It takes 0 to
        // 255, and 0 makes only the bar's background transparent while its children stay opaque.
        setBackgroundAlpha(binding.rootLayout, alpha);
    }

    public void setRightIcon(@DrawableRes int imgSource, OnClickListener onClickListener) {
        binding.right.setVisibility(VISIBLE);
        binding.right.setImageResource(imgSource);

        // A null listener leaves any earlier listener in place, so this call can only change the
        // icon.
        if (onClickListener != null) {
            binding.right.setOnClickListener(onClickListener);
        }
    }

    public void setRightViewsEnabled(boolean imgRightEnable, boolean rightTextEnable) {
        binding.right.setEnabled(imgRightEnable);
        binding.tvRight.setEnabled(rightTextEnable);
    }

    public View getRightView() {
        return binding.right;
    }

    public void alignTitleLeft() {
        binding.title.setGravity(Gravity.LEFT);
    }

    public void applyStatusBarPadding() {
        // Top padding equal to the status bar height keeps the bar's content below the status bar
        // when the bar is drawn under it.
        binding.rootLayout.setPadding(0, StatusBarUtils.getStatusBarHeight(context), 0, 0);
    }

    public void setRightText(String rightTxt, OnClickListener onClickListener) {
        binding.tvRight.setVisibility(VISIBLE);
        binding.tvRight.setText(rightTxt);

        if (onClickListener != null) {
            binding.tvRight.setOnClickListener(onClickListener);
        }
    }

    /**
     * 设置背景透明度
     */
    public void setBackgroundAlpha(View view, int bgAlpha) {
        if (view == null) {
            return;
        }
        Drawable background = view.getBackground();
        if (background != null) {
            // mutate() gives this view its own drawable state, so the alpha change does not reach
            // other views sharing the same background resource.
            background.mutate().setAlpha(bgAlpha);
        }
    }

    public void setBackListener(View.OnClickListener listener) {
        // The listener goes on backLayout, the container, so its whole area responds and not just
        // the arrow image.
        binding.backLayout.setOnClickListener(listener);
    }

    /**
     * 设置底部线条
     */
    public void setBottomLineVisibility(boolean isShow) {
        binding.includeLine.getRoot().setVisibility(isShow ? VISIBLE : GONE);
    }

    public void setChaOnClick(View.OnClickListener closeOnClick) {
        binding.closeLayout.setVisibility(VISIBLE);
        binding.closeLayout.setOnClickListener(closeOnClick);
    }

    public void setImgRightClickListener(View.OnClickListener onClickListener) {
        binding.right.setVisibility(VISIBLE);
        if (onClickListener != null) {
            binding.right.setOnClickListener(onClickListener);
        }
    }

    public void setLeftIcon(boolean close) {
        // true hides the back area and clears the title text; false shows the back area and also
        // left-aligns the title.
        if (close) {
            binding.title.setText("");
            binding.backLayout.setVisibility(GONE);
        } else {
            alignTitleLeft();
            binding.backLayout.setVisibility(VISIBLE);
        }
    }

    public void setTitle(CharSequence charSequence) {
        binding.title.setText(charSequence);
    }

    public void setTitleColor(@ColorInt int titleColor) {
        binding.title.setTextColor(titleColor);
    }

    public void setTvRightColor(@ColorInt int color) {
        binding.tvRight.setTextColor(color);
    }

    public void setTvRightColorRes(@ColorRes int color) {
        // Resolves the color resource through the context stored at construction, then applies it
        // like setTvRightColor.
        setTvRightColor(ContextCompat.getColor(context, color));
    }
}
