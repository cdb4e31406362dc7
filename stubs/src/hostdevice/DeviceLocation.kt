// Stand-in for the device's position fix (there is no device under Robolectric): the start driver's
// `location <lat> <lng>` command sets it; the fused-location stand-in reads it and listens for changes.
package hostdevice

import java.util.concurrent.CopyOnWriteArrayList

object DeviceLocation {
    fun interface Listener {
        fun onLocation(latitude: Double, longitude: Double)
    }

    @JvmStatic var latitude: Double = 0.0
        private set
    @JvmStatic var longitude: Double = 0.0
        private set
    /** false until a position has been set: there is no fix yet. */
    @JvmStatic var known: Boolean = false
        private set

    private val listeners = CopyOnWriteArrayList<Listener>()

    @JvmStatic fun set(latitude: Double, longitude: Double) {
        this.latitude = latitude
        this.longitude = longitude
        known = true
        for (l in listeners) l.onLocation(latitude, longitude)
    }

    @JvmStatic fun addListener(listener: Listener) { listeners.add(listener) }
    @JvmStatic fun removeListener(listener: Listener) { listeners.remove(listener) }
}
