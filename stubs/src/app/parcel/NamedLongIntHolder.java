// Stand-in for a Play services SafeParcelable of a name, a long and an int (fields 1-3), created
// by app/parcel/ParcelCreator (case 3).
package app.parcel;

public final class NamedLongIntHolder {
    public final String name;
    public final long longValue;
    public final int intValue;

    public NamedLongIntHolder(String name, long longValue, int intValue) {
        this.name = name;
        this.longValue = longValue;
        this.intValue = intValue;
    }
}
