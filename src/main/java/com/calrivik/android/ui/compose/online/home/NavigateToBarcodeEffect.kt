/*
 * Supplies the home screen's effect for opening the barcode screen.
 */
package com.calrivik.android.ui.compose.online.home

val NavigateToBarcodeEffect: () -> OnlineHomeEffect = { OnlineHomeEffect.NavigateToBarcodeScreen }
