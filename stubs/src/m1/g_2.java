// Bridge: androidx.navigation.NavArgs under R8's name (the generated *FragmentArgs classes).
package m1;

public interface g_2 extends androidx.navigation.NavArgs {
}
