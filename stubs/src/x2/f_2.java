// Bridge: androidx.navigation.ui.NavigationUI.navigateUp under R8's name for it.
package x2;

import androidx.navigation.NavController;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

public final class f_2 {
    private f_2() {
    }

    public static boolean f(NavController navController, AppBarConfiguration configuration) {
        return NavigationUI.navigateUp(navController, configuration);
    }
}
