package app.onboarding;

/** Marks the activity component as able to inject OnBoardingActivity. */
public interface OnBoardingActivityInjector {
}
