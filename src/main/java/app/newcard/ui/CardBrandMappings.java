/*
 * Builds a table from CardBrand ordinal to a case number so a switch can branch on a brand. The
 * seven listed brands get 1 through 7, and any other brand keeps 0.
 */
package app.newcard.ui;

import app.payment.CardBrand;

/** Maps card brands to the indices used when switching over them. */
public abstract class CardBrandMappings {
    public static final int[] CASE_BY_ORDINAL;

    static {
        int[] mapping = new int[CardBrand.values().length];
        try {
            // Each assignment has its own try. If a constant is missing from CardBrand at run
            // time, the NoSuchFieldError is swallowed, that slot stays 0, and the remaining brands
            // are still filled.
            mapping[CardBrand.VISA.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[CardBrand.MASTERCARD.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[CardBrand.AMERICAN_EXPRESS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[CardBrand.MEEZA.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[CardBrand.JCB.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[CardBrand.MAESTRO.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[CardBrand.OMAN_NET.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        CASE_BY_ORDINAL = mapping;
    }
}
