/*
 * Renders the delivery block of the checkout list as a white, padded box whose content depends on
 * the order kind. Kurban orders with the SALES delivery type show a store selection card. Kurban
 * orders with DONATION show the donating institution. Every other case shows the delivery address
 * with its icon. Clicks become OnlineCheckoutEvent values through small action objects that
 * forward to onEvent.
 */
package com.calrivik.android.ui.compose.online.checkout

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.calrivik.android.R
import com.calrivik.android.ui.compose.extensions.clickableWithoutRipple
import com.calrivik.android.ui.compose.online.checkout.components.CheckoutAddressInfo
import com.calrivik.android.ui.compose.online.checkout.components.KurbanStoreDeliveryCard
import com.calrivik.android.ui.compose.online.checkout.components.KurbanTypeInfoArea

internal class DeliverySectionItem(
    private val state: OnlineCheckoutViewState,
    private val onEvent: (OnlineCheckoutEvent) -> Unit
) {
    @Composable
    operator fun LazyItemScope.invoke() {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(colorResource(id = R.color.white))
                .padding(16.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // isKurban is nullable, so null counts as false and falls through to the address
            // branch.
            if (state.isKurban == true && state.deliveryType == KurbanDeliveryType.SALES) {
                val userEnters = stringResource(R.string.store_title)
                KurbanStoreDeliveryCard(
                    title = userEnters,
                    content = state.selectedStoreName.ifEmpty {
                        stringResource(
                            R.string.please_select
                        )
                    },
                    isSelected = state.selectedStoreId.isEmpty(),
                    onClick = KurbanStoreInformationClickAction(onEvent),
                )
            } else if (state.isKurban == true && state.deliveryType == KurbanDeliveryType.DONATION) {
                val title = stringResource(R.string.institution_to_donate_to)
                KurbanTypeInfoArea(
                    title = title,
                    content = state.kurbanDonationInfo?.donationOrganizationName,
                )
            } else {
                // With no delivery address, the title falls back to the home address hint and the
                // content passed is null.
                val addressTitle = state.deliveryAddress?.title ?: stringResource(R.string.home_address_hint)
                CheckoutAddressInfo(
                    icon = painterResource(id = state.deliveryAddressIconRes),
                    modifier = Modifier
                        .clip(CircleShape)
                        .clickableWithoutRipple {
                            // A new action object is built on each click and invoked immediately.
                            DeliveryAddressClickAction(onEvent)()
                        },
                    title = addressTitle,
                    content = state.deliveryAddress?.formattedAddress,
                    chevronVisible = !state.basketItemRequiresTcId
                )
            }
            Spacer(Modifier.padding(vertical = 8.dp))
        }
    }
}
