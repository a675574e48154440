/*
 * Two-argument function that returns the sum of its inputs.
 */
package org.obrivex.evolution.function;

public class Addition implements DoubleValueDoubleFunction {

	@Override
	public double execute(double n1, double n2) {
		return n1 + n2;
	}

}
