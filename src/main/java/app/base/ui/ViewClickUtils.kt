/*
 * Gives the screens many named entry points onto a few behaviours: a debounced click listener over
 * a set of views, filling an EditText with the cursor at the end, the MD5 form of a password, and
 * SmartRefreshLayout and BaseQuickAdapter list setup. Every click form, in the object or at top
 * level, ends in the private debounce, so one ClickUtils listener serves all the views passed. The
 * refresh and list forms all end in setupRefresh, finishRefreshAndLoadMore and setupAdapter at the
 * bottom of the file. A list screen calls setupRefresh and setupAdapter once when it is built,
 * then finishRefreshAndLoadMore after each page arrives.
 */
package app.base.ui

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jupin.yishibang.doctor.R
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.EncryptUtils

/** One listener on all [views]; a second click on the same view right after the first is dropped. */
private fun debounce(views: Array<out View>, block: (View) -> Unit) =
    ClickUtils.applySingleDebouncing(views) { block(it) }

/**
 * Click, text and password helpers of the screens. Every click helper gives [views] one debounced listener that
 * receives the clicked view.
 */
object ViewClickUtils {

    /**
     * Views are written out one by one, as in setOnClickListeners(a, b) { ... }; a and b share one
     * listener, and each click passes the clicked view to action.
     */
    fun setOnClickListeners(vararg views: View, action: (View) -> Unit) = debounce(views, action)

    /**
     * onClick defaults to action, so passing only action uses it and passing onClick overrides it;
     * with both null the views still get a debounced listener that does nothing.
     */
    fun setOnClickListeners(views: Array<out View>, action: ((View) -> Unit)? = null, onClick: ((View) -> Unit)? = action) =
        debounce(views) { onClick?.invoke(it) }

    fun setOnClick(vararg views: View, listener: (View) -> Unit) = debounce(views, listener)

    /**
     * A vararg View parameter and an Array<out View> parameter both compile to View[], so the two
     * setOnClick overloads would clash on the JVM without a separate JVM name; Kotlin callers
     * still use setOnClick.
     */
    @JvmName("setOnClickArray")
    fun setOnClick(views: Array<out View>, listener: (View) -> Unit) = debounce(views, listener)

    fun onClick(vararg views: View, block: (View) -> Unit) = debounce(views, block)

    /**
     * The array forms below carry their own JVM names for the same clash with the vararg form
     * above them.
     */
    @JvmName("onClickArray")
    fun onClick(views: Array<out View>, block: (View) -> Unit) = debounce(views, block)

    fun setOnClickListener(vararg views: View, callback: (View) -> Unit) = debounce(views, callback)

    @JvmName("setOnClickListenerArray")
    fun setOnClickListener(views: Array<out View>, callback: (View) -> Unit) = debounce(views, callback)

    fun click(vararg views: View, block: (View) -> Unit) = debounce(views, block)

    @JvmName("clickArray")
    fun click(views: Array<out View>, block: (View) -> Unit) = debounce(views, block)

    fun setOnViewsClick(vararg views: View, block: (View) -> Unit) = debounce(views, block)

    @JvmName("setOnViewsClickArray")
    fun setOnViewsClick(views: Array<out View>, block: (View) -> Unit) = debounce(views, block)

    /**
     * The block is not told which view was clicked, so all the views trigger the same action.
     */
    fun setOnSingleClick(views: Array<out View>, block: () -> Unit) = debounce(views) { block() }

    fun setOnSingleClickListener(views: Array<out View>, block: (View) -> Unit) = debounce(views, block)

    fun clickWithDebounce(views: Array<out View>, handler: (View) -> Unit) = debounce(views, handler)

    fun setClickListeners(views: Array<out View>, block: (View) -> Unit) = debounce(views, block)

    fun setDebouncedClick(views: Array<out View>, block: (View) -> Unit) = debounce(views, block)

    fun setClickListener(views: Array<out View>, block: (View) -> Unit) = debounce(views, block)

    fun setOnDebouncedClick(views: Array<out View>, block: (View) -> Unit) = debounce(views, block)

    fun setOnClicks(vararg views: View, block: (View) -> Unit) = debounce(views, block)

    fun onViewsClick(vararg views: View, block: (View) -> Unit) = debounce(views, block)

    fun setThrottleClick(vararg views: View, block: (View) -> Unit) = debounce(views, block)

    fun setThrottledClick(vararg views: View, block: (View) -> Unit) = debounce(views, block)

    fun setSingleClickListener(vararg views: View, block: (View) -> Unit) = debounce(views, block)

    /**
     * This does not clash with the top-level singleClick because one lives in the object and the
     * other at file level.
     */
    fun singleClick(vararg views: View, block: (View) -> Unit) = debounce(views, block)

    /** The list shows the app's empty view while it has no rows. */
    fun bindEmptyView(adapter: com.chad.library.adapter.base.BaseQuickAdapter<*, *>, recyclerView: androidx.recyclerview.widget.RecyclerView) =
        adapter.setEmptyView(com.jupin.yishibang.doctor.R.layout.layout_empty, recyclerView)

    /** Shows [text] (null as empty) with the cursor at its end. */
    @JvmStatic
    fun setText(et: EditText, text: String?) {
        et.setText(text ?: "")
        // et.text is read after setText, so the cursor lands at the end of the text as the field
        // now holds it; "abc" puts the cursor at 3, and null gives empty text with the cursor at
        // 0.
        et.setSelection(et.text.length)
    }

    fun setEditText(et: EditText, text: String?) = setText(et, text)

    fun setTextSafely(et: EditText, text: String?) = setText(et, text)

    fun bindText(et: EditText, text: String?) = setText(et, text)

    /** The form in which a password is sent to the server: its MD5 digest in hex. */
    fun encrypt(password: String): String = EncryptUtils.encryptMD5ToString(password)

    /**
     * Only a wrapper around encrypt, so both names produce the same digest for the same password.
     */
    fun encryptPassword(password: String): String = encrypt(password)

    /** Pull to refresh calls [block] with true, load more with false. */
    fun setRefreshListener(layout: SmartRefreshLayout, block: (isRefresh: Boolean) -> Unit) = layout.setupRefresh(block)

    /** Ends the refresh and the load more of [layout]. */
    fun finishRefresh(layout: SmartRefreshLayout) = layout.finishRefreshAndLoadMore()

    /**
     * Same as finishRefresh; resetRefresh below does the same thing.
     */
    fun finishLoading(layout: SmartRefreshLayout) = layout.finishRefreshAndLoadMore()

    /** The empty view of [adapter], shown once the caller turns it on (isUseEmpty) after the first load. */
    fun setupList(adapter: BaseQuickAdapter<*, *>, recyclerView: RecyclerView) = adapter.setupAdapter(recyclerView)

    fun setRefreshCallback(layout: SmartRefreshLayout, block: (isRefresh: Boolean) -> Unit) = layout.setupRefresh(block)

    fun bindRecycler(adapter: BaseQuickAdapter<*, *>, recyclerView: RecyclerView) = adapter.setupAdapter(recyclerView)

    fun setOnRefreshLoadMore(layout: SmartRefreshLayout, block: (isRefresh: Boolean) -> Unit) = layout.setupRefresh(block)

    fun setOnRefresh(layout: SmartRefreshLayout, block: (isRefresh: Boolean) -> Unit) = layout.setupRefresh(block)

    fun resetRefresh(layout: SmartRefreshLayout) = layout.finishRefreshAndLoadMore()
}

/**
 * The extension forms below mirror the object's forms for callers that write
 * layout.onRefreshOrLoadMore { ... }.
 */
fun SmartRefreshLayout.onRefreshOrLoadMore(block: (isRefresh: Boolean) -> Unit) = setupRefresh(block)

fun SmartRefreshLayout.finishLoading() = finishRefreshAndLoadMore()

fun BaseQuickAdapter<*, *>.bindRecyclerView(recyclerView: RecyclerView) = setupAdapter(recyclerView)

fun SmartRefreshLayout.setRefreshListener(block: (isRefresh: Boolean) -> Unit) = setupRefresh(block)

fun SmartRefreshLayout.finishLoad() = finishRefreshAndLoadMore()

fun bindAdapter(adapter: BaseQuickAdapter<*, *>, recyclerView: RecyclerView) = adapter.setupAdapter(recyclerView)

/**
 * Both gestures go to one block, and the flag says which fired: a pull calls block(true), a scroll
 * to the end calls block(false).
 */
fun SmartRefreshLayout.setupRefresh(block: (isRefresh: Boolean) -> Unit) {
    setOnRefreshListener { block(true) }
    setOnLoadMoreListener { block(false) }
}

/**
 * Both indicators are ended whichever gesture started the load, so the caller need not remember
 * which one it was.
 */
fun SmartRefreshLayout.finishRefreshAndLoadMore() {
    finishRefresh()
    finishLoadMore()
}

fun BaseQuickAdapter<*, *>.setupAdapter(recyclerView: RecyclerView) {
    // The empty view is registered here but hidden by the next line, so a list still waiting for
    // its first response shows no empty view; the caller turns it on with isUseEmpty(true) once
    // data has come.
    setEmptyView(R.layout.layout_empty, recyclerView)
    isUseEmpty(false)
}

fun singleClick(vararg views: View, block: (View) -> Unit) = debounce(views, block)

/**
 * Like the object's array forms, this needs its own JVM name because it compiles to the same
 * View[] signature as the vararg singleClick.
 */
@JvmName("singleClickArray")
fun singleClick(views: Array<out View>, block: (View) -> Unit) = debounce(views, block)

/**
 * An extension on Array<out View> compiles to a static method that takes the array as its first
 * parameter, so it would clash with singleClick(views, block) without its own JVM name.
 */
@JvmName("singleClickOnArray")
fun Array<out View>.singleClick(block: (View) -> Unit) = debounce(this, block)

fun click(vararg views: View, block: (View) -> Unit) = debounce(views, block)

fun clicks(vararg views: View, block: (View) -> Unit) = debounce(views, block)

fun setOnClickListener(vararg views: View, block: (View) -> Unit) = debounce(views, block)

fun clickDebounce(vararg views: View, block: (View) -> Unit) = debounce(views, block)

fun clickWithTrigger(vararg views: View, block: (View) -> Unit) = debounce(views, block)

fun onClick(vararg views: View, block: (View) -> Unit) = debounce(views, block)

fun setClickListeners(vararg views: View, block: (View) -> Unit) = debounce(views, block)

fun setOnClickListeners(vararg views: View, block: (View) -> Unit) = debounce(views, block)

fun setSingleClickListener(vararg views: View, block: (View) -> Unit) = debounce(views, block)

/**
 * Named apart from setSingleClickListener for the same reason as singleClickOnArray.
 */
@JvmName("setSingleClickListenerOnArray")
fun Array<out View>.setSingleClickListener(block: (View) -> Unit) = debounce(this, block)

fun setViewsClickListener(vararg views: View, block: (View) -> Unit) = debounce(views, block)

fun clickNoRepeat(vararg views: View, block: (View) -> Unit) = debounce(views, block)

fun clickThrottle(vararg views: View, block: (View) -> Unit) = debounce(views, block)

fun clickWithDebounce(vararg views: View, block: (View) -> Unit) = debounce(views, block)

fun onViewClick(vararg views: View, block: (View) -> Unit) = debounce(views, block)

fun Array<out View>.setClick(block: (View) -> Unit) = debounce(this, block)

fun setDebouncedClick(vararg views: View, block: (View) -> Unit) = debounce(views, block)

fun setOnClick(vararg views: View, block: (View) -> Unit) = debounce(views, block)

fun setOnViewsClick(vararg views: View, block: (View) -> Unit) = debounce(views, block)
