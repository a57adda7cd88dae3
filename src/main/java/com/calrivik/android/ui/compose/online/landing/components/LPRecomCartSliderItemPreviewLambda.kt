/*
 * Renders one LPRecomCartSliderItem with sampleProduct and 8 dp padding, through a composable
 * object that is called like a function.
 */
package com.calrivik.android.ui.compose.online.landing.components

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object LPRecomCartSliderItemPreviewLambda {
	@Composable
	operator fun invoke() {
		LPRecomCartSliderItem(
			modifier = Modifier.padding(8.dp),
			product = sampleProduct,
		)
	}
}
