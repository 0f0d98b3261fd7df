package com.bridavo.doctor.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * One column (year, month, day, hour or minute) of the date picker dialog. No screen fills it yet,
 * so it is an empty view of the dialog's layout.
 */
class PickerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs)
