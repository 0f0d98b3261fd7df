/*
 * Shows a bottom sheet with a doctor's name, title and photo above three rating bars. Callers fill
 * it through setDoctorInfo and setCommentInfo, and setEditable decides whether the bars take
 * touches and whether the commit button shows.
 */
package com.bridavo.doctor.widget

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.util.GlideOptions
import com.bridavo.doctor.bean.msg.CommentMsgInfo
import com.bridavo.doctor.databinding.DialogDiagnosisCommentBinding
import com.bumptech.glide.Glide

/**
 * A patient's comment on an inquiry, shown at the bottom: the doctor, and the stars given. Not editable: the stars
 * are only shown and there is no commit button.
 */
class CommentBottomDialog(context: Context) : Dialog(context) {

    private val binding = DialogDiagnosisCommentBinding.inflate(LayoutInflater.from(context))

    init {
        setContentView(binding.root)
        // The window is placed and sized after setContentView, so it docks at the bottom and spans
        // the full width.
        window?.setGravity(Gravity.BOTTOM)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        binding.ivClose.setOnClickListener { dismiss() }
    }

    fun setDoctorInfo(name: String?, titleName: String?, photo: String?) {
        binding.tvName.text = name
        binding.tvDoctorLevel.text = titleName
        Glide.with(context).load(photo).apply(GlideOptions.defaultOptions()).into(binding.rivHeadImg)
    }

    fun setEditable(editable: Boolean) {
        // An indicator bar only displays its value, so editable false locks all three bars.
        listOf(binding.rating1, binding.rating2, binding.rating3).forEach { it.setIsIndicator(!editable) }
        binding.btnCommit.visibility = if (editable) View.VISIBLE else View.GONE
    }

    fun setCommentInfo(info: CommentMsgInfo?) {
        // With no info, or no maxProgress, every bar shows 0; otherwise each of the three bars
        // gets the same value.
        val stars = info?.maxProgress ?: 0
        listOf(binding.rating1, binding.rating2, binding.rating3).forEach { it.progress = stars }
    }
}
