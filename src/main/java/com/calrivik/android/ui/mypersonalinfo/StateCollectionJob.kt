/*
 * Collects the view model's state flow into a MyPersonalInfoStateCollector for this fragment,
 * suspending while collecting.
 */
package com.calrivik.android.ui.mypersonalinfo

suspend fun MyPersonalInfoFragment.collectState() {
    viewModel.state.collect(collector = MyPersonalInfoStateCollector(fragment = this))
}
