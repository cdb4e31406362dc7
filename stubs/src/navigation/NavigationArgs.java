// Bridge: androidx.navigation.NavArgs under the name navigation.NavigationArgs (the generated
// *FragmentArgs classes implement it).
package navigation;

public interface NavigationArgs extends androidx.navigation.NavArgs {
}
