/*
 * Event carrying a Ctn value for the address form. Two events are equal when Checks.areEqual holds
 * for their ctn fields, and the hash is the ctn's own hash.
 */
package app.address.maps;

import com.calteza.model.address.Ctn;

import util.Checks;

public final class CtnChanged extends AddressFormEvent {
    public final Ctn ctn;

    public CtnChanged(Ctn ctn) {
        Checks.checkNotNullParameter(ctn, "ctn");
        this.ctn = ctn;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CtnChanged)) {
            return false;
        }
        return Checks.areEqual(this.ctn, ((CtnChanged) obj).ctn);
    }

    @Override
    public final int hashCode() {
        return this.ctn.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("CtnChanged(ctn=");
        // Relies on Ctn's own toString for the text inside the parentheses.
        builder.append(this.ctn);
        builder.append(')');
        return builder.toString();
    }
}
