/*
 * Offers stateless static checks on the raw digit string and the expiry text. The two split
 * helpers cut at fixed positions, so they need an entry that has already passed isValidExpiry; a
 * shorter string throws StringIndexOutOfBoundsException.
 */
package app.validation;

import java.util.Calendar;

import app.payment.CardBrand;

/**
 * Checks the card entry: the brand from the number's digits, the number itself and the expiry
 * date as the expiry field shows it ("MM/YY").
 */
public final class CardValidator {

    /**
     * OmanNet's prefixes are a subset of the VISA and MasterCard ranges, so OmanNet is tried
     * first and the other brands in their declared order. None when no brand matches.
     */
    public static CardBrand detectBrand(String digits) {
        if (CardBrand.OMAN_NET.getValidationRegex().matches(digits)) {
            return CardBrand.OMAN_NET;
        }
        // values() follows declaration order, so when two brands match, the one declared first
        // wins.
        for (CardBrand brand : CardBrand.values()) {
            if (brand != CardBrand.None && brand.getValidationRegex().matches(digits)) {
                return brand;
            }
        }
        return CardBrand.None;
    }

    /** 12 to 19 digits that pass the Luhn check. */
    public static boolean isValidCardNumber(String digits) {
        if (digits.length() < 12 || digits.length() > 19) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < digits.length(); i++) {
            // i counts from the rightmost digit, so every second digit from the right is doubled.
            // For 4111111111111111 the doubled digits add up to 22 and the others to 8, a total of
            // 30, so it passes.
            char c = digits.charAt(digits.length() - 1 - i);
            // Any non-digit, a space or dash included, rejects the number.
            if (c < '0' || c > '9') {
                return false;
            }
            int digit = c - '0';
            if (i % 2 == 1) {
                digit *= 2;
                if (digit > 9) {
                    // Subtracting 9 equals adding the product's two digits: 8 doubled is 16, and 1
                    // plus 6 is 7, which is 16 minus 9.
                    digit -= 9;
                }
            }
            sum += digit;
        }
        return sum % 10 == 0;
    }

    /** "MM/YY" with a month from 01 to 12, not before the current month. */
    public static boolean isValidExpiry(String expiryDate) {
        // String.matches needs the whole string to match, so extra characters fail.
        if (!expiryDate.matches("(0[1-9]|1[0-2])/\\d{2}")) {
            return false;
        }
        int month = Integer.parseInt(expiryDate.substring(0, 2));
        // Years are read as 20YY, so 99 means 2099.
        int year = 2000 + Integer.parseInt(expiryDate.substring(3));
        Calendar now = Calendar.getInstance();
        int currentYear = now.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, hence the plus 1. A card whose month is the current month
        // still passes.
        return year > currentYear || (year == currentYear && month >= now.get(Calendar.MONTH) + 1);
    }

    /** The expiry month of a valid "MM/YY" entry. */
    public static String expiryMonth(String expiryDate) {
        return expiryDate.substring(0, 2);
    }

    /** The two-digit expiry year of a valid "MM/YY" entry. */
    public static String expiryYear(String expiryDate) {
        return expiryDate.substring(3);
    }
}
