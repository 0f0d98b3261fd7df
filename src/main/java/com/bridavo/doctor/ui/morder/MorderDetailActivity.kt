/*
 * Shows one combined order, loaded by its id and parent number, and lists its sub-orders, each
 * opening a material, treatment or recipe detail screen according to its dosage form. initView
 * sets up the list, then starts event observation and the first load. Each successful load stores
 * the result in morderDetail and calls bindDetail, and the pay-code, copy, cancel and
 * amount-detail actions read that stored result. A RecipeStatusChangeEvent triggers a reload, and
 * a treatment status change for one of this order's sub-orders is re-posted as that event.
 * Cancelling first re-queries the order to choose between a plain close and the refund-notice
 * flow.
 */
package com.bridavo.doctor.ui.morder

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.activity.viewModels

import com.jupin.yishibang.doctor.R
import com.lxj.xpopup.XPopup
import com.bridavo.doctor.bean.event.recipe.RecipePayResultEvent
import com.bridavo.doctor.bean.event.recipe.RecipeStatusChangeEvent
import com.bridavo.doctor.bean.event.treatment.TreatmentStatusChangeEvent
import com.bridavo.doctor.bean.recipe.base.MorderDetailBean
import com.bridavo.doctor.common.BaseVBActivity
import com.bridavo.doctor.consts.MorderStatus
import com.bridavo.doctor.databinding.ActivityMorderDetailBinding
import com.bridavo.doctor.ui.morder.adapter.MorderDetailItemAdapter
import com.bridavo.doctor.ui.morder.material.MaterialDetailListActivity
import com.bridavo.doctor.ui.recipe.LogisticsInfoActivity
import com.bridavo.doctor.ui.recipe.RecipeDetailActivity
import com.bridavo.doctor.ui.recipe.RecipeConfirmActivity
import com.bridavo.doctor.ui.emr.EmrDetailActivity
import com.bridavo.doctor.ui.recipe.dialog.ModerAmountDetailPopupView
import com.bridavo.doctor.ui.treatment.ServiceOrderDetailActivity
import com.blankj.utilcode.util.ToastUtils

import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ColorUtils
import app.base.ui.setSingleClickListener
import app.util.PrivacyMasker
import app.util.setVisibleOrGone
import app.util.EventPoster
import app.doctor.core.util.decoration.SpaceItemDecoration2
import app.viewmodel.RecipePayViewModel
import app.viewmodel.RecipeViewModel
import app.viewmodel.cancelMorder
import app.viewmodel.getMorderDetail
import app.viewmodel.queryMorderDetail
import app.doctor.core.dialog.DialogHelper

/**
 * 组合订单详情
 */
class MorderDetailActivity : BaseVBActivity<ActivityMorderDetailBinding>() {
    companion object {
        @JvmStatic
        fun start(activity: Activity?, mid: String?, parentNo: String? = "") {
            if (activity != null) {
                activity.startActivity(
                    Intent(
                        activity,
                        MorderDetailActivity::class.java
                    ).putExtra("mid", mid).putExtra("parentNo", parentNo)
                )
            }
        }
    }


    /**
     * Stays null until the first non-null load result arrives, so the pay-code, copy and
     * amount-detail actions do nothing before then.
     */
    private var morderDetail: MorderDetailBean? = null
    private val morderViewModel by viewModels<RecipeViewModel>()
    private val orderActionViewModel by viewModels<RecipePayViewModel>()
    private val itemAdapter by lazy { MorderDetailItemAdapter() }
    /**
     * Starts as the "mid" extra but is replaced by the response's moid when blank. Every later
     * query, cancel, event and EMR launch uses the updated value.
     */
    private var morderId: String? = ""
    /**
     * Read from the intent once, on first use. It is null when the extra is absent and is passed
     * unchanged to every detail load.
     */
    private val parentNoProvider by lazy {
        intent.getStringExtra("parentNo")
    }

    override fun initView(savedInstanceState: Bundle?) {
        val binding = getViewBinding()
        morderId = intent.getStringExtra("mid")
        binding.titleBarView.setOnLeftBtnClickListener {
            finish()
        }
        binding.rvSubOrder.run {
            this.setHasFixedSize(true)
            this.isNestedScrollingEnabled = false
            this.adapter = itemAdapter
            this.addItemDecoration(SpaceItemDecoration2(10f))
        }

        itemAdapter.setOnItemClickListener { adapter, view, position ->
            val subOrderBean = itemAdapter.getItem(position)
            if (subOrderBean != null) {
                // Only "material" and "treatment" get their own screens. Any other dosage form,
                // including null, opens the recipe detail.
                when (subOrderBean.dosageForm) {
                    "material" -> {
                        MaterialDetailListActivity.start(this, subOrderBean.id.toString())
                    }
                    "treatment" -> {
                        ServiceOrderDetailActivity.start(this, subOrderBean.id)
                    }
                    else -> {
                        RecipeDetailActivity.start(this, subOrderBean.id.toString())
                    }
                }
            }

        }

        itemAdapter.setOnItemChildClickListener { adapter, view, position ->
            val subOrderBean = itemAdapter.getItem(position)
            if (subOrderBean != null) {
                // Of the item's child views, only the logistics button is handled here.
                if (view.id == R.id.tv_view_logistics) {
                    LogisticsInfoActivity.start(this, subOrderBean.id.toString())
                }
            }

        }
        // Observation is set up before the first load, so a status event that arrives while that
        // load is in flight still causes a reload.
        observeEvents()
        loadMorderDetail()
    }

    private fun observeEvents() {
        this.observeEventBus {
            when (it) {
                is RecipeStatusChangeEvent -> {
                    loadMorderDetail()
                }
                is RecipePayResultEvent -> {
                    if (it.sheetId == morderId.toString()) {
                        //订单支付结果
                    }
                }
                is TreatmentStatusChangeEvent -> {
                    // A treatment event is forwarded only if its orderId matches a sub-order id in
                    // the last loaded detail. Before the first load nothing matches, so the event
                    // is dropped.
                    val subOrders = morderDetail?.subOrder
                    if (subOrders != null && subOrders.firstOrNull { t ->
                            t.id == it.orderId
                        } != null) {
                        //该治疗订单属于本订单时，通知刷新订单状态
                        EventPoster.post(RecipeStatusChangeEvent(morderId.toString()))
                    }
                }
            }
        }
    }

    private fun loadMorderDetail() {
        this.showLoading()
        // Each call attaches a new observer to a freshly returned LiveData. The loading indicator
        // is dismissed on any emission, and a null result leaves the previous detail and UI
        // unchanged.
        morderViewModel.getMorderDetail(morderId, parentNoProvider).observe(this) {
            this.dismissLoading()
            if (it != null) {
                // Covers a screen opened with only a parent number, for example mid "" and
                // parentNo set. The first response then supplies the id used from that point on.
                if(morderId.isNullOrBlank()){
                    //如果morderId为空，取接口返回数据中的moid
                    morderId = it.moid
                }
                morderDetail = it
                bindDetail()
            }
        }
    }

    private fun bindDetail() {
        val binding = this.getViewBinding()
        morderDetail?.let {
            binding.llContent.visibility = View.VISIBLE
            binding.tvTopStatus.text = it.statusDesc
            // A missing age still renders the "岁" suffix, with nothing before it.
            binding.tvPatientInfo.text = it.patientName + " " + it.patientSex + " " + (it.patientAge
                ?: "") + "岁"
            binding.tvBelongOrg.text = it.organizationName
            PrivacyMasker.INSTANCE.maskIdCard(binding.tvIdNum, it.patientCardNo)
            itemAdapter.setNewData(it.subOrder)

            binding.tvOrderTime.text = it.createdDateTime
            binding.tvFeeType.text = it.feeTypeFullName
            binding.tvPayType.text = it.paymentMethodDesc
            binding.tvPayTime.text = it.payTime
            binding.tvPayNum.text = it.transactionId
            binding.tvOrderNum.text = it.parentNo
            binding.tvOrderAmount.text = "¥" + it.totalPrice
            // The two flags default differently. A null emrButton shows the EMR entry, while a
            // null cancelButton hides the cancel entry.
            binding.tvEmr.setVisibleOrGone(it.emrButton != false)
            binding.tvCancel.setVisibleOrGone(it.cancelButton == true)
            // bindDetail runs again on every reload, so the pay-code and amount-detail visibility
            // and the title colour are reset to their defaults here before the status branch below
            // overrides them.
            binding.tvPayCode.setVisibleOrGone(false)//隐藏支付码展示
            binding.tvAmountDetail.setVisibleOrGone(false)
            binding.tvTopStatus.setTextColor(ColorUtils.getColor(R.color.color333333))
            // Statuses other than waiting for payment and paid keep the defaults reset above: both
            // entries hidden and the default title colour.
            when (it.status) {
                MorderStatus.MORDER_WAIT_PAY.code -> {
                    binding.tvTopStatus.setTextColor(ColorUtils.getColor(R.color.color_ff2a3c))
                    binding.tvPayCode.setVisibleOrGone(true)
                }
                MorderStatus.MORDER_PAID.code -> {
                    binding.tvTopStatus.setTextColor(ColorUtils.getColor(R.color.color_ff2a3c))
                    binding.tvAmountDetail.setVisibleOrGone(true)
                }
            }
        }
    }

    private fun showAmountDetail() {
        morderDetail?.let {
            //金额详情
            XPopup.Builder(this)
                .dismissOnTouchOutside(false)
                .asCustom(ModerAmountDetailPopupView(this, it))
                .show()
        }

    }

    private fun requestCancelOrder() {
        this.showLoading()
        // Uses a fresh query instead of the cached detail, so the choice between the two cancel
        // flows follows the order's current status.
        morderViewModel.queryMorderDetail(morderId).observe(this) {
            this.dismissLoading()
            if (it != null) {
                val wait_pay = it.status == MorderStatus.MORDER_WAIT_PAY.code
                // For an unpaid order the hint is empty and hintIsHtml becomes false. Otherwise
                // the refund-condition text is shown as HTML.
                var hint = if (wait_pay) "" else "撤销后 如有以下情况，需全部完成后，收费处才可退款：\n" +
                        "（1）药品/材料如药房已调配，需告知药房进行退药；\n" +
                        "（2）治疗等服务项目如已执行，需前往“服务执行”栏目进行撤销操作；"
                DialogHelper.showConfirmDialog("撤销后该处方订单将关闭，确定要撤销吗？", hint, false, hintIsHtml = hint.isNotBlank(), onConfirm = {
                    //确实要撤销
                    cancelOrder(wait_pay)
                })
            }
        }
    }

    private fun cancelOrder(waitPay: Boolean) {
        this.showLoading()
        // waitPay is taken from the re-queried status and is passed through to the cancel request.
        morderViewModel.cancelMorder(morderId, waitPay).observe(this) {
            this.dismissLoading()
            if (it != null) {
                // The same event type is observed above, which makes this screen, and any other
                // listener, reload after a successful cancel.
                EventPoster.post(RecipeStatusChangeEvent(morderId.toString(), true))
                // Only orders that were not waiting for payment get the refund-condition tip. This
                // is the same text shown before confirming.
                if (!waitPay) {
                    DialogHelper.showTipDialog(
                        "操作成功",
                        " 如有以下情况，需全部完成后，收费处才可退款：\n" +
                                "（1）药品/材料如药房已调配，需告知药房进行退药；\n" +
                                "（2）治疗等服务项目如已执行，需前往“服务执行”栏目进行撤销操作；", false, btnIsHtml = true) {}
                }
            }
        }
    }

    override fun initListener() {
        super.initListener()
        val binding = getViewBinding()
        // One handler serves all five views, and each view is told apart by reference in the when
        // below.
        setSingleClickListener(
            binding.tvPayCode, binding.tvCopyOrder, binding.tvEmr, binding.tvCancel, binding.tvAmountDetail
        ) {
            when (it) {
                binding.tvPayCode -> {
                    //查看支付码
                    morderDetail?.let { bean ->
                        RecipeConfirmActivity.start(
                            this,
                            morderId,
                            bean.parentNo,
                            1
                        )
                    }
                }
                binding.tvEmr -> {
                    //查看病历
                    EmrDetailActivity.launch(
                        this,
                        morderId
                    )
                }
                binding.tvCancel -> {
                    //撤销处方
                    requestCancelOrder()
                }
                binding.tvCopyOrder -> {
                    //复制订单
                    morderDetail?.let { bean ->
                        ClipboardUtils.copyText(bean.parentNo)
                        ToastUtils.showShort("已复制")
                    }
                }
                binding.tvAmountDetail -> {
                    //金额详情
                    showAmountDetail()
                }
            }
        }


    }


}
