/*
 * Runs a random search for a token formula that matches a fixed target. Each trial is a random
 * list of operator–operand pairs, scored by its mean squared difference from the target over
 * sampled inputs, and a TreeMap ordered by error keeps the ten best. Formulas are applied strictly
 * left to right, with no precedence.
 */
package org.obrivex.shells;

import java.util.ArrayList;
import java.util.StringTokenizer;
import java.util.TreeMap;

import org.obrivex.evolution.CombinedSingleValueFunction;

public class EvolutionTesting {
	
	public static String [] operators = new String[] {"+ ", "- ", "* ", "/ ", "| ", "^ ", "% "};
	
	public static void main(String [] args) throws Exception {
		
		// Evaluated left to right, x = 1 gives (1 + 3) * 5 + 4 = 24.
		ArrayList<String> guessing = parse("+ 3 * 5 + 4");
		
		CombinedSingleValueFunction.randomFactory();
		
		TreeMap<Double, ArrayList<String>> queue = new TreeMap<Double, ArrayList<String>>();
		
		for (int i = 0; i < 2000; i++) {
			ArrayList<String> trial = randomFunction();
			double error = determineError(guessing, trial);
			// A trial with the same error replaces the one already stored; under Double ordering
			// NaN errors sort after every number, so they are polled first.
			queue.put(error, trial);
			while (queue.size() > 10) {
				queue.pollLastEntry();
			}
			System.out.println(queue.firstEntry());
		}
		
		for (double e: queue.keySet()) {
			System.out.println(e);
			System.out.println(queue.get(e));
		}
		
	}
	
	public static ArrayList<String> randomFunction() {
		StringBuilder fin = new StringBuilder();
		// Produces 0 to 9 pairs with each operand in [0, 20); zero pairs gives a formula that
		// returns its input.
		int pairCount = (int)(Math.random() * 10);
		for (int i = 0; i < pairCount; i++) {
			int id = (int)(Math.random() * operators.length);
			fin.append(operators[id]);
			double value = Math.random() * 20;
			fin.append(value + " ");
		}
		return parse(fin.toString());
	}
	
	public static ArrayList<String> parse(String text) {
		ArrayList<String> tokens = new ArrayList<String>();
		StringTokenizer st = new StringTokenizer(text);
		while (st.hasMoreTokens()) {
			String cur = st.nextToken().trim();
			if (cur.length() > 0) {
				tokens.add(cur);
			}
		}
		return tokens;
	}
	
	
	public static double executeFunction(ArrayList<String> tokens, double value) {
		int ptr = 0;
		double fin = value;
		// Tokens must alternate operator then operand; an operator with no case, such as "|",
		// consumes its operand and leaves the value unchanged.
		while (ptr < tokens.size()) {
			String cur = tokens.get(ptr++);
			double operand = Double.parseDouble(tokens.get(ptr++));
			switch (cur) {
			case "+": fin += operand; break;
			case "-": fin -= operand; break;
			case "*": fin *= operand; break;
			case "/": fin /= (operand == 0) ? 1 : operand; break;
			case "%": fin %= (operand == 0) ? 1 : operand; break;
			// possibly leading to infinity, which will make it invalid
			case "^": fin = Math.pow(fin, operand); break;
			}
		}
		return fin;
	}
	
	public static double determineError(ArrayList<String> guessing, ArrayList<String> trial) {
		// [0, 1e3)
		int strength = 10000;
		double fin = 0;
		for (int i = 0; i < strength; i++) {
			double real = executeFunction(guessing, i * 1e-1);
			double trialValue = executeFunction(trial, i * 1e-1);
			double diff = real - trialValue;
			fin += diff * diff * (1.0 / strength);
		}
		return fin;
	}

}
