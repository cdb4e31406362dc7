// Stand-in for Firebase Dynamic Links' entry point (the service is shut down and its SDK is not
// served): one instance per app, which resolves links on this device (linkservice/DynamicLinksImpl).
package dynamiclinks;

import linkservice.DynamicLinksImpl;
import platform.FirebaseApp;

public abstract class FirebaseDynamicLinks {
    private static FirebaseDynamicLinks instance;

    public static FirebaseDynamicLinks getInstance(FirebaseApp app) {
        if (instance == null) {
            instance = new DynamicLinksImpl(app);
        }
        return instance;
    }
}
