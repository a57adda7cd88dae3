/*
 * Draws a full-width rounded panel with a light fill and a thin border, and lays out every warning
 * of the list inside it as one run of 12sp text. Each warning is appended in list order with its
 * own color and font weight, with no separators, so several warnings read as one paragraph.
 */
package com.calrivik.android.core.designsystem.component

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.calrivik.android.R
import com.calrivik.android.common.extensions.toColor
import com.calrivik.android.data.remote.model.output.superapp.Warning

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

@Composable
fun InfoBalloon(
	modifier: Modifier = Modifier,
	list: ImmutableList<Warning> = persistentListOf()
) {

	// Background, then border, then padding: the fill and the 1dp stroke share the same 16dp
	// corner shape, and the padding applied last keeps the text inside the border. An empty list
	// still draws the padded panel.
	Box(
		modifier = modifier
			.fillMaxWidth()
			.background(
				color = colorResource(id = R.color.ultra_light_blue),
				shape = RoundedCornerShape(16.dp)
			)
			.border(
				width = 1.dp,
				color = colorResource(id = R.color.price_blue),
				shape = RoundedCornerShape(16.dp)
			)
			.padding(horizontal = 12.dp, vertical = 16.dp),
		contentAlignment = Alignment.TopStart
	) {

		A101Text(
			text = buildAnnotatedString {
				// A warning whose formats contain "bold" gets the medium font, while null or other
				// formats fall back to regular. A null color is passed on as an empty string.
				list.forEach { t ->
					withStyle(
						style = SpanStyle(
							color = (t.color ?: "").toColor,
							fontFamily = FontFamily(
								if (t.formats?.any { it == "bold" } == true)
									Font(R.font.tt_fors_medium)
								else
									Font(R.font.tt_fors_regular)
							)
						)
					) {
						append(t.text)
					}
				}
			},
			modifier = Modifier.wrapContentWidth(),
			style = TextStyle(fontSize = 12.sp)
		)
	}

}
