package com.sap.conn.jco.standin;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the stand-in for SAP JCo: the data behind a parameter list, structure or table of both JCo APIs
 * (com.sap.conn.jco and com.sap.mw.jco). A structure or parameter list is one row; a table has any number of
 * rows and a cursor. A structure or table field holds a nested record made by child().
 */
public abstract class Rec {

	protected final String recName;
	protected final List<Meta> metas;
	protected final boolean table;
	protected final List<Object[]> rows = new ArrayList<Object[]>();
	protected int row = 0;

	protected Rec(String recName, List<Meta> metas, boolean table) {
		this.recName = recName;
		this.metas = metas;
		this.table = table;
		if (!table)
			rows.add(initialRow());
	}

	/** Makes the nested structure or table record for a field, in the caller's API. */
	protected abstract Rec child(Meta meta);

	private Object[] initialRow() {
		Object[] r = new Object[metas.size()];
		for (int i = 0; i < r.length; i++) {
			Meta m = metas.get(i);
			r[i] = (m.isStructure() || m.isTable()) ? child(m) : m.initial();
		}
		return r;
	}

	protected int indexOf(String name) {
		for (int i = 0; i < metas.size(); i++) {
			if (metas.get(i).name.equals(name))
				return i;
		}
		return -1;
	}

	protected int index(String name) {
		int i = indexOf(name);
		if (i < 0)
			throw new IllegalArgumentException("Field " + name + " is not a member of " + recName);
		return i;
	}

	protected Meta meta(int i) {
		return metas.get(i);
	}

	private Object[] current() {
		if (row < 0 || row >= rows.size())
			throw new IllegalStateException("Table " + recName + " has no row " + row);
		return rows.get(row);
	}

	protected Object value(int i) {
		return current()[i];
	}

	protected String string(int i) {
		Object v = value(i);
		return v == null ? "" : v.toString();
	}

	protected void put(int i, Object v) {
		Meta m = metas.get(i);
		if (m.isStructure() && v instanceof Map) {
			((Rec) value(i)).fromMap(asMap(v));
		} else if (m.isTable() && v instanceof List) {
			((Rec) value(i)).fromList(asList(v));
		} else {
			current()[i] = m.convert(v);
		}
	}

	/** A table loses its rows; a structure or parameter list gets its initial values back. */
	protected void clearAll() {
		rows.clear();
		row = 0;
		if (!table)
			rows.add(initialRow());
	}

	protected void append() {
		rows.add(initialRow());
		row = rows.size() - 1;
	}

	protected int numRows() {
		return rows.size();
	}

	protected void moveTo(int r) {
		row = r;
	}

	/** The current row as a map of field name to value; nested structures give maps, tables lists. */
	public Map<String, Object> toMap() {
		Map<String, Object> m = new LinkedHashMap<String, Object>();
		for (int i = 0; i < metas.size(); i++) {
			Object v = value(i);
			if (v instanceof Rec)
				v = ((Rec) v).table ? ((Rec) v).toList() : ((Rec) v).toMap();
			m.put(metas.get(i).name, v);
		}
		return m;
	}

	public List<Map<String, Object>> toList() {
		List<Map<String, Object>> l = new ArrayList<Map<String, Object>>();
		int keep = row;
		for (int r = 0; r < rows.size(); r++) {
			row = r;
			l.add(toMap());
		}
		row = keep;
		return l;
	}

	public void fromMap(Map<String, Object> values) {
		for (Map.Entry<String, Object> e : values.entrySet())
			put(index(e.getKey()), e.getValue());
	}

	public void fromList(List<Map<String, Object>> list) {
		rows.clear();
		for (Map<String, Object> m : list) {
			append();
			fromMap(m);
		}
		row = 0;
	}

	@SuppressWarnings("unchecked")
	static Map<String, Object> asMap(Object o) {
		return (Map<String, Object>) o;
	}

	@SuppressWarnings("unchecked")
	static List<Map<String, Object>> asList(Object o) {
		return (List<Map<String, Object>>) o;
	}

	/** XML of the record: an element named after it, with one item element per row for a table. */
	public String xml() {
		StringBuilder sb = new StringBuilder();
		sb.append('<').append(tag(recName)).append('>');
		if (table) {
			int keep = row;
			for (row = 0; row < rows.size(); row++) {
				sb.append("<item>");
				fieldsXml(sb);
				sb.append("</item>");
			}
			row = keep;
		} else {
			fieldsXml(sb);
		}
		sb.append("</").append(tag(recName)).append('>');
		return sb.toString();
	}

	private void fieldsXml(StringBuilder sb) {
		for (int i = 0; i < metas.size(); i++) {
			Object v = value(i);
			if (v instanceof Rec) {
				sb.append(((Rec) v).xml());
			} else {
				String t = tag(metas.get(i).name);
				sb.append('<').append(t).append('>').append(escape(v == null ? "" : v.toString())).append("</").append(t).append('>');
			}
		}
	}

	/** HTML of the record: a table with a header row of field names and one row per record row. */
	public String html() {
		StringBuilder sb = new StringBuilder("<table border=\"1\"><caption>").append(escape(recName)).append("</caption><tr>");
		for (Meta m : metas)
			sb.append("<th>").append(escape(m.name)).append("</th>");
		sb.append("</tr>");
		int keep = row;
		for (row = 0; row < rows.size(); row++) {
			sb.append("<tr>");
			for (int i = 0; i < metas.size(); i++) {
				Object v = value(i);
				sb.append("<td>").append(v instanceof Rec ? ((Rec) v).html() : escape(v == null ? "" : v.toString())).append("</td>");
			}
			sb.append("</tr>");
		}
		row = keep;
		return sb.append("</table>").toString();
	}

	/** XML names can't hold "/" (as in /NS/FIELD): it becomes "_". */
	static String tag(String name) {
		return name.replace('/', '_');
	}

	static String escape(String s) {
		return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
	}
}
