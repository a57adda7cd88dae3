/*
 * Declares the single entry point for applying a list of item changes, which reports its outcomes
 * as a flow of SetItemsState.
 */
package com.calrivik.android.domain.usecase.updateitems

import com.calrivik.android.data.remote.model.output.SetItemsInputItem
import kotlinx.coroutines.flow.Flow

interface UpdateItemsUseCase {
    operator fun invoke(list: List<SetItemsInputItem>, type: String): Flow<UpdateItemsUseCaseImpl.SetItemsState>
}
