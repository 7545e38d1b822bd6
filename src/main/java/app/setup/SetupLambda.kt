package app.setup

import kotlinx.serialization.json.JsonBuilder

/** Json builder settings; case 22 is the one of the HTTP client's content negotiation. */
class SetupLambda(private val case: Int) : (JsonBuilder) -> Unit {
    override fun invoke(builder: JsonBuilder) {
        when (case) {
            22 -> {
                builder.ignoreUnknownKeys = true
                builder.isLenient = true
                builder.explicitNulls = false
            }
        }
    }
}
