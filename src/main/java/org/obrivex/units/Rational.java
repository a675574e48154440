/*
 * Keeps an exact fraction as a BigInteger numerator top and denominator bot, which every
 * constructor reduces through refresh. Each operation comes in two forms: a void one that
 * overwrites this object's fields without reducing, and a Product one that builds a new reduced
 * Rational and leaves both operands unchanged. The decimal conversions divide to 15 places with
 * half-even rounding.
 */
package org.obrivex.units;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;

public class Rational {
    public BigInteger top;
    public BigInteger bot;
    
    public Rational(long topValue, long botValue) {
        top = BigInteger.valueOf(topValue);
        bot = BigInteger.valueOf(botValue);
        refresh();
    }
    
    /**
     * Throws NumberFormatException unless both strings are base-10 integers.
     */
    public Rational(String topString, String botString) {
        top = new BigInteger(topString);
        bot = new BigInteger(botString);
        refresh();
    }
    
    public Rational(BigInteger topValue, BigInteger botValue) {
        top = topValue;
        bot = botValue;
        refresh();
    }

    /**
     * Example: 6/-4 has gcd 2, giving 3/-2, then the sign flip gives -3/2; 0/5 becomes 0/1. A zero
     * bot with a nonzero top becomes ±1/0, and 0/0 makes the gcd zero, so the division throws
     * ArithmeticException.
     */
    public void refresh() {
        BigInteger gcd = top.gcd(bot);
        top = top.divide(gcd);
        bot = bot.divide(gcd);
        if (bot.compareTo(BigInteger.ZERO) < 0) {
            top = top.multiply(BigInteger.valueOf(-1));
            bot = bot.multiply(BigInteger.valueOf(-1));
        }
    }
    
    public static Rational instance(long topValue, long botValue) {
        return new Rational(topValue, botValue);
    }
    
    public static Rational integerInstance(long topValue) {
        return new Rational(topValue, 1);
    }
    
    public static Rational integerInstance(BigInteger topValue) {
        return new Rational(topValue, BigInteger.ONE);
    }
    
    /** Modifies this value in place; create a new copy first to keep the original */
    public void add(Rational adding) {
        // Cross-multiplies, a/b + c/d = (ad + cb)/bd, so 1/2 + 1/2 leaves 4/4 until refresh is
        // called.
        BigInteger newBot = bot.multiply(adding.bot);
        BigInteger newTop = top.multiply(adding.bot).add(adding.top.multiply(bot));
        top = newTop;
        bot = newBot;
    }
    
    public Rational addProduct(Rational adding) {
        BigInteger newBot = bot.multiply(adding.bot);
        BigInteger newTop = top.multiply(adding.bot).add(adding.top.multiply(bot));
        Rational fin = new Rational(newTop, newBot);
        fin.refresh();
        return fin;
    }
    
    /** Modifies this value in place; create a new copy first to keep the original */
    public void subtract(Rational subtracting) {
        BigInteger newBot = bot.multiply(subtracting.bot);
        BigInteger newTop = top.multiply(subtracting.bot).subtract(subtracting.top.multiply(bot));
        bot = newBot;
        top = newTop;
    }
    
    public Rational subtractProduct(Rational subtracting) {
        BigInteger newBot = bot.multiply(subtracting.bot);
        BigInteger newTop = top.multiply(subtracting.bot).subtract(subtracting.top.multiply(bot));
        Rational fin = new Rational(newTop, newBot);
        fin.refresh();
        return fin;
    }
    
    /** Modifies this value in place; create a new copy first to keep the original */
    public void multiply(Rational multiplying) {
        BigInteger newBot = bot.multiply(multiplying.bot);
        BigInteger newTop = top.multiply(multiplying.top);
        top = newTop;
        bot = newBot;
    }
    
    public Rational multiplyProduct(Rational multiplying) {
        BigInteger newBot = bot.multiply(multiplying.bot);
        BigInteger newTop = top.multiply(multiplying.top);
        Rational fin = new Rational(newTop, newBot);
        fin.refresh();
        return fin;
    }
    
    /**
     * Unlike divideProduct, nothing reduces or fixes signs here: dividing 1/2 by -1/3 leaves 3/-2,
     * and a zero divisor leaves bot zero without an exception.
     */
    public void divide(Rational dividing) {
        BigInteger newTop = top.multiply(dividing.bot);
        BigInteger newBot = bot.multiply(dividing.top);
        top = newTop;
        bot = newBot;
    }
    
    public Rational divideProduct(Rational dividing) {
        BigInteger newTop = top.multiply(dividing.bot);
        BigInteger newBot = bot.multiply(dividing.top);
        Rational fin = new Rational(newTop, newBot);
        fin.refresh();
        return fin;
    }
    
    /**
     * Example: 2/3 gives 0.666666666666667; a zero bot throws ArithmeticException.
     */
    public BigDecimal bigDecimalHalfEvenValue() {
        BigDecimal topValue = new BigDecimal(top);
        BigDecimal botValue = new BigDecimal(bot);
        return topValue.divide(botValue, 15, RoundingMode.HALF_EVEN);
    }
    
    /**
     * Rounds to 15 places before converting, so a tiny value such as 1/10^20 comes out as 0.0.
     */
    public double doubleValue() {
        BigDecimal topValue = new BigDecimal(top);
        BigDecimal botValue = new BigDecimal(bot);
        return topValue.divide(botValue, 15, RoundingMode.HALF_EVEN).doubleValue();
    }
    
    /**
     * Prints the fields as stored, so after an in-place operation it may show an unreduced form
     * such as (4/ 4).
     */
    public String toString() {
        return "(" + top + "/ " + bot + ")";
    }
}
