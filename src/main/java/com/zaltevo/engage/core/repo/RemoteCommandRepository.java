/*
 * Fetches Command objects for a phone number and nonce, declaring socket timeouts apart from
 * EngageException so callers can handle each one separately.
 */
package com.zaltevo.engage.core.repo;

import com.zaltevo.engage.core.domain.model.Command;
import com.zaltevo.engage.core.domain.model.EngageException;

import java.net.SocketTimeoutException;
import java.util.List;

public interface RemoteCommandRepository {

    List<Command> getCommands(String phoneNumber, String nonce) throws SocketTimeoutException, EngageException;
}
