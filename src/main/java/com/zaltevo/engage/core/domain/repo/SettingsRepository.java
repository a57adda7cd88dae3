package com.zaltevo.engage.core.domain.repo;

import android.content.Context;

import com.zaltevo.engage.core.domain.model.EngageException;

public interface SettingsRepository {
    String getSettingA(Context context);
    String getSettingB(Context context);

    void saveSettingA(Context context, String setting);
    /**
     * Several adjacent parameters share a type, so swapped arguments still compile; keep the order
     * exact.
     */
    void saveSettings(Context context, String settingA, boolean settingB, int settingC, String settingD, String na, boolean settingE, boolean settingF) throws EngageException;
}
