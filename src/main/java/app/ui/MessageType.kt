package app.ui

/** The kind of a stacked snackbar message; the host's show gives Default. */
enum class MessageType { Default }
