package com.calrivik.android.ui.compose.online.collections

// (String, String?) -> Unit that ignores both arguments.
private class NoOpTwoStringHandler : Function2<String, String?, Unit> {
    override fun invoke(key: String, value: String?) {}

    companion object {
        /**
         * One shared instance is enough because the handler holds no state.
         */
        val instance = NoOpTwoStringHandler()
    }
}
