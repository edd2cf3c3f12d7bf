/*
 * Gson-mapped pair of a language and its text, held inside TransactionData with value equality and
 * no getters.
 */
package app.premium.data;

import helpers.Utils;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class TranslatedMessage {

    @SerializedName("language")
    private String language;

    @SerializedName("text")
    private String text;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TranslatedMessage)) {
            return false;
        }
        TranslatedMessage translatedMessage = (TranslatedMessage) obj;
        if (!Intrinsics.areEqual(this.language, translatedMessage.language) || !Intrinsics.areEqual(this.text, translatedMessage.text)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: language en (3241) and text a (97) give 3241*31 + 97 = 100568. Both fields must
        // be non-null here.
        return this.text.hashCode() + (this.language.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TranslatedMessage(language=");
        sb.append(this.language);
        sb.append(", text=");
        // Ends the text after the text field with a closing parenthesis.
        return Utils.appendAndClose(sb, this.text, ')');
    }
}
