package navigation

/** The first screen OnBoardingActivity opens, sent as its ordinal under "destinationScreen". */
enum class Destination { SIGN_IN, REGISTER }
