/*
 * Renders the success bottom-sheet body as a white column with side and bottom padding, holding
 * the success content. That content's support and done buttons both reach the shared event sink
 * through LiveSupportClickLambda and BackClickLambda. Because invoke extends ColumnScope, it can
 * only be called from inside a Column's content block.
 */
package com.calrivik.android.ui.compose.online.order.rate

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp

import com.calrivik.android.R
import com.calrivik.android.ui.compose.online.order.rate.bottomsheets.OnlineRateOrderSuccessBottomSheetContent

class OnlineOrderRateSheetContent(
    private val onEvent: (OnlineOrderRateEvent) -> Unit
) {


    @Composable
    operator fun ColumnScope.invoke() {
        Column(
            modifier =
                Modifier
                    .background(colorResource(R.color.white))
                    .padding(start = 16.dp, top = 0.dp, end = 16.dp, bottom = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Both callbacks are rebuilt from onEvent on each recomposition rather than stored on
            // the instance.
            OnlineRateOrderSuccessBottomSheetContent(
                onClickSupportAction = LiveSupportClickLambda(onEvent),
                onClickDone = BackClickLambda(onEvent)
            )
        }
    }
}
