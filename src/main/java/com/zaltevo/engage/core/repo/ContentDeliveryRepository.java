/*
 * Sends one RegistrationStatus template for a phone number. The Throwable clause forces callers to
 * handle any error.
 */
package com.zaltevo.engage.core.repo;

import com.zaltevo.engage.core.domain.model.EngageException;
import com.zaltevo.engage.core.domain.model.RegistrationStatus;

public interface ContentDeliveryRepository {

    void sendTemplate(RegistrationStatus template, String phoneNumber) throws EngageException, Throwable;
}
