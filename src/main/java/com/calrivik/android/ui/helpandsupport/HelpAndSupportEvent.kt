/*
 * User actions raised on the help screen, each of which the view model turns into exactly one
 * effect.
 */
package com.calrivik.android.ui.helpandsupport

import com.calrivik.android.ui.base.Event

sealed class HelpAndSupportEvent : Event {
    data object Back : HelpAndSupportEvent()
    data object LiveSupportClicked : HelpAndSupportEvent()
    data object FaqClicked : HelpAndSupportEvent()
    data object CallCustomerServiceClicked : HelpAndSupportEvent()
}
