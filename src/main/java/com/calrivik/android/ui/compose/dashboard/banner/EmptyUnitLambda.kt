package com.calrivik.android.ui.compose.dashboard.banner

/** `() -> Unit` imzasına uyup içinde hiçbir şey yapmayan lambda. */
private object EmptyUnitLambda : () -> Unit {
    /**
     * As an object, the same no-op instance is reused wherever one is passed.
     */
    override fun invoke() {}
}
