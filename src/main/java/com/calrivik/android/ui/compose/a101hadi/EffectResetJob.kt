/*
 * Pushes the shared Back effect into the view model when run.
 */
package com.calrivik.android.ui.compose.a101hadi

class EffectResetJob(
    private val viewModel: A101HadiViewModel
) {
    fun run() = viewModel.setEffect(BackEffectProvider2.backEffect)
}
