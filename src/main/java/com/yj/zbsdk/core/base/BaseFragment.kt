package com.yj.zbsdk.core.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

/**
 * The task SDK's fragments: the layout from onBindLayout, then initView, initData and
 * initListener, when the view is made or, for a lazy fragment, when it is first shown.
 */
abstract class BaseFragment : Fragment() {

    private var initialized = false

    abstract fun onBindLayout(): Int

    open fun initView() {}

    open fun initData() {}

    open fun initListener() {}

    open fun isLazyLoad(): Boolean = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(onBindLayout(), container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialized = false
        if (!isLazyLoad()) start()
    }

    override fun onResume() {
        super.onResume()
        if (!initialized) start()
    }

    private fun start() {
        initialized = true
        initView()
        initData()
        initListener()
    }
}
