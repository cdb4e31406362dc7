// Stand-in for Firebase Performance's Timer (firebase-perf is not served): wall-clock and elapsed
// microseconds, created by app/parcel/ParcelCreator (case 25).
package timing;

public final class LongPairHolder {
    public final long wallClockMicros;
    public final long elapsedMicros;

    public LongPairHolder(long wallClockMicros, long elapsedMicros) {
        this.wallClockMicros = wallClockMicros;
        this.elapsedMicros = elapsedMicros;
    }
}
