package app.di;

/** Attribute id arrays for reading styled attributes. */
public abstract class StyleAttrs {
  public static final int[] shapeAttrs = { 2130903117 };
  public static final int[] colorAttrs = { 2130903118 };
  public static final int[] sizeAttrs = { 2130903119 };
  public static final int[] paddingAttrs = { 2130903120 };
  /**
   * Ids are matched to values by position, so reordering an array changes which attribute each
   * index reads.
   */
  public static final int[] gradientAttrs = { 2130903121, 2130903122 };
  public static final int[] layoutAttrs = {
    2130903105, 2130903252, 2130903460, 2130903508, 2130903709, 2130903862
  };
  public static final int[] textAttrs = {
    2130903997, 2130903998, 2130903999, 2130904000, 2130904001, 2130904002
  };
  public static final int[] strokeAttrs = { 2130904090, 2130904091 };
}
