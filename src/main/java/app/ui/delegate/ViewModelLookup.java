/*
 * Lazily supplies either the view-model factory or the view-model store of an activity, chosen by
 * classId when b() is called. Even ids 0 to 8 go to getViewModelStore, which returns the default
 * ViewModelProvider.Factory. Odd ids, and every id outside 0 to 8, go to getViewModelFactory,
 * which returns the ViewModelStore. Both read from the activity on each call.
 */
package app.ui.delegate;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import collection.j_2;

public final class ViewModelLookup extends j_2 implements fe.a_2 {
    public final int classId;
    public final ComponentActivity this_activityViewModels;

    public ViewModelLookup(ComponentActivity activity, int i) {
        super(0);
        this.classId = i;
        this.this_activityViewModels = activity;
    }

    /**
     * Returns the activity's default ViewModelProvider.Factory from every branch, so classId does
     * not change the result.
     */
    public final ViewModelProvider.Factory getViewModelStore() {
        switch (this.classId) {
            case 0:
                return this.this_activityViewModels.getDefaultViewModelProviderFactory();
            case 2:
                return this.this_activityViewModels.getDefaultViewModelProviderFactory();
            case 4:
                return this.this_activityViewModels.getDefaultViewModelProviderFactory();
            case 6:
                return this.this_activityViewModels.getDefaultViewModelProviderFactory();
            default:
                return this.this_activityViewModels.getDefaultViewModelProviderFactory();
        }
    }

    @Override
    public final Object b() {
        // classId 3 goes to getViewModelFactory and yields the ViewModelStore, and classId 4 goes
        // to getViewModelStore and yields the factory. Ids such as 9 or -1 take the default and
        // yield the store.
        switch (this.classId) {
            case 0:
                return getViewModelStore();
            case 1:
                return getViewModelFactory();
            case 2:
                return getViewModelStore();
            case 3:
                return getViewModelFactory();
            case 4:
                return getViewModelStore();
            case 5:
                return getViewModelFactory();
            case 6:
                return getViewModelStore();
            case 7:
                return getViewModelFactory();
            case 8:
                return getViewModelStore();
            default:
                return getViewModelFactory();
        }
    }

    /**
     * Returns the activity's ViewModelStore from every branch. It is read on each call and not
     * cached here.
     */
    public final ViewModelStore getViewModelFactory() {
        switch (this.classId) {
            case 1:
                return this.this_activityViewModels.getViewModelStore();
            case 3:
                return this.this_activityViewModels.getViewModelStore();
            case 5:
                return this.this_activityViewModels.getViewModelStore();
            case 7:
                return this.this_activityViewModels.getViewModelStore();
            default:
                return this.this_activityViewModels.getViewModelStore();
        }
    }
}
