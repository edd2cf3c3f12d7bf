package app.payment.tamara;

import kotlin.jvm.internal.Intrinsics;

import repository.PaymentRepository;

import app.payment.tabby.InstalmentCheckout;
import transaction.TransactionResult;

import flow.MutableSharedFlow;
import flow.StateFlowKt;

import R7.C_2;
import R7.J_2;
import R7.K_2;
import R7.O_2;

import inputs.InputCombiner;

import app.ui.base.ViewModelBase;

import java.util.regex.Pattern;

public final class EmailValidationViewModel extends ViewModelBase implements InstalmentCheckout {
    public final C_2 combinedState;
    public final O_2 emailErrorFlow;
    public final O_2 emailFlow;
    public final PaymentRepository repository;
    public final J_2 stateFlow;
    public final MutableSharedFlow<String> errorFlow = StateFlowKt.createSharedFlow$default(7, null);
    public final MutableSharedFlow<TransactionResult> resultFlow = StateFlowKt.createSharedFlow$default(7, null);

    public EmailValidationViewModel(PaymentRepository repo) {
        this.repository = repo;
        this.stateFlow = K_2.b(7, null);
        // Both flows start as empty strings, not null.
        this.emailFlow = K_2.c("");
        this.emailErrorFlow = K_2.c("");
        this.combinedState = new C_2(this.emailFlow, this.emailErrorFlow, new InputCombiner(3, null, 4));
    }

    /**
     * A null email throws here. The local part allows letters, digits, '.', '_' and '%', but not
     * '+'.
     */
    public static boolean isValidEmail(String email) {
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

    @Override
    public String provider() {
        return "tamara";
    }

    @Override
    public PaymentRepository paymentRepository() {
        return this.repository;
    }

    /** The loading state is the screen's state flow. */
    @Override
    public kotlinx.coroutines.flow.MutableSharedFlow<Boolean> loading() {
        return this.stateFlow;
    }

    @Override
    public MutableSharedFlow<String> errors() {
        return this.errorFlow;
    }

    @Override
    public MutableSharedFlow<TransactionResult> results() {
        return this.resultFlow;
    }
}
