/*
 * Base for screens built on a view binding, where onCreate inflates the binding before any hook
 * runs so every hook can read it. The many binding, loading and event names are aliases. Each
 * binding name ends in the same non-null getter, each loading name calls LoadingUtils show or
 * hide, and each event name adds to one lazily built EventBusObserver made with this activity.
 */
package com.bridavo.doctor.common

import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import app.base.ui.EventBusObserver
import app.base.ui.inflateBindingOf
import app.doctor.core.base.LoadingUtils
import com.bridavo.doctor.bean.event.IEventBusEvent

/**
 * Screen whose content is the binding given as type argument. onCreate sets it as the content view, then runs the
 * hooks: set-up (init .. initViews), observers, listeners, data.
 */
abstract class BaseVBActivity<VB : ViewBinding> : AppCompatActivity() {
    /**
     * Null until onCreate assigns it, so any binding getter read earlier, such as from a field
     * initializer, throws NullPointerException.
     */
    private var _binding: VB? = null

    val binding: VB
        /**
         * Given a JVM name because the default getter name getBinding() would clash with the
         * getBinding() function below; viewBinding is renamed for the same reason.
         */
        @JvmName("requireBinding") get() = _binding!!
    val viewBinding: VB
        @JvmName("requireViewBinding") get() = binding
    val mBinding: VB get() = binding

    fun binding(): VB = binding

    fun viewBinding(): VB = binding

    fun getBinding(): VB = binding

    fun getViewBinding(): VB = binding

    /**
     * Built on first use, so a screen that never subscribes creates no observer.
     */
    private val eventBusObserver by lazy { EventBusObserver(this) }

    /** The binding of this screen; by default the type argument's inflate(LayoutInflater). */
    protected open fun inflateBinding(inflater: LayoutInflater): VB = inflateBindingOf(this, inflater, null)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated before setContentView and every hook. An override of inflateBinding must not
        // read binding, because it is still null at this point.
        _binding = inflateBinding(layoutInflater)
        setContentView(binding.root)
        // Each hook runs once per onCreate in this fixed order and does nothing unless overridden.
        init(savedInstanceState)
        onInit(savedInstanceState)
        initContentContainer(savedInstanceState)
        initPage(savedInstanceState)
        initView(savedInstanceState)
        initViews(savedInstanceState)
        initObserver()
        observeViewModels()
        observeData()
        initListener()
        initListeners()
        setListeners()
        setClickListeners()
        initClickListeners()
        bindListeners()
        bindClickListeners()
        initEvent()
        // Both initData overloads run, the no-argument one first, so a screen overriding both gets
        // both calls.
        initData()
        initData(savedInstanceState)
        loadNoticeData()
    }

    open fun init(savedInstanceState: Bundle?) {}
    open fun onInit(savedInstanceState: Bundle?) {}
    open fun initContentContainer(savedInstanceState: Bundle?) {}
    open fun initPage(savedInstanceState: Bundle?) {}
    open fun initView(savedInstanceState: Bundle?) {}
    open fun initViews(savedInstanceState: Bundle?) {}
    open fun initObserver() {}
    open fun observeViewModels() {}
    open fun observeData() {}
    open fun initListener() {}
    open fun initListeners() {}
    open fun setListeners() {}
    open fun setClickListeners() {}
    open fun initClickListeners() {}
    open fun bindListeners() {}
    open fun bindClickListeners() {}
    open fun initEvent() {}
    open fun initData() {}
    open fun initData(savedInstanceState: Bundle?) {}
    open fun loadNoticeData() {}

    fun showLoading() = LoadingUtils.show(this)
    fun showLoadingMessage(message: String?) = LoadingUtils.show(this, message)
    fun showLoadingPopup() = showLoading()
    fun showLoadingDialog() = showLoading()
    fun showProgress() = showLoading()
    fun hideLoading() = LoadingUtils.hide(this)
    fun dismissLoading() = hideLoading()
    fun setLoading() = hideLoading()
    fun dismissLoadingPopup() = hideLoading()
    fun dismissLoadingDialog() = hideLoading()
    fun hideProgress() = hideLoading()
    fun baseStartProgress() = showLoading()
    fun baseStopProgress() = hideLoading()

    /** true shows the loading popup, false hides it. */
    fun setPageState(loading: Boolean) = if (loading) showLoading() else hideLoading()

    /** Hands every IEventBusEvent posted until this screen is destroyed to [handler], on the main thread. */
    fun observeEvent(handler: (IEventBusEvent) -> Unit) = eventBusObserver.add(handler)
    fun observeEvents(handler: (IEventBusEvent) -> Unit) = eventBusObserver.add(handler)
    fun addEventListener(handler: (IEventBusEvent) -> Unit) = eventBusObserver.add(handler)
    fun registerEventBus(handler: (IEventBusEvent) -> Unit) = eventBusObserver.add(handler)
    fun observeEventBus(handler: (IEventBusEvent) -> Unit) = eventBusObserver.add(handler)
    fun registerEventListener(handler: (IEventBusEvent) -> Unit) = eventBusObserver.add(handler)

    /**
     * The reified overload below erases to the same JVM signature as this one, which is why it
     * carries its own JVM name.
     */
    fun subscribeEvent(handler: (IEventBusEvent) -> Unit) = eventBusObserver.add(handler)

    /** Only the events of type [T]. */
    @JvmName("subscribeEventOf")
    inline fun <reified T : IEventBusEvent> subscribeEvent(noinline handler: (T) -> Unit) =
        observeEvent { if (it is T) handler(it) }
}
