package de.brivetor.ix.db.schema;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Describes an index to create or compare: key columns, optional INCLUDE columns, type, tablespace
 * and an optional callback run after creation.
 */
public class Index {
	
	private List<Column> columns;
	private List<Column> includes;
	private String tableSpace;
	private String type;
	private String name;
	private CreateCallback callback;
	
	public Index(String name, Column... columns) {
		// The cast picks the String constructor over the CreateCallback one, which would otherwise
		// be ambiguous for null.
		this(name, (String) null, columns);
	}
	
	public Index(String name, String type, Column... columns) {
		this(name, type, null, columns);
	}
	
	public Index(String name, CreateCallback callback, Column... columns) {
		this(name, null, callback, columns);
	}
	
	public Index(String name,  String type, CreateCallback callback, Column... columns) {
		setName(name);
		setType(type);
		setCallback(callback);
		for (Column column : columns) {
			getColumns().add(column);
		}
	}
	
	public Index(String name,  String type, List<Column> columns) {
		setName(name);
		setType(type);
		getColumns().addAll(columns);
	}
	
	public Index addColumn(Column column) {
		getColumns().add(column);
		return this;
	}
	
	public Index addInlcude(Column column) {
		getIncludes().add(column);
		return this;
	}
	
	public Column getColumn(String name) {
		// Throws IndexOutOfBoundsException when no column has this name; with duplicates the first
		// one wins.
		return getColumns().stream().filter(c -> c.getName().equals(name)).collect(Collectors.toList()).get(0);
	}
	
	public List<Column> getColumns() {
		if (columns == null) {
			columns = new ArrayList<Column>();
		}
		return columns;
	}
	
	public void setColumns(List<Column> columns) {
		this.columns = columns;
	}
	
	public String getTableSpace() {
		return tableSpace;
	}
	
	public void setTableSpace(String tableSpace) {
		this.tableSpace = tableSpace;
	}
	
	public String getType() {
		return type;
	}
	
	public void setType(String type) {
		this.type = type;
	}
	
	public String getName() {
		return name;
	}
	
	public void setName(String name) {
		this.name = name;
	}
	
	public CreateCallback getCallback() {
		return callback;
	}
	
	public void setCallback(CreateCallback callback) {
		this.callback = callback;
	}
	
	/**
	 * Columns for the CREATE INDEX INCLUDE option
	 * INCLUDE ( column_name [ ,...n ] )
	 *
	 * @return list of included columns
	 */
	public List<Column> getIncludes() {
		if (includes == null) {
			includes = new ArrayList<Column>();
		}
		return includes;
	}
	
	public void setIncludes(List<Column> includes) {
		this.includes = includes;
	}
	
	/**
	 * Tells if the Index has the same columns as the given Index
	 * @param other index to compare with, its columns are matched against this index's columns and includes
	 */
	public boolean hasColumnsLike(Index other) {
		boolean hasSameColumns = false;
		if (other != null) {
			int columnsFound = 0;
			// columns + includes
			if (other.columns.size() == columns.size() + getIncludes().size()) {
				for (Column otherColumn : other.columns) {
					// look if the column from the given index is present in this index columns
					for (Column expectedColumn : columns) {
						// Names match case-sensitively. A name present in both columns and
						// includes is counted twice, and duplicates in other can make the count
						// match without covering every column.
						if (expectedColumn.getName().equals(otherColumn.getName())) {
							columnsFound++;
							break;
						}
					}
					
					// look if the column from the given index is present in this index 'includes'
					for (Column expectedColumn : getIncludes()) {
						if (expectedColumn.getName().equals(otherColumn.getName())) {
							columnsFound++;
							break;
						}
					}
				}
				hasSameColumns = columnsFound == columns.size() + getIncludes().size();
			}
			else {
				hasSameColumns = false;
			}
		}
		return hasSameColumns;
	}
	
	@Override
	public String toString() {
		// Reads the fields directly, so a never-filled column list prints as null.
		return name + "," + ((type == null || type.isEmpty()) ? "" : type + ",") + " columns(" + columns + ")"
				+ ((includes == null || includes.isEmpty()) ? "" : " includes=[" + includes + "]");
	}
}
