package com.zaltevo.engage.core.domain.model

/** The permissions the SDK checks; each has one bit in the permission mask. */
enum class PermissionType {
    CONTACT,
    CALL_LOG,
    PHONE_STATE,
    OVERLAY,
    ANY_TO_DISPLAY_CONTENT;

    fun bit(): Int = 1 shl ordinal
}
