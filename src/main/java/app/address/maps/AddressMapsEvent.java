package app.address.maps;

/**
 * Base of the one-shot events of the map screen (events2): the save confirmation, a failed
 * geocode, a failed save.
 */
public abstract class AddressMapsEvent {
}
