/*
 * Callback through which the Hadi info banner reports a tap to its host.
 */
package com.cyrizo.a101.app.ui.common.components.common

interface HadiInfoComponentListener {
    fun onHadiInfoClicked()
}
