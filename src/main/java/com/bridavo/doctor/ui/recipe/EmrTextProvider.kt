/*
 * Supplies the chief complaint text from the activity's EMR fragment, fetched anew at each
 * invocation.
 */
package com.bridavo.doctor.ui.recipe

/**
 * 电子病历文本提供者
 */
class EmrTextProvider(private val activity: RecipeCreateActivity) : () -> String {
    override fun invoke(): String {
        return RecipeCreateActivity.getEmrFragmentOf(activity).getChiefComplaint()
    }
}
