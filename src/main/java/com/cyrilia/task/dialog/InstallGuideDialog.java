/*
 * Shows a full-width install guide that the user cannot dismiss by back press or outside touch,
 * with an image and a tip whose bracketed phrase is coloured red. The device brand picks the
 * content. Four listed brand strings get a square remote screenshot sized from the screen width
 * together with one tip text. Any other brand gets a small local tip image and a second text. Both
 * buttons call the same DialogClickListener, and the "don't show" button first stores a flag in
 * UserManager; neither button dismisses the dialog in this code.
 */
package com.cyrilia.task.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.cyrilia.task.R;
import com.cyrilia.task.listener.DialogClickListener;
import com.cyrilia.task.util.DisplayUtil;
import com.cyrilia.task.util.UserManager;
import com.facebook.drawee.view.SimpleDraweeView;
import com.landario.common_dealer.util.ImageShowder;

public class InstallGuideDialog extends Dialog {

    private DialogClickListener clickListener;

    private Context context;

    private SimpleDraweeView imageView;

    private TextView contentText;

    private TextView confirmButton;

    private TextView noShowButton;

    int imageSize;

    SpannableString highlightText;

    /**
     * The span indices 5 to 11 used in setupViews cover exactly the bracketed 【继续安装】, so editing
     * this text means recounting them.
     */
    String installTipText = "安装时点击【继续安装】才能完成任务，不要选择应用商店安装哦～";

    /**
     * The bracket here starts one character later than in installTipText, which is why the default
     * branch colours indices 6 to 12.
     */
    String defaultTipText = "安装时请选择【继续安装】，不要选择官方推荐或升级安装，否则无法获得奖励～";

    public InstallGuideDialog(Context context, DialogClickListener clickListener) {
        super(context, R.style.Theme_TransparentDialog);
        this.context = context;
        this.clickListener = clickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.phone_dialog);
        // These two calls together mean the dialog leaves the screen only through code reacting to
        // a button.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        // Set after setContentView so the window spans the screen width and wraps its height
        // around the layout.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
        setupViews();
    }

    private void setupViews() {
        imageView = (SimpleDraweeView) findViewById(R.id.img);
        contentText = findViewById(R.id.tv_des);
        confirmButton = findViewById(R.id.tv_ok);
        noShowButton = findViewById(R.id.tv_no_show);

        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (clickListener != null) {
                    clickListener.onClick();
                }
            }
        });

        noShowButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The flag is written under "key_phone_dialog" before the listener runs, so a
                // listener that reads it already sees true.
                UserManager.getInstance().putBoolean(context,"key_phone_dialog",true);
                if (clickListener != null) {
                    clickListener.onClick();
                }
            }
        });

        // The match is exact and case-sensitive on Build.BRAND; a brand spelled any other way
        // falls through to default.
        switch (Build.BRAND) {
            case "HUAWEI":
                // Screen width minus dip2px(180), used for both sides; with a 1080-pixel screen
                // and dip2px returning 540 the image is 540 by 540. The (Activity) cast requires
                // that the constructor's context is an Activity.
                imageSize = DisplayUtil.getScreenWidth((Activity) context) - DisplayUtil.dip2px((Activity) context,180);
                DisplayUtil.setViewSize((Activity) context,imageView,imageSize,imageSize);
                ImageShowder.show(imageView, Uri.parse("http://static.appcdn.example/img/system/img_task_popup_huawei.png"));
                highlightText = new SpannableString(installTipText);
                // The end index is exclusive, so 5 to 11 colours characters 5 through 10, 【继续安装】;
                // INCLUSIVE_INCLUSIVE lets text inserted at either edge take the colour too.
                highlightText.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.commen_FC3C35)), 5, 11, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                contentText.setText(highlightText);
                break;
            case "Xiaomi":
                imageSize = DisplayUtil.getScreenWidth((Activity) context) - DisplayUtil.dip2px((Activity) context,180);
                DisplayUtil.setViewSize((Activity) context,imageView,imageSize,imageSize);
                ImageShowder.show(imageView, Uri.parse("http://static.appcdn.example/img/system/img_task_popup_xiaomi.png"));
                highlightText = new SpannableString(installTipText);
                highlightText.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.commen_FC3C35)), 5, 11, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                contentText.setText(highlightText);
                break;
            case "OPPO":
                imageSize = DisplayUtil.getScreenWidth((Activity) context) - DisplayUtil.dip2px((Activity) context,180);
                DisplayUtil.setViewSize((Activity) context,imageView,imageSize,imageSize);
                ImageShowder.show(imageView, Uri.parse("http://static.appcdn.example/img/system/img_task_popup_oppo.png"));
                highlightText = new SpannableString(installTipText);
                highlightText.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.commen_FC3C35)), 5, 11, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                contentText.setText(highlightText);
                break;
            case "vivo":
                imageSize = DisplayUtil.getScreenWidth((Activity) context) - DisplayUtil.dip2px((Activity) context,180);
                DisplayUtil.setViewSize((Activity) context,imageView,imageSize,imageSize);
                ImageShowder.show(imageView, Uri.parse("http://static.appcdn.example/img/system/img_task_popup_vivo.png"));
                highlightText = new SpannableString(installTipText);
                highlightText.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.commen_FC3C35)), 5, 11, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                contentText.setText(highlightText);
                break;
            // Unlisted brands get a fixed 55 dp square image loaded from a mipmap resource URI
            // instead of a remote picture, and they show defaultTipText.
            default:
                DisplayUtil.setViewSize((Activity) context,imageView,DisplayUtil.dip2px((Activity) context,55),DisplayUtil.dip2px((Activity) context,55));
                ImageShowder.show(imageView, DisplayUtil.getResUri(context, R.mipmap.task_img_popup_tips));
                highlightText = new SpannableString(defaultTipText);
                // Indices 6 to 12 in defaultTipText cover 【继续安装】, since the bracket there sits at
                // index 6.
                highlightText.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.commen_FC3C35)), 6, 12, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                contentText.setText(highlightText);
                break;
        }
    }
}
