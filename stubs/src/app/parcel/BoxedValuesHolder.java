// Stand-in for Play services measurement's user-property parcel (fields 1-8), created by
// app/parcel/ParcelCreator (case 4): a name, its time and origin, and one value of several kinds.
package app.parcel;

public final class BoxedValuesHolder {
    public final int version;
    public final String name;
    public final long timestamp;
    public final Long longValue;
    public final Float floatValue;
    public final String stringValue;
    public final String origin;
    public final Double doubleValue;

    public BoxedValuesHolder(int version, String name, long timestamp, Long longValue, Float floatValue,
            String stringValue, String origin, Double doubleValue) {
        this.version = version;
        this.name = name;
        this.timestamp = timestamp;
        this.longValue = longValue;
        this.floatValue = floatValue;
        this.stringValue = stringValue;
        this.origin = origin;
        this.doubleValue = doubleValue;
    }
}
