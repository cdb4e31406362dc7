/*
 * Carries a country code, phone number and pass code as one immutable value with field-by-field
 * equality; VerifyPassCodeRequestJsonAdapter writes it as JSON under the keys country_code, phone
 * and passcode and reads it back.
 */
package com.calteza.data.network.model.request;

import helper.ViewModelHelper;

import util.Intrinsics;

import moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class VerifyPassCodeRequest {

    public final String countryCode;

    public final String phoneNumber;

    public final String passCode;

    /**
     * No argument is checked, so any of the three may be null, and equals and hashCode both allow
     * for that.
     */
    public VerifyPassCodeRequest(String countryCode, String phoneNumber, String passCode) {
        this.countryCode = countryCode;
        this.phoneNumber = phoneNumber;
        this.passCode = passCode;
    }

    @Override
    public final String toString() {
        return ViewModelHelper.appendToString(new StringBuilder("VerifyPassCodeRequest(countryCode=").append(countryCode)
                .append(", phoneNumber=").append(phoneNumber).append(", passCode="), passCode, ")");
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof VerifyPassCodeRequest)) {
            return false;
        }
        VerifyPassCodeRequest request = (VerifyPassCodeRequest) o;
        if (!Intrinsics.areEqual(countryCode, request.countryCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(phoneNumber, request.phoneNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(passCode, request.passCode)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields with multiplier 31 and counts a null field as 0, so three nulls hash to
        // (0*31+0)*31+0 = 0; equal requests hash alike because equals compares the same three
        // fields.
        int result = (countryCode == null ? 0 : countryCode.hashCode()) * 31;
        result = (result + (phoneNumber == null ? 0 : phoneNumber.hashCode())) * 31;
        return result + (passCode != null ? passCode.hashCode() : 0);
    }
}
