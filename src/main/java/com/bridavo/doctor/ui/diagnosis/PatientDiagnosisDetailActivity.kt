/*
 * Shows the detail of one consultation order, fetched by the sheet id from the launching intent.
 * The detail is reloaded on every resume, and each response goes through bindOrderDetail.
 * orderDetail holds the latest response and is read by the click handlers and by enterChat.
 * Opening an order that is not in progress goes through checkFace first. checkFace either calls
 * enterChat directly or starts FaceAuthActivity, and the later FaceAuthResultEvent then calls
 * enterChat. enterChat calls receiveAsk, opens the chat when a group id comes back, and reloads
 * the detail.
 */
package com.bridavo.doctor.ui.diagnosis

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import app.base.ui.setClickListeners
import app.ui.main.viewmodel.FaceAuthViewModel
import app.util.MoneyFormatter
import app.util.PayUtils
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.bridavo.doctor.bean.ask.AskOrderDetailBean
import com.bridavo.doctor.bean.event.info.FaceAuthResultEvent
import com.bridavo.doctor.bean.information.CheckFaceResp
import com.bridavo.doctor.common.BaseVBActivity
import com.bridavo.doctor.consts.OrderTypeConst
import com.bridavo.doctor.databinding.ActivityPatientDiagnosisDetailBinding
import com.bridavo.doctor.ui.emr.EmrDetailActivity
import com.bridavo.doctor.ui.emr.EmrForAskActivity
import com.bridavo.doctor.ui.main.FaceAuthActivity
import com.bridavo.doctor.ui.main.OrderCommentActivity
import com.bridavo.doctor.ui.msg.TXChatActivity
import com.bridavo.doctor.ui.recipe.RecipeListActivity
import com.bridavo.doctor.viewmodel.DiagnosisViewModel

class PatientDiagnosisDetailActivity : BaseVBActivity<ActivityPatientDiagnosisDetailBinding>() {

    private val askViewModel: FaceAuthViewModel by viewModels()

    private val diagnosisViewModel: DiagnosisViewModel by viewModels()

    /**
     * Stays null until the first detail response arrives, so every button that needs the order
     * does nothing before then.
     */
    private var orderDetail: AskOrderDetailBean? = null

    /**
     * A missing extra becomes an empty string, and that empty string is still sent to
     * getAskDetail.
     */
    private val sheetId: String by lazy {
        intent.getStringExtra(SHEET_ID) ?: ""
    }

    companion object {
        private const val SHEET_ID = "sheet_id"

        /**
         * A null activity starts nothing; a null sheetId leaves the extra out, so the started
         * screen loads with an empty id.
         */
        fun start(activity: Activity?, sheetId: String?) {
            activity?.let {
                activity.startActivity(Intent(activity, PatientDiagnosisDetailActivity::class.java).apply {
                    if (sheetId != null) putExtra(SHEET_ID, sheetId)
                })
            }
        }
    }


    override fun initView(savedInstanceState: Bundle?) {
        binding.titleBarView.setOnLeftBtnClickListener {
            finish()
        }

        // Any FaceAuthResultEvent leads into enterChat without looking at its contents; all other
        // events are ignored.
        observeEvent {
            when (it) {
                is FaceAuthResultEvent -> {
                    enterChat()
                }
            }
        }
    }

    /**
     * Reloading here refreshes the status each time the screen comes back from chat, face auth,
     * comments or records.
     */
    override fun onResume() {
        super.onResume()
        loadOrderDetail()
    }

    override fun initListeners() {
        super.initListeners()
        binding.apply {
            setClickListeners(
                tvOrderStatus,
                tvViewEvaluate,
                tvCheckRecipe,
                tvCopyOrder,
                tvCheckDoctorAdvice
            ) {
                when (it) {
                    tvOrderStatus -> {
                        val orderAskVo = orderDetail?.orderAskVo ?: return@setClickListeners
                        // An order already in progress opens chat straight away with the flag
                        // false; any other status goes through the face check and receiveAsk.
                        if (OrderTypeConst.IN_PROCESS.value == orderAskVo.sheetStatus) {
                            TXChatActivity.launch(
                                this@PatientDiagnosisDetailActivity,
                                orderAskVo.orderNo,
                                orderAskVo.groupId,
                                false
                            )
                        } else {
                            checkFace()
                        }
                    }
                    tvViewEvaluate -> {
                        val orderAskVo = orderDetail?.orderAskVo ?: return@setClickListeners
                        // Only completed orders open the comment screen; for other statuses the
                        // click is ignored.
                        if (OrderTypeConst.COMPLETED.value == orderAskVo.sheetStatus) {
                            OrderCommentActivity.start(
                                this@PatientDiagnosisDetailActivity,
                                orderAskVo.orderId.toString()
                            )
                        }
                    }
                    tvCheckRecipe -> {
                        val orderNo = orderDetail?.orderAskVo?.orderNo ?: return@setClickListeners
                        RecipeListActivity.start(
                            this@PatientDiagnosisDetailActivity,
                            orderNo
                        )
                    }
                    tvCopyOrder -> {
                        // Copies whatever tvOrderNum currently shows, which is empty before the
                        // first bind.
                        ClipboardUtils.copyText(tvOrderNum.text.toString())
                        ToastUtils.showShort("已复制")
                    }
                    tvCheckDoctorAdvice -> {
                        val orderAskVo = orderDetail?.orderAskVo ?: return@setClickListeners
                        val orderNo = orderAskVo.orderNo ?: return@setClickListeners
                        // moStatus 1 opens EmrForAskActivity and 2 opens EmrDetailActivity; any
                        // other value, including null, does nothing.
                        when {
                            orderAskVo.moStatus == 1 -> {
                                EmrForAskActivity.start(this@PatientDiagnosisDetailActivity, orderNo)
                            }
                            orderAskVo.moStatus == 2 -> {
                                EmrDetailActivity.start(
                                    this@PatientDiagnosisDetailActivity, orderNo = orderNo
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * 刷脸
     */
    private fun checkFace() {
        dismissLoadingPopup()
        // Each call registers a new observer on a fresh result. checkface equal to 1 starts face
        // auth, and any other value or response type goes straight to enterChat.
        askViewModel.getCheckFace().observe(this) {
            val checkFaceResp = it as? CheckFaceResp
            if (checkFaceResp?.checkface == 1) {
                setLoading()
                FaceAuthActivity.start(this@PatientDiagnosisDetailActivity, "faceAsk")
            } else {
                enterChat()
            }
        }
    }

    /**
     * 进入问诊
     */
    private fun enterChat() {
        // Needs a loaded order with an orderNo and returns silently otherwise; the local sheetId
        // here is the order number, not the field.
        val m = orderDetail?.orderAskVo ?: return
        val sheetId = m.orderNo ?: return

        dismissLoadingPopup()
        diagnosisViewModel.receiveAsk(sheetId).observe(this) {
            setLoading()
            val groupId = it?.groupId
            // When no groupId comes back, nothing opens and the detail is not reloaded.
            if (groupId != null) {
                orderDetail?.orderAskVo?.orderNo?.let { orderNo ->
                    TXChatActivity.launch(
                        this,
                        orderNo,
                        groupId,
                        OrderTypeConst.IN_PROCESS.value != orderDetail!!.orderAskVo!!.sheetStatus
                    )
                }
                // Refetches so that the status and buttons reflect the order after receiveAsk.
                loadOrderDetail()
            }
        }
    }

    /**
     * 获取订单详情
     */
    private fun loadOrderDetail() {
        dismissLoadingPopup()
        diagnosisViewModel.getAskDetail(sheetId).observe(this) {
            setLoading()
            // A response of any other type, such as null, keeps the previous orderDetail and
            // leaves the views as they were.
            if (it is AskOrderDetailBean) {
                orderDetail = it
                bindOrderDetail()
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun bindOrderDetail() {
        val detail = orderDetail ?: return
        val orderAskVo = detail.orderAskVo ?: return
        binding.apply {
            tvTopStatus.text = orderAskVo.orderStatusText
            tvOrderType.text = orderAskVo.askType
            tvBelongOrg.text = orderAskVo.orgName
            // A null age leaves a blank before 岁, while a null name or sex would print as "null"
            // through the string template.
            tvPatientGenderAge.text = "${orderAskVo.patientName}    ${orderAskVo.patientSex}    ${orderAskVo.patientAge ?: ""} 岁"
            tvVisitTime.text = orderAskVo.createTime
            // The amount goes through MoneyFormatter.fenToYuan and is prefixed with ¥.
            tvPrice.text = "¥${MoneyFormatter.fenToYuan(orderAskVo.amount)}"

            // These buttons are only ever made visible here, never hidden again, so one shown in
            // an earlier bind stays shown after a reload.
            if (orderAskVo.rxStatus == 2) {
                tvCheckRecipe.visibility = View.VISIBLE
            }
            // A null moStatus counts as 0 and skips this block. With moStatus 1 the button shows
            // only for completed or ended orders and reads 补充病历; with 2 it always shows and reads
            // 查看病历.
            if ((orderAskVo.moStatus ?: 0) > 0) {
                if (orderAskVo.moStatus == 1 &&
                    (orderAskVo.sheetStatus == OrderTypeConst.COMPLETED.value ||
                        orderAskVo.sheetStatus == OrderTypeConst.END.value)
                ) {
                    tvCheckDoctorAdvice.visibility = View.VISIBLE
                } else if (orderAskVo.moStatus == 2) {
                    tvCheckDoctorAdvice.visibility = View.VISIBLE
                }
                tvCheckDoctorAdvice.text = if (orderAskVo.moStatus == 1) "补充病历"
                else "查看病历"
            }

            // 进行中 待接诊
            val waitingValue = orderAskVo.sheetStatus ?: 0
            // A null sheetStatus becomes 0, and the order button is shown only for the waiting or
            // in-progress status.
            if (waitingValue == OrderTypeConst.WAITING_DIAGNOSIS.value) {
                tvOrderStatus.visibility = View.VISIBLE
                tvOrderStatus.text = "开始接诊"
            } else if (waitingValue == OrderTypeConst.IN_PROCESS.value) {
                tvOrderStatus.visibility = View.VISIBLE
                tvOrderStatus.text = "进行中"
            } else {
                tvOrderStatus.visibility = View.GONE
            }

            // 结束
            if (OrderTypeConst.COMPLETED.value == waitingValue &&
                orderAskVo.isOverFinish != 5
            ) {
                tvViewEvaluate.visibility = View.VISIBLE
                tvStatusDetail.visibility = View.VISIBLE
                tvStatusDetail.text = "患者已评价"
            }

            tvOrderNum.text = orderAskVo.orderNo
            // Refund statuses show the refund block only when outRefundNo is not blank; other
            // statuses show the payment block only when a pay driver is present.
            if (OrderTypeConst.isRefundOrder(waitingValue)) {
                val refundVo = detail.refundVo
                if (!refundVo?.outRefundNo.isNullOrBlank()) {
                    llRefundInfo.visibility = View.VISIBLE
                    tvRefundDesc.text = refundVo?.refundDesc
                    tvRefundPrice.text = "¥${MoneyFormatter.fenToYuan(refundVo?.refundFee)}"
                    tvRefundNo.text = refundVo?.transactionId
                    // Only the string "2" switches the row to the refund time; any other value
                    // shows the application time.
                    if (refundVo?.refundStatus == "2") {
                        tvRefundApplyTimeTitle.text = "退款时间："
                        tvRefundApplyTime.text = refundVo.refundTime
                    } else {
                        tvRefundApplyTimeTitle.text = "申请时间："
                        tvRefundApplyTime.text = refundVo?.createTime
                    }
                }
            } else {
                val orderPay = detail.orderPay
                if (!orderPay?.driver.isNullOrBlank()) {
                    llOrderInfo.visibility = View.VISIBLE
                    tvPayType.text = PayUtils.getPayChannelName(orderPay?.driver)
                    tvPayTime.text = orderPay?.payTime
                    tvPayNum.text = orderPay?.transactionId
                }
            }
        }
    }
}
