/*
 * Shows a paged study list, or search results, picking the title, list layout, adapter and data
 * source from the "type" extra. Pull-to-refresh, load-more and edits to the search box each set
 * the page and call loadData, which sends the request for the current type to StudyViewModel and
 * observes the returned LiveData. On page 1 the results replace the adapter's data, and on later
 * pages they are appended. requestSeq tags each request so that only the newest one's result
 * updates the list and the refresh state.
 */
package com.bridavo.doctor.ui.healthy

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.viewModels
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.StringUtils
import com.jupin.yishibang.doctor.R
import com.bridavo.doctor.bean.healthy.HotConversationBean
import com.bridavo.doctor.bean.information.InformationListBean
import com.bridavo.doctor.common.BaseVBActivity
import com.bridavo.doctor.databinding.ActivityStudyListBinding
import com.bridavo.doctor.ui.healthy.adapter.HotConversationAdapter
import com.bridavo.doctor.ui.healthy.adapter.StudyListAdapter
import com.bridavo.doctor.widget.CustomGridLayoutManager
import com.bridavo.doctor.widget.NormalWebViewActivity
import app.doctor.core.model.PageData
import app.base.ui.bindAdapter
import app.base.ui.finishLoad
import app.base.ui.setRefreshListener
import app.healthy.study.StudyViewModel
import app.util.ListUtils
import app.doctor.core.util.decoration.SpaceItemDecoration
import app.doctor.core.util.decoration.SpaceItemDecoration2

/**
 *  学习的列表页面, 也用于搜索
 */
class StudyListActivity : BaseVBActivity<ActivityStudyListBinding>() {

    companion object {
        /**
         * "type" is only put when non-null, so a null type makes listType fall back to -1 and the
         * screen opens in search mode.
         */
        fun start(context: Activity?, type: Int?) {
            context?.startActivity(Intent(context, StudyListActivity::class.java).apply {
                type?.let { putExtra("type", it) }
            })
        }
    }

    private val viewModel: StudyViewModel by viewModels()

    // 根据type, 展示不同的信息
    private val listType by lazy {
        // type: -1:搜索 20:视频
        intent.getIntExtra("type", -1)
    }
    private val studyListAdapter by lazy { StudyListAdapter(arrayListOf()) }
    private val hotConversationAdapter by lazy { HotConversationAdapter() }

    /**
     * Page numbers start at 1. The page resets on refresh or a keyword change, goes up on
     * load-more, and goes back down when a load-more returns nothing, so a retry asks for the same
     * page again.
     */
    private var page = 1

    /**
     * The keyword is sent as a filter with every list request. In search mode (-1) a blank keyword
     * clears the list and sends no request.
     */
    private var keyword = ""

    // 当前请求的序号, 只处理最新请求的结果
    private var requestSeq = 0

    override fun initViews(savedInstanceState: Bundle?) {
        binding.titleBarView.setOnLeftBtnClickListener { finish() }
        // Types not listed here keep the default title. Type 20 also adds a "我的收藏" link on the
        // right that opens the video favourites list.
        when (listType) {
            -1 -> binding.titleBarView.setTitle("搜索")
            1 -> binding.titleBarView.setTitle(StringUtils.getString(R.string.study_lfhy,))
            3 -> binding.titleBarView.setTitle(StringUtils.getString(R.string.study_xxzy,))
            20 -> {
                binding.titleBarView.setTitle("视频学习")
                val rightTextView = binding.titleBarView.getRightTextView()
                rightTextView.setTextColor(ColorUtils.getColor(R.color.mainColor,))
                rightTextView.text = "我的收藏"
                rightTextView.setOnClickListener { VideoCollectListActivity.start(this) }
            }

            12 -> {
                binding.titleBarView.setTitle(StringUtils.getString(R.string.study_lxfk,))
            }

            30 -> {
                binding.titleBarView.setTitle(StringUtils.getString(R.string.study_tslf,))
            }
        }
        // A pull-down refresh resets the page to 1, and load-more asks for the next page; for
        // example, after page 2 has loaded, load-more requests page 3.
        binding.includeList.refreshLayout.setRefreshListener { isRefresh ->
            page = if (isRefresh) 1 else page + 1
            loadData()
        }
        // Type 30 shows hot topics in a two-column grid with hotConversationAdapter, and every
        // other type shares studyListAdapter.
        if (listType == 30) {
            binding.includeList.rvList.run {
                addItemDecoration(SpaceItemDecoration(10f))
                layoutManager = CustomGridLayoutManager(this@StudyListActivity, 2)
                adapter = hotConversationAdapter
                bindAdapter(hotConversationAdapter, this)
            }
            // Tapping a hot topic opens its h5Url full-screen.
            hotConversationAdapter.setOnItemClickListener { _, _, position ->
                hotConversationAdapter.getItem(position)?.let {
                    WebFullScreenActivity.start(this, it.h5Url)
                }
            }
        } else {
            binding.includeList.rvList.run {
                addItemDecoration(SpaceItemDecoration2(10f,))
                adapter = studyListAdapter
                bindAdapter(studyListAdapter, this)
            }
        }

        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Every edit starts again from page 1 and clears the no-more-data state, so
                // load-more works again for the new keyword. Typing three characters sends three
                // requests, and requestSeq lets only the last one's result through.
                keyword = s.toString()
                // 重置页码
                binding.includeList.refreshLayout.resetNoMoreData()
                page = 1
                loadData()
            }

        })

        // 点击条目 学习详情页面
        studyListAdapter.setOnItemClickListener { _, _, position ->
            studyListAdapter.getItem(position)?.let {
                // Items with infoType 20 open the native video detail by id, and all others open
                // their h5Url in a web view.
                if (it.infoType == 20) { // 视频
                    VideoDetailActivity.start(this, it.id)
                } else {
                    NormalWebViewActivity.launch(this, it.h5Url, "")
                }
            }
        }

        // In search mode nothing loads until the user types, so the keyboard is shown instead of a
        // loading state.
        if (listType != -1) {
            // 加载学习列表
            showLoading()
            loadData()
        } else {
            // 弹出键盘
            KeyboardUtils.showSoftInput(binding.etSearch)
        }
    }

    private fun loadData() {
        // Each call takes a new sequence number. A response whose seq no longer matches requestSeq
        // is ignored; for example, a late reply to request 2 is dropped once request 3 has been
        // sent.
        val seq = ++requestSeq
        when (listType) {
            // Types 1, 3 and 12 pass listType itself as the category to getInformationList, with a
            // page size of 10.
            1, 3, 12 -> {
                viewModel.getInformationList(listType, keyword, page, 10).observe(this) { result ->
                    if (seq != requestSeq) return@observe
                    hideLoading()
                    binding.includeList.refreshLayout.finishLoad()
                    // A null result is treated as a failure. The page is only rolled back when it
                    // is above 1, so a failed first page stays at 1.
                    if (result != null) {
                        studyListAdapter.isUseEmpty(true)
                        // filterIsInstance drops items of any other type. If result.list is null,
                        // list is null, and on page 1 that passes null to setNewData.
                        val list = result.list?.filterIsInstance<InformationListBean>()
                        if (page == 1) {
                            studyListAdapter.setNewData(list)
                        } else {
                            studyListAdapter.addData(ListUtils.emptyIfNull(list))
                        }
                        // 已加载全部
                        if (studyListAdapter.data.size == result.total) {
                            binding.includeList.refreshLayout.finishLoadMoreWithNoMoreData()
                        }
                    } else if (page > 1) page--
                }
            }
            -1 -> {
                // Search is not paged: its results always replace the list, whatever the page
                // value is.
                if (keyword.isNotBlank()) { // 显示搜索的结果
                    viewModel.searchInformation(keyword).observe(this) { list ->
                        if (seq != requestSeq) return@observe
                        binding.includeList.refreshLayout.finishLoad()
                        if (list != null) {
                            studyListAdapter.isUseEmpty(true)
                            studyListAdapter.setNewData(list.filterIsInstance<InformationListBean>())
                        }
                    }
                } else { // 不存在关键字
                    // With a blank keyword no request is sent, the refresh indicator is stopped
                    // and the list is emptied.
                    binding.includeList.refreshLayout.finishLoad()
                    studyListAdapter.setNewData(null)
                }
            }
            30 -> {
                // The result is cast to PageData here, and a null or non-PageData result is
                // handled like a failure.
                viewModel.getHotTopicList(keyword, page, 10).observe(this) {
                    if (seq != requestSeq) return@observe
                    hideLoading()
                    binding.includeList.refreshLayout.finishLoad()
                    (it as? PageData<*>)?.let { result ->
                        hotConversationAdapter.isUseEmpty(true)
                        val list = result.list?.filterIsInstance<HotConversationBean>()
                        if (page == 1) {
                            hotConversationAdapter.setNewData(list)
                        } else {
                            hotConversationAdapter.addData(ListUtils.emptyIfNull(list))
                        }
                        // 已加载全部
                        if (hotConversationAdapter.data.size == result.total) {
                            binding.includeList.refreshLayout.finishLoadMoreWithNoMoreData()
                        }
                    } ?: run { if (page > 1) page-- }
                }
            }
            20 -> {
                // Type 20 follows the same paging rules as types 1, 3 and 12, but loads its data
                // from getVideoList.
                viewModel.getVideoList(keyword, page, 10).observe(this) { result ->
                    if (seq != requestSeq) return@observe
                    hideLoading()
                    binding.includeList.refreshLayout.finishLoad()
                    if (result != null) {
                        studyListAdapter.isUseEmpty(true)
                        val list = result.list?.filterIsInstance<InformationListBean>()
                        if (page == 1) {
                            studyListAdapter.setNewData(list)
                        } else {
                            studyListAdapter.addData(ListUtils.emptyIfNull(list))
                        }
                        // 已加载全部
                        if (studyListAdapter.data.size == result.total) {
                            binding.includeList.refreshLayout.finishLoadMoreWithNoMoreData()
                        }
                    } else if (page > 1) page--
                }
            }
        }
    }

}
