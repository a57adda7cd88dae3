/*
 * Pairs an entry-point class with a component-ready listener as an immutable value, rejecting null
 * for either at construction. Equality, hashing and the text form use both fields, so two
 * instances holding equal entry points and equal listeners compare equal and hash alike.
 */
package dagger.hilt.android.testing;

public final class a_2 
extends b {
    public final Class entryPoint;
    public final OnComponentReadyRunner.OnComponentReadyListener listener;
    
    public a_2(Class entryPoint, OnComponentReadyRunner.OnComponentReadyListener listener) {
        // Both fields are checked before use, so equals, hashCode and toString can dereference
        // them without null checks.
        if (entryPoint == null) {
            throw new NullPointerException("Null entryPoint");
        }
        this.entryPoint = entryPoint;
        if (listener == null) {
            throw new NullPointerException("Null listener");
        }
        this.listener = listener;
    }
    
    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (other instanceof b) {
            b that = (b) other;
            return entryPoint.equals(((a_2) that).entryPoint)
                    && listener.equals(((a_2) that).listener);
        }
        return false;
    }
    
    @Override
    public final int hashCode() {
        // Multiply-then-xor mixes each field's hash, so swapping which values sit in the entry
        // point and the listener slots gives a different result.
        int h = 1;
        h *= 1000003;
        h ^= entryPoint.hashCode();
        h *= 1000003;
        h ^= listener.hashCode();
        return h;
    }
    
    @Override
    public final String toString() {
        return "EntryPointListener{"
                + "entryPoint=" + entryPoint
                + ", "
                + "listener=" + listener
                 + "}";
    }
}
