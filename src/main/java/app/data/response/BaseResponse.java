/*
 * Holds one decoded response envelope: an int status code, a text message, an int count and an
 * untyped data value. BaseResponseSerializer reads the fields along with a bit mask of which ones
 * were present, then calls the constructor, which fills absent fields with defaults. equals and
 * hashCode cover all four fields, so two envelopes with the same values compare equal.
 */
package app.data.response;

import A.d_2;

import androidx.datastore.preferences.protobuf.Q_2;

import kotlinx.serialization.Serializable;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import io.ktor.utils.io.w_2;

@Serializable
public final class BaseResponse {
    public static final BaseResponseSerializerFactory Companion = new BaseResponseSerializerFactory();
    public final int statusCode;
    public final String message;
    public final int count;
    public final Object data;

    static {
        // Four elements, each marked optional, so a payload may omit any of them; the names and
        // their order match the descriptor built in BaseResponseSerializer.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.example.core.data.remote.responses.BaseResponse", null, 4);
        serialDescriptor.addElement("status_code", true);
        serialDescriptor.addElement("message", true);
        serialDescriptor.addElement("count", true);
        serialDescriptor.addElement("data", true);
    }

    // seen0 marks which fields were present; missing ones take their defaults
    public BaseResponse(int seen0, int statusCode, String message, int count, Object data) {
        // Each bit is tested on its own: with seen0 = 5 (bits 1 and 4) statusCode and count keep
        // their arguments, while message becomes an empty string and data becomes null.
        if ((seen0 & 1) == 0) {
            this.statusCode = 0;
        }
        else {
            this.statusCode = statusCode;
        }

        if ((seen0 & 2) == 0) {
            this.message = "";
        }
        else {
            this.message = message;
        }

        if ((seen0 & 4) == 0) {
            this.count = 0;
        }
        else {
            this.count = count;
        }

        if ((seen0 & 8) == 0) {
            this.data = null;
        }
        else {
            this.data = data;
        }
    }

    @Override
    public final String toString() {
        return "BaseResponse(statusCode=" + this.statusCode + ", message=" + this.message + ", count=" + this.count + ", data=" + this.data + ")";
    }

    @Override
    public final int hashCode() {
        // Starts from statusCode's hash, then folds in message and count through Q_2.e and d_2.f;
        // a null data value adds 0.
        int result = Integer.hashCode(this.statusCode) * 31;
        result = Q_2.e(this.message, result, 31);
        result = d_2.f(this.count, result, 31);

        return result + (this.data == null ? 0 : this.data.hashCode());
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        else if (!(other instanceof BaseResponse) || this.statusCode != ((BaseResponse)other).statusCode || !w_2.l(this.message, ((BaseResponse)other).message) || this.count != ((BaseResponse)other).count || !w_2.l(this.data, ((BaseResponse)other).data)) {
            return false;
        }
        else {
            return true;
        }
    }
}
