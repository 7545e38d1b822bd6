/*
 * Value type for one onboarding page, holding a title, a description and a lottie path string.
 * equals compares all three strings through w_2.l, hashCode reads the same three fields, and
 * toString prints them in declaration order.
 */
package app.onboarding;

import androidx.datastore.preferences.protobuf.Q_2;

import app.strings.Strings;

import io.ktor.utils.io.w_2;

public final class OnBoardContent {
    public final String title;
    public final String description;
    public final String lottiePath;

    public OnBoardContent(String str, String str2, String str3) {
        this.title = str;
        this.description = str2;
        this.lottiePath = str3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnBoardContent)) {
            return false;
        }
        OnBoardContent onBoardContent = (OnBoardContent) obj;
        return w_2.l(this.title, onBoardContent.title) && w_2.l(this.description, onBoardContent.description) && w_2.l(this.lottiePath, onBoardContent.lottiePath);
    }

    @Override
    public final int hashCode() {
        // The title's hash is multiplied by 31 and folded with description through Q_2.e, then
        // lottiePath's hash is added. Keep these fields in step with equals so equal pages hash
        // equal. A null title or lottiePath throws NullPointerException here.
        return this.lottiePath.hashCode() + Q_2.e(this.description, this.title.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("OnBoardContent(title=");
        sb.append(this.title);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", lottiePath=");
        return Strings.appendLast(sb, this.lottiePath, ")");
    }
}
