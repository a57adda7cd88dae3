/*
 * Computes and draws a circular hole around the target, for a full-screen mask drawn with an
 * erasing paint. The radius comes from the target rectangle, the focus mode and the shape's
 * padding, and the centre is the shape's focus point. Both are recomputed before each draw and on
 * each re-layout, so the circle follows a target that moves. Touch hit-testing uses the same
 * centre and radius.
 */
package com.cyrizo.a101.app.ui.common.components.showcase

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Point
import kotlin.math.max
import kotlin.math.min

internal class Circle(target: Target, focus: LDSShowCase.Focus?, focusGravity: LDSShowCase.FocusGravity?) :
    Shape(target, focus, focusGravity) {

    var radius: Int = 0
        private set
    private var center: Point? = null

    /**
     * Diameter; LDSShowCase uses it to offset the bubble from the focus point.
     */
    override val height: Int
        get() = this.radius * 2

    init {
        this.center = focusPoint
        calculateRadius()
    }

    /**
     * Half-sides of a 200x100 target are 100 and 50: MINIMUM gives 50, ALL gives 100, any other
     * focus gives their average 75. With paddingTop 10 and paddingBottom 10 the radius is 75 + 10
     * + 10/2 = 90.
     */
    fun calculateRadius() {
        val animationRadius: Int
        if (focus == LDSShowCase.Focus.MINIMUM) {
            animationRadius = min(target.rect.width() / 2, target.rect.height() / 2)
        } else if (focus == LDSShowCase.Focus.ALL) {
            animationRadius = max(target.rect.width() / 2, target.rect.height() / 2)
        } else {
            animationRadius = (min(target.rect.width() / 2, target.rect.height() / 2) +
                    max(target.rect.width() / 2, target.rect.height() / 2)) / 2
        }
        radius = animationRadius + this.paddingTop + this.paddingBottom / 2
    }

    override fun draw(canvas: Canvas?, eraser: Paint?) {
        calculateRadius()
        center = focusPoint
        canvas!!.drawCircle(point!!.x.toFloat(), point!!.y.toFloat(), radius.toFloat(), eraser!!)
    }

    override val point: Point?
        get() = center

    /**
     * Compares squared distances, so no square root is needed and the edge counts as inside.
     * Centre (100,100), radius 50, touch (130,140): 900 + 1600 = 2500 <= 2500, so it is a hit.
     */
    override fun isTouchOnFocus(x: Double, y: Double): Boolean {
        val center_x = point!!.x
        val center_y = point!!.y

        val dx = Math.pow(x - center_x, 2.0)
        val dy = Math.pow(y - center_y, 2.0)
        return dx + dy <= Math.pow(radius.toDouble(), 2.0)
    }

    override fun reCalculateAll() {
        calculateRadius()
        center = focusPoint
    }
}
