package com.yj.zbsdk.core.base

/** The keys of the SDK events a screen can listen to through BaseActivity.addListener. */
object EventKeys {
    const val PHOTO_RESULT = "PHOTO_RESULT"
}

/** The pictures a picker returned (their file paths). */
class PhotoResult(@JvmField val paths: List<String>)
