/*
 * Lets the user search drugs by keyword, add search hits to a two-column list of chosen drugs, and
 * submit that list as a suggestion for an order. Typing in etAddDrug sets searchKeyword and calls
 * requestSearch, whose reply fills a horizontal search list. Tapping a hit passes it to
 * suggestAdapter.addDrug and clears the search. The adapter's data-changed callback enables both
 * confirm controls, which validate the list, open a preview popup and then submit. Starter.start
 * passes dosageForm, orderNo and askDoctorId as extras, which the lazy fields read.
 */
package com.bridavo.doctor.ui.huizhen

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.consult.recipe.data.ZyDrugDefaults
import app.consult.suggestion.SuggestionViewModel
import app.util.setInputText
import app.base.ui.setSingleClickListener
import app.util.ToastUtil
import app.doctor.core.util.decoration.SpaceItemDecoration
import com.blankj.utilcode.util.KeyboardUtils
import com.jupin.yishibang.doctor.R
import com.lxj.xpopup.XPopup
import com.bridavo.doctor.base.BaseResponse
import com.bridavo.doctor.bean.recipe.DrugZYBean
import com.bridavo.doctor.bean.recipe.ProductSearchBean
import com.bridavo.doctor.bean.recipe.zy.ProductZYDrugItem
import com.bridavo.doctor.common.BaseVBActivity
import com.bridavo.doctor.databinding.ActivitySuggestZyDrugAddBinding
import com.bridavo.doctor.ui.huizhen.dialog.SuggestPreviewPopup
import com.bridavo.doctor.ui.recipe.adapter.common.CommonAddDrugsSearchAdapter
import com.bridavo.doctor.ui.recipe.adapter.common.SuggestZYAddDrugsAdapter
import com.bridavo.doctor.widget.CustomGridLayoutManager
import app.util.ActivityNavigator
import app.res.ColorResUtils
import java.io.Serializable

class SuggestZyDrugAddActivity : BaseVBActivity<ActivitySuggestZyDrugAddBinding>() {

    private val viewModel: SuggestionViewModel by viewModels()
    private val suggestAdapter by lazy { SuggestZYAddDrugsAdapter() }
    private val searchAdapter by lazy { CommonAddDrugsSearchAdapter() }
    private val defaultDrugs by lazy { ZyDrugDefaults.getDefaultList() }
    private val layoutManager by lazy {
        // Two-column grid for the chosen drugs; the layout-change listener also reads the last
        // fully visible position from it.
        CustomGridLayoutManager(this, 2)
    }

    private val rightTextView by lazy { viewBinding.titleBarView.rightTextView }
    /**
     * Read once from the extras that Starter.start puts; if an extra is absent, the field is null.
     */
    private val dosageForm by lazy { intent.getStringExtra("dosageForm") }
    private val orderNo by lazy { intent.getStringExtra("orderNo") }
    private val askDoctorId by lazy { intent.getStringExtra("askDoctorId") }

    /**
     * Latest trimmed input text; requestSearch compares each reply's keyword against it to drop
     * stale results.
     */
    private var searchKeyword = ""

    // 是否点击在搜索列表范围内
    private fun isTouchInSearchList(ev: MotionEvent): Boolean {
        // Compares the list's on-screen bounds with rawX/rawY, which are also screen coordinates;
        // the strict comparisons treat a touch exactly on an edge as outside.
        val rv = viewBinding.rvSearchList
        val location = intArrayOf(0, 0)
        rv.getLocationOnScreen(location)
        val left = location[0]
        val top = location[1]
        val bottom = top + rv.height
        val right = left + rv.width
        return ev.rawX > left && ev.rawX < right && ev.rawY > top && ev.rawY < bottom
    }

    /**
     * Same bounds test as isTouchInSearchList, applied to the drug input field whether or not it
     * has focus.
     */
    private fun isTouchInDrugInput(ev: MotionEvent): Boolean {
        val et = viewBinding.etAddDrug
        val location = intArrayOf(0, 0)
        et.getLocationOnScreen(location)
        val x = location[0]
        val y = location[1]
        val bottom = y + et.height
        val right = x + et.width
        return ev.rawX > x && ev.rawX < right && ev.rawY > y && ev.rawY < bottom
    }

    /**
     * Returns false for any focused view that is not an EditText, so such a view always falls
     * through to the other checks.
     */
    private fun isTouchInEditText(view: View, ev: MotionEvent): Boolean {
        return if (view is EditText) {
            val location = intArrayOf(0, 0)
            view.getLocationOnScreen(location)
            val x = location[0]
            val y = location[1]
            val bottom = y + view.getHeight()
            val right = x + view.getWidth()
            ev.rawX > x && ev.rawX < right && ev.rawY > y && ev.rawY < bottom
        } else false
    }

    /**
     * Only ACTION_DOWN is handled, and only while some view has focus. A touch inside the focused
     * EditText, the drug input or the search list keeps the keyboard open, so the user can pick a
     * search hit while typing. Any other touch clears focus and hides the keyboard. The event is
     * always passed on to super.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val view = currentFocus
            if (view != null) {
                if (isTouchInEditText(view, ev)) return super.dispatchTouchEvent(ev)

                if (isTouchInDrugInput(ev)) return super.dispatchTouchEvent(ev)
                if (isTouchInSearchList(ev)) return super.dispatchTouchEvent(ev)

                view.clearFocus()
                // 隐藏软键盘
                KeyboardUtils.hideSoftInput(this)
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    private fun requestSearch() {
        // The keyword is captured so the reply can be checked against the current searchKeyword.
        // Example: the user types "dan" and then "dang"; a late reply for "dan" is dropped.
        val keyword = searchKeyword
        // Any dosageForm other than "herbal", null included, uses the grain search.
        if (dosageForm == "herbal") {
            viewModel.searchHerbal(keyword)
        } else {
            viewModel.searchGrain(keyword)
        }.observe(this) { res ->
            // A reply for a keyword that is no longer current is ignored.
            if (keyword != searchKeyword) return@observe
            (res as? ProductSearchBean<*>)?.let { r ->
                searchAdapter.setNewData(
                    r.drugs?.mapNotNull { it as? ProductZYDrugItem }
                        ?.map { b ->
                            DrugZYBean().apply {
                                // Entries that are not ProductZYDrugItem are dropped, and a null
                                // pharmacopoeiaId becomes 0L; if drugs is null, the search list is
                                // set to null.
                                pharmacopoeiaId = b.pharmacopoeiaId?.toLong() ?: 0L
                                commonName = b.productName
                                unit = b.unit
                            }
                        }
                )
            }
        }

    }

    /**
     * The popup shows drugsCopy, and its confirm callback builds the submit request from drugsCopy
     * again.
     */
    private fun showPreviewPopup() {
        XPopup.Builder(this)
            .asCustom(
                SuggestPreviewPopup(
                    this,
                    suggestAdapter.drugsCopy,
                    true
                ) {
                    showLoading()
                    viewModel.suggestSubmit(HashMap<String, Any?>().apply {
                        put("askOrderNo", orderNo)
                        put("type", dosageForm)
                        put("askDoctorId", askDoctorId)
                        put("drugs", (suggestAdapter.drugsCopy.map { b ->
                            HashMap<String, Any?>().apply {
                                put("pharmacopoeiaId", b.pharmacopoeiaId)
                                put("productName", b.commonName)
                                put("quantity", b.quantity)
                                put("unit", b.unit)
                            }
                        }))
                    }).observe(this) { res ->
                        hideLoading()
                        // Only a BaseResponse result leaves the screen; any other result just
                        // hides the loading indicator.
                        if (res is BaseResponse<*>) {
                            // A successful submit also closes HuiZhenVideoActivity if it is open,
                            // so it leaves both screens.
                            if (ActivityNavigator.isActivityOpen(HuiZhenVideoActivity::class.java)) {
                                ActivityNavigator.finishActivity(HuiZhenVideoActivity::class.java)
                            }
                            onBackPressed()
                        }
                    }

                }
            ).show()
    }

    /**
     * The empty-list check runs before the zero-quantity check, so an empty list shows only the
     * first toast.
     */
    private fun validateAndPreview() {
        if (suggestAdapter.drugsCopy.isEmpty()) {
            ToastUtil.showToast("请添加药品")
            return
        }
        if (suggestAdapter.hasEmptyQuantity()) {
            ToastUtil.showToast("药品数量不能设置为0")
            return
        }
        showPreviewPopup()
    }

    override fun initView(savedInstanceState: Bundle?) {
        KeyboardUtils.fixAndroidBug5497(this)
        with(viewBinding) {
            titleBarView.setOnLeftBtnClickListener { onBackPressed() }
            rightTextView.apply {
                visibility = View.VISIBLE
                text = "添加完成"
                // Starts disabled and grey; the data-changed callback below enables it once the
                // list has a drug.
                isEnabled = false
                setTextColor(ColorResUtils.getColor(R.color.color999999))
            }

            // 药品列表
            rvDrugsList.layoutManager = layoutManager
            val itemDecoration = SpaceItemDecoration(10f)

            rvDrugsList.addItemDecoration(itemDecoration)

            suggestAdapter.bindToRecyclerView(rvDrugsList)


            // 设置搜索列表适配器
            rvSearchList.apply {
                // The search hits show as one horizontal row.
                layoutManager = LinearLayoutManager(
                    context, LinearLayoutManager.HORIZONTAL, false
                )
                adapter = searchAdapter
            }

            // 设置输入框文本变更监听
            etAddDrug.apply {
                addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                    }

                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {
                    }

                    override fun afterTextChanged(s: Editable?) {
                        // The text is trimmed, so input made only of spaces counts as blank and
                        // clears the search list instead of sending a query.
                        searchKeyword = s.toString().trim()
                        if (searchKeyword.isNotBlank()) {
                            requestSearch()
                        } else {
                            searchAdapter.setNewData(null)
                        }
                    }
                })
            }

            // 设置药品列表数据变化回调
            suggestAdapter.setDataChangedCallback {
                // Both the title text and tvConfirm follow whether the list is empty.
                val isEmpty = suggestAdapter.drugsCopy.isEmpty()
                rightTextView.apply {
                    isEnabled = !isEmpty
                    setTextColor(
                        if (isEmpty) ColorResUtils.getColor(R.color.color999999) else ColorResUtils.getColor(
                            R.color.mainColor
                        )
                    )
                }
                tvConfirm.isEnabled = !isEmpty
            }

            // 处理药品列表子项点击事件
            suggestAdapter.setOnItemChildClickListener { _, view, pos ->
                val item: DrugZYBean = suggestAdapter.getItem(pos)
                when (view.id) {
                    R.id.iv_delete -> {
                        // Only the iv_delete child triggers removal; clicks on other children are
                        // ignored.
                        suggestAdapter.removeDrugAt(item, pos)
                    }
                }
            }

            // 搜索结果点击处理
            searchAdapter.setOnItemClickListener { _, _, position ->
                val drug: DrugZYBean = searchAdapter.data[position]
                // 使用 Adapter 的方法处理添加药品
                if (suggestAdapter.addDrug(drug)) {
                    // 搜索列表移除所有数据
                    val size = searchAdapter.data.size
                    // The search list is cleared only when addDrug returns true. The old size is
                    // used for the removal notice. Clearing the input afterwards fires
                    // afterTextChanged with blank text, which sets the search data to null again.
                    searchAdapter.data.clear()
                    searchAdapter.notifyItemRangeRemoved(0, size)
                    etAddDrug.setInputText("")
                }
            }

            // 添加布局变化监听器，用于处理键盘状态变化时的滚动
            rvDrugsList.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
                // 检查键盘是否正在显示
                val isKeyboardVisible = KeyboardUtils.isSoftInputVisible(this@SuggestZyDrugAddActivity)

                // Scrolls to the bottom only while the keyboard is visible, pendingFocusId is not
                // -2L, and the last item is not fully visible.
                if (isKeyboardVisible && suggestAdapter.pendingFocusId != -2L) {
                    val lastPosition = layoutManager.findLastCompletelyVisibleItemPosition()
                    if (lastPosition != suggestAdapter.data.size - 1) {
                        suggestAdapter.scrollToBottomDelayed()
                    }
                }
            }
        }
    }

    override fun initListener() {
        super.initListener()
        // tvConfirm and the title's right text share one handler, so both run the same validation.
        arrayOf<View>(viewBinding.tvConfirm, rightTextView).setSingleClickListener {
            validateAndPreview()
        }
    }

    companion object Starter {
        fun start(
            activity: Activity?, dosageForm: String?, orderNo: String?,
            askDoctorId: String?
        ) {
            if (activity != null) {
                val pairs = arrayOf<Pair<String, Any?>>(
                    "dosageForm" to dosageForm,
                    "orderNo" to orderNo,
                    "askDoctorId" to askDoctorId
                )
                val intent = Intent(activity, SuggestZyDrugAddActivity::class.java)
                for (pair in pairs) {
                    // Values of any other type, null included, are skipped, so a null argument
                    // puts no extra and the activity's lazy field then reads null.
                    when (val value = pair.second) {
                        is Int -> intent.putExtra(pair.first, value)
                        is Long -> intent.putExtra(pair.first, value)
                        is Boolean -> intent.putExtra(pair.first, value)
                        is String -> intent.putExtra(pair.first, value)
                        is Bundle -> intent.putExtra(pair.first, value)
                        is Parcelable -> intent.putExtra(pair.first, value)
                        is Array<*> -> intent.putExtra(pair.first, value as Serializable)
                    }
                }
                activity.startActivity(intent)
            }
        }
    }
}
