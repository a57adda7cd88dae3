package androidx.compose.animation

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.layout.ScaleFactor
import kotlin.jvm.internal.Lambda

/**
 * Applies the X and Y scale of [g] to a graphics layer and puts the transform
 * origin at the top-left corner.
 */
public class m1(public val g: ScaleFactor) : Lambda<Unit>(1), Function1<GraphicsLayerScope, Unit> {
    override fun invoke(p1: GraphicsLayerScope) {
        val scale = g
        p1.scaleX = scale.scaleX
        p1.scaleY = scale.scaleY
        // An origin of (0, 0) keeps the top-left corner fixed, so scaling grows right and down
        // rather than around the centre.
        p1.transformOrigin = TransformOrigin(0.0f, 0.0f)
    }
}
