/*
 * Event callback that ignores every event, used where no view model is wired up.
 */
package com.calrivik.android.ui.compose.online.helpandsupport

object NoOpEventListener : (HelpAndSupportScreenEvent) -> Unit {
    override fun invoke(event: HelpAndSupportScreenEvent) {}
}
