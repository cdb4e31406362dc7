package utils;

/** The register view binding under a second name (see binding.RegisterBinding). */
public class RegisterBinding extends binding.RegisterBinding {
}
