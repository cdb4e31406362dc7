/*
 * Handles a code 1 callback that carries an optional position. A zero flag means no LatLng
 * follows; any other value means one is built with LatLng.CREATOR. After the LatLngListener's host
 * options are reached, the keyboard is hidden and the tooltip image in the AddressMapsFragment
 * binding is set to GONE.
 */
package app.maps.ipc;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import com.google.android.gms.maps.model.LatLng;
import com.calteza.ui.address.maps.AddressMapsFragment;

import app.common.MapCameraHelper;
import app.common.MapFragmentOwner;
import app.ui.binding.AddressMapsBinding;
import app.utils.AppUtils;

import ipcbase.BaseStub;

import mapcallbacks.LatLngListener;

import parcels.ParcelUtils;

public abstract class LatLngCallbackStub extends BaseStub {
    public LatLngCallbackStub(String desc, int code) {
        super(desc, code);
    }

    @Override
    public final boolean handleTransaction(int code, Parcel data, Parcel reply) {
        if (code != 1) {
            return false;
        }
        Parcelable.Creator<LatLng> creator = LatLng.CREATOR;
        // The position is read to consume the argument; the listener does not use it
        LatLng latLng = data.readInt() == 0 ? null : creator.createFromParcel(data);
        ParcelUtils.finishReading(data);
        LatLngListener impl = (LatLngListener) this;
        MapCameraHelper host = impl.target.host;
        // When no provider is set, nothing in the UI changes, but the reply still reports success.
        MapFragmentOwner parent = host.options.provider;
        if (parent != null) {
            // The provider is assumed to be an AddressMapsFragment; any other type throws
            // ClassCastException.
            AddressMapsBinding binding = ((AddressMapsFragment) parent).binding;
            AppUtils.hideKeyboard(binding.tooltipImageView);
            binding.tooltipImageView.setVisibility(View.GONE);
        }
        reply.writeNoException();
        return true;
    }
}
