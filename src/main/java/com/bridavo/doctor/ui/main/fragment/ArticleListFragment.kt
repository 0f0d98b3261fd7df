/*
 * Shows a short preview list of articles for one category, picked by the infoType argument.
 * infoType chooses both the page title and the query. Rows fill only when app event 21 arrives,
 * which calls loadData to fetch five items into the adapter. Tapping a row opens its h5Url in a
 * web view with the page title, and the more-info row opens StudyListActivity for the same
 * infoType.
 */
package com.bridavo.doctor.ui.main.fragment

import android.os.Bundle
import androidx.fragment.app.viewModels
import com.bridavo.doctor.bean.information.InformationListBean
import com.bridavo.doctor.databinding.FragmentArticleListBinding
import com.bridavo.doctor.ui.healthy.StudyListActivity
import com.bridavo.doctor.ui.healthy.adapter.StudyListAdapter
import com.bridavo.doctor.widget.NormalWebViewActivity
import app.base.ui.BaseBindingFragment
import app.base.ui.setClickListeners
import app.healthy.study.StudyViewModel
import app.doctor.core.util.decoration.SpaceItemDecoration2
import app.res.ColorResUtils
import app.doctor.core.event.AppEvent
import com.jupin.yishibang.doctor.R

/**
 * 文章列表（学习园地 / 典型医案）
 */
class ArticleListFragment : BaseBindingFragment<FragmentArticleListBinding>() {


    companion object {
        /**
         * Storing infoType in arguments lets it survive fragment recreation; the lazy infoType
         * property reads it back.
         */
        fun newInstance(infoType: Int): ArticleListFragment {
            return ArticleListFragment().apply {
                arguments = Bundle().apply {
                    putInt("infoType", infoType)
                }
            }
        }
    }

    private val viewModel by viewModels<StudyViewModel>()
    private val adapter: StudyListAdapter by lazy {
        StudyListAdapter(ArrayList())
    }
    private val infoType: Int by lazy {
        // Falls back to 1 only when arguments is null; a Bundle without the key gives getInt's
        // default of 0, which also maps to 典型医案.
        this.arguments?.getInt("infoType") ?: 1
    }
    // infoType 为 3 时是学习园地，其余为典型医案
    private val pageTitle: String by lazy {
        if (infoType == 3) "学习园地" else "典型医案"
    }
    override fun initView(savedInstanceState: Bundle?) {
        with(binding.rvList) {
            addItemDecoration(
                SpaceItemDecoration2(
                    spaceHeight = 1,
                    spaceWidth = 1f,
                    lineColor = ColorResUtils.getColor(R.color.color_f1f1f1),
                )
            )
            // The label is needed because inside with(binding.rvList) a bare adapter means the
            // RecyclerView's own property.
            adapter = this@ArticleListFragment.adapter
        }
        // A tapped item that is not an InformationListBean is skipped, so the tap does nothing.
        this.adapter.setOnItemClickListener { _, _, position ->
            val item = this.adapter.data[position]
            (item as? InformationListBean)?.run {
                NormalWebViewActivity.start(activity, h5Url, pageTitle)
            }
        }
        // loadData is private and called only here, so the list stays empty until event 21 is
        // received.
        observeEvent {
            // 事件码 21：重新加载列表
            if (21 == (it as? AppEvent)?.code) {
                loadData()
            }
        }
    }

    override fun initListener() {
        super.initListener()
        setClickListeners(binding.llMoreInfo) {
            StudyListActivity.start(activity, infoType)
        }
    }

    private fun loadData() {
        // Entries that are not InformationListBean are filtered out, and a null list is passed to
        // setNewData as null.
        viewModel.getInformationList(infoType = infoType, pageSize = 5).observe(this) {
            it?.let { data ->
                this.adapter.setNewData(data.list?.filterIsInstance<InformationListBean>()?.toList())
            }
        }
    }

}
