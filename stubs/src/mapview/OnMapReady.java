// Stand-in for the Maps SDK's OnMapReadyCallback, handed the map stand-in (MapDelegateState).
package mapview;

public interface OnMapReady {
    void onMapReady(MapDelegateState map);
}
