package com.calrivik.android.ui.compose.online.faq.settings

/** Click handler that does nothing, whatever its kind. */
class FaqNoOpActionLambda(private val kind: Int) : () -> Unit {
    override fun invoke() = when (kind) { else -> Unit }

    /**
     * Shared instances. The kind value never changes what invoke does.
     */
    companion object {
        val emptyAction = FaqNoOpActionLambda(kind = 0)
        val noOpAction = FaqNoOpActionLambda(kind = 1)
    }
}
