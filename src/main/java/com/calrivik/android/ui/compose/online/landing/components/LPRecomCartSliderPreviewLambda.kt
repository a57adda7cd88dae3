/*
 * Renders LPRecomCartSlider with 8 dp padding and an immutable list holding sampleDetailItem three
 * times, through a composable object that is called like a function.
 */
package com.calrivik.android.ui.compose.online.landing.components

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.toImmutableList

internal object LPRecomCartSliderPreviewLambda {
	@Composable
	operator fun invoke() {
		LPRecomCartSlider(
			modifier = Modifier.padding(8.dp),
			landingDetailItemList = List(3) { sampleDetailItem }.toImmutableList(),
		)
	}
}
