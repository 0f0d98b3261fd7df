package com.bridavo.doctor.widget

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager

/**
 * The grid used by the image, menu and drug lists; its users need nothing beyond GridLayoutManager.
 */
class CustomGridLayoutManager(context: Context, spanCount: Int) : GridLayoutManager(context, spanCount)
