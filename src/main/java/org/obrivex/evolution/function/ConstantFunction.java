/*
 * Base class giving each instance a random constant in [0, 20).
 */
package org.obrivex.evolution.function;

public class ConstantFunction {
	
	public double constant = Math.random() * 20;

}
