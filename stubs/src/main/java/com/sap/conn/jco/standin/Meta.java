package com.sap.conn.jco.standin;

import java.util.ArrayList;
import java.util.List;

/**
 * Part of the stand-in for the SAP system behind SAP JCo (see SapSystem): the description of one parameter or
 * field of a function module (name, type, and for a structure or table its fields). Type codes are the ones
 * the program's callers name (CHAR 0, DATE 1, BCD 2, TIME 3, BYTE 4, NUM 6, FLOAT 7, INT 8, INT2 9, INT1 10,
 * STRUCTURE 17, STRING 29, XSTRING 30, TABLE 99).
 */
public class Meta {

	public static final String[] TYPE_NAMES = { "CHAR", "DATE", "BCD", "TIME", "BYTE", null, "NUM", "FLOAT", "INT", "INT2", "INT1" };
	public static final int STRUCTURE = 17;
	public static final int STRING = 29;
	public static final int XSTRING = 30;
	public static final int TABLE = 99;

	final String name;
	final int type;
	final String description;
	final List<Meta> fields;

	public Meta(String name, int type, String description, List<Meta> fields) {
		this.name = name;
		this.type = type;
		this.description = description;
		this.fields = fields == null ? new ArrayList<Meta>() : fields;
	}

	/** The type code for a type name such as "CHAR" or "INT". */
	public static int typeOf(String typeName) {
		String t = typeName.toUpperCase();
		for (int i = 0; i < TYPE_NAMES.length; i++) {
			if (t.equals(TYPE_NAMES[i]))
				return i;
		}
		switch (t) {
		case "STRUCTURE": return STRUCTURE;
		case "STRING": return STRING;
		case "XSTRING": return XSTRING;
		case "TABLE": return TABLE;
		default: throw new IllegalArgumentException("Unknown ABAP type " + typeName);
		}
	}

	public String getName() {
		return name;
	}

	public int getType() {
		return type;
	}

	public String getDescription() {
		return description;
	}

	public List<Meta> getFields() {
		return fields;
	}

	boolean isStructure() {
		return type == STRUCTURE;
	}

	boolean isTable() {
		return type == TABLE;
	}

	boolean isInt() {
		return type == 8 || type == 9 || type == 10;
	}

	boolean isText() {
		return type == 0 || type == 1 || type == 3 || type == 6 || type == STRING;
	}

	/** The value a field holds before anything is set: "" for text, 0 for integers, else null. */
	Object initial() {
		if (isText())
			return "";
		if (isInt())
			return 0;
		return null;
	}

	/** Converts a value to the field's type: text types hold Strings, integer types Integers. */
	Object convert(Object v) {
		if (v == null)
			return initial();
		if (isText())
			return v.toString();
		if (isInt())
			return (v instanceof Number) ? ((Number) v).intValue() : Integer.parseInt(v.toString().trim());
		return v;
	}
}
