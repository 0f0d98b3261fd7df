/*
 * Lets the user search drugs by keyword and add one to the list held by DrugDetailCache. The
 * screen is opened through start with a dosageForm extra, and that value decides whether each text
 * change calls searchPatent or searchMaterial on the view model. Results are shown only while they
 * still match the current search text. Tapping a result either opens a feedback popup, for
 * pharmacopoeiaId -1, or adds the item to the cached list, refusing duplicates by pharmacopoeiaId,
 * and then closes the screen.
 */
package com.bridavo.doctor.ui.huizhen

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.KeyboardUtils
import com.lxj.xpopup.XPopup
import com.bridavo.doctor.bean.recipe.DrugXiDetailBean
import com.bridavo.doctor.bean.recipe.ProductSearchBean
import com.bridavo.doctor.common.BaseVBActivity
import com.bridavo.doctor.databinding.ActivitySearchDrugsXiBinding as ActivityMaterialSearchBinding
import com.bridavo.doctor.ui.feedback.dialog.FeedBackBottomPopupView
import com.bridavo.doctor.ui.recipe.adapter.xi.SearchDrugsXiAdapter
import app.consult.suggestion.DrugDetailCache
import app.consult.suggestion.SuggestionViewModel
import app.util.ToastUtil
import java.io.Serializable

class SuggestXiSearchActivity : BaseVBActivity<ActivityMaterialSearchBinding>() {

    @get:JvmName("viewModelLazy") private val viewModel by viewModels<SuggestionViewModel>()
    @get:JvmName("adapterLazy") private val adapter by lazy {
        SearchDrugsXiAdapter()
    }
    private fun getAdapter() = adapter

    @get:JvmName("drugListLazy") private val drugList by lazy {
        // Read once, on first use, from DrugDetailCache; the click handler adds to this same list
        // reference rather than to a copy made here.
        DrugDetailCache.getDrugDetails()
    }

    private fun getDrugList() = drugList
    private fun getViewModel() = viewModel

    @get:JvmName("dosageFormLazy") private val dosageForm by lazy {
        // This is null when the screen is started without the extra, and search then falls back to
        // searchMaterial.
        intent.getStringExtra("dosageForm")
    }

    private fun getDosageForm() = dosageForm

    companion object {
        /**
         * Does nothing when activity is null, so callers may pass a possibly-detached activity.
         */
        fun start(activity: Activity?, dosageForm: String?) {
            if (activity != null) {
                val pairs = arrayOf<Pair<String, Any?>>("dosageForm" to dosageForm)
                val intent = Intent(activity, SuggestXiSearchActivity::class.java)
                // Put each extra by its runtime type; null values are skipped
                for (pair in pairs) {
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

    override fun initView(savedInstanceState: Bundle?) {
        viewBinding.run {
            ivBack.setOnClickListener { finish() }
            etPlatformSearch.run {
                addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int,
                    ) {
                    }

                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int,
                    ) {
                    }

                    override fun afterTextChanged(s: Editable?) {
                        val str = s.toString().trim()
                        // Because the text is trimmed, whitespace-only input counts as blank and
                        // clears the list instead of sending a query.
                        if (str.isBlank()) {
                            getAdapter().setNewData(null)
                            return
                        }
                        search(str)
                    }

                })
            }
            etPlatformSearch.requestFocus()
            rvList.run {
                layoutManager = LinearLayoutManager(context)
                adapter = this@SuggestXiSearchActivity.getAdapter()
            }
            getAdapter().setOnItemClickListener { adapter, view, position ->
                val item = getAdapter().getItem(position)
                item?.run {
                    // An item with pharmacopoeiaId -1 is never added to the list; tapping it opens
                    // the feedback popup instead.
                    if (pharmacopoeiaId == -1) {
                        showFeedbackPopup()
                    } else {
                        // 找到列表中相同 id 的项
                        val found = getDrugList().find {
                            it.pharmacopoeiaId == pharmacopoeiaId
                        }
                        // A drug whose pharmacopoeiaId is already in the cached list is rejected
                        // with a toast, and the screen stays open.
                        if (found != null) {
                            ToastUtil.showToast("不能重复添加同一款药")
                            return@setOnItemClickListener
                        }
                        // Each newly added drug starts with a quantity of "1".
                        item.quantity = "1"
                        getDrugList().add(item)
                        this@SuggestXiSearchActivity.finish()
                    }
                }
            }
        }
    }

    private fun search(keyword: String) {
        val result = if (getDosageForm() == "patent") {
            getViewModel().searchPatent(keyword)
        } else {
            getViewModel().searchMaterial(keyword)
        }
        // Every call attaches a new lifecycle-bound observer to the LiveData returned for this
        // keyword, so several searches can be in flight at once.
        result.also { r ->
            r.observe(this) { searchBean ->
                if (searchBean !is ProductSearchBean<*>) return@observe
                // Late replies for older keywords are dropped. For example, if the user types "ab"
                // and then "abc", a reply keyed "ab" is ignored while the box holds "abc".
                if (viewBinding.etPlatformSearch.text.toString().trim() == searchBean.keyword) {
                    // Entries that are not DrugXiDetailBean are filtered out, and a null drugs
                    // list passes null to the adapter.
                    val drugs = searchBean.drugs?.filterIsInstance<DrugXiDetailBean>()
                    getAdapter().setNewData(drugs)
                }
            }
        }
    }

    /**
     * 显示意见反馈
     * */
    private fun showFeedbackPopup() {
        // The search box holds focus and the soft keyboard, so the keyboard is hidden before the
        // bottom popup is shown.
        KeyboardUtils.hideSoftInput(this)
        XPopup.Builder(this)
            .isDestroyOnDismiss(true)
            .enableDrag(false)
            .isViewMode(true)
            .asCustom(FeedBackBottomPopupView(this))
            .show()
    }

}
