/*
 * Chain step multiplying its input by a random constant in [0, 20), printed to six decimals.
 */
package org.obrivex.evolution.function;

public class ConstantMultiplication extends ConstantFunction implements SingleValueDoubleFunction {

	@Override
	public double execute(double value) {
		return value * constant;
	}
	
	@Override
	public String toString() {
		return "<* " + String.format("%.6f", constant) + ">";
	}

}
