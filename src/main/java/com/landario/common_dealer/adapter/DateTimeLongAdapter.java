/*
 * Gson type adapter that turns JSON time values into Long model fields. Numbers pass through
 * unchanged, strings are matched to a date pattern and parsed by DateUtils.parseMillis, and JSON
 * null stays null. Writing always emits the stored number or JSON null. A value that was read from
 * a date string is therefore written back as a number, not as the original text.
 */
package com.landario.common_dealer.adapter;

import android.text.TextUtils;

import com.google.gson.JsonParseException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.landario.common_dealer.utils.DateUtils;

import java.io.IOException;

//json 中 时间 与 model 的long 型数据时间转换
public class DateTimeLongAdapter extends TypeAdapter<Long> {

    @Override
    public Long read(JsonReader reader) throws IOException {
        JsonToken jsonToken = reader.peek();
        switch (jsonToken) {
            case NULL:
                reader.nextNull();
                return null;
            case NUMBER:
                return reader.nextLong();
            case STRING:
                String date = reader.nextString();
                return parseDate(date);
            default:
                // Booleans, arrays and objects are rejected with JsonParseException rather than
                // coerced.
                throw new JsonParseException("Expected STRING or NUMBER but was " + jsonToken);
        }
    }

    /**
     * The string's length, together with a '-' or ':' in it, picks the pattern. For example
     * "2022-06-14" has length 10 and contains '-', so "yyyy-MM-dd" is used. Strings that match no
     * rule, such as "2022/06/14", return 0 instead of failing. Length 5 is tried as "MM-dd" when
     * it contains '-' and as "HH:mm" when it contains ':'.
     */
    public long parseDate(String date) {
        long time = 0;
        // Null or empty input yields 0, not null, so a blank date string reads as 0.
        if (TextUtils.isEmpty(date)) return time;
        if (date.equalsIgnoreCase("")) return time;
        if (date.length() == 19 && date.contains("-")) {//  2022-06-14 10:48:13
            time = DateUtils.parseMillis(date, "yyyy-MM-dd HH:mm:ss");
            return time;
        }
        if (date.length() == 16 && date.contains("-")) {//  2022-06-14 10:48
            time = DateUtils.parseMillis(date, "yyyy-MM-dd HH:mm");
            return time;
        }
        if (date.length() == 13 && date.contains("-")) {//  2022-06-14 10
            time = DateUtils.parseMillis(date, "yyyy-MM-dd HH");
            return time;
        }
        if (date.length() == 10 && date.contains("-")) {//  2022-06-14
            time = DateUtils.parseMillis(date, "yyyy-MM-dd");
            return time;
        }
        if (date.length() == 7 && date.contains("-")) {//  2022-06
            time = DateUtils.parseMillis(date, "yyyy-MM");
            return time;
        }
        if (date.length() == 5 && date.contains("-")) {//  06-14
            time = DateUtils.parseMillis(date, "MM-dd");
            return time;
        }
        if (date.length() == 11 && date.contains("-")) {//   06-14 10:48
            time = DateUtils.parseMillis(date, "MM-dd HH:mm");
            return time;
        }
        if (date.length() == 8 && date.contains(":")) {//  10:48:13
            time = DateUtils.parseMillis(date, "HH:mm:ss");
            return time;
        }
        if (date.length() == 5 && date.contains(":")) {//  10:48
            time = DateUtils.parseMillis(date, "HH:mm");
            return time;
        }
        return time;
    }

    @Override
    public void write(JsonWriter writer, Long value) throws IOException {
        // A null field is written as JSON null, which read turns back into null.
        if (value == null) {
            writer.nullValue();
        } else {
            writer.value(value);
        }
    }
}
