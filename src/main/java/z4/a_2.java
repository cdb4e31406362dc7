package z4;

/**
 * An action the profile screen sends to ProfileViewModel.handleAction (one per profile row).
 */
public abstract class a_2 {
}
