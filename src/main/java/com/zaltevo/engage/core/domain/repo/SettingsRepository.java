/*
 * Reads and writes the push token through a Context. saveSettings takes every settings value in
 * one call and may throw EngageException.
 */
package com.zaltevo.engage.core.domain.repo;

import android.content.Context;

import com.zaltevo.engage.core.domain.model.EngageException;

public interface SettingsRepository {
    String getCurrentPushToken(Context context);
    String getPushToken(Context context);

    void savePushToken(Context context, String token);
    void saveSettings(Context context, String token, boolean notificationPermission, int permissionDenialCount, String apiKey, String version, boolean force, boolean permissionChanged) throws EngageException;
}
