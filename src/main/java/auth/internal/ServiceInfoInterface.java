/*
 * Binder interface exposing a version number and a FeatureList; both calls may throw
 * RemoteException.
 */
package auth.internal;

import android.os.IInterface;
import android.os.RemoteException;

import feature.FeatureList;

public interface ServiceInfoInterface extends IInterface
{
    int getVersion() throws RemoteException;
    
    FeatureList getFeatures() throws RemoteException;
}
