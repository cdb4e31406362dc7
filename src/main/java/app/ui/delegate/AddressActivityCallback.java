/*
 * One callback class whose classId picks between two behaviors for an AddressActivity: id 0
 * forwards each LocationEvent to the activity's view model, and any other id handles a back press
 * by navigating up or closing the activity.
 */
package app.ui.delegate;

import androidx.activity.r_2;

import com.calteza.ui.address.AddressActivity;
import com.calteza.ui.address.AddressActivityViewModel;

import fe.l_2;

import collection.j_2;

import app.common.LocationEvent;

import app.core.util.k_2;

import util.v_2;

public final class AddressActivityCallback extends j_2 implements l_2 {
    public final int classId;
    public final AddressActivity activity;

    public AddressActivityCallback(AddressActivity addressActivity, int i) {
        super(1);
        this.classId = i;
        this.activity = addressActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0: {
                LocationEvent event = (LocationEvent) obj;
                int i = AddressActivity.defaultFlag;
                ((AddressActivityViewModel) this.activity.viewModelLazy.getValue()).locationEvent.i(event);
                return k_2.a;
            }
            default: {
                r_2 addCallback = (r_2) obj;
                v_2.q(addCallback, "$this$addCallback");
                int i = AddressActivity.defaultFlag;
                // With no current destination there is nothing to navigate up to, so the activity
                // closes itself unless isModal is set; otherwise the navigation controller moves
                // up one destination.
                if (this.activity.getNavController().getCurrentDestination() == null) {
                    if (!this.activity.isModal) {
                        this.activity.finish();
                    }
                } else {
                    this.activity.getNavController().navigateUp();
                }
                return k_2.a;
            }
        }
    }
}
