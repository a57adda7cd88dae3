/*
 * Entry modes. PlusManager passes their ordinal, so the order of the constants matters.
 */
package com.cyrizo.a101.app.integration

enum class AppRouteEnvironment {
    NORMAL,
    QR,
    SUPER_APP
}
