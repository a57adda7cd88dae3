/*
 * Provides the lazy-list item for the city field. The item shows the selected city under a
 * localized label, and tapping it sends OnCityClicked through the given handler. A 16dp spacer
 * follows it.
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
 * The click action is remembered with onCityClick as its key. The same instance is reused across
 * recompositions and is rebuilt only when the handler changes. The field shows
 * viewState.selectedCity as it stands.
 */
internal fun CityFieldItem(
    viewState: KurbanStoreInformationScreenViewState,
    onCityClick: (KurbanStoreInformationScreenEvent) -> Unit
): @Composable LazyItemScope.() -> Unit = {
    KurbanClickableField(
        value = viewState.selectedCity,
        label = stringResource(R.string.city),
        modifier = Modifier.padding(horizontal = 16.dp)
            .clickableWithoutRipple(remember(onCityClick) { CityClickAction(onCityClick) })
    )
    Spacer(modifier = Modifier.height(16.dp))
}
