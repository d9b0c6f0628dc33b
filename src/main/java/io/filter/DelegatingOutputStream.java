/*
 * An output stream that forwards every write and flush to the wrapped target stream. Array writes
 * reach the target as single-byte writes. close flushes first and closes the target even if that
 * flush fails.
 */
package io.filter;

import java.io.IOException;
import java.io.OutputStream;

import multime.MultiME;

public class DelegatingOutputStream extends OutputStream {
	protected OutputStream target;

	static {
		MultiME.classLoaded("b.b.a");
	}

	public void close() throws IOException {
		try {
			// A flush error is ignored so that target.close() is still reached.
			flush(); } 
		catch (IOException e) {
		}
		target.close();
	}

	public DelegatingOutputStream(OutputStream ostream) {
		this.target = ostream;
	}

	public void write(int b) throws IOException {
		target.write(b);
	}

	public void write(byte[] b) throws IOException {
		write(b, 0, b.length);
	}

	/**
	 * Bytes go to target.write(int), not this class's write(int). Indices from to from+len-1 must
	 * lie inside b, or an exception is thrown after the earlier bytes were written.
	 */
	public void write(byte b[], int from, int len) throws IOException {
		// writes the bytes one at a time to the target stream
		for(int i = 0;i < len;i++)
		{
			target.write(b[from+i]);
		}
	}

	public void flush() throws IOException {
		target.flush();
	}

	public static void staticClinitSuperClone() {
		MultiME.classLoaded("b.b.a");
	}

	public static void staticSuperCleaningRoutine() {
	}

}
