/*
 * Holds one mutable, module-internal reference taken from
 * HelpAndSupportComposables.screenInstance.
 */
package com.calrivik.android.ui.compose.online.helpandsupport

object HelpAndSupportScreenSingletons {
    internal var lambda1 = HelpAndSupportComposables.screenInstance
}
