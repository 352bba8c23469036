package com.yj.zbsdk.core.utils

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The task SDK's key-based event bus: register(key, default, callback) subscribes until the bound
 * owner is destroyed; post(key, value) calls every subscriber of the key on the main thread.
 */
class EventBus private constructor() {

    fun interface Callback<T> {
        fun invoke(t: T)
    }

    private val subscribers = ConcurrentHashMap<String, CopyOnWriteArrayList<Callback<*>>>()
    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    /** default gives the value's type; the callback is kept until remove or the owner's end. */
    fun <T> register(key: String, default: T, callback: Callback<T>): Binder {
        subscribers.getOrPut(key) { CopyOnWriteArrayList() }.add(callback)
        return Binder(key, callback)
    }

    fun post(key: String, value: Any?) {
        if (Looper.myLooper() == Looper.getMainLooper()) deliver(key, value)
        else mainHandler.post { deliver(key, value) }
    }

    @Suppress("UNCHECKED_CAST")
    private fun deliver(key: String, value: Any?) {
        subscribers[key]?.forEach { (it as Callback<Any?>).invoke(value) }
    }

    inner class Binder(private val key: String, private val callback: Callback<*>) {
        fun bind(owner: LifecycleOwner) {
            owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY) subscribers[key]?.remove(callback)
            })
        }
    }

    companion object {
        private val instance = EventBus()

        @JvmStatic
        fun get() = instance

        @JvmStatic
        fun remove(key: String) {
            instance.subscribers.remove(key)
        }
    }
}
