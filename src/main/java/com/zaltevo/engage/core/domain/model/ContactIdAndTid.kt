/*
 * Data class pairing a contact id with a tid, compared by value.
 */
package com.zaltevo.engage.core.domain.model

data class ContactIdAndTid(
    val contactId: Long,
    val tid: String,
)
