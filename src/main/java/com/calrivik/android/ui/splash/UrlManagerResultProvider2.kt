/*
 * A function object that always returns SplashEffect.UrlManagerResult, with a shared instance to
 * reuse.
 */
package com.calrivik.android.ui.splash

class UrlManagerResultProvider2 : () -> SplashEffect.UrlManagerResult {
    override fun invoke(): SplashEffect.UrlManagerResult = SplashEffect.UrlManagerResult

    companion object {
        val instance: UrlManagerResultProvider2 = UrlManagerResultProvider2()
    }
}
