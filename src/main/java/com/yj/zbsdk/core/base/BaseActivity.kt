package com.yj.zbsdk.core.base

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.yj.zbsdk.core.utils.EventBus
import com.yj.zbsdk.core.utils.PathUtils

/**
 * The task SDK's screens: the layout from onBindLayout, then initView, initData and initListener
 * in that order. enableToolbar shows the action bar with the screen's title; isStatusBarIsDark
 * asks for dark status bar icons.
 */
abstract class BaseActivity : AppCompatActivity() {

    abstract fun onBindLayout(): Int

    open fun initView() {}

    open fun initData() {}

    open fun initListener() {}

    open fun enableToolbar(): Boolean = true

    open fun isStatusBarIsDark(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!enableToolbar()) supportActionBar?.hide()
        if (isStatusBarIsDark()) {
            @Suppress("DEPRECATION")
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
        setContentView(onBindLayout())
        initView()
        initData()
        initListener()
    }

    /** Opens the gallery; the picked picture comes back as the event EventKeys.PHOTO_RESULT. */
    fun pickPhoto() {
        @Suppress("DEPRECATION")
        startActivityForResult(Intent(Intent.ACTION_PICK).setType("image/*"), PHOTO_REQUEST)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        @Suppress("DEPRECATION")
        super.onActivityResult(requestCode, resultCode, data)
        val uri = data?.data
        if (requestCode == PHOTO_REQUEST && resultCode == RESULT_OK && uri != null) {
            EventBus.get().post(EventKeys.PHOTO_RESULT, PhotoResult(listOf(PathUtils.getPath(uri, this))))
        }
    }

    /** Subscribes to an SDK event for as long as this screen lives. */
    fun <T> addListener(key: String, callback: EventCallback<T>) {
        EventBus.get().register<T?>(key, null) { value -> if (value != null) callback.onEvent(value) }.bind(this)
    }
}

private const val PHOTO_REQUEST = 0x2B01

interface EventCallback<T> {
    fun onEvent(t: T)
}
