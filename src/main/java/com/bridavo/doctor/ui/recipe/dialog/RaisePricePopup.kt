/*
 * Center dialog that lets the user pick a price adjustment for an order and passes it to onConfirm
 * as a signed string. Six option TextViews share one selection state, raisePrice, which holds the
 * label text of the chosen option. The "+其他" and "-其他" options reveal free-entry fields whose text
 * watchers clamp the typed amount. On confirm the chosen label, or the typed amount with its sign
 * in front, goes to onConfirm, and reset sends "##". A decrease may not exceed
 * payPrice.totalPrice: a typed amount is clamped as it changes, and a fixed decrease is rejected
 * on confirm.
 */
package com.bridavo.doctor.ui.recipe.dialog

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView
import app.base.ui.ViewClickUtils
import app.util.DecimalInputFilter
import app.util.NumberUtils2.parseToDouble
import app.util.setVisibleOrGone
import com.blankj.utilcode.util.ToastUtils
import com.jupin.yishibang.doctor.R
import com.lxj.xpopup.core.CenterPopupView
import com.bridavo.doctor.bean.recipe.pay.PayPriceBean
import com.bridavo.doctor.databinding.PopupRaisePriceBinding

class RaisePricePopup(context: Context, private val payPrice: PayPriceBean?, val onConfirm: ((String) -> Unit)?) :
    CenterPopupView(context) {

    private val viewBinding by lazy {
        PopupRaisePriceBinding.bind(popupImplView)
    }

    /**
     * Label text of the selected option. If no option is tapped, confirm falls to the else branch
     * and sends "+0" unchanged.
     */
    private var raisePrice = "+0"
    /**
     * The parameter shadows the field. Only the option whose text equals it exactly is marked
     * selected, and every other option is cleared.
     */
    private fun setRaisePrice(raisePrice: String) {
        viewBinding.run {
            listOf(tvAdd100, tvAdd200, tvAddOther, tvSub100, tvSub200, tvSubOther).forEach {
                it.isSelected = raisePrice == it.text.toString()
            }
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_raise_price
    }

    override fun onCreate() {
        super.onCreate()
        viewBinding.run {
            // A null payPrice leaves each amount empty after the ¥ sign.
            tvTotalAmount.text = "订单总额：¥${payPrice?.totalPrice ?: ""};"
            tvSettlementAmount.text = "结算金额：¥${payPrice?.settlementPrice ?: ""};"
            tvDifference.text = "差价：¥${payPrice?.shortfallPrice ?: ""};"
            etAddOther.filters = arrayOf(DecimalInputFilter())
            etAddOther.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // A value above 999999.99 is replaced by that cap, so typing 1000000 leaves
                    // 999999.99 with the cursor at the end. The replacement fires this watcher
                    // again, but the cap is not above itself, so there is no further rewrite.
                    val priceEquals = parseToDouble(s.toString()).toDouble()
                    if (priceEquals > 999999.99) {
                        ViewClickUtils.setText(etAddOther, "999999.99")
                        etAddOther.setSelection(etAddOther.text.length)
                    }
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            })
            etSubOther.filters = arrayOf(DecimalInputFilter())
            etSubOther.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    val priceEquals = parseToDouble(s.toString()).toDouble()
                    // A typed decrease above the order total is replaced by the total, and a toast
                    // shows that limit.
                    if (priceEquals > parseToDouble(payPrice?.totalPrice ?: "").toDouble()) {
                        ViewClickUtils.setText(etSubOther, payPrice?.totalPrice ?: "")
                        etSubOther.setSelection(etSubOther.text.length)
                        ToastUtils.showShort("可输入最大为${payPrice?.totalPrice}")
                    }
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            })
            // One throttled handler serves all nine views and tells them apart by identity in the
            // when below.
            ViewClickUtils.setThrottledClick(
                tvCancel, tvAdd100, tvAdd200, tvAddOther, tvSub100, tvSub200, tvSubOther, tvConfirm, tvResetPrice
            ) { v ->
                when (v) {
                    tvCancel -> {
                        dismiss()
                    }
                    tvResetPrice -> {
                        // "##" tells the caller to reset the price
                        onConfirm?.invoke("##")
                        dismiss()
                    }
                    tvConfirm -> {
                        onConfirm?.run {
                            // The typed branches need non-empty input, and a fixed decrease must
                            // not exceed the total. Any failed check returns before dismiss(), so
                            // the popup stays open.
                            val value = when {
                                raisePrice == "+其他" -> {
                                    if (etAddOther.text.isNullOrEmpty()) {
                                        ToastUtils.showShort("请输入金额")
                                        // Returning here skips dismiss() at the end, so the popup stays
                                        // open and the amount can be entered.
                                        return@setThrottledClick
                                    }
                                    "+${etAddOther.text}"
                                }
                                raisePrice == "-其他" -> {
                                    if (etSubOther.text.isNullOrEmpty()) {
                                        ToastUtils.showShort("请输入金额")
                                        return@setThrottledClick
                                    }
                                    "-${etSubOther.text}"
                                }
                                raisePrice.startsWith("-") -> {
                                    // substring(1) drops the sign. A label "-200" against a
                                    // totalPrice of "150" compares 200 > 150, so it is rejected.
                                    if (parseToDouble(raisePrice.substring(1)).toDouble() >
                                        parseToDouble(payPrice?.totalPrice ?: "").toDouble()
                                    ) {
                                        ToastUtils.showShort("可输入最大为${payPrice?.totalPrice}")
                                        return@setThrottledClick
                                    }
                                    raisePrice
                                }
                                else -> {
                                    raisePrice
                                }
                            }
                            // Inside run, invoke calls onConfirm with the chosen value.
                            invoke(value)
                        }
                        // Runs even when onConfirm is null, so confirm always closes the popup
                        // once the checks pass.
                        dismiss()
                    }
                    else -> {
                        if (v is TextView) {
                            val text = v.text.toString()
                            // Tapping the option that is already selected returns at once, and
                            // nothing changes.
                            if (raisePrice == text) return@setThrottledClick
                            raisePrice = text
                            setRaisePrice(raisePrice)
                            // Each entry field is shown only while its own "其他" option is
                            // selected.
                            setVisibleOrGone(etAddOther, raisePrice == "+其他")
                            setVisibleOrGone(etSubOther, raisePrice == "-其他")
                        }
                    }
                }
            }
        }
    }

}
