/*
 * Builds and runs DB2-specific DDL through the shared DBConnection: column alterations, indexes,
 * primary keys, sequences, databases and archive schemas. It also maps abstract column types to
 * DB2 native type text. Many operations first call injection.checkAborted() and return false
 * without touching the database when it reports an abort. Existence checks query the syscat
 * catalog views with upper-cased names and compare the returned name case-insensitively. Archive
 * removal lists each kind of object in the archive schema from syscat and drops it through the
 * private drop helpers before dropping the schema itself.
 */
package de.brivetor.ix.db.schema;

import de.brivetor.ix.db.DBConnection;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * DB2 variant of AbstractDBSchemaModifier; the base class builds the generic statements and calls
 * the makeSql*, getNativeType and isPrimary hooks overridden here.
 */
public class DBSchemaModifierDB2 extends AbstractDBSchemaModifier {

  private static final Logger log = LoggerFactory.getLogger(DBSchemaModifierDB2.class);
  /**
   * Upper bound applied when doubled sizes for NCHAR, VARCHAR and NVARCHAR would exceed it; NTEXT
   * uses the same figure as a fixed length.
   */
  private static final int MAX_LENGTH_CHAR = 32672;
  /**
   * Optional storage location for createDatabse; when null or empty only a plain "create database"
   * is emitted.
   */
  private String dbPath;
  
  /**
   * A null path means databases created through this instance get no storage or dbpath clauses.
   */
  public DBSchemaModifierDB2(DBConnection dbConnection) {
    this(dbConnection, null);
  }

  protected DBSchemaModifierDB2(DBConnection dbConnection, String dbPath) {
    super(dbConnection);
    this.dbPath = dbPath;
  }

  @Override
  public boolean alterColumn(String tableName, String columnName, DBSchemaModifier.AlterColumn action, Object from,
          Object to) throws SQLException {
    if (injection.checkAborted())
      return false;
    
    // The REORG runs whatever boolean the base call returns, because DB2 can leave a table in
    // reorg-pending state after an ALTER COLUMN; if the base call throws, no REORG happens.
    boolean success = super.alterColumn(tableName, columnName, action, from, to);
    reorganizeTable(tableName);
    return success;

  }

  @Override
  protected String makeSqlAlterColumnType(String tableName, String columnName, String newColumnType) {
    StringBuilder statementBuilder = new StringBuilder();
    // Example: table T, column C and type varchar(20) give "ALTER TABLE T ALTER COLUMN C SET DATA
    // TYPE varchar(20)".
    statementBuilder.append("ALTER TABLE ").append(tableName).append(" ALTER COLUMN ").append(columnName)
            .append(" SET DATA TYPE ").append(newColumnType);
    return statementBuilder.toString();
  }

  @Override
  protected String makeSqlAlterColumnDefault(String tableName, String columnName, Column expected) {

    StringBuilder statementBuilder = new StringBuilder();
    statementBuilder.append("ALTER TABLE ").append(tableName).append(" ALTER COLUMN ").append(columnName);
    // Number types get the default unquoted, all others get it in single quotes. Example: a
    // numeric default 5 gives "SET DEFAULT  5", and a text default abc gives "SET DEFAULT  'abc'";
    // the doubled blank does no harm.
    if (expected.getType().isNumberType()) {
      statementBuilder.append(" SET DEFAULT ").append(" ").append(expected.getDefaultValue());
    } else {
      statementBuilder.append(" SET DEFAULT ").append(" '").append(expected.getDefaultValue()).append("'");
    }
    return statementBuilder.toString();
  }

  @Override
  protected String makeSqlAlterColumnNullable(String tableName, String columnName, Boolean isNotNull) {
    StringBuilder statementBuilder = new StringBuilder();
    // Only an explicit false emits DROP NOT NULL; otherwise SET NOT NULL is emitted.
    statementBuilder.append("ALTER TABLE ").append(tableName).append(" ALTER COLUMN ").append(columnName)
            .append(Boolean.FALSE.equals(isNotNull) ? " DROP NOT NULL " : " SET NOT NULL ");
    return statementBuilder.toString();
  }

  @Override
  public boolean dropColumn(String tableName, String columnName) throws SQLException {
    return super.dropColumn(tableName, columnName);
  }

  @Override
  public void reorganizeTable(String tableName) throws SQLException {
    // REORG is a DB2 command rather than an SQL statement, so it is passed as text to the
    // SYSPROC.ADMIN_CMD procedure with the table name embedded inside the quoted command.
    dbConnection.execute("CALL SYSPROC.ADMIN_CMD('REORG TABLE " + tableName + "')");
  }

  @Override
  public boolean createDatabse(String databaseName) throws SQLException {
    
    if (injection.checkAborted())
      return false;
    
    StringBuilder builder = new StringBuilder();
    builder
        .append("create database ")
        .append(databaseName);
    
    // With a path set, the same path serves as automatic storage and dbpath, followed by system
    // collation, 16 K pages and restrictive. Example: name X and path /d give "create database X
    // automatic storage yes on '/d' dbpath on '/d' collate using system pagesize 16 K
    // restrictive".
    if (dbPath != null && !dbPath.isEmpty())
      builder
        .append(" automatic storage yes on '")
        .append(dbPath)
        .append("' dbpath on '")
        .append(dbPath)
        .append("' collate using system pagesize 16 K restrictive");

    dbConnection.execute(builder.toString());
    
    // Reaching this point means execute did not throw, so true only says the statement ran.
    return true;
  }

  @Override
  public boolean createUser(String username, String password) throws SQLException {
    // Always throws, so callers cannot create users through the DB2 modifier.
    throw new UnsupportedOperationException("Cannot create an OS-level-user for DB2.");
  }

  @Override
  public boolean addBlobColumn(String tableName, String columnName, String defaultValue) throws SQLException {
    // Uses the same BLOB definition that getNativeType produces for BLOB columns.
    return addColumn(tableName, columnName, "BLOB(2G) INLINE LENGTH 8000", defaultValue);
  }

  @Override
  public boolean createIndex(String indexName, String opts, String tableName, String columnNames, String includeNames, String tablespace)
      throws SQLException {
    
    if (injection.checkAborted())
      return false;
    
    StringBuilder cmd = new StringBuilder();

    // A null opts becomes empty, which yields "create  index ..." for a plain index.
    if (opts == null) {
      opts = "";
    }

    cmd.append("create ").append(opts)
        .append(" index ").append(indexName)
        .append(" on ").append(tableName)
        .append(" (").append(columnNames).append(")");
    
    // INCLUDE columns are appended only when opts is exactly "unique", matched case-sensitively;
    // in every other case includeNames is dropped silently.
    if (includeNames != null && !includeNames.isEmpty() && "unique".equals(opts))
      cmd.append(" include (").append(includeNames).append(")");
    
    if (tablespace != null && tablespace.length() != 0) {
      cmd.append(" tablespace ").append(tablespace);
    }

    if (log.isInfoEnabled()) {
      log.info("create index " + tableName + "." + indexName);
    }

    dbConnection.execute(cmd);

    return true;
  }

  @Override
  public boolean createPrimaryKey(String tableName, Index index) throws SQLException {

    // setType changes the caller's Index object. The unique index is created first under the name
    // the constraint then gets, and the column names are joined by commas, for example columns a
    // and b give "primary key (a,b)".
    index.setType("unique");
    createIndex(index, tableName);

    StringBuilder sb = new StringBuilder();
    sb.append("alter table ").append(tableName).append(" add constraint ").append(index.getName())
            .append(" primary key (").append(index.getColumns().stream().map(c -> c.getName()).collect(Collectors.joining(",")))
            .append(")");

    dbConnection.execute(sb);

    return true;
  }

  @Override
  protected String getNativeType(Column column) {
    String nativeType = null;

    int size = column.getSize();
    int scale = column.getScale();
    Column.Type type = column.getType();
    
    switch (type) {
      case BLOB:
        nativeType = "blob(2G) inline length 8000";
        break;
      case CHAR:
        // CHAR and TEXT both become fixed "character" with the size passed unchanged.
        nativeType = "character" + getDefinitionLength(size, scale);
        break;
      case NCHAR:
        // The size is doubled and then capped. Example: size 10 passes 20 to getDefinitionLength,
        // while size 20000 would give 40000 and is capped to 32672.
        nativeType = "character" + getDefinitionLength(Math.min(size * 2, MAX_LENGTH_CHAR), scale);
        break;
      case TEXT:
        nativeType = "character" + getDefinitionLength(size, scale);
        break;
      case NTEXT:
        // NTEXT ignores the column size and always uses the maximum varchar length.
        nativeType = "varchar(32672)";
        break;
      case VARCHAR:
      case NVARCHAR:
        // VARCHAR and NVARCHAR are both doubled and capped the same way as NCHAR.
        nativeType = "varchar" + getDefinitionLength(Math.min(size * 2, MAX_LENGTH_CHAR), scale);
        break;
      case DOUBLE:
      case FLOAT:
        nativeType = "double";
        break;
      case INTEGER:
        nativeType = "integer";
        break;
      case LONG:
        nativeType = "bigint";
        break;
      case NUMBER:
        nativeType = "numeric" + getDefinitionLength(size, scale);
        break;
      case ROWID:
      case SERIAL:
        // The not-null and identity clauses are part of the type text itself, so callers get them
        // wherever this type is used.
        nativeType = "integer" +
            " not null generated always as identity";
        break;
      case BIGSERIAL:
        nativeType = "bigint" +
            " not null generated always as identity";
        break;
      case BYTE:
        String columnType = "char";
        // Sizes below 255 become fixed char and 255 or more become varchar, both marked "for bit
        // data". Example: size 16 gives char plus length, and size 300 gives varchar plus length.
        if (size >= 255) {
          columnType = "varchar";          
        }
        nativeType = columnType + getDefinitionLength(size, scale) + " for bit data";
        break;
      default:
        // Any Column.Type constant without a case here fails at DDL generation time, so new types
        // need an entry.
        throw new IllegalStateException("Unknown column type: " + type);
    }

    return nativeType;
  }


  @Override
  public boolean createSequence(String sequenceName, long initialValue) throws SQLException {
    
    if (injection.checkAborted())
      return false;
    
    StringBuilder createSequence = new StringBuilder();
    // Example: name S and value 1 give "create sequence S as integer start with 1 no cache". With
    // no cache, values are not preallocated in memory.
    createSequence.append("create sequence ").append(sequenceName).append(" as integer start with ").append(initialValue)
        .append(" no cache");
    
    dbConnection.execute(createSequence);

    return true;
  }

  @Override
  public boolean existSequence(String sequenceName) {
    
    if (injection.checkAborted())
      return false;
    
    boolean exists = false;
    
    // The schema comes from the connection parameters. An SQL error is logged at info level and
    // reported as "not existing" rather than thrown.
    try (PreparedStatement pstmt = dbConnection.pstmt("select seqname from syscat.sequences where seqschema = ? and seqname = ?")) {
      pstmt.setString(1, dbConnection.m_Params.schema.toUpperCase());
      pstmt.setString(2, sequenceName.toUpperCase());
      
      try (ResultSet rs = pstmt.executeQuery()) {
        // No row, or a name that differs other than by case, yields false.
        exists = rs.next() && rs.getString(1).equalsIgnoreCase(sequenceName);
      }
    } catch (SQLException sqlException) {
      if (log.isInfoEnabled())
        log.info("error querying for sequence existance of " + sequenceName, sqlException);
    }
    
    return exists;
  }

  @Override
  public boolean existIndex(String indexName) {

    if (injection.checkAborted())
      return false;
    
    boolean exists = false;
    
    // Same lookup as existSequence, but against syscat.indexes within the connection's schema.
    try (PreparedStatement pstmt = dbConnection.pstmt("select indname from syscat.indexes where indschema = ? and indname = ?")) {
      pstmt.setString(1, dbConnection.m_Params.schema.toUpperCase());
      pstmt.setString(2, indexName.toUpperCase());
      
      try (ResultSet rs = pstmt.executeQuery()) {
        exists = rs.next() && rs.getString(1).equalsIgnoreCase(indexName);
      }
    } catch (SQLException sqlException) {
      if (log.isInfoEnabled())
        log.info("error querying for index existance of " + indexName, sqlException);
    }
    
    return exists;
  }

  @Override
  public boolean createArchive(String archiveName) throws SQLException {
    // An archive is a DB2 schema named after the archive.
    return createSchema(archiveName);
  }

  @Override
  public boolean existArchive(String archiveName) throws SQLException {
    if (injection.checkAborted())
      return false;
    
    boolean exists = false;
    
    try (PreparedStatement pstmt = dbConnection.pstmt("select schemaname from syscat.schemata where schemaname = ?")) {
      pstmt.setString(1, archiveName.toUpperCase());
      
      try (ResultSet rs = pstmt.executeQuery()) {
        // The name is trimmed so trailing blanks from the catalog do not break the comparison.
        // With no row the value stays null, and equalsIgnoreCase(null) gives false.
        String schemaname = rs.next() ? rs.getString(1).trim() : null;
        exists = archiveName.equalsIgnoreCase(schemaname);
      }
    } catch (SQLException sqlException) {
      if (log.isInfoEnabled())
        log.info("error querying for arhcive existance of " + archiveName.toUpperCase(), sqlException);
    }
    
    return exists;
  }

  @Override
  public boolean dropArchive(String archiveName) throws SQLException {

    if (injection.checkAborted())
      return false;

    boolean removed = false;

    // A missing archive returns false before anything is dropped.
    if (!existArchive(archiveName))
      return removed;
    String schema = archiveName.toUpperCase();

    // All objects are selected from the archive schema and dropped by qualified name. Dropping runs in
    // the order indexes, views, tables, sequences, and the schema itself comes last because
    // "restrict" fails while it still contains objects. Any drop failure inside these loops throws
    // out of the method.
    try (PreparedStatement pstmt = dbConnection.pstmt("select indname from syscat.indexes where indschema = ?")) {
      pstmt.setString(1, schema);

      try (ResultSet rs = pstmt.executeQuery()) {
        while (rs.next()) {
          if (injection.checkAborted())
            return false;

          // Catalog names are qualified with the archive schema so the drop does not fall back to
          // the connection's default schema.
          dropIndex(schema + "." + rs.getString(1));
        }
      }
    }

    try (PreparedStatement pstmt = dbConnection.pstmt("select viewname from syscat.views where viewschema = ?")) {
      pstmt.setString(1, schema);

      try (ResultSet rs = pstmt.executeQuery()) {
        while (rs.next()) {
          if (injection.checkAborted())
            return false;

          dropView(schema + "." + rs.getString(1));
        }
      }
    }

    try (PreparedStatement pstmt = dbConnection.pstmt("select tabname from syscat.tables where TABSCHEMA = ?")) {
      pstmt.setString(1, schema);

      try (ResultSet rs = pstmt.executeQuery()) {
        while (rs.next()) {
          if (injection.checkAborted())
            return false;

          dropTable(schema + "." + rs.getString(1));
        }
      }
    }

    try (PreparedStatement pstmt = dbConnection.pstmt("select seqname from syscat.sequences where seqschema = ?")) {
      pstmt.setString(1, schema);

      try (ResultSet rs = pstmt.executeQuery()) {
        while (rs.next()) {
          if (injection.checkAborted())
            return false;

          dropSequence(schema + "." + rs.getString(1));
        }
      }
    }

    if (injection.checkAborted())
      return false;

    // Unlike the loops above, a failure here is only logged at info level, and the method returns
    // false.
    try (PreparedStatement pstmt = dbConnection.pstmt("drop schema " + schema + " restrict")) {
      pstmt.executeUpdate();
      removed = true;
    } catch (SQLException sqlException) {
      if (log.isInfoEnabled())
        log.info("error removing schema " + schema, sqlException);
    }

    return removed;
  }

  /**
   * Like dropIndex, dropView and dropTable, this runs "drop <kind> <name>" and returns true once
   * it executes. It returns false only on abort, and any SQL error propagates to the caller.
   */
  private boolean dropSequence(String sequenceName) throws SQLException {
    if (injection.checkAborted())
      return false;

    boolean removed = false;

    try (PreparedStatement pstmt = dbConnection.pstmt("drop sequence " + sequenceName)) {
      if (log.isInfoEnabled())
        log.info("drop sequence " + sequenceName);
      pstmt.execute();
      removed = true;
    }

    return removed;
  }

  private boolean dropIndex(String indexName) throws SQLException {
    if (injection.checkAborted())
      return false;

    boolean removed = false;

    try (PreparedStatement pstmt = dbConnection.pstmt("drop index " + indexName)) {
      if (log.isInfoEnabled())
        log.info("drop index " + indexName);
      pstmt.execute();
      removed = true;
    }

    return removed;
  }

  private boolean dropView(String viewName) throws SQLException {
    if (injection.checkAborted())
      return false;

    boolean removed = false;

    try (PreparedStatement pstmt = dbConnection.pstmt("drop view " + viewName)) {
      if (log.isInfoEnabled())
        log.info("drop view " + viewName);
      pstmt.execute();
      removed = true;
    }

    return removed;
  }

  private boolean dropTable(String tableName) throws SQLException {
    if (injection.checkAborted())
      return false;

    boolean removed = false;

    try (PreparedStatement pstmt = dbConnection.pstmt("drop table " + tableName)) {
      if (log.isInfoEnabled())
        log.info("drop table " + tableName);
      pstmt.execute();
      removed = true;
    }

    return removed;
  }

  @Override
  public void dropPrimaryKey(String tableName, String primaryKeyName) throws SQLException {

    // The constraint is dropped first, then the index with the given name. Any exception from
    // either step is logged at debug level and swallowed; if the alter fails, the index drop is
    // skipped.
    try {
      dbConnection.execute("alter table " + tableName + " drop primary key");
      dropIndex(primaryKeyName);
    } catch (Exception e) {
      log.debug("Ignored exception in dropPrimaryKey: " + e);
    }
  }

  @Override
  public void renameColumn(String tableName, String oldName, String newName) throws SQLException {
    dbConnection.execute("alter table " + tableName + " rename column " + oldName + " to " + newName);
  }

  @Override
  protected boolean isPrimary(Index index) throws SQLException {

    StringBuilder queryPrimary = new StringBuilder();
    // Looks for a catalog row with this index name, uniquerule 'P', in the schema taken from
    // arcName rather than schema. A non-null result from dbConnection.select counts as primary.
    queryPrimary.append(" indname from syscat.indexes where indname = '").append(index.getName().toUpperCase())
            .append("' and tabschema = '").append(dbConnection.m_Params.arcName.toUpperCase()).append("' and uniquerule = 'P'");

    return dbConnection.select(queryPrimary.toString()) != null;
  }

  @Override
  protected String makeSqlQueryIndices(String tableName) {
    // Both names are lower-cased in SQL, and the lookup is limited to the schema from arcName.
    String dbQuery = "select lower(INDNAME),lower(COLNAMES) from syscat.indexes where tabname = '" + tableName.toUpperCase()
            + "' and tabschema = '" + dbConnection.m_Params.arcName.toUpperCase() + "'";
    return dbQuery;
  }

  @Override
  public List<Index> queryIndex(String tableName) throws SQLException {

    List<Index> indices = new ArrayList<>();

    try (Statement statement = dbConnection.stmt()) {

      try (ResultSet rs = dbConnection.execute(statement, makeSqlQueryIndices(tableName))) {

        while (rs.next()) {
          // column names come as "+col1+col2..."
          String columnNames[] = rs.getString(2).substring(1).split(Pattern.quote("+"));
          // Example: "+id+name" loses its leading "+" to give "id+name", which splits into id and
          // name. Pattern.quote is needed because "+" is a regex metacharacter.
          Column[] columns = Arrays.stream(columnNames)
              .map(cn -> new Column(cn, null))
              .toArray(Column[]::new);

          // Each index carries the lower-cased name and columns built from names alone.
          Index index = new Index(rs.getString(1), columns);
          indices.add(index);
        }
      }
    }

    return indices;
  }

}
