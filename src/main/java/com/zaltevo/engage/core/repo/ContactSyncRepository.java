/*
 * Syncs contacts for a phone number using a TokenMetadata and a Context, reporting failure as
 * EngageException or a socket timeout.
 */
package com.zaltevo.engage.core.repo;

import android.content.Context;

import com.zaltevo.engage.core.domain.model.EngageException;
import com.zaltevo.engage.core.repo.model.TokenMetadata;

import java.net.SocketTimeoutException;

public interface ContactSyncRepository {


    void syncContacts(Context context, TokenMetadata token, String phoneNumber) throws EngageException, SocketTimeoutException;

}
