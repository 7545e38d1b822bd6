package app.validation

/** A field validator's verdict (IgnoreInput, which accepts any input, is the only one in the tree). */
enum class ValidationResult { VALID }
