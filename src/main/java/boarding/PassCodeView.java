package boarding;

/** The passcode screen, as its host sees it. */
public interface PassCodeView {
}
