package boarding;

/** Marks the activity that hosts the onboarding screens; the passcode screen checks for it on attach. */
public interface OnBoardingHost {
}
