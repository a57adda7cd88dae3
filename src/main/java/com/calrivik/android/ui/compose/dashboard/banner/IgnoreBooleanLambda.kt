package com.calrivik.android.ui.compose.dashboard.banner

/** `(Boolean) -> Unit` imzasına uyup içinde hiçbir şey yapmayan lambda. */
private object IgnoreBooleanLambda : (Boolean) -> Unit {
    /**
     * The argument is ignored; as an object, one shared instance serves every use.
     */
    override fun invoke(p1: Boolean) {}
}
