/*
 * Keeps local state behind Context-based calls: the push token, a boolean state flag, and a
 * TokenMetadata state model that can be saved or loaded. It also reads the feature flag, the
 * platform id and the phone verification status.
 */
package com.zaltevo.engage.core.repo;

import android.content.Context;

import com.zaltevo.engage.core.repo.model.TokenMetadata;

public interface LocalStateRepository {

    String getPushToken(Context context);
    void savePushToken(Context context, String token);

    void setStateFlag(Context context, boolean permission);

    /**
     * True when the state differs from the one last stored.
     */
    boolean saveStateModel(Context context, TokenMetadata state);

    void loadStateModel(Context context, TokenMetadata state);

    boolean isFeatureEnabled(Context context);

    String getPlatformId(Context context);

    boolean isPhoneNumberVerified(Context context);
}
