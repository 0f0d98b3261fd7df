/*
 * Shows a centred chat popup that sends medical prompts, built from the chief complaint given by
 * getChief, to AIAuxiliaryViewModel. It also shows the streamed replies. The adapter starts with
 * three fixed items, and new messages are always inserted before the last one. The isGenerating
 * flag is set when a request is sent and cleared only when an AIErrorBean arrives. While it is
 * set, sending and touching the input are both refused with a toast.
 */
package com.bridavo.doctor.ui.ai

import android.annotation.SuppressLint
import android.content.Context
import android.view.MotionEvent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import app.util.setInputText
import app.base.ui.setOnClickListeners
import app.doctor.core.util.decoration.SpaceItemDecoration2
import app.viewmodel.AIAuxiliaryViewModel
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.jupin.yishibang.doctor.R
import com.lxj.xpopup.core.CenterPopupView
import com.bridavo.doctor.bean.ai.AIChatMsgBean
import com.bridavo.doctor.bean.ai.AIErrorBean
import com.bridavo.doctor.bean.ai.AIOutputBean
import com.bridavo.doctor.databinding.PopupAiAuxiliaryCenterBinding
import app.util.ScreenUtils

/**
 * AI辅助诊断弹窗
 */
class AIAuxiliaryPopupView(context: Context, private val getChief: () -> String) :
    CenterPopupView(context) {
    /**
     * The host context must be a ViewModelStoreOwner, or this cast throws on first use.
     */
    private val aiAuxiliaryViewModel by lazy { ViewModelProvider(context as ViewModelStoreOwner).get(AIAuxiliaryViewModel::class.java) }
    /**
     * Bound lazily from popupImplView, so it must not be used before onCreate.
     */
    private val viewBinding by lazy { PopupAiAuxiliaryCenterBinding.bind(popupImplView) }
    private val aiChatAdapter by lazy {
        // Seeded with item types 0, 1 and 3. The type-3 entry is last and stays last, because
        // addMessage inserts at size - 1.
        AIChatAdapter(
            listOf(
                AIChatMsgBean(0, ""),
                AIChatMsgBean(
                    1,
                    "请问有什么需要帮助吗~"
                ),
                AIChatMsgBean(3, "")
            )
        )
    }
    private var isGenerating = false

    private fun addMessage(msg: AIChatMsgBean) {
        try {
            // Example: with the three seed items, size is 3, so the message goes to index 2 and
            // the type-3 item moves to index 3. Failures are swallowed.
            aiChatAdapter.addData(aiChatAdapter.data.size - 1, msg)
            scrollToBottom()
        } catch (e: Throwable) {
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreate() {
        super.onCreate()
        viewBinding.ivClose.setOnClickListener(this@AIAuxiliaryPopupView::onCloseClick)

        viewBinding.rvChatList.apply {
            setHasFixedSize(true)
            itemAnimator?.also {
                // Zero change duration drops the change animation, since a reply item is re-bound
                // on every streamed chunk.
                it.changeDuration = 0
            }
            addItemDecoration(SpaceItemDecoration2(15.0F))
            adapter = aiChatAdapter
        }

        viewBinding.etInput.setOnTouchListener(::onInputTouch)

        // The input is prefilled with a general diagnosis-and-prescription prompt built from the
        // current chief complaint.
        viewBinding.etInput.setInputText("你是一个医生，请就主诉“${getChief()}”给我相关诊断及处方建议。")

        setOnClickListeners(
            viewBinding.tvSend,
            viewBinding.tvXiDiagnosis,
            viewBinding.tvZyDiagnosis,
            viewBinding.tvXiPres,
            viewBinding.tvZyPres
        ) {
            if (isGenerating) {
                ToastUtils.showShort("正在生成中...")
                return@setOnClickListeners
            }
            // The send button uses the trimmed typed text. The four preset buttons each build a
            // fixed prompt from getChief at click time.
            val content: String = when (it) {
                viewBinding.tvSend -> {
                    val question = viewBinding.etInput.text.trim().toString()
                    if (question.isBlank()) {
                        ToastUtils.showLong("请输入求助内容")
                        return@setOnClickListeners
                    }
                    question
                }

                viewBinding.tvXiDiagnosis -> "你是一个医生，请就主诉“${getChief()}”给我相关西医诊断建议。"
                viewBinding.tvZyDiagnosis -> "你是一个医生，请就主诉“${getChief()}”给我相关中医诊断建议。"
                viewBinding.tvZyPres -> "你是一个医生，请就主诉“${getChief()}”给我中药方及药品克数建议。"
                viewBinding.tvXiPres -> "你是一个医生，请就主诉“${getChief()}”给我西药处方建议。"
                else -> ""
            }
            // The sent prompt is echoed into the input, and a type-2 item is added before the
            // request starts.
            viewBinding.etInput.setInputText(content)

            viewBinding.etInput.clearFocus()
            KeyboardUtils.hideSoftInput(viewBinding.etInput)
            addMessage(AIChatMsgBean(2, content))
            sendRequest(content)

        }

    }

    private fun sendRequest(content: String) {
        isGenerating = true
        // The popup is passed as the LifecycleOwner, so updates stop when the popup's lifecycle
        // ends.
        aiAuxiliaryViewModel.aiAuxiliary(content).observe(this) {
            when (it) {
                is AIOutputBean -> {
                    // Chunks are matched to a reply item by request id. The first chunk for an id
                    // creates a new type-1 item, and later chunks append to it.
                    val msg = aiChatAdapter.data.firstOrNull { msg -> msg.request_id == it.requestId }
                    if (msg != null) {
                        val choice = it.output?.choices?.get(0)
                        choice?.also {
                            msg.msg += it.message?.content
                            // A reply counts as finished only when its first choice reports the
                            // finish reason "stop".
                            msg.stop = it.finishReason == "stop"
                        }
                        aiChatAdapter.notifyItemChanged(aiChatAdapter.data.indexOf(msg))
                        scrollToBottom()
                    } else {
                        val content = it.output?.choices?.get(0)?.message?.content ?: ""
                        addMessage(AIChatMsgBean(1, content, it.requestId))
                    }
                }
            }
            // Only an error clears isGenerating. Output chunks, including a "stop" chunk, leave it
            // set.
            when (it) {
                is AIErrorBean -> {
                    isGenerating = false
                }
            }
        }

    }

    private fun scrollToBottom() {
        try {
            // Scrolls to data.size, one past the last index. Any failure is ignored.
            viewBinding.rvChatList.smoothScrollToPosition(aiChatAdapter.data.size)
        } catch (e: Throwable) {
        }
    }

    override fun getImplLayoutId(): Int = R.layout.popup_ai_auxiliary_center

    override fun getMaxWidth(): Int = ScreenUtils.getAppScreenWidth()

    /**
     * Caps the height at 80% of the screen, so a screen 2000 px tall allows at most 1600 px.
     */
    override fun getMaxHeight(): Int = (ScreenUtils.getAppScreenHeight() * 0.8f).toInt()

    private fun onInputTouch(v: View, event: MotionEvent): Boolean {

        // Returning true consumes the press, so the input cannot be focused or edited while a
        // reply is being generated.
        if (event.action == MotionEvent.ACTION_DOWN && isGenerating) {
            ToastUtils.showShort("正在生成中...")
            return true
        }
        return false
    }

    private fun onCloseClick(v: View) {
        dismiss()
    }


}
