package app.preview

/** The state ReviewContent variant 0 hands to its preview (`E.f_2.i`); nothing in the tree reads a member of it. */
class PreviewState
