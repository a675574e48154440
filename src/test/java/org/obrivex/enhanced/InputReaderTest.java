/*
 * Feeds a fixed multi-line text through the token reader and checks that numeric and string reads
 * skip blank lines and repeated spaces, and that array reads may span lines.
 */
package org.obrivex.enhanced;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.io.ByteArrayInputStream;

import org.junit.jupiter.api.Test;

public class InputReaderTest {

	@Test
	public void readsTokensAcrossLines() {
		// 9000000000 exceeds the int range, so it is read with nextLong; once "last" is read the
		// input is exhausted and nextStringToken gives null.
		String text = "-3 9000000000\n\n  2.5 1 2\n3  4 5\n0.5\n1.5 last\n";
		InputReader reader = new InputReader(new ByteArrayInputStream(text.getBytes()));
		assertEquals(-3, reader.nextInteger());
		assertEquals(9000000000L, reader.nextLong());
		assertEquals(2.5, reader.nextDouble());
		assertArrayEquals(new int[] {1, 2, 3}, reader.nextIntegerArray(3));
		assertArrayEquals(new long[] {4, 5}, reader.nextLongArray(2));
		assertArrayEquals(new double[] {0.5, 1.5}, reader.nextDoubleArray(2));
		assertEquals("last", reader.nextStringToken());
		assertNull(reader.nextStringToken());
	}

}
