/*
 * Loads a doctor's certification account, shows it in a form and submits the edited form for
 * review. initView sets up the picture grid, then starts the account load through SetupViewModel.
 * The account's checkStatus decides whether the form stays editable or turns read-only. Avatar and
 * picture picks each go through a permission request, an image picker and ImageUploader, and the
 * returned URLs are stored on accountResp or on the tapped slot bean. submit later reads those
 * URLs back. The clinical dictionary is fetched on the first scope tap and then cached for the
 * popup.
 */
package com.bridavo.doctor.ui.setup

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import app.base.ui.ViewClickUtils
import app.res.ColorResUtils
import app.setup.SetupViewModel
import app.util.GlideOptions
import app.util.ImagePreview
import app.util.ImageUploader
import app.doctor.core.util.decoration.SpaceItemDecoration
import app.util.setVisibleOrGone
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.jupin.yishibang.doctor.R
import com.lxj.xpopup.XPopup
import com.bridavo.doctor.base.BaseResponse
import com.bridavo.doctor.bean.doctorhelp.QualificationPicsBean
import com.bridavo.doctor.bean.doctorhelp.YsbAccountResp
import com.bridavo.doctor.bean.doctorhelp.YsbClinicalDictBean
import com.bridavo.doctor.common.BaseVBActivity
import com.bridavo.doctor.databinding.ActivityPersonalCertificateBinding
import com.bridavo.doctor.ui.setup.adapter.QualificationPicsAdapter
import com.bridavo.doctor.ui.setup.dialog.CertificateSamplePopup
import com.bridavo.doctor.ui.setup.dialog.ScopePracticePopup
import com.bridavo.doctor.utils.PermissionPreHandlerUtil
import com.bridavo.doctor.widget.CustomGridLayoutManager

class PersonalCertificateActivity : BaseVBActivity<ActivityPersonalCertificateBinding>() {

    private val viewModel: SetupViewModel by viewModels()
    /**
     * Set to true only in observeAccount, when checkStatus is neither 0 nor 3. It is copied to the
     * adapter and makes slot taps do nothing.
     */
    private var readOnly = false

    private val adapterQualificationPics by lazy {
        QualificationPicsAdapter()
    }

    // 账号信息
    private var accountResp = YsbAccountResp()

    // 临床范围数据
    private var clinicalDictList: List<YsbClinicalDictBean> = listOf()

    // 执业范围
    private val scopePracticePopup by lazy {
        // Built on its first show, with the list value current at that moment. A later
        // reassignment of clinicalDictList does not reach an existing popup.
        ScopePracticePopup(this, clinicalDictList) { parent, child ->
            accountResp.run {
                // parent fills the P fields and child the others. A null pick
                // clears the matching code, and submit then rejects the form until both codes are
                // set again.
                clinicalDeptPcode = parent?.deptCode
                clinicalDeptPname = parent?.deptName
                clinicalDeptCode = child?.deptCode
                clinicalDeptName = child?.deptName
            }
            // For a parent name A and a child name B, the text reads "A - B", the same format
            // observeAccount uses.
            getBinding().tvPracticeRange.text = "${accountResp.clinicalDeptPname} - ${accountResp.clinicalDeptName}"
        }
    }

    /**
     * The grid has two columns with 10f spacing. The adapter is attached before initPicsListener,
     * which also starts the account load.
     */
    override fun initView(savedInstanceState: Bundle?) {
        with(getBinding()) {
            titleBarView.setOnLeftBtnClickListener {
                finish()
            }
            rvQualificationPics.run {
                layoutManager = CustomGridLayoutManager(context, 2)
                addItemDecoration(SpaceItemDecoration(10f))
                adapter = adapterQualificationPics
            }
        }
        initPicsListener()
    }

    override fun initEvent() {
        with(getBinding()) {
            // One listener serves all four views, and the when picks the action by comparing the
            // clicked view's identity.
            ViewClickUtils.setOnClickListeners(
                arrayOf(
                    tvPracticeRange,
                    tvExamplePic,
                    ivAvatar,
                    btnSubmit
                )
            ) {
                when (it) {
                    tvPracticeRange -> {
                        // 执业范围
                        loadClinicalDict()
                    }

                    ivAvatar -> {
                        // 头像
                        pickAvatar()
                    }

                    tvExamplePic -> {
                        // 证件样图
                        XPopup.Builder(this@PersonalCertificateActivity)
                            .dismissOnTouchOutside(false).asCustom(CertificateSamplePopup(this@PersonalCertificateActivity))
                            .show()
                    }

                    btnSubmit -> {
                        // 提交认证
                        submit()
                    }
                }
            }
        }
    }

    companion object Launcher {
        /**
         * A null activity is ignored. No extras are passed, so the screen loads everything it
         * needs itself.
         */
        fun start(activity: Activity?) {
            activity ?: return
            activity.startActivity(
                Intent(
                    activity,
                    PersonalCertificateActivity::class.java
                )
            )
        }
    }

    private fun initPicsListener() {
        // The tapped slot bean itself is passed on, so a later upload writes straight into the
        // adapter's data.
        adapterQualificationPics.setOnItemClickListener { _, _, position ->
            adapterQualificationPics.getItem(position)?.let {
                if (!readOnly) {
                    pickQualificationPic(it)
                }
            }
        }
        // The account request starts here, so the form fills in only after the response arrives.
        observeAccount()
    }

    private fun pickAvatar() {
        PermissionPreHandlerUtil.requestPermissions(
            arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
            "为方便您上传头像，系统将获取相机及存储权限"
        ) {
            // The picker only opens when the permission callback reports true. A denial simply
            // ends the flow.
            if (it) {
                ImagePreview.selectImages(1, true, object : ImagePreview.ImagePickListener() {
                    override fun onResult(firstData: MutableList<String>?) {
                        super.onResult(firstData)
                        // A null or empty pick returns before the loading indicator is shown, so
                        // nothing is left to hide.
                        if (firstData == null || firstData.size <= 0) {
                            return
                        }
                        this@PersonalCertificateActivity.showLoading()
                        // On error, only the loading indicator is hidden and the current avatar
                        // stays. On success, the URL is kept on accountResp.avatar for submit, and
                        // the image is shown with the default doctor placeholder.
                        ImageUploader.uploadFile(
                            "doctor_common",
                            firstData[0],
                            object : ImageUploader.UploadCallback {
                                override fun onError() {
                                    this@PersonalCertificateActivity.hideLoading()
                                }

                                override fun onSuccess(url: String) {
                                    this@PersonalCertificateActivity.hideLoading()
                                    accountResp.avatar = url
                                    Glide.with(getBinding().ivAvatar)
                                        .load(url)
                                        .apply(GlideOptions.placeholderOptions(R.drawable.ic_default_doctor))
                                        .into(getBinding().ivAvatar)
                                }

                            })
                    }
                })
            }
        }
    }

    private fun pickQualificationPic(bean: QualificationPicsBean) {
        PermissionPreHandlerUtil.requestPermissions(
            arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
            "为方便您上传资质照片，系统将获取相机及存储权限"
        ) {
            if (it) {
                ImagePreview.selectImages(1, true, object : ImagePreview.ImagePickListener() {
                    override fun onResult(firstData: MutableList<String>?) {
                        super.onResult(firstData)
                        if (firstData == null || firstData.size <= 0) {
                            return
                        }
                        // Only the first returned path is uploaded.
                        uploadQualificationPic(bean, firstData[0])
                    }
                })
            }
        }
    }

    private fun uploadQualificationPic(bean: QualificationPicsBean, path: String) {
        this@PersonalCertificateActivity.showLoading()
        ImageUploader.uploadFile("doctor_common", path, object : ImageUploader.UploadCallback {
            override fun onError() {
                this@PersonalCertificateActivity.hideLoading()
            }

            override fun onSuccess(url: String) {
                this@PersonalCertificateActivity.hideLoading()
                // The bean is changed in place. sourceFile keeps the local path and imgUrl the
                // uploaded one, which submit checks and sends.
                bean.run {
                    sourceFile = path
                    imgUrl = url
                }
                // The whole grid is refreshed because the slot's position is not tracked here.
                adapterQualificationPics.notifyDataSetChanged()
            }

        })
    }

    private fun loadClinicalDict() {
        if (clinicalDictList.isEmpty()) {
            showLoading()
            viewModel.ysbClinicalDict().observe(this) { result ->
                hideLoading()
                // A result that is not a List shows no popup and leaves the cache empty, so the
                // next tap asks again.
                if (result is List<*>) {
                    // Elements of other types are dropped. If nothing remains, the popup still
                    // opens, and the next tap fetches again.
                    clinicalDictList = result.filterIsInstance<YsbClinicalDictBean>()
                    showScopePopup()
                }
            }
        } else {
            showScopePopup()
        }
    }

    private fun showScopePopup() {
        XPopup.Builder(this@PersonalCertificateActivity)
            .asCustom(scopePracticePopup)
            .show()
    }

    /**
     * This is reached only from observeAccount. It relabels the fields, disables the inputs, and
     * hides the sample link and the submit button.
     */
    private fun setReadOnlyMode() {
        with(getBinding()) {
            tvNameLabel.text = "姓名："
            tvIdCardLabel.text = "身份证号："
            tvWorkOrgLabel.text = "任职机构："
            tvPracticeRangeLabel.text = "执业范围："
            tvUploadQualification.text = "资质照片："
            ivAvatar.isEnabled = false
            etName.isEnabled = false
            etIdCard.isEnabled = false
            etWorkOrg.isEnabled = false
            // With no line limit, the full institution name is shown once the field is no longer
            // editable.
            etWorkOrg.maxLines = Int.MAX_VALUE
            tvPracticeRange.isEnabled = false
            tvPracticeRange.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            setVisibleOrGone(tvExamplePic, false)
            setVisibleOrGone(btnSubmit, false)
        }
    }

    /**
     * Checks run in this order: name, ID number, institution, both dept codes, then the pictures.
     * The first failure shows a toast and ends submit.
     */
    private fun submit() {
        with(getBinding()) {
            val name = etName.text.trim().toString()
            if (name.isBlank()) {
                ToastUtils.showShort("请输入姓名")
                return
            }
            val idCard = etIdCard.text.trim().toString()
            if (idCard.isBlank()) {
                ToastUtils.showShort("请输入身份证号")
                return
            }
            val workOrg = etWorkOrg.text.trim().toString()
            if (workOrg.isBlank()) {
                ToastUtils.showShort("请输入任职机构")
                return
            }
            if (accountResp.clinicalDeptCode.isNullOrBlank() || accountResp.clinicalDeptPcode.isNullOrBlank()) {
                ToastUtils.showShort("请选择执业范围")
                return
            }
            // forEach is inline, so each return inside it leaves submit itself. Slots are checked
            // in adapter order, so when both certificate slots are empty, the one seeded first is
            // reported. A slot whose typeName matches none of the four cases passes even without
            // an image.
            adapterQualificationPics.data.forEach {
                if (it.imgUrl.isNullOrBlank()) {
                    when (it.typeName) {
                        "上传正面身份证" -> {
                            ToastUtils.showShort("请上传正面身份证")
                            return
                        }

                        "上传反面身份证" -> {
                            ToastUtils.showShort("请上传反面身份证")
                            return
                        }

                        "上传执业医师证" -> {
                            ToastUtils.showShort("请上传执业医师证")
                            return
                        }

                        "上传执业医师资格证" -> {
                            ToastUtils.showShort("请上传执业医师资格证")
                            return
                        }
                    }
                }
            }
            // Null values are allowed. A slot missing from the adapter sends null for its key.
            val params = hashMapOf<String, String?>()
            params["doctorName"] = name
            params["idCardNo"] = idCard
            params["workInstName"] = workOrg
            params["phone"] = accountResp.phone
            params["avatar"] = accountResp.avatar
            params["clinicalDeptCode"] = accountResp.clinicalDeptCode
            params["clinicalDeptName"] = accountResp.clinicalDeptName
            params["clinicalDeptPcode"] = accountResp.clinicalDeptPcode
            params["clinicalDeptPname"] = accountResp.clinicalDeptPname
            // The URLs are found by the same typeName text the slots were seeded with, so that
            // text must match exactly here.
            params["zyyszgz"] = adapterQualificationPics.data.find { it.typeName == "上传执业医师资格证" }?.imgUrl
            params["zyysz"] = adapterQualificationPics.data.find { it.typeName == "上传执业医师证" }?.imgUrl
            params["idCardFront"] = adapterQualificationPics.data.find { it.typeName == "上传正面身份证" }?.imgUrl
            params["idCardBack"] = adapterQualificationPics.data.find { it.typeName == "上传反面身份证" }?.imgUrl
            this@PersonalCertificateActivity.showLoading()
            viewModel.ysbAuth(params).observe(this@PersonalCertificateActivity) {
                this@PersonalCertificateActivity.hideLoading()
                // Any BaseResponse counts as success and opens SetupActivity. Any other result
                // only clears the loading indicator.
                if (it is BaseResponse<*>) {
                    ToastUtils.showShort("提交成功")
                    startActivity(Intent(this@PersonalCertificateActivity, SetupActivity::class.java))
                    finish()
                }
            }
        }
    }

    private fun observeAccount() {
        showLoading()
        viewModel.ysbAccount().observe(this@PersonalCertificateActivity) {
            this@PersonalCertificateActivity.hideLoading()
            if (it is YsbAccountResp) {
                accountResp = it
                with(getBinding()) {
                    // Example: 0 hides the reason and 3 shows the reason in red, and both stay
                    // editable. 1 shows one status label and 2 the other, and any value other than
                    // 0, 1 or 3 gets that second label too.
                    when (accountResp.checkStatus) {
                        0 -> {
                            setVisibleOrGone(tvRefuseReason, false)
                        }

                        3 -> {
                            // 拒绝
                            SpanUtils.with(tvRefuseReason)
                                .append("拒绝原因： ")
                                .append(accountResp.denialReason.toString())
                                .setForegroundColor(ColorResUtils.getColor(R.color.color_ff2a3c))
                                .create()
                        }

                        else -> {
                            // 待审核或已认证，只读
                            tvRefuseReason.setTextColor(ColorResUtils.getColor(R.color.mainColor))
                            tvRefuseReason.text = if (accountResp.checkStatus == 1) "待审核" else "已认证"
                            // readOnly is set before the adapter is filled below, so the slots
                            // receive the final mode.
                            readOnly = true
                            setReadOnlyMode()
                        }
                    }
                    // 绑定数据
                    ViewClickUtils.setEditText(etName, accountResp.doctorName)
                    ViewClickUtils.setEditText(etIdCard, accountResp.idCardNo)
                    ViewClickUtils.setEditText(etPhone, accountResp.phone)
                    Glide.with(ivAvatar)
                        .load(accountResp.avatar)
                        .apply(GlideOptions.placeholderOptions(R.drawable.ic_default_doctor))
                        .into(ivAvatar)
                    ViewClickUtils.setEditText(etWorkOrg, accountResp.workInstName)
                    // Both names are needed to build the scope text. In read-only mode, a missing
                    // name sets a single space. An editable form keeps its existing text.
                    if (!accountResp.clinicalDeptPname.isNullOrBlank() && !accountResp.clinicalDeptName.isNullOrBlank()) {
                        tvPracticeRange.text = "${accountResp.clinicalDeptPname} - ${accountResp.clinicalDeptName}"
                    } else if (readOnly) {
                        tvPracticeRange.text = " "
                    }
                    adapterQualificationPics.readOnly = readOnly
                    // The four slots are seeded in a fixed order with the stored URLs. This
                    // replaces any uploads made before the account response arrived.
                    adapterQualificationPics.setNewData(
                        listOf(
                            QualificationPicsBean("上传执业医师资格证", accountResp.zyyszgz, ""),
                            QualificationPicsBean("上传执业医师证", accountResp.zyysz, ""),
                            QualificationPicsBean("上传正面身份证", accountResp.idCardFront, ""),
                            QualificationPicsBean("上传反面身份证", accountResp.idCardBack, "")
                        )
                    )
                }
            }
        }
    }
}
