// The image picker's permission kinds and answers, which its permission states read
// (app/imagepicker/PermissionStates, PermissionSwitchMap): written from those callers, the tree
// holds no class for them.
package app.permission

/** What a permission is asked for: the gallery (ordinal 0) or the camera (1). */
enum class PermissionCategory { GALLERY, CAMERA }

/** The answer to a permission request: granted (ordinal 0) or not. */
enum class PermissionResult { GRANTED, DENIED }
