/*
 * Dimension a slide value animator drives: width, height or radius.
 */
package pageindicator;

public enum AnimationAxis {
    Width,
    Height,
    Radius;

    AnimationAxis() {
    }
}
