/*
 * Holds the model definition of one table column that the schema modifier turns into DDL: name,
 * type, size, scale, not-null flag, default value and an optional creation callback. Every
 * constructor chains down to the seven-argument one, which stores the values through the setters.
 * Anything not given becomes size 0, scale 0, notNull false, default null and callback null.
 * Collation is set only through the chainable setCollate.
 */
package de.brivetor.ix.db.schema;

/**
 * Represents a column from a table.
 */
public class Column {

  /**
   * Enumeration of Column Data Types
   */
  public enum Type {
    CHAR,
    NCHAR,
    VARCHAR,
    NVARCHAR,
    TEXT,
    NTEXT,
    INTEGER,
    LONG,
    ROWID,
    SERIAL,
    BIGSERIAL,
    FLOAT,
    DOUBLE,
    NUMBER,
    BLOB,
    BYTE;
    
    /**
     * Treats the serial, rowid and numeric types as numbers; character, text and binary types such
     * as VARCHAR, NTEXT, BLOB and BYTE return false.
     */
    public boolean isNumberType() {
      switch (this) {
        case BIGSERIAL:
        case DOUBLE:
        case FLOAT:
        case NUMBER:
        case ROWID:
        case SERIAL:
        case INTEGER:
        case LONG:
          return true;
          
        default:
          return false;
      }
    }
    
  }

  /**
   * Name of the Column
   */
  private String name;

  /**
   * Size of the Column
   */
  private int size;

  /**
   * Scale of the Column
   */
  private int scale;

  /**
   * Data Type of the Column
   */
  private Type type;

  /**
   * Is the value not null in this column?
   */
  private boolean notNull;

  /**
   * Default-Value for the column
   */
  private String defaultValue;

  /**
   * Callback methods for column
   */
  private CreateCallback callback;
  
  /**
   * No constructor sets this; it stays null until setCollate is called.
   */
  private Collate collate;

  /**
   * queryIndex uses this form with a null type, so the columns it builds have only a name, size 0
   * and notNull false.
   */
  public Column(String name, Type type) {
    this(name, type, 0);
  }
  
  public Column(String name, Type type, CreateCallback callback) {
    this(name, type, 0, callback);
  }

  public Column(String name, Type type, int size) {
    this(name, type, size, 0);
  }
  
  public Column(String name, Type type, int size, CreateCallback callback) {
    this(name, type, size, 0, callback);
  }

  /**
   * The precision argument is stored as size, so a column built with (10, 2) has size 10 and scale
   * 2, which getDefinitionLength renders as "(10,2)".
   */
  public Column(String name, Type type, int precision, int scale) {
    this(name, type, precision, scale, false);
  }
  
  public Column(String name, Type type, int precision, int scale, CreateCallback callback) {
    this(name, type, precision, scale, false, callback);
  }
  
  public Column(String name, Type type, boolean notNull) {
    this(name, type, 0, 0, notNull);
  }
  
  /**
   * Delegates with a null default value to the five-argument notNull, default and callback
   * constructor.
   */
  public Column(String name, Type type, boolean notNull, CreateCallback callback) {
    this(name,type,notNull,null,callback);
  }
  
  public Column(String name, Type type, boolean notNull, String defaultValue) {
    this(name, type, 0, 0, notNull, defaultValue, null);
  }
  
  public Column(String name, Type type, boolean notNull, String defaultValue, CreateCallback callback) {
    this(name, type, 0, 0, notNull, defaultValue, callback);
  }

  public Column(String name, Type type, int size, boolean notNull) {
    this(name, type, size, 0, notNull);
  }
  
  public Column(String name, Type type, int size, boolean notNull, String defaultValue) {
    this(name, type, size, 0, notNull, defaultValue, null);
  }
  
  public Column(String name, Type type, int precision, int scale, boolean notnull) {
    this(name,type,precision,scale,notnull,null,null);
  }
  
  public Column(String name, Type type, int precision, int scale, boolean notnull, CreateCallback callback) {
    this(name,type,precision,scale,notnull,null,callback);
  }
  
  public Column(String name, Type type, int precision, int scale, boolean notNull, String defaultValue, CreateCallback callback) {
    this.setName(name);
    this.setType(type);
    this.setSize(precision);
    this.setScale(scale);
    this.setNotNull(notNull);
    this.setDefaultValue(defaultValue);
    this.setCallback(callback);
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public int getSize() {
    return size;
  }

  public void setSize(int size) {
    this.size = size;
  }

  public int getScale() {
    return scale;
  }

  public void setScale(int scale) {
    this.scale = scale;
  }

  public Type getType() {
    return type;
  }

  public void setType(Type type) {
    this.type = type;
  }

  public boolean isNotNull() {
    return notNull;
  }

  public void setNotNull(boolean notNull) {
    this.notNull = notNull;
  }

  public String getDefaultValue() {
    return defaultValue;
  }

  public void setDefaultValue(String defaultValue) {
    this.defaultValue = defaultValue;
  }

  public CreateCallback getCallback() {
    return callback;
  }

  public void setCallback(CreateCallback callback) {
    this.callback = callback;
  }
  
  public Collate getCollate() {
    return collate;
  }
  
  /**
   * Returns this so that a collation can be chained onto a constructor call.
   */
  public Column setCollate(Collate collate) {
    this.collate = collate;
    return this;
  }
  
  @Override
  public String toString() {
    // Gives only the name, without type, size or constraints.
    return name;
  }
  
}
