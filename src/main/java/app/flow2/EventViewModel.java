/*
 * Holds one g_2 instance, reachable through both events and eventChannel.
 */
package app.flow2;

import androidx.lifecycle.ViewModel;

import re.g_2;

public class EventViewModel extends ViewModel {
    public final g_2 events = new g_2();
    public final g_2 eventChannel = events;
}
