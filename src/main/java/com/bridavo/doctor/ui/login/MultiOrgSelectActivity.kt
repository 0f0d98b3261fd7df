/*
 * Shows the organizations handed in by the launching screen, lets the user pick one, and routes
 * login from that choice. An "assistant" doctor type goes straight to the assistant conversation.
 * Any other type waits on the doctor-info LiveData, saves the user, then waits on the face-check
 * LiveData to choose between face authentication and the main screen. A FaceAuthResultEvent also
 * leads to the main screen.
 */
package com.bridavo.doctor.ui.login

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.blankj.utilcode.util.ToastUtils
import com.jupin.yishibang.doctor.R
import com.bridavo.doctor.bean.event.info.FaceAuthResultEvent
import com.bridavo.doctor.bean.information.CheckFaceResp
import com.bridavo.doctor.bean.login.MultiOrgInfoBean
import com.bridavo.doctor.bean.mine.UserBean
import com.bridavo.doctor.common.BaseVBActivity
import com.bridavo.doctor.databinding.ActivityMultiOrgSelectBinding
import com.bridavo.doctor.ui.login.adapter.MultiOrgListAdapter
import com.bridavo.doctor.ui.main.FaceAuthActivity
import com.bridavo.doctor.ui.main.MainActivity
import com.bridavo.doctor.ui.medicalassistant.AssistantConversationActivity
import app.ui.main.viewmodel.FaceAuthViewModel
import app.util.UserStore
import app.viewmodel.DoctorInfoViewModel
import app.base.ui.clicks
import app.doctor.core.AppInitializer
import app.util.ActivityNavigator
import app.res.ColorResUtils
import app.doctor.core.util.decoration.SpaceItemDecoration2

/** 多机构选择页 */
class MultiOrgSelectActivity : BaseVBActivity<ActivityMultiOrgSelectBinding>() {

    /**
     * Read once, on first access; it is null when the "orgArray" extra is absent, and each element
     * is cast to MultiOrgInfoBean.
     */
    private val orgList: List<MultiOrgInfoBean>? by lazy {
        intent.getParcelableArrayExtra("orgArray")?.map { it as MultiOrgInfoBean }?.toMutableList()
    }

    private val faceCheckViewModel by viewModels<FaceAuthViewModel>()
    private val loginViewModel by viewModels<DoctorInfoViewModel>()

    private val orgAdapter by lazy { MultiOrgListAdapter() }

    companion object {
        /**
         * Does nothing when activity is null; the array is stored under the same "orgArray" key
         * that orgList reads.
         */
        fun start(activity: Activity?, orgArray: Array<MultiOrgInfoBean>) {
            activity ?: return
            val intent = Intent(activity, MultiOrgSelectActivity::class.java)
            intent.putExtra("orgArray", orgArray)
            activity.startActivity(intent)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.titleBarView.setOnLeftBtnClickListener { finish() }
        binding.rvOrgList.run {
            addItemDecoration(SpaceItemDecoration2(1f, ColorResUtils.getColor(R.color.color_f1f1f1)))
            adapter = orgAdapter
        }
        // A tap only marks the row as selected in the adapter; nothing is stored until Enter is
        // pressed.
        orgAdapter.setOnItemClickListener { _, _, position ->
            val item = orgAdapter.data[position]
            orgAdapter.selectOrg(item)
        }
        orgAdapter.setNewData(orgList)
        // The face-auth result goes to the main screen directly, without going through the
        // face-check observer.
        observeEvent { event ->
            when (event) {
                is FaceAuthResultEvent -> {
                    goToMain()
                }
            }
        }
    }

    override fun initListener() {
        super.initListener()
        clicks(binding.tvEnter) {
            if (it == binding.tvEnter) {
                confirmSelection()
            }
        }
    }

    private fun confirmSelection() {
        // With no selection, a toast is shown and nothing is stored.
        if (orgAdapter.selectedOrg == null) {
            ToastUtils.showShort("请选择服务机构")
            return
        }
        // Stored before branching, so both the assistant path and the later screens read the
        // chosen organization from UserStore.
        UserStore.instance.multiOrgInfo = orgAdapter.selectedOrg
        val type = UserStore.instance.multiOrgInfo?.doctorType
        if (type == "assistant") {
            dismissLoading()
            AssistantConversationActivity.start(this, UserStore.instance.multiOrgInfo?.doctorType)
            ActivityNavigator.finishToActivity(LoginActivity::class.java, true, false)
            // Returns early so assistants never reach the doctor-info login path.
            return
        }
        loginWithSelectedOrg()
    }

    private fun loginWithSelectedOrg() {
        showLoading()
        // A null or non-UserBean value only hides the loading indicator; the user is saved, and
        // the face check observed, only for a UserBean.
        loginViewModel.doctorInfo.observe(this) {
            val user = it as? UserBean
            if (user == null) {
                dismissLoading()
                return@observe
            }
            AppInitializer.saveUser(user)
            observeFaceCheck()
        }
    }

    private fun observeFaceCheck() {
        faceCheckViewModel.checkFace.observe(this) {
            val bean = it as? CheckFaceResp
            // A checkface of 1 opens face authentication with "faceLogin"; any other value,
            // including a null or non-CheckFaceResp emission, goes to the main screen.
            if (bean?.checkface == 1) {
                dismissLoading()
                FaceAuthActivity.start(this, "faceLogin")
            } else {
                goToMain()
            }
        }
    }

    /**
     * Shared by the face-check branch and the FaceAuthResultEvent handler.
     */
    private fun goToMain() {
        ActivityNavigator.startActivity(MainActivity::class.java)
        ActivityNavigator.finishToActivity(LoginActivity::class.java, true, false)
    }
}
