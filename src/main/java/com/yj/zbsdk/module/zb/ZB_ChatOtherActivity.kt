/*
 * Runs a one-to-one chat screen with another user, who is identified by intent extras. Past
 * messages load from a history endpoint, and each pull-down fetches an older page. A repeating
 * timer polls for new messages, and text or picked images can be sent. onCreate calls initView,
 * initData and initListener in that order. The paging cursor mNext_id is shared by every history
 * request. Every network callback appends image messages to the parallel lists imgNum and imgId. A
 * picked image is compressed on a worker thread, uploaded from the main thread, and its returned
 * path is sent as an image message.
 */
package com.yj.zbsdk.module.zb

import lib.shared.sdk.ApiConfig
import lib.shared.sdk.core.http.HttpClient
import lib.shared.sdk.core.http.MultipartBuilder
import lib.shared.sdk.core.http.callback.Response
import lib.shared.sdk.core.http.callback.ResponseCallback
import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.yj.zbsdk.R
import com.yj.zbsdk.adapter.ZB_ChatUserToUserAdapter
import com.yj.zbsdk.core.manager.ActivityStackManager
import com.yj.zbsdk.core.manager.ConfigManager
import com.yj.zbsdk.core.smartrefresh.SmartRefreshLayout
import com.yj.zbsdk.core.utils.BitmapUtils
import com.yj.zbsdk.core.utils.JSONObjectInUtils
import com.yj.zbsdk.core.utils.NetVerifyUtils
import com.yj.zbsdk.core.utils.PathUtils
import com.yj.zbsdk.core.utils.StatusBarUtils
import com.yj.zbsdk.core.utils.Toaster
import com.yj.zbsdk.core.view.MyImageView
import com.yj.zbsdk.data.zb_my_message.Zb_MessageHistoryUserToUserData
import com.yj.zbsdk.data.zb_my_message.Zb_MessageImgData
import com.yj.zbsdk.data.zb_my_message.Zb_MessageNewQuestionUserToUserData
import com.yj.zbsdk.data.zb_taskdetails.UserDTO
import com.yj.zbsdk.decoration.CommonItem1Decoration
import com.yj.zbsdk.module.ImageViewerActivity
import com.yj.zbsdk.utils.DensityUtils
import com.yj.zbsdk.utils.MyTimeAsyncTask1
import com.yj.zbsdk.utils.SoftKeyBoardListener
import java.io.File
import java.util.ArrayList
import org.json.JSONObject

/**
 * State shared between network callbacks lives in fields. mNext_id is the history paging cursor,
 * mTimeAsyncTask is the single polling task, and imgNum and imgId are kept index-aligned so a
 * tapped image can be found in the viewer list.
 */
class ZB_ChatOtherActivity : AppCompatActivity() {
    /**
     * 用户id
     */
    lateinit var employer_id: String

    /**
     * 用户名
     */
    lateinit var employer_name: String

    /**
     * 用户头像
     */
    lateinit var employer_head_img: String

    /**
     * 是用户输入框输入长度
     */
    var et_num = 0

    /**
     * 下一页
     */
    var mNext_id = 0

    /**
     * 获取最新列表
     */
    var mTimeAsyncTask: MyTimeAsyncTask1? = null
    /**
     * Request code passed by pickPicture and checked in onActivityResult, so only results from the
     * picker start an upload.
     */
    val imageCode = 1

    /**
     * 对比id是第几张
     */
    var imgNum = ArrayList<String>()
    /**
     * Message ids of the image messages in imgNum, stored at the same positions. Each add site
     * adds to both lists together, so position i in one always matches position i in the other.
     */
    var imgId = ArrayList<String>()


    /**
     * Built at field initialisation, before onCreate, with an empty list. Rows arrive later
     * through setList or addData from the network callbacks.
     */
    val mAdapter = ZB_ChatUserToUserAdapter(
        this,
        mutableListOf()
    ).apply {
        setListener2(object : ZB_ChatUserToUserAdapter.OnItemClickListener {
            override fun <T> onItemClick(data: T, position: Int) {
                // Only image messages open the viewer; taps on other item types are ignored.
                if (data is Zb_MessageImgData) {
                    // If the tapped id is not found in imgId, index stays 0 and the viewer opens
                    // at the first image.
                    var index = 0
                    for (id in imgId) {
                        if (id == data.id) {
                            // indexOf returns the first occurrence. For example, with imgId =
                            // ["a","b","c"], tapping message "b" gives index 1, which points at
                            // the matching address in imgNum.
                            index = imgId.indexOf(id)
                        }
                    }
                    val bundle = Bundle()
                    // The whole image list is passed along with the start index, so the viewer can
                    // page through every image in the chat.
                    bundle.putSerializable("data", imgNum)
                    bundle.putSerializable("index", index)
                    bundle.putSerializable("step_desc", "")
                    ActivityStackManager.startActivity(ImageViewerActivity::class.java, bundle)
                }
            }
        })
    }

    /**
     * 选择图片
     */
    private fun pickPicture() {
        // 调用系统图片相册
        try {
            // The content chooser is tried first. If starting it throws, the catch retries with
            // ACTION_PICK. Both use imageCode, so either result reaches onActivityResult.
            val getImageByalbum = Intent(Intent.ACTION_GET_CONTENT)
            getImageByalbum.type = "image/*"
            startActivityForResult(getImageByalbum, imageCode)
        } catch (e: Exception) {
            val getAlbum = Intent(Intent.ACTION_PICK)
            getAlbum.type = "image/*"
            startActivityForResult(getAlbum, imageCode)
        }
    }

    /**
     * 下拉刷新
     */
    private fun refreshData(is_first: Boolean) {
        // is_first true loads the newest page and replaces the adapter contents. false loads the
        // page older than mNext_id and puts it in front of the current rows.
        if (is_first) {
            HttpClient.request(ApiConfig.messageHistoryUrl())
                .param("is_first", 1)
                .param("message_id", mNext_id)
                .field("user_id", employer_id)
                .header(
                    "authorization",
                    ConfigManager.getInstance().token
                )
                .execute(object : ResponseCallback<String>() {
                    override fun onSuccess(response: Response<String, String>) {
                        val responseBody: String = response.body().toString()
                        val obj = JSONObject(responseBody)
                        val data: Zb_MessageHistoryUserToUserData =
                            JSONObjectInUtils.getPublicFiled(
                                obj.optJSONObject("data"),
                                Zb_MessageHistoryUserToUserData::class.java
                            )
                        // The server's next_id becomes the message_id of the next older-page
                        // request. A value of 0 is treated as no more history.
                        mNext_id = data.next_id
                        val newQuestionList: MutableList<Zb_MessageNewQuestionUserToUserData> =
                            JSONObjectInUtils.getArrayList(
                                obj.optJSONObject("data")?.optJSONArray("rows"),
                                Zb_MessageNewQuestionUserToUserData::class.java
                            )
                        data.rows = newQuestionList
                        // Each row's nested "user" object is parsed from the raw JSON row at the
                        // same index and assigned to the row's user field.
                        newQuestionList.forEachIndexed { index, item ->
                            item.user = JSONObjectInUtils.getPublicFiled(
                                obj.optJSONObject("data")?.optJSONArray("rows")
                                    ?.optJSONObject(index)?.optJSONObject("user")
                                , UserDTO::class.java
                            )
                        }
                        // An empty page leaves the adapter and the image lists as they are.
                        if (data.rows.isNotEmpty()) {
                            data.rows.forEach {
                                if (it.img.isNotEmpty()) {
                                    imgNum.add(it.img)
                                    imgId.add(it.id)
                                }
                            }
                            // setList replaces any rows already shown. The scroll view is passed
                            // to the adapter along with the rows.
                            mAdapter.setList(data.rows.toList(), findViewById(R.id.scroll))
                        }
                        // Once the cursor is 0, pull-down refresh is turned off so no further
                        // history requests are made.
                        if (mNext_id == 0) {
                            findViewById<SmartRefreshLayout>(R.id.mRefreshLayout).setEnableRefresh(
                                false
                            )
                        }
                    }

                    // The first load does not come from a pull gesture, so there is no refresh
                    // animation to finish here.
                    override fun onFinish() {
                    }
                })
        } else {
            // Same request as the first load with is_first 0, so the server returns messages older
            // than mNext_id.
            HttpClient.request(ApiConfig.messageHistoryUrl())
                .param("is_first", 0)
                .param("message_id", mNext_id)
                .field("user_id", employer_id)
                .header(
                    "authorization",
                    ConfigManager.getInstance().token
                )
                .execute(object : ResponseCallback<String>() {
                    override fun onSuccess(response: Response<String, String>) {
                        val responseBody: String = response.body().toString()
                        val obj = JSONObject(responseBody)
                        val data: Zb_MessageHistoryUserToUserData =
                            JSONObjectInUtils.getPublicFiled(
                                obj.optJSONObject("data"),
                                Zb_MessageHistoryUserToUserData::class.java
                            )
                        mNext_id = data.next_id
                        val newQuestionList: MutableList<Zb_MessageNewQuestionUserToUserData> =
                            JSONObjectInUtils.getArrayList(
                                obj.optJSONObject("data")?.optJSONArray("rows"),
                                Zb_MessageNewQuestionUserToUserData::class.java
                            )
                        data.rows = newQuestionList
                        newQuestionList.forEachIndexed { index, item ->
                            item.user = JSONObjectInUtils.getPublicFiled(
                                obj.optJSONObject("data")?.optJSONArray("rows")
                                    ?.optJSONObject(index)?.optJSONObject("user")
                                , UserDTO::class.java
                            )
                        }
                        if (data.rows.isNotEmpty()) {
                            // The page's images are gathered into separate lists first so they can
                            // be inserted as a block ahead of the existing ones.
                            val list = ArrayList<String>()
                            val listId = ArrayList<String>()
                            data.rows.forEach {
                                if (it.img.isNotEmpty()) {
                                    list.add(it.img)
                                    listId.add(it.id)
                                }
                            }
                            // Inserting at 0 keeps the older page's images in front. For example,
                            // imgNum ["c"] plus page images ["a","b"] becomes ["a","b","c"], and
                            // imgId moves the same way.
                            imgNum.addAll(0, list)
                            imgId.addAll(0, listId)
                            // Position 0 puts the older rows above the messages already shown.
                            mAdapter.addData(
                                data.rows.toList(), findViewById(R.id.scroll), 0
                            )
                        }
                        if (mNext_id == 0) {
                            findViewById<SmartRefreshLayout>(R.id.mRefreshLayout).setEnableRefresh(
                                false
                            )
                        }
                    }

                    override fun onFinish() {
                        // Runs when the request finishes, so the pull-down indicator stops whether
                        // or not the request succeeded.
                        findViewById<SmartRefreshLayout>(R.id.mRefreshLayout).finishRefresh()
                    }
                })
        }
    }


    /**
     * 发送消息
     * @param message String
     */
    private fun sendMessage(message: String, img: String) {
        // One endpoint serves both kinds of message. Text sends pass an empty img, and image sends
        // pass an empty message.
        HttpClient.request(ApiConfig.sendMessageUrl())
            .field("message", message)
            .field("img", img)
            .field("user_id", employer_id)
            .header(
                "authorization",
                ConfigManager.getInstance().token
            )
            .execute(object : ResponseCallback<String>() {
                override fun onSuccess(response: Response<String, String>) {
                    val responseBody: String = response.body().toString()
                    val obj = JSONObject(responseBody)
                    // The response's data array holds the message rows to show, which are parsed
                    // the same way as history rows.
                    val data: MutableList<Zb_MessageNewQuestionUserToUserData> =
                        JSONObjectInUtils.getArrayList(
                            obj.optJSONArray("data"),
                            Zb_MessageNewQuestionUserToUserData::class.java
                        )
                    // The nested user object of each returned row is parsed from the raw JSON at
                    // the same index.
                    data.forEachIndexed { index, item ->
                        item.user = JSONObjectInUtils.getPublicFiled(
                            obj.optJSONArray("data")?.optJSONObject(index)
                                ?.optJSONObject("user")
                            , UserDTO::class.java
                        )
                    }
                    // The sent rows are appended at the end, and their images are appended to
                    // imgNum and imgId in the same order.
                    if (data.isNotEmpty()) {
                        data.forEach {
                            if (it.img.isNotEmpty()) {
                                imgNum.add(it.img)
                                imgId.add(it.id)
                            }
                        }
                        // The input field is passed to the adapter together with the scroll view.
                        mAdapter.addData(
                            data.toList()
                            , findViewById(
                                R.id.scroll
                            ), findViewById(R.id.et)
                        )
                    }
                    // The input is cleared only after a successful response. Clearing triggers the
                    // TextWatcher, which hides the send button and shows the camera button.
                    findViewById<EditText>(R.id.et).setText(null)
                }

                override fun onFinish() {
                }
            })
    }

    /**
     * The previous task is cancelled before a new one is created, so at most one poller runs. In
     * the listener, only progress values divisible by 3 trigger a request. For example, 0, 3 and 6
     * poll, while 1, 2, 4 and 5 do nothing.
     */
    fun startCountDown(timeOut: Int) {
        mTimeAsyncTask?.cancel(true)
        mTimeAsyncTask = MyTimeAsyncTask1(timeOut, object : MyTimeAsyncTask1.onProgressListener {
            override fun onProgress(progress: Int) {
                when ((progress % 3)) {
                    0 -> {
                        // Asks the message list endpoint for the current user's messages and
                        // appends whatever it returns.
                        HttpClient.request(ApiConfig.messageListUrl())
                            .field("user_id", employer_id)
                            .header(
                                "authorization",
                                ConfigManager.getInstance().token
                            )
                            .execute(object : ResponseCallback<String>() {
                                override fun onSuccess(response: Response<String, String>) {
                                    val responseBody: String = response.body().toString()
                                    val obj = JSONObject(responseBody)
                                    val data: MutableList<Zb_MessageNewQuestionUserToUserData> =
                                        JSONObjectInUtils.getArrayList(
                                            obj.optJSONArray("data"),
                                            Zb_MessageNewQuestionUserToUserData::class.java
                                        )
                                    // The nested user object of each returned row is parsed from
                                    // the raw JSON at the same index.
                                    data.forEachIndexed { index, item ->
                                        item.user = JSONObjectInUtils.getPublicFiled(
                                            obj.optJSONArray("data")
                                                ?.optJSONObject(index)
                                                ?.optJSONObject("user")
                                            , UserDTO::class.java
                                        )
                                    }

                                    // An empty response adds nothing. Otherwise the rows go to the
                                    // end of the adapter, and any images go to the end of both
                                    // image lists.
                                    if (data.isNotEmpty()) {
                                        data.forEach {
                                            if (!it.img.isNullOrEmpty()) {
                                                imgNum.add(it.img)
                                                imgId.add(it.id)
                                            }
                                        }
                                        mAdapter.addData(data.toList(), findViewById(R.id.scroll))
                                    }
                                }

                                override fun onFinish() {
                                }
                            })
                    }
                    else -> {}
                }

            }

            // Nothing restarts polling when the task ends.
            override fun onEnd() {
            }
        })
    }


    /**
     * imgNum is emptied before the first page loads, which keeps positions in it aligned with the
     * rows loaded from here on. Polling starts right after the first request is sent, not after it
     * returns.
     */
    fun initData() {
        imgNum.clear()
        refreshData(true)
        startCountDown(1)
    }

    /**
     * Wires the back, camera and send buttons, the input watcher and the keyboard listener. It
     * runs after initView, so the views and employer_id are ready.
     */
    fun initListener() {
        findViewById<MyImageView>(R.id.btn_back).setOnClickListener {
            finish()
        }
        findViewById<ImageView>(R.id.iv_camera).setOnClickListener {
            pickPicture()
        }
        /**
         * 发送内容
         */
        findViewById<TextView>(R.id.tv_send).setOnClickListener {
            // The text is read when the button is clicked. The button is only visible when the
            // input has at least one character.
            val message = findViewById<EditText>(R.id.et).text.toString()
            sendMessage(message, "")
        }
        /**
         * 文字状态
         */
        findViewById<EditText>(R.id.et).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // A null Editable counts as length 0. Length 0 shows the camera button, and any
                // other length swaps it for the send button.
                et_num = s?.length ?: 0
                if (et_num == 0) {
                    findViewById<TextView>(R.id.tv_send).visibility = View.GONE
                    findViewById<ImageView>(R.id.iv_camera).visibility = View.VISIBLE
                } else {
                    findViewById<TextView>(R.id.tv_send).visibility = View.VISIBLE
                    findViewById<ImageView>(R.id.iv_camera).visibility = View.GONE
                }

            }

        })
        SoftKeyBoardListener(this).setListener(object :
            SoftKeyBoardListener.OnSoftKeyBoardChangeListener {
            // Scrolling to the bottom when the keyboard opens keeps the newest messages visible,
            // and focus returns to the input.
            override fun keyBoardShow(height: Int) {
                findViewById<NestedScrollView>(R.id.scroll).fullScroll(View.FOCUS_DOWN);
                findViewById<EditText>(R.id.et).requestFocus();

            }

            override fun keyBoardHide(height: Int) {
                // The view also scrolls to the bottom when the keyboard closes, so the newest
                // messages stay in view.
                findViewById<NestedScrollView>(R.id.scroll).fullScroll(View.FOCUS_DOWN);
            }
        })
    }

    @SuppressLint("SetTextI18n")
    fun initView() {
        // orEmpty turns a missing extra into an empty string instead of null. These lateinit
        // fields must be set here before initData, because every request reads employer_id.
        employer_id = intent.getStringExtra("employer_id").orEmpty()
        employer_name = intent.getStringExtra("employer_name").orEmpty()
        employer_head_img = intent.getStringExtra("employer_head_img").orEmpty()
        // Adds CommonItem1Decoration built from DensityUtils.dp2px of 0, then sets a vertical list
        // layout and the adapter.
        findViewById<RecyclerView>(R.id.recycle)
            .addItemDecoration(CommonItem1Decoration(DensityUtils.dp2px(0.toFloat())))
        findViewById<RecyclerView>(R.id.recycle)
            .layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.recycle)
            .adapter = mAdapter
        findViewById<TextView>(R.id.tv_nickname).text = employer_name
        // Shows the other user's id inside the bracketed label.
        findViewById<TextView>(R.id.tv_id).text = "【ID：${employer_id}】"
        //刷新加载
        findViewById<SmartRefreshLayout>(R.id.mRefreshLayout).setEnableRefresh(true)
        // Load-more is off. Older history only comes from pull-down refresh, which calls
        // refreshData(false).
        findViewById<SmartRefreshLayout>(R.id.mRefreshLayout).setEnableLoadMore(false)
        findViewById<SmartRefreshLayout>(R.id.mRefreshLayout).setOnRefreshListener {
            refreshData(false)
        }
    }

    /**
     * 回调方法，获取到所选图片的uri
     * 可根据uri构建文件，上传服务器
     * @param requestCode Int
     * @param resultCode Int
     * @param data Intent?
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled picks and results without an Intent are ignored.
        if (resultCode == RESULT_OK && null != data) {
            if (requestCode == imageCode) {
                // The result's content Uri is turned into a string and parsed again before
                // PathUtils resolves it to a file path.
                val uri: Uri = Uri.parse(data.data.toString())
                val imgPath = PathUtils.getPath(uri, this)
                // Compression runs on a new thread so the UI thread is not blocked. The upload
                // request is then posted back to the main looper.
                Thread {
                    val dir = ActivityStackManager.getApplicationContext().filesDir.path
                    val compressImgPath: String =
                        "${dir}/${ConfigManager.getInstance().appId}_${ConfigManager.getInstance().userId}_${imgPath}_message.jpg"
                    val isVerifySuccess: Boolean = BitmapUtils.compressFile(
                        imgPath,
                        480,
                        800,
                        80,
                        compressImgPath
                    )
                    // If compression reports failure, the original file is uploaded instead, and a
                    // debug toast is shown.
                    val finalPathUrl = if (isVerifySuccess) compressImgPath else imgPath
                    if (!isVerifySuccess) {
                        Toaster.getInstance().toastInDebug("压缩失败")
                    }
                    Handler(Looper.getMainLooper()).post {
                        HttpClient.request(ApiConfig.uploadUrl())
                            .body(
                                MultipartBuilder.create()
                                    .file("file", File(finalPathUrl)).build()
                            )
                            .execute(object : ResponseCallback<String>() {
                                override fun onSuccess(response: Response<String, String>) {
                                    // Only when the upload response passes isImgSuccess is the
                                    // "Path" value read and sent as an image message. Otherwise
                                    // nothing further happens.
                                    if (NetVerifyUtils.isImgSuccess(response)) {
                                        val serviceUrl: String =
                                            NetVerifyUtils.getDataString(
                                                "${response.body()}",
                                                "Path"
                                            )
                                        sendMessage("", serviceUrl)
                                    }
                                }

                                // Upload errors only show a debug toast, and no message is sent.
                                override fun onError(e: Exception?) {
                                    Toaster.getInstance()
                                        .toastInDebug("上传失败，请重新上传")
                                }
                            })
                    }
                }.start()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before any findViewById call. initView must run before initData
        // because refreshData reads employer_id.
        setContentView(R.layout.zb_activity_chat_other)
        StatusBarUtils.transparencyBar(this, true)
        initView()
        initData()
        initListener()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling the polling task stops new message requests being started once the screen is
        // destroyed.
        mTimeAsyncTask?.cancel(true)
    }

}
