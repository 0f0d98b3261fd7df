/*
 * Shows a paged list of experts that can be filtered by typed keyword and by tag. Typing, tag
 * clicks, pull-to-refresh and load-more each set pageIndex and then call loadExperts, which
 * observes the view model and passes results on to onExpertsLoaded. The fields pageIndex,
 * searchKeyword and selectedTagId are snapshotted when a request starts and compared when its
 * result arrives. Tags come from the view model's tag list with a "全部" entry of id 0 put first.
 * The tag row starts limited to two 40dp rows; the expand and collapse buttons switch between that
 * limit and setLimit() with no arguments.
 */
package com.bridavo.doctor.ui.ysbhz

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.isVisible
import app.res.ColorResUtils
import app.util.ScreenUtils as ScreenUtils2
import app.doctor.core.model.PageData
import app.base.ui.ViewClickUtils
import app.ui.consultation.ConsultationViewModel
import app.doctor.core.util.decoration.SpaceItemDecoration2
import app.util.setVisibleOrGone
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jupin.yishibang.doctor.R
import com.bridavo.doctor.bean.consultation.ConsultationTagBean
import com.bridavo.doctor.bean.consultation.ExpertListBean
import com.bridavo.doctor.common.BaseVBActivity
import com.bridavo.doctor.databinding.ActivityExpertsListBinding
import com.bridavo.doctor.ui.ysbhz.adapter.ConsultationTagAdapter
import com.bridavo.doctor.ui.ysbhz.adapter.ExpertsListAdapter
import com.bridavo.doctor.utils.FlowLayoutManager

/**
 * 专家列表页面
 **/
class ExpertsListActivity : BaseVBActivity<ActivityExpertsListBinding>() {

    companion object Launcher {
        /**
         * 启动
         * @param mContext Activity?
         */
        fun start(mContext: Activity?) {
            // A null context means nothing is started.
            mContext?.run {
                startActivity(Intent(mContext, ExpertsListActivity::class.java))
            }
        }
    }

    /**
     * 专家列表适配器
     */
    private val expertsAdapter by lazy { ExpertsListAdapter() }

    /**
     * 视图模型
     */
    private val viewModel: ConsultationViewModel by viewModels()

    /**
     * 标签适配器
     */
    private val tagAdapter by lazy { ConsultationTagAdapter() }

    /**
     * 流式布局管理器
     */
    private val flowLayoutManager by lazy {
        // Lazy, so it is first built when it is assigned to rvTag in initView.
        FlowLayoutManager().apply {
            // 设置最大显示2行
            setLimit(2, ScreenUtils2.dpToPx(40f))
            // 设置当标签溢出时的回调
            setOverflowCallback {
                // Shows the "more" button only while the collapse arrow is hidden, so an overflow
                // while the tags are expanded does not bring it back.
                val isVisible = viewBinding.ivArrowDown.isVisible
                viewBinding.btnMenuMore.setVisibleOrGone(!isVisible)
            }
        }
    }

    /**
     * 页码
     */
    private var pageIndex = 1

    /**
     * 搜索内容
     */
    private var searchKeyword: String = ""

    /**
     * 选中的标签id
     */
    private var selectedTagId: Int = 0

    /**
     * 初始化视图
     * @param savedInstanceState Bundle?
     */
    override fun initView(savedInstanceState: Bundle?) {
        viewBinding.titleBarView.run {
            setOnLeftBtnClickListener { finish() }
            rightTextView.run {
                text = "会诊记录"
                setTextColor(ColorResUtils.getColor(R.color.mainColor))
                ViewClickUtils.setOnClicks(this) { ConsultationRecordsActivity.start(this@ExpertsListActivity) }
            }
        }
        // 搜索专家
        viewBinding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Leading and trailing whitespace is trimmed, so "  ab " and "ab" search for the
                // same keyword.
                searchKeyword = s?.trim().toString()
                // Every edit starts over at page 1 and sends a new request. resetNoMoreData
                // re-enables load-more after an earlier list had reached its end.
                pageIndex = 1
                viewBinding.includeList.refreshLayout.resetNoMoreData()
                loadExperts()
            }
        })
        // 下拉刷新与加载更多
        ViewClickUtils.setOnRefresh(viewBinding.includeList.refreshLayout) { refresh ->
            if (refresh) {
                // Refresh reloads from page 1 and load-more asks for the next page. If the result
                // is not a PageData, onExpertsLoaded steps pageIndex back.
                pageIndex = 1
            } else {
                pageIndex += 1
            }
            loadExperts()
        }
        // 设置专家列表适配器
        viewBinding.includeList.rvList.let {
            // 设置间距
            it.addItemDecoration(SpaceItemDecoration2(10f))
            it.adapter = expertsAdapter
            ViewClickUtils.setupList(expertsAdapter, it)
        }
        expertsAdapter.setOnItemClickListener { adapter, view, position ->
            onExpertClick(adapter, view, position)
        }
        expertsAdapter.setOnItemChildClickListener { adapter, view, position ->
            onExpertChildClick(adapter, view, position)
        }
        // 设置标签适配器
        viewBinding.rvTag.let {
            it.layoutManager = flowLayoutManager
            it.adapter = tagAdapter
        }
        tagAdapter.setOnItemClickListener { adapter, view, position ->
            onTagClick(adapter, view, position)
        }
        // 默认没有标签，先设置个全部
        tagAdapter.setNewData(mutableListOf(ConsultationTagBean(0, "全部")))
        // The loading view stays up until the first expert result reaches onExpertsLoaded, which
        // calls hideLoading.
        showLoading()
        loadExperts()
        observeTags()
    }

    /**
     * 初始化监听器
     */
    override fun initListeners() {
        super.initListeners()
        // 展开/收起标签
        ViewClickUtils.setOnClicks(
            viewBinding.btnMenuMore,
            viewBinding.ivArrowDown,
        ) {
            when (it) {
                viewBinding.btnMenuMore -> {
                    // 展开所有标签
                    flowLayoutManager.setLimit()
                    viewBinding.ivArrowDown.setVisibleOrGone(true)
                    viewBinding.btnMenuMore.setVisibleOrGone(false)
                }

                viewBinding.ivArrowDown -> {
                    // 收起标签
                    flowLayoutManager.setLimit(2, ScreenUtils2.dpToPx(40f))
                    viewBinding.ivArrowDown.setVisibleOrGone(false)
                    viewBinding.btnMenuMore.setVisibleOrGone(true)
                }
            }
        }
    }

    /**
     * 加载专家列表
     */
    private fun loadExperts() {
        // Each call observes whatever expertList returns, tied to this activity's lifecycle. Only
        // results for the current keyword, tag and page go through onExpertsLoaded.
        val keyword = searchKeyword
        val tagId = selectedTagId
        val requestedPage = pageIndex
        viewModel.expertList(keyword, tagId, requestedPage).observe(this) {
            // For example, if "a" and then "ab" are typed, a late result for "a" fails the keyword
            // check and is ignored.
            if (keyword == searchKeyword && tagId == selectedTagId && requestedPage == pageIndex) {
                onExpertsLoaded(it)
            }
        }
    }

    /**
     * 观察标签
     */
    private fun observeTags() {
        // Observed once from initView. Each emission replaces the tag list shown.
        viewModel.tagList().observe(this) {
            onTagsLoaded(it)
        }
    }

    /**
     * 专家列表加载完成
     * @param it Any?
     */
    private fun onExpertsLoaded(it: Any?) {
        hideLoading()
        ViewClickUtils.resetRefresh(viewBinding.includeList.refreshLayout)
        // Any result that is not a PageData is treated as a failed load.
        val page = it as? PageData<*>
        // For example, if loading page 3 fails, pageIndex drops back to 2 so the next load-more
        // asks for page 3 again. A failure on page 1 leaves pageIndex at 1.
        if (page == null && pageIndex > 1) {
            pageIndex -= 1
        }
        if (page != null) {
            // The empty view is enabled only after a successful result, so it does not show before
            // the first data arrives.
            expertsAdapter.isUseEmpty(true)
            // 筛选出其中的 ExpertListBean 元素
            val newList = page.list?.mapNotNull { item ->
                if (item is ExpertListBean) {
                    return@mapNotNull item
                } else {
                    return@mapNotNull null
                }
            } ?: ArrayList()
            // Page 1 replaces the list, which covers refresh, a new keyword and a tag change.
            // Later pages are appended.
            if (pageIndex == 1) {
                expertsAdapter.setNewData(newList)
            } else {
                expertsAdapter.addData(newList)
            }
            // The whole adapter list is compared with page.total, so this only matches once every
            // page has been appended. Items dropped by the type filter above keep the two counts
            // from ever meeting.
            if (expertsAdapter.data.size == page.total) {
                // For example, with a total of 25 and pages of 10, 10 and 5 appended, the size
                // reaches 25 and load-more stops.
                viewBinding.includeList.refreshLayout.finishLoadMoreWithNoMoreData()
            }
        }
    }

    /**
     * 专家列表点击
     * @param adapter BaseQuickAdapter<*, *>
     * @param view View
     * @param position Int
     */
    private fun onExpertClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // getItem gives null for a position outside the data, and then nothing opens.
        expertsAdapter.getItem(position)?.let {
            ExpertInfoActivity.start(this, it.doctorId, it.organizationId)
        }
    }

    /**
     * 专家列表子项点击
     * @param adapter BaseQuickAdapter<*, *>
     * @param view View
     * @param position Int
     */
    private fun onExpertChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        expertsAdapter.getItem(position)?.let {
            // Fires for the child views the adapter registers for clicks. It passes the expert's
            // doctorId and consultationPrice on to patient selection.
            SelectPatientInfoActivity.start(
                this,
                it.doctorId,
                it.consultationPrice,
            )
        }
    }

    /**
     * 标签点击
     * @param adapter BaseQuickAdapter<*, *>
     * @param view View
     * @param position Int
     */
    private fun onTagClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        tagAdapter.getItem(position)?.let {
            // The adapter receives the tag's id as it is, but the filter maps a null tagId to 0,
            // the same id as "全部".
            tagAdapter.setSelectedTagId(it.tagId)
            selectedTagId = it.tagId ?: 0
            // A tag change restarts at page 1, so onExpertsLoaded replaces the list instead of
            // appending to it.
            pageIndex = 1
            loadExperts()
        }
    }

    /**
     * 标签加载完成
     * @param it Any?
     */
    private fun onTagsLoaded(it: Any?) {
        (it as? MutableList<*>)?.let { list ->
            val mList = list.mapNotNull { item ->
                if (item is ConsultationTagBean) {
                    return@mapNotNull item
                } else {
                    return@mapNotNull null
                }
            }.toMutableList()
            // Puts "全部" back at the front, because setNewData replaces the placeholder list set in
            // initView. Elements that are not ConsultationTagBean are dropped, and a result that
            // is not a MutableList leaves the tags unchanged.
            mList.add(0, ConsultationTagBean(0, "全部"))
            tagAdapter.setNewData(mList)
        }
    }
}
