package app.payment.tamara;

import kotlin.jvm.internal.Intrinsics;

import app.repository.PaymentRepository;

import R7.C_2;
import R7.J_2;
import R7.K_2;
import R7.O_2;

import app.flows.ValueCombiner;

import app.viewmodel.ViewModelBase;

import java.util.regex.Pattern;

public final class EmailValidationViewModel extends ViewModelBase {
    public final C_2 combinedState;
    public final O_2 emailErrorFlow;
    public final O_2 emailFlow;
    public final PaymentRepository repository;
    public final J_2 stateFlow;

    public EmailValidationViewModel(PaymentRepository repo) {
        this.repository = repo;
        this.stateFlow = K_2.b(7, null);
        // Both flows start as empty strings, not null.
        this.emailFlow = K_2.c("");
        this.emailErrorFlow = K_2.c("");
        this.combinedState = new C_2(this.emailFlow, this.emailErrorFlow, new ValueCombiner(3, null, 4));
    }

    /**
     * A null email throws here. The local part allows letters, digits, '.', '_' and '%', but not
     * '+'.
     */
    public final boolean isValidEmail(String email) {
        Intrinsics.checkNotNullParameter(email, "email");
        // Accepts a basic address shape and rejects consecutive dots
        Pattern emailPattern = Pattern.compile("^[A-Za-z\\d._%]+@[A-Za-z\\d-]+\\.[A-Za-z]{2,}(\\.[A-Za-z]{2,})?$");
        Intrinsics.checkNotNullExpressionValue(emailPattern, "compile(...)");
        if (emailPattern.matcher(email).matches()) {
            Pattern doubleDotPattern = Pattern.compile("\\.\\.");
            Intrinsics.checkNotNullExpressionValue(doubleDotPattern, "compile(...)");
            if (!doubleDotPattern.matcher(email).find()) {
                return true;
            }
        }
        return false;
    }
}
