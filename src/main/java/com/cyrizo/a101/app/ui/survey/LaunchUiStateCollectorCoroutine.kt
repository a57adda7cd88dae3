package com.cyrizo.a101.app.ui.survey

import androidx.lifecycle.lifecycleScope
import com.calrivik.android.ui.productdetail.ProductDetailStateCollector3

fun LaunchUiStateCollectorCoroutine(activity: A101PlusSurveyActivity) {
    // Collection pauses whenever the activity is not resumed and continues on resume.
    activity.lifecycleScope.launchWhenResumed {
        activity.viewModel.uiState.collect(
            ProductDetailStateCollector3(
                activity,
                22
            )
        )
    }
}
