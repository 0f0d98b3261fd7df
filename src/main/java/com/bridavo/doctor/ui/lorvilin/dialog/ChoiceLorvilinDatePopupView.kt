/*
 * Bottom popup that lets the user pick the morning or afternoon session of a booking. onCreate
 * fills in the date, fee and remaining-time texts from detailBean. It then decides for each
 * half-day whether the session can be chosen, using activityStatus and the number counts. Sessions
 * that cannot be chosen are greyed out and disabled by the two show*Unavailable helpers. Tapping a
 * session passes "morning" or "afternoon" to onConfirm and then closes the popup. Cancel closes it
 * without calling onConfirm.
 */
package com.bridavo.doctor.ui.lorvilin.dialog

import android.content.Context
import app.base.ui.ViewClickUtils
import app.res.ColorResUtils
import app.lib.common.util.DrawableUtils
import app.util.NumberUtils2
import app.util.setVisibleOrGone
import com.blankj.utilcode.util.SpanUtils
import com.jupin.yishibang.doctor.R
import com.lxj.xpopup.core.BottomPopupView
import com.bridavo.doctor.bean.lorvilin.LorvilinExpDetailBean
import com.bridavo.doctor.consts.ReserveOrderTypeConst
import com.bridavo.doctor.databinding.PopupViewChoiceLorvilinDateBinding

class ChoiceLorvilinDatePopupView(
    context: Context,
    val detailBean: LorvilinExpDetailBean,
    val onConfirm: (choicePeriod: String?) -> Unit
) :
    BottomPopupView(context) {
    override fun getImplLayoutId(): Int = R.layout.popup_view_choice_lorvilin_date
    /**
     * Lazy, because popupImplView only exists after the layout from getImplLayoutId has been
     * inflated. It is first touched in onCreate.
     */
    private val viewBinding: PopupViewChoiceLorvilinDateBinding by lazy {
        PopupViewChoiceLorvilinDateBinding.bind(popupImplView)
    }

    override fun onCreate() {
        super.onCreate()
        viewBinding.tvDate.setText(detailBean.treatmentDate)
        // SpanUtils applies setForegroundColor to the last appended piece, so only the amount is
        // coloured and the label prefix keeps the default colour.
        SpanUtils.with(viewBinding.tvAmount)
            .append("诊金：")
            .append("${detailBean.reserveFee}元")
            .setForegroundColor(ColorResUtils.getColor(R.color.mainColor))
            .create()
        viewBinding.tvRemainingTime.setText(detailBean.reserveEndLabel)
        // Counts are only checked while the status equals the processing code. In any other
        // status, both halves are disabled and show activityStatusText as their label.
        if (detailBean.activityStatus == ReserveOrderTypeConst.ReserveStatus.RESERVE_PROCESSING.code) {
            // The total count is tested before the remaining count, so a session with no numbers
            // gets the no-number label rather than the full label. For example, morningNumber "0"
            // takes the first branch. "5" with remainingNumberMorning "0" takes the second. "5"
            // with "3" shows 3.
            if (NumberUtils2.parseIntSafe(detailBean.morningNumber) == 0) {
                showMorningUnavailable("无号")
            } else if (NumberUtils2.parseIntSafe(detailBean.remainingNumberMorning) == 0) {
                showMorningUnavailable("已拼满")
            } else {
                viewBinding.tvMorningRemainingNum.setText(detailBean.remainingNumberMorning)
            }
            if (NumberUtils2.parseIntSafe(detailBean.afternoonNumber) == 0) {
                showAfternoonUnavailable("无号")
            } else if (NumberUtils2.parseIntSafe(detailBean.remainingNumberAfternoon) == 0) {
                showAfternoonUnavailable("已拼满")
            } else {
                viewBinding.tvAfternoonRemainingNum.setText(detailBean.remainingNumberAfternoon)
            }
        } else {
            showMorningUnavailable(detailBean.activityStatusText)
            showAfternoonUnavailable(detailBean.activityStatusText)
        }
        // Cancel matches no when branch, so it only reaches dismiss. For a session tap, onConfirm
        // runs before the popup is dismissed.
        ViewClickUtils.setOnViewsClick(viewBinding.btnCancel, viewBinding.clMorning, viewBinding.clAfternoon) {
            when (it) {
                viewBinding.clMorning -> {
                    onConfirm.invoke("morning")
                }
                viewBinding.clAfternoon -> {
                    onConfirm.invoke("afternoon")
                }
            }
            dismiss()
        }

    }

    /**
     * Turns the afternoon cell into its disabled state. It gets a grey background, is set not
     * enabled, its label is replaced by content in grey, and the count is hidden. It mirrors
     * showMorningUnavailable field for field.
     */
    fun showAfternoonUnavailable(content: String?) {
        viewBinding.clAfternoon.setBackground(DrawableUtils.getDrawable(R.drawable.shape_f7f7f7_ball))
        viewBinding.clAfternoon.setEnabled(false)
        viewBinding.tvAfternoonRemainingLabel.setText(content)
        viewBinding.tvAfternoonRemainingLabel.setTextColor(ColorResUtils.getColor(R.color.color666666))
        viewBinding.tvAfternoonRemainingNum.setVisibleOrGone(false)
    }

    /**
     * Morning counterpart of showAfternoonUnavailable. The caller supplies the label text, which
     * may be a status text or one of the fixed unavailable labels.
     */
    fun showMorningUnavailable(content: String?) {
        viewBinding.clMorning.setBackground(DrawableUtils.getDrawable(R.drawable.shape_f7f7f7_ball))
        viewBinding.clMorning.setEnabled(false)
        viewBinding.tvMorningRemainingLabel.setText(content)
        viewBinding.tvMorningRemainingLabel.setTextColor(ColorResUtils.getColor(R.color.color666666))
        viewBinding.tvMorningRemainingNum.setVisibleOrGone(false)
    }
}
