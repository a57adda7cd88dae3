/*
 * Declares one lookup that returns Command objects for a filter key and a nonce, or fails with
 * EngageException.
 */
package com.zaltevo.engage.core.domain.repo;

import com.zaltevo.engage.core.domain.model.Command;
import com.zaltevo.engage.core.domain.model.EngageException;

import java.util.List;

public interface CommandRepository {
   List<Command> getCommands(String filterKey, String nonce) throws EngageException;
}
