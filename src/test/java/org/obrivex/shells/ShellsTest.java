/*
 * Runs the two console programs with standard output redirected into a buffer and checks the
 * printed lines. Also checks the evolution program's parsing, evaluation and scoring helpers
 * directly.
 */
package org.obrivex.shells;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

public class ShellsTest {
	
	/**
	 * Keeps the original stream so restore can put it back after each test, while printed collects
	 * everything written in between.
	 */
	private final PrintStream console = System.out;
	private final ByteArrayOutputStream printed = new ByteArrayOutputStream();
	
	@BeforeEach
	public void capture() {
		System.setOut(new PrintStream(printed, true));
	}
	
	@AfterEach
	public void restore() {
		System.setOut(console);
	}
	
	/**
	 * Allows an optional \r before each \n so the line count is the same with either line ending.
	 */
	private String[] lines() {
		return printed.toString().split("\r?\n");
	}

	@Test
	public void testingPrintsEveryPairOfFractions() throws Exception {
		Testing.main(new String[0]);
		String[] lines = lines();
		assertEquals(361, lines.length);
		assertEquals("[1, 1, (1/ 1), (1/ 1), (2/ 1), 2.000000000000000]", lines[0]);
		assertEquals("[3, 6, (1/ 2), (2/ 1), (5/ 2), 2.500000000000000]", lines[2 * 19 + 5]);
	}
	
	@Test
	public void evolutionEndsWithTheTenBestErrorsAscending() throws Exception {
		EvolutionTesting.main(new String[0]);
		String[] lines = lines();
		assertEquals(2000 + 20, lines.length);
		ArrayList<String> target = EvolutionTesting.parse("+ 3 * 5 + 4");
		double previous = -1;
		for (int i = 2000; i < lines.length; i += 2) {
			double error = Double.parseDouble(lines[i]);
			assertTrue(error > previous);
			ArrayList<String> trial = EvolutionTesting.parse(lines[i + 1].replaceAll("[\\[\\],]", " "));
			assertEquals(error, EvolutionTesting.determineError(target, trial));
			previous = error;
		}
		assertEquals(lines[1999], lines[2000] + "=" + lines[2001]);
	}
	
	@Test
	public void evolutionRules() {
		// The target applies left to right: (1 + 3) * 5 + 4 = 24. Random functions hold at most
		// nine operator-operand pairs, with operands in [0, 20).
		ArrayList<String> target = EvolutionTesting.parse("+ 3 * 5 + 4");
		assertEquals(24, EvolutionTesting.executeFunction(target, 1));
		assertEquals(5, EvolutionTesting.executeFunction(EvolutionTesting.parse("/ 0"), 5));
		assertEquals(0.5, EvolutionTesting.executeFunction(EvolutionTesting.parse("% 0"), 5.5));
		assertEquals(9, EvolutionTesting.executeFunction(EvolutionTesting.parse("^ 2"), 3));
		assertEquals(0, EvolutionTesting.determineError(target, target));
		for (int n = 0; n < 50; n++) {
			ArrayList<String> tokens = EvolutionTesting.randomFunction();
			assertTrue(tokens.size() % 2 == 0 && tokens.size() <= 18);
			for (int i = 0; i < tokens.size(); i += 2) {
				assertTrue(Arrays.asList(EvolutionTesting.operators).contains(tokens.get(i) + " "));
				double value = Double.parseDouble(tokens.get(i + 1));
				assertTrue(value >= 0 && value < 20);
			}
		}
	}

}
