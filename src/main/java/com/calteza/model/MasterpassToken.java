/*
 * Holds a single token string with value equality on that token. hashCode calls token.hashCode()
 * directly, so token must be non-null; MasterpassTokenJsonAdapter rejects a missing or null token
 * when reading.
 */
package com.calteza.model;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

import viewmodel.ViewModelHelper;

@JsonClass(generateAdapter = true)
public final class MasterpassToken {
    public final String token;

    public MasterpassToken(String token) {
        this.token = token;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MasterpassToken)) {
            return false;
        }
        return Intrinsics.areEqual(this.token, ((MasterpassToken) obj).token);
    }

    @Override
    public final int hashCode() {
        return this.token.hashCode();
    }

    @Override
    public final String toString() {
        return ViewModelHelper.appendToString(new StringBuilder("MasterpassToken(token="), this.token, ")");
    }
}
