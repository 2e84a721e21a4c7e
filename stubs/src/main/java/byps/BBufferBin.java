// Stands in for the BYPS runtime: the binary buffer (big endian) the BSerializer_* classes write
// and read.
package byps;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Date;

public class BBufferBin extends BBuffer {

	protected ByteBuffer buf;

	/** A buffer to write into; it grows as needed. */
	public BBufferBin() {
		this.buf = ByteBuffer.allocate(1024);
	}

	/** A buffer to read from. */
	public BBufferBin(ByteBuffer buf) {
		this.buf = buf;
	}

	private void ensure(int n) {
		if (buf.remaining() < n) {
			ByteBuffer nbuf = ByteBuffer.allocate(Math.max(buf.capacity() * 2, buf.position() + n + 1024));
			buf.flip();
			nbuf.put(buf);
			buf = nbuf;
		}
	}

	/** The underlying buffer; when writing, its position is the number of bytes written. */
	public ByteBuffer getBuffer() {
		return buf;
	}

	public void putBoolean(boolean v) {
		ensure(1);
		buf.put((byte) (v ? 1 : 0));
	}

	public boolean getBoolean() {
		return buf.get() != 0;
	}

	public void putByte(byte v) {
		ensure(1);
		buf.put(v);
	}

	public byte getByte() {
		return buf.get();
	}

	public void putInt(int v) {
		ensure(4);
		buf.putInt(v);
	}

	public int getInt() {
		return buf.getInt();
	}

	public void putLong(long v) {
		ensure(8);
		buf.putLong(v);
	}

	public long getLong() {
		return buf.getLong();
	}

	public void putFloat(float v) {
		ensure(4);
		buf.putFloat(v);
	}

	public float getFloat() {
		return buf.getFloat();
	}

	public void putDouble(double v) {
		ensure(8);
		buf.putDouble(v);
	}

	public double getDouble() {
		return buf.getDouble();
	}

	public void putLength(int n) {
		putInt(n);
	}

	public int getLength() {
		return getInt();
	}

	/** A string as its UTF-8 length (-1 for null) and bytes. */
	public void putString(String s) {
		if (s == null) {
			putInt(-1);
			return;
		}
		byte[] b = s.getBytes(StandardCharsets.UTF_8);
		putInt(b.length);
		ensure(b.length);
		buf.put(b);
	}

	public String getString() {
		int n = getInt();
		if (n < 0) return null;
		String s = new String(buf.array(), buf.arrayOffset() + buf.position(), n, StandardCharsets.UTF_8);
		buf.position(buf.position() + n);
		return s;
	}

	/** The bytes themselves; their number goes before them with putLength. */
	public void putArrayByte(byte[] v) {
		ensure(v.length);
		buf.put(v);
	}

	/** Fills v with the next bytes. */
	public void getArrayByte(byte[] v) {
		buf.get(v);
	}

	/** A date as its milliseconds; Long.MIN_VALUE stands for null. */
	public void putDate(Date v) {
		putLong(v != null ? v.getTime() : Long.MIN_VALUE);
	}

	public Date getDate() {
		long t = getLong();
		return t != Long.MIN_VALUE ? new Date(t) : null;
	}
}
