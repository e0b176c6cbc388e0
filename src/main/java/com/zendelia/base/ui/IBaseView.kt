package com.zendelia.base.ui

import androidx.viewbinding.ViewBinding

/**
 * The steps the base screens (BaseActivity, BaseFragment, BaseDialog) call on their subclasses.
 * Subclasses override these steps under several names; each name hands on to the next, so the
 * one a subclass overrides is the one that runs.
 */
interface IBaseView {
    // Binding: onCreateViewBinding -> inflateBinding -> createBinding -> createViewBinding
    fun onCreateViewBinding(): ViewBinding = inflateBinding()
    fun inflateBinding(): ViewBinding = createBinding()
    fun createBinding(): ViewBinding = createViewBinding()
    fun createViewBinding(): ViewBinding =
        throw IllegalStateException("${javaClass.name} creates no view binding")

    // Dialog steps: onPrepare -> initData -> bindData; onBindData -> initView -> initViews;
    // onInitialize -> initListener -> initEvents -> initObserver
    fun onPrepare() = initData()
    fun initData() = bindData()
    fun bindData() {}
    fun onBindData() = initView()
    fun initView() = initViews()
    fun initViews() {}
    fun onInitialize() = initListener()
    fun initListener() = initEvents()
    fun initEvents() = initObserver()
    fun initObserver() {}
}
