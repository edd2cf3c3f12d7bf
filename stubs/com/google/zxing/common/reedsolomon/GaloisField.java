package com.google.zxing.common.reedsolomon;

/**
 * Stand-in for ZXing's GenericGF, the Galois field of its Reed-Solomon code, as the decoder reads
 * it (ZXing keeps these members private or package-private): GF(size) made from a primitive
 * polynomial, with exp and log tables, and the first power of the generator, generatorBase.
 * QR_CODE_FIELD_256 is GF(256) of x^8 + x^4 + x^3 + x^2 + 1 with base 0.
 */
public final class GaloisField {
    public static final GaloisField QR_CODE_FIELD_256 = new GaloisField(0x011D, 256, 0);

    public final int[] expTable;
    public final int[] logTable;
    public final int size;
    public final int generatorBase;
    public final GaloisPoly zero;
    public final GaloisPoly one;

    public GaloisField(int primitive, int size, int generatorBase) {
        this.size = size;
        this.generatorBase = generatorBase;
        this.expTable = new int[size];
        this.logTable = new int[size];
        int x = 1;
        for (int i = 0; i < size; i++) {
            this.expTable[i] = x;
            x <<= 1;
            if (x >= size) {
                x = (x ^ primitive) & (size - 1);
            }
        }
        for (int i = 0; i < size - 1; i++) {
            this.logTable[this.expTable[i]] = i;
        }
        this.zero = new GaloisPoly(this, new int[]{0});
        this.one = new GaloisPoly(this, new int[]{1});
    }

    /** coefficient times x^degree. */
    public GaloisPoly buildMonomial(int degree, int coefficient) {
        // ZXing's buildMonomial throws IllegalArgumentException for a negative degree, while here
        // that case fails inside the array code instead.
        if (coefficient == 0) {
            return this.zero;
        }
        int[] coefficients = new int[degree + 1];
        coefficients[0] = coefficient;
        return new GaloisPoly(this, coefficients);
    }

    public int inverse(int a) {
        if (a == 0) {
            throw new ArithmeticException();
        }
        return this.expTable[this.size - 1 - this.logTable[a]];
    }

    public int multiply(int a, int b) {
        if (a == 0 || b == 0) {
            return 0;
        }
        return this.expTable[(this.logTable[a] + this.logTable[b]) % (this.size - 1)];
    }
}
