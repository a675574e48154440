/*
 * Exercises a cumulative-sum tree against hand-computed totals, checks how it handles positions
 * outside its size, and merges one key-to-set mapping into another.
 */
package org.obrivex.datastructures;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.HashSet;

import org.junit.jupiter.api.Test;

public class DataStructuresTest {

	@Test
	public void binaryIndexedTreeSums() {
		// After the four adds the stored values are [5, 0, 4, 0, -1], since index 2 gets 3 then 1.
		// prefixSum(3) sums the first three values, 5+0+4 = 9, and segmentSum(1, 4) sums indices 1
		// to 3, 0+4+0 = 4.
		BinaryIndexedTree tree = new BinaryIndexedTree(5);
		tree.add(0, 5);
		tree.add(2, 3);
		tree.add(4, -1);
		tree.add(2, 1);
		assertEquals(9, tree.prefixSum(3));
		assertEquals(4, tree.segmentSum(1, 4));
		assertEquals(3, tree.segmentSum(2, 5));
		assertEquals("[5, 0, 4, 0, -1]", tree.toString());
		assertEquals("[5, 5, 9, 9, 8]", tree.sumString());
	}
	
	@Test
	public void binaryIndexedTreeBounds() {
		// Adds at index 3 or 7 leave every value unchanged, yet a segment ending at 4 on a size-3
		// tree throws.
		BinaryIndexedTree tree = new BinaryIndexedTree(3);
		tree.add(1, 2);
		tree.add(3, 100);
		tree.add(7, 100);
		assertEquals("[0, 2, 0]", tree.toString());
		assertEquals(2, tree.prefixSum(3));
		assertThrows(ArrayIndexOutOfBoundsException.class, () -> tree.segmentSum(0, 4));
	}
	
	@Test
	public void generalMapping() {
		// After absorb, "a" maps to both 1 and 2, while an unknown key gives null rather than an
		// empty set.
		GeneralMapping<String, Integer> mapping = new GeneralMapping<String, Integer>();
		mapping.addEdge("a", 1);
		GeneralMapping<String, Integer> absorbed = new GeneralMapping<String, Integer>();
		absorbed.addEdge("a", 2);
		absorbed.addEdge("b", 3);
		mapping.absorb(absorbed);
		assertTrue(mapping.containsEdge("a", 2));
		assertFalse(mapping.containsEdge("b", 1));
		assertFalse(mapping.containsEdge("c", 1));
		assertEquals(new HashSet<Integer>(Arrays.asList(1, 2)), mapping.adjacencySet("a"));
		assertEquals(Integer.valueOf(3), mapping.greedyMappedElement("b"));
		assertNull(mapping.adjacencySet("c"));
		assertNull(mapping.greedyMappedElement("c"));
	}

}
