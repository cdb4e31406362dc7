/*
 * Adds nothing to EventViewModel; RatingInfoDialog reads only its events.
 */
package com.calteza.ui.order.rating;

import app.flow2.EventViewModel;

public final class RatingInfoViewModel extends EventViewModel {}
