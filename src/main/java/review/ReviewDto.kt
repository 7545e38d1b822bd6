package review

import kotlinx.serialization.Serializable

/** A review: as listed in a recipe (author, avatar, photos) and as a history's review (title, image, updatedAt). */
@Serializable
class ReviewDto(
    @JvmField val id: String, @JvmField val title: String = "", @JvmField val authorName: String = "",
    @JvmField val comment: String = "", @JvmField val rating: Int = 0, @JvmField val imageUrl: String = "",
    @JvmField val avatarUrl: String = "", @JvmField val photos: List<String> = emptyList(),
    @JvmField val createdAt: String = "", @JvmField val updatedAt: String = "",
)
