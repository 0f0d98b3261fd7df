/*
 * Builds a study screen with a banner carousel, three information lists, a horizontal hot-topic
 * strip and a video list that appears only when a config flag allows it. Each section gets its
 * data from one of three view models. onViewCreated sets up the views, adapters and item clicks.
 * initClicks sends every section button to StudyListActivity with a numeric code. loadData runs on
 * the first onResume and again on each pull-to-refresh, pushing each response into its adapter,
 * and the config response decides whether loadZbjjList runs.
 */
package com.bridavo.doctor.ui.healthy.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.ui.BaseBindingFragment
import app.base.ui.ViewClickUtils
import app.config.AppConfig
import app.doctor.core.model.PageData
import app.healthy.study.StudyViewModel
import app.ui.main.viewmodel.BannerViewModel
import app.util.EventPoster
import app.doctor.core.util.decoration.SpaceItemDecoration2
import app.util.setVisibleOrGone
import app.viewmodel.DoctorInfoViewModel
import com.bridavo.doctor.bean.event.main.MainScrollStateEvent
import com.bridavo.doctor.bean.healthy.HotConversationBean
import com.bridavo.doctor.bean.information.InformationListBean
import com.bridavo.doctor.bean.main.BannerBean
import com.bridavo.doctor.bean.main.ConfigByTypResp
import com.bridavo.doctor.consts.ConfigByType
import com.bridavo.doctor.databinding.FragmentStudyBinding
import com.bridavo.doctor.ui.healthy.StudyListActivity
import com.bridavo.doctor.ui.healthy.VideoDetailActivity
import com.bridavo.doctor.ui.healthy.WebFullScreenActivity
import com.bridavo.doctor.ui.healthy.adapter.HotConversationAdapter
import com.bridavo.doctor.ui.healthy.adapter.StudyListAdapter
import com.bridavo.doctor.utils.GlideImageLoader
import com.bridavo.doctor.widget.NormalWebViewActivity

class StudyFragment : BaseBindingFragment<FragmentStudyBinding>() {

    companion object StudyFragmentFactory {
        fun newInstance(): StudyFragment = StudyFragment()
    }

    private val configViewModel by viewModels<DoctorInfoViewModel>()
    private val healthViewModel by viewModels<StudyViewModel>()
    private val infoViewModel by viewModels<BannerViewModel>()

    /**
     * Each adapter starts with an empty list, and loadData replaces its contents through
     * setNewData, so the RecyclerViews can be bound before any data arrives.
     */
    private val lfhyAdapter by lazy { StudyListAdapter(ArrayList()) }
    private val xxzyAdapter by lazy { StudyListAdapter(ArrayList()) }
    private val lxfkAdapter by lazy { StudyListAdapter(ArrayList()) }
    private val zbjjAdapter by lazy { StudyListAdapter(ArrayList()) }
    private val hotAdapter by lazy { HotConversationAdapter(0) }

    /**
     * Set only after the first loadData call, so later resumes do not reload; only the refresh
     * listener reloads after that.
     */
    private var loaded = false
    /**
     * Holds the last filtered banner list so the banner click listener can turn a position back
     * into a bean. It stays null until the first banner response arrives.
     */
    private var banners: List<BannerBean>? = null

    override fun onViewCreated(savedInstanceState: Bundle?) {
        val binding = viewBinding
        // Posted so the banner already has its measured width. The height keeps a 710:246 ratio: a
        // width of 710 gives 246, and a width of 355 gives 123. toInt() truncates any fraction.
        binding.banner.post {
            val params = binding.banner.layoutParams
            params.height = (binding.banner.width / 710f * 246).toInt()
            binding.banner.layoutParams = params
        }
        binding.banner.setImageLoader(GlideImageLoader())
        binding.banner.setOnBannerListener { position ->
            val bean = banners?.get(position)
            if (bean != null) {
                NormalWebViewActivity.start(
                    activity,
                    bean.path,
                    bean.bannerName
                )
            }
        }
        // Each scroll state change is posted as a MainScrollStateEvent, so code outside this
        // fragment can react to scrolling here.
        binding.scrollViewHealthy.setOnScrollListener { _, state ->
            EventPoster.post(
                MainScrollStateEvent(state)
            )
        }
        with(binding.rvLfhy) {
            addItemDecoration(SpaceItemDecoration2(10f))
            adapter = lfhyAdapter
            // Items in the first three lists open their h5Url in NormalWebViewActivity with an
            // empty title. A null item from getItem is ignored.
            lfhyAdapter.setOnItemClickListener { _, _, position ->
                val bean = lfhyAdapter.getItem(position)
                if (bean != null) {
                    NormalWebViewActivity.start(
                        activity,
                        bean.h5Url,
                        ""
                    )
                }
            }
        }
        with(binding.rvXxzy) {
            addItemDecoration(SpaceItemDecoration2(10f))
            adapter = xxzyAdapter
            xxzyAdapter.setOnItemClickListener { _, _, position ->
                val bean = xxzyAdapter.getItem(position)
                if (bean != null) {
                    NormalWebViewActivity.start(
                        activity,
                        bean.h5Url,
                        ""
                    )
                }
            }
        }
        with(binding.rvLxfk) {

            addItemDecoration(SpaceItemDecoration2(10f))
            adapter = lxfkAdapter
            lxfkAdapter.setOnItemClickListener { _, _, position ->
                val bean = lxfkAdapter.getItem(position)
                if (bean != null) {
                    NormalWebViewActivity.start(
                        activity,
                        bean.h5Url,
                        ""
                    )
                }
            }
        }
        with(binding.rvZbjj) {

            addItemDecoration(SpaceItemDecoration2(10f))
            adapter = zbjjAdapter
            // Unlike the other lists, a video item opens VideoDetailActivity by its id rather than
            // a web page.
            zbjjAdapter.setOnItemClickListener { _, _, position ->
                val bean = zbjjAdapter.getItem(position)
                if (bean != null) {
                    VideoDetailActivity.start(
                        activity,
                        bean.id
                    )
                }
            }
        }
        with(binding.rvTslf) {

            layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
            addItemDecoration(SpaceItemDecoration2(0, 10f))
            adapter = hotAdapter
            // Hot-topic items open their h5Url in WebFullScreenActivity, not in
            // NormalWebViewActivity.
            hotAdapter.setOnItemClickListener { _, _, position ->
                val bean = hotAdapter.getItem(position)
                if (bean != null) {
                    WebFullScreenActivity.start(activity, bean.h5Url)
                }
            }
        }
        binding.refreshLayout.setOnRefreshListener {
            // The refresh indicator is closed at once, before loadData runs, so it does not wait
            // for any response.
            binding.refreshLayout.finishRefresh()
            loadData()
        }
    }

    override fun initClicks() {
        super.initClicks()
        val binding = viewBinding
        // A single handler serves every listed button, and the when below picks a branch by
        // matching the clicked view against each binding field.
        ViewClickUtils.setOnClick(
            arrayOf(
                binding.btnSearch,
                binding.btnLfhy,
                binding.btnTslf,
                binding.btnXxzy,
                binding.btnLxfk,
                binding.btnZbjj,
                binding.btnMoreLfhy,
                binding.btnMoreXxzy,
                binding.btnMoreLxfk,
                binding.btnMoreTslf,
                binding.btnMoreZbjj
            )
        ) {
            when (it) {
                // Search passes -1, a code that no section button uses.
                binding.btnSearch -> {
                    StudyListActivity.start(
                        activity,
                        -1
                    )
                }
                // A section title button and its "more" button share one code. Codes 1, 3 and 12
                // are the same values loadData passes to getInformationList for these sections.
                binding.btnLfhy, binding.btnMoreLfhy -> {
                    StudyListActivity.start(
                        activity,
                        1
                    )
                }
                binding.btnXxzy, binding.btnMoreXxzy -> {
                    StudyListActivity.start(
                        activity,
                        3
                    )
                }
                binding.btnLxfk, binding.btnMoreLxfk -> {
                    StudyListActivity.start(
                        activity,
                        12
                    )
                }
                binding.btnTslf, binding.btnMoreTslf -> {
                    StudyListActivity.start(
                        activity,
                        30
                    )
                }
                binding.btnZbjj, binding.btnMoreZbjj -> {
                    StudyListActivity.start(
                        activity,
                        20
                    )
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // loaded is set after loadData has only registered its observers, so it does not mean that
        // any data has arrived.
        if (!loaded) {
            loadData()
            loaded = true
        }
    }

    /**
     * Every observer is registered with this fragment as lifecycle owner. Each source updates only
     * its own view or adapter, so the order in which responses arrive does not matter.
     */
    private fun loadData() {
        infoViewModel.getBanner(1).observe(this) {
            // The banner data is checked at runtime. Elements that are not BannerBean are dropped,
            // and if nothing is left after filtering, the banner is hidden instead of being
            // updated.
            if (it is List<*>) {
                banners = it.filterIsInstance<BannerBean>()
                if (banners.isNullOrEmpty()) {
                    viewBinding.banner.setVisibleOrGone(false)
                } else {
                    viewBinding.banner.setVisibleOrGone(true)
                    viewBinding.banner.update(banners)
                }
            }
        }
        healthViewModel.getInformationList(1).observe(this) { pageData ->
            if (pageData != null) {
                // A null pageData leaves the current items alone, while a null list inside it is
                // passed on to setNewData as null.
                lfhyAdapter.setNewData(pageData.list?.filterIsInstance<InformationListBean>()?.toList())
            }
        }
        healthViewModel.getInformationList(3).observe(this) { pageData ->
            if (pageData != null) {
                xxzyAdapter.setNewData(pageData.list?.filterIsInstance<InformationListBean>()?.toList())
            }
        }
        healthViewModel.getInformationList(12).observe(this) { pageData ->
            if (pageData != null) {
                lxfkAdapter.setNewData(pageData.list?.filterIsInstance<InformationListBean>()?.toList())
            }
        }
        healthViewModel.getHotTopicList().observe(this) { pageData ->
            if (pageData is PageData<*>) {
                hotAdapter.setNewData(pageData.list?.filterIsInstance<HotConversationBean>()?.toList())
            }
        }
        // AppConfig.isYsbServer() picks which config key is requested; the result is handled the
        // same way for both keys.
        configViewModel.getConfigByType(
            if (AppConfig.isYsbServer()) {
                ConfigByType.ysbZbjjDiy
            } else {
                ConfigByType.zbjjDiy
            }
        ).observe(this) { resp ->
            if (resp is ConfigByTypResp) {
                // A flag of 1 shows the video button and its container, then loads the videos. Any
                // other flag hides both and loads nothing.
                if (resp.flag == 1) {
                    // The visibility of btnZbjj alone decides whether both views are toggled, so
                    // the code assumes btnZbjj and clZbjj are always shown or hidden together.
                    if (viewBinding.btnZbjj.visibility != View.VISIBLE) {
                        viewBinding.btnZbjj.setVisibleOrGone(true)
                        viewBinding.clZbjj.setVisibleOrGone(true)
                    }
                    loadZbjjList()
                } else {
                    if (viewBinding.btnZbjj.visibility == View.VISIBLE) {
                        viewBinding.btnZbjj.setVisibleOrGone(false)
                        viewBinding.clZbjj.setVisibleOrGone(false)
                    }
                }
            }
        }
    }

    /**
     * Called here only from the config observer, and only when the flag is 1. Each call registers
     * one more observer on the result of getVideoList.
     */
    fun loadZbjjList() {
        healthViewModel.getVideoList().observe(this) { pageData ->
            if (pageData != null) {
                // Fills the video adapter from the page list in the same way as the information
                // lists; a null pageData keeps the previous videos.
                zbjjAdapter.setNewData(pageData.list?.filterIsInstance<InformationListBean>()?.toList())
            }
        }
    }
}
