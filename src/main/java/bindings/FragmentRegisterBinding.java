package bindings;

/** The register view binding as RegisterFragment names it (see binding.RegisterBinding). */
public final class FragmentRegisterBinding extends utils.RegisterBinding {
}
