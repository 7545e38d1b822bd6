// Stands in for: the app's REST backend (https://api.app.example/api/), not served anywhere.
// This file: the in-memory data (seeded from seed.json) and the logic of every endpoint.
package server

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonPrimitive
import java.io.File
import java.security.MessageDigest
import java.security.SecureRandom
import java.time.Instant
import java.time.temporal.ChronoUnit

@Serializable
class User(
    val id: String, var username: String, var name: String, var email: String,
    /** Plain in seed.json; replaced by "salt:sha256" when loaded. */
    var password: String,
    var phoneNumber: String = "", var gender: String = "", var bio: String = "", var avatar: String = "",
    val tags: List<String> = emptyList(),
)

@Serializable class Category(val id: String, val name: String)

/** A known ingredient; [color] (#rrggbb) is what recognition matches an image's average colour against. */
@Serializable class Ingredient(val id: String, val name: String, val color: String)

@Serializable class RecipeIngredient(val id: String, val amount: String)

@Serializable class Nutrient(val name: String, val amount: Double, val unit: String)

@Serializable
class Recipe(
    val id: String, val title: String, val description: String, val categoryIds: List<String>,
    val ingredients: List<RecipeIngredient>, val instructions: List<String>, val tags: List<String>,
    /** Minutes. */
    val cookingTime: Long, val difficulty: String, val cuisine: String, val servings: Int, val calories: Int,
    val nutrients: List<Nutrient>, val videoUrl: String,
    /** A path on this server (relative to the base URL), an absolute URL, or "". */
    val image: String = "",
)

@Serializable
class History(
    val id: String, val userId: String, val recipeId: String, val spendTime: Int, val createdAt: String,
    /** Set for recognition scans; cooking sessions take these from their recipe. */
    val title: String = "", val image: String = "", val category: String = "",
)

@Serializable
class Review(
    val id: String, val historyId: String, val recipeId: String, val userId: String,
    val rating: Int, val comment: String, val photos: List<String> = emptyList(), val createdAt: String,
)

@Serializable
class Seed(
    val users: List<User>, val categories: List<Category>, val ingredients: List<Ingredient>, val recipes: List<Recipe>,
    val histories: List<History> = emptyList(), val reviews: List<Review> = emptyList(),
    /** userId -> recipe ids. */
    val favorites: Map<String, List<String>> = emptyMap(),
) {
    companion object {
        /** The path in system property `server.seed` if set, else the classpath resource /server/seed.json, else stubs/server/seed.json. */
        fun load(): Seed {
            val property = System.getProperty("server.seed")
            val text = property?.let { File(it).readText() }
                ?: Seed::class.java.getResourceAsStream("/server/seed.json")?.use { String(it.readBytes(), Charsets.UTF_8) }
                ?: File("stubs/server/seed.json").takeIf { it.isFile }?.readText()
                ?: error("seed.json not found: not on the classpath at /server/seed.json nor at ./stubs/server/seed.json; set -Dserver.seed=<path>")
            return Json { ignoreUnknownKeys = true }.decodeFromString(serializer(), text)
        }
    }
}

class Upload(val bytes: ByteArray, val type: String)

class HelpMessage(val id: String, val userId: String, val email: String, val message: String, val createdAt: String)

private object Passwords {
    private val random = SecureRandom()
    fun hash(password: String, salt: String = hex(ByteArray(8).also(random::nextBytes))): String =
        salt + ":" + hex(MessageDigest.getInstance("SHA-256").digest((salt + password).toByteArray()))
    fun matches(password: String, stored: String) = hash(password, stored.substringBefore(':')) == stored
    fun token(): String = hex(ByteArray(24).also(random::nextBytes))
    private fun hex(b: ByteArray) = b.joinToString("") { "%02x".format(it) }
}

/** All state of one server run. Not thread-safe: BackendServer calls it under a lock. [base] is the server's base URL. */
class Store(seed: Seed, private val base: String) {
    private val users = seed.users.onEach { it.password = Passwords.hash(it.password) }.toMutableList()
    private val categories = seed.categories
    val ingredients = seed.ingredients
    private val ingredientById = ingredients.associateBy { it.id }
    val recipes = seed.recipes
    private val recipeById = recipes.associateBy { it.id }
    private val histories = seed.histories.toMutableList()
    private val reviews = seed.reviews.toMutableList()
    private val favorites = seed.favorites.mapValuesTo(mutableMapOf()) { LinkedHashSet(it.value) }
    private val tokens = mutableMapOf<String, String>()
    private val uploads = mutableMapOf<String, Upload>()
    val messages = mutableListOf<HelpMessage>()
    private var seq = 1000

    private fun newId(prefix: String) = prefix + (++seq)
    private fun now() = Instant.now().truncatedTo(ChronoUnit.SECONDS).toString()
    private fun url(path: String) = when {
        path.isBlank() -> ""
        path.startsWith("http://") || path.startsWith("https://") -> path
        else -> base + path.removePrefix("/")
    }

    fun userFor(token: String): User? = tokens[token]?.let { id -> users.firstOrNull { it.id == id } }

    // ---------------------------------------------------------------- auth

    fun register(c: Call): Reply {
        val b = c.json()
        // requests.RegisterRequest sends "username"; body.RegisterBody sends "name".
        val username = (b.str("username") ?: b.str("name") ?: "").trim()
        val email = (b.str("email") ?: "").trim()
        val password = b.str("password") ?: ""
        (usernameError(username) ?: emailError(email) ?: passwordError(password))?.let { throw ApiError(400, it) }
        if (users.any { it.username.equals(username, true) }) throw ApiError(409, "Username is already taken")
        if (users.any { it.email.equals(email, true) }) throw ApiError(409, "Email is already registered")
        val user = User(newId("u"), username, b.str("name")?.trim() ?: username, email, Passwords.hash(password))
        users += user
        return created(obj("token" to issueToken(user)), "Registered")
    }

    fun login(c: Call): Reply {
        val b = c.json()
        val identifier = b.str("identifier", "username", "email")?.trim().orEmpty()
        val password = b.str("password").orEmpty()
        if (identifier.isEmpty() || password.isEmpty()) throw ApiError(400, "Identifier and password are required")
        val user = users.firstOrNull { it.username.equals(identifier, true) || it.email.equals(identifier, true) }
        if (user == null || !Passwords.matches(password, user.password)) throw ApiError(401, "Invalid username/email or password")
        return ok(obj("token" to issueToken(user)), "Logged in")
    }

    private fun issueToken(user: User) = Passwords.token().also { tokens[it] = user.id }

    fun logout(c: Call): Reply {
        tokens.remove(c.token)
        return ok("Logged out", "Logged out")
    }

    private fun usernameError(s: String) = when {
        s.isEmpty() -> "Username must not be empty"
        s.length < 6 -> "Username must be at least 6 characters"
        s.any { it.isWhitespace() } -> "Username must not contain space"
        else -> null
    }

    private fun emailError(s: String) = when {
        s.isEmpty() -> "Email must not be empty"
        !Regex("[^@\\s]+@[^@\\s]+").matches(s) -> "Email is not valid"
        else -> null
    }

    private fun passwordError(s: String) = when {
        s.isEmpty() -> "Password must not be empty"
        s.length < 8 -> "Password must be at least 8 characters"
        s.none { it in 'A'..'Z' || it in 'a'..'z' } || s.none { it.isDigit() } -> "Password must contain at least 1 letter and 1 number"
        s.none { it in "!@#$%^&*()_+-=[]{};':\"\\|,.<>/?" } -> "Password must contain at least 1 special character"
        else -> null
    }

    // ---------------------------------------------------------------- profile

    private fun profileJson(u: User) = obj(
        "id" to u.id, "username" to u.username, "name" to u.name, "email" to u.email,
        "phoneNumber" to u.phoneNumber, "gender" to u.gender, "bio" to u.bio, "avatar" to url(u.avatar), "tags" to u.tags,
    )

    fun profile(c: Call) = ok(profileJson(c.me))

    fun greet(c: Call) = ok("Hello, ${c.me.name.substringBefore(' ')}! What would you like to cook today?")

    /** PUT profile: multipart "body" (ProfileBody JSON) plus an optional "avatar" file; a plain JSON body is accepted too. */
    fun updateProfile(c: Call): Reply {
        val u = c.me
        val multipart = c.isMultipart
        val parts = if (multipart) c.parts() else emptyList()
        val b = if (multipart) parts.firstOrNull { it.name == "body" }?.let { c.parseJson(it.data) } ?: obj() else c.json()
        val username = b.str("username")?.trim()
        val name = b.str("name")?.trim()
        val email = b.str("email")?.trim()
        if (username != null && username != u.username) {
            usernameError(username)?.let { throw ApiError(400, it) }
            if (users.any { it !== u && it.username.equals(username, true) }) throw ApiError(409, "Username is already taken")
        }
        if (name != null && name.isEmpty()) throw ApiError(400, "Name must not be empty")
        if (email != null && email != u.email) {
            emailError(email)?.let { throw ApiError(400, it) }
            if (users.any { it !== u && it.email.equals(email, true) }) throw ApiError(409, "Email is already registered")
        }
        val avatar = parts.firstOrNull { it.name == "avatar" || (it.name != "body" && it.filename != null) }
        if (avatar != null && avatar.data.isEmpty()) throw ApiError(400, "Avatar file is empty")
        username?.let { u.username = it }
        name?.let { u.name = it }
        email?.let { u.email = it }
        b.str("phone", "phoneNumber", "phone_number")?.let { u.phoneNumber = it.trim() }
        b.str("gender")?.let { u.gender = it.trim() }
        b.str("bio")?.let { u.bio = it.trim() }
        if (avatar != null) u.avatar = store("avatar-${u.id}", avatar)
        return ok(profileJson(u), "Profile updated")
    }

    fun resetPassword(c: Call): Reply {
        val password = c.json().str("password").orEmpty()
        passwordError(password)?.let { throw ApiError(400, it) }
        c.me.password = Passwords.hash(password)
        return ok("Password updated", "Password updated")
    }

    fun helpCenter(c: Call): Reply {
        val message = c.json().str("message")?.trim().orEmpty()
        if (message.isEmpty()) throw ApiError(400, "Message must not be empty")
        messages += HelpMessage(newId("m"), c.me.id, c.me.email, message, now())
        return created("Message sent successfully, please check your email", "Message sent")
    }

    // ---------------------------------------------------------------- recipes

    private fun reviewsOf(r: Recipe) = reviews.filter { it.recipeId == r.id }
    private fun rating(r: Recipe) = reviewsOf(r).map { it.rating }.average().let { if (it.isNaN()) 0.0 else Math.round(it * 10) / 10.0 }
    private fun isFavorite(r: Recipe, u: User?) = u != null && favorites[u.id]?.contains(r.id) == true

    private fun ingredientsJson(r: Recipe) = r.ingredients.map { ri ->
        obj("id" to ri.id, "name" to (ingredientById[ri.id]?.name ?: ri.id), "amount" to ri.amount)
    }

    private fun summaryJson(r: Recipe, u: User?) = obj(
        "id" to r.id, "title" to r.title, "imageUrl" to url(r.image), "difficulty" to r.difficulty,
        "cookingTime" to r.cookingTime, "rating" to rating(r), "calories" to r.calories, "isFavorite" to isFavorite(r, u),
        "favoritesCount" to favorites.values.count { r.id in it }, "ingredients" to ingredientsJson(r),
    )

    private fun detailJson(r: Recipe, u: User?) = obj(
        "id" to r.id, "isFavorite" to isFavorite(r, u), "title" to r.title, "description" to r.description,
        "imageUrl" to url(r.image), "videoUrl" to r.videoUrl, "ingredients" to ingredientsJson(r),
        "instructions" to r.instructions, "tags" to r.tags, "rating" to rating(r), "ratingCount" to reviewsOf(r).size,
        "cookingTime" to r.cookingTime, "difficulty" to r.difficulty, "cuisine" to r.cuisine, "servings" to r.servings,
        "calories" to r.calories,
        "categories" to r.categoryIds.mapNotNull { id -> categories.firstOrNull { it.id == id }?.name },
        "nutrients" to r.nutrients.map { obj("name" to it.name, "amount" to it.amount, "unit" to it.unit) },
        "reviews" to reviewsOf(r).sortedByDescending { it.createdAt }.map(::reviewJson),
    )

    private fun recipe(id: String) = recipeById[id] ?: throw ApiError(404, "Recipe not found")

    fun categories(c: Call) = ok(categories.map { obj("id" to it.id, "name" to it.name) })

    fun home(c: Call) = ok(recipes.sortedWith(compareByDescending<Recipe> { rating(it) }.thenBy { it.title }).map { summaryJson(it, c.user) })

    /** Every whitespace-separated term must occur in the title, description, cuisine, a tag or an ingredient name. */
    fun search(c: Call): Reply {
        val terms = c.query["query"].orEmpty().lowercase().split(Regex("\\s+")).filter { it.isNotEmpty() }
        val found = recipes.filter { r ->
            val text = (listOf(r.title, r.description, r.cuisine) + r.tags +
                r.ingredients.mapNotNull { ingredientById[it.id]?.name }).joinToString("\n").lowercase()
            terms.all { it in text }
        }
        return ok(found.map { summaryJson(it, c.user) })
    }

    fun byCategory(c: Call): Reply {
        val id = c.params.getValue("id")
        if (categories.none { it.id == id }) throw ApiError(404, "Category not found")
        return ok(recipes.filter { id in it.categoryIds }.map { summaryJson(it, c.user) })
    }

    fun detail(c: Call) = ok(detailJson(recipe(c.params.getValue("id")), c.user))

    fun favorites(c: Call) = ok(favorites[c.me.id].orEmpty().reversed().mapNotNull { recipeById[it] }.map { summaryJson(it, c.me) })

    fun addFavorite(c: Call): Reply {
        val r = recipe(c.params.getValue("id"))
        if (!favorites.getOrPut(c.me.id) { LinkedHashSet() }.add(r.id)) throw ApiError(409, "Recipe is already in favorites")
        return created("Recipe added to favorites", "Recipe added to favorites")
    }

    fun removeFavorite(c: Call): Reply {
        val r = recipe(c.params.getValue("id"))
        if (favorites[c.me.id]?.remove(r.id) != true) throw ApiError(404, "Recipe is not in favorites")
        return ok("Recipe removed from favorites", "Recipe removed from favorites")
    }

    // ---------------------------------------------------------------- histories and reviews

    private fun historyJson(h: History): Any {
        val r = recipeById[h.recipeId]
        val review = reviews.firstOrNull { it.historyId == h.id }
        return obj(
            "id" to h.id, "recipeId" to h.recipeId,
            "title" to h.title.ifEmpty { r?.title.orEmpty() },
            "imageUrl" to url(h.image.ifEmpty { r?.image.orEmpty() }),
            "description" to if (h.title.isNotEmpty()) "Scanned ingredients" else "Cooked for ${h.spendTime / 60} min ${h.spendTime % 60} s",
            "category" to h.category.ifEmpty { r?.categoryIds?.firstNotNullOfOrNull { id -> categories.firstOrNull { it.id == id }?.name }.orEmpty() },
            "spendTime" to h.spendTime, "isReviewed" to (review != null), "reviewRating" to (review?.rating ?: 0),
            "createdAt" to h.createdAt, "updatedAt" to (review?.createdAt ?: h.createdAt),
        )
    }

    private fun reviewJson(rv: Review): Any {
        val author = users.firstOrNull { it.id == rv.userId }
        val photos = rv.photos.map(::url)
        return obj(
            "id" to rv.id, "historyId" to rv.historyId, "recipeId" to rv.recipeId,
            "title" to (recipeById[rv.recipeId]?.title ?: ""), "authorName" to (author?.name ?: ""),
            "avatarUrl" to url(author?.avatar.orEmpty()), "comment" to rv.comment, "rating" to rv.rating,
            "imageUrl" to photos.firstOrNull().orEmpty(), "photos" to photos, "createdAt" to rv.createdAt, "updatedAt" to rv.createdAt,
        )
    }

    private fun ownHistory(c: Call) =
        histories.firstOrNull { it.id == c.params["id"] && it.userId == c.me.id } ?: throw ApiError(404, "History not found")

    /** GET histories, newest first: `filter` keeps one category; `page` (from 1) of `size` (20 when not given) cuts a page, all without `page`. */
    fun histories(c: Call): Reply {
        val own = histories.filter { it.userId == c.me.id }.sortedByDescending { it.createdAt }.map { historyJson(it) as JsonObject }
            .filter { h -> c.query["filter"].let { it == null || h["category"]?.jsonPrimitive?.content == it } }
        val page = c.query["page"]?.toIntOrNull() ?: return ok(own)
        val size = c.query["size"]?.toIntOrNull() ?: 20
        return ok(own.drop((page - 1) * size).take(size))
    }

    /** POST histories with HistoryRequest {recipe_id, spend_time}: records a cooking session, answers its id. */
    fun addHistory(c: Call): Reply {
        val b = c.json()
        val recipeId = b.str("recipe_id", "recipeId") ?: throw ApiError(400, "recipe_id is required")
        val seconds = b.int("spend_time", "spendTime") ?: throw ApiError(400, "spend_time must be a number of seconds")
        if (seconds < 0) throw ApiError(400, "spend_time must not be negative")
        val h = History(newId("h"), c.me.id, recipe(recipeId).id, seconds, now())
        histories += h
        return created(h.id, "History recorded")
    }

    fun review(c: Call): Reply {
        val h = ownHistory(c)
        val rv = reviews.firstOrNull { it.historyId == h.id } ?: throw ApiError(404, "Review not found")
        return ok(reviewJson(rv))
    }

    /** POST histories/{id}/review: multipart "body" JSON {rating, comment} plus up to 3 "images" files (or a plain JSON body). */
    fun addReview(c: Call): Reply {
        val h = ownHistory(c)
        val parts = if (c.isMultipart) c.parts() else emptyList()
        val b = if (c.isMultipart) parts.firstOrNull { it.name == "body" }?.let { c.parseJson(it.data) }
            ?: throw ApiError(400, "Missing \"body\" part") else c.json()
        val rating = b.int("rating", "stars") ?: 0
        val comment = b.str("comment", "review")?.trim().orEmpty()
        val images = parts.filter { it.name != "body" && it.filename != null }
        when {
            rating !in 1..5 -> throw ApiError(400, "Rating must be between 1 and 5")
            comment.isEmpty() -> throw ApiError(400, "Review must not be empty")
            images.size > 3 -> throw ApiError(400, "At most 3 images are allowed")
            images.any { it.data.isEmpty() } -> throw ApiError(400, "Image file is empty")
            reviews.any { it.historyId == h.id } -> throw ApiError(409, "This history already has a review")
        }
        val id = newId("rv")
        val rv = Review(id, h.id, h.recipeId, c.me.id, rating, comment, images.map { store("review-$id", it) }, now())
        reviews += rv
        return created(reviewJson(rv), "Review submitted")
    }

    // ---------------------------------------------------------------- recognition and files

    /** POST recognition, multipart "image": matches the image onto the seeded ingredients (Recognizer) and records a history. */
    fun recognize(c: Call): Reply {
        val image = c.parts().let { ps -> ps.firstOrNull { it.name == "image" } ?: ps.firstOrNull { it.filename != null } }
        if (image == null || image.data.isEmpty()) throw ApiError(400, "Image is required")
        val match = Recognizer.match(image.data, ingredients)
        val ids = match.ingredients.map { it.id }.toSet()
        val found = recipes.map { r -> r to r.ingredients.count { it.id in ids } }.filter { it.second > 0 }
            .sortedWith(compareByDescending<Pair<Recipe, Int>> { it.second }.thenByDescending { rating(it.first) }).map { it.first }
        val name = match.ingredients.joinToString(" & ") { it.name }
        val historyId = newId("h")
        val path = store("scan-$historyId", image)
        histories += History(historyId, c.me.id, found.firstOrNull()?.id.orEmpty(), 0, now(), "Scan: $name", path, "Recognition")
        return ok(obj(
            "historyId" to historyId, "name" to name, "description" to match.description, "imageUrl" to url(path),
            "ingredients" to match.ingredients.map { obj("id" to it.id, "name" to it.name, "amount" to "") },
            "recipes" to found.map { summaryJson(it, c.me) },
        ), "Recognized")
    }

    /** Keeps an uploaded file and answers its path relative to the base URL. */
    private fun store(prefix: String, part: Part): String {
        val jpeg = part.contentType.orEmpty().let { it.isEmpty() || it.contains("jpeg") || it.contains("jpg") }
        val ext = if (jpeg) "jpg" else part.filename?.substringAfterLast('.', "")?.filter { it.isLetterOrDigit() }?.ifEmpty { null } ?: "bin"
        val name = "$prefix-${++seq}.$ext"
        uploads[name] = Upload(part.data, part.contentType ?: "image/jpeg")
        return "files/$name"
    }

    /** GET files/{name}: an upload, or a seeded recipe's placeholder picture (recipe-{id}.png, its main ingredient's colour). */
    fun file(c: Call): Reply {
        val name = c.params.getValue("name")
        uploads[name]?.let { return Reply(200, "OK", raw = it.bytes, type = it.type) }
        val recipe = Regex("recipe-(.+)\\.png").matchEntire(name)?.let { recipeById[it.groupValues[1]] }
        val color = recipe?.ingredients?.firstOrNull()?.let { ingredientById[it.id]?.color } ?: throw ApiError(404, "File not found")
        return Reply(200, "OK", raw = Recognizer.solidPng(color), type = "image/png")
    }
}
