/*
 * Builds an index handler that calls one of six callbacks with its paired string, picked by which
 * inclusive range contains the index.
 */
package com.calrivik.android.ui.compose.online.checkout.components

private fun rangeDispatchLambda(
    rangeOneStart: Int,
    rangeOneEnd: Int,
    rangeOneFun: (String) -> Unit,
    rangeOneParam: String,
    rangeTwoStart: Int,
    rangeTwoEnd: Int,
    rangeTwoFun: (String) -> Unit,
    rangeTwoParam: String,
    rangeThreeStart: Int,
    rangeThreeEnd: Int,
    rangeThreeFun: (String) -> Unit,
    rangeThreeParam: String,
    rangeFourStart: Int,
    rangeFourEnd: Int,
    rangeFourFun: (String) -> Unit,
    rangeFourParam: String,
    rangeFiveStart: Int,
    rangeFiveEnd: Int,
    rangeFiveFun: (String) -> Unit,
    rangeFiveParam: String,
    rangeSixStart: Int,
    rangeSixEnd: Int,
    rangeSixFun: (String) -> Unit,
    rangeSixParam: String
): (Int) -> Unit = { index ->
    when {
        // Ranges are tested in order, so the first match wins where ranges overlap; for example,
        // with 0..2 and 2..5, index 2 calls only rangeOneFun.
        index in rangeOneStart..rangeOneEnd -> rangeOneFun(rangeOneParam)
        index in rangeTwoStart..rangeTwoEnd -> rangeTwoFun(rangeTwoParam)
        index in rangeThreeStart..rangeThreeEnd -> rangeThreeFun(rangeThreeParam)
        index in rangeFourStart..rangeFourEnd -> rangeFourFun(rangeFourParam)
        index in rangeFiveStart..rangeFiveEnd -> rangeFiveFun(rangeFiveParam)
        // An index outside all six ranges does nothing, and a range whose start exceeds its end,
        // such as 5..3, never matches.
        index in rangeSixStart..rangeSixEnd -> rangeSixFun(rangeSixParam)
    }
}
