package com.calrivik.android.navigation

internal class OptionalActionInvoker(
    private val action: (() -> Unit)?,
    private val kind: Int
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            // Kinds 1 and 2 accept a null action. They must stay above the range branch, which
            // would otherwise claim them.
            1 -> action?.invoke()
            2 -> action?.invoke()
            // These kinds are always created with a non-null action.
            in 0..28 -> action!!.invoke()
            else -> action?.invoke()
        }
    }
}
