/*
 * Renders the insurance row of the lazy checkout list from the view state as an extension invoked
 * on a LazyItemScope. When the area is enabled, a full-width white box padded on the start, top
 * and end sides holds one of two cards. Which card appears depends on whether identity info for
 * insurance exists. Each card's click is an action object that forwards to onEvent.
 */
package com.calrivik.android.ui.compose.online.checkout

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.calrivik.android.R
import com.calrivik.android.common.extensions.isNull
import com.calrivik.android.ui.compose.online.checkout.components.InsuranceEditInformation
import com.calrivik.android.ui.compose.online.checkout.components.InsuranceInCompletedInformation

class InsuranceAreaItemContent(
    private val state: OnlineCheckoutViewState,
    private val onEvent: (OnlineCheckoutEvent) -> Unit
) {
    @Composable
    operator fun LazyItemScope.invoke() {
        // When showInsuranceInformationArea is false nothing is emitted, so the item takes no
        // space.
        if (state.showInsuranceInformationArea) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(colorResource(R.color.white))
                    .padding(
                        start = 16.dp,
                        top = 16.dp,
                        end = 16.dp
                    ),
                contentAlignment = Alignment.TopStart
            ) {
                // With no identity info the incomplete-information card uses
                // NavigateToInsuranceAction; once it is present, the edit card uses
                // NavigateToInsuranceClick.
                if (state.identityInfoForInsurance.isNull()) {
                    InsuranceInCompletedInformation(
                        modifier = Modifier,
                        onClick = remember(onEvent) {
                            NavigateToInsuranceAction(
                                onEvent = onEvent
                            )
                        }
                    )
                } else {
                    InsuranceEditInformation(
                        modifier = Modifier,
                        onClick = remember(onEvent) {
                            NavigateToInsuranceClick(
                                onEvent = onEvent
                            )
                        }
                    )
                }
            }
        }
    }
}
