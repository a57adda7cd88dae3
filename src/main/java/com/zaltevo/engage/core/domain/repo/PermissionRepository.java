package com.zaltevo.engage.core.domain.repo;

import android.content.Context;

/**
 * Answers whether each permission the SDK uses is currently granted.
 */
public interface PermissionRepository {
    boolean hasCallLogPermission(Context context);

    boolean hasContactsWritePermission(Context context);

    boolean hasOverlayPermission(Context context);

    boolean hasContactsReadPermission(Context context);

    boolean hasPhonePermission(Context context);
}
