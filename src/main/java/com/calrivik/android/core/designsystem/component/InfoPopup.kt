/*
 * Places an info popup at the given offset, rounded to whole pixels, and passes a fading alpha to
 * its content. Becoming visible jumps straight to full opacity, while hiding fades out over 500ms.
 */
package com.calrivik.android.core.designsystem.component

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.round
import androidx.compose.ui.window.Popup

@Composable
fun InfoPopup(
	visible: Boolean,
	offset: Offset,
	text: String,
	modifier: Modifier = Modifier
) {

	val state = remember {
		mutableStateOf(0)
	}
	val popupInfoAlpha = animateFloatAsState(
		targetValue = if (visible) 1f else 0f,
		animationSpec = tween(
			durationMillis = if (visible) 0 else 500
		), label = ""
	)


	// The popup is composed whether or not visible is true, so the hidden state is carried only by
	// the alpha reaching 0.
	Popup(offset = offset.round()) {

		InfoPopupContentLambda(
			modifier,
			popupInfoAlpha,
			state,
			text
		)()

	}

}
