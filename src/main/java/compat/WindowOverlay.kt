package compat

import android.view.Window
import android.view.WindowManager

/** Dims what lies behind a dialog window. */
fun Window.enableOverlay() {
    addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
    setDimAmount(0.4f)
}
