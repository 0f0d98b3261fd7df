/*
 * A popup for editing a purchase quantity, with a text field and add and subtract buttons. After
 * every edit, a TextWatcher re-parses the field and enables subtract only above 1 and add only
 * below 999999. The buttons just rewrite the field, so this enabling is what bounds them. Confirm
 * parses the text and hands only values of at least 1 to onConfirm before dismissing.
 */
package com.bridavo.doctor.ui.consumables.dialog

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.jupin.yishibang.doctor.R
import com.lxj.xpopup.core.CenterPopupView
import com.bridavo.doctor.databinding.PopupConsumeableEditCountBinding
import app.base.ui.click
import app.util.setTextValue
import app.util.parseIntSafe

/**
 * 修改数量
 */
class ConsumeableEditCountPopup(
    context: Context, count: Int, private val onConfirm: ((count: Int) -> Unit)?
) : CenterPopupView(context) {

    /**
     * Only sets the initial text. Edits are not written back here, because confirm reads the
     * field.
     */
    var count: Int = count
    private val binding by lazy {
        PopupConsumeableEditCountBinding.bind(popupImplView)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_consumeable_edit_count
    }

    override fun onCreate() {
        super.onCreate()
        binding.run {
            // 监听输入数据
            etCount.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    updateButtons(s.toString())
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            })
            etCount.setTextValue(count.toString())
            etCount.setSelection(count.toString().length)

            // Only the cancel and confirm cases act in this block; add and subtract are handled by
            // the listeners set below.
            click(btnCancel, btnConfirm, ivAdd, ivSub) {
                if (it == btnCancel) {
                    dismiss()
                } else if (it == btnConfirm) {
                    val c = etCount.text.toString().parseIntSafe()
                    // Rejects zero and negatives. For example, a cleared field or "0" shows the
                    // toast and keeps the popup open.
                    if (c < 1) {
                        ToastUtils.showShort("采购数量不能小于1")
                        return@click
                    }
                    onConfirm?.invoke(c)
                    dismiss()
                }
            }
            ivAdd.setOnClickListener { onAddClick(it) }
            ivSub.setOnClickListener { onSubClick(it) }
        }
    }

    private fun updateButtons(s: String) {
        val value = s.parseIntSafe()
        binding.run {
            // For example, "1" disables subtract, and "999999" disables add, while the other
            // button stays enabled.
            ivSub.isEnabled = value > 1
            ivAdd.isEnabled = value < 999999
        }
    }

    /**
     * 加
     */
    private fun onAddClick(it: View) {
        setPrice(true)
    }

    /**
     * 减
     */
    private fun onSubClick(it: View) {
        setPrice(false)
    }


    /**
     * True means increment and false means decrement. It steps the parsed text by one and writes
     * it back, and the watcher then refreshes the buttons.
     */
    private fun setPrice(previous: Boolean) {
        binding.run {
            var price = etCount.text.toString().parseIntSafe()
            if (previous) {
                price++
            } else {
                price--
            }
            etCount.setTextValue(price.toString())
            // Puts the cursor back at the end after the text is replaced.
            etCount.setSelection(price.toString().length)
        }
    }
}
