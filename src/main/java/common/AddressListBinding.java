/*
 * Holds the address list screen's views as public final references that the constructor sets once;
 * nothing is looked up or inflated here, so whoever builds it must pass each view in the
 * constructor's parameter order.
 */
package common;

import android.view.View;
import android.view.ViewGroup;

/**
 * View binding of fragment_address (the address list): the add buttons, the divider, the list and
 * the empty-state layout.
 */
public class AddressListBinding {
    /**
     * getRoot returns this view, not the separately passed root field below.
     */
    public final ViewGroup rootView;
    public final View buttonsLayer;
    public final View divider;
    public final View layoutAddHome;
    public final View layoutAddOther;
    public final View layoutAddWork;
    public final View noRecordDescText;
    public final View noRecordInfoImage;
    public final View noRecordLayout;
    public final ViewGroup root;
    public final View rvAddress;

    /**
     * After rootView, the parameters follow the field order; swapping two View arguments still
     * compiles but binds the wrong views.
     */
    public AddressListBinding(ViewGroup rootView, View buttonsLayer, View divider, View layoutAddHome,
            View layoutAddOther, View layoutAddWork, View noRecordDescText, View noRecordInfoImage,
            View noRecordLayout, ViewGroup root, View rvAddress) {
        this.rootView = rootView;
        this.buttonsLayer = buttonsLayer;
        this.divider = divider;
        this.layoutAddHome = layoutAddHome;
        this.layoutAddOther = layoutAddOther;
        this.layoutAddWork = layoutAddWork;
        this.noRecordDescText = noRecordDescText;
        this.noRecordInfoImage = noRecordInfoImage;
        this.noRecordLayout = noRecordLayout;
        this.root = root;
        this.rvAddress = rvAddress;
    }

    public ViewGroup getRoot() {
        return rootView;
    }
}
