package org.obrivex.util;

/**
 * When mod is a prime number, we may denote the operation "mod"
 *  as "m" for simplicity
 */ 
public class NumberTheoryUtil {

    /** Condition for using gcd: a >= 0 and b >= 0 */
    public static long gcd(long a, long b) {
        // Recurses until b is 0; gcd(12, 18) goes through (18, 12), (12, 6), (6, 0) and returns 6.
        return (b == 0) ? (a) : (gcd(b, a % b));
    }

    public static long mod(long i, long mod) {
        // Correct only for i >= -mod; a single addition of mod cannot lift smaller values to
        // nonnegative.
        return (i + mod) % mod;
    }

    /* Algorithm: Euclidean Extended Algorithm */
    /* Condition for using modInverse:
      * (1) mod > 0;
      * (2) value > 0 && value < mod; AND
      * (3) gcd(value, mod) = 1
      * */
    /* Return result k : {k*value % mod = 1, k > 0} */
    public static long modInverse(long value, long mod) {

        long kleft = 0;
        long kright = 1;
        // Invariant: kleft*value and kright*value are congruent to left and right modulo mod.
        long left = mod;
        long right = value;
        
        // Loops until the remainder reaches 1, which happens only when gcd is 1; a shared factor
        // reaches 0 and divides by zero.
        while (right != 1) {
            long d = left / right;
            long temp = left % right;
            long ktemp = kleft - d * kright;
            // shift the coefficients
            kleft = kright;
            kright = ktemp;
            // assign temp to right
            left = right;
            right = temp;
        }

        // kright may be negative but stays above -mod, so one addition makes it positive; inverse
        // of 3 mod 7 is 5.
        return mod(kright, mod);
    }
    
}
