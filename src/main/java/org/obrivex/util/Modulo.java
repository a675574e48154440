/*
 * Keeps long results in [0, mod) for a positive mod by adding mod once when Java's remainder,
 * which takes the dividend's sign, is negative; for example -7 % 5 is -2, giving 3.
 */
package org.obrivex.util;

public class Modulo {
    
    public static long mod(long value, long mod) {
        long fin = value % mod;
        if (fin < 0) fin += mod;
        return fin;
    }
    
    public static long add(long first, long second, long mod) {
        long result = (first + second) % mod;
        if (result < 0) result += mod;
        return result;
    }
    
    public static long subtract(long first, long second, long mod) {
        long result = (first - second) % mod;
        if (result < 0) result += mod;
        return result;
    }
    
    public static long times(long first, long second, long mod) {
        // The product is formed before reducing, so large operands overflow long first.
        long result = (first * second) % mod;
        if (result < 0) result += mod;
        return result;
    }
    
    public static long divides(long divided, long dividing, long mod) {
        return times(divided, NumberTheoryUtil.modInverse(dividing, mod), mod) % mod;
    }
    
    
    /* Lemma: When I > 0, j > 0,
      * (i * j) % mod = ((i % mod) * (j % mod)) % mod
      */
    public static long pow(long base, long pow, long mod) {
        // Squares the result for pow/2 and multiplies by base once more when pow is odd; a
        // negative pow never reaches 0 or 1, since -1 >> 1 stays -1.
        if (pow == 0) return 1l % mod;
        if (pow == 1l) return times(1l, base, mod);
        if ((pow & 1l) == 0) {
            long half = pow(base, pow >> 1, mod);
            return times(half, half, mod);
        }
        long half = pow(base, pow >> 1, mod);
        return times(half, times(half, base, mod), mod);
    }
    
}
