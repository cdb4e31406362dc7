// Bridge: the Maps SDK's UiSettings, holding the map's remote UI-settings delegate.
package uisettings;

import android.os.IInterface;

public final class UiSettingsHolder {
    public final IInterface delegate;

    public UiSettingsHolder(IInterface delegate, int unused) {
        this.delegate = delegate;
    }
}
