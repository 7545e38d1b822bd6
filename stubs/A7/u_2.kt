// Stand-in under a scrambled name used by the image cropper's gesture jobs: Kotlin's
// Ref.ObjectRef (a captured var), its element as X.
package A7

class u_2<T>(@JvmField var X: T)
