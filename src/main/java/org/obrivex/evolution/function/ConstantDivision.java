/*
 * Chain step dividing its input by a random constant in [0, 20) held in its own field, printed to
 * six decimals.
 */
package org.obrivex.evolution.function;

public class ConstantDivision extends ConstantFunction implements SingleValueDoubleFunction {
	
	public double constant = Math.random() * 20;

	@Override
	public double execute(double value) {
		// 1e-9 offset in case the constant is 0
		return value / (constant + 1e-9);
	}
	
	@Override
	public String toString() {
		return "</ " + String.format("%.6f", constant) + ">";
	}

}
