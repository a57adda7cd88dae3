/*
 * Click callback for one prediction row that passes only the prediction's description, not the
 * whole result, to the holder's listener.
 */
package com.calrivik.android.ui.map

import android.view.View
import com.calrivik.android.data.remote.model.output.AutoCompleteResult

class PredictionClickHandler(
    private val viewHolder: PredictionsAdapter.PredictionViewHolder,
    private val prediction: AutoCompleteResult
) : (View) -> Unit {
    override fun invoke(view: View) {
        viewHolder.listener.onPredictionClicked(prediction.description)
    }
}
