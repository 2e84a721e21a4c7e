// Stands in for the BYPS runtime: writes JSON text for the JSerializer_* classes. Members are
// written as "name":value, array elements without a name.
package byps;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.Base64;
import java.util.Date;

public class BBufferJson extends BBuffer {

	private final StringBuilder sbuf = new StringBuilder();
	/** For each open object or array: whether it has no member yet. */
	private final ArrayDeque<Boolean> first = new ArrayDeque<>();
	private boolean afterName;

	/** The UTF-8 bytes written; the position is their number, as for a buffer written into. */
	public ByteBuffer getBuffer() {
		byte[] b = sbuf.toString().getBytes(StandardCharsets.UTF_8);
		ByteBuffer buf = ByteBuffer.wrap(b);
		buf.position(b.length);
		return buf;
	}

	@Override
	public String toString() {
		return sbuf.toString();
	}

	/** Starts a member or an element: separator, and the name if given. */
	protected void putName(String name) {
		if (afterName) {
			afterName = false;
			if (name == null) return;
		}
		if (!first.isEmpty()) {
			if (!first.pop()) sbuf.append(',');
			first.push(false);
		}
		if (name != null) {
			putQuoted(name);
			sbuf.append(':');
		}
	}

	/** Writes a name whose value the next put or begin writes. */
	void putMemberName(String name) {
		putName(name);
		afterName = true;
	}

	private void putQuoted(String s) {
		sbuf.append('"');
		for (int i = 0; i < s.length(); i++) {
			char c = s.charAt(i);
			switch (c) {
			case '"': sbuf.append("\\\""); break;
			case '\\': sbuf.append("\\\\"); break;
			case '\n': sbuf.append("\\n"); break;
			case '\r': sbuf.append("\\r"); break;
			case '\t': sbuf.append("\\t"); break;
			default:
				if (c < 0x20) sbuf.append(String.format("\\u%04x", (int) c));
				else sbuf.append(c);
			}
		}
		sbuf.append('"');
	}

	public void beginObject() {
		putName(null);
		sbuf.append('{');
		first.push(true);
	}

	public void endObject() {
		first.pop();
		sbuf.append('}');
	}

	public void beginArray() {
		putName(null);
		sbuf.append('[');
		first.push(true);
	}

	public void endArray() {
		first.pop();
		sbuf.append(']');
	}

	public void putNull(String name) {
		putName(name);
		sbuf.append("null");
	}

	public void putString(String name, String v) {
		putName(name);
		if (v == null) sbuf.append("null");
		else putQuoted(v);
	}

	public void putString(String v) {
		putString(null, v);
	}

	public void putInt(String name, int v) {
		putName(name);
		sbuf.append(v);
	}

	public void putInt(int v) {
		putInt(null, v);
	}

	public void putLong(String name, long v) {
		putName(name);
		sbuf.append(v);
	}

	public void putLong(long v) {
		putLong(null, v);
	}

	public void putBoolean(String name, boolean v) {
		putName(name);
		sbuf.append(v);
	}

	public void putBoolean(boolean v) {
		putBoolean(null, v);
	}

	public void putDouble(String name, double v) {
		putName(name);
		if (Double.isNaN(v) || Double.isInfinite(v)) putQuoted(Double.toString(v));
		else sbuf.append(v);
	}

	public void putDouble(double v) {
		putDouble(null, v);
	}

	/** Bytes as a Base64 string. */
	public void putArrayByte(String name, byte[] v) {
		putString(name, v != null ? Base64.getEncoder().encodeToString(v) : null);
	}

	public void putArrayByte(byte[] v) {
		putArrayByte(null, v);
	}

	/** A date as its milliseconds. */
	public void putDate(String name, Date v) {
		putName(name);
		sbuf.append(v != null ? Long.toString(v.getTime()) : "null");
	}

	public void putDate(Date v) {
		putDate(null, v);
	}
}
