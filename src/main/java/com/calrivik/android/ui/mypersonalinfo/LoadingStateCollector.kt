/*
 * When collect runs, it puts the view model into loading through the shared StateReducer2.LOADING
 * reducer.
 */
package com.calrivik.android.ui.mypersonalinfo

import kotlinx.coroutines.flow.FlowCollector

class LoadingStateCollector(
    private val viewModel: MyPersonalInfoViewModel
) {
    suspend fun collect(collector: FlowCollector<Nothing>) {
        viewModel.setState(StateReducer2.LOADING)
    }
}
