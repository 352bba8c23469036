/*
 * Shows the details of one appeal for the task id passed in the intent. initData fetches the
 * details, parses the JSON into a bean with its history list, and fills the RecyclerView adapter.
 * The bean's status decides which bottom controls appear. The handlers in onClick pass appeal_id,
 * taken from the response, to AppealManager to cancel or escalate the appeal, so they only carry a
 * real id once loading has succeeded. The request is tagged so that onDestroy can cancel it.
 */
package com.yj.zbsdk.module.zb

import lib.core.api.ApiConfig
import lib.core.api.net.http.HttpClient
import lib.core.api.net.http.callback.Response
import lib.core.api.net.http.callback.ResponseCallback
import app.appeal.AppealManager
import com.yj.zbsdk.R
import com.yj.zbsdk.adapter.ZB_AppealDetailsAdapter
import com.yj.zbsdk.core.base.BaseActivity
import com.yj.zbsdk.core.manager.ConfigManager
import com.yj.zbsdk.core.utils.JSONObjectInUtils
import com.yj.zbsdk.core.utils.NetVerifyUtils
import com.yj.zbsdk.data.zb_apply.HistoryDTO
import com.yj.zbsdk.data.zb_apply.Zb_ApplyDetailsData
import com.yj.zbsdk.dialog.NoticeDialog
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.RecyclerView
import org.json.JSONObject

class ZB_AppealDetailsActivity : BaseActivity() {

    /**
     * Read lazily on first use, so the intent is available by the time it is needed.
     */
    val user_task_id by lazy { intent.getStringExtra("user_task_id") }
    val mAapter = ZB_AppealDetailsAdapter(this, ArrayList())
    /**
     * Created at the first confirmed action and given the same task id as the details request.
     */
    val mZB_AppealPresenter by lazy { AppealManager(this, user_task_id) }
    /**
     * Stays empty until a successful details response sets it.
     */
    var appeal_id = ""

    override fun onBindLayout(): Int {
        return R.layout.zb_activity_complaint_details
    }
    override fun initView() {
        val mRecyclerView = findViewById<RecyclerView>(R.id.mRecyclerView)
        mRecyclerView.adapter = mAapter
    }

    override fun initData() {
        // The tag is the same string as the URL, and onDestroy cancels with this exact string, so
        // the two must change together.
        HttpClient.get(ApiConfig.appealDetailsUrl() + user_task_id)
            .tag( ApiConfig.appealDetailsUrl() + user_task_id)
            .header("authorization", ConfigManager.getInstance().token)
            .call(object : ResponseCallback<String?>() {
                override fun onResponse(response: Response<String?, String?>) {
                    if (NetVerifyUtils.isSuccess(response)) {
                        val str =response.body().toString()
                        val obj = JSONObject(str)
                            val bean = JSONObjectInUtils.getPublicFiled(
                                obj.optJSONObject("data"),
                                Zb_ApplyDetailsData::class.java
                            )
                            appeal_id = bean.appeal_id
                            // History is parsed again from the raw array, and image lists are then
                            // filled by position: entry i of the parsed list gets the "img"
                            // strings of entry i of the raw array. For example, an entry whose img
                            // array has three strings gets a three-element list, and a missing or
                            // empty array gives an empty list, never null.
                            bean.history = JSONObjectInUtils.getArrayList(obj.optJSONObject("data")?.optJSONArray("history"), HistoryDTO::class.java)
                            for (i in 0 until bean.history.size) {
                                val imgList =  java.util.ArrayList<String>()
                                val img = obj.optJSONObject("data")?.optJSONArray("history")?.optJSONObject(i)?.optJSONArray("img")
                                if (img != null) {
                                    if (img.length() > 0) {
                                        for (j in 0 until img.length() ) imgList.add(img.getString(j))
                                    }
                                }
                                bean.history[i].img = imgList
                                bean.history[i].img.size.toString()
                            }
                            mAapter.setList(bean.history)
                            // Both controls are hidden first, so any status other than "0" or "2"
                            // shows neither of them.
                            findViewById<AppCompatButton>(R.id.btnRevocation).visibility = View.GONE
                            findViewById<LinearLayout>(R.id.boxBottom).visibility = View.GONE
                            when(bean.status){
                                "0" -> findViewById<AppCompatButton>(R.id.btnRevocation).visibility = View.VISIBLE
                                "2" -> findViewById<LinearLayout>(R.id.boxBottom).visibility = View.VISIBLE
                            }
                    }
                }
            })
    }

    /**
     * Each branch opens a confirmation dialog, and the AppealManager call runs only on confirm,
     * using whatever appeal_id holds at that moment.
     */
    fun onClick(view: View) {
        if (view == findViewById<View>(R.id.btnRevocation) as AppCompatButton) {
            //撤销
            NoticeDialog(this)
                .addDesc("确认撤销该申诉吗？")
                .addConfirmListener(object :  NoticeDialog.ConfirmListener{
                override fun onConfirm() {
                    mZB_AppealPresenter.cancelAppeal(appeal_id)
                }
            }).show()
        } else if (view == findViewById<View>(R.id.btnRevocation1) as AppCompatButton) {
            //撤销
            NoticeDialog(this)
                .addDesc("确认撤销该申诉吗？")
                .addConfirmListener(object :  NoticeDialog.ConfirmListener{
                    override fun onConfirm() {
                        mZB_AppealPresenter.cancelAppeal(appeal_id)
                    }
                }).show()
        } else if (view == findViewById<View>(R.id.btnApplyPlatform) as AppCompatButton) {
            //申请平台介入
            NoticeDialog(this)
                .addDesc("确认申请平台介入吗？")
                .addConfirmListener(object :  NoticeDialog.ConfirmListener{
                    override fun onConfirm() {
                        mZB_AppealPresenter.applyAppeal(appeal_id)
                    }
                }).show()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Uses the same tag as initData to cancel the details request when the activity is
        // destroyed.
        HttpClient.cancel(ApiConfig.appealDetailsUrl() + user_task_id)
    }
}
