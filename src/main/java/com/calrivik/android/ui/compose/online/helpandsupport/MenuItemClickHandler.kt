/*
 * Maps a tapped menu item's type to the matching click event and sends it.
 */
package com.calrivik.android.ui.compose.online.helpandsupport

internal class MenuItemClickHandler(
    private val item: HelpAndSupportMenuItemViewData,
    private val onEvent: (HelpAndSupportScreenEvent) -> Unit,
) : () -> Unit {
    /**
     * This when covers every MenuItemType, so adding an enum value stops the build until it is
     * mapped.
     */
    override fun invoke() = when (item.type) {
        MenuItemType.LIVE_SUPPORT -> onEvent(HelpAndSupportScreenEvent.OnLiveSupportClicked)
        MenuItemType.FAQ -> onEvent(HelpAndSupportScreenEvent.OnFaqClicked)
        MenuItemType.TRANSACTION_GUIDE -> onEvent(HelpAndSupportScreenEvent.OnTransactionGuideClicked)
    }
}
