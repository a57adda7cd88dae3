package com.zaltevo.engage.core.repo;

import android.content.Context;

/**
 * Every call takes a Context. setHadPermissions has no matching getter in this interface.
 */
public interface PreferencesRepository {

    String getToken(Context context);
    void setToken(Context context, String token);

    String getBeaconIdentifier(Context context);
    void setBeaconIdentifier(Context context, String id);

    String getPlatformId(Context context);
    void setPlatformId(Context context, String id);

    String getDeviceId(Context context);
    void setDeviceId(Context context, String id);

    void setHadPermissions(Context context, boolean hadPermissions);

    boolean isEnabled(Context context);
    void setEnabled(Context context, boolean isEnabled);

    String getOldValues(Context context);
    void setOldValues(Context context, String oldValues);

    String getApiKey(Context context);
    void setApiKey(Context context, String apiKey);

    boolean isDbRebuilt(Context context);

    void clearPreferences(Context context);
}
