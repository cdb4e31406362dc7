package event

/** Events of the boot screen: retry (NoOpFlag), a favourite from a dynamic link, a failed sign-in. */
abstract class BootEvent
