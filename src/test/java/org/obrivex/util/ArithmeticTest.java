/*
 * Checks modular helpers on small numbers whose results can be worked by hand, including negative
 * inputs and a modulus of 1.
 */
package org.obrivex.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.Test;

public class ArithmeticTest {

    @Test
    public void modulo() {
        // -7 maps to 2, not -1. Division multiplies by the inverse, so 6 * 5 = 30, which is 2 mod
        // 7. Anything taken mod 1 is 0, even 5^0.
        assertEquals(2, Modulo.mod(-7, 3));
        assertEquals(2, Modulo.add(5, 4, 7));
        assertEquals(4, Modulo.subtract(2, 5, 7));
        assertEquals(1, Modulo.times(3, 5, 7));
        assertEquals(2, Modulo.divides(6, 3, 7));
        assertEquals(5, Modulo.pow(3, 5, 7));
        assertEquals(24, Modulo.pow(2, 10, 1000));
        assertEquals(1, Modulo.pow(5, 0, 7));
        assertEquals(0, Modulo.pow(5, 0, 1));
    }
    
    @Test
    public void numberTheory() {
        assertEquals(6, NumberTheoryUtil.gcd(12, 18));
        assertEquals(4, NumberTheoryUtil.mod(-3, 7));
        assertEquals(5, NumberTheoryUtil.modInverse(3, 7));
        // 2 has no inverse mod 4 because gcd(2, 4) = 2.
        assertThrows(ArithmeticException.class, () -> NumberTheoryUtil.modInverse(2, 4));
    }

}
