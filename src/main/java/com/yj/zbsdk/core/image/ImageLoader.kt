package com.yj.zbsdk.core.image

import android.graphics.BitmapFactory
import android.os.Handler
import android.os.Looper
import android.widget.ImageView
import java.net.URL
import java.util.concurrent.Executors

/**
 * The task SDK's image loader: fetches the picture at a URL off the main thread and sets it on
 * the view, unless the view has been given another URL meanwhile.
 */
class ImageLoader private constructor() {

    private val executor = Executors.newFixedThreadPool(2)
    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    fun load(url: String?, view: ImageView?) {
        if (view == null || url.isNullOrEmpty()) return
        view.tag = url
        executor.execute {
            val bitmap = try {
                URL(url).openStream().use { BitmapFactory.decodeStream(it) }
            } catch (e: Exception) {
                null
            }
            if (bitmap != null) mainHandler.post { if (view.tag == url) view.setImageBitmap(bitmap) }
        }
    }

    fun loadImage(url: String?, view: ImageView?) = load(url, view)

    companion object {
        private val instance = ImageLoader()

        @JvmStatic
        fun getInstance() = instance
    }
}
