/*
 * Chain step subtracting a random constant in [0, 20) from its input, printed to six decimals.
 */
package org.obrivex.evolution.function;

public class ConstantSubtraction extends ConstantFunction implements SingleValueDoubleFunction {

	@Override
	public double execute(double value) {
		return value - constant;
	}

	@Override
	public String toString() {
		return "<- " + String.format("%.6f", constant) + ">";
	}

}
