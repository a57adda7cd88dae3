package com.calrivik.android.ui.compose.a101hadi

/** Changes of the loyalty host screen's state that the area asks for. */
object ViewStateUpdater {
    /**
     * The area hides ([isShow] true) or shows the host's bottom tab. This host screen has no bottom tab (only its top
     * bar), and its keyboard placeholder is another state, so the state stays as it is.
     */
    fun updateTabDismiss(state: A101HadiViewState, isShow: Boolean): A101HadiViewState = state
}
