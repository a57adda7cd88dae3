/*
 * Stores, reads back and clears a single PushMessage.ContentMessage as the saved configuration
 * state. Saving and clearing may throw EngageInternalException, but reading declares no exception.
 */
package com.zaltevo.engage.core.domain.repo;

import com.zaltevo.engage.core.domain.model.PushMessage;
import com.zaltevo.engage.core.util.exception.EngageInternalException;

public interface ConfigStateRepository {
    void saveConfigState(PushMessage.ContentMessage contentMessage) throws EngageInternalException;
    PushMessage.ContentMessage getConfigState();
    void clearConfig() throws EngageInternalException;
}
