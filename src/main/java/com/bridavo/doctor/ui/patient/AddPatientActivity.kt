/*
 * Serves as a single screen for both adding a new patient and editing an existing one; a non-blank
 * patientId extra passed through start selects edit mode. initView marks the required fields and,
 * when editing, loads the current record. initListener fills the province/city/county label from a
 * picker dialog or from the device location, then validates the form and hands a parameter map to
 * PatientViewModel.savePatient. initData observes the save result, which either posts an event and
 * closes the screen or reports that matching patients already exist. The addressRequired flag, set
 * by the organization lookup, decides whether address fields are checked at save time.
 */
package com.bridavo.doctor.ui.patient

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import app.config.AppConfig
import app.util.setTextValue
import app.base.ui.setViewsClickListener
import app.ui.dialog.PatientSelectDialog
import app.util.EventPoster
import app.util.LocationHelper
import app.util.setRequiredValue
import app.util.setVisibleOrGone
import com.blankj.utilcode.util.ToastUtils
import com.bridavo.doctor.bean.event.patient.AddPatientSuccessEvent
import com.bridavo.doctor.bean.event.patient.PatientSelectEvent
import com.bridavo.doctor.bean.main.AddressBean
import com.bridavo.doctor.bean.patient.OrgIsAddressBean
import com.bridavo.doctor.bean.patient.PatientInfo
import com.bridavo.doctor.bean.patient.PatientInfoBean
import com.bridavo.doctor.common.BaseVBActivity
import com.bridavo.doctor.databinding.ActivityAddPatientBinding
import com.bridavo.doctor.utils.PermissionPreHandlerUtil
import com.bridavo.doctor.viewmodel.PatientViewModel
import com.bridavo.doctor.widget.AddressBottomDialog
import app.util.LogUtils
import common.util.RegexHelper
import org.greenrobot.eventbus.EventBus

class AddPatientActivity : BaseVBActivity<ActivityAddPatientBinding>() {

    private val viewModel by viewModels<PatientViewModel>()
    private var addressList: List<AddressBean>? = null
    /**
     * Becomes true only when getOrgIsAddress reports isAddress == 1 and is never reset. Until that
     * observer fires, a save skips the province and detail-address checks.
     */
    private var addressRequired = false

    //患者已存在时 是则弹框显示已存在的患者，否则提示已存在该患者
    private val showAlreadyHint by lazy { intent.getBooleanExtra("showAlreadyHint", false) }
    /**
     * A non-blank value means edit mode. start defaults this extra to "", which counts as add
     * mode. It also decides whether patientId goes into the save map and which success event is
     * posted.
     */
    private val patientId by lazy { intent.getStringExtra("patientId") }

    override fun initView(savedInstanceState: Bundle?) {
        viewBinding.titleBarView.setOnLeftBtnClickListener { finish() }
        // Phone and name are disabled in edit mode, so save sends back the values loaded from the
        // server for those two fields.
        if (!patientId.isNullOrBlank()) {
            viewBinding.titleBarView.setTitle("编辑患者")
            setRequiredValue(viewBinding.tvIdCardLabel)
            setVisibleOrGone(viewBinding.tvEditHint, true)
            viewBinding.etPhone.isEnabled = false
            viewBinding.etPatientName.isEnabled = false
            loadPatientInfo()
        }
        setRequiredValue(viewBinding.tvPhoneNumTitle)

        viewModel.getOrgIsAddress().observe(this) {
            val item = it as? OrgIsAddressBean
            if (item != null && item.isAddress == 1) {
                addressRequired = true
                setRequiredValue(viewBinding.tvPCATitle)
                setRequiredValue(viewBinding.tvAddressDetailTitle)
            }
        }
    }

    private fun loadPatientInfo() {
        baseStartProgress()
        // The progress started above is stopped on the first emission whatever it carries. A
        // result that is not a PatientInfo leaves the form empty.
        viewModel.getPatientInfo(patientId).observe(this) {
            baseStopProgress()
            val bean = it as? PatientInfo
            if (bean != null) {
                viewBinding.etPhone.setTextValue(bean.patientPhone)
                viewBinding.etPatientName.setTextValue(bean.patientName)
                if(!bean.province.isNullOrBlank()){
                    // Builds the same "a/b/c" shape that save later splits on "/". For example,
                    // province P, city C and county K give "P/C/K".
                    viewBinding.tvPCA.text = bean.province+"/"+bean.city+"/"+bean.county
                }
                viewBinding.tvAddressDetail.setTextValue(bean.address)
                viewBinding.etDescription.setTextValue(bean.description)
            }
        }
    }

    override fun initListener() {
        super.initListener()
        setViewsClickListener(viewBinding.llPca, viewBinding.tvSave, viewBinding.tvLocation) { viewClick ->
            when (viewClick) {
                viewBinding.llPca -> {
                    AddressBottomDialog(this).setOnAddressSelectedListener {
                        addressList = it
                        // If fewer than three levels come back, the label is set to an empty
                        // string. A null selection leaves the label unchanged.
                        if (it != null) {
                            val str = StringBuilder()
                            if (it.size >= 3) {
                                str.append(it[0].name)
                                str.append("/")
                                str.append(it[1].name)
                                str.append("/")
                                str.append(it[2].name)
                            }
                            viewBinding.tvPCA.text = str.toString()
                        }
                    }.show()
                }

                viewBinding.tvLocation -> {
                    PermissionPreHandlerUtil.requestPermissions(
                        arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                        "为方便您添加患者选择附近地址，系统将获取位置权限"
                    ) { result ->
                        LogUtils.logDebug("权限" + result)
                        if (result) {
                            LocationHelper.requestLocation { location ->
                                if (location != null) {
                                    // Joins the location's province, city and district with "/" in
                                    // the same three-part shape the picker produces, so the save
                                    // step can split it back into fields.
                                    viewBinding.tvPCA.text =
                                        "%s/%s/%s".format(
                                            location.province,
                                            location.city,
                                            location.district
                                        )
                                    viewBinding.tvAddressDetail.setTextValue(location.name)
                                }
                            }
                        }
                    }

                }

                viewBinding.tvSave -> {
                    val phone = viewBinding.etPhone.text.toString().trim()
                    val patientName = viewBinding.etPatientName.text.toString().trim()
                    val idNumber = viewBinding.etIdNumber.text.toString().trim()
                    val pca = viewBinding.tvPCA.text.toString().trim()
                    val address = viewBinding.tvAddressDetail.text.toString().trim()
                    val addressDesc = viewBinding.etDescription.text.toString().trim()

                    // The checks run in this order and stop at the first failure, so only one
                    // toast shows per tap.
                    if (patientName.isBlank()) {
                        ToastUtils.showShort("请输入患者姓名")
                        return@setViewsClickListener
                    }

                    if (!RegexHelper.isMobile(phone)) {
                        ToastUtils.showShort("请输入正确的手机号")
                        return@setViewsClickListener
                    }

                    // 编辑患者时身份证号必填
                    if (!patientId.isNullOrBlank() && idNumber.isBlank()) {
                        ToastUtils.showShort("请输入正确的身份证号")
                        return@setViewsClickListener
                    }
                    // The address checks apply only when the organization flag was set. Otherwise
                    // an empty address is sent as-is.
                    if (addressRequired) {
                        if (pca.isBlank()) {
                            ToastUtils.showShort("请选择省市区")
                            return@setViewsClickListener
                        }
                        if (address.isBlank()) {
                            ToastUtils.showShort("请输入详细地址")
                            return@setViewsClickListener
                        }
                    }

                    val params = HashMap<String, Any?>()
                    if (!patientId.isNullOrBlank()) {
                        params["patientId"] = patientId
                    }
                    // In add mode an empty ID number is still sent, as "".
                    params["patientIdNo"] = idNumber
                    params["patientName"] = patientName
                    params["patientPhone"] = phone
                    params["source"] = 1
                    params["organizationCode"] = AppConfig.getOrganizationCode()
                    // "P/C/K" splits into three parts that map to province, city and county. A
                    // blank label splits to [""], whose size is 1, so all three keys are left out
                    // of the map. If there are more than three parts, only the first three are
                    // used.
                    val parentCodeList = pca.split("/")
                    if (parentCodeList.size >= 3) {
                        params["province"] = parentCodeList[0]
                        params["city"] = parentCodeList[1]
                        params["county"] = parentCodeList[2]
                    }
                    params["address"] = address
                    params["description"] = addressDesc
                    baseStartProgress()
                    // Nothing is returned here. The outcome arrives through getSavePatientResult,
                    // which initData observes and which also stops the progress.
                    viewModel.savePatient(params)
                }
            }
        }
    }

    override fun initData() {
        // This observer is registered once, so every later savePatient call from the Save button
        // is delivered here.
        viewModel.getSavePatientResult().observe(this) { item ->
            baseStopProgress()
            if (item != null) {
                // A null or empty hasPatients counts as success. Edit mode posts
                // PatientSelectEvent with the returned newPatient through EventPoster, while add
                // mode posts AddPatientSuccessEvent on the default EventBus.
                if (item.hasPatients.isNullOrEmpty()) {//保存成功
                    if (!patientId.isNullOrBlank()) {//编辑患者，发送患者选择事件
                        EventPoster.post(PatientSelectEvent(item.newPatient))
                    } else {//添加患者 发送通用成功的通知
                        ToastUtils.showShort("添加患者成功")
                        EventBus.getDefault().post(AddPatientSuccessEvent())
                    }
                    finish()
                } else { //已存在
                    // On a duplicate the screen stays open, so the user can change the input and
                    // save again.
                    if (showAlreadyHint) {
                        showPatientSelect(item.hasPatients)
                    } else {
                        ToastUtils.showShort("患者已存在")
                    }
                }
            }
        }
    }

    private fun showPatientSelect(hasPatients: List<PatientInfoBean?>?) {
        // A null list shows nothing.
        if (hasPatients != null) {
            PatientSelectDialog(hasPatients).showDialog(supportFragmentManager)
        }
    }

    companion object {
        /**
         * A null activity starts nothing. A null flag or id is not put into the intent, so the
         * lazy reads fall back to false and null. The default values, false and "", are put as
         * extras.
         */
        fun start(
            activity: Activity?,
            showAlreadyHint: Boolean? = false,
            patientId: String? = ""
        ) {
            if (activity != null) {
                val intent = Intent(activity, AddPatientActivity::class.java)
                if (showAlreadyHint != null) {
                    intent.putExtra("showAlreadyHint", showAlreadyHint)
                }
                if (patientId != null) {
                    intent.putExtra("patientId", patientId)
                }
                activity.startActivity(intent)
            }
        }
    }
}
