package a3;

import com.google.android.gms.internal.common.BaseStub;
import com.google.android.gms.internal.wallet.WalletResultHolder;

public final class h_2 extends BaseStub {
    public final WalletResultHolder f;

    public h_2(WalletResultHolder f) {
        // Registering this descriptor makes queryLocalInterface on this binder return this object.
        attachInterface(this, "com.google.android.gms.wallet.internal.IWalletServiceCallbacks");
        this.f = f;
    }
}
