/*
 * Suspends while collecting view model states, passing each to a MyAddressesStateCollector.
 */
package com.calrivik.android.ui.myaddresses

class ObserveStateCoroutine(private val fragment: MyAddressesFragment) {
    suspend operator fun invoke(): Unit = fragment.viewModel.state.collect(MyAddressesStateCollector(fragment))
}
