/*
 * Names the consent kinds as constants; value() returns a constant's declared name, so
 * KVKK.value() is "KVKK".
 */
package com.cyrizo.a101.app.utils

enum class ConsentType {
    ACQUIESCENCE,
    ACQUIESCENCE_TEXT,
    CALL,
    EMAIL,
    KVKK,
    MEMBERSHIP,
    MEMBERSHIP_PERMISSION,
    MEMBER_SHIP,
    SMS,
    TOM;

    fun value(): String = name
}
