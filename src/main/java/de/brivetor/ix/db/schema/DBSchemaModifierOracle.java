/*
 * Builds and runs Oracle DDL for schema changes: column alterations, tables, indexes, sequences,
 * auto-increment triggers, and archives, which are created as Oracle users. The table space and
 * log space names live in dbConnection.m_Params.dbMedium and logMedium and are shared by every
 * method here. The constructor fills empty names from the tablespaces that hold most of the user's
 * tables and indexes. The private getters fill null names lazily by parsing the description of row
 * objid=1 in table objekte. Tables go into the table space and indexes into the log space. Most
 * mutating and lookup methods first ask injection.checkAborted() and return false without touching
 * the database when it is true.
 */
package de.brivetor.ix.db.schema;

import de.brivetor.ix.db.DBConnection;
import de.brivetor.utils.Default;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Korrigiert und aendert Tabellen/Spalten in der Systemkonfiguration entsprechend den
 * Bezeichungen fuer Oracle
 *
 */
public class DBSchemaModifierOracle extends AbstractDBSchemaModifier {

  private static final Logger log = LoggerFactory
      .getLogger(DBSchemaModifierOracle.class);

    /**
     * Passes the connection's current tablespace values on, so any that are empty are detected in
     * the other constructor.
     */
    public DBSchemaModifierOracle(DBConnection dbConnection) {
        this(dbConnection, dbConnection.m_Params.dbMedium, dbConnection.m_Params.logMedium);
    }

    /**
     * Empty table or log space names are detected from the database.
     */
    protected DBSchemaModifierOracle(DBConnection dbConnection, String tableSpace, String logSpace) {
        // The detect methods query through dbConnection, so they are called only after
        // super(dbConnection) has run.
        super(dbConnection);
        // Each detect query groups by tablespace_name and orders by count descending, so the first
        // row is the tablespace holding the most of the user's tables (or, for the log space,
        // indexes).
        dbConnection.m_Params.dbMedium = Default.value(tableSpace).isEmpty() ? detectTablespace() : tableSpace;
        dbConnection.m_Params.logMedium = Default.value(logSpace).isEmpty() ? detectLogspace() : logSpace;
    }

    @Override
    protected String makeSqlAlterColumnType(String tableName, String columnName, String newColumnType) {
        // Example: ("T", "C", "varchar(10)") yields "ALTER TABLE T MODIFY C varchar2(10)", because
        // the type passes through correctColumnType first.
        StringBuilder statementBuilder = new StringBuilder()
                .append("ALTER TABLE ")
                .append(tableName)
                .append(" MODIFY ").append(columnName).append(" ").append(correctColumnType(newColumnType));
        return statementBuilder.toString();
    }

    @Override
    protected String makeSqlAlterColumnDefault(String tableName, String columnName, Column column) {
        StringBuilder statementBuilder = new StringBuilder()
                .append("ALTER TABLE ")
                .append(tableName)
                .append(" MODIFY ").append(columnName);
        // Number types get the default unquoted and all others in single quotes; default 5 gives
        // "ALTER TABLE T MODIFY C DEFAULT  5" and text abc gives "... DEFAULT  'abc'", each with
        // two spaces after DEFAULT.
        if(column.getType().isNumberType()) {
            statementBuilder.append(" DEFAULT ").append(" ").append(column.getDefaultValue());
        } else {
            statementBuilder.append(" DEFAULT ").append(" '").append(column.getDefaultValue()).append("'");
        }
        return statementBuilder.toString();
    }

    /**
     * The returned text keeps its trailing space, e.g. "ALTER TABLE T MODIFY C NULL ".
     */
    @Override
    protected String makeSqlAlterColumnNullable(String tableName, String columnName, Boolean isNotNull) {
        // isNotNull false makes the column nullable; true or null adds NOT NULL.
        StringBuilder statementBuilder = new StringBuilder()
                .append("ALTER TABLE ")
                .append(tableName)
                .append(" MODIFY ").append(columnName).append(Boolean.FALSE.equals(isNotNull) ? " NULL " : " NOT NULL ");
        return statementBuilder.toString();
    }

    @Override
    public boolean addColumn(String tableName, String columnName, String columnType, String defaultValue) throws SQLException {
        // Translates the type before the superclass builds the statement, so varchar(n) columns
        // are created as varchar2(n).
        return super.addColumn(tableName, columnName, correctColumnType(columnType), defaultValue);
    }

    @Override
    public boolean createTable(Table table) throws SQLException {
        // Tables always go into the table space; getTableSpace may first read objekte if no name
        // is set yet.
        table.setTableSpace(getTableSpace());
        return super.createTable(table);
    }

    @Override
    public boolean createUser(String user, String password) throws SQLException {
        if(injection.checkAborted()) return false;
        StringBuilder ddl = new StringBuilder();

        // The new user gets the table space as its default and unlimited quota on both spaces,
        // because its tables land in one and its indexes in the other.
        ddl.append("create user ").append(user);
        ddl.append(" identified by ").append(password);
        ddl.append(" default tablespace ").append(getTableSpace());
        ddl.append(" quota unlimited on ").append(getTableSpace());
        ddl.append(" quota unlimited on ").append(getLogSpace());
        // Only a failure of the create statement is wrapped with a message; a failing grant below
        // throws its own SQLException after the user already exists.
        try {
            dbConnection.execute(ddl);
        } catch (SQLException x) {
            String msg = "Exception creating user "+user;
            log.info(msg);
            throw new SQLException(msg, x);
        }
        
        // All grants are system-wide "any" privileges, issued one statement at a time in this
        // order.
        dbConnection.execute("grant alter any sequence to "+user);
        dbConnection.execute("grant alter any trigger to "+user);
        dbConnection.execute("grant alter any table to "+user);
        dbConnection.execute("grant create session to "+user);
        dbConnection.execute("grant create any index to "+user);
        dbConnection.execute("grant create any procedure to "+user);
        dbConnection.execute("grant create any trigger to "+user);
        dbConnection.execute("grant create any table to "+user);
        dbConnection.execute("grant create any view to "+user);
        dbConnection.execute("grant delete any table to "+user);
        dbConnection.execute("grant execute any procedure to "+user);
        dbConnection.execute("grant insert any table to "+user);
        dbConnection.execute("grant select any sequence to "+user);
        dbConnection.execute("grant select any table to "+user);
        dbConnection.execute("grant update any table to "+user);
        dbConnection.execute("grant create any sequence to "+user);
        
        return true;
    }

    /**
     * Unlike most methods here, this one does not consult injection.checkAborted() and always
     * issues the statement.
     */
    public boolean setUserPassword(String user, String password) throws SQLException {
        StringBuilder ddl = new StringBuilder();

        ddl.append("alter user ").append(user);
        ddl.append(" identified by ").append(password);
        try {
            dbConnection.execute(ddl);
        } catch (SQLException x) {
            String msg = "Cannot change user's "+user+" password";
            log.info(msg);
            throw new SQLException(msg, x);
        }
        return true;
    }

    /**
     * The prefix match is case-sensitive and keeps the parenthesis: "varchar(20)" becomes
     * "varchar2" + "(20)", "nvarchar(20)" becomes "nvarchar2(20)", while "VARCHAR(20)" or
     * "varchar" without a length pass through unchanged.
     */
    private static String correctColumnType(String type) {
        if(type.startsWith("varchar(")) {
            return "varchar2"+type.substring(7);
        } else if(type.startsWith("nvarchar(")) {
            return "nvarchar2"+type.substring(8);
        }
        return type;
    }

    @Override
    public boolean addBlobColumn(String tableName, String columnName, String defaultValue) throws SQLException {
        // Goes through this class's addColumn, where correctColumnType leaves "BLOB" unchanged.
        return addColumn(tableName, columnName, "BLOB", defaultValue);
    }
    @Override
    public boolean createIndex(Index index, String tableName) throws SQLException {
        // Indexes are placed in the log space, not the table space used by createTable.
        index.setTableSpace(getLogSpace());
        return super.createIndex( index, tableName);
    }
    @Override
    public boolean createIndex(String indexName, String indexParam, String tableName, String columnNames, String includeColNames, String tableSpace) throws SQLException {
        // Example: ("IX1", "unique", "T", "A,B", any, "LOGS") gives "create unique index IX1 on T
        // (A,B) tablespace LOGS"; a null indexParam gives "create  index ...", and a null or empty
        // tableSpace drops the tablespace clause.
        if(injection.checkAborted()) return false;

        StringBuilder cmd = new StringBuilder();        
        if (indexParam == null) 
            indexParam = "";

        cmd.append("create ").append(indexParam).append(" index ").append(indexName).append(" on ").append(tableName).append(" (").append(columnNames);
        cmd.append(")");
        if ((tableSpace != null) && (tableSpace.length() != 0))
            cmd.append(" tablespace ").append(tableSpace);

        if (log.isInfoEnabled()) 
            log.info("create index " + tableName + "." + indexName);
        dbConnection.execute(cmd);

        return true;
    }

    /**
     * Only null triggers the lookup; an empty string, which fetchLogAndTableSpace itself can
     * store, is returned as is and not fetched again.
     */
    private String getLogSpace() throws SQLException {
        if(dbConnection.m_Params.logMedium == null) {
            fetchLogAndTableSpace();
        }
        return dbConnection.m_Params.logMedium;
    }

    public void setLogSpace(String logSpace) {
        dbConnection.m_Params.logMedium = logSpace;
    }

    public void setTableSpace(String tableSpace) {
        dbConnection.m_Params.dbMedium = tableSpace;
    }

    private String getTableSpace() throws SQLException {
        if(dbConnection.m_Params.dbMedium == null) {
            fetchLogAndTableSpace();
        }
        return dbConnection.m_Params.dbMedium;
    }

    /**
     * Reads the description of objekte row objid=1 and splits it at " on ", "," and " size ".
     * Example: "x on TS1, LOG1 size 10" gives table space "TS1" and log space "LOG1". "x on TS1
     * size 5" gives "TS1" for both. A description without " on " stores empty strings for both.
     */
    private void fetchLogAndTableSpace() throws SQLException {
        if(log.isDebugEnabled()) {
            log.debug("fetchLogAndTableSpace(");
        }
        String tableSpace = "";
        String logSpace = "";

        String desc = null;

        Statement stm = null;
        ResultSet rst = null;
        String cmd = "select objdesc from objekte where objid=1";
        try {
            stm = dbConnection.stmt();

            rst = stm.executeQuery(cmd);
            if ( rst.next() ) { 
                desc = rst.getString( 1);
            }
            // A missing row and a null description both end here, so the parsing below never sees
            // null.
            if (desc==null) {
                throw new IllegalStateException("No archive entry with objid=1 found in table objekte");
            }
        }
        finally {
            // Closing in finally releases the result set and statement even when the query or the
            // IllegalStateException above is thrown.
            if ( rst!=null) rst.close();
            if ( stm!=null) stm.close();
        }

        if(log.isDebugEnabled()) {
            log.debug("sord1.desc="+desc);
        }

        int p = desc.indexOf(" on ");
        if(p >= 0) {
            // Searching from p + 4 skips the " on " itself, so the comma must follow the table
            // space name.
            int e = desc.indexOf(",", p + 4);
            if(e >= 0) {
                tableSpace = desc.substring(p + 4, e).trim();
                if(log.isDebugEnabled()) {
                    log.debug("tableSpace="+tableSpace);
                }
                p = e + 1;
                // Without " size " the log space runs to the end of the description.
                e = desc.indexOf(" size ", p);
                if(e < 0) {
                    e = desc.length();
                }
                logSpace = desc.substring(p, e).trim();
                if(log.isDebugEnabled()) {
                    log.debug("logSpace="+logSpace);
                }
            } else {
                e = desc.indexOf(" size ", p + 4);
                if(e < 0) {
                    e = desc.length();
                }
                tableSpace = desc.substring(p + 4, e).trim();
                logSpace = tableSpace;
            }
        }
        if(log.isDebugEnabled()) {
            log.debug("tableSpace="+tableSpace);
        }
        // Both names are written back to the shared parameters even when parsing found nothing, so
        // the getters do not fetch again.
        dbConnection.m_Params.dbMedium = tableSpace;

        if(log.isDebugEnabled()) {
            log.debug("logSpace="+logSpace);
        }
        dbConnection.m_Params.logMedium = logSpace;

        if(log.isDebugEnabled()) {
            log.debug(")fetchLogAndTableSpace");
        }
    }

    /**
     * Maps the portable column type to Oracle syntax. TEXT and NTEXT use fixed lengths and ignore
     * the column's size. NCHAR maps to nvarchar2 like NVARCHAR. LONG and BIGSERIAL become
     * number(38), ROWID and SERIAL become integer, and any type not listed throws
     * IllegalStateException.
     */
    @Override
    protected String getNativeType(Column column) {
        int size = column.getSize();
        int scale = column.getScale();
        Column.Type type = column.getType();
        String definitionLength = getDefinitionLength(size, scale);
        String nativeType;
        switch( type) {
            case BLOB:
                nativeType = "blob"; break;
            case CHAR:
                nativeType = "char" + definitionLength; break;
            case NCHAR:
                nativeType = "nvarchar2" + definitionLength; break;
            case TEXT:
                nativeType = "varchar2(4000)"; 
                break;
            case NTEXT:
                nativeType = "nvarchar2(2000)"; break;
            case VARCHAR:
                nativeType = "varchar2" + definitionLength; break;
            case NVARCHAR:
                nativeType = "nvarchar2" + definitionLength; break;
            case DOUBLE:
                nativeType = "binary_double";                 
                break;
            case FLOAT:
                nativeType = "binary_float";
                break;
            case INTEGER:
                nativeType = "integer"; break;
            case LONG:
                nativeType = "number(38)";                
                break;
            case NUMBER:
                nativeType = "number" + definitionLength; break;
            case ROWID:
            case SERIAL:
                nativeType = "integer";                 
                break;
            case BIGSERIAL:
                nativeType = "number(38)"; 
                break;
            case BYTE:
                nativeType = "raw"+definitionLength; break;
            default:
                throw new IllegalStateException("Unknown column type: "+type);
        }
        return nativeType;
    }

    @Override
    public boolean createSequence(String name, long initialValue) throws SQLException {
        if(injection.checkAborted()) {
            return false;
        }
        StringBuilder csql = new StringBuilder();
        // Example: ("S", 100) gives "create sequence S start with 100 minvalue 100 nocache", so
        // the sequence can never go below its start value.
        csql.append("create sequence ").append(name).append(" start with ").append(initialValue).append(" minvalue ").append(initialValue).append(" nocache");
        dbConnection.execute(csql);
        return true;
    }

    /**
     * Oracle keeps unquoted names in upper case in USER_SEQUENCES, hence the upper-cased
     * parameter. A SQL error is only logged, so false means either no such sequence or a failed
     * query.
     */
    @Override
    public boolean existSequence(String sequenceName) {
        if(injection.checkAborted()) {
            return false;
        }        
        boolean result = false;
        try (
                PreparedStatement pstmt = dbConnection.pstmt("select sequence_name from USER_SEQUENCES where sequence_name = ?");
                ) {
            pstmt.setString(1, sequenceName.toUpperCase());
            try (ResultSet rs = pstmt.executeQuery();) {
                // The case-insensitive recheck confirms the returned name matches the requested
                // one.
                if (rs.next() && rs.getString(1).equalsIgnoreCase(sequenceName)) {
                    result = true;
                }
            }

        } catch (SQLException e) {
            if (log.isInfoEnabled()) {
                log.info("error querying for sequence existance of " + sequenceName, e);
            }
        }
        return result;

    }

    /**
     * Same lookup as existSequence against USER_INDEXES; a query error is logged and reported as
     * false.
     */
    @Override
    public boolean existIndex(String indexName) {
        if(injection.checkAborted()) {
            return false;
        }   
        boolean result = false;
        try (
                PreparedStatement pstmt = dbConnection.pstmt("select index_name from USER_INDEXES where index_name = ?");
                ) {
            pstmt.setString(1, indexName.toUpperCase());
            try (ResultSet rs = pstmt.executeQuery();) {
                if (rs.next() && rs.getString(1).equalsIgnoreCase(indexName)) {
                    result = true;
                }
            }

        } catch (SQLException e) {
            if (log.isInfoEnabled()) {
                log.info("error querying for index existance of " + indexName, e);
            }
        }

        return result;
    }


    /**
     * An archive is an Oracle user created with the connection's configured password; an existing
     * one is left untouched and counts as success.
     */
    @Override
    public boolean createArchive(String name) throws SQLException {
        if(!existArchive(name)) {
            return this.createUser(name, dbConnection.m_Params.pwd);
        } else {
            return true;
        }
    }

    @Override
    public boolean existArchive(String name) throws SQLException {
        if(injection.checkAborted()) {
            return false;
        }

        boolean result = false;
        // Upper-casing both sides makes the match case-insensitive even for user names stored in
        // mixed case.
        try(final PreparedStatement pstmt = dbConnection.pstmt( "select username from all_users where upper(username) = upper(?)")) {
            pstmt.setString(1, name.toUpperCase());
            try (ResultSet rs = pstmt.executeQuery();) {
                if (rs.next() && rs.getString(1).equalsIgnoreCase(name)) {
                    result = true;
                }                
            } 
        } catch (SQLException e) {
            if (log.isInfoEnabled()) {
                log.info("error querying for archive existance of " + name, e);
            }
        }

        return result;
    }

    /**
     * Returns false when aborted, when no such user exists, or when the drop fails; a failure is
     * only logged. CASCADE also removes every object the user owns.
     */
    @Override
    public boolean dropArchive(String name) throws SQLException {
        if(injection.checkAborted()) {
            return false;
        }
        boolean result = false;

        if(existArchive(name)) {
            try {
                dbConnection.execute(new StringBuilder("drop user ").append(name).append(" cascade"));
                result = true;
            } catch(SQLException x) {
                if(log.isInfoEnabled()) {
                    log.info("error removing user " + name, x);
                }                
            }
        }
        return result;
    }

    /**
     * The row trigger fills columnName from sequence.nextval before each insert, replacing any
     * value the insert supplied; "create or replace" silently overwrites an existing trigger of
     * the same name.
     */
    public boolean createAutoIncrementTrigger(String name, Sequence sequence, String table_name, String columnName) throws SQLException {
        if(injection.checkAborted()) {
            return false;
        }
        dbConnection.execute(new StringBuilder(
                "create or replace trigger ")
                .append(name).append(" before insert on ")
                .append(table_name).append( 
                        " for each row ")
                        .append(" begin ")
                        .append(" select ").append(sequence.getName()) 
                        .append(".nextval into :new.").append(columnName)
                        .append(" from dual;")
                        .append(" end;"));
        return true;
    }


    /**
     * Any failure is rethrown unchecked, so a failed detection aborts the constructor.
     */
    private String detectTablespace() {
        try {
            return dbConnection.select("tablespace_name, count(*) from user_tables group by tablespace_name order by count(*) desc");
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private String detectLogspace() {
        try {
            return dbConnection.select("tablespace_name, count(*) from user_indexes group by tablespace_name order by count(*) desc");
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Every exception, such as a missing constraint, is swallowed and only logged at debug level,
     * so this method does not report failure.
     */
    @Override
    public void dropPrimaryKey(String tableName, String constraintName) throws SQLException {
        try {
        dbConnection.execute("alter table "+tableName+" drop constraint "+constraintName);
        } catch(Exception ignored) {
            log.debug("Ignored exception in dropPrimaryKey: "+ignored);
        }
    }

    @Override
    public void renameColumn(String tableName, String columnName, String cloneColumnName) throws SQLException {
        dbConnection.execute("alter table "+tableName+" rename column "+columnName+" to "+cloneColumnName);
        
    }

    /**
     * Like the detect queries, the text starts without "select", matching how dbConnection.select
     * is called here. The index counts as primary when any primary-key constraint ('P') in the
     * arcName schema uses it, i.e. when select returns non-null.
     */
    @Override
    protected boolean isPrimary(Index index) throws SQLException {
        StringBuilder qry = new StringBuilder();
        qry.append(" all_constraints.owner,")
        .append(" all_constraints.table_name,")
        .append(" all_constraints.constraint_type,")
        .append(" all_constraints.constraint_name,")
        .append(" all_constraints.index_name")
        .append("  from all_constraints")
        .append(" where all_constraints.owner    = '").append( dbConnection.m_Params.arcName.toUpperCase()).append("'")      
        .append("   and all_constraints.index_name = '").append( index.getName().toUpperCase()).append("'")       
        .append("   and all_constraints.constraint_type = 'P'");
        return dbConnection.select(qry.toString()) != null;
    }

    /**
     * Returns one row per indexed column of tableName in the arcName schema, with index and column
     * names lower-cased; the join on owner and table keeps other schemas' indexes of the same name
     * out.
     */
    @Override
    protected String makeSqlQueryIndices(String tableName) {
        StringBuilder b = new StringBuilder();
        b.append("select lower(all_indexes.index_name),")
        .append("       lower(all_ind_columns.column_name)")
        .append("  from all_indexes")
        .append(" inner join all_ind_columns")
        .append("    on all_ind_columns.index_name  = all_indexes.index_name")
        .append("   and all_ind_columns.table_owner = all_indexes.table_owner")
        .append("   and all_ind_columns.table_name  = all_indexes.table_name")      
        .append(" where all_indexes.table_owner   = '").append( dbConnection.m_Params.arcName.toUpperCase()).append("'")       
        .append("   and all_indexes.table_name = '").append(tableName.toUpperCase()).append("' ");
        return b.toString();
    }
}
