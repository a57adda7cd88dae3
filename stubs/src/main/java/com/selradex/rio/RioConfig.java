// Stand-in for the Rio SDK's global settings (com.selradex.rio.RioConfig), which no registry serves.
package com.selradex.rio;

import com.selradex.rio.service.RioRetryConfig;

/** The retry settings that a call uses when its options carry none. */
public final class RioConfig {
    public static RioRetryConfig retryConfig = new RioRetryConfig();

    private RioConfig() {
    }

    public static RioRetryConfig getRetryConfig() {
        return retryConfig;
    }
}
