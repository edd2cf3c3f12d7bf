package a3;

public final class h_2 extends T2.b_2 {
    public final f3.g_2 f;

    public h_2(f3.g_2 f) {
        // Registering this descriptor makes queryLocalInterface on this binder return this object.
        attachInterface(this, "com.google.android.gms.wallet.internal.IWalletServiceCallbacks");
        this.f = f;
    }
}
