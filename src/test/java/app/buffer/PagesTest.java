/*
 * Builds the paged stores directly: stores of length zero can be made, and a copy from an
 * unallocated block writes zeros only into the requested target range.
 */
package app.buffer;

import static org.junit.Assert.*;

import org.junit.Test;

/** The paged stores, called directly. */
public class PagesTest {
	@Test
	public void emptyStoresCanBeMade() {
		assertEquals(0, new BytePages(0).length());
		assertEquals(0, new IntPages(0).length());
		assertEquals(0, new ShortPages(0).length());
	}

	@Test
	public void unallocatedBlockCopiedIntoShortBufferClearsOnlyItsRange() {
		short[] target = new short[10];
		java.util.Arrays.fill(target, (short) 7);
		// Five shorts go to target index 2 through 6, so indexes 0, 1 and 7 to 9 keep their 7.
		BufferCopy.copySequence(new ShortPages(10, 5), 0, new ShortBuffer(target), 2, 5);
		assertArrayEquals(new short[] { 7, 7, 0, 0, 0, 0, 0, 7, 7, 7 }, target);
	}
}
