package permission;

/** Marks the fragment component as able to inject its fragment. */
public interface PermissionLocationFragmentInjector {
}
