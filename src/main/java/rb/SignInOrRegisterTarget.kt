package rb

/** The hub's button intents under the name the route job uses. */
typealias SignInOrRegisterTarget = signinorregister.SignInOrRegisterIntent
