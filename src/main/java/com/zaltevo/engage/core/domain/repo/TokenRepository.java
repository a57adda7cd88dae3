package com.zaltevo.engage.core.domain.repo;

import android.content.Context;

import com.zaltevo.engage.core.domain.model.EngageException;

/**
 * Fetches and stores tokens keyed by device id and token type.
 */
public interface TokenRepository {
    String fetchToken(String deviceId, String tokenType, int statusCode) throws EngageException;

    void storeToken(Context context, String token, String tokenType, String deviceId) throws EngageException;
}
