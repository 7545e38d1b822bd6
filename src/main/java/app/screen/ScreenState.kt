package app.screen

/** A screen's load state (ReviewContent variant 3): [loaded] once its data has come. */
class ScreenState(@JvmField val loaded: Boolean)
