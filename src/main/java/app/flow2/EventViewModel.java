package app.flow2;

import androidx.lifecycle.n1_2;

import app.coroutines.a0_2;

import re.g_2;

/**
 * Base class giving each subclass instance its own events field.
 */
public class EventViewModel extends n1_2 {
    public final g_2 events = a0_2.a(0, 0, 7);
}
