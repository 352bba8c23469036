/*
 * Static text helpers: phone and email checks, number and money formatting with thousands
 * separators or the 万 unit, HTML and URL decoding, and builders that attach image, color, size and
 * underline spans. Span helpers either build a new SpannableString from plain text or change and
 * return the one passed in, so calls on the same object can be chained. formatMoney and
 * formatWanFloat build on addThousandsSeparators, and the wrapping helpers measure text with a
 * Paint the caller supplies. No state is kept between calls.
 */
package com.landario.common_dealer.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.UnderlineSpan;
import android.widget.EditText;
import android.widget.TextView;

import com.landario.common_dealer.widget.CenteredImageSpan;

import java.net.URLDecoder;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.regex.Pattern;

public class TextHelper {

    //1 通用
    //1.1 使用vip等级+svip等级得到蓝色、紫色对应svip是iconId
    public static int getVipIconRes(Context context, int vip, int memberLevel) {
        //特殊情况：
        if (memberLevel < 0) {
            // A negative memberLevel builds a greyed name, e.g. -2 gives "svip-2_hui";
            // ResourceUtils then looks up the id for that name.
            return ResourceUtils.getResIdByName(context, "svip" + memberLevel + "_hui");
        } else if (memberLevel > 0) {
            // Level 3 gives "svip3"; vip is ignored whenever memberLevel is non-zero.
            return ResourceUtils.getResIdByName(context, "svip" + memberLevel);
        } else {
            //svip等级为0时按vip等级
            return ResourceUtils.getResIdByName(context, "vip" + vip);
        }
    }

    private static boolean isVariantFileName(String filePathName) {
        String regex = ".*_org\\..*$|.*_fc\\..*$|.*_mc\\..*$";
        return Pattern.compile(regex).matcher(filePathName).matches();
    }

    /**
     * 获取字符串宽度(汉字算2个字节, 英文算一个字节)
     *
     * @param name
     * @return
     */
    public static int getDisplayWidth(String name) {
        // Every char outside 0x00–0xFF becomes two asterisks, so "ab中" becomes "ab**" and the
        // width is 4; a null name throws NullPointerException.
        String temp = name.replaceAll("[^\\x00-\\xff]", "**");
        return temp.length();
    }

    public static SpannableString appendImage(SpannableString spannableString, Drawable image) {
        // Bounds are set to the drawable's intrinsic size, and the span covers only the last
        // character, so the string needs at least one character; an empty one gives start -1 and
        // setSpan throws.
        image.setBounds(0, 0, image.getIntrinsicWidth(), image.getIntrinsicHeight());
        ImageSpan imageSpan = new ImageSpan(image, ImageSpan.ALIGN_BASELINE);
        spannableString.setSpan(imageSpan, spannableString.length() - 1, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    public static SpannableString insertImage(SpannableString spannableString, String imageNamePlaceholder, Drawable image) {
        // Width 0 makes insertImageWithSize use the drawable's intrinsic size.
        return insertImageWithSize(spannableString, imageNamePlaceholder, image, 0, 0);
    }

    public static SpannableString insertImageWithAlignment(SpannableString spannableString, String imageNamePlaceholder, Drawable image, int alignment) {
        image.setBounds(0, 0, image.getIntrinsicWidth(), image.getIntrinsicHeight());
        ImageSpan imageSpan = new ImageSpan(image, alignment);
        // The placeholder must occur in the text: only its first occurrence is covered, and
        // indexOf's -1 would give setSpan an out-of-range start.
        spannableString.setSpan(imageSpan, spannableString.toString().indexOf(imageNamePlaceholder), spannableString.toString().indexOf(imageNamePlaceholder) + imageNamePlaceholder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    public static SpannableString insertImageWithSize(SpannableString spannableString, String imageNamePlaceholder, Drawable image, int width, int height) {
        // Width 0 selects the intrinsic size and height is then ignored; any other width uses
        // width by height as given.
        if (width == 0) {
            image.setBounds(0, 0, image.getIntrinsicWidth(), image.getIntrinsicHeight());
        } else {
            image.setBounds(0, 0, width, height);
        }

        ImageSpan imageSpan = new ImageSpan(image, ImageSpan.ALIGN_BASELINE);
        spannableString.setSpan(imageSpan, spannableString.toString().indexOf(imageNamePlaceholder), spannableString.toString().indexOf(imageNamePlaceholder) + imageNamePlaceholder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    // 在start~end处放置居中图片
    public static SpannableString createImageSpan(Context context, String content, int start, int end, int drawableRes, int width, int height) {
        Drawable image = context.getResources().getDrawable(drawableRes);
        if (width == 0) {
            image.setBounds(0, 0, image.getIntrinsicWidth(), image.getIntrinsicHeight());
        } else {
            image.setBounds(0, 0, width, height);
        }
        CenteredImageSpan imageSpan = new CenteredImageSpan(context, drawableRes);
        SpannableString spannableString = new SpannableString(content);
        // start and end must lie within content, or setSpan throws.
        spannableString.setSpan(imageSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    public static boolean isValidPhoneOrEmail(String phoneNumber) {
        if (TextHelper.isMobilePhone(phoneNumber)) {
            return TextHelper.isMobilePhone(phoneNumber);
        } else {
            return TextHelper.isValidEmail(phoneNumber);
        }
    }

    public static boolean isValidEmail(String email) {
        if (TextUtils.isEmpty(email)) return false;
        return Pattern.compile("[a-zA-Z0-9_\\.]+@[a-zA-Z0-9-]+[\\.a-zA-Z]+").matcher(email).matches();
    }

    public static boolean isEmptyOrZero(String string) {
        // True for null, whitespace-only text or exactly "0"; " 0" is not trimmed before the "0"
        // test, so it counts as non-empty.
        return string == null || string.trim().length() <= 0 || string.equals("0");
    }

    public static boolean isMobilePhone(String mobilePhone) {
        if (TextUtils.isEmpty(mobilePhone)) return false;
        // The whole string must be 1 followed by exactly ten digits, with no separators or country
        // code.
        return Pattern.compile("1\\d{10}").matcher(mobilePhone).matches();
    }

    public static boolean isValidMobilePhone(String mobilePhone) {
        if (TextUtils.isEmpty(mobilePhone)) return false;
        // The length check runs on the raw text, before "+86", hyphens and spaces are removed;
        // "+86 123-4567-8901" has 17 chars, strips to "12345678901" and passes.
        if (mobilePhone.length() < 11) {
            return false;
        } else {
            if (mobilePhone.contains("+86")) {
                mobilePhone = mobilePhone.replace("+86", "");
            }
            if (mobilePhone.contains("-")) {
                mobilePhone = mobilePhone.replace("-", "");
            }
            if (mobilePhone.contains(" ")) {
                mobilePhone = mobilePhone.replace(" ", "");
            }
            return Pattern.compile("1\\d{10}").matcher(mobilePhone).matches();
        }
    }

    public static boolean isNotEmptyOrZero(String string) {
        return !isEmptyOrZero(string);
    }

    public static boolean isLandlinePhone(String landPhone) {
        if (TextUtils.isEmpty(landPhone)) return false;
        // Two to four digits, one or more hyphens, then seven or eight digits, e.g.
        // "010-12345678"; no other separator is accepted.
        return Pattern.compile("\\d{2,4}-+\\d{7,8}").matcher(landPhone).matches();
    }

    public static String toChineseNumeral(int i) {
        String[] strs = new String[]{"零", "一", "二", "三", "四", "五", "六", "七", "八", "九", "十"};

        // Valid only for 0–10; any other i throws ArrayIndexOutOfBoundsException.
        return strs[i];
    }

    //1 工具
    //1.1 中文全角'：'截取
    public static String afterFullWidthColon(String source) {
        // Only the full-width colon U+FF1A is matched, not ASCII ':'; the text after the first one
        // is returned, so "名称：值" gives "值".
        if (source.contains("：")) {
            int firstIndex = source.indexOf("：");
            return source.substring(firstIndex + 1);
        } else {
            return source;
        }
    }

    public static String formatMinutesSeconds(int duration) {
        // duration is in seconds: 5 gives "00:05", 45 gives "00:45", 60 gives "1:00", 130 gives
        // "2:10"; above 60 neither part is zero-padded.
        if (duration < 10) {
            return "00:0" + String.valueOf(duration);
        } else if (duration < 60) {
            return "00:" + String.valueOf(duration);
        } else if (duration == 60) {
            return "1:00";
        } else {
            return String.valueOf(duration / 60) + ":" + String.valueOf(duration % 60);
        }
    }

    // TextView加粗
    public static void setBoldTypeface(TextView tv, boolean isBold) {
        if (tv != null) {
            // When isBold is false the view is reset to Typeface.DEFAULT rather than keeping its
            // current face.
            Typeface font = Typeface.DEFAULT;
            if (isBold) {
                font = Typeface.DEFAULT_BOLD;
            }
            tv.setTypeface(font);
        }
    }

    /**
     * 格式化钱
     *
     * @param money
     * @param bit   0.00 小数点后几位
     * @return
     */
    public static String formatMoney(float money, int bit) {
        // 负数标记
        boolean isMinus = false;
        // The sign is removed first so that addThousandsSeparators sees digits only and "-" is put
        // back once at the end.
        if (money < 0) {
            money = 0 - money;
            isMinus = true;
        }
        // The integer part and the ".xx" fraction are split at the dot, only the integer part is
        // grouped, and the fraction is added back, so a scaled "1234.50" becomes "1,234.50", or
        // "-1,234.50" for a negative input.
        String moneyStr = DecimalUtils.formatScaled(DecimalUtils.toBigDecimal(money), bit);
        String smallStr = "";
        if (moneyStr.indexOf(".") != -1) {
            int dotIndex = moneyStr.indexOf(".");
            smallStr = moneyStr.substring(dotIndex, moneyStr.length());
            moneyStr = moneyStr.substring(0, dotIndex);
        }
        moneyStr = addThousandsSeparators(moneyStr);
        // If the integer part comes back empty, "0" is used in its place.
        if (TextUtils.isEmpty(moneyStr)) {
            moneyStr = "0";
        }
        return (isMinus ? "-" : "") + moneyStr + smallStr;
    }

    public static String formatThousands(int number) {
        return addThousandsSeparators(String.valueOf(number));
    }

    public static String formatThousands(long number) {
        return addThousandsSeparators(String.valueOf(number));
    }

    public static String addThousandsSeparators(String moneyStr) {
        if (moneyStr == null) {
            return "";
        }
        if (moneyStr.length() > 3) {
            StringBuilder sb = new StringBuilder(moneyStr);
            // parts is the number of commas and firstLength the size of the leading group; for
            // "1234567" parts=2 and firstLength=1, so commas go in at index 4, then at 1, right to
            // left so earlier indices stay valid, giving "1,234,567".
            int parts = (sb.length() - 1) / 3; //整段数
            int firstLength = sb.length() % 3 == 0 ? 3 : sb.length() % 3; //正整段长度
            for (int i = 1; i <= parts; i++) {
                sb.insert(firstLength + (3 * (parts - i)), ",");
            }
            // A leading minus counts as a digit, so "-123" first becomes "-,123"; this replace
            // removes that stray comma.
            moneyStr = sb.toString().replace("-,", "-");
        }
        return moneyStr;
    }

    // 下划线文本
    public static SpannableString underlineText(String content) {
        SpannableString spannableString = new SpannableString(content);
        UnderlineSpan underlineSpan = new UnderlineSpan();
        spannableString.setSpan(underlineSpan, 0, spannableString.length(), 0);
        return spannableString;
    }

    public static String getDigitsText(EditText editText) {
        // Trims, then removes commas, spaces, single and double quotes and dots, so "1,234.50"
        // yields "123450"; the decimal point goes too.
        String originText = editText.getText().toString().trim();
        return originText.replaceAll(",| |'|\"|\\.", "");
    }

    /**
     * 把末尾的0000变为万
     *
     * @param number
     * @return
     */
    public static String toWanUnit(int number) {
        return toWanUnit(String.valueOf(number));
    }

    public static String toWanUnit(long number) {
        return toWanUnit(String.valueOf(number));
    }

    public static String toWanUnit(String numberStr) {
        // Only a trailing "0000" is replaced: "120000" gives "12万", while "100005" stays as it is
        // because its "0000" is not at the end.
        if (numberStr.lastIndexOf("0000") != -1 && numberStr.lastIndexOf("0000") + 4 == numberStr.length()) {
            return numberStr.substring(0, numberStr.length() - 4) + "万";
        }
        return numberStr;
    }

    /**
     * 把100000变为10万
     *
     * @param number
     * @return
     */
    public static String formatWanFloat(float number) {
        // For 123456, wanInt is 12 and the remainder 3456 scales to 0.3456; if formatMoney gives
        // "0.35", dropping "0." yields "12.35万". 3456 alone gives "0.35万", and 50000 gives "5万".
        float wan = number / 10000.0f;
        if (wan > 0) {
            int wanInt = (int) wan;
            float qian = (number % 10000.0f);
            if (qian > 0) {
                qian = qian / 10000.0f;
                String qianStr = formatMoney(qian, 2).replace("0.", ".");
                return wanInt + qianStr + "万";
            } else {
                return wanInt + "万";
            }
        } else if (number == 0) {
            return "0";
        } else {
            // Negative numbers land here; the remainder modulo 10000 keeps its sign, so -3456
            // becomes formatMoney(-0.3456, 2) followed by "万".
            number = (number % 10000.0f);
            String wanStr = formatMoney(number / 10000.0f, 2) + "万";
            return wanStr;
        }
    }

    /**
     * 设置颜色
     *
     * @param spannableString
     * @param start
     * @param end
     * @param colorCode       "#558DC6"
     * @return
     */
    public static SpannableString applyHexColor(SpannableString spannableString, int start, int end, String colorCode) {
        // Color.parseColor throws IllegalArgumentException for a code it cannot parse; the string
        // passed in is changed in place and returned.
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor(colorCode)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    public static SpannableString createColorSpan(String content, int start, int end, int color) {
        SpannableString spannableString = new SpannableString(content);
        spannableString.setSpan(new ForegroundColorSpan(color), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    public static SpannableString createHexColorSpan(String content, int start, int end, String colorCode) {
        SpannableString spannableString = new SpannableString(content);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor(colorCode)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * 设置大小
     *
     * @param spannableString
     * @param start
     * @param end
     * @param proportion      以scale的比例来显示
     * @return
     */
    public static SpannableString applyRelativeSize(SpannableString spannableString, int start, int end, Float proportion) {
        // proportion is unboxed, so null throws NullPointerException; 1.5f draws the range at 150%
        // of the surrounding text size.
        spannableString.setSpan(new RelativeSizeSpan(proportion), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    public static SpannableString createRelativeSizeSpan(String content, int start, int end, Float proportion) {
        SpannableString spannableString = new SpannableString(content);
        spannableString.setSpan(new RelativeSizeSpan(proportion), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * Whether the two URLs have the same origin (scheme and host, case aside); a null URL has none.
     */
    public static boolean isSameOrigin(String url, String other) {
        Uri first = Uri.parse(String.valueOf(url));
        Uri second = Uri.parse(String.valueOf(other));
        return first.getScheme() != null && first.getScheme().equalsIgnoreCase(second.getScheme())
                && first.getHost() != null && first.getHost().equalsIgnoreCase(second.getHost());
    }

    // URL解码
    public static String urlDecode(String encodeText) {
        try {
            // On any failure, such as a malformed % escape, the input is returned unchanged;
            // URLDecoder also turns '+' into a space.
            return URLDecoder.decode(encodeText, "utf-8");
        } catch (Exception e) {
            e.printStackTrace();
            return encodeText;
        }
    }

    public static String unescapeMarkers(String source) {
        // Inverse of escapeMarkers: each [kww_*] marker maps back to CR, LF, single quote or
        // double quote.
        return source.replace("[kww_r]", "\r").replace("[kww_n]", "\n").replace("[kww_dan]", "'").replace("[kww_shuang]", "\"");
    }

    public static String escapeMarkers(String source) {
        // Replaces CR, LF and both quote characters with bracketed markers so the result holds
        // none of them; unescapeMarkers restores them.
        return source.replace("\r", "[kww_r]").replace("\n", "[kww_n]").replace("'", "[kww_dan]").replace("\"", "[kww_shuang]");
    }

    public static String formatFloatTrimZero(float number) {
        // String.valueOf gives e.g. "3.0", so a fraction of exactly "0" or "00" is dropped: 3.0f
        // gives "3", while 3.5f stays "3.5".
        String f = String.valueOf(number);
        try {
            String fArr[] = f.split("\\.");
            if (fArr.length > 1) {
                if ("0".equals(fArr[1]) || "00".equals(fArr[1])) {
                    return fArr[0];
                } else {
                    return f;
                }
            } else {
                return fArr[0];
            }
        } catch (Exception e) {
            e.printStackTrace();
            return f;
        }
    }

    // Android支持的HTML标签
    public static Spanned fromHtmlFormat(String name, String content) {
        // Same as formatColoredHtml with no color, so name goes in without a font tag.
        return formatColoredHtml(name, content, null);
    }

    @SuppressWarnings("deprecation")
    public static Spanned formatColoredHtml(String name, String content, String color) {
        if (!TextUtils.isEmpty(color)) {
            // name is wrapped in a font tag before substitution; content must be a format string
            // whose %s receives it, e.g. content "Hi %s" with color "#ff0000".
            name = "<font color='" + color + "'>" + name + "</font>";
        }
        return Html.fromHtml(String.format(Locale.getDefault(), content, name));
    }

    public static String formatOneDecimal(float number) {
        // At most one decimal, with a trailing zero dropped: 3.0 gives "3" and 3.46 gives "3.5".
        DecimalFormat df = new DecimalFormat("#0.#");
        String format = df.format(number);
        return format;
    }

    @SuppressWarnings("deprecation")
    public static Spanned genderLabelHtml(String content, int gender) {
        // gender 0 shows "女" in pink; every other value shows "男" in blue, each after the content
        // in white.
        if (gender == 0) {
            return Html.fromHtml(String.format("<font color='white'>%s</font><font color='#ff0096'>%s</font>", content, "女"));
        } else {
            return Html.fromHtml(String.format("<font color='white'>%s</font><font color='#0084ff'>%s</font>", content, "男"));
        }
    }

    public static String formatTwoDecimals(float number) {
        // Up to two decimals without trailing zeros: 2.50 gives "2.5" and 2.0 gives "2".
        DecimalFormat df = new DecimalFormat("#0.##");
        String format = df.format(number);
        return format;
    }

    @SuppressWarnings("deprecation")
    public static String htmlToPlainText(String html) {
        // Concatenation calls toString on the Spanned, so tags are parsed and all styling is
        // dropped.
        return "" + Html.fromHtml(html);
    }

    // 解码+HTML转文本
    @SuppressWarnings("deprecation")
    public static String urlDecodeHtmlToPlainText(String str) {
        try {
            // Decodes first, then parses HTML; if decoding throws, the raw input is returned
            // without HTML parsing.
            return "" + Html.fromHtml(URLDecoder.decode(str, "utf-8"));
        } catch (Exception e) {
            e.printStackTrace();
            return str;
        }
    }

    public static String truncateByWidth(String content, int displayWidth) {
        // Walks one character at a time, counting non-Latin-1 characters as 2 like
        // getDisplayWidth, and stops before the first that would exceed displayWidth; "ab中文" with
        // width 4 gives "ab中".
        String[] arr = content.split("");
        String temp = "";
        String returnValue = "";
        for (String str : arr) {
            temp += str.replaceAll("[^\\x00-\\xff]", "**");
            if (temp.length() > displayWidth) {
                break;
            }
            returnValue += str;
        }
        return returnValue;
    }

    public static List<String> wrapText(String text, Paint textPaint, float allowWidth, float contentHeight, float lineSpacingExtra) {
        List<String> textList = new ArrayList();

        // Null or empty text yields an empty list.
        if (TextUtils.isEmpty(text)) return textList;

        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // One line's height from the font metrics; each emitted line adds it plus lineSpacingExtra
        // to line.
        float textHeight = fm.descent - fm.ascent;

        float line = 0.0f;

        String remainderText = text;
        boolean hasBreakLine = false;
        while (remainderText != "") {
            float realAllowWidth = allowWidth;
            if (line < 0) {
                realAllowWidth = allowWidth - 0;
            } else {
                // Adding lines stops once the height used so far exceeds contentHeight plus
                // lineSpacingExtra; any text left over is discarded.
                if (line + textHeight > contentHeight + textHeight + lineSpacingExtra)
                    break;
            }

            int wordsLength = 0;
            String subroutineText = "";
            if (remainderText.startsWith("\n")) {
                wordsLength = 1;
                subroutineText = "\n";
            } else {
                // breakText returns how many leading characters fit in realAllowWidth with this
                // paint.
                wordsLength = textPaint.breakText(remainderText, true, realAllowWidth, null);
                subroutineText = remainderText.substring(0, wordsLength);
            }
            if (subroutineText.equals("\n")) {
                // A newline right after a text line only ends that line, while each further
                // newline emits an empty line, so "a\n\nb" gives "a", "", "b".
                if (hasBreakLine) {
                    line += textHeight + lineSpacingExtra;
                    textList.add("");
                } else {
                    hasBreakLine = true;
                }
                remainderText = remainderText.substring(wordsLength);
                continue;
            }
            hasBreakLine = false;
            // The whole remainder fits, so it is cut at the first newline, which stays in
            // remainderText for the newline branch above.
            if (subroutineText.equals(remainderText)) {
                if (subroutineText.contains("\n")) {
                    int lineIndex = subroutineText.indexOf("\n");
                    subroutineText = subroutineText.substring(0, lineIndex);
                    remainderText = remainderText.substring(lineIndex);
                } else {
                    remainderText = "";
                }
            } else {
                if (subroutineText.contains("\n")) {
                    subroutineText = subroutineText.substring(0, subroutineText.indexOf("\n"));
                } else {
                    // The text overflows, so the break goes after the last space and the space
                    // stays on this line; with no space the break falls mid-word at breakText's
                    // count.
                    int lastSpaceIndex = subroutineText.lastIndexOf(" ");
                    if (lastSpaceIndex != -1)
                        subroutineText = subroutineText.substring(0, lastSpaceIndex + 1);
                }
                // remainderText advances by exactly what is emitted, so no character is lost or
                // repeated.
                remainderText = remainderText.substring(subroutineText.length());
            }
            textList.add(subroutineText);
            line += textHeight + lineSpacingExtra;
        }
        return textList;
    }

    public static String ellipsizeText(float allowWidth
            , String createText
            , Paint textPaint
            , boolean isAddEllipsize) {
        if (createText.length() > 1 && isAddEllipsize) {
            int ellipsizeIndex = createText.length();
            boolean isOutSize = true;
            String remainderText = "";
            // Candidates shrink one character at a time from the full text, each with " …" added,
            // and the first narrower than allowWidth wins; this only runs for text longer than one
            // character when isAddEllipsize is set.
            while (ellipsizeIndex > 0) {
                remainderText = createText.substring(0, ellipsizeIndex) + " …";
                float remainderTextWidth = textPaint.measureText(remainderText);
                if (remainderTextWidth < allowWidth) {
                    isOutSize = false;
                    break;
                }
                ellipsizeIndex--;
            }
            // 没有合适长度时保留原文本
            if (!isOutSize) {
                createText = remainderText;
            }
        }
        return createText;
    }

    public static String maskPhoneNumber(String phoneNumber) {
        // Keeps the last four characters behind seven asterisks, so "12345678901" gives
        // "*******8901"; four characters or fewer come back unchanged.
        if (phoneNumber.length() > 4) {
            phoneNumber = "*******" + phoneNumber.substring(phoneNumber.length() - 4, phoneNumber.length());
        }
        return phoneNumber;
    }

    public static String stripPhonePrefix(String phoneNumber) {
        // Removes "+86" and hyphens anywhere in the string but, unlike isValidMobilePhone, leaves
        // spaces in place.
        if (phoneNumber.contains("+86")) {
            phoneNumber = phoneNumber.replace("+86", "");
        }
        if (phoneNumber.contains("-")) {
            phoneNumber = phoneNumber.replace("-", "");
        }
        return phoneNumber;
    }

    public static int randomInt(int maxLimit) {
        try {
            Random rand = new Random();
            // Returns 0 to maxLimit-1; a maxLimit of zero or less makes nextInt throw
            // IllegalArgumentException, caught here so the result is 0.
            return rand.nextInt(maxLimit);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /*
     * The pages call some helpers above under other names too; each of these hands on to the one
     * it stands for.
     */

    public static boolean isNotEmpty(String string) {
        return isNotEmptyOrZero(string);
    }

    public static String normalize(String encodeText) {
        return urlDecode(encodeText);
    }

    public static String formatText(String encodeText) {
        return urlDecode(encodeText);
    }

    /**
     * Puts the centred image over the len characters from start.
     */
    public static SpannableString createImageClickSpan(Context context, String content, int start, int len, int drawableRes, int width, int height) {
        return createImageSpan(context, content, start, start + len, drawableRes, width, height);
    }
}
