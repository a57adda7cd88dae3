/*
 * Stores the arguments of one of two components and renders that component again on a given
 * composer. The text constructor stores three strings and a float for ColoredTextComponent. The
 * rating constructor stores a rating, a style and two painters for RatingStar. Both put their
 * values into shared untyped slots, and invoke casts them back according to lambdaKind, so the
 * slot order in each constructor must match the casts.
 */
package com.calrivik.android.ui.compose.online.home

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import com.gowtham.ratingbar.RatingBarStyle
import com.gowtham.ratingbar.RatingStar
import kotlin.jvm.internal.Lambda

// Recompose lambda that re-runs a component with its change flags
class RatingOrColoredTextLambda private constructor(
    // 0 → ColoredTextComponent, 1 → RatingStar
    private val lambdaKind: Int,
    private val rating: Float,
    private val modifier: Modifier,
    private val updateFlags: Int,
    private val extraFlags: Int,
    private val styleOrText: Any?,
    private val painterOrText1: Any?,
    private val painterOrText2: Any?,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    /**
     * The style goes into styleOrText and the painters go into the two painter slots, which is the
     * order in which the else branch casts them back.
     */
    constructor(
        rating: Float,
        modifier: Modifier,
        style: RatingBarStyle,
        firstPainter: Painter,
        secondPainter: Painter,
        changedFlags: Int,
        defaultFlags: Int,
    ) : this(1, rating, modifier, changedFlags, defaultFlags, style, firstPainter, secondPainter)

    /**
     * The three texts fill the slots in order and value becomes rating. Because the primary
     * constructor is private, these strings can only be read by kind 0; any other kind would try
     * to cast them to RatingBarStyle.
     */
    constructor(
        firstText: String,
        secondText: String,
        thirdText: String,
        modifier: Modifier,
        value: Float,
        changedFlags: Int,
        defaultFlags: Int,
    ) : this(0, value, modifier, changedFlags, defaultFlags, firstText, secondText, thirdText)

    /**
     * p2 is not read. The flags come from the updateFlags captured at construction, with bit 1
     * set: for example, 4 becomes 5 before updateChangedFlags is applied.
     */
    override fun invoke(p1: Composer, p2: Int) {
        when (lambdaKind) {
            // modifier and rating are passed by position after the three texts, so this argument
            // order must match ColoredTextComponent's parameters.
            0 -> {
                val content: @Composable () -> Unit = {
                    ColoredTextComponent(
                        styleOrText as String,
                        painterOrText1 as String,
                        painterOrText2 as String,
                        modifier,
                        rating,
                    )
                }
                (content as (Composer, Int) -> Unit).invoke(p1, updateChangedFlags(updateFlags or 1))
            }
            else -> {
                // As in the text branch, these flags are passed through updateChangedFlags.
                val content: @Composable () -> Unit = {
                    RatingStar(
                        rating,
                        modifier,
                        styleOrText as RatingBarStyle,
                        painterOrText1 as Painter,
                        painterOrText2 as Painter,
                    )
                }
                (content as (Composer, Int) -> Unit).invoke(p1, updateChangedFlags(updateFlags or 1))
            }
        }
    }
}
