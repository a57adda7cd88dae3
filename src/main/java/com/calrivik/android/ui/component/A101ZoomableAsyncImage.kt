/*
 * Shows a Coil image inside a Box whose gesture handler either zooms and pans the image or scrolls
 * a surrounding lazy list sideways, depending on zoomEnabled. Scale and offsets live in remembered
 * state that the gesture loop writes and the image's graphicsLayer reads, and a double tap resets
 * all three. In zoom mode, two-finger events update that state and call setScrolling(false) on the
 * list state until every pointer lifts. In pan mode, one finger's horizontal movement is passed to
 * the list. A missing placeholder, error or fallback painter falls back to one bundled drawable.
 */
package com.calrivik.android.ui.component

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.input.pointer.positionChange
import androidx.compose.ui.input.pointer.positionChanged
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.compose.AsyncImagePainter
import com.calrivik.android.R
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.launch

/**
 * fallback defaults to error, so passing only error sets both.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun A101ZoomableAsyncImage(
    model: Any?,
    contentDescription: String?,
    lazyState: LazyListState,
    modifier: Modifier = Modifier,
    minScale: Float = 1f,
    maxScale: Float = 3f,
    error: Painter? = null,
    zoomEnabled : Boolean = true,
    fallback: Painter? = error,
    placeholder: Painter? = null,
    contentScale: ContentScale = ContentScale.Fit,
    onLoading: ((AsyncImagePainter.State.Loading) -> Unit)? = null,
    onSuccess: ((AsyncImagePainter.State.Success) -> Unit)? = null,
    onError: ((AsyncImagePainter.State.Error) -> Unit)? = null,
) {
    var scale by remember { mutableStateOf(1f) }
    var offsetX by remember { mutableStateOf(0f) }
    var offsetY by remember { mutableStateOf(0f) }
    val scope = rememberCoroutineScope()

    // Assigned as onDoubleClick; it returns the scale to 1 and the image to its unshifted
    // position.
    val resetState = {
        scale = 1f
        offsetX = 0f
        offsetY = 0f
    }

    Box(
        modifier = Modifier
            .combinedClickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onDoubleClick = resetState,
                onClick = {},
            )
            .pointerInput(Unit) {
                awaitEachGesture {
                    // awaitEachGesture restarts this block for each new first touch, and
                    // requireUnconsumed = false lets it start even if the clickable has already
                    // consumed the down.
                    awaitFirstDown(requireUnconsumed = false)

                    if (zoomEnabled) {
                        // ------- ZOOM MODE -------
                        do {
                            val event = awaitPointerEvent()
                            val pointers = event.changes

                            // Only the first two pointers drive the zoom; any further finger is
                            // just consumed.
                            if (pointers.size >= 2) {
                                val p1 = pointers[0]
                                val p2 = pointers[1]

                                val currentDistance = (p2.position - p1.position).getDistance()
                                val previousDistance = (p2.previousPosition - p1.previousPosition).getDistance()
                                // Ratio of the finger spread now to the spread before: fingers
                                // 100px apart moving to 120px give 1.2, so a scale of 2 becomes
                                // 2.4. A zero previous spread yields 1 and so avoids dividing by
                                // zero.
                                val zoom = if (previousDistance == 0f) 1f else currentDistance / previousDistance

                                // The stored scale is kept within minScale and maxScale, so a
                                // reverse pinch takes effect at once.
                                val newScale = (scale * zoom).coerceIn(minScale, maxScale)

                                val midPrev = (p1.previousPosition + p2.previousPosition) / 2f
                                val midCurr = (p1.position + p2.position) / 2f
                                val pan = midCurr - midPrev

                                // Uses the scale from before this event, never below 1, so a 10px
                                // midpoint move adds 20px at scale 2 but only 10px at scale 0.5.
                                val effectiveScale = scale.coerceAtLeast(1f)

                                offsetX += pan.x * effectiveScale
                                offsetY += pan.y * effectiveScale

                                scale = newScale

                                // Zoom sırasında listenin kaymasını engelle
                                scope.launch {
                                    // Runs on every two-finger event, not once per gesture; the
                                    // setScrolling(true) call after the loop reverses it once.
                                    lazyState.setScrolling(false)
                                }

                                // Consuming every change keeps the two-finger movement from other
                                // handlers that skip consumed input.
                                pointers.forEach { it.consume() }
                            } else {
                                // With one finger only moved changes are consumed, so a tap's down
                                // and up stay unconsumed for the double-tap handler.
                                pointers.forEach {
                                    if (it.positionChanged()) {
                                        it.consume()
                                    }
                                }
                            }
                        } while (event.changes.any { it.pressed })

                        // Hareket bitince listenin kaymasına tekrar izin ver
                        scope.launch {
                            lazyState.setScrolling(true)
                        }
                    } else {
                        // ------- PAN MODE (SOLA / SAĞA KAY) -------
                        do {
                            val event = awaitPointerEvent()
                            val pointer = event.changes.firstOrNull()

                            if (pointer != null && pointer.pressed) {
                                // Only the first pointer's horizontal movement is used, so
                                // vertical drags move nothing.
                                val dx = pointer.positionChange().x

                                // Zoomlu kaydırma hissi
                                val effectiveScale = scale.coerceAtLeast(1f)
                                // offsetX grows here as well, but the image's graphicsLayer
                                // returns before applying it while zoom is off.
                                offsetX += dx * effectiveScale

                                // Negated so that a finger moving right by dx pixels scrolls the
                                // list by -dx, toward its start.
                                lazyState.dispatchRawDelta(-dx)

                                pointer.consume()
                            } else {
                                // When the first pointer is lifted or absent, every change in the
                                // event is consumed.
                                event.changes.forEach { it.consume() }
                            }
                        } while (event.changes.any { it.pressed })
                    }
                }
            }
    ) {
        // The caller's modifier styles the image itself, while the Box that handles the gestures
        // wraps it.
        AsyncImage(
            model = model,
            contentDescription = contentDescription,
            modifier = modifier
                .fillMaxSize()
                .padding(horizontal = 48.dp)
                .graphicsLayer {
                    // Eğer zoom kapalıysa graphicsLayer uygulama
                    if (!zoomEnabled) return@graphicsLayer

                    // Reading state inside the graphicsLayer block redraws only the layer when the
                    // state changes, without recomposing. Clamping here again covers the initial
                    // scale of 1 when minScale is above it: with a minScale of 1.5, for example,
                    // the image starts at 1.5.
                    scaleX = scale.coerceIn(minScale, maxScale)
                    scaleY = scale.coerceIn(minScale, maxScale)
                    translationX = offsetX
                    translationY = offsetY
                },
            placeholder = placeholder ?: painterResource(R.drawable.no_product_main),
            error = error ?: painterResource(R.drawable.no_product_main),
            fallback = fallback ?: painterResource(R.drawable.no_product_main),
            onLoading = onLoading,
            onSuccess = onSuccess,
            onError = onError,
            contentScale = contentScale,
        )
    }
}
