package app.network

import io.ktor.client.request.forms.FormBuilder
import io.ktor.client.request.forms.MultiPartFormDataContent
import io.ktor.http.Headers
import io.ktor.http.HttpHeaders
import io.ktor.http.content.PartData

/**
 * The formData blocks of the multipart requests, as app/screens/ActionHandler kind 3 (profile
 * update: a "body" part with [text], and [bytes] as avatar.jpg when given), ActionHandler kind 4
 * (review: [text] as a JSON "body" part and each of [images] as image{i}.jpg) build them; that merged
 * UI class cannot be built yet.
 */
class FormParts @JvmOverloads constructor(
    private val kind: Int, private val text: String?, private val bytes: ByteArray?, private val images: List<ByteArray> = emptyList(),
) : (FormBuilder) -> Unit {
    override fun invoke(form: FormBuilder) {
        if (kind == 3) form.append("body", text!!)
        if (kind == 4) form.append("body", text!!, Headers.build { append(HttpHeaders.ContentType, "application/json") })
        images.forEachIndexed { index, image ->
            form.append("images", image, Headers.build {
                append(HttpHeaders.ContentType, "image/jpeg")
                append(HttpHeaders.ContentDisposition, "form-data; name=\"images\"; filename=\"image$index.jpg\"")
            })
        }
        bytes?.let {
            form.append("avatar", it, Headers.build {
                append(HttpHeaders.ContentType, "image/jpeg")
                append(HttpHeaders.ContentDisposition, "form-data; name=\"avatar\"; filename=\"avatar.jpg\"")
            })
        }
    }

    companion object {
        /** The multipart/form-data body of [parts], with a generated boundary. */
        @JvmStatic
        fun body(parts: List<PartData>) = MultiPartFormDataContent(parts)
    }
}
