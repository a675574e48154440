/*
 * Chain step taking the floating-point remainder by its random constant plus 1e-9; the sign
 * follows the input.
 */
package org.obrivex.evolution.function;

public class ConstantReminder extends ConstantFunction implements SingleValueDoubleFunction {

	@Override
	public double execute(double value) {
		return value % (constant + 1e-9);
	}
	
	@Override
	public String toString() {
		return "<% " + String.format("%.6f", constant) + ">";
	}

}
