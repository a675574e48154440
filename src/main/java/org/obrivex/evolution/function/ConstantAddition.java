package org.obrivex.evolution.function;

/**
 * Input x, f(x) = x + c, where c is a given constant
 * 
 */
public class ConstantAddition extends ConstantFunction implements SingleValueDoubleFunction {

	@Override
	public double execute(double value) {
		return value + constant;
	}
	
	/**
	 * Prints the constant to six decimals, as in "<+ c>".
	 */
	@Override
	public String toString() {
		return "<+ " + String.format("%.6f", constant) + ">";
	}

}
