package com.calrivik.android.ui.compose.theme

import androidx.compose.runtime.Composable

import com.google.accompanist.themeadapter.material.MdcTheme

/**
 * Compose UI ağacı için tema sarmalayıcısı.
 *
 * `MdcTheme` köprüsü üzerinden XML Material temasındaki renk, tipografi ve şekil
 * değerlerini Compose Material bileşenlerine aktarır; varsayılan yazı tipi ailesini de ayarlar.
 */
@Composable
fun A101Theme(content: @Composable () -> Unit) {
    // The content lambda must run inside MdcTheme to receive the bridged theme values.
    MdcTheme(setDefaultFontFamily = true) {
        content()
    }
}
