// Bridge: the empty companion object of the Kotlin enum DeepLinkDestinationScreen.
package action;

public final class DeepLinkScreenCompanion {
}
