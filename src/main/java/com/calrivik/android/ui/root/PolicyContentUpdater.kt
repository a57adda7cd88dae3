/*
 * A reducer that stores a loaded policy's content in RootState under the given key, replacing the
 * previous pair.
 */
package com.calrivik.android.ui.root

import com.calrivik.android.domain.usecase.GetPolicyDetailUseCase

class PolicyContentUpdater(private val key: String, private val success: GetPolicyDetailUseCase.PolicyDetailState.Success) : (RootState) -> RootState {

    override fun invoke(state: RootState): RootState {
        val content = success.content
        return state.copy(
            selectedPolicyContent = key to content.orEmpty()
        )
    }
}
