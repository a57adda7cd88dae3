package com.calrivik.android.ui.compose.online.collections

// (Boolean) -> Unit that ignores its argument.
private class NoOpBooleanHandler : Function1<Boolean, Unit> {
    override fun invoke(value: Boolean) {}

    companion object {
        /**
         * One shared instance is enough because the handler holds no state.
         */
        val instance = NoOpBooleanHandler()
    }
}
