/*
 * Adapts a plain InputStream to a servlet request body: each read() takes one byte from it, and
 * the first end-of-stream result (-1) sets isFinished to true for good. isReady always answers
 * true, and a ReadListener is refused.
 */
package eu.fenvatia.sap.tests;

import jakarta.servlet.ReadListener;
import jakarta.servlet.ServletInputStream;

import java.io.IOException;
import java.io.InputStream;

/**
 * A request body read from the given stream, for the simulated servlet requests.
 */
public class ServletInputStreamImpl extends ServletInputStream {

	private final InputStream in;
	private boolean finished = false;

	public ServletInputStreamImpl(InputStream in) {
		this.in = in;
	}

	@Override
	public int read() throws IOException {
		int b = in.read();
		if (b < 0)
			finished = true;
		return b;
	}

	@Override
	public boolean isFinished() {
		return finished;
	}

	@Override
	public boolean isReady() {
		return true;
	}

	@Override
	public void setReadListener(ReadListener readListener) {
		throw new UnsupportedOperationException();
	}
}
