// Stand-in for Firebase Performance's Trace (firebase-perf is not served from Maven Central):
// a named trace with start and end times, counters and attributes, restored from a parcel.
package com.google.firebase.perf.metrics;

import android.os.Parcel;

import java.util.HashMap;
import java.util.Map;

public class Trace {
    public final String name;
    public final long startTime;
    public final long endTime;
    public final Map<String, Long> counters = new HashMap<>();
    public final Map<String, String> attributes = new HashMap<>();

    public Trace(Parcel in, boolean isDataOnly) {
        name = in.readString();
        startTime = in.readLong();
        endTime = in.readLong();
        in.readMap(counters, Trace.class.getClassLoader());
        in.readMap(attributes, Trace.class.getClassLoader());
    }
}
