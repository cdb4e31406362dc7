package util;

/**
 * What the rating dialog sends its view model: a score or the review text changed, or submit or
 * dismiss was pressed.
 */
public interface RatingEvent {
}
