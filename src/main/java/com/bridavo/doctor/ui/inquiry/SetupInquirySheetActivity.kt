/*
 * Lets the user set up inquiry sheets. There are three on/off options, and there is a default
 * sheet for each of male, female and child patients. On start the activity loads the config
 * through the view model and uses it to fill the switches and labels. After that, each switch
 * change is saved on its own request. Changing a default sheet needs the sheet list, which is
 * fetched on first use and cached. The picker popup is built once and reused. A successful pick
 * updates the cached config and the label, and posts an event.
 */
package com.bridavo.doctor.ui.inquiry

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import app.doctor.core.dialog.DialogHelper
import app.base.ui.ViewClickUtils
import app.inquiry.viewmodel.InquirySheetViewModel
import app.util.EventPoster
import com.lxj.xpopup.XPopup
import com.bridavo.doctor.base.BaseResponse
import com.bridavo.doctor.bean.event.inquiry.InquiryChangeDefaultEvent
import com.bridavo.doctor.bean.inquiry.InquirySheetConfigResp
import com.bridavo.doctor.bean.inquiry.InquirySheetListBean
import com.bridavo.doctor.common.BaseVBActivity
import com.bridavo.doctor.databinding.ActivitySetupInquirySheetBinding
import com.bridavo.doctor.ui.inquiry.dialog.ChangeDefaultSheetPopupView
import com.bridavo.doctor.ui.inquiry.dialog.CheckExamplePopupView
import com.bridavo.doctor.widget.SwitchButton

class SetupInquirySheetActivity : BaseVBActivity<ActivitySetupInquirySheetBinding>() {

    private val viewModel: InquirySheetViewModel by viewModels()

    /**
     * Last loaded config. It stays null until the load answers. Until then, pickers open with no
     * preselected sheet and updateSheet skips writing into it.
     */
    private var sheetConfig: InquirySheetConfigResp? = null

    /**
     * Cached list of choosable sheets. When it is null or empty, showSheetPicker fetches it.
     */
    private var sheetList: List<InquirySheetListBean>? = null

    /**
     * Built on the first pick using the sheet list held at that moment, then reused for all three
     * patient types.
     */
    private var changeDefaultPopup: ChangeDefaultSheetPopupView? = null

    override fun initView(savedInstanceState: Bundle?) {
        val binding = getBinding()
        binding.titleBarView.setOnLeftBtnClickListener {
            finish()
        }
        // Each switch sends 1 for on and -1 for off, under the config field name it mirrors. For
        // example, turning the topic switch on calls saveSwitch(view, "titleSwitch", 1).
        binding.sbSendSheet.setOnCheckedChangeListener { view, isChecked ->
            saveSwitch(view, "defaultSendSwitch", if (isChecked) 1 else -1)
        }
        binding.sbDiseaseDescription.setOnCheckedChangeListener { view, isChecked ->
            saveSwitch(view, "descSwitch", if (isChecked) 1 else -1)
        }
        binding.sbSheetTopic.setOnCheckedChangeListener { view, isChecked ->
            saveSwitch(view, "titleSwitch", if (isChecked) 1 else -1)
        }
        loadConfig()
    }

    private fun loadConfig() {
        showLoading()
        viewModel.inquirySheetConfig().observe(this) {
            hideLoading()
            if (it is InquirySheetConfigResp) {
                sheetConfig = it
                val binding = getBinding()
                // Only a value of exactly 1 shows as on, so -1, 0 or any other number shows off.
                binding.sbSendSheet.setCheckedState(it.defaultSendSwitch == 1, false)
                binding.sbDiseaseDescription.setCheckedState(it.descSwitch == 1, false)
                binding.sbSheetTopic.setCheckedState(it.titleSwitch == 1, false)

                // A null default sheet leaves its label with null text.
                binding.tvMaleSheet.text = it.male?.name
                binding.tvFemaleSheet.text = it.female?.name
                binding.tvKidsSheet.text = it.child?.name
            }
        }
    }

    override fun setClickListeners() {
        val binding = getBinding()
        ViewClickUtils.setOnViewsClick(
            arrayOf<View>(
                binding.tvCheckSendSheetExample,
                binding.tvCheckSheetTopicExample,
                binding.tvCheckDiseaseDescriptionExample,
                binding.tvMaleChange,
                binding.tvFemaleChange,
                binding.tvKidsChange
            )
        ) {
            // The example buttons pass 1, 2 and 3 to the popup. The change buttons pass the keys
            // "male", "female" and "child", which showSheetPicker and updateSheet both match.
            if (it == binding.tvCheckSendSheetExample) {
                val checkExamplePopupView = CheckExamplePopupView(this, 1)
                XPopup.Builder(this).isViewMode(true).asCustom(checkExamplePopupView).show()
            } else if (it == binding.tvCheckDiseaseDescriptionExample) {
                val checkExamplePopupView = CheckExamplePopupView(this, 2)
                XPopup.Builder(this).isViewMode(true).asCustom(checkExamplePopupView).show()
            } else if (it == binding.tvCheckSheetTopicExample) {
                val checkExamplePopupView = CheckExamplePopupView(this, 3)
                XPopup.Builder(this).isViewMode(true).asCustom(checkExamplePopupView).show()
            } else if (it == binding.tvMaleChange) {
                showSheetPicker("male")
            } else if (it == binding.tvFemaleChange) {
                showSheetPicker("female")
            } else if (it == binding.tvKidsChange) {
                showSheetPicker("child")
            }
        }
    }

    /**
     * Any result that is not a BaseResponse counts as a failed save.
     */
    private fun saveSwitch(view: SwitchButton, type: String, value: Int) {
        viewModel.inquirySheetSwitch(type, value).observe(this) {
            if (it is BaseResponse<*>) {
                // The tip dialog appears only after the topic switch has been turned on and saved
                // successfully.
                if (type == "titleSwitch" && value == 1) {
                    DialogHelper.showTipDialog(
                        "打开后所有题目都为必填，请确保无非必填项！六经辨证问诊单含妇科问题，男患者相关题目不显示。",
                        confirmText = "关闭"
                    ) {}
                }
            } else {
                // Saving failed: flip the switch back
                view.toggleState(true, false)
            }
        }
    }

    private fun showSheetPicker(type: String) {
        if (sheetList.isNullOrEmpty()) {
            // Load the sheet list first, then open the picker again
            showLoading()
            viewModel.inquiryTypeList().observe(this) {
                hideLoading()
                // Items in the result that are not InquirySheetListBean are dropped. An empty
                // result stores an empty list, so the next click fetches again.
                val temp = it as? MutableList<*>
                if (temp != null) {
                    val list = ArrayList<InquirySheetListBean>()
                    temp.forEach { data ->
                        if (data is InquirySheetListBean) {
                            list.add(data)
                        }
                    }
                    sheetList = list
                }
                // Calls itself again once the list request answers with a non-empty list.
                // Non-list results leave sheetList as it was.
                if (!sheetList.isNullOrEmpty()) {
                    showSheetPicker(type)
                }
            }
        } else {
            // Picks the cached current default for the tapped type so the popup can preselect it.
            // Unknown types give null.
            val cacheSheetBean = when (type) {
                "female" -> sheetConfig?.female
                "male" -> sheetConfig?.male
                "child" -> sheetConfig?.child
                else -> null
            }
            // Because the popup is kept, sheetList changes after the first pick never reach it.
            if (changeDefaultPopup == null) {
                changeDefaultPopup = ChangeDefaultSheetPopupView(this, sheetList) { sheetType, sheetBean ->
                    updateSheet(sheetType, sheetBean)
                }
            }
            // setDefaultType is queued on the popup's view instead of being called here, so it
            // runs after show() below has been called.
            changeDefaultPopup?.post {
                changeDefaultPopup?.setDefaultType(type, cacheSheetBean)
            }
            XPopup.Builder(this).asCustom(changeDefaultPopup).show()
        }
    }

    private fun updateSheet(sheetType: String?, sheetBean: InquirySheetListBean?) {
        showLoading()
        // Sends the sheet type key together with the chosen bean's type field. A null bean sends
        // null.
        viewModel.inquirySheetDefault(sheetType, sheetBean?.type).observe(this) {
            hideLoading()
            if (it is BaseResponse<*>) {
                // The event is posted only on success and before the local update. An unknown
                // sheetType still posts the event but changes no label or config.
                EventPoster.post(InquiryChangeDefaultEvent())
                when (sheetType) {
                    "female" -> {
                        sheetConfig?.female = sheetBean
                        getBinding().tvFemaleSheet.text = sheetBean?.name
                    }

                    "male" -> {
                        sheetConfig?.male = sheetBean
                        getBinding().tvMaleSheet.text = sheetBean?.name
                    }

                    "child" -> {
                        sheetConfig?.child = sheetBean
                        getBinding().tvKidsSheet.text = sheetBean?.name
                    }
                }
            }
        }
    }

    companion object {
        fun start(context: Activity?) {
            // A null activity makes this do nothing.
            if (context != null) {
                val intent = Intent(context, SetupInquirySheetActivity::class.java)
                context.startActivity(intent)
            }
        }
    }
}
