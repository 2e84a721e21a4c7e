/*
 * Maps a schema description onto SQL DDL through a DBConnection. Vendor-specific statement text,
 * type names and primary-key detection are left to subclasses through the abstract hooks.
 * createTable(Table) is the main entry: it either creates the table with its sequences and
 * indices, or, when the table exists, reconciles columns, sequences, indices and primary key
 * through updateTable and updateIndices. Every public operation that changes the schema or checks
 * existence first asks the injected ISetupEventInjection whether the run was aborted, and returns
 * false if so. The three setExec flags are shared instance state that widen what the update paths
 * may change, so they must be set before createTable runs.
 */
package de.brivetor.ix.db.schema;

import de.brivetor.ix.db.ColumnProperties;
import de.brivetor.ix.db.DBConnection;
import de.brivetor.setup.ISetupEventInjection;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Savepoint;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class AbstractDBSchemaModifier implements DBSchemaModifier {

  protected DBConnection   dbConnection;
  protected ISetupEventInjection injection;

  private static final Logger log = LoggerFactory.getLogger(AbstractDBSchemaModifier.class);

  /**
   * The default injection never reports an abort, so operations run unconditionally until
   * injectEvents supplies another one.
   */
  protected AbstractDBSchemaModifier(DBConnection dbConnection) {
    this.dbConnection = dbConnection;
    injection = new ISetupEventInjection() {
      @Override
      public boolean checkAborted() { return false; }
    };
  }

  @Override
  public boolean addColumn(String tableName, String columnName, String columnType, String defaultValue) throws SQLException {
    // Delegates with nullable true, so no "not null" clause is emitted.
    return addColumn(tableName, columnName, columnType, defaultValue, true);
  }
  
  @Override
  public boolean addColumn(String tableName, String columnName, String columnType, String defaultValue,
                           boolean nullable) throws SQLException {
    if (injection.checkAborted())
      return false;

    // An existing column is not an error: it is logged and the call reports false, which
    // updateTable folds into its success flag.
    if (existColumn(tableName, columnName)) {
      if (log.isInfoEnabled()) {
        log.info("column " + tableName + "." + columnName + " already exists.");
      }
      return false;
    }

    try {
      StringBuilder cmd = new StringBuilder();
      cmd.append("alter table ").append(tableName);
      cmd.append(" add ").append(columnName);
      cmd.append(" ").append(columnType);
      // The default is appended verbatim, so the caller supplies any quoting; for example ("t",
      // "c", "varchar(10)", "'x'", false) yields "alter table t add c varchar(10) default 'x' not
      // null".
      if (defaultValue != null) {
        cmd.append(" default ").append(defaultValue);
      }
      if (!nullable) {
        cmd.append(" not null");
      }
      if (log.isInfoEnabled()) {
        log.info("add column " + tableName + "." + columnName);
      }
      dbConnection.execute(cmd);
    } catch (SQLException e) {
      throw e;
    }
    return true;
  }

  @Override
  public boolean alterColumn(String tableName, String columnName, AlterColumn action, Object from, Object to)
                                                                                                            throws SQLException {
    if (injection.checkAborted())
      return false;

    boolean success = true;
    String sql = "";
    // Each action casts `to` differently: TYPE expects the native type string, DEFAULT the target
    // Column and NULLABLE a Boolean; `from` is not read here.
    switch (action) {
      case TYPE:        sql = makeSqlAlterColumnType(tableName, columnName, (String)to); break;
      case DEFAULT:     sql = makeSqlAlterColumnDefault(tableName, columnName, (Column)to); break;
      case NULLABLE:    sql = makeSqlAlterColumnNullable(tableName, columnName, (Boolean)to); break;
    }

    if (log.isDebugEnabled()) {
      log.debug("DB engine=" + dbConnection.m_Params.engine + ", SQL = " + sql);
    }

    Savepoint savepoint = null;
    try {
      // Only the NULLABLE change gets a savepoint, so its failure can be rolled back to that point
      // inside the surrounding transaction.
      if (action == AlterColumn.NULLABLE) {
        savepoint = dbConnection.savepoint("setnotnull");
      }
      dbConnection.execute(sql);
    } catch (SQLException e) {
      // Failures of NULLABLE and DEFAULT changes are logged as advice and swallowed, so the method
      // still returns true; only failures of other actions propagate to the caller.
      if (action == AlterColumn.NULLABLE) {
        dbConnection.rollback(savepoint);
        log.info("Column " + tableName + "." + columnName + " is expected to not allow NULL values. To conform the ELO default, please disallow null values at " + tableName + "." + columnName);
      } else if (action == AlterColumn.DEFAULT) {
        dbConnection.rollback(savepoint);
        String defaultValue = ((Column)to).getDefaultValue();
        log.info("Values in column " + tableName + "." + columnName + " are expected to default to '" + defaultValue + "'. To conform the ELO default, please set the default constraint of " + tableName + "." + columnName + " to '" + defaultValue + "'.");
      } else {
        throw e;
      }
    }

    return success;
  }

  /**
   * Subclasses build the dialect-specific ALTER statement that alterColumn executes for each
   * action.
   */
  protected abstract String makeSqlAlterColumnType(String tableName, String columnName, String columnType);
  protected abstract String makeSqlAlterColumnDefault(String tableName, String columnName, Column column);
  protected abstract String makeSqlAlterColumnNullable(String tableName, String columnName, Boolean nullable);
  
  /**
   * Must return a query whose rows carry the index name in column 1 and the column name in column
   * 2, with the rows of one index adjacent, as queryIndex expects.
   */
  protected abstract String makeSqlQueryIndices(String tableName);
  
  @Override
  public boolean dropColumn(String tableName, String columnName) throws SQLException {

    if (injection.checkAborted())
      return false;

    try {
      StringBuilder cmd = new StringBuilder();
      // Unlike dropIndex, failures here propagate to the caller.
      cmd.append("alter table ").append(tableName).append(" drop column ").append(columnName);
      if (log.isInfoEnabled()) {
        log.info("drop column " + tableName + "." + columnName);
      }
      dbConnection.execute(cmd);
    } catch (SQLException e) {
      throw e;
    }
    return true;
  }
  
    @Override
  public boolean dropIndex(String tableName, String indexName) throws SQLException {
    if (injection.checkAborted())
      return false;
    
    try {
      StringBuilder cmd = new StringBuilder();
      if (log.isInfoEnabled()) {
        log.info("drop index " + tableName + "." + indexName);
      }
      // The statement names only the index; tableName is used just for logging, and any
      // SQLException is reported as false.
      cmd.append("drop index ").append(indexName);
      dbConnection.execute(cmd);
    } catch (SQLException e) {
      return false;
    }
    
    return true;
  }

  /**
   * Builds one CREATE TABLE statement, e.g. columns id and name become "create table t (id <type>
   * not null, name <type> )", optionally followed by a tablespace clause. The primary key is then
   * added by a separate ALTER through createPrimaryKey. Returns true once the CREATE statement
   * ran; its failure propagates.
   */
  private boolean createTable(String tableName, List<Column> columns, String tableSpace, Index primaryKey) throws SQLException {
    StringBuilder cmd = new StringBuilder();
    cmd.append("create table ").append(tableName);
    cmd.append(" (");
    cmd.append(columns.stream().map(c -> toTableDefinition(c)).collect(Collectors.joining(", ")));
    cmd.append(" )");
    
    if (tableSpace != null && !tableSpace.isEmpty()) {
      cmd.append(" tablespace ").append(tableSpace);
    }
    
    if (log.isInfoEnabled()) {
      log.info("create table: " + tableName);
    }
    dbConnection.execute(cmd);


    if (primaryKey != null) {
      createPrimaryKey(tableName, primaryKey);
    }

    return true;
  }
  
  private String toTableDefinition(Column column) {
    StringBuilder builder = new StringBuilder();
    builder.append(column.getName()).append(" ").append(getNativeType(column));
    // Unlike addColumn, an empty default string is skipped here as well as null.
    if (column.getDefaultValue() != null && !column.getDefaultValue().isEmpty()) {
      builder.append(" default ").append(column.getDefaultValue());
    }
    if (column.isNotNull()) {
      builder.append(" not null");
    }
    return builder.toString();
  }
  
  protected abstract String getNativeType(Column column);
  
  /**
   * Builds the length suffix for a type: (10, 2) gives "(10,2)", (10, 0) gives "(10)", and a size
   * of 0 or less gives "" whatever the scale.
   */
  protected String getDefinitionLength(int size, int scale) {
    String definitionLength = "";
    if (size > 0) {
      if (scale > 0) {
        definitionLength = "(" + size + "," + scale + ")";
      } else {
        definitionLength = "(" + size + ")";
      }
    }
    return definitionLength;
  }

  @Override
  public boolean createSchema(String schemaName) throws SQLException {

    if (injection.checkAborted())
      return false;

    StringBuilder builder = new StringBuilder();
    builder.append("create schema ").append(schemaName);
    if (log.isInfoEnabled()) {
      log.info("create schema: " + schemaName);
    }
    dbConnection.execute(builder.toString());
    return true;
  }

  @Override
  public boolean createDatabse(String databaseName) throws SQLException {

    if (injection.checkAborted())
      return false;

    StringBuilder builder = new StringBuilder();
    builder.append("create database ").append(databaseName);
    if (log.isInfoEnabled()) {
      log.info("create database: " + databaseName);
    }
    dbConnection.execute(builder.toString());
    return true;
  }
  
  @Override
  public boolean existColumn(String tableName, String columnName) {

    if (injection.checkAborted())
      return false;

    Savepoint beforeCheckColumn = null;

    try {
      // inside a transaction, a savepoint allows rolling back only the
      // failed column check
      if (dbConnection.getNbOfNestedTransactions() > 0) {
        beforeCheckColumn = dbConnection.savepoint("checkColumnExists");
      }
      // The condition 1=0 matches no row, so the call only tests whether the column can be
      // selected; any SQLException is read as a missing column.
      dbConnection.select(columnName, tableName, "1=0");
      if (log.isDebugEnabled()) {
        log.debug("column exists: " + tableName + "." + columnName);
      }
      return true;
    } catch (SQLException e) {
      if (log.isDebugEnabled()) {
        log.debug("column does not exist: " + tableName + "." + columnName);
      }
      // The failure is expected here, so it is cleared from the connection and, inside a
      // transaction, rolled back to the savepoint before false is reported.
      dbConnection.clearLastException();
      if (beforeCheckColumn != null) {
        dbConnection.rollback(beforeCheckColumn);
      }
      return false;
    }
  }

  @Override
  public boolean existTable(String tableName) {

    if (injection.checkAborted())
      return false;

    // Selecting the literal 1 works for any existing table, so the table check reuses existColumn
    // without knowing a column name.
    boolean exists = existColumn(tableName, "1");
    if (log.isDebugEnabled()) {
      if (exists) {
        log.debug("table exists: " + tableName);
      } else {
        log.debug("table does not exist: " + tableName);
      }
    }
    return exists;
  }

  @Override
  public boolean createTable(Table table) throws SQLException {
    if (injection.checkAborted())
      return false;

    boolean success = false;
    // An existing table is reconciled by updateTable instead of being created; in both branches
    // the index loop below still runs, and createIndex reports true for indices that already
    // exist.
    if (existTable(table.getName())) {
      success = updateTable(table);
    } else {
      boolean before = true;
      // A before callback returning false skips creation and makes the whole call return false.
      if (table.getCallback() != null) {
        before = table.getCallback().before(dbConnection, table.getName(), null);
      }
      if (injection.checkAborted())
        return false;
      success = before ?
          createTable(table.getName(), table.getColumns(), table.getTableSpace(), table.getPrimary()) :
          false;
  
      if (success) {
        // Each sequence is bound to this table name before creation; once one fails, the rest are
        // skipped and the after callback does not run.
        for (Sequence sequence : table.getSequences()) {
          if (injection.checkAborted())
            return false;

          sequence.setTableName(table.getName());
          if (success) {
            success = createSequence(sequence);
          }
        }
      }
      if (success) {
        if (injection.checkAborted())
          return false;
          
          if (table.getCallback() != null) {
            table.getCallback().after(dbConnection, table.getName(), null);
          }
        }
      }
    if (success) {
      // Indices are created in order until the first failure, after which the remaining ones are
      // skipped.
      for (Index index: table.getIndices()) {
        if (injection.checkAborted())
          return false;

        if (success) {
          success = createIndex(index, table.getName());
        }
      }
    }

    return success;
  }

  /**
   * One-way switch: once set, updateTable may tighten existing columns to NOT NULL for the
   * lifetime of this instance.
   */
  private boolean updateNullables = false;
  @Override
  public void setExecUpdateNullables() {
    updateNullables = true;
  }
  
  /**
   * One-way switch allowing updateTable to replace column defaults that differ from the model.
   */
  private boolean updateDefaults = false;
  @Override
  public void setExecUpdateDefaults() {
    updateDefaults = true;
  }

  /**
   * Reconciles an existing table. Missing columns are added, while existing ones are only
   * tightened, given the model default or widened; missing sequences are then created and indices
   * synced. Each change is ANDed into success, so one failure yields false without stopping the
   * remaining columns; the result of updateIndices is not part of it.
   */
  private boolean updateTable(Table table) throws SQLException {
    boolean success = true;
    boolean before = true;

    String tableName = table.getName();

    for (Column column : table.getColumns()) {
      if (injection.checkAborted())
        return false;
      
      before = true;
      if (!existColumn(tableName, column.getName())) {

        if (column.getCallback() != null) {
          before = column.getCallback().before(dbConnection, tableName, column);
        }

        if (before) {
          // New columns go through the four-argument addColumn, which adds them as nullable; the
          // model's notNull flag is not applied at this point.
          success &= addColumn(tableName, column.getName(), getNativeType(column), column.getDefaultValue());
        }
        // The after callback runs even when before returned false and the column was not added.
        if (column.getCallback() != null) {
          column.getCallback().after(dbConnection, tableName, column);
        }
        
      } else {
        if (log.isDebugEnabled()) {
          log.debug("column exists: " + column.getName());
        }

        ColumnProperties columnProps = dbConnection.getColumnProperties(table.getName(), column.getName());

        // Holds only when the model wants NOT NULL and the database reports nullable, e.g.
        // isNullable() true with isNotNull() true; a model column with notNull false never loosens
        // an existing column.
        if (updateNullables
            && (columnProps.isNullable() == column.isNotNull())
            && column.isNotNull()) {
          log.debug("update column: " + tableName + "." + column.getName() + ", nullable="
              + columnProps.isNullable() + " ->" + !column.isNotNull());
          // update the column
          success &= alterColumn(tableName, column.getName(), AlterColumn.NULLABLE, !columnProps.isNullable(), column.isNotNull());
        }

        // The comparison is on the raw strings, so a null database default against a model default
        // "0" triggers the change, while a null model default never does.
        if (updateDefaults
            && column.getDefaultValue() != null
            && !column.getDefaultValue().equals(columnProps.getDefaultValue())) {
          log.debug("update column: " + tableName + "." + column.getName() + ", default='"
              + columnProps.getDefaultValue() + "' ->'" + column.getDefaultValue() + "'");
          // update the column
          success &= alterColumn(tableName, column.getName(), AlterColumn.DEFAULT, columnProps.getDefaultValue(), column);
        }

        // Only widens: a database length of 50 against a model size of 100 triggers a TYPE change
        // to the native type, while 200 against 100 is left alone.
        if (dbConnection.getColumnLength(tableName, column.getName()) < column.getSize()) {
          log.debug("update column: " + tableName + "." + column.getName() + ", size="
              + dbConnection.getColumnLength(tableName, column.getName()) + " ->" + column.getSize());
          // update the column
          success &= alterColumn(tableName, column.getName(), AlterColumn.TYPE, column, getNativeType(column));
        }
      }
    }
    for (Sequence sequence : table.getSequences()) {
      if (injection.checkAborted())
        return false;
      before = true;

      // Existence is checked by sequence name only; the table name is set just before creation so
      // createSequence passes it to the callbacks.
      if (!existSequence(sequence.getName())) {
        if (sequence.getCallback() != null) {
          before = sequence.getCallback().before(dbConnection, tableName, sequence.getColumn());
        }
        sequence.setTableName(tableName);
        if (before) {
          success &= createSequence(sequence);
        }
        if (sequence.getCallback() != null) {
          sequence.getCallback().after(dbConnection, tableName, sequence.getColumn());
        }
      } else {
        if (log.isDebugEnabled()) {
          log.debug("sequence exists: " + sequence.getName());
        }
      }
    }
    
    updateIndices(table);
    
    return success;
  }
  
  /**
   * One-way switch allowing updateIndices to drop a same-named index whose columns differ, so that
   * it is recreated from the model.
   */
  private boolean dropIndices = false;
  @Override
  public void setExecDropIndices() {
    dropIndices = true;
  }
  
  /**
   * Compares model indices with the queried ones by name. A match with the same columns needs
   * nothing; a match with other columns is dropped and recreated when dropIndices is set, and
   * otherwise only logged. Whatever stays in missingIndices is then created, and the primary key
   * is replaced if its columns differ.
   */
  private boolean updateIndices(Table table) throws SQLException {
    
    String tableName = table.getName();
    
    List<Index> existingIndices = queryIndex(table.getName());
    List<Index> missingIndices = new ArrayList<>(table.getIndices());

    Index existingPrimary = null;

    Iterator<Index> missingIterator = missingIndices.iterator();
    while (missingIterator.hasNext()) {
      Index missingIndex = missingIterator.next();
      Iterator<Index> existingIterator = existingIndices.iterator();
      while (existingIterator.hasNext()) {
        Index existingIndex = existingIterator.next();
        if (missingIndex.getName().equals(existingIndex.getName())) {
          if (missingIndex.hasColumnsLike(existingIndex)) {
            missingIterator.remove();
          } else {
            if (dropIndices) {
              dropIndex(tableName, existingIndex.getName());
            } else {
              missingIterator.remove();
              log.info("Index '{}' has different columns than expected: '{}'. Please migrate manually or run the setup.", existingIndex, missingIndex);
            }
          }
          // Each existing index can match at most one model index; removing it also keeps it out
          // of the later primary-key scan.
          existingIterator.remove();
          break;
        } else if (isPrimary(existingIndex)) {
          existingPrimary = existingIndex;
        }
      }
    }
    
    if (existingPrimary == null) {
      for (Index existingIndex : existingIndices) {
        if (isPrimary(existingIndex)) {
          existingPrimary = existingIndex;
        }
      }
    }
    
    for (Index missing : missingIndices) {
      createIndex(missing, tableName);
    }
    
    if (table.getPrimary() != null) {
      if (existingPrimary != null) {
        // If adding the new key fails and the run was not aborted, the old key is added back
        // before the SQLException is thrown.
        if (!table.getPrimary().hasColumnsLike(existingPrimary)) {
          dropPrimaryKey(tableName, existingPrimary.getName());
          if (!createPrimaryKey(tableName, table.getPrimary()) && !injection.checkAborted()) {
            createPrimaryKey(tableName, existingPrimary);
            throw new SQLException("could not add primary key " + table.getPrimary().getName() + " on table " + tableName);
          }
        }
      } else {
        createPrimaryKey(tableName, table.getPrimary());
      }
    }
    
    return true;
  }

  @Override
  public boolean createIndex(Index index, String tableName) throws SQLException {
    if (injection.checkAborted())
      return false;

    // An existing index counts as success, and a before callback returning false also yields true,
    // so skipped indices never fail createTable; for a new index the after callback runs whatever
    // before returned.
    boolean success = existIndex(index.getName());
    if (!success) {
      // Key columns and included columns are passed as comma-separated name lists to the
      // six-argument createIndex.
      String columns = index.getColumns().stream().map(c -> c.getName()).collect(Collectors.joining(","));
      String includes = index.getIncludes().stream().map(c -> c.getName()).collect(Collectors.joining(","));
      boolean before = true;
      if (index.getCallback() != null) {
        before = index.getCallback().before(dbConnection, tableName, null);
      }
      if (log.isInfoEnabled()) {
        log.info("create index: " + index.getName() + " on " + tableName + "(" + columns + ")");
      }
      success = before ?
          createIndex(index.getName(), index.getType(), tableName, columns, includes, index.getTableSpace()) :
          true;
      if (index.getCallback() != null) {
        index.getCallback().after(dbConnection, tableName, null);
      }
    } else {
      if (log.isDebugEnabled()) {
        log.debug("index exists: " + index.getName());
      }
    }

    
    return success;
  }

  @Override
  public boolean createSequence(Sequence sequence) throws SQLException {
    if (injection.checkAborted())
      return false;

    boolean success = false;
    boolean before = true;
    if (sequence.getCallback() != null) {
      before = sequence.getCallback().before(dbConnection, sequence.getTableName(), sequence.getColumn());
    }
    if (log.isInfoEnabled()) {
      log.info("create sequence: " + sequence.getName());
    }
    // Unlike createIndex, a before callback returning false makes this return false and skips the
    // after callback.
    success = before ? createSequence(sequence.getName(), sequence.getInitialValue()) : false;
    if (success) {
      if (sequence.getCallback() != null) {
        sequence.getCallback().after(dbConnection, sequence.getTableName(), sequence.getColumn());
      }
    }
    return success;
  }

  @Override
  public boolean alterSequence(String sequenceName, long newValue) throws SQLException {
    
    if (injection.checkAborted())
      return false;

    try {
      // Drops and recreates the sequence with newValue as its start inside one transaction; an
      // SQLException triggers a rollback and yields false, and endTransaction runs on every path.
      dbConnection.beginTransaction();
      if (log.isInfoEnabled()) {
        log.info("drop old sequence: " + sequenceName);
      }
      dbConnection.execute("drop sequence " + sequenceName);
      createSequence(sequenceName, newValue);
      dbConnection.commit();
      return true;
    } catch (SQLException e) {
      dbConnection.rollback();
    } finally {
      dbConnection.endTransaction();
    }
    return false;
  }
  
  @Override
  public boolean createPrimaryKey(String tableName, Index index) throws SQLException {

    if (injection.checkAborted())
      return false;

    // Any SQLException is logged and reported as false, which updateIndices relies on to decide
    // whether to add the previous key back.
    boolean result = false;
    String columns = index.getColumns().stream().map(c -> c.getName()).collect(Collectors.joining(","));
    StringBuilder createPrimaryKey = new StringBuilder("alter table ").append(tableName).append(" add constraint ").append(index.getName())
        .append(" primary key").append(" (").append(columns).append(")");
    try {
      if (log.isInfoEnabled()) {
        log.info("add primary key (" + columns + ") on table " + tableName);
      }
      dbConnection.execute(createPrimaryKey);
      result = true;
    } catch (SQLException s) {
      // errors are only logged, not rethrown
      if (log.isInfoEnabled()) {
        log.info("caught error: " + s.getMessage());
      }
    }
    
    return result;
  }
  
  @Override
  public void injectEvents(ISetupEventInjection event) {
    this.injection = event;
  }
  
  @Override
  public void reorganizeTable(String tableName) throws SQLException {
    // default implementation does nothing
  }
  
    @Override
  public List<Index> queryIndex(String tableName) throws SQLException {
    List<Index> indices = new ArrayList<>();
    
    // Rows are grouped by consecutive index name: (PK, a), (PK, b), (IX, c) gives PK[a, b] and
    // IX[c]; rows of one index that are not adjacent would yield several Index entries. Each
    // Column carries only a name, with a null type.
    try (Statement s = dbConnection.stmt();
         ResultSet r = dbConnection.execute(s, makeSqlQueryIndices(tableName));) {
      String lastIndexName = null;
      List<String> currentColumnNames = new ArrayList<>();
      while (r.next()) {
        String currentIndexName = r.getString(1);
        if (lastIndexName == null) {
          lastIndexName = currentIndexName;
        }

        if (!currentIndexName.equals(lastIndexName)) {
          Column[] columns = new Column[currentColumnNames.size()];
          int i = 0;

          for (String columnName : currentColumnNames) {
            columns[i++] = new Column(columnName, null);
          }

          indices.add(new Index(lastIndexName, columns));

          lastIndexName = currentIndexName;
          currentColumnNames = new ArrayList<>();
        }

        currentColumnNames.add(r.getString(2));
      }

      // The last group has no following name change to close it, so it is added here; an empty
      // result leaves lastIndexName null and returns an empty list.
      if (lastIndexName != null) {
        Column[] columns = new Column[currentColumnNames.size()];
        int i = 0;

        for (String columnName : currentColumnNames) {
          columns[i++] = new Column(columnName, null);
        }

        indices.add(new Index(lastIndexName, columns));
      }
    }
    
    return indices;
  }
  
  protected abstract boolean isPrimary(Index index) throws SQLException;
  
  @Override
  public Index queryPrimaryKey(String tableName) throws SQLException {
    
    // Runs the full index query and returns the first index that the subclass's isPrimary accepts,
    // or null if none does.
    for (Index index : queryIndex(tableName)) {
      if (isPrimary(index)) {
        return index;
      }
    }
    
    return null;
  }
}
