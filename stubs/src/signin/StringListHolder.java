// Stand-in for a Play services sign-in SafeParcelable of a string and a string list (fields 1-2),
// created by app/parcel/ParcelCreator (case 7).
package signin;

import java.util.List;

public final class StringListHolder {
    public final String value;
    public final List<String> values;

    public StringListHolder(String value, List<String> values) {
        this.value = value;
        this.values = values;
    }
}
