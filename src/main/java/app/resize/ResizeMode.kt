// How the video player fits its picture, which its toolbar toggles (app/ui/compose/ToggleActions
// kind 10; the player's ExoPlayer view, app/camera2/VideoPlayerContent, reads it as player.ResizeMode):
// written from those callers, the tree holds no class for it.
package app.resize

enum class ResizeMode { FIT, FILL }
