// Bridge: Hilt's FragmentComponentManager under R8's name for it (c() = generatedComponent(),
// static b() = findActivity()). The fragment component comes from the activity component's
// FragmentComponentBuilderEntryPoint (app.di.ActivityComponent).
package dagger.hilt.android.internal.managers;

import android.content.Context;

import androidx.fragment.app.Fragment;

public class g_2 extends FragmentComponentManager {
    public g_2(Fragment fragment) {
        super(fragment);
    }

    public Object c() {
        return generatedComponent();
    }

    public static Context b(Context context) {
        return findActivity(context);
    }
}
