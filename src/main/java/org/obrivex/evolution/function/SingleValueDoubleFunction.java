/*
 * Contract for one chain step mapping a double to a double.
 */
package org.obrivex.evolution.function;

public interface SingleValueDoubleFunction {
	
	public double execute(double value);

}
