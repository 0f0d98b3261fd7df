package com.bridavo.doctor.common

import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import app.base.ui.BaseViewModel

/**
 * A BaseVBActivity that also names its view model type; the screen inflates its own binding.
 */
abstract class BaseVmActivity<VB : ViewBinding, VM : BaseViewModel> : BaseVBActivity<VB>() {

    abstract override fun inflateBinding(inflater: LayoutInflater): VB
}
