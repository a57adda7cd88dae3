/*
 * Holds a cvid and tid; a plain class, so equality is by identity.
 */
package com.zaltevo.engage.core.domain.model

class ContentKey(
    val cvid: String,
    val tid: String,
)
