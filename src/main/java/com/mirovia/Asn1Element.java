/*
 * Describes an ASN.1 element by its encoded bytes, constructed flag and tag classes.
 */
package com.mirovia;

public interface Asn1Element {
    enum TagClass {
        UNIVERSAL, APPLICATION, CONTEXT_SPECIFIC, PRIVATE;
    }

    byte[] getEncoded();

    boolean isConstructed();
}
