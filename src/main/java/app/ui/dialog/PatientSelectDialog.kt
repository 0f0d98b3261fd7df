/*
 * A bottom sheet listing the patients it was built with. onCreateView fills and wires the list, a
 * tap posts the choice and closes the host activity, and onStart sizes the window.
 */
package app.ui.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.util.EventPoster
import com.bridavo.doctor.bean.event.patient.PatientSelectEvent
import com.bridavo.doctor.bean.patient.PatientInfoBean
import com.bridavo.doctor.databinding.DialogBottomListBinding
import com.bridavo.doctor.ui.fastrecipe.adapter.PatientListAdapter

/**
 * 已存在的患者：the doctor's patients that match the one being added. Picking one posts a
 * PatientSelectEvent for it and closes the add screen; cancel returns to the form.
 */
class PatientSelectDialog(private val patients: List<PatientInfoBean?> = emptyList()) : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogBottomListBinding.inflate(inflater, container, false)
        val adapter = PatientListAdapter()
        binding.rvList.layoutManager = LinearLayoutManager(context)
        binding.rvList.adapter = adapter
        // Null entries are dropped first, so the positions the click listener receives index this
        // filtered list.
        adapter.setNewData(patients.filterNotNull().toMutableList())
        adapter.setOnItemClickListener { _, _, position ->
            EventPoster.post(PatientSelectEvent(adapter.getItem(position)))
            dismiss()
            // After the dialog is dismissed, its host activity is finished too; with no attached
            // activity, nothing more happens.
            activity?.finish()
        }
        binding.tvCancel.text = "取消"
        binding.tvCancel.setOnClickListener { dismiss() }
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Bottom gravity with match-parent width and wrap-content height makes a full-width sheet
        // only as tall as its rows.
        dialog?.window?.run {
            setGravity(Gravity.BOTTOM)
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        }
    }

    fun showDialog(fm: FragmentManager) = show(fm, "PatientSelectDialog")
}
