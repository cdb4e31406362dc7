package app.ui.delegate;

/** The first screen AddressActivity shows; sent as its ordinal under "destinationScreen". */
public enum Screen {
    LIST,
    LOOKUP
}
