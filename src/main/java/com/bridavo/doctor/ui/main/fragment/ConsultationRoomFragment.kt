/*
 * Shows cloud consultation rooms in one list. A header holds the pinned rooms, built by hand and
 * foldable; the adapter holds the joined rooms page by page; and a footer opens the create-room
 * prompt. The init data reloads on refresh, on every onResume and after a pin change. Its observer
 * refills the list, resets paging and keeps the data for header redraws. Tapping a room opens its
 * chat, and long-pressing offers pin or unpin for rooms not pinned by the system.
 */
package com.bridavo.doctor.ui.main.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.base.ui.BaseBindingFragment
import app.base.ui.finishLoading
import app.base.ui.setRefreshListener
import app.doctor.core.model.PageData
import app.util.setVisibleOrGone
import com.blankj.utilcode.util.ToastUtils
import com.bridavo.doctor.bean.cloudgroup.ClinicListBean
import com.bridavo.doctor.bean.cloudgroup.CloudGroupsInitDataBean
import com.bridavo.doctor.databinding.FragmentConsultationRoomBinding
import com.bridavo.doctor.databinding.HeadviewConsultationRoomToTopBinding
import com.bridavo.doctor.databinding.IncludeOpenCloudRoomBinding
import com.bridavo.doctor.databinding.ItemConsultationRoomListBinding
import com.bridavo.doctor.ui.consultation.ConsultationRoomChatActivity
import com.bridavo.doctor.ui.consultation.RoomSearchActivity
import com.bridavo.doctor.ui.consultation.adapter.ConsultationRoomListAdapter
import com.bridavo.doctor.ui.consultation.dialog.TopSetPopupView
import com.bridavo.doctor.viewmodel.CloudRoomViewModel
import com.bridavo.doctor.viewmodel.LastMsgTimeComparator
import com.jupin.yishibang.doctor.R
import com.lxj.xpopup.XPopup

/**
 * 会诊：云诊室列表。置顶诊室在上（超过折叠数量时可展开），下面是已加入的诊室；
 * 搜索加入别的诊室、开通自己的诊室，长按置顶 / 取消置顶。
 */
class ConsultationRoomFragment : BaseBindingFragment<FragmentConsultationRoomBinding>() {

    private val viewModel by viewModels<CloudRoomViewModel>()
    private val adapter by lazy { ConsultationRoomListAdapter(true) }
    private val headBinding by lazy { HeadviewConsultationRoomToTopBinding.inflate(layoutInflater) }
    private val openBinding by lazy { IncludeOpenCloudRoomBinding.inflate(layoutInflater) }
    /**
     * The last joined-rooms page shown. Each init result sets it to 1, and it advances only when a
     * later page arrives.
     */
    private var pageNo = 1
    /**
     * Survives reloads, so a header the user expanded stays expanded after a refresh.
     */
    private var topExpanded = false
    /**
     * The latest init result, kept so the expand toggle can redraw the header without a request.
     */
    private var initData: CloudGroupsInitDataBean? = null

    override fun initView(savedInstanceState: Bundle?) {
        binding.titleBarView.setTitle("会诊")
        binding.titleBarView.setOnLeftBtnClickListener { activity?.finish() }
        binding.cvBanner.setVisibleOrGone(false)
        binding.tvSearch.text = "搜索诊室"
        binding.includeList.rvList.adapter = adapter
        adapter.addHeaderView(headBinding.root)
        adapter.addFooterView(openBinding.root)
        headBinding.tvToTop.text = "置顶诊室"
        // Pull-down reloads the init data, whose observer refills everything. Pull-up asks for the
        // page after pageNo.
        binding.includeList.refreshLayout.setRefreshListener { isRefresh ->
            if (isRefresh) viewModel.loadCloudGroupsInitData() else loadPage(pageNo + 1)
        }
        adapter.setOnItemClickListener { _, _, position -> adapter.getItem(position)?.let { enterRoom(it) } }
        adapter.setOnItemChildClickListener { _, _, position -> adapter.getItem(position)?.let { enterRoom(it) } }
        adapter.setLongClickListener { view, bean -> showTopPopup(view, bean) }
        binding.tvSearch.setOnClickListener { RoomSearchActivity.start(activity) }
        binding.llCodeSearch.setOnClickListener { RoomSearchActivity.start(activity) }
        headBinding.tvExpand.setOnClickListener {
            topExpanded = !topExpanded
            initData?.let { showTopRooms(it) }
        }
        openBinding.llOpenCloudRoom.setOnClickListener { showCreatePopup() }
        viewModel.getCloudGroupsInitData().observe(viewLifecycleOwner) { data ->
            binding.includeList.refreshLayout.finishLoading()
            // A null result stops here after the refresh animation ends, leaving the list as it
            // was.
            data ?: return@observe
            initData = data
            showTopRooms(data)
            pageNo = 1
            adapter.isUseEmpty(true)
            adapter.setNewData(data.joinedPage?.list.orEmpty().toMutableList())
        }
    }

    override fun onResume() {
        super.onResume()
        // 回到列表时重新取：建群、加入、退出、置顶都会改变它
        viewModel.loadCloudGroupsInitData()
    }

    private fun loadPage(page: Int) {
        viewModel.joinedGroups(page).observe(viewLifecycleOwner) {
            binding.includeList.refreshLayout.finishLoading()
            // Only the ClinicListBean elements of a PageData are kept. Any other result returns
            // here with pageNo unchanged, so the next pull-up asks for the same page again. From
            // pageNo 1, a pull-up requests 2; if rows arrive pageNo becomes 2, and an empty page
            // ends loading.
            val list = (it as? PageData<*>)?.list?.filterIsInstance<ClinicListBean>() ?: return@observe
            pageNo = page
            adapter.addData(list)
            if (list.isEmpty()) binding.includeList.refreshLayout.finishLoadMoreWithNoMoreData()
        }
    }

    /**
     * 置顶诊室：收起时只显示前 foldNum 个
     */
    private fun showTopRooms(data: CloudGroupsInitDataBean) {
        val top = data.topList.sortedWith(LastMsgTimeComparator())
        // Folding needs a positive foldNum and more rooms than it. With foldNum 3 and 5 pinned
        // rooms, the collapsed header shows 3 and the button reads 展开全部（5）, and expanded shows all
        // 5 with 收起. foldNum 0 shows every room and hides the button.
        val folded = data.foldNum > 0 && top.size > data.foldNum
        val shown = if (folded && !topExpanded) top.take(data.foldNum) else top
        // Rows are rebuilt from scratch on each call, so redraws never stack duplicates.
        headBinding.llTopLayout.removeAllViews()
        shown.forEach { bean ->
            val row = ItemConsultationRoomListBinding.inflate(layoutInflater, headBinding.llTopLayout, true).root
            ConsultationRoomListAdapter.bind(row, bean, true)
            row.setOnClickListener { enterRoom(bean) }
            row.setOnLongClickListener { showTopPopup(it, bean); true }
        }
        headBinding.tvToTop.setVisibleOrGone(top.isNotEmpty())
        headBinding.llExpand.setVisibleOrGone(folded)
        headBinding.tvExpand.setVisibleOrGone(folded)
        headBinding.tvExpand.text = if (topExpanded) "收起" else "展开全部（${top.size}）"
        headBinding.vNewMsgDot.setVisibleOrGone(false)
    }

    private fun enterRoom(bean: ClinicListBean) {
        ConsultationRoomChatActivity.start(activity, bean.groupId)
    }

    private fun showTopPopup(view: View, bean: ClinicListBean) {
        // 系统置顶的诊室不能取消
        if (bean.systemIsTop == 1) return
        // The popup offers the opposite of the current state. A successful change reloads the init
        // data, so the header and list move the room.
        val isTop = bean.isTop == 1
        XPopup.Builder(requireContext()).atView(view).asCustom(TopSetPopupView(requireContext(), isTop) {
            viewModel.setTop(bean.groupId.orEmpty(), !isTop).observe(viewLifecycleOwner) {
                if (it != null) viewModel.loadCloudGroupsInitData()
            }
        }).show()
    }

    private fun showCreatePopup() {
        XPopup.Builder(requireContext()).asInputConfirm("开通云诊室", null, "", "请输入诊室名称", { name ->
            val groupName = name.trim()
            if (groupName.isEmpty()) {
                ToastUtils.showShort("请输入诊室名称")
                return@asInputConfirm
            }
            viewModel.createGroup(groupName).observe(viewLifecycleOwner) { groupId ->
                if (groupId is String) {
                    ToastUtils.showShort("诊室已开通")
                    ConsultationRoomChatActivity.start(activity, groupId)
                }
            }
        }, null, R.layout.popup_change_common_name_input).show()
    }
}
