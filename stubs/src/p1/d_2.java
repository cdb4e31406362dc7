// Bridge: androidx.navigation.ui.AppBarConfiguration.OnNavigateUpListener under R8's name for it.
package p1;

public interface d_2 extends androidx.navigation.ui.AppBarConfiguration.OnNavigateUpListener {
}
