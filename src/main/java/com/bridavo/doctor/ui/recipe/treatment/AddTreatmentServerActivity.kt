/*
 * Shows a searchable, paged list of service items to pick from, and finishes by either posting an
 * event or submitting RecipeCart. Typing a search key resets to page 1 and requests again, and
 * load-more asks for the next page. Each response is applied only if the page and key it was
 * requested with are still current. The list from RecipeCart.getServiceProducts() is shared by the
 * adapter, the added-services popup, the bottom summary and onComplete. The summary is redrawn
 * when the selection changes and when that popup closes.
 */
package com.bridavo.doctor.ui.recipe.treatment

import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.activity.viewModels
import app.doctor.core.model.PageData
import app.base.ui.ViewClickUtils
import app.doctor.core.ext.startActivity
import app.recipe.cart.RecipeCart
import app.util.EventPoster
import app.util.ListUtils
import app.doctor.core.util.decoration.SpaceItemDecoration2
import app.viewmodel.TreatmentServiceViewModel
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jupin.yishibang.doctor.R
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.bridavo.doctor.bean.event.treatment.AddTreatmentEvent
import com.bridavo.doctor.bean.treatment.ServiceProductBean
import com.bridavo.doctor.common.BaseVBActivity
import com.bridavo.doctor.databinding.ActivityAddTreatmentServerBinding
import com.bridavo.doctor.ui.recipe.treatment.adapter.TreatmentServerListAdapter
import com.bridavo.doctor.ui.recipe.treatment.dialog.AddedServiceBottomPopupView
import com.bridavo.doctor.ui.recipe.treatment.dialog.ServiceRemarkPopup
import com.lxj.xpopup.interfaces.SimpleCallback
import com.scwang.smartrefresh.layout.api.RefreshLayout

/**
 * 添加服务项目
 */
class AddTreatmentServerActivity : BaseVBActivity<ActivityAddTreatmentServerBinding>() {

    companion object {
        /**
         * Any argument left out is passed as an empty string, not null. A source of "转诊推荐"
         * switches both the search call and the completion path.
         */
        fun start(activity: Activity?, source: String? = "", feeTypeCode: String? = "", orgCode: String? = "") {
            activity?.startActivity<AddTreatmentServerActivity>(
                Pair("feeTypeCode", feeTypeCode),
                Pair("source", source),
                "orgCode" to orgCode
            )
        }
    }

    private val viewModel by viewModels<TreatmentServiceViewModel>()
    /**
     * This single list reference goes to the adapter and the popup, so refreshSummary and
     * onComplete read whatever selection they hold at that moment.
     */
    private val selectedServices = RecipeCart.getServiceProducts()
    private val serverListAdapter by lazy { TreatmentServerListAdapter() }
    private val source by lazy { intent.getStringExtra("source") }
    private val orgCode by lazy { intent.getStringExtra("orgCode") }
    /**
     * "ziFee" applies only when the extra is absent. The empty string that start passes by default
     * is kept as it is.
     */
    private val feeTypeCode by lazy { intent.getStringExtra("feeTypeCode") ?: "ziFee" }
    /**
     * searchKey and pageIndex describe the most recent request, and requestList compares its
     * captured copies against them.
     */
    private var searchKey = ""
    private var pageIndex = 1

    /**
     * The popup is built once and kept after dismiss, so the same addedServicePopup is reused. On
     * dismiss the summary and rows are redrawn to match the current selection.
     */
    private val popupView by lazy {
        XPopup.Builder(this)
            .isDestroyOnDismiss(false)
            .autoOpenSoftInput(false)
            .enableDrag(false)
            .setPopupCallback(object : SimpleCallback() {
                override fun onDismiss(popupView: BasePopupView?) {
                    super.onDismiss(popupView)
                    refreshSummary()
                    serverListAdapter.notifyDataSetChanged()
                }
            })
            .asCustom(addedServicePopup)
    }

    private val addedServicePopup by lazy {
        // Finishing inside the popup goes through the same validation and submit path as the
        // complete button.
        AddedServiceBottomPopupView(this@AddTreatmentServerActivity) {
            onComplete()
        }
    }

    override fun initViews(savedInstanceState: Bundle?) {
        KeyboardUtils.fixAndroidBug5497(this)

        val binding = viewBinding
        binding.titleBarView.setOnLeftBtnClickListener {
            finish()
        }

        val refreshLayout = binding.includeList.refreshLayout
        // Pull-to-refresh is off, so page 1 is reloaded only by search text changes or the first
        // request.
        refreshLayout.setEnableRefresh(false)
        refreshLayout.setOnLoadMoreListener { onLoadMore(it) }

        val rvList = binding.includeList.rvList
        rvList.itemAnimator = null
        rvList.addItemDecoration(SpaceItemDecoration2(10f))
        rvList.adapter = serverListAdapter

        ViewClickUtils.bindEmptyView(serverListAdapter, rvList)

        val etSearch = binding.etSearch
        etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Clears a no-more-data state left from the previous key, so load-more works for
                // the new search.
                binding.includeList.refreshLayout.resetNoMoreData()
                pageIndex = 1
                searchKey = s.toString().trim()
                requestList()
            }

        })

        serverListAdapter.setOnSelectChangedListener {
            refreshSummary()
        }

        serverListAdapter.setOnItemChildClickListener { adapter, view, position ->
            onItemChildClick(adapter, view, position)
        }

        KeyboardUtils.registerSoftInputChangedListener(this) {
            onKeyboardVisibilityChanged(it)
        }

        refreshSummary()
        serverListAdapter.setSelectedList(selectedServices)

        // Starts with an empty key on page 1.
        requestList()
    }

    override fun initListeners() {
        super.initListeners()
        val binding = viewBinding
        ViewClickUtils.setSingleClickListener(binding.tvComplete, binding.ivServiceBox) {
            when (it) {
                binding.tvComplete -> {
                    onComplete()
                }

                binding.ivServiceBox -> {
                    showAddedServices()
                }
            }
        }
    }


    private fun requestList() {
        // Captured so a late response is dropped. Say "a" is typed then "ab": the reply for "a"
        // still carries key "a", which no longer equals searchKey, so it is ignored.
        val page = pageIndex
        val key = searchKey
        // In this mode the search is scoped by orgCode.
        if (source == "转诊推荐") {
            viewModel.serviceSDFSearch(searchKey, feeTypeCode, pageIndex, orgCode)
        } else {
            viewModel.serviceSearch(searchKey, feeTypeCode, pageIndex)
        }.observe(this) {
            if (page == pageIndex && key == searchKey) handleListResult(it)
        }
    }

    private fun handleListResult(o: Any?) {
        val binding = viewBinding
        // For an applied response, loading is stopped even when the result is not a PageData.
        binding.includeList.refreshLayout.finishLoadMore()
        // Turns on the adapter's empty view only once a response has been handled.
        serverListAdapter.isUseEmpty(true)
        val result = o as? PageData<*>
        result?.let { pager ->
            val listData = pager.list
                ?.filterIsInstance<ServiceProductBean>()
                ?.map { bean ->
                    bean.apply { bean.pharmacopoeiaId = bean.productId }
                }

            // Page 1 replaces the rows, while later pages append. A null list is appended as an
            // empty one.
            if (pageIndex == 1) {
                serverListAdapter.setNewData(listData)
            } else {
                serverListAdapter.addData(ListUtils.safeList(listData))
            }

            // When the loaded count reaches the server total, further load-more stops. With total
            // 25 and pages of 10, 10 and 5, the size reaches 25 after the third page.
            if (serverListAdapter.data.size == pager.total) {
                binding.includeList.refreshLayout.finishLoadMoreWithNoMoreData()
            }
        }
        // An empty or unusable later page rolls the index back. If page 3 comes back empty,
        // pageIndex returns to 2, and the next load-more asks for page 3 again.
        if (pageIndex > 1 && result?.list.isNullOrEmpty()) pageIndex--
    }

    private fun onLoadMore(refreshLayout: RefreshLayout) {
        // Incremented before the request, so requestList captures and sends the new page.
        pageIndex++
        requestList()
    }

    private fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Only the remark icon is handled, and it opens a popup only when the item has a mark.
        val item = serverListAdapter.getItem(position) ?: return
        when (view.id) {
            R.id.iv_remark -> item.mark?.let { showRemarkPopup(it) }
        }
    }

    /**
     * The argument is not used; the visibility is read from KeyboardUtils instead. When the
     * keyboard is hidden, focus is cleared and the bottom bar returns.
     */
    private fun onKeyboardVisibilityChanged(isVisible: Int) {
        val binding = viewBinding
        binding.flBottom.visibility = if (KeyboardUtils.isSoftInputVisible(this@AddTreatmentServerActivity)) {
            View.GONE
        } else {
            currentFocus?.clearFocus()
            View.VISIBLE
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Only ACTION_DOWN is checked, and super is always called afterwards, so the touch still
        // reaches its target view.
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val view = currentFocus
            if (view != null) {
                if (isOutsideEditText(view, ev)) {
                    view.clearFocus()
                    KeyboardUtils.hideSoftInput(this)
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    private fun isOutsideEditText(view: View, event: MotionEvent): Boolean {
        if (view is EditText) {
            val leftTop = intArrayOf(0, 0)

            view.getLocationOnScreen(leftTop)
            val left = leftTop[0]
            val top = leftTop[1]
            val bottom = top + view.height
            val right = left + view.width
            // The bounds are strict, so a touch exactly on the edge counts as outside. A focused
            // view that is not an EditText returns false and keeps its focus.
            return !(event.rawX > left && event.rawX < right
                    && event.rawY > top && event.rawY < bottom)
        }
        return false
    }

    // 刷新汇总信息
    private fun refreshSummary() {
        val binding = viewBinding
        binding.tvCount.visibility =
            if (selectedServices.isEmpty()) View.GONE else View.VISIBLE
        binding.tvCount.text = selectedServices.size.toString()
        // The total comes from RecipeCart over the shared selection.
        binding.tvAmount.text = "¥ ${RecipeCart.calculateTotal(selectedServices)}"
    }

    // 显示已添加项目弹窗
    private fun showAddedServices() {
        // Fresh data is set on every open, because the selection may have changed since the last
        // showing.
        addedServicePopup.setDataList(selectedServices)
        popupView?.show()
    }

    // 显示备注弹窗
    private fun showRemarkPopup(remark: String) {
        // A new remark popup is built on each click. It cannot be closed by touching outside it.
        XPopup.Builder(this)
            .dismissOnTouchOutside(false)
            .isViewMode(true)
            .asCustom(ServiceRemarkPopup(this, remark))
            .show()
    }

    private fun onComplete() {
        // With nothing selected, the screen stays open after the toast.
        if (selectedServices.size == 0) {
            ToastUtils.showShort("请选择服务项目")
            return
        }

        // In referral mode the built project is posted as an event instead of submitting the cart.
        // In both cases the screen finishes.
        if ("转诊推荐" == source) {
            EventPoster.post(
                AddTreatmentEvent(
                    RecipeCart.buildRecipeProject(),
                    source
                )
            )
        } else {
            RecipeCart.submit()
        }
        finish()
    }

}
