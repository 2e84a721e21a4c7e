/*
 * Describes one database table for the schema: a fixed name, an optional tablespace, ordered lists
 * of columns, indices and sequences, a primary key and a create callback. The setters and add
 * methods return this, so a whole definition can be written as one chain of calls.
 */
package de.brivetor.ix.db.schema;

import java.util.ArrayList;
import java.util.List;

/**
 * Represents a table with its columns, primary key, indices and sequences.
 */
public class Table {

  private String name;
  private String tableSpace;
  /**
   * The lists start empty, so their getters never return null; the getters return the live list,
   * and duplicates are kept as added.
   */
  private List<Column> columns = new ArrayList<>();
  private Index primary;
  private List<Index> indices = new ArrayList<>();
  private List<Sequence> sequences = new ArrayList<>();
  private CreateCallback callback;

  public Table(String name) {
    this.name = name;
  }

  public String getName() {
    return name;
  }

  public String getTableSpace() {
    return tableSpace;
  }

  public Table setTableSpace(String tableSpace) {
    this.tableSpace = tableSpace;
    return this;
  }

  public List<Column> getColumns() {
    return columns;
  }

  public Table addColumn(Column column) {
    columns.add(column);
    return this;
  }

  public Index getPrimary() {
    return primary;
  }

  public Table setPrimary(Index primary) {
    this.primary = primary;
    return this;
  }

  public List<Index> getIndices() {
    return indices;
  }

  public Table addIndex(Index index) {
    indices.add(index);
    return this;
  }

  public List<Sequence> getSequences() {
    return sequences;
  }

  public Table addSequence(Sequence sequence) {
    sequences.add(sequence);
    return this;
  }

  public CreateCallback getCallback() {
    return callback;
  }

  public Table setCallback(CreateCallback callback) {
    this.callback = callback;
    return this;
  }
}
