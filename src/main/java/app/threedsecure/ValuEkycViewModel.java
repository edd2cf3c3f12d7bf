package app.threedsecure;

import R7.J_2;
import R7.K_2;

import repository.ValuRepository;
import app.ui.base.AmountViewModel;

public final class ValuEkycViewModel extends AmountViewModel {
    public final ValuRepository repository;
    public final J_2 state;

    public ValuEkycViewModel(ValuRepository valuEkycRepository) {
        this.repository = valuEkycRepository;
        // Each view model creates its own state holder at construction.
        this.state = K_2.b(7, null);
    }
}
