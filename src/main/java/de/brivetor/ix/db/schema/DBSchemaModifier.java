package de.brivetor.ix.db.schema;

import de.brivetor.setup.ISetupEventInjection;

import java.sql.SQLException;
import java.util.List;

/**
 * Dialect-neutral schema operations used by setup; each dialect supplies its own SQL. Most methods
 * return false without touching the database once the injected setup events report an abort.
 */
public interface DBSchemaModifier
{

  /**
   * Selects which property of an existing column alterColumn changes; the meaning of from and to
   * depends on the chosen constant.
   */
  public enum AlterColumn
  {
    TYPE, NULLABLE, DEFAULT
  };

  /**
   * For DEFAULT the MS SQL implementation casts from to String and treats null or empty as having
   * no default constraint to drop first.
   */
  public boolean alterColumn(String tabName, String colName, DBSchemaModifier.AlterColumn element, Object from, Object to)
      throws SQLException;

  /**
   * Shorthand for the overload below; whether the column ends up nullable is left to the
   * implementation.
   */
  public boolean addColumn(String tableName, String colName, String nativeType, String defaultValue)
      throws SQLException;

  public boolean addColumn(String tableName, String colName, String nativeType, String defaultValue,
      boolean nullable) throws SQLException;

  /**
   * Dialects map the blob to their own large type; MS SQL adds a varchar(max) column through
   * addColumn.
   */
  public boolean addBlobColumn(String tableName, String colName, String defaultValue) throws SQLException;

  public boolean dropColumn(String tableName, String colName) throws SQLException;

  /**
   * Table name is part of the call because some dialects, MS SQL among them, address an index as
   * table.index.
   */
  public boolean dropIndex(String tableName, String indexName) throws SQLException;

  public boolean createIndex(Index index, String tableName) throws SQLException;

  /**
   * opts is placed between create and index (for example unique); optionalAttribs and tablespace
   * are skipped when null or empty.
   */
  public boolean createIndex(String indexName, String opts, String tableName, String attribs,
      String optionalAttribs, String tablespace) throws SQLException;

  public boolean createTable(Table table) throws SQLException;

  /**
   * Creates a new database schema with the given schema name.
   *
   * @param schemaName the schema name.
   * @return a value
   * @throws SQLException if a database error occured.
   */
  public boolean createSchema(String schemaName) throws SQLException;

  /**
   * Creates a j2ee user with the given name and password.
   *
   * @param userName the new user name.
   * @param password the new user's password.
   * @return a value
   * @throws SQLException if a database error occured.
   */
  public boolean createUser(String userName, String password) throws SQLException;

  /**
   * Creates a new database with the given name.
   *
   * @param databaseName the database name.
   * @return true if successful.
   * @throws SQLException if a database error occured.
   */
  public boolean createDatabse(String databaseName) throws SQLException;

  /**
   * Determines if the column name from table name exists.
   *
   * @param tableName the table name.
   * @param colName the column name to check for.
   * @return true if the column exists.
   */
  public boolean existColumn(String tableName, String colName);

  /**
   * Determines if the table name exists.
   *
   * @param tableName the table name to check for.
   * @return true if the table exists.
   */
  public boolean existTable(String tableName);

  /**
   * Determines if the sequence name exists.
   *
   * @param sequenceName the sequence name.
   * @return true if the sequence exists.
   */
  public boolean existSequence(String sequenceName);

  /**
   * Determines if the index name exists.
   *
   * @param indexName the index name.
   * @return true if the index exists.
   */
  public boolean existIndex(String indexName);

  /**
   * Creates a new sequence with the given name and initial value.
   *
   * @param sequenceName the sequence name.
   * @param initialValue the sequence's initial value.
   * @return boolean value.
   * @throws SQLException if a database error occured.
   */
  public boolean createSequence(String sequenceName, long initialValue) throws SQLException;

  /**
   * Creates a new sequence with the given name and initial value.
   *
   * @param sequence the sequence.
   * @return boolean value.
   * @throws SQLException if a database error occured.
   */
  public boolean createSequence(Sequence sequence) throws SQLException;

  /**
   * Changes the sequence's value to the given new value.
   *
   * @param sequenceName the sequence name.
   * @param newSequenceValue the new sequence value.
   * @return boolean value.
   * @throws SQLException if a database error occured.
   */
  public boolean alterSequence(String sequenceName, long newSequenceValue) throws SQLException;

  /**
   * Creates a new primary key on the given table. In order to avoid
   * implementation specific clauses for creating primary keys the
   * primary key can be specified as an index with no additional clauses.
   *
   * @param tableName the table name to create the primary key for.
   * @param primaryKey the primary key defined as an index.
   * @return true
   * @throws SQLException if a database error occured.
   */
  public boolean createPrimaryKey(String tableName, Index primaryKey) throws SQLException;

  /**
   * Drops the specified primary key from the given table. The primary key name
   * is optional for databases that name the constraint implicitely. When calling
   * with only a table then the database must name the constraint internal instead
   * of using the default name, an exeception will be thrown (like for DB2).
   *
   * @param tableName the table name to drop the primary key from.
   * @param primaryKeyName the optionally primary key name to drop.
   * @throws SQLException if a database error occured.
   */
  public void dropPrimaryKey(String tableName, String primaryKeyName) throws SQLException;

  /**
   * Creates an archive with the given name.
   *
   * @param archiveName the archive name.
   * @return a value
   * @throws SQLException if a database error occured.
   */
  public boolean createArchive(String archiveName) throws SQLException;

  /**
   * Checks if the archive name exists.
   *
   * @param archiveName the archive name to check.
   * @return true if the archive exists.
   * @throws SQLException if a database error occured.
   */
  public boolean existArchive(String archiveName) throws SQLException;

  /**
   * Removes the archive if it exists with the given name.
   *
   * @param archiveName the archive name to remove.
   * @return a value
   * @throws SQLException if a database error occured.
   */
  public boolean dropArchive(String archiveName) throws SQLException;

  /**
   * Prepares the events to be used by setup.
   *
   * @param eventsInjection the events to inject.
   */
  void injectEvents(ISetupEventInjection eventsInjection);

  /**
   * Renames column old of table to news; implementations run it directly, with no abort check.
   */
  void renameColumn(String table, String old, String news) throws SQLException;

  void reorganizeTable(String tableName) throws SQLException;

  /**
   * These setters switch on optional steps of a schema update; they take no arguments and their
   * effect is left to the implementation.
   */
  void setExecDropIndices();
  void setExecUpdateNullables();
  void setExecUpdateDefaults();

  /**
   * Returns name and columns of the primary key.
   */
  Index queryPrimaryKey(String table) throws SQLException;

  /**
   * Returns a list of all indices available for the given table.
   */
  List<Index> queryIndex(String tabName) throws SQLException;
}
