/*
 * For each pair i, j from 1 to 19, prints the fractions i/j and j/i, their addProduct and its
 * half-even decimal value, one line per pair.
 */
package org.obrivex.shells;

import java.util.Arrays;

import org.obrivex.units.Rational;

public class Testing {
	
	static int size = 20;
	
	public static void main(String [] args) throws Exception {
		
		for (int i = 1; i < size; i++) {
			for (int j = 1; j < size; j++) {
				Rational v1 = new Rational(i, j);
				Rational v2 = new Rational(j, i);
				px(i, j, v1, v2, v1.addProduct(v2), v1.addProduct(v2).bigDecimalHalfEvenValue());
			}
		}

	}
	
	static void px(Object...objects) {
		System.out.println(Arrays.deepToString(objects));
	}

}
