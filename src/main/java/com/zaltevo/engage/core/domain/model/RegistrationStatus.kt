/*
 * Holds a registration's number, bearer and optional info with generated equality.
 */
package com.zaltevo.engage.core.domain.model

data class RegistrationStatus(
    val number: String,
    val bearer: String,
    val info: String?
)
