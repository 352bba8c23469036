/*
 * Keeps two locally cached lists of task summaries, favourites and browsing history, for two kinds
 * of task details. toJson flattens each detail object into a JSONObject tagged "zb" or "aso". That
 * object is appended to an in-memory JSONArray, the array is trimmed from the front to 30 entries,
 * and the whole array is written back to the cache under its key. Both arrays are read from the
 * cache once, on first access, and are then changed in place. Every change must therefore be
 * followed by a cache put to last, and removeFromCollect alone does not write back.
 */
package app.appeal

import android.widget.ImageView

import com.yj.zbsdk.R
import com.yj.zbsdk.core.utils.Utils
import com.yj.zbsdk.data.aso_taskdetails.AsoTaskDetailsData
import com.yj.zbsdk.data.zb_taskdetails.ZbTaskDetailsData
import com.yj.zbsdk.utils.ACache

import org.json.JSONArray
import org.json.JSONObject

// 本地缓存
class TaskCollectionStore {
    // 缓存对象
    val mCache by lazy {
        // Obtained on first use from the application context, and both arrays below are loaded
        // from it.
        ACache.get(Utils.getAppContext())
    }
    // 收藏数据
    val mMyCollectArray: JSONArray by lazy {
        val mData = JSONArray()
        // Read only once, on first access; if nothing is stored under MYCOLLECT this falls back to
        // an empty array, and all later changes go to this same instance.
        mCache.getAsJSONArray(MYCOLLECT) ?: mData
    }
    // 我的历史浏览
    val mMyHistoryArray: JSONArray by lazy {
        val mData = JSONArray()
        mCache.getAsJSONArray(MYHISTORY) ?: mData
    }

    /**
     * 转JSONObject
     */
    fun toJson(mData: ZbTaskDetailsData): JSONObject {
        return JSONObject().apply {
            put("task_type", "zb")
            put("app_name", mData.app_name)
            put("balance_count", mData.balance_count)
            put("complete_count", mData.complete_count)
            put("count", mData.balance_count)
            put("head_img", mData.head_img)
            put("id", mData.id)
            put("is_coin", mData.is_coin)
            put("price", mData.price)
            put("task_no", mData.task_no)
            put("task_type_id", mData.task_type_id)
            put("title", mData.title)
            // Stores the name field of the nested task_type_info, whereas the aso version stores
            // task_type_info itself under the same key.
            put("type_name", mData.task_type_info.name)
            put("vip_price", mData.vip_price)
            put("no_vip_price", mData.no_vip_price)
            put("is_vip", mData.is_vip)
        }
    }

    /**
     * 转JSONObject
     */
    fun toJson(mData: AsoTaskDetailsData): JSONObject {
        return JSONObject().apply {
            put("task_type", "aso")
            put("app_name", mData.app_name)
            put("balance_count", mData.balance_count)
            put("complete_count", mData.complete_count)
            put("count", mData.balance_count)
            put("head_img", mData.head_img)
            put("id", mData.id)
            put("is_coin", mData.is_coin)
            put("price", mData.price)
            put("task_no", mData.task_no)
            put("task_type_id", mData.task_type_id)
            put("title", mData.title)
            put("type_name", mData.task_type_info)
            put("vip_price", mData.vip_price)
            put("no_vip_price", mData.no_vip_price)
            put("is_vip", mData.is_vip)
        }
    }

    /**
     * 移除收藏
     */
    fun removeFromCollect(id: String): Boolean {
        // Linear scan by id that returns right after the first match is removed, so the shifted
        // indices are never read and only one entry with that id is dropped; it changes memory
        // only, and callers persist.
        for (i in 0 until mMyCollectArray.length()) {
            val taskItem = mMyCollectArray.getJSONObject(i)
            if (taskItem.getString("id") == id) {
                mMyCollectArray.remove(i)
                return true
            }
        }
        return false
    }
    /**
     * 开始查看任务
     */
    fun addHistory(mData: ZbTaskDetailsData) {
        // 添加到我的历史浏览末尾
        mMyHistoryArray.put(toJson(mData))
        // Appends without checking for an earlier entry with the same id, then drops the oldest
        // from the front: with 30 stored, adding one gives 31, and one remove(0) brings it back to
        // 30.
        if (mMyHistoryArray.length() > 30) {
            while (mMyHistoryArray.length() > 30) {
                mMyHistoryArray.remove(0)
            }
        }
        mCache.put(MYHISTORY, mMyHistoryArray)
    }

    /**
     * 开始查看任务
     */
    fun addHistory(mData: AsoTaskDetailsData) {
        // 添加到我的历史浏览末尾
        mMyHistoryArray.put(toJson(mData))
        if (mMyHistoryArray.length() > 30) {
            while (mMyHistoryArray.length() > 30) {
                mMyHistoryArray.remove(0)
            }
        }
        mCache.put(MYHISTORY, mMyHistoryArray)
    }


    /**
     * 移除收藏
     */
    fun removeCollect(id: String) {
        // The returned flag is ignored, so the array is written back whether or not an entry was
        // removed.
        removeFromCollect(id)
        // 更新到本地缓存
        mCache.put(MYCOLLECT, mMyCollectArray)
    }


    /**
     * 收藏
     */
    fun toggleCollect(mData: ZbTaskDetailsData, view: ImageView?) {
        val id = mData.id
        // A true result means the task was already collected, so this call un-collects it and
        // shows the default icon. Otherwise the task is appended at the end and the icon is
        // switched on. When view is null, only the data changes.
        if (!removeFromCollect(id)) {
            view?.setImageResource(R.mipmap.zb_icon_collect_on)
            mMyCollectArray.put(toJson(mData))
        } else {
            view?.setImageResource(R.mipmap.zb_icon_collect_def)
        }
        // Only the add branch can grow the list, so at most one oldest entry is dropped here.
        if (mMyCollectArray.length() > 30) {
            while (mMyCollectArray.length() > 30) {
                mMyCollectArray.remove(0)
            }
        }
        mCache.put(MYCOLLECT, mMyCollectArray)
    }

    /**
     * 收藏
     */
    fun toggleCollect(mData: AsoTaskDetailsData, view: ImageView?) {
        val id = mData.id
        if (!removeFromCollect(id)) {
            view?.setImageResource(R.mipmap.zb_icon_collect_on)
            mMyCollectArray.put(toJson(mData))
        } else {
            view?.setImageResource(R.mipmap.zb_icon_collect_def)
        }
        if (mMyCollectArray.length() > 30) {
            while (mMyCollectArray.length() > 30) {
                mMyCollectArray.remove(0)
            }
        }
        mCache.put(MYCOLLECT, mMyCollectArray)
    }

    /**
     * Cache keys for the two arrays; changing them leaves data stored under the old keys unread.
     */
    companion object {
        const val MYCOLLECT = "myCollect"
        const val MYHISTORY = "myHistory"
    }
}
