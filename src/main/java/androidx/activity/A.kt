/*
 * Cancel handle for one OnBackPressedCallback: cancel() removes it from b.c, fires
 * handleOnBackCancelled and clears b.d when b.d holds it, then detaches this handle and runs and
 * drops the enabled-change hook.
 */
package androidx.activity

// Unregisters its callback from the dispatcher when cancelled.
class A(
    @JvmField val b: OnBackPressedDispatcher,
    @JvmField val onBackPressedCallback: OnBackPressedCallback,
) : Cancellable {
    override fun cancel() {
        b.c.remove(onBackPressedCallback)
        if (b.d == onBackPressedCallback) {
            onBackPressedCallback.handleOnBackCancelled()
            b.d = null
        }
        onBackPressedCallback.removeCancellable(this)
        onBackPressedCallback.enabledChangedCallback?.invoke()
        onBackPressedCallback.enabledChangedCallback = null
    }
}
