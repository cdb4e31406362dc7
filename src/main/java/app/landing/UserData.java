/*
 * Immutable value holding a signed-in flag, name, email, phone and an isAppGeneral flag, with
 * equality, hashing and text form over all five fields.
 */
package app.landing;

public final class UserData {
    public final boolean isUserSigned;
    public final String fullName;
    public final String email;
    public final String phone;
    public final boolean isAppGeneral;

    /**
     * The constructor stores every argument without checks, so any of the three strings may be
     * null.
     */
    public UserData(boolean isUserSigned, String fullName, String email, String phone, boolean isAppGeneral) {
        this.isUserSigned = isUserSigned;
        this.fullName = fullName;
        this.email = email;
        this.phone = phone;
        this.isAppGeneral = isAppGeneral;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UserData data)) {
            return false;
        }
        if (isUserSigned != data.isUserSigned) {
            return false;
        }
        if (!wb.v_2.f(fullName, data.fullName)) {
            return false;
        }
        if (!wb.v_2.f(email, data.email)) {
            return false;
        }
        if (!wb.v_2.f(phone, data.phone)) {
            return false;
        }
        return isAppGeneral == data.isAppGeneral;
    }

    @Override
    public int hashCode() {
        int result = isUserSigned ? 1231 : 1237;
        // Null strings contribute 0, so two instances with the same null fields hash alike; the
        // booleans use the Boolean.hashCode constants 1231 and 1237.
        result = 31 * result + (fullName == null ? 0 : fullName.hashCode());
        result = 31 * result + (email == null ? 0 : email.hashCode());
        result = 31 * result + (phone != null ? phone.hashCode() : 0);
        result = 31 * result + (isAppGeneral ? 1231 : 1237);
        return result;
    }

    @Override
    public String toString() {
        // Null fields print as the word null.
        return "UserData(isUserSigned=" + isUserSigned + ", fullName=" + fullName + ", email=" + email + ", phone=" + phone + ", isAppGeneral=" + isAppGeneral + ")";
    }
}
