package com.calrivik.android.ui.base

import android.os.Bundle

/**
 * Result listener of the info page ("INFO_PAGE"): calls the callback of the button its "BUTTON"
 * value names; any other value is ignored.
 */
class FragmentButtonResultListener(
    private val positiveCallback: (() -> Unit)?,
    private val negativeCallback: (() -> Unit)?,
    private val dismissCallback: (() -> Unit)? = null,
) : (String, Bundle) -> Unit {
    override fun invoke(requestKey: String, bundle: Bundle) {
        when (bundle.getString("BUTTON")) {
            "BUTTON_POSITIVE" -> positiveCallback?.invoke()
            "BUTTON_NEGATIVE" -> negativeCallback?.invoke()
            "BUTTON_DISMISS" -> dismissCallback?.invoke()
        }
    }
}
