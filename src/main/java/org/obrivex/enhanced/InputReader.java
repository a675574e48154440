/*
 * Reads whitespace-separated tokens from a stream line by line, refilling the tokenizer whenever
 * the current line runs out; every numeric and array reader pulls through nextStringToken, so they
 * all share one position in the input.
 */
package org.obrivex.enhanced;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.StringTokenizer;

public class InputReader {

	private BufferedReader in = null;
	private StringTokenizer st = null;

	public InputReader(InputStream stream) {
		in = new BufferedReader(new InputStreamReader(stream));
		st = new StringTokenizer("");
	}

	/**
	 * Blank lines are skipped; null comes back once readLine reports the end of input, and a read
	 * error is printed and then handled the same way.
	 */
	public String nextStringToken() {
		while (!st.hasMoreTokens()) {
			String nextLine = null;
			try {
				nextLine = in.readLine();
			} catch (IOException e) {
				e.printStackTrace();
			}
			if (nextLine == null) {
				return nextLine;
			}
			st = new StringTokenizer(nextLine);
		}
		return st.nextToken();
	}

	/**
	 * At the end of input the null token makes parseInt throw NumberFormatException.
	 */
	public int nextInteger() {
		return Integer.parseInt(nextStringToken());
	}

	public long nextLong() {
		return Long.parseLong(nextStringToken());
	}

	public double nextDouble() {
		return Double.parseDouble(nextStringToken());
	}

	public int[] nextIntegerArray(int arraySize) {
		int[] fin = new int[arraySize];
		for (int i = 0; i < arraySize; i++) {
			fin[i] = nextInteger();
		}
		return fin;
	}

	public long[] nextLongArray(int arraySize) {
		long[] fin = new long[arraySize];
		for (int i = 0; i < arraySize; i++) {
			fin[i] = nextLong();
		}
		return fin;
	}

	public double[] nextDoubleArray(int arraySize) {
		double[] fin = new double[arraySize];
		for (int i = 0; i < arraySize; i++) {
			fin[i] = nextDouble();
		}
		return fin;
	}

}
