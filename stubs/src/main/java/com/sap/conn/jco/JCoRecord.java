package com.sap.conn.jco;

import com.sap.conn.jco.standin.Meta;
import com.sap.conn.jco.standin.Rec;

import java.util.List;

/**
 * Stand-in for SAP JCo 3's JCoRecord (called members only): the fields of a parameter list, structure or
 * table row, read and set by name or index. The data lives in the stand-in's Rec.
 */
public abstract class JCoRecord extends Rec {

	JCoRecord(String name, List<Meta> metas, boolean table) {
		super(name, metas, table);
	}

	@Override
	protected Rec child(Meta meta) {
		return meta.getType() == Meta.TABLE ? new JCoTable(meta.getName(), fieldsOf(meta)) : new JCoStructure(meta.getName(), fieldsOf(meta));
	}

	static List<Meta> fieldsOf(Meta meta) {
		return meta.getFields();
	}

	Meta metaAt(int index) {
		return meta(index);
	}

	public int getFieldCount() {
		return metas.size();
	}

	public JCoField getField(int index) {
		meta(index);
		return new JCoField(this, index);
	}

	/** The field of that name, or null if the record has none. */
	public JCoField getField(String name) {
		// An unknown name gives null in this stub, unlike JCo, which throws a JCoRuntimeException.
		int i = indexOf(name);
		return i < 0 ? null : new JCoField(this, i);
	}

	public JCoFieldIterator getFieldIterator() {
		return new JCoFieldIterator(this);
	}

	public Object getValue(int index) {
		return value(index);
	}

	public Object getValue(String name) {
		return value(index(name));
	}

	public String getString(int index) {
		return string(index);
	}

	public String getString(String name) {
		return string(index(name));
	}

	public void setValue(String name, Object value) {
		put(index(name), value);
	}

	public void setValue(int index, Object value) {
		put(index, value);
	}

	public JCoStructure getStructure(int index) {
		return (JCoStructure) value(index);
	}

	public JCoStructure getStructure(String name) {
		return (JCoStructure) value(index(name));
	}

	public JCoTable getTable(int index) {
		return (JCoTable) value(index);
	}

	public JCoTable getTable(String name) {
		return (JCoTable) value(index(name));
	}

	public void clear() {
		clearAll();
	}

	public String toXML() {
		return xml();
	}
}
