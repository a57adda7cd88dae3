package com.calrivik.android.ui.base

/**
 * Pre define-object for Effect state.
 */
interface Effect
