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

/** The fail popup's buttons (HomeEffectCollector's ShowFail) build it under this name, the fragment first. */
fun InfoDialogAction(fragment: HomeFragment, kind: Int) = CollectStateAction(kind, fragment)
