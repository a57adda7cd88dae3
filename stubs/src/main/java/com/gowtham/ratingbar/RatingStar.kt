// Stand-in for the unserved Compose rating bar library (com.gowtham.ratingbar.RatingStar).
package com.gowtham.ratingbar

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.clipRect
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import kotlin.math.cos
import kotlin.math.sin

/** One star, filled to [fraction] (0 to 1) from the start: the filled painter over the empty one, or a drawn star. */
@Composable
fun RatingStar(
    fraction: Float,
    modifier: Modifier = Modifier,
    style: RatingBarStyle = RatingBarStyle.Default,
    painterEmpty: Painter? = null,
    painterFilled: Painter? = null,
) {
    val part = fraction.coerceIn(0f, 1f)
    Box(modifier) {
        if (painterEmpty != null && painterFilled != null) {
            Image(painterEmpty, null, Modifier.fillMaxSize(), contentScale = ContentScale.Fit)
            if (part > 0f) {
                Box(Modifier.fillMaxHeight().fillMaxWidth(part).clipToBounds()) {
                    Image(painterFilled, null, Modifier.fillMaxSize(), contentScale = ContentScale.Fit, alignment = androidx.compose.ui.Alignment.CenterStart)
                }
            }
        } else {
            Canvas(Modifier.fillMaxSize()) {
                val path = Path()
                val c = Offset(size.width / 2, size.height / 2)
                val outer = size.minDimension / 2
                for (i in 0 until 10) {
                    val r = if (i % 2 == 0) outer else outer * 0.4f
                    val a = Math.toRadians((i * 36 - 90).toDouble())
                    val p = Offset(c.x + (r * cos(a)).toFloat(), c.y + (r * sin(a)).toFloat())
                    if (i == 0) path.moveTo(p.x, p.y) else path.lineTo(p.x, p.y)
                }
                path.close()
                drawPath(path, style.inActiveColor)
                if (part > 0f) {
                    clipRect(right = size.width * part) { drawPath(path, style.activeColor) }
                }
            }
        }
    }
}
