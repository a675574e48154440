/*
 * Raises its input to a random power in [0, 20); a negative input with a fractional power gives
 * NaN.
 */
package org.obrivex.evolution.function;

public class ConstantExponential extends ConstantFunction implements SingleValueDoubleFunction {

	@Override
	public double execute(double value) {
		return Math.pow(value, constant);
	}
	
	@Override
	public String toString() {
		return "<^ " + String.format("%.6f", constant) + ">";
	}

}
