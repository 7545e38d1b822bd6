package unnamed

/** How long a stacked snackbar message stays: 4 s, 10 s, or until it is dismissed (RemoveAfterDelayLambda). */
enum class MessageDuration { Short, Medium, Indefinite }

/** The stacked snackbars' animation, chosen when the host state is made (PopupScaffold's Bounce). */
enum class SnackbarAnimation { Bounce }
