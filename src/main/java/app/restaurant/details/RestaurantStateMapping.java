/*
 * Maps each RestaurantState ordinal to a small case number, ACTIVE 1, BUSY 2 and CLOSED 3, so a
 * switch over the enum can branch on fixed numbers. Any other constant maps to 0.
 */
package app.restaurant.details;

import com.calteza.model.restaurant.RestaurantState;

public abstract class RestaurantStateMapping {
    public static final int[] $SwitchMap$com$calteza$model$restaurant$RestaurantState;

    static {
        int[] states = new int[RestaurantState.values().length];
        // Each entry is guarded separately, so a constant missing at run time raises a
        // NoSuchFieldError that is caught. That slot stays 0 while the other entries are still
        // filled.
        try {
            states[RestaurantState.ACTIVE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            states[RestaurantState.BUSY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            states[RestaurantState.CLOSED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$calteza$model$restaurant$RestaurantState = states;
    }
}
