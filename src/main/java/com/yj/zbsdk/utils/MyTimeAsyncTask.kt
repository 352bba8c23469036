package com.yj.zbsdk.utils

import android.os.AsyncTask

/** Publishes each of the given seconds one second apart (onProgress), then ends (onEnd). */
@Suppress("DEPRECATION")
abstract class SecondsAsyncTask(private val seconds: IntProgression, private val onProgress: (Int) -> Unit, private val onEnd: () -> Unit) : AsyncTask<Void, Int, Void>() {

    init {
        executeOnExecutor(THREAD_POOL_EXECUTOR)
    }

    @Deprecated("AsyncTask")
    override fun doInBackground(vararg params: Void?): Void? {
        for (second in seconds) {
            if (isCancelled) return null
            publishProgress(second)
            if (second != seconds.last) Thread.sleep(1000)
        }
        return null
    }

    @Deprecated("AsyncTask")
    override fun onProgressUpdate(vararg values: Int?) {
        onProgress(values[0] ?: 0)
    }

    @Deprecated("AsyncTask")
    override fun onPostExecute(result: Void?) {
        onEnd()
    }
}

/** Counts down the given seconds: onProgress with the seconds left each second, then onEnd. */
class MyTimeAsyncTask(seconds: Int, listener: onProgressListener) : SecondsAsyncTask(seconds downTo 0, listener::onProgress, listener::onEnd) {

    interface onProgressListener {
        fun onProgress(current: Int)
        fun onEnd()
    }
}

/** Counts the seconds up to the given number: onProgress with the seconds passed, then onEnd. */
class MyTimeAsyncTask1(seconds: Int, listener: onProgressListener) : SecondsAsyncTask(0..seconds, listener::onProgress, listener::onEnd) {

    interface onProgressListener {
        fun onProgress(progress: Int)
        fun onEnd()
    }
}
