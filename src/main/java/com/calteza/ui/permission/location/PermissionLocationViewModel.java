/*
 * View model for PermissionLocationFragment that adds nothing to EventViewModel and takes no
 * dependencies.
 */
package com.calteza.ui.permission.location;

import app.flow2.EventViewModel;

public final class PermissionLocationViewModel extends EventViewModel {
    public PermissionLocationViewModel() {
        super();
    }
}
