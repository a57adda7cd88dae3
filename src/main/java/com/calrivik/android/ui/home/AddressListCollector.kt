/*
 * Receives each address list and restarts the view model's last-order observation with only the
 * addresses that are not migrated.
 */
package com.calrivik.android.ui.home

import androidx.lifecycle.viewModelScope
import com.calrivik.android.data.remote.model.output.AddressOutput
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class AddressListCollector(
    private val viewModel: HomeViewModel,
) : FlowCollector<List<AddressOutput>?> {
    override suspend fun emit(value: List<AddressOutput>?) {
        // A null list passes on as null; for example, [A migrated, B] becomes [B].
        value?.filter { !it.isMigrated }.also { list ->
            viewModel.categoryJob?.cancel()
            // The previous categoryJob is cancelled first, so only one observation runs, fed by
            // the latest list.
            viewModel.categoryJob = viewModel.viewModelScope.launch {
                viewModel.`observeFlowWithErrorSuspend`(list)
            }
        }
    }
}
