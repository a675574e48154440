/*
 * Composes single-value functions into a chain that passes each step's output to the next step,
 * and builds random chains from a fixed pool of ready-made steps with random constants.
 */
package org.obrivex.evolution;

import java.util.ArrayList;

import org.obrivex.evolution.function.AbsoluteValueFunction;
import org.obrivex.evolution.function.ConstantAddition;
import org.obrivex.evolution.function.ConstantDivision;
import org.obrivex.evolution.function.ConstantExponential;
import org.obrivex.evolution.function.ConstantMultiplication;
import org.obrivex.evolution.function.ConstantSubtraction;
import org.obrivex.evolution.function.SingleValueDoubleFunction;

public class CombinedSingleValueFunction implements SingleValueDoubleFunction {
	
	public ArrayList<SingleValueDoubleFunction> l1;
	
	public CombinedSingleValueFunction() {
		l1 = new ArrayList<SingleValueDoubleFunction>();
	}

	@Override
	public double execute(double value) {
		// An empty chain returns the input unchanged.
		double cur = value;
		for (SingleValueDoubleFunction e: l1) {
			cur = e.execute(cur);
		}
		return cur;
	}
	
	@Override
	public String toString() {
		StringBuilder fin = new StringBuilder();
		for (SingleValueDoubleFunction e: l1) {
			fin.append(e.toString());
		}
		return fin.toString();
	}
	
	/**
	 * Built once when the class loads: 50 rounds of six kinds give 300 shared instances, and each
	 * instance fixes its random constant when it is constructed.
	 */
	public static ArrayList<SingleValueDoubleFunction> candidate;
	static {
		candidate = new ArrayList<SingleValueDoubleFunction>();
		for (int i = 0; i < 50; i++) {
			candidate.add(new ConstantAddition());
			candidate.add(new ConstantSubtraction());
			candidate.add(new ConstantMultiplication());
			candidate.add(new ConstantDivision());
			candidate.add(new ConstantExponential());
			candidate.add(new AbsoluteValueFunction());
		}
	}
	
	public static CombinedSingleValueFunction randomFactory() {
		CombinedSingleValueFunction fin = new CombinedSingleValueFunction();
		// Draws 0 to 9 steps; a pool instance can be picked more than once and is shared by every
		// chain built here, so its constant is the same wherever it appears.
		int stepCount = (int)(Math.random() * 10);
		for (int i = 0; i < stepCount; i++) {
			int index = (int)(Math.random() * candidate.size());
			fin.l1.add(candidate.get(index));
		}
		return fin;
	}
	
}
