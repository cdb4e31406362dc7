package app.flow2;

import androidx.lifecycle.n1_2;

import re.g_2;

/**
 * Base class giving each subclass instance its own events field.
 */
public class EventViewModel extends n1_2 {
    public final g_2 events = new g_2();
    public final g_2 eventChannel = events;
}
