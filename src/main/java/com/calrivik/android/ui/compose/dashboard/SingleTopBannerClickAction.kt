package com.calrivik.android.ui.compose.dashboard

import com.calrivik.android.domain.usecase.superapp.DashboardItem

/**
 * Tek üst banner'a tıklandığında, banner'ın deeplink adresine göre ilgili DashboardEvent'i gönderir.
 */
class SingleTopBannerClickAction(
    banner: DashboardItem.SingleTopBanner, // Ilgili banner
    private val onClick: (event: DashboardEvent) -> Unit // Ilgili onClick eylemi
) : () -> Unit {
    private val banner: DashboardItem = banner

    override fun invoke() {
        // This cast always succeeds, because the constructor only accepts a SingleTopBanner.
        val item = banner as DashboardItem.SingleTopBanner
        // This exact match is checked first, so this banner never goes through deeplink
        // navigation.
        if (item.singleTopBanner.deeplinkUrl == "hediyeceki") {
            onClick(DashboardEvent.CheckGiftCardClick) // Hediye çeki banner'ı ise CheckGiftCardClick event'ini gönder
        } else {
            val deeplinkUrl = item.singleTopBanner.deeplinkUrl.orEmpty() // Değilse deeplinkUrl'yi al

            // A null or empty URL sends no event.
            if (deeplinkUrl.isNotEmpty()) { // Eğer deeplinkUrl boş değilse
                onClick(DashboardEvent.NavigateToDeepLink(deeplinkUrl)) // NavigateToDeepLink event'ini gönder
            }
        }
    }
}
