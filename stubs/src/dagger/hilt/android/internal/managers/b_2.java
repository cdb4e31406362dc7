// Bridge: Hilt's ActivityComponentManager under R8's name for it (c() = generatedComponent()).
// The app's component is hand-written (app.di), with no activity-retained layer: the activity
// component comes straight from the application component's ActivityComponentBuilderEntryPoint.
package dagger.hilt.android.internal.managers;

import android.app.Activity;

import dagger.hilt.internal.GeneratedComponentManager;

public class b_2 extends ActivityComponentManager {
    public b_2(Activity activity) {
        super(activity);
    }

    public Object c() {
        return generatedComponent();
    }

    @Override
    protected Object createComponent() {
        Object app = ((GeneratedComponentManager<?>) activity.getApplication()).generatedComponent();
        return ((ActivityComponentBuilderEntryPoint) app).activityComponentBuilder().activity(activity).build();
    }
}
