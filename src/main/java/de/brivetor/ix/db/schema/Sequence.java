/*
 * Holds what is needed to create a database sequence: its name, its initial value, an optional
 * column it feeds and an optional callback. The shorter constructors start at 1 and leave the
 * column and callback null. The setters for name, initial value and callback return this, so they
 * can be chained.
 */
package de.brivetor.ix.db.schema;

public class Sequence {
	
	private String name;
	private String tableName;
	private Column column;
	private long initialValue;
	private CreateCallback callback;
	
	public Sequence(String name) {
		this(name, 1, null, null);
	}
	
	public Sequence(String name, Column column) {
		this(name, 1, column, null);
	}
	
	public Sequence(String name, long initiValue, Column column) {
		this(name, initiValue, column, null);
	}
	
	public Sequence(String name, long initiValue, Column column, CreateCallback callback) {
		setName(name);
		setInitialValue(initiValue);
		setCallback(callback);
		setColumn(column);
	}
	
	public String getName() {
		return name;
	}
	
	public Sequence setName(String name) {
		this.name = name;
		return this;
	}
	
	public long getInitialValue() {
		return initialValue;
	}
	
	public Sequence setInitialValue(long initialValue) {
		this.initialValue = initialValue;
		return this;
	}
	
	public CreateCallback getCallback() {
		return callback;
	}
	
	public Sequence setCallback(CreateCallback callback) {
		this.callback = callback;
		return this;
	}
	
	/**
	 * The table name has package access only, and no constructor sets it.
	 */
	String getTableName() {
		return tableName;
	}
	
	void setTableName(String tableName) {
		this.tableName = tableName;
	}

	public Column getColumn() {
		return column;
	}

	public void setColumn(Column column) {
		this.column = column;
	}
}
