package model

/** A playback speed the video player's speed picker offers: 0.5x, 1x, 1.5x, 2x. */
enum class PickerState(val label: String) { X0_5("0.5x"), X1("1x"), X1_5("1.5x"), X2("2x") }
