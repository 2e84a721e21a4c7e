// Stands in for the BYPS runtime: a parsed JSON value (object, array or scalar) the
// JSerializer_* classes read members and elements from.
package byps;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class BJsonObject {

	/** Map for an object, List for an array, else String, Long, Double, Boolean or null. */
	final Object value;

	BJsonObject(Object value) {
		this.value = value;
	}

	@SuppressWarnings("unchecked")
	Object get(String name) {
		return value instanceof Map ? ((Map<String, Object>) value).get(name) : null;
	}

	@SuppressWarnings("unchecked")
	Object get(int index) {
		return value instanceof List && index < ((List<Object>) value).size() ? ((List<Object>) value).get(index) : null;
	}

	@SuppressWarnings("unchecked")
	public int size() {
		if (value instanceof List) return ((List<Object>) value).size();
		if (value instanceof Map) return ((Map<String, Object>) value).size();
		return 0;
	}

	@SuppressWarnings("unchecked")
	public Set<String> keys() {
		return value instanceof Map ? ((Map<String, Object>) value).keySet() : Collections.emptySet();
	}

	static String toStr(Object v) {
		return v != null ? v.toString() : null;
	}

	static long toLong(Object v) {
		if (v instanceof Number) return ((Number) v).longValue();
		if (v instanceof String && ((String) v).length() != 0) return Long.parseLong((String) v);
		return 0;
	}

	static double toDouble(Object v) {
		if (v instanceof Number) return ((Number) v).doubleValue();
		if (v instanceof String && ((String) v).length() != 0) return Double.parseDouble((String) v);
		return 0;
	}

	static boolean toBoolean(Object v) {
		if (v instanceof Boolean) return (Boolean) v;
		return v != null && "true".equals(v.toString());
	}

	static byte[] toBytes(Object v) {
		return v != null ? Base64.getDecoder().decode(v.toString()) : null;
	}

	static Date toDate(Object v) {
		return v != null ? new Date(toLong(v)) : null;
	}

	public String getString(String name) { return toStr(get(name)); }
	public int getInt(String name) { return (int) toLong(get(name)); }
	public long getLong(String name) { return toLong(get(name)); }
	public boolean getBoolean(String name) { return toBoolean(get(name)); }
	public double getDouble(String name) { return toDouble(get(name)); }
	public byte[] getArrayByte(String name) { return toBytes(get(name)); }
	public Date getDate(String name) { return toDate(get(name)); }

	public String getString(int index) { return toStr(get(index)); }
	public int getInt(int index) { return (int) toLong(get(index)); }
	public byte[] getArrayByte(int index) { return toBytes(get(index)); }

	@Override
	public String toString() {
		return String.valueOf(value);
	}

	/** Parses JSON text. */
	static Object parse(byte[] bytes, int off, int len) throws BException {
		Parser p = new Parser(new String(bytes, off, len, StandardCharsets.UTF_8));
		p.skipWs();
		if (p.pos >= p.s.length()) return null;
		Object v = p.value();
		p.skipWs();
		if (p.pos != p.s.length()) throw p.error();
		return v;
	}

	private static class Parser {
		final String s;
		int pos;

		Parser(String s) {
			this.s = s;
		}

		BException error() {
			return new BException(BException.REMOTE_ERROR, "Invalid JSON at position " + pos);
		}

		void skipWs() {
			while (pos < s.length() && Character.isWhitespace(s.charAt(pos))) pos++;
		}

		char next() throws BException {
			skipWs();
			if (pos >= s.length()) throw error();
			return s.charAt(pos);
		}

		void expect(char c) throws BException {
			if (next() != c) throw error();
			pos++;
		}

		Object value() throws BException {
			char c = next();
			if (c == '{') {
				pos++;
				Map<String, Object> map = new LinkedHashMap<>();
				if (next() == '}') { pos++; return map; }
				while (true) {
					if (next() != '"') throw error();
					String key = string();
					expect(':');
					map.put(key, value());
					char d = next();
					pos++;
					if (d == '}') return map;
					if (d != ',') throw error();
				}
			}
			if (c == '[') {
				pos++;
				List<Object> list = new ArrayList<>();
				if (next() == ']') { pos++; return list; }
				while (true) {
					list.add(value());
					char d = next();
					pos++;
					if (d == ']') return list;
					if (d != ',') throw error();
				}
			}
			if (c == '"') return string();
			if (s.startsWith("true", pos)) { pos += 4; return Boolean.TRUE; }
			if (s.startsWith("false", pos)) { pos += 5; return Boolean.FALSE; }
			if (s.startsWith("null", pos)) { pos += 4; return null; }
			int start = pos;
			while (pos < s.length() && "+-0123456789.eE".indexOf(s.charAt(pos)) >= 0) pos++;
			String num = s.substring(start, pos);
			if (num.isEmpty()) throw error();
			try {
				if (num.indexOf('.') < 0 && num.indexOf('e') < 0 && num.indexOf('E') < 0) return Long.parseLong(num);
				return Double.parseDouble(num);
			} catch (NumberFormatException e) {
				throw error();
			}
		}

		String string() throws BException {
			pos++;
			StringBuilder sbuf = new StringBuilder();
			while (pos < s.length()) {
				char c = s.charAt(pos++);
				if (c == '"') return sbuf.toString();
				if (c == '\\') {
					if (pos >= s.length()) throw error();
					char e = s.charAt(pos++);
					switch (e) {
					case 'n': sbuf.append('\n'); break;
					case 'r': sbuf.append('\r'); break;
					case 't': sbuf.append('\t'); break;
					case 'b': sbuf.append('\b'); break;
					case 'f': sbuf.append('\f'); break;
					case 'u':
						if (pos + 4 > s.length()) throw error();
						sbuf.append((char) Integer.parseInt(s.substring(pos, pos + 4), 16));
						pos += 4;
						break;
					default: sbuf.append(e);
					}
				} else {
					sbuf.append(c);
				}
			}
			throw error();
		}
	}
}
