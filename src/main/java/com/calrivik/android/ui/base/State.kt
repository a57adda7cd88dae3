package com.calrivik.android.ui.base

/**
 * Pre define-object for View state.
 */
interface State
