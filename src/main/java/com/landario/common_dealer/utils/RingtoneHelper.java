/*
 * Registers an audio file with the media store and makes it the system default sound for calls,
 * notifications or alarms, then announces success on the EventBus. insertAndSetRingtone builds the
 * media row and looks for an existing row with the same file path. It then either reuses that
 * row's id or inserts a new row. Both paths end in setDefaultRingtone, which picks the sound
 * category from type and posts a RingtoneSetEvent carrying level.
 */
package com.landario.common_dealer.utils;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.media.RingtoneManager;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import org.greenrobot.eventbus.EventBus;

import event.RingtoneSetEvent;

public class RingtoneHelper {

    private static RingtoneHelper instance;

    /**
     * Lazily creates the shared instance; the null check and the creation both run under the class
     * lock, so two threads cannot each build one.
     */
    public static RingtoneHelper getInstance() {
        synchronized (RingtoneHelper.class) {
            if (instance == null) {
                instance = new RingtoneHelper();
            }
            return instance;
        }
    }


    /**
     * Maps type 1 to ringtone, 2 to notification and 3 to alarm. Any other value changes nothing
     * and posts no event. The event carries true and the caller's level unchanged.
     */
    private void setDefaultRingtone(Context context, Uri newUri, int type, int level) {
        switch (type) {
            //设置电话默认的
            case 1:
                RingtoneManager.setActualDefaultRingtoneUri(context, RingtoneManager.TYPE_RINGTONE, newUri);
                EventBus.getDefault().post(new RingtoneSetEvent(true, level));
                break;
            //设置短信默认的
            case 2:
                RingtoneManager.setActualDefaultRingtoneUri(context, RingtoneManager.TYPE_NOTIFICATION, newUri);
                EventBus.getDefault().post(new RingtoneSetEvent(true, level));
                break;
            //设置闹钟默认的
            case 3:
                RingtoneManager.setActualDefaultRingtoneUri(context, RingtoneManager.TYPE_ALARM, newUri);
                EventBus.getDefault().post(new RingtoneSetEvent(true, level));
                break;
            default:
                break;
        }
    }

    public void insertAndSetRingtone(Context context, String filePath, String fileName,
                                         int type, int level){
        // The row flags the file as ringtone, notification, alarm and music at once, so one entry
        // serves any of the three types.
        ContentValues newValues = new ContentValues();
        newValues.put(MediaStore.MediaColumns.DATA, filePath);
        newValues.put(MediaStore.MediaColumns.TITLE, fileName);
        newValues.put(MediaStore.MediaColumns.MIME_TYPE, "audio/*");
        newValues.put(MediaStore.Audio.Media.IS_RINGTONE, true);
        newValues.put(MediaStore.Audio.Media.IS_NOTIFICATION, true);
        newValues.put(MediaStore.Audio.Media.IS_ALARM, true);
        newValues.put(MediaStore.Audio.Media.IS_MUSIC, true);
        // Picks the media store table that matches where filePath lives; the same uri is used for
        // both the lookup and the insert.
        Uri uri = MediaStore.Audio.Media.getContentUriForPath(filePath);
        try {
            //查询是否已存在相同路径的铃声
            String existId = "";
            Cursor cursor = context.getContentResolver().query(uri, null,
                    MediaStore.MediaColumns.DATA + "=?", new String[]{filePath}, null);
            // Only the first row with this path is used; any further matches are ignored.
            if (cursor.moveToFirst()) {
                existId = cursor.getString(cursor.getColumnIndex(MediaStore.MediaColumns._ID));
            }
            cursor.close();
            //如果已存在，则直接设置，不用再重复添加数据库
            if (TextUtils.isEmpty(existId)) {
                //向数据库中添加新的铃声
                Uri newUri = context.getContentResolver().insert(uri, newValues);
                // A null result means no row was created, so the default is left untouched and no
                // event is posted.
                if (newUri != null) {
                    setDefaultRingtone(context, newUri, type, level);
                }
            } else {
                //设置为默认铃声
                Uri existUri = Uri.parse(uri + "/" + existId);
                // An existing row is addressed under the same table it was found in by its id, for
                // example id "42" gives uri followed by "/42".
                setDefaultRingtone(context, existUri, type, level);
            }

        } catch (Exception e) {
            // Any exception from the query, insert or setting step is only logged; the caller gets
            // no result and no event is posted.
            e.printStackTrace();
        }
    }

}
