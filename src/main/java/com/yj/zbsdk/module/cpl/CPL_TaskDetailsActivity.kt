/*
 * Shows one CPL task's details and drives the user through claiming it, downloading its APK, and
 * installing or opening the app. Each onResume calls initData, whose SDKManager callback stores
 * the task in the shared companion mData, fills the header, device number, registration info, step
 * tabs and action buttons, then rewires click handlers through initListenerNet. Claiming goes from
 * btnApply through CplNotesDialog to applyTask, whose success reloads the data and calls
 * taskJudge. taskJudge opens the installed app, installs a cached APK from mPath, or starts
 * downApk on a worker thread that reports progress back to the UI thread. position and isFirst
 * carry the selected tab across reloads.
 */
package com.yj.zbsdk.module.cpl

import sdk.common.core.support.image.loader.ImageLoader
import sdk.common.core.support.http.download.DownloadTasks
import com.yj.zbsdk.core.net.HttpClient
import com.yj.zbsdk.mvp.presenter.AppealPresenter
import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.yj.zbsdk.R
import com.yj.zbsdk.SDKManager
import com.yj.zbsdk.adapter.CPL_InfoAdapter
import com.yj.zbsdk.adapter.CPL_TaskAdapter
import com.yj.zbsdk.adapter.CPL_TaskRankAdapter
import com.yj.zbsdk.core.base.BaseActivity
import com.yj.zbsdk.core.manager.ActivityStackManager
import com.yj.zbsdk.core.utils.AppUtils
import com.yj.zbsdk.core.utils.EventBus
import com.yj.zbsdk.core.view.recylerview.CofferRecycleView
import com.yj.zbsdk.core.view.roundedImageView.RoundedImageView
import com.yj.zbsdk.data.cpl_taskdetails.CplTaskDetailsData
import com.yj.zbsdk.data.cpl_taskdetails.CplTaskDetailsInfo
import com.yj.zbsdk.decoration.CommonItemDecoration
import com.yj.zbsdk.dialog.CpaAwardTipsDialog
import com.yj.zbsdk.dialog.CplInformationDialog
import com.yj.zbsdk.dialog.CplNotesDialog
import com.yj.zbsdk.utils.DensityUtils
import com.yj.zbsdk.view.CustomProgressBar
import com.yj.zbsdk.view.LoadingInitView
import java.io.File

/**
 * Description: CPL 任务详情：领取任务、查看任务步骤、下载并打开应用
 */

class CPL_TaskDetailsActivity: BaseActivity() {

    /**
     * mData lives in the companion, so every instance of this activity reads and overwrites the
     * same task. hasData lets code check it without risking an uninitialized-property exception.
     */
    companion object {
        /**
         * Assigned only in initData when non-null info arrives. Listeners, taskJudge, downApk and
         * onDestroy all read it, so reading it before the first successful load throws
         * UninitializedPropertyAccessException.
         */
        lateinit var mData: CplTaskDetailsData

        private fun hasData() = ::mData.isInitialized
    }
    /**
     * Lists the sub-steps of a step whose type is not 3, in the recycle view.
     */
    val mTaskAdapter by lazy {
        CPL_TaskAdapter(this, mutableListOf())
    }
    /**
     * Lists the sub-steps of a step whose type is 3, in recycle1, which gets 10dp item spacing in
     * initView.
     */
    val mTaskRankAdapter by lazy {
        CPL_TaskRankAdapter(this, mutableListOf())
    }
    /**
     * Fills recycle_info, but only when the task's user_info is non-empty.
     */
    val mInfoAdapter by lazy {
        CPL_InfoAdapter(this, mutableListOf())
    }
    val mPresenter by lazy { AppealPresenter(this) }

    /**
     * Set in initView from the "id" extra, and sent with both the details request and the claim.
     */
    lateinit var taskId: String
    /**
     * Stays false until the first onLoaded finishes, so only the first load auto-selects tab 1 and
     * later refreshes keep the user's tab.
     */
    var isFirst = false
    /**
     * Holds the last downloaded file path, so taskJudge can install again without downloading
     * again.
     */
    var mPath: String? = null
    /**
     * Holds the selected tab, 1 to 3; the tab listeners set it. While it is 0, the tab-refresh
     * block in initData matches no branch.
     */
    var position = 0

    /**
     * execute() returns the saved path only when it finishes, so the download runs on its own
     * thread. The tag is download_link, the same key onDestroy uses to cancel.
     */
    private fun downApk() {
        Thread {
            var path: String? = null
            try {
                // If execute throws, path stays null and the install step below is skipped.
                path = HttpClient.Builder.get(mData.download_link)
                    .path(filesDir.path)
                    .tag(mData.download_link)
                    .progress { progress, downloaded, total ->
                        runOnUiThread {
                            // Disables the download box while progress arrives, which blocks a
                            // second concurrent download. At 100 the box is enabled again, the bar
                            // is hidden and the label reads 继续任务.
                            findViewById<CustomProgressBar>(R.id.progressBar).visibility = View.VISIBLE
                            findViewById<CustomProgressBar>(R.id.progressBar).progress = progress
                            findViewById<FrameLayout>(R.id.boxDownProgress).isEnabled = false
                            if (progress == 100){
                                findViewById<FrameLayout>(R.id.boxDownProgress).isEnabled = true
                                findViewById<CustomProgressBar>(R.id.progressBar).visibility = View.GONE
                                findViewById<TextView>(R.id.tvDownProgress).text = "继续任务"
                            }
                        }
                    }.execute()
            } catch (e: Exception) {
                // On failure the box is enabled again and the bar hidden so the user can retry.
                // The isFinishing check skips views of an activity that is closing.
                e.printStackTrace()
                runOnUiThread {
                    if (!isFinishing) {
                        findViewById<FrameLayout>(R.id.boxDownProgress).isEnabled = true
                        findViewById<CustomProgressBar>(R.id.progressBar).visibility = View.GONE
                        Toast.makeText(ActivityStackManager.getApplication(), "下载失败，请重试", Toast.LENGTH_SHORT).show()
                    }
                }
            }
            // Runs after both success and failure. isEmpty covers null and "", and installation
            // needs the file to exist and parse as a package.
            if (!TextUtils.isEmpty(path)) {
                // Cached so that a later tap on the download box can install without another
                // download.
                mPath = path
                val file = File(mPath!!)
                if (file.exists() && isApkFile(file)) {
                    AppUtils.install(file)
                }
            }
        }.start()
    }

    /**
     * getPackageArchiveInfo yields null or a blank package name for a file that is not a valid
     * package, and any exception also counts as not an APK, so a broken or partial download is
     * never handed to the installer.
     */
    private fun isApkFile(file: File): Boolean {
        return try {
            val packageInfo = ActivityStackManager.getApplicationContext().packageManager.getPackageArchiveInfo(file.path, 0)
            !TextUtils.isEmpty(packageInfo?.packageName)
        } catch (e: java.lang.Exception) {
            false
        }
    }

    private fun register() {
        // Any post on this key reloads the details, as applyTask does with the home key. The
        // registration is bound to this activity.
        EventBus.get().register("ZB_TASK_DETAILS_REFRESH_KEY", "") { refresh -> initData() }.bind(this)
    }

    /**
     * Decides the next action. Installed package: open it. Otherwise, a cached file that is still
     * a valid APK: install it. Anything else: download. Example: mPath is set but the file was
     * deleted, so the exists check fails and downApk runs.
     */
    private fun taskJudge(){
        if(!AppUtils.hasAppInstalled(mData.pack_name)) {
            if (!TextUtils.isEmpty(mPath)) {
                val file = File(mPath!!)
                if (file.exists() && isApkFile(file)) {
                    AppUtils.install(file)
                } else {
                    downApk()
                }
            } else {
                downApk()
            }
        }else{
            AppUtils.openApp(mData.pack_name)
        }
    }

    /**
     * On success it reloads the details, switches from the apply button to the download box at
     * once (before the reload lands), asks the home list to refresh, then starts the download or
     * opens the app.
     */
    fun applyTask() {
        this.mPresenter.submit(taskId, object : AppealPresenter.Callback {
            override fun onSuccess() {
                initData()
                findViewById<FrameLayout>(R.id.boxDownProgress).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.btnApply).visibility = View.GONE
                EventBus.get().post("ZB_HOME_REFRESH_KEY", "")
                taskJudge()
            }
        })
    }

    @SuppressLint("SetTextI18n")
    override fun initData() {
        // Every branch below touches views directly inside the callback and assumes the activity's
        // views still exist.
        SDKManager.get().getCplTaskDetails(taskId, 0, object : SDKManager.CplTaskDetailsListener{
            override fun onLoaded(info: CplTaskDetailsInfo?) {
                // The loader is hidden on both success and failure, including after a refresh tap
                // showed it again.
                findViewById<LoadingInitView>(R.id.view_loading).visibility = View.GONE
                // A null result counts as an expired task. The user is told, the home list is
                // refreshed, and the screen closes before any view or mData is touched.
                if (info == null) {
                    Toast.makeText(ActivityStackManager.getApplication(), "该任务已失效！", Toast.LENGTH_SHORT).show()
                    EventBus.get().post("ZB_HOME_REFRESH_KEY", "")
                    finish()
                    return;
                }
                val entity = info.cplTaskDetailsData
                // mData is assigned before the views are filled and before the listeners are
                // wired, because the handlers read it when tapped.
                mData = entity
                findViewById<TextView>(R.id.tv_title).text = entity.title
                findViewById<TextView>(R.id.tv_residue).text = entity.dayBalance
                ImageLoader.getInstance().load(entity.icon, findViewById<RoundedImageView>(R.id.img_head))
                findViewById<TextView>(R.id.tv_device_no1).text = entity.device_no
                findViewById<TextView>(R.id.tv_device_no2).text = entity.device_no
                findViewById<TextView>(R.id.tv_price).text = entity.price
                // is_coin equal to 1 shows the amount in 金币; any other value shows 元. The same
                // rule applies to the acquired amount and the award dialog.
                findViewById<TextView>(R.id.tv_unit).text = if(entity.is_coin == 1) "金币" else "元"
                findViewById<TextView>(R.id.tv_acquire_amount).text = entity.has_get
                findViewById<TextView>(R.id.tv_acquire_unit).text = if(entity.is_coin == 1) "金币" else "元"
                // A non-empty user_info shows the registered box with its list. Null or empty
                // shows the unregistered box instead.
                if(entity.user_info != null && entity.user_info!!.isNotEmpty()){
                    findViewById<FrameLayout>(R.id.fl_unregister).visibility = View.GONE
                    findViewById<FrameLayout>(R.id.fl_register).visibility = View.VISIBLE
                    mInfoAdapter.setList(entity.user_info)
                }else{
                    findViewById<FrameLayout>(R.id.fl_unregister).visibility = View.VISIBLE
                    findViewById<FrameLayout>(R.id.fl_register).visibility = View.GONE
                }

                // Only 1 to 3 steps are handled; other sizes leave the tabs as they are. Unused
                // tabs are INVISIBLE, not GONE, so they keep their space but get no taps. Example:
                // 2 steps shows tabs 1 and 2 and hides tab 3.
                when (entity.steps.size) {
                    1 -> {
                        findViewById<FrameLayout>(R.id.fl_tab1).visibility = View.VISIBLE
                        findViewById<FrameLayout>(R.id.fl_tab2).visibility = View.INVISIBLE
                        findViewById<FrameLayout>(R.id.fl_tab3).visibility = View.INVISIBLE
                        findViewById<TextView>(R.id.tv_tab1).text = entity.steps[0].name
                    }
                    2 -> {
                        findViewById<FrameLayout>(R.id.fl_tab1).visibility = View.VISIBLE
                        findViewById<FrameLayout>(R.id.fl_tab2).visibility = View.VISIBLE
                        findViewById<FrameLayout>(R.id.fl_tab3).visibility = View.INVISIBLE
                        findViewById<TextView>(R.id.tv_tab1).text = entity.steps[0].name
                        findViewById<TextView>(R.id.tv_tab2).text = entity.steps[1].name
                    }
                    3 -> {
                        findViewById<FrameLayout>(R.id.fl_tab1).visibility = View.VISIBLE
                        findViewById<FrameLayout>(R.id.fl_tab2).visibility = View.VISIBLE
                        findViewById<FrameLayout>(R.id.fl_tab3).visibility = View.VISIBLE
                        findViewById<TextView>(R.id.tv_tab1).text = entity.steps[0].name
                        findViewById<TextView>(R.id.tv_tab2).text = entity.steps[1].name
                        findViewById<TextView>(R.id.tv_tab3).text = entity.steps[2].name
                    }
                }

                // After a reload this re-fills the list of the tab the user last picked, choosing
                // the rank adapter when that step's type is 3. It does not redo the tab highlight
                // or tv_task_tips, which keep what the tab listener set.
                when(position){
                    1 ->{
                        if (mData.steps[0].type == 3) {
                            findViewById<CofferRecycleView>(R.id.recycle).visibility = View.GONE
                            findViewById<CofferRecycleView>(R.id.recycle1).visibility = View.VISIBLE
                            mTaskRankAdapter.setList(mData.steps[0].steps)
                        } else {
                            findViewById<CofferRecycleView>(R.id.recycle).visibility = View.VISIBLE
                            findViewById<CofferRecycleView>(R.id.recycle1).visibility = View.GONE
                            mTaskAdapter.setList(mData.steps[0].steps)
                        }
                    }
                    2 ->{
                        if (mData.steps[1].type == 3) {
                            findViewById<CofferRecycleView>(R.id.recycle).visibility = View.GONE
                            findViewById<CofferRecycleView>(R.id.recycle1).visibility = View.VISIBLE
                            mTaskRankAdapter.setList(mData.steps[1].steps)
                        } else {
                            findViewById<CofferRecycleView>(R.id.recycle).visibility = View.VISIBLE
                            findViewById<CofferRecycleView>(R.id.recycle1).visibility = View.GONE
                            mTaskAdapter.setList(mData.steps[1].steps)
                        }
                    }
                    3 ->{
                        if (mData.steps[2].type == 3) {
                            findViewById<CofferRecycleView>(R.id.recycle).visibility = View.GONE
                            findViewById<CofferRecycleView>(R.id.recycle1).visibility = View.VISIBLE
                            mTaskRankAdapter.setList(mData.steps[2].steps)
                        } else {
                            findViewById<CofferRecycleView>(R.id.recycle).visibility = View.VISIBLE
                            findViewById<CofferRecycleView>(R.id.recycle1).visibility = View.GONE
                            mTaskAdapter.setList(mData.steps[2].steps)
                        }
                    }
                }

                // status 0 shows 开始任务. Status 1 (claimed) swaps in the download box. Statuses 2
                // and 3 show a disabled apply button with 已过期 or 已完成. Other values leave the
                // buttons unchanged.
                when(entity.status){
                    0 ->{
                        findViewById<LinearLayout>(R.id.btnApply).visibility = View.VISIBLE
                        findViewById<TextView>(R.id.tvNormalTips).text = "开始任务"
                        findViewById<FrameLayout>(R.id.boxDownProgress).visibility = View.GONE
                    }
                    1 ->{
                        findViewById<LinearLayout>(R.id.btnApply).visibility = View.GONE
                        findViewById<FrameLayout>(R.id.boxDownProgress).visibility = View.VISIBLE
                    }
                    2 ->{
                        findViewById<LinearLayout>(R.id.btnApply).isEnabled = false
                        findViewById<LinearLayout>(R.id.btnApply).visibility = View.VISIBLE
                        findViewById<TextView>(R.id.tvNormalTips).text = "已过期"
                        findViewById<FrameLayout>(R.id.boxDownProgress).visibility = View.GONE
                    }
                    3 ->{
                        findViewById<LinearLayout>(R.id.btnApply).isEnabled = false
                        findViewById<LinearLayout>(R.id.btnApply).visibility = View.VISIBLE
                        findViewById<TextView>(R.id.tvNormalTips).text = "已完成"
                        findViewById<FrameLayout>(R.id.boxDownProgress).visibility = View.GONE
                    }
                }
                // The amount is compared as a string, so only exactly "0" hides the award dialog.
                // The confirm listener does nothing beyond closing.
                if(entity.amount != "0"){
                    CpaAwardTipsDialog.builder(this@CPL_TaskDetailsActivity)
                        .setAmount(entity.amount)
                        .setUnit(if(entity.is_coin == 1) "金币" else "元")
                            .addConfirmListener { }
                        .show()
                }
                // Listeners are wired again on every load, after mData is set. They must exist
                // before the performClick below, or tab 1 would have no handler.
                initListenerNet()
                // Only the first load selects tab 1, by running its click listener, which also
                // sets position to 1 and the step description.
                if (!isFirst){
                    findViewById<FrameLayout>(R.id.fl_tab1).performClick()
                }
                isFirst = true
            }
        });
    }

    override fun initListener() {
        register()
        findViewById<ImageView>(R.id.btn_back).setOnClickListener{ finish() }
    }

    /**
     * Every handler here reads mData when tapped, so this must run only after a load has
     * succeeded.
     */
    fun initListenerNet() {
        findViewById<ImageView>(R.id.btn_other).setOnClickListener {
            CplInformationDialog.builder(this)
                .setContent(mData.game_info)
                .show()
        }

        findViewById<LinearLayout>(R.id.ll_kf).setOnClickListener { }

        // Shows the loader again; onLoaded hides it.
        findViewById<LinearLayout>(R.id.ll_refresh).setOnClickListener {
            findViewById<LoadingInitView>(R.id.view_loading).visibility = View.VISIBLE
            initData()
        }

        // 复制设备号到剪贴板
        findViewById<TextView>(R.id.btnCopy1).setOnClickListener {
            val clipboard = ActivityStackManager.getApplicationContext()
                .getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            clipboard.setPrimaryClip(ClipData.newPlainText("device_no", mData.device_no))
        }

        // Copies the same device number as btnCopy1; both device-number fields show the same
        // value.
        findViewById<TextView>(R.id.btnCopy2).setOnClickListener {
            val clipboard = ActivityStackManager.getApplicationContext()
                .getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            clipboard.setPrimaryClip(ClipData.newPlainText("device_no", mData.device_no))
        }

        // Records position 1 so reloads re-fill this tab, highlights tab 1 and greys the others,
        // then shows steps[0]'s list in the recycler its type selects. Tabs 2 and 3 below do the
        // same with steps[1] and steps[2].
        findViewById<FrameLayout>(R.id.fl_tab1).setOnClickListener {
            position = 1
            findViewById<ImageView>(R.id.iv_tab1).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_tab1).setTextColor(Color.parseColor("#FFFFFF"))
            findViewById<ImageView>(R.id.iv_tab2).visibility = View.GONE
            findViewById<TextView>(R.id.tv_tab2).setTextColor(Color.parseColor("#737373"))
            findViewById<ImageView>(R.id.iv_tab3).visibility = View.GONE
            findViewById<TextView>(R.id.tv_tab3).setTextColor(Color.parseColor("#737373"))
            if (mData.steps[0].type == 3) {
                findViewById<CofferRecycleView>(R.id.recycle).visibility = View.GONE
                findViewById<CofferRecycleView>(R.id.recycle1).visibility = View.VISIBLE
                mTaskRankAdapter.setList(mData.steps[0].steps)
            } else {
                findViewById<CofferRecycleView>(R.id.recycle).visibility = View.VISIBLE
                findViewById<CofferRecycleView>(R.id.recycle1).visibility = View.GONE
                mTaskAdapter.setList(mData.steps[0].steps)
            }
            findViewById<TextView>(R.id.tv_task_tips).text = mData.steps[0].desc
        }

        findViewById<FrameLayout>(R.id.fl_tab2).setOnClickListener {
            position = 2
            findViewById<ImageView>(R.id.iv_tab1).visibility = View.GONE
            findViewById<TextView>(R.id.tv_tab1).setTextColor(Color.parseColor("#737373"))
            findViewById<ImageView>(R.id.iv_tab2).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_tab2).setTextColor(Color.parseColor("#FFFFFF"))
            findViewById<ImageView>(R.id.iv_tab3).visibility = View.GONE
            findViewById<TextView>(R.id.tv_tab3).setTextColor(Color.parseColor("#737373"))
            if (mData.steps[1].type == 3) {
                findViewById<CofferRecycleView>(R.id.recycle).visibility = View.GONE
                findViewById<CofferRecycleView>(R.id.recycle1).visibility = View.VISIBLE
                mTaskRankAdapter.setList(mData.steps[1].steps)
            } else {
                findViewById<CofferRecycleView>(R.id.recycle).visibility = View.VISIBLE
                findViewById<CofferRecycleView>(R.id.recycle1).visibility = View.GONE
                mTaskAdapter.setList(mData.steps[1].steps)
            }
            findViewById<TextView>(R.id.tv_task_tips).text = mData.steps[1].desc
        }

        findViewById<FrameLayout>(R.id.fl_tab3).setOnClickListener {
            position = 3
            findViewById<ImageView>(R.id.iv_tab1).visibility = View.GONE
            findViewById<TextView>(R.id.tv_tab1).setTextColor(Color.parseColor("#737373"))
            findViewById<ImageView>(R.id.iv_tab2).visibility = View.GONE
            findViewById<TextView>(R.id.tv_tab2).setTextColor(Color.parseColor("#737373"))
            findViewById<ImageView>(R.id.iv_tab3).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_tab3).setTextColor(Color.parseColor("#FFFFFF"))
            if (mData.steps[2].type == 3) {
                findViewById<CofferRecycleView>(R.id.recycle).visibility = View.GONE
                findViewById<CofferRecycleView>(R.id.recycle1).visibility = View.VISIBLE
                mTaskRankAdapter.setList(mData.steps[2].steps)
            } else {
                findViewById<CofferRecycleView>(R.id.recycle).visibility = View.VISIBLE
                findViewById<CofferRecycleView>(R.id.recycle1).visibility = View.GONE
                mTaskAdapter.setList(mData.steps[2].steps)
            }
            findViewById<TextView>(R.id.tv_task_tips).text = mData.steps[2].desc
        }

        // The claim happens only after the user confirms the notes dialog.
        findViewById<LinearLayout>(R.id.btnApply).setOnClickListener {
            CplNotesDialog.builder(this@CPL_TaskDetailsActivity)
                .addConfirmListener(object : CplNotesDialog.ConfirmListener{
                    override fun onConfirm() {
                        applyTask()
                    }
                })
                .show()
        }


        // Runs the same install, open or download decision as a successful claim.
        findViewById<FrameLayout>(R.id.boxDownProgress).setOnClickListener {
            taskJudge()
        }
    }

    /**
     * Adapters are attached before any data arrives and are filled later by setList.
     */
    override fun initView() {
        // A missing extra falls back to "0".
        taskId = intent.getStringExtra("id") ?: "0"
        findViewById<RecyclerView>(R.id.recycle).adapter = mTaskAdapter
        findViewById<CofferRecycleView>(R.id.recycle1).adapter = mTaskRankAdapter
        findViewById<CofferRecycleView>(R.id.recycle1).addItemDecoration(CommonItemDecoration(DensityUtils.dp2px(10f)))
        findViewById<RecyclerView>(R.id.recycle_info).adapter = mInfoAdapter
        findViewById<CustomProgressBar>(R.id.progressBar).progress = 0
        findViewById<CustomProgressBar>(R.id.progressBar).setState(102)
    }

    override fun onBindLayout() = R.layout.zb_cpl_activity_task_details

    override fun onDestroy() {
        super.onDestroy()
        // 详情未加载完成时没有可取消的下载
        if (hasData()) {
            // Cancels under both registries with the same link key that downApk used as the tag.
            DownloadTasks.getInstance().cancel(mData.download_link)
            HttpClient.cancel(mData.download_link)
        }
    }

    /**
     * The details reload on every resume, including the first, so the status and buttons update
     * after the user comes back from installing or playing.
     */
    override fun onResume() {
        super.onResume()
        initData()
    }

    override fun enableToolbar() = false

    override fun isStatusBarIsDark() = false

}
