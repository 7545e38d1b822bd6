package app.form

/** A form field's state (UsernameChangeHandler, which leaves it as it is, is the only user in the tree). */
enum class FieldStatus { DEFAULT }
