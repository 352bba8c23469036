package com.yj.zbsdk.utils

import android.os.AsyncTask

/** Counts down the given seconds: onProgress with the seconds left each second, then onEnd. */
@Suppress("DEPRECATION")
class MyTimeAsyncTask(private val seconds: Int, private val listener: onProgressListener) : AsyncTask<Void, Int, Void>() {

    interface onProgressListener {
        fun onProgress(current: Int)
        fun onEnd()
    }

    init {
        executeOnExecutor(THREAD_POOL_EXECUTOR)
    }

    @Deprecated("AsyncTask")
    override fun doInBackground(vararg params: Void?): Void? {
        for (left in seconds downTo 0) {
            if (isCancelled) return null
            publishProgress(left)
            if (left > 0) Thread.sleep(1000)
        }
        return null
    }

    @Deprecated("AsyncTask")
    override fun onProgressUpdate(vararg values: Int?) {
        listener.onProgress(values[0] ?: 0)
    }

    @Deprecated("AsyncTask")
    override fun onPostExecute(result: Void?) {
        listener.onEnd()
    }
}

/** Counts the seconds up to the given number: onProgress with the seconds passed, then onEnd. */
@Suppress("DEPRECATION")
class MyTimeAsyncTask1(private val seconds: Int, private val listener: onProgressListener) : AsyncTask<Void, Int, Void>() {

    interface onProgressListener {
        fun onProgress(progress: Int)
        fun onEnd()
    }

    init {
        executeOnExecutor(THREAD_POOL_EXECUTOR)
    }

    @Deprecated("AsyncTask")
    override fun doInBackground(vararg params: Void?): Void? {
        for (passed in 0..seconds) {
            if (isCancelled) return null
            publishProgress(passed)
            if (passed < seconds) Thread.sleep(1000)
        }
        return null
    }

    @Deprecated("AsyncTask")
    override fun onProgressUpdate(vararg values: Int?) {
        listener.onProgress(values[0] ?: 0)
    }

    @Deprecated("AsyncTask")
    override fun onPostExecute(result: Void?) {
        listener.onEnd()
    }
}
