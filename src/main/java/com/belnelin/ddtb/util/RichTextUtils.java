/*
 * Formats byte counts as readable sizes and renders HTML-like rich text into a TextView through
 * the RichText library. The four loaders differ only in what a tapped link does: open a jump
 * target parsed from the link, forward it to a callback, open the common-questions page, or
 * swallow it. Every loader URL-decodes the text first, skips empty text or a null view, and
 * switches the view to a software layer before rendering.
 */
package com.belnelin.ddtb.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import app.callback.UrlClickCallback;
import com.alibaba.fastjson.JSON;
import com.landario.common_dealer.utils.TextHelper;
import com.belnelin.ddtb.entity.JumpEntity;
import com.belnelin.ddtb.manager.JumpManager;
import com.zzhoujay.richtext.RichText;
import com.zzhoujay.richtext.callback.OnUrlClickListener;

import java.text.DecimalFormat;

public class RichTextUtils {
    private static final long KILOBYTE = 1024;
    private static final long MEGABYTE = KILOBYTE * 1024;
    private static final long GIGABYTE = MEGABYTE * 1024;
    private static final long TERABYTE = GIGABYTE * 1024;

    /**
     * Picks the largest unit not exceeding size and divides by it: 1536 bytes gives "1.5 KB",
     * 1048576 gives "1 MB" and 999 gives "999 B". Sizes below one return "0 B". Any size of one or
     * more matches at least the last unit, so the loop always sets a result.
     */
    public static String formatFileSize(long size) {
        long[] units = {TERABYTE, GIGABYTE, MEGABYTE, KILOBYTE, 1};
        String[] unitNames = {"TB", "GB", "MB", "KB", "B"};

        if (size < 1) {
            return "0 " + unitNames[4];
        }

        String formattedSize = null;
        for (int i = 0; i < units.length; i++) {
            if (size >= units[i]) {
                formattedSize = formatSizeUnit(size, units[i], unitNames[i]);
                break;
            }
        }

        return formattedSize;
    }

    private static String formatSizeUnit(long size, long unit, String unitName) {
        double result = (double) size;
        if (unit > 1) {
            result = (double) size / unit;
        }

        // The #.## pattern keeps at most two decimals and drops trailing zeros, so 1.50 prints as
        // 1.5.
        DecimalFormat df = new DecimalFormat("#.##");
        return df.format(result) + " " + unitName;
    }

    /**
     * 加载富文本
     * @param textView
     * @param richText
     */
    public static void loadRichText(Context context, View textView, String richText) {
        if (TextHelper.isNotEmptyOrZero(richText) && textView!=null) {
            textView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            // Each tapped link is parsed as JSON into a JumpEntity. A link that is not such JSON
            // throws, the exception is caught and printed, and nothing opens.
            RichText.from(TextHelper.urlDecode(richText)).urlClick(url -> {
                try {
                    JumpEntity jumpEntity = JSON.parseObject(url, JumpEntity.class);
                    if (jumpEntity != null) {
                        // The context is cast to Activity, so this loader needs an Activity
                        // context by the time a link is tapped.
                        JumpManager.getInstance().handleJumpEntityChecked((Activity) context, jumpEntity,"");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Returning true tells RichText the click is handled, whether or not a jump
                // happened.
                return true;
            }).into((TextView) textView);
        }
    }
    /**
     * 加载富文本
     * @param textView
     * @param richText
     */
    public static void loadRichTextWithCallback(Context context, View textView, String richText, UrlClickCallback callback) {
        if (TextHelper.isNotEmptyOrZero(richText) && textView!=null) {
            textView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            RichText.from(TextHelper.urlDecode(richText)).urlClick(new OnUrlClickListener() {
                @Override
                public boolean urlClicked(String url) {
                    // With a null callback, taps do nothing but are still consumed.
                    if (callback!=null){
                        callback.onUrlClick(url);
                    }
                    return true;
                }
            }).into((TextView) textView);
        }
    }

    /**
     * 加载富文本
     * @param textView
     * @param richText
     */
    public static void loadRichTextNavigate(Context context, View textView, String richText) {
        if (TextHelper.isNotEmptyOrZero(richText) && textView!=null) {
            textView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            RichText.from(TextHelper.urlDecode(richText)).urlClick(new OnUrlClickListener() {
                @Override
                public boolean urlClicked(String url) {
                    // The tapped URL is ignored, and every link opens the same common-questions
                    // screen.
                    JumpManager.getInstance().openCommonQuestion((Activity) context);
                    return true;
                }
            }).into((TextView) textView);
        }
    }

    /**
     * 加载富文本
     * @param textView
     * @param richText
     */
    public static void loadRichTextIgnoreLinks(Context context, View textView, String richText) {
        if (TextHelper.isNotEmptyOrZero(richText) && textView!=null) {
            textView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            RichText.from(TextHelper.urlDecode(richText)).urlClick(url -> {
                // consumeUrlClick has no effect and its result is not used, so links render but
                // taps do nothing.
                consumeUrlClick(url);
                return true;
            }).into((TextView) textView);
        }
    }

    private static boolean consumeUrlClick(String url) {
        return true;
    }
}
