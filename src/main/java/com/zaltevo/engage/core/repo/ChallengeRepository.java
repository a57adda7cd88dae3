/*
 * Declares two challenge calls through a Context. requestChallenge takes a challenge type, token
 * and verification id and returns ChallengeCredentials. submitChallenge sends a
 * ChallengeInitPayload and returns ChallengeInitResponse.
 */
package com.zaltevo.engage.core.repo;

import android.content.Context;

import com.zaltevo.engage.core.ChallengeType;
import com.zaltevo.engage.core.challenge.ChallengeCredentials;
import com.zaltevo.engage.core.challenge.ChallengeInitResponse;
import com.zaltevo.engage.core.domain.model.EngageException;
import com.zaltevo.engage.core.network.challenge.ChallengeInitPayload;

import java.net.SocketTimeoutException;

public interface ChallengeRepository {
    /**
     * Both methods also declare Throwable, so callers must catch or rethrow Throwable, not only
     * the timeout and EngageException.
     */
    ChallengeCredentials requestChallenge(
        Context context,
        ChallengeType type,
        String token,
        String verificationId
    ) throws SocketTimeoutException, EngageException, Throwable;

    ChallengeInitResponse submitChallenge(
        Context context,
        ChallengeType type,
        ChallengeInitPayload payload
    ) throws SocketTimeoutException, EngageException, Throwable;
}
