// Stand-in for Firebase's app object (FirebaseApp, google-services are not set up here): the one
// default instance that the Firebase stand-ins are created for.
package platform;

public final class FirebaseApp {
    private static final FirebaseApp DEFAULT = new FirebaseApp();

    private FirebaseApp() {
    }

    public static FirebaseApp getInstance() {
        return DEFAULT;
    }
}
