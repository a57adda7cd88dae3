/*
 * Holds a lambda that returns the UrlManagerResult effect each time it is called.
 */
package com.calrivik.android.ui.splash

internal val UrlManagerResultProvider = { SplashEffect.UrlManagerResult }
