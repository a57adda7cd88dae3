package com.calrivik.android.ui.base

/**
 * Pre define-object for Event state.
 */
interface Event
