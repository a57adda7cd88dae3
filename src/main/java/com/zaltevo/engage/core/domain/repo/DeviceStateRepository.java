/*
 * Keeps device registration state through a Context. A state is saved by type and read back as
 * RegistrationStatus entries. Templates are saved plainly or with a token, and only the token form
 * throws EngageException.
 */
package com.zaltevo.engage.core.domain.repo;

import android.content.Context;

import com.zaltevo.engage.core.domain.model.EngageException;
import com.zaltevo.engage.core.domain.model.RegistrationStatus;

import java.util.List;

public interface DeviceStateRepository {
    void saveDeviceState(Context context, String type);
    List<RegistrationStatus> getDeviceStates(Context context);
    void saveTemplate(RegistrationStatus template);
    void saveTemplateWithKey(RegistrationStatus template, String token) throws EngageException;
    void clearDeviceStates(Context context);
}
