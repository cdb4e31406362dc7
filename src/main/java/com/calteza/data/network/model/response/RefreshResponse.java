/*
 * Carries the result of a token refresh: an access string, a detail message and an
 * AppExceptionCode, any of which may be null. It also provides value equality, a null-tolerant
 * hash and a readable toString.
 */
package com.calteza.data.network.model.response;

import com.calteza.model.AppExceptionCode;

import util.Intrinsics;

import moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class RefreshResponse {

    public final String access;

    public final String detail;

    public final AppExceptionCode exceptionCode;

    public RefreshResponse(String access, String detail, AppExceptionCode exceptionCode) {
        this.access = access;
        this.detail = detail;
        this.exceptionCode = exceptionCode;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RefreshResponse)) {
            return false;
        }
        RefreshResponse refreshResponse = (RefreshResponse) obj;
        if (!Intrinsics.areEqual(this.access, refreshResponse.access)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.detail, refreshResponse.detail)) {
            return false;
        }
        // exceptionCode is compared by reference with ==, unlike the two strings, which are
        // compared through Intrinsics.areEqual.
        if (this.exceptionCode == refreshResponse.exceptionCode) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        String access = this.access;
        // Each null field counts as 0 in the hash. All nulls gives 0. If only access is set, with
        // hash h, the result is h*31*31 = 961h.
        int result = (access == null ? 0 : access.hashCode()) * 31;
        String detail = this.detail;
        result = (result + (detail == null ? 0 : detail.hashCode())) * 31;
        AppExceptionCode appExceptionCode = this.exceptionCode;
        return result + (appExceptionCode != null ? appExceptionCode.hashCode() : 0);
    }

    public final String toString() {
        // The exceptionCode field is labelled "code" here, matching its JSON key.
        return "RefreshResponse(access=" + this.access + ", detail=" + this.detail + ", code=" + this.exceptionCode + ")";
    }
}
