package org.obrivex.datastructures;

import java.util.ArrayList;
import java.util.List;

/**
 * Binary Indexed Trees are also known as Fenwick Trees, which became
 * useful when both insertion and prefix sum are to be repeated over
 * and over again.
 * 
 * Default support for long values
 *
 */
public class BinaryIndexedTree {
	
	/**
	 * Slot 0 is never used. Element idx is stored at slot idx + 1, so the array length is capacity
	 * + 1.
	 */
	private long [] vs;
	private int capacity = 0;
	
	public BinaryIndexedTree(int maxSize) {
		capacity = maxSize;
		vs = new long[maxSize + 1];
	}
	
	// default idx >= 0
	public void add(int idx, long value) {
		// Indices at or past capacity leave the tree unchanged. i & -i is the lowest set bit of i.
		for (int i = idx + 1; i < vs.length; i += i & (-i)) {
			vs[i] += value;
		}
	}
	
	// default t >= 0
	public long prefixSum(int t) {
		return segmentSum(0, t);
	}
	
	/**
	 * Sums elements start through end - 1. E.g. after add(0, 5) and add(2, 3), segmentSum(0, 3) is
	 * 8. An end above capacity throws.
	 */
	public long segmentSum(int start, int end) {
		if (start > 0) {
			return segmentSum(0, end) - segmentSum(0, start);
		} else {
			long res = 0;
			for (int i = end; i > 0; i -= i & (-i)) {
				res += vs[i];
			}
			return res;
		}
	}
	
	@Override
	public String toString() {
		List<Long> fin = new ArrayList<Long>();
		for (int i = 0; i < vs.length - 1; i++) {
			fin.add(segmentSum(0, i + 1) - segmentSum(0, i));
		}
		return fin.toString();
	}
	
	public String sumString() {
		List<Long> fin = new ArrayList<Long>();
		for (int i = 0; i < vs.length - 1; i++) {
			fin.add(segmentSum(0, i + 1));
		}		
		return fin.toString();
	}

}
