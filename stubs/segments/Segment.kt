package segments

/** A span of [length] from [start], as DiModuleInit case 18 reads it; the library class it names is not in the tree. */
class Segment(@JvmField val start: Int, @JvmField val length: Int)
