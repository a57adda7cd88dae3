/*
 * Suspends for as long as the view model's state flow emits, so it must run inside a coroutine;
 * each state goes to a collector bound to this fragment.
 */
package com.calrivik.android.ui.returnselectproduct

// State flow'unu ReturnSelectProductStateCollector ile toplar.
class CollectStateLambda(
    private val fragment: ReturnSelectProductFragment,
) {
    suspend operator fun invoke() {
        fragment.viewModel.state.collect(
            ReturnSelectProductStateCollector(fragment)
        )
    }
}
