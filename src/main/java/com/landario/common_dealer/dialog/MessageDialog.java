/*
 * Builder-style message dialog on top of FrameDialog. setTitle, setMessage or setCustomView, and
 * addButtons each build a view and keep it in a field; show then adds them to contentLayout in the
 * order title, body, buttons before displaying the dialog. A missing title falls back to the tips
 * string resource. Buttons without a click handler just dismiss, and a dialog with exactly one
 * button cannot be closed by back or outside taps.
 */
package com.landario.common_dealer.dialog;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.landario.common_dealer.R;
import com.landario.common_dealer.utils.ScreenUtils;
import button.ButtonOption;
import result.ResultCallback;

public class MessageDialog extends FrameDialog {
    private LinearLayout buttonLayout;
    private TextView titleView;
    private View customView;

    public MessageDialog(Activity activity) {
        this(activity, Gravity.CENTER);
    }

    /**
     * A message with one confirm button at the given gravity; confirming dismisses the dialog and
     * reports onSuccess to the callback.
     */
    public MessageDialog(Activity activity, int gravity, ResultCallback callback) {
        this(activity, gravity);
        addButtons(new ButtonOption(activity.getString(R.string.sure), () -> {
            dismiss();
            callback.onSuccess(null);
        }));
    }

    private MessageDialog(Activity activity, int gravity) {
        super(activity, gravity);

        // contentLayout already exists because FrameDialog's constructor inflated it; its parent
        // in dialog_base must be a FrameLayout for this cast to succeed.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) contentLayout.getLayoutParams();
        layoutParams.leftMargin = ScreenUtils.dip2px(activity, 20);
        layoutParams.rightMargin = ScreenUtils.dip2px(activity, 20);
        contentLayout.setLayoutParams(layoutParams);
        contentLayout.setPadding(
                ScreenUtils.dip2px(activity, 15),
                ScreenUtils.dip2px(activity, 15),
                ScreenUtils.dip2px(activity, 15),
                ScreenUtils.dip2px(activity, 15)
        );

        getWindow().setWindowAnimations(R.style.FadeInOut);

    }

    public MessageDialog addButtons(ButtonOption... buttons) {
        buttonLayout = new LinearLayout(getContext());
        buttonLayout.setOrientation(LinearLayout.HORIZONTAL);
        // Buttons sit right-aligned in a row as wide as the parent, placed 20dp below the content.
        buttonLayout.setGravity(Gravity.RIGHT);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.topMargin = ScreenUtils.dip2px(activity, 20);
        buttonLayout.setLayoutParams(params);

        for (ButtonOption button : buttons) {
            TextView buttonView = new TextView(getContext());
            // A color of 0 counts as unset and falls back to defaultColor, which FrameDialog sets
            // to the gray resource.
            buttonView.setTextColor(button.color == 0 ? getContext().getResources().getColor(defaultColor) : button.color);
            buttonView.setText(button.text);
            buttonView.setTextSize(14f);
            buttonView.setPadding(ScreenUtils.dip2px(activity, 15),
                    ScreenUtils.dip2px(activity, 5),
                    ScreenUtils.dip2px(activity, 15),
                    ScreenUtils.dip2px(activity, 5));

            buttonView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With no handler the button only dismisses; with one, the handler runs and
                    // the dialog stays open unless the handler dismisses it.
                    if (button.click == null) {
                        dismiss();
                    } else {
                        button.click.onClick();
                    }
                }
            });

            buttonLayout.addView(buttonView);

        }

        // a single button must be pressed to close the dialog
        if (buttons.length == 1) {
            setCanceledOnTouchOutside(false);
            setCancelable(false);
        }

        return this;
    }

    /**
     * Replaces any body set earlier, including one from setMessage; whichever of the two is called
     * last wins.
     */
    public MessageDialog setCustomView(View customView) {
        this.customView = customView;
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.topMargin = ScreenUtils.dip2px(activity, 20);
        this.customView.setLayoutParams(params);
        return this;
    }

    public MessageDialog setMessage(String title) {
        // Fills the same body slot as setCustomView, here with a centered 16sp TextView in
        // blackColor.
        customView = new TextView(getContext());
        ((TextView) customView).setTextColor(getContext().getResources().getColor(blackColor));
        ((TextView) customView).setText(title);
        ((TextView) customView).setTextSize(16f);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.topMargin = ScreenUtils.dip2px(activity, 20);
        params.gravity = Gravity.CENTER;
        customView.setLayoutParams(params);
        return this;
    }

    public MessageDialog setTitle(String title) {
        titleView = new TextView(getContext());
        titleView.setTextColor(getContext().getResources().getColor(grayColor));
        titleView.setText(title);
        titleView.setTextSize(16f);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        titleView.setLayoutParams(params);
        return this;
    }

    @Override
    public void show() {

        // The default title is created only at show time, so a setTitle call made any time before
        // show always wins.
        if (titleView == null) {
            setTitle(activity.getString(R.string.tips));
        }

        // Views are added only here, so builder calls made after show do not change what is
        // displayed.
        contentLayout.removeView(titleView);
        contentLayout.removeView(customView);
        contentLayout.removeView(buttonLayout);
        contentLayout.addView(titleView);
        if (customView != null) {
            contentLayout.addView(customView);
        }
        if (buttonLayout != null) {
            contentLayout.addView(buttonLayout);
        }

        super.show();

    }
}
