/*
 * Fixed version value whose three components are packed into one int, so that comparing, hashing
 * and equality all work on that single number. Every instance gets the same packed value, and
 * CURRENT is the shared one.
 */
package app.core.util;

import ranges.NumberRange;

import util.Intrinsics;

public final class KotlinVersion implements Comparable {
    public static final KotlinVersion CURRENT = new KotlinVersion();
    public final int packedVersion;

    public KotlinVersion() {
        // The components are literal constants that all lie within 0..255, so this check passes
        // and the constructor does not throw.
        if (!new NumberRange(0, 255, 1).contains(1) || !new NumberRange(0, 255, 1).contains(9) || !new NumberRange(0, 255, 1).contains(20)) {
            throw new IllegalArgumentException("Version components are out of range: 1.9.20".toString());
        }
        // 1.9.20 packed as (major << 16) | (minor << 8) | patch
        this.packedVersion = 67860;
    }

    @Override
    public final int compareTo(Object obj) {
        KotlinVersion kotlinVersion = (KotlinVersion) obj;
        Intrinsics.checkNotNullParameter(kotlinVersion, "other");
        // Subtraction is enough here because packed values fit in 24 bits, so the difference
        // cannot overflow; the sign gives the order.
        return this.packedVersion - kotlinVersion.packedVersion;
    }

    @Override
    public final boolean equals(Object obj) {
        KotlinVersion kotlinVersion = null;
        if (this == obj) {
            return true;
        }
        if (obj instanceof KotlinVersion) {
            kotlinVersion = (KotlinVersion) obj;
        }
        if (kotlinVersion == null) {
            return false;
        }
        return this.packedVersion == kotlinVersion.packedVersion;
    }

    @Override
    public final int hashCode() {
        return this.packedVersion;
    }

    @Override
    public final String toString() {
        // Returns the literal text rather than unpacking packedVersion.
        return "1.9.20";
    }
}
