// Bridge: androidx.navigation.ui.NavigationUI.setupActionBarWithNavController under R8's name for it.
package r7;

import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.NavController;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

public final class b_2 {
    private b_2() {
    }

    public static void I(AppCompatActivity activity, NavController navController, AppBarConfiguration configuration) {
        NavigationUI.setupActionBarWithNavController(activity, navController, configuration);
    }
}
