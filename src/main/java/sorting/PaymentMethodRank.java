/*
 * Maps a payment method to a comparable sort key, with the returned type depending on kind.
 */
package sorting;

import kotlin.jvm.functions.Function1;

import app.payment.PaymentMethod;

import java.util.Locale;

/**
 * A sort key of the home screen's payment methods: kind 4 ranks cards first, then card
 * installments, then every other method; kind 5 orders methods of one rank by their name.
 */
public final class PaymentMethodRank implements Function1<Object, Comparable<?>> {
    public final int kind;

    public PaymentMethodRank(int kind) {
        this.kind = kind;
    }

    @Override
    public final Comparable<?> invoke(Object obj) {
        // Names are lowercased with the root locale, so "Card" still ranks 0 and the order does
        // not depend on the device's language rules.
        String name = ((PaymentMethod) obj).name.toLowerCase(Locale.ROOT);
        if (this.kind == 4) {
            return name.equals("card") ? 0 : name.equals("card-installment") ? 1 : 2;
        }
        // Any kind other than 4 returns the lowercased name as the key.
        return name;
    }
}
