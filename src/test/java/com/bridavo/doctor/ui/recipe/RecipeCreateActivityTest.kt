/*
 * Writes prescriptions end to end, starting from the fast-prescription patient list. openRecipe
 * opens the form for 王建国, and add picks a dosage form from the 添加 popup and returns the intent it
 * starts. pickXi fills in a patent drug or material through the search and usage screens, feeType
 * picks a fee type, and complete fills the record and presses 完成. Each screen is built by hand
 * from the intent its predecessor started, so the steps must run in that order. The tests check
 * prices, stored orders and EMRs, and the herbal, AI-inquiry, insurance pre-audit and instalment
 * paths.
 */
package com.bridavo.doctor.ui.recipe

import android.app.Activity
import android.content.Intent
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.recipe.session.RecipeSession
import com.bridavo.doctor.ui.emr.EmrDetailActivity
import com.bridavo.doctor.ui.fastrecipe.FastRecipeActivity
import com.bridavo.doctor.ui.inquiry.InquirySheetDetailActivity
import com.bridavo.doctor.ui.inquiry.InquirySheetHistoryActivity
import com.bridavo.doctor.ui.morder.MorderDetailActivity
import com.bridavo.doctor.ui.recipe.material.MaterialAddActivity
import com.bridavo.doctor.ui.recipe.material.MaterialDrugUserActivity
import com.bridavo.doctor.ui.recipe.material.MaterialSearchActivity
import com.bridavo.doctor.ui.recipe.xi.AddDrugXiActivity
import com.bridavo.doctor.ui.recipe.zhong.AddDrugZYActivity
import com.bridavo.doctor.ui.recipe.zhong.DrugUserZYActivity
import com.jupin.yishibang.doctor.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import standin.LaunchMode
import standin.RecipeLogin
import standin.RecipeLogin.later
import standin.RecipeLogin.rows
import standin.RecipeLogin.waitFor

@RunWith(RobolectricTestRunner::class)
class RecipeCreateActivityTest {

    /** 开单: the home page opens the patient list; a tap on 王建国 opens the prescription for him. */
    private fun openRecipe(): ActivityController<RecipeCreateActivity> {
        val fast = Robolectric.buildActivity(FastRecipeActivity::class.java,
            Intent(org.robolectric.RuntimeEnvironment.getApplication(), FastRecipeActivity::class.java).putExtra("entrance", "fast_recipe")).setup().get()
        val list = fast.findViewById<RecyclerView>(R.id.rv_list)!!
        waitFor { rows(list).isNotEmpty() }
        rows(list).first { it.findViewById<TextView>(R.id.tv_patient_name)!!.text == "王建国" }.performClick()
        // The form is returned as a controller rather than an activity, so later steps can deliver
        // a new intent to it.
        val create = Robolectric.buildActivity(RecipeCreateActivity::class.java, shadowOf(fast).nextStartedActivity).setup()
        // The patient header showing 王建国 signals that the form has loaded.
        waitFor { create.get().findViewById<TextView>(R.id.tv_patient_info)!!.text.contains("王建国") }
        return create
    }

    /** 添加 → the dosage form in the popup; answers the screen it starts. */
    private fun add(create: Activity, form: String): Intent {
        rows(create.findViewById(R.id.rv_recipe)!!)
        later()
        create.findViewById<TextView>(R.id.tv_add)!!.performClick()
        waitFor { RecipeLogin.popup(create) != null }
        val types = RecipeLogin.popup(create)!!.findViewById<RecyclerView>(R.id.rv_add_type)!!
        rows(types).first { it.findViewById<TextView>(R.id.tv_type)?.text == form }.performClick()
        // nextStartedActivity consumes the intent, so every call to add must be followed by
        // building the next screen from the returned intent.
        return shadowOf(create).nextStartedActivity
    }

    /** The record: diagnosis, chief complaint and first visit; then 完成. */
    private fun complete(create: Activity) {
        create.findViewById<EditText>(R.id.et_diagnosis)!!.setText("气血两虚证")
        create.findViewById<EditText>(R.id.et_chief_complaint)!!.setText("乏力头晕两周")
        create.findViewById<RadioButton>(R.id.rb_first_visit)!!.isChecked = true
        later()
        create.findViewById<TextView>(R.id.tv_complete)!!.performClick()
    }

    /** A patent drug or a material on its list screen: the search, the item, its amount and usage (the first choices); then 完成. */
    private fun <T : Activity> pickXi(type: Class<T>, start: Intent, name: String, amount: String): T {
        val list = Robolectric.buildActivity(type, start).setup()
        // rowsOf re-reads the list on each call, because the rows change once the search and usage
        // screens return.
        val rowsOf = { rows(list.get().findViewById(R.id.rv_drugs_list)!!) }
        // The last row holds the search entry; the picked item then appears as the first row.
        rowsOf().last().findViewById<TextView>(R.id.tv_search)!!.performClick()
        val search = Robolectric.buildActivity(MaterialSearchActivity::class.java, shadowOf(list.get()).nextStartedActivity).setup().get()
        search.findViewById<EditText>(R.id.et_platform_search)!!.setText(name)
        val found = search.findViewById<RecyclerView>(R.id.rv_list)!!
        waitFor { rows(found).isNotEmpty() }
        rows(found).first().performClick()
        // Pausing and resuming brings the list screen back after the search screen, so the picked
        // item shows up in its rows.
        list.pause().resume()
        rowsOf().first().performClick()
        val usage = Robolectric.buildActivity(MaterialDrugUserActivity::class.java, shadowOf(list.get()).nextStartedActivity).setup().get()
        val usageRows = usage.findViewById<RecyclerView>(R.id.rv_use)!!
        waitFor { usageRows.adapter!!.itemCount >= 3 }
        usage.findViewById<EditText>(R.id.et_total_count)!!.setText(amount)
        // The first usage row is skipped; rows 2 and 3 each get their first choice.
        for (row in rows(usageRows).drop(1).take(2)) rows(row.findViewById(R.id.rv_usage)!!).first().performClick()
        usage.findViewById<TextView>(R.id.tv_confirm)!!.performClick()
        // A second pause and resume brings the list screen back from the usage screen before 完成 is
        // pressed.
        list.pause().resume()
        later()
        list.get().findViewById<TextView>(R.id.tv_complete)!!.performClick()
        return list.get()
    }

    /** The fee type picked in the record's fee-type popup (one that needs a department takes the default one). */
    private fun feeType(create: Activity, name: String) {
        later()
        create.findViewById<TextView>(R.id.tv_fee_type)!!.performClick()
        rows(RecipeLogin.popup(create)!!.findViewById(R.id.rv_content)!!).first { it.findViewById<TextView>(R.id.tv_item)?.text == name }.performClick()
    }

    @Test
    fun writeAHerbalPrescriptionAndSubmitIt() {
        val server = RecipeLogin.signIn()
        val create = openRecipe()
        val pick = Robolectric.buildActivity(AddDrugZYActivity::class.java, add(create.get(), "中药饮片")).setup().get()
        val picked = pick.findViewById<RecyclerView>(R.id.rv_drugs_list)!!
        // Herb i lands in row i of the picked list, so its dose goes into that row's et_input.
        for ((i, herb) in listOf("当归" to "10", "黄芪" to "20").withIndex()) {
            // the search field is the list's last row
            rows(picked).last().findViewById<EditText>(R.id.et_add_drug)!!.setText(herb.first)
            val found = pick.findViewById<RecyclerView>(R.id.rv_search_list)!!
            waitFor { rows(found).isNotEmpty() }
            rows(found).first().performClick()
            rows(picked)[i].findViewById<EditText>(R.id.et_input)!!.setText(herb.second)
        }
        later()
        pick.findViewById<TextView>(R.id.tv_next)!!.performClick()

        val usage = Robolectric.buildActivity(DrugUserZYActivity::class.java, shadowOf(pick).nextStartedActivity).setup().get()
        val usageRows = usage.findViewById<RecyclerView>(R.id.rv_use)!!
        // Waits for at least six rows before the dose count and the three choice rows below are
        // used.
        waitFor { usageRows.adapter!!.itemCount >= 6 }
        val doses = usage.findViewById<EditText>(R.id.et_quantity)!!
        doses.setText("1")
        usage.findViewById<TextView>(R.id.tv_confirm)!!.performClick()
        // One dose is below the allowed range of 2-999 and is refused; 7 is entered instead.
        assertEquals("开方剂数限制输入范围 2-999", RecipeLogin.latestToast())
        doses.setText("7")
        // 用药方法、给药频率、单次药量: the first choice of each
        for (row in rows(usageRows).drop(1).take(3)) {
            rows(row.findViewById(R.id.rv_usage)!!).first().performClick()
        }
        later()
        usage.findViewById<TextView>(R.id.tv_confirm)!!.performClick()
        // Confirming closes the usage screen, and the form then shows the recalculated total.
        waitFor { usage.isFinishing }

        // back on the prescription: the herbs and their price (7 doses × 7.00, 代煎 7 × 5.00, audit 2.00)
        waitFor { create.get().findViewById<TextView>(R.id.tv_amount)!!.text == "¥86.00" }
        assertEquals("¥86.00", create.get().findViewById<TextView>(R.id.tv_amount)!!.text.toString())
        complete(create.get())
        waitFor { shadowOf(create.get()).peekNextStartedActivity() != null }
        val confirm = shadowOf(create.get()).nextStartedActivity
        assertEquals(RecipeConfirmActivity::class.java.name, confirm.component?.className)

        // The newest morders row is the one just written; its id must match the moid passed to the
        // confirm screen.
        val order = server.table("morders").last()
        assertEquals(order["id"], confirm.getStringExtra("moid"))
        val item = (order["items"] as List<*>).single() as Map<*, *>
        // The herbal order holds a single item with the dosage form, the 7 doses and the 86.00
        // total, and its drugs keep the dose typed for each herb.
        assertEquals(listOf("herbal", "7", "86.00"), listOf(item["dosageForm"], item["number"].toString(), item["prescriptionPrice"]))
        assertEquals(listOf("当归" to "10", "黄芪" to "20"), (item["drugs"] as List<*>).map { (it as Map<*, *>)["productName"] to it["quantity"] })
        // The record's chief complaint is stored as principalAction in an emrs row.
        assertTrue(server.table("emrs").any { it["principalAction"] == "乏力头晕两周" })

        // the order as the doctor views it later: the herbs' doses and the record's diagnosis as written
        val page = Robolectric.buildActivity(MorderDetailActivity::class.java, Intent(create.get(), MorderDetailActivity::class.java)
            .putExtra("mid", order["id"].toString()).putExtra("parentNo", order["no"].toString())).setup().get()
        waitFor { rows(page.findViewById(R.id.rv_sub_order)!!).isNotEmpty() }
        rows(page.findViewById(R.id.rv_sub_order)!!).single().performClick()
        val recipe = Robolectric.buildActivity(RecipeDetailActivity::class.java, shadowOf(page).nextStartedActivity).setup().get()
        waitFor { recipe.findViewById<TextView>(R.id.tv_dosage_form)?.text?.isNotEmpty() == true }
        // The dosage-form line shows the form name followed by the count, 共7剂 for 7 doses.
        assertEquals("中药饮片  共7剂", recipe.findViewById<TextView>(R.id.tv_dosage_form)!!.text.toString())
        later()
        page.findViewById<TextView>(R.id.tv_emr)!!.performClick()
        val emr = Robolectric.buildActivity(EmrDetailActivity::class.java, shadowOf(page).nextStartedActivity).setup().get()
        waitFor { emr.findViewById<TextView>(R.id.tv_chief_complaint)!!.text.contains("乏力") }
        // The record's diagnosis is shown with the 临床诊断 prefix.
        assertEquals("临床诊断：气血两虚证", emr.findViewById<TextView>(R.id.tv_diagnosis)!!.text.toString())
    }

    /** 复诊 → AI问诊 → the patient's report → 引用 the herbal suggestion → 去开单: the open form invokes the AI programme. */
    @Test
    fun citeTheHerbalSuggestionIntoTheOpenForm() {
        RecipeLogin.signIn()
        val create = openRecipe()
        // The return-visit option is set before the AI inquiry button is pressed.
        create.get().findViewById<RadioButton>(R.id.rb_again_visit)!!.isChecked = true
        later()
        create.get().findViewById<TextView>(R.id.tv_ai_inquiry)!!.performClick()
        val history = Robolectric.buildActivity(InquirySheetHistoryActivity::class.java, shadowOf(create.get()).nextStartedActivity).setup().get()
        val sheets = history.findViewById<RecyclerView>(R.id.rv_list)!!
        waitFor { rows(sheets).isNotEmpty() }
        rows(sheets).first().performClick()
        val detail = Robolectric.buildActivity(InquirySheetDetailActivity::class.java, shadowOf(history).nextStartedActivity).setup().get()
        waitFor { detail.findViewById<TextView>(R.id.tv_record_detail)!!.text.isNotEmpty() }
        later()
        // Citing the herbal suggestion starts an intent aimed back at the form.
        detail.findViewById<TextView>(R.id.tv_cite_zycfjy)!!.performClick()
        waitFor { shadowOf(detail).peekNextStartedActivity() != null }

        // The returned controller must be this same form, so the cited intent goes to the open
        // form rather than to a new one.
        assertTrue(create === LaunchMode.deliver(create, shadowOf(detail).nextStartedActivity))
        waitFor { shadowOf(create.get()).peekNextStartedActivity() != null }
        // The form then starts the herbs screen itself, which lists the cited herbs.
        val herbs = Robolectric.buildActivity(AddDrugZYActivity::class.java, shadowOf(create.get()).nextStartedActivity).setup().get()
        val names = rows(herbs.findViewById(R.id.rv_drugs_list)!!).mapNotNull { it.findViewById<TextView>(R.id.tv_drug_name)?.text?.toString() }
        assertEquals(listOf("白术", "茯苓", "甘草"), names)
        // The cited suggestion also sets the session's dose count to 7.
        assertEquals(7, RecipeSession.getNumber())
    }

    @Test
    fun writePatentAndMaterialsPrescriptionsAndSubmitThem() {
        val server = RecipeLogin.signIn()
        val create = openRecipe()
        // Two units of 六味地黄丸 are picked from the patent list, and finishing closes that screen.
        val patent = pickXi(AddDrugXiActivity::class.java, add(create.get(), "中西成药"), "六味地黄丸", "2")
        waitFor { patent.isFinishing }
        // the materials screen refuses to finish with none picked
        val none = Robolectric.buildActivity(MaterialAddActivity::class.java, add(create.get(), "医用材料")).setup().get()
        // With no material picked, 完成 is refused with 请添加材料; a fresh materials screen is then
        // opened for the real pick.
        none.findViewById<TextView>(R.id.tv_complete)!!.performClick()
        assertEquals("请添加材料", RecipeLogin.latestToast())
        pickXi(MaterialAddActivity::class.java, add(create.get(), "医用材料"), "医用棉签", "3")
        // drugs 56.00 + 2.00 audit, materials 9.00 + 2.00 audit
        waitFor { create.get().findViewById<TextView>(R.id.tv_amount)!!.text == "¥69.00" }
        assertEquals("¥69.00", create.get().findViewById<TextView>(R.id.tv_amount)!!.text.toString())
        // the record needs its chief complaint
        create.get().findViewById<EditText>(R.id.et_chief_complaint)!!.setText("")
        create.get().findViewById<EditText>(R.id.et_diagnosis)!!.setText("急性上呼吸道感染")
        later()
        create.get().findViewById<TextView>(R.id.tv_complete)!!.performClick()
        waitFor { RecipeLogin.latestToast() == "请输入症状与时间" }
        complete(create.get())
        waitFor { shadowOf(create.get()).peekNextStartedActivity() != null }
        assertEquals(RecipeConfirmActivity::class.java.name, shadowOf(create.get()).nextStartedActivity.component?.className)
        val items = (server.table("morders").last()["items"] as List<*>).map { it as Map<*, *> }
        // Each dosage form becomes its own item, and each item's price includes its 2.00 audit.
        assertEquals(listOf("patent" to "58.00", "material" to "11.00"), items.map { it["dosageForm"] to it["prescriptionPrice"] })
        assertEquals(listOf("六味地黄丸" to "2", "医用棉签" to "3"), items.map { ((it["drugs"] as List<*>).single() as Map<*, *>).let { d -> d["productName"] to d["quantity"] } })
    }

    @Test
    fun submitThroughTheInsurancePreAudit() {
        val server = RecipeLogin.signIn()
        val create = openRecipe()
        // Choosing 医保统筹 fills in the default department, 中医科, before anything is added.
        feeType(create.get(), "医保统筹")
        waitFor { create.get().findViewById<TextView>(R.id.tv_dept)!!.text == "中医科" }
        pickXi(MaterialAddActivity::class.java, add(create.get(), "医用材料"), "医用棉签", "3")
        // Only the materials are added: 9.00 + 2.00 audit = 11.00.
        waitFor { create.get().findViewById<TextView>(R.id.tv_amount)!!.text == "¥11.00" }
        complete(create.get())
        waitFor { RecipeLogin.popup(create.get()) != null }
        // Under this fee type a popup appears after 完成, and its confirm starts the pre-audit.
        RecipeLogin.popup(create.get())!!.findViewById<TextView>(R.id.tv_confirm)!!.performClick()
        // 医用棉签 is outside insurance: the warnings, answered with a reason
        waitFor { shadowOf(create.get()).peekNextStartedActivity() != null }
        val warning = Robolectric.buildActivity(AuditViolationWarningActivity::class.java, shadowOf(create.get()).nextStartedActivity).setup().get()
        val violations = rows(warning.findViewById(R.id.rv_violation)!!)
        // The only violation names 医用棉签 as outside the insurance catalogue.
        assertEquals("违规明细：非医保目录药品：医用棉签", violations.single().findViewById<TextView>(R.id.tv_jrdId)!!.text.toString())
        warning.findViewById<EditText>(R.id.et_reason)!!.setText("患者自愿自费")
        warning.findViewById<TextView>(R.id.tv_submit)!!.performClick()
        waitFor { warning.isFinishing }
        // Submitting a reason finishes the warnings screen and starts the success screen.
        assertEquals(RecipeSuccessActivity::class.java.name, shadowOf(warning).nextStartedActivity.component?.className)
        val feedback = server.table("chsFeedbacks").last()
        val order = server.table("morders").last()
        // The reason is stored in a chsFeedbacks row whose mdtrtId matches the order's, and the
        // order keeps the fee type code yiBao.
        assertEquals(listOf("患者自愿自费", "yiBao", feedback["mdtrtId"]), listOf(feedback["reason"], order["feeTypeCode"], order["mdtrtId"]))
    }

    @Test
    fun submitAsInstalments() {
        val server = RecipeLogin.signIn()
        val create = openRecipe()
        feeType(create.get(), "分期代收")
        pickXi(MaterialAddActivity::class.java, add(create.get(), "医用材料"), "医用棉签", "3")
        waitFor { create.get().findViewById<TextView>(R.id.tv_amount)!!.text == "¥11.00" }
        complete(create.get())
        waitFor { shadowOf(create.get()).peekNextStartedActivity() != null }
        val instalments = Robolectric.buildActivity(RecipePayInstallmentsActivity::class.java, shadowOf(create.get()).nextStartedActivity).setup().get()
        assertEquals("¥11.00", instalments.findViewById<TextView>(R.id.tv_total_amount)!!.text.toString())
        val down = instalments.findViewById<EditText>(R.id.et_down_payment)!!
        // Confirming with no down payment is refused with 请输入首付金额.
        instalments.findViewById<TextView>(R.id.tv_confirm)!!.performClick()
        assertEquals("请输入首付金额", RecipeLogin.latestToast())
        // more than the total is cut back to it
        down.setText("20")
        // 20 is above the 11.00 total, so the field is rewritten to 11.00.
        assertEquals("11.00", down.text.toString())
        down.setText("5")
        // A down payment of 5 leaves 11.00 − 5 = 6.00 as the balance.
        assertEquals("6.00", instalments.findViewById<TextView>(R.id.tv_balance)!!.text.toString())
        later()
        instalments.findViewById<TextView>(R.id.tv_confirm)!!.performClick()
        waitFor { shadowOf(instalments).peekNextStartedActivity() != null }
        assertEquals(RecipeSuccessActivity::class.java.name, shadowOf(instalments).nextStartedActivity.component?.className)
        val order = server.table("morders").last()
        // The order stores fee type fenQiDaiShou, the first payment as typed (5) and the 11.00
        // total.
        assertEquals(listOf("fenQiDaiShou", "5", "11.00"), listOf(order["feeTypeCode"], order["firstPayment"], order["totalPrice"]))
    }
}
