/*
 * Fetches a token string by type, auth status and an int code, and stores one with a nonce through
 * a Context. Both calls may throw SocketTimeoutException.
 */
package com.zaltevo.engage.core.repo;

import android.content.Context;

import java.net.SocketTimeoutException;

public interface SecureTokenRepository {

    String fetchToken(String tokenType, String authStatus, int code) throws SocketTimeoutException;

    void storeToken(Context context, String nonce, String tokenType, String authStatus) throws SocketTimeoutException;
}
