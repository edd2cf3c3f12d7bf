package com.google.zxing.common.reedsolomon;

/**
 * Stand-in for ZXing's GenericGFPoly (package-private there), the polynomial over a GaloisField of
 * its Reed-Solomon code: coefficients from the highest degree down, with leading zeros dropped.
 * Addition and subtraction are both XOR.
 */
public final class GaloisPoly {
    private final GaloisField field;
    private final int[] coefficients;

    public GaloisPoly(GaloisField field, int[] coefficients) {
        // ZXing's GenericGFPoly throws IllegalArgumentException on an empty array, while here it
        // gives an empty polynomial, on which isZero fails with an index error.
        this.field = field;
        int first = 0;
        while (first < coefficients.length - 1 && coefficients[first] == 0) {
            first++;
        }
        int[] trimmed = new int[coefficients.length - first];
        System.arraycopy(coefficients, first, trimmed, 0, trimmed.length);
        this.coefficients = trimmed;
    }

    public int getDegree() {
        return this.coefficients.length - 1;
    }

    public boolean isZero() {
        return this.coefficients[0] == 0;
    }

    /** The coefficient of x^degree. */
    public int getCoefficient(int degree) {
        return this.coefficients[this.coefficients.length - 1 - degree];
    }

    public int evaluateAt(int a) {
        int result = 0;
        for (int coefficient : this.coefficients) {
            result = this.field.multiply(a, result) ^ coefficient;
        }
        return result;
    }

    public GaloisPoly addOrSubtract(GaloisPoly other) {
        // ZXing throws IllegalArgumentException when the two fields differ, here and in multiply,
        // and no such check is made here.
        int[] longer = this.coefficients.length >= other.coefficients.length ? this.coefficients : other.coefficients;
        int[] shorter = longer == this.coefficients ? other.coefficients : this.coefficients;
        int[] sum = longer.clone();
        int offset = longer.length - shorter.length;
        for (int i = 0; i < shorter.length; i++) {
            sum[offset + i] ^= shorter[i];
        }
        return new GaloisPoly(this.field, sum);
    }

    public GaloisPoly multiply(GaloisPoly other) {
        if (isZero() || other.isZero()) {
            return this.field.zero;
        }
        int[] product = new int[this.coefficients.length + other.coefficients.length - 1];
        for (int i = 0; i < this.coefficients.length; i++) {
            for (int j = 0; j < other.coefficients.length; j++) {
                product[i + j] ^= this.field.multiply(this.coefficients[i], other.coefficients[j]);
            }
        }
        return new GaloisPoly(this.field, product);
    }

    public GaloisPoly multiply(int scalar) {
        return multiplyByMonomial(0, scalar);
    }

    /** This times coefficient x^degree. */
    public GaloisPoly multiplyByMonomial(int degree, int coefficient) {
        if (coefficient == 0) {
            return this.field.zero;
        }
        int[] product = new int[this.coefficients.length + degree];
        for (int i = 0; i < this.coefficients.length; i++) {
            product[i] = this.field.multiply(this.coefficients[i], coefficient);
        }
        return new GaloisPoly(this.field, product);
    }
}
