/*
 * Checks single-value arithmetic steps one by one, then a chain that feeds each step's result into
 * the next, then that randomly built chains draw only from the shared candidate list. Each step
 * takes its operand from the public constant field, which is set before execute.
 */
package org.obrivex.evolution;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;
import org.obrivex.evolution.function.AbsoluteValueFunction;
import org.obrivex.evolution.function.Addition;
import org.obrivex.evolution.function.ConstantAddition;
import org.obrivex.evolution.function.ConstantDivision;
import org.obrivex.evolution.function.ConstantExponential;
import org.obrivex.evolution.function.ConstantMultiplication;
import org.obrivex.evolution.function.ConstantReminder;
import org.obrivex.evolution.function.ConstantSubtraction;
import org.obrivex.evolution.function.SingleValueDoubleFunction;

public class EvolutionTest {

	@Test
	public void functionsComputeTheirResults() {
		// The expected values fix the operand order: 3 - 4 = -1, 10 / 4 = 2.5, and 2 to the power
		// 3 = 8.
		ConstantSubtraction subtraction = new ConstantSubtraction();
		subtraction.constant = 4;
		assertEquals(-1, subtraction.execute(3));
		ConstantDivision division = new ConstantDivision();
		division.constant = 4;
		assertEquals(2.5, division.execute(10), 1e-9);
		ConstantExponential exponential = new ConstantExponential();
		exponential.constant = 3;
		assertEquals(8, exponential.execute(2));
		// The remainder keeps the sign of the dividend, as Java's % does: 7 gives 1 and -7 gives
		// -1.
		ConstantReminder reminder = new ConstantReminder();
		reminder.constant = 3;
		assertEquals(1, reminder.execute(7), 1e-6);
		assertEquals(-1, reminder.execute(-7), 1e-6);
		assertEquals(3, new Addition().execute(1, 2));
	}
	
	@Test
	public void combinedAppliesStepsInOrder() {
		ConstantAddition addition = new ConstantAddition();
		addition.constant = 2.5;
		ConstantMultiplication multiplication = new ConstantMultiplication();
		multiplication.constant = 2;
		// Steps run in list order: -4 + 2.5 = -1.5, times 2 is -3, absolute value 3. An empty
		// chain returns its input unchanged and prints as an empty string.
		CombinedSingleValueFunction combined = new CombinedSingleValueFunction();
		combined.l1.add(addition);
		combined.l1.add(multiplication);
		combined.l1.add(new AbsoluteValueFunction());
		assertEquals(3, combined.execute(-4));
		assertEquals("<+ 2.500000><* 2.000000>< abs >", combined.toString());
		CombinedSingleValueFunction empty = new CombinedSingleValueFunction();
		assertEquals(-7.5, empty.execute(-7.5));
		assertEquals("", empty.toString());
	}
	
	@Test
	public void randomFactoryDrawsFromTheCandidates() {
		for (int n = 0; n < 50; n++) {
			CombinedSingleValueFunction random = CombinedSingleValueFunction.randomFactory();
			assertTrue(random.l1.size() <= 9);
			for (SingleValueDoubleFunction step: random.l1) {
				assertTrue(CombinedSingleValueFunction.candidate.contains(step));
			}
		}
	}

}
