/*
 * Pairs a MapCameraHelper with a Fragment; both references are set once in the constructor and
 * read through public fields.
 */
package app.common;

public final class FragmentHost {
    public final MapCameraHelper host;
    public final androidx.fragment.app.Fragment fragment;

    public FragmentHost(MapCameraHelper host, androidx.fragment.app.Fragment fragment) {
        this.host = host;
        this.fragment = fragment;
    }
}
