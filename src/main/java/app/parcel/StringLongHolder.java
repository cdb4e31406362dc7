package app.parcel;

/**
 * Copy of Play services measurement's event parcel (ParcelCreator case 2): the event name, its
 * parameters, its origin and its time.
 */
public final class StringLongHolder {
    public final String name;
    public final BundleWrapper params;
    public final String origin;
    public final long time;

    public StringLongHolder(String name, BundleWrapper params, String origin, long time) {
        this.name = name;
        this.params = params;
        this.origin = origin;
        this.time = time;
    }
}
