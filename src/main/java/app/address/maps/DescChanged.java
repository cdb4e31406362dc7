/*
 * Event with the description text, which AddressFieldWatcher sends for every field index other
 * than 0 to 3. Equality and hash follow the string alone.
 */
package app.address.maps;

import util.Checks;

public final class DescChanged extends AddressFormEvent {
    public final String desc;

    public DescChanged(String desc) {
        Checks.checkNotNullParameter(desc, "desc");
        this.desc = desc;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DescChanged)) {
            return false;
        }
        return Checks.areEqual(this.desc, ((DescChanged) obj).desc);
    }

    @Override
    public final int hashCode() {
        return this.desc.hashCode();
    }

    @Override
    public final String toString() {
        // Yields, for example, "DescChanged(desc=ring twice)".
        StringBuilder builder = new StringBuilder("DescChanged(desc=");
        builder.append(this.desc);
        builder.append(')');
        return builder.toString();
    }
}
