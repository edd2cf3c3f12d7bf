package app.newcard.ui;

import C7.p_2;

import O7.u_2;

import app.validation.CardValidator;

import app.functional.n_2;

public final class CardFlowCollector extends u7.h_2 implements p_2 {
    public final CardFormViewModel viewModel;
    public final String input;

    public CardFlowCollector(CardFormViewModel cardFormViewModel, String str, s7.c_2 continuation) {
        super(2, continuation);
        this.viewModel = cardFormViewModel;
        this.input = str;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        ((CardFlowCollector) n((u_2) obj, (s7.c_2) obj2)).p(n_2.a);
        throw null;
    }

    /**
     * Builds a fresh instance holding the same view model and input, bound to the given
     * continuation.
     */
    @Override
    public final s7.c_2 n(Object obj, s7.c_2 continuation) {
        return new CardFlowCollector(this.viewModel, this.input, continuation);
    }

    @Override
    public final Object p(Object obj) {
        Y2.n_2.b(obj);
        CardValidator cardValidator = this.viewModel.validator;
        D7.h_2.m("source");
        throw null;
    }
}
