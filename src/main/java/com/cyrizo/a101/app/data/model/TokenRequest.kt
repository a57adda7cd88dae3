/*
 * Gives RefreshTokenRequest a second name, and both names refer to the same type.
 */
package com.cyrizo.a101.app.data.model

typealias TokenRequest = RefreshTokenRequest
