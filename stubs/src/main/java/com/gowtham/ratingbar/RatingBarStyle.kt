// Stand-in for the unserved Compose rating bar library (com.gowtham.ratingbar.RatingBarStyle).
package com.gowtham.ratingbar

import androidx.compose.ui.graphics.Color

/** How the stars are drawn when no painters are given: filled in [activeColor] on [inActiveColor]. */
open class RatingBarStyle(
    val activeColor: Color = Color(0xFFFFC107),
    val inActiveColor: Color = Color(0x66FFC107),
) {
    object Default : RatingBarStyle()
    class Fill(activeColor: Color = Color(0xFFFFC107), inActiveColor: Color = Color(0x66FFC107)) : RatingBarStyle(activeColor, inActiveColor)
}
