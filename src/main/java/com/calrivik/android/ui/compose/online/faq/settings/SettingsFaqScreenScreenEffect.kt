/*
 * Effects for the settings FAQ screen; Back signals leaving it.
 */
package com.calrivik.android.ui.compose.online.faq.settings

import com.calrivik.android.ui.base.Effect

sealed interface SettingsFaqScreenScreenEffect : Effect {
    data object Back : SettingsFaqScreenScreenEffect
}
