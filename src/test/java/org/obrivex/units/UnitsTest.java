/*
 * Checks value equality and the text form of the generic pair, then reduction, arithmetic and
 * decimal conversion of the fraction type.
 */
package org.obrivex.units;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

public class UnitsTest {

    @Test
    public void pairEquality() {
        // Equality holds when both sides have null fields. A null on only one side is unequal, and
        // so is a String with the same text as toString.
        assertEquals(new Pair<Integer, String>(1, "a"), new Pair<Integer, String>(1, "a"));
        assertEquals(new Pair<Integer, String>(1, "a").hashCode(), new Pair<Integer, String>(1, "a").hashCode());
        assertFalse(new Pair<Integer, String>(1, "a").equals(new Pair<Integer, String>(1, "b")));
        assertTrue(new Pair<Integer, String>(null, null).equals(new Pair<Integer, String>(null, null)));
        assertFalse(new Pair<Integer, String>(null, "a").equals(new Pair<Integer, String>(1, "a")));
        assertFalse(new Pair<Integer, String>(1, "a").equals(new Pair<Integer, String>(null, "a")));
        assertFalse(new Pair<Integer, String>(1, null).equals("<1, null>"));
        assertEquals("<1, a>", new Pair<Integer, String>(1, "a").toString());
    }
    
    @Test
    public void rationalReducesWithTheSignOnTop() {
        // 4/-6 reduces by 2 and moves the sign to the numerator; a zero denominator throws
        // ArithmeticException.
        assertEquals("(-2/ 3)", new Rational(4, -6).toString());
        assertThrows(ArithmeticException.class, () -> new Rational(0, 0));
    }
    
    @Test
    public void rationalOperations() {
        Rational half = new Rational(1, 2);
        Rational third = new Rational(1, 3);
        // The methods ending in Product return a new result and leave half at 1/2, as the later
        // check shows.
        assertEquals("(5/ 6)", half.addProduct(third).toString());
        assertEquals("(1/ 6)", half.subtractProduct(third).toString());
        assertEquals("(1/ 6)", half.multiplyProduct(third).toString());
        assertEquals("(-3/ 2)", half.divideProduct(new Rational(-1, 3)).toString());
        assertEquals("(1/ 2)", half.toString());
        // In-place steps: 1/2 + 1/3 = 5/6, minus 1/6 = 2/3, times 3/2 = 1, divided by -1/4 = -4.
        half.add(third);
        half.subtract(new Rational(1, 6));
        half.multiply(new Rational(3, 2));
        half.divide(new Rational(-1, 4));
        half.refresh();
        assertEquals("(-4/ 1)", half.toString());
        // Both values use 15 decimal places, and 2/3 rounds its last digit up to 7.
        assertEquals("0.333333333333333", third.bigDecimalHalfEvenValue().toString());
        assertEquals("0.666666666666667", new Rational(2, 3).bigDecimalHalfEvenValue().toString());
        assertEquals(0.25, new Rational(1, 4).doubleValue());
    }

}
