/*
 * Empty no-argument lambda, used here as the apply button's click.
 */
package com.calrivik.android.ui.compose.online.search.filter.components

val NoOpLambda: () -> Unit = {}
