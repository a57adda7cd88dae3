/*
 * One-off navigation effects that the help screen's view model emits, one for each destination a
 * user can reach.
 */
package com.calrivik.android.ui.helpandsupport

import com.calrivik.android.ui.base.Effect

sealed class HelpAndSupportEffect : Effect {
    data object GoToBack : HelpAndSupportEffect()
    /**
     * Carries the address to open and a flag that this view model sets to false.
     */
    data class GoToLiveSupport(val url: String, val isEcom: Boolean) : HelpAndSupportEffect()
    data object GoToFaq : HelpAndSupportEffect()
    data object GoToCallCustomerService : HelpAndSupportEffect()
}
