package signinorregister;

/** What the sign-in/register hub's buttons ask for (also read as rb.SignInOrRegisterTarget). */
public enum SignInOrRegisterIntent {
    Register,
    SignIn,
    Back
}
