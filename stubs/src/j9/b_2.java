// Bridge: androidx.navigation's NavGraph.Companion.findStartDestination under R8's name for it.
package j9;

import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;

public final class b_2 {
    private b_2() {
    }

    public static NavDestination g(NavGraph graph) {
        return NavGraph.Companion.findStartDestination(graph);
    }
}
