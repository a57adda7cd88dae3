/*
 * Lists the identity document types, each pairing a snake_case key with the Turkish label shown
 * for it.
 */
package com.calrivik.android.ui.compose.online.otvinformation

import kotlin.Pair

/**
 * In each value, first holds the key and second holds the display label.
 */
enum class IdentityCard(val value: Pair<String, String>) {
    IDENTITY_CARD(Pair("identity_card","Türkiye Cumhuriyeti Kimlik Kartı")),
    OLD_IDENTITY_CARD(Pair("old_identity_card","Nüfus Cüzdanı (Eski kimlik)")),
    TEMPORARY_IDENTITY_CARD(Pair("temporary_identity_card","Türkiye Cumhuriyeti Geçici Kimlik Belgesi"))
}
