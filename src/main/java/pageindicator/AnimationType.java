/*
 * Lists the page indicator's animation styles, from none to scale-down.
 */
package pageindicator;

public enum AnimationType {
    NONE,
    COLOR,
    SCALE,
    WORM,
    SLIDE,
    FILL,
    THIN_WORM,
    DROP,
    SWAP,
    SCALE_DOWN;

    AnimationType() {
    }
}
