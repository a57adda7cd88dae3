/*
 * Provides the lazy-list item for the district field. The item shows the selected district with
 * its localized label and 16dp side padding, then a 16dp spacer. A tap sends OnDistrictClicked
 * through the handler.
 */
package com.calrivik.android.ui.compose.online.kurban.storeinformation

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.calrivik.android.R
import com.calrivik.android.ui.compose.extensions.clickableWithoutRipple

/**
 * The click lambda is remembered with onDistrictClick as its key. It is created again only when
 * that handler changes, not on every recomposition.
 */
internal fun DistrictFieldItem(
    viewState: KurbanStoreInformationScreenViewState,
    onDistrictClick: (KurbanStoreInformationScreenEvent) -> Unit
): @Composable LazyItemScope.() -> Unit = {
    KurbanClickableField(
        value = viewState.selectedDistrict,
        label = stringResource(R.string.district),
        modifier = Modifier.padding(horizontal = 16.dp)
            .clickableWithoutRipple(remember(onDistrictClick) { DistrictClickAction(onDistrictClick) })
    )
    Spacer(modifier = Modifier.height(16.dp))
}
