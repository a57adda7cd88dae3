/*
 * Declares a marker interface that has no members.
 */
package com.calrivik.android.ui.compose.online.checkout

interface IsHiddenKeyboardCheck
