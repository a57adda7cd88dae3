package com.zaltevo.engage.core.repo;

import android.content.Context;

import com.zaltevo.engage.core.repo.model.TokenMetadata;

/**
 * All state is read and written through the Context passed in; no method declares a checked
 * exception.
 */
public interface LocalStateRepository {

    String getStateA(Context context);
    void setStateA(Context context, String stateA);

    void setStateFlag(Context context, boolean stateFlag);

    boolean isLocalStateSame(Context context, TokenMetadata nextState);

    void saveStateModel(Context context, TokenMetadata state);

    boolean isStateB(Context context);

    String getStateC(Context context);

    boolean isStateD(Context context);
}
