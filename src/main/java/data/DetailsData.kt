package data

/** Data the restaurant details view model can hold for its screen; nothing in the app sets it yet. */
class DetailsData
