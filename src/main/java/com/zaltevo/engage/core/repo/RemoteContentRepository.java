/*
 * Returns undelivered content as plain strings for a content token and phone number. A socket
 * timeout is declared apart from EngageException.
 */
package com.zaltevo.engage.core.repo;

import com.zaltevo.engage.core.domain.model.EngageException;

import java.net.SocketTimeoutException;
import java.util.List;

public interface RemoteContentRepository {

    List<String> getUndeliveredContents(String contentToken, String phoneNumber) throws SocketTimeoutException, EngageException;
}
