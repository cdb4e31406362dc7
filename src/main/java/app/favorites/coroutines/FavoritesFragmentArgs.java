/*
 * Holds the single navigation argument showRejectedList and rebuilds it from a Bundle, with
 * value-based equality, hashing and a readable string form.
 */
package app.favorites.coroutines;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import util.Checks;

public final class FavoritesFragmentArgs implements NavArgs {
    public final boolean showRejectedList;

    public FavoritesFragmentArgs(boolean z) {
        this.showRejectedList = z;
    }

    public static final FavoritesFragmentArgs fromBundle(Bundle bundle) {
        Checks.requireParameter(bundle, "bundle");
        bundle.setClassLoader(FavoritesFragmentArgs.class.getClassLoader());
        // The argument has no default, so a bundle without the key fails fast with
        // IllegalArgumentException instead of getBoolean silently returning false.
        if (!bundle.containsKey("showRejectedList")) {
            throw new IllegalArgumentException("Required argument \"showRejectedList\" is missing and does not have an android:defaultValue");
        }
        return new FavoritesFragmentArgs(bundle.getBoolean("showRejectedList"));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FavoritesFragmentArgs)) {
            return false;
        }
        if (this.showRejectedList != ((FavoritesFragmentArgs) obj).showRejectedList) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int c;
        boolean z = this.showRejectedList;
        // Uses the same constants as Boolean.hashCode (true gives 1231, false gives 1237), so
        // hashing agrees with equals.
        if (z) {
            c = 1231;
        } else {
            c = 1237;
        }
        return c;
    }

    @Override
    public final String toString() {
        return "FavoritesFragmentArgs(showRejectedList=" + this.showRejectedList + ")";
    }
}
