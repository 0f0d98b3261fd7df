package com.bridavo.doctor.common

import android.content.Context

/** The app's loading popup, shown through XPopup.Builder(..).asCustom(..). */
class LoadingPopupView(context: Context) : com.lxj.xpopup.impl.LoadingPopupView(context)
