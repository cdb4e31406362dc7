/*
 * Final subclass of TypefaceSpan that adds no fields or methods of its own.
 */
package app.ordersummary;

import typeface.TypefaceSpan;

public final class CustomTypefaceSpan extends TypefaceSpan {
}
