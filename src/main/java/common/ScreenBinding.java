package common;

import android.view.View;
import android.view.ViewGroup;

/**
 * The name AddressListFragment gives its fragment_address binding; kind is the merged binding's
 * layout id (2 = fragment_address).
 */
public final class ScreenBinding extends AddressListBinding {
    public final int kind;

    public ScreenBinding(ViewGroup rootView, View buttonsLayer, View divider, View layoutAddHome,
            View layoutAddOther, View layoutAddWork, View noRecordDescText, View noRecordInfoImage,
            View noRecordLayout, ViewGroup root, View rvAddress, int kind) {
        super(rootView, buttonsLayer, divider, layoutAddHome, layoutAddOther, layoutAddWork, noRecordDescText,
                noRecordInfoImage, noRecordLayout, root, rvAddress);
        this.kind = kind;
    }
}
