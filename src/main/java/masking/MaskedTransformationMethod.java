package masking;

import android.text.method.PasswordTransformationMethod;

/** Shows a field's characters as dots while its text stays plain: the platform's password mask. */
public final class MaskedTransformationMethod extends PasswordTransformationMethod {
}
