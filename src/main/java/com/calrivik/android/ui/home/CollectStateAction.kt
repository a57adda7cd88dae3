package com.calrivik.android.ui.home

class CollectStateAction(
    private val kind: Int,
    private val fragment: HomeFragment,
) : () -> Unit {
    override fun invoke() {
        // Both branches call collectState, so kind has no effect on behavior.
        when (kind) {
            0 -> fragment.collectState()
            else -> fragment.collectState()
        }
    }
}
