/*
 * Draws the categories heading as a single black line of 16 sp medium text, cut with an ellipsis
 * when too long, followed by an 8 dp gap.
 */
package com.calrivik.android.ui.compose.online.landing.components

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.calrivik.android.R
import com.calrivik.android.core.designsystem.component.A101Text

/**
 * Its invoke extends LazyItemScope, so it can only be called where such a receiver exists, as
 * inside a lazy list item block.
 */
internal object LPSubtitleCategoryBannerPreview {
	@Composable
	operator fun LazyItemScope.invoke() {
		// With maxLines 1 and Ellipsis, a longer string ends in an ellipsis instead of wrapping to
		// a second row.
		A101Text(
			text = stringResource(R.string.categories),
			color = colorResource(R.color.black),
			style = TextStyle(
				fontSize = 16.sp,
				fontFamily = FontFamily(Font(R.font.tt_fors_medium)),
				lineHeight = 21.sp,
			),
			maxLines = 1,
			overflow = TextOverflow.Ellipsis,
		)
		Spacer(Modifier.height(8.dp))
	}
}
