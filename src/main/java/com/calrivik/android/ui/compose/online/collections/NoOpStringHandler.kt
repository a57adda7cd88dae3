package com.calrivik.android.ui.compose.online.collections

// (String) -> Unit that ignores its argument.
private class NoOpStringHandler : Function1<String, Unit> {
    override fun invoke(value: String) {}

    companion object {
        /**
         * One shared instance is enough because the handler holds no state.
         */
        val instance = NoOpStringHandler()
    }
}
