/*
 * Contract for a function that maps two doubles to one double.
 */
package org.obrivex.evolution.function;

public interface DoubleValueDoubleFunction {
	
	public double execute(double n1, double n2);

}
