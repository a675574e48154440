/*
 * Chain step returning the absolute value of its input, printed as "< abs >".
 */
package org.obrivex.evolution.function;

public class AbsoluteValueFunction extends ConstantFunction implements SingleValueDoubleFunction {

	@Override
	public double execute(double value) {
		return Math.abs(value);
	}
	
	@Override
	public String toString() {
		return "< abs >";
	}

}
