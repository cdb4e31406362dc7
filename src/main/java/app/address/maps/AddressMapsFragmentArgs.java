/*
 * Holds the two navigation arguments of the address maps screen and rebuilds them from a Bundle.
 * fromBundle reads addressType, falling back to AddressType.HOME when the key is absent, and then
 * requires latLng. A key that is present but holds null throws IllegalArgumentException for either
 * argument. equals, hashCode and toString treat the pair as a value.
 */
package app.address.maps;

import android.os.Bundle;
import android.os.Parcelable;

import com.calteza.model.LatLng;
import com.calteza.model.address.AddressType;

import java.io.Serializable;

import navigation.NavigationArgs;

import util.Checks;

public final class AddressMapsFragmentArgs implements NavigationArgs {
    public final AddressType addressType;

    /**
     * The constructor does not check this field, but fromBundle never passes null here.
     */
    public final LatLng latLng;

    public AddressMapsFragmentArgs(LatLng latLng, AddressType addressType) {
        Checks.checkNotNullParameter(addressType, "addressType");
        this.latLng = latLng;
        this.addressType = addressType;
    }

    public static final AddressMapsFragmentArgs fromBundle(Bundle bundle) {
        AddressType addressType;
        Checks.checkNotNullParameter(bundle, "bundle");
        // Sets the class loader first so the stored Parcelable or Serializable values can be read
        // back with this app's classes.
        bundle.setClassLoader(AddressMapsFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("addressType")) {
            // Checks that the type can be stored in a Bundle at all; every Java enum is
            // Serializable, so an enum type passes.
            if (!Parcelable.class.isAssignableFrom(AddressType.class) && !Serializable.class.isAssignableFrom(AddressType.class)) {
                throw new UnsupportedOperationException(AddressType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            addressType = (AddressType) bundle.get("addressType");
            if (addressType == null) {
                throw new IllegalArgumentException("Argument \"addressType\" is marked as non-null but was passed a null value.");
            }
        } else {
            // A missing key means HOME; only an explicitly stored null is an error.
            addressType = AddressType.HOME;
        }
        // latLng has no default, so its absence throws before any read.
        if (!bundle.containsKey("latLng")) {
            throw new IllegalArgumentException("Required argument \"latLng\" is missing and does not have an android:defaultValue");
        }
        if (!Parcelable.class.isAssignableFrom(LatLng.class) && !Serializable.class.isAssignableFrom(LatLng.class)) {
            throw new UnsupportedOperationException(LatLng.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        LatLng latLng = (LatLng) bundle.get("latLng");
        if (latLng != null) {
            return new AddressMapsFragmentArgs(latLng, addressType);
        }
        throw new IllegalArgumentException("Argument \"latLng\" is marked as non-null but was passed a null value.");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AddressMapsFragmentArgs)) {
            return false;
        }
        AddressMapsFragmentArgs addressMapsFragmentArgs = (AddressMapsFragmentArgs) obj;
        // addressType is compared with ==, that is by identity, while latLng goes through
        // Checks.areEqual.
        return Checks.areEqual(this.latLng, addressMapsFragmentArgs.latLng) && this.addressType == addressMapsFragmentArgs.addressType;
    }

    @Override
    public final int hashCode() {
        // Combines the two hashes as 31 times the latLng hash plus the addressType hash; hashes 2
        // and 5 give 2*31+5=67.
        return this.addressType.hashCode() + (this.latLng.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // Produces, for example, "AddressMapsFragmentArgs(latLng=..., addressType=HOME)" using
        // each field's own toString.
        StringBuilder builder = new StringBuilder("AddressMapsFragmentArgs(latLng=");
        builder.append(this.latLng);
        builder.append(", addressType=");
        builder.append(this.addressType);
        builder.append(')');
        return builder.toString();
    }
}
