/*
 * Turns abstract schema changes into SQL Server statements and runs them through the shared
 * DBConnection, overriding the dialect hooks of AbstractDBSchemaModifier for column types,
 * defaults, nullability and index queries. Most public operations first ask the setup injection
 * whether setup was aborted and then return false without touching the database. Sequences take
 * one of two paths, chosen by the connection's product version string: for the version string
 * SQLSRV_10. a sequence is emulated by a counter_ table with an identity column plus a stored
 * procedure that draws values. For any other version string, native sequences are used, and an
 * existing counter table's current position is carried over into the new sequence.
 */
package de.brivetor.ix.db.schema;

import de.brivetor.ix.db.ColumnProperties;
import de.brivetor.ix.db.DBConnection;
import de.brivetor.utils.Default;

import java.sql.CallableStatement;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * SQL Server dialect of the schema modifier; the protected make... methods only build statement
 * text, and the inherited code executes it.
 */
public class DBSchemaModifierMSSQL extends AbstractDBSchemaModifier {

    // logging

    private static final Logger log = LoggerFactory.getLogger(DBSchemaModifierMSSQL.class);

    ////////////////////////////////////////////////////////////////////////////////
    //
    //
    //                             Constructors
    //
    //
    ////////////////////////////////////////////////////////////////////////////////

    public DBSchemaModifierMSSQL(DBConnection connection) {
        super(connection);
    }

    /**
     * This is an enhanced version of AbstractDBSchemaModifier.alterColumn().
     *
     * The original version cannot cope with default constraints in MS SQL Server.
     * Before sending the ALTER TABLE statement we have to delete the default
     * constraint.
     */
    @Override
    public boolean alterColumn(String tableName, String columnName, AlterColumn action, Object from, Object to) throws SQLException {

        if (injection.checkAborted())
            return false;

        // SQL Server stores a column default as a named constraint, so an existing default must be
        // dropped before a new one can be added; the from value must be a String here or the cast
        // throws ClassCastException.
        if (action == AlterColumn.DEFAULT) {
            String fromDefault = (String) from;
            if (fromDefault == null || fromDefault.isEmpty()) {
                // nothing to drop
            } else
                dropDefaultFromColumn(tableName, columnName);
        }

        // The inherited alterColumn does the actual change and calls back into the make... methods
        // below.
        return super.alterColumn(tableName, columnName, action, from, to);
    }

    @Override
    protected String makeSqlAlterColumnType(String tableName, String columnName, String newColumnType) {
        StringBuilder statementBuilder = new StringBuilder()
                .append("ALTER TABLE ").append(tableName)
                .append(" ALTER COLUMN ").append(columnName)
                .append(" ").append(newColumnType);
        return statementBuilder.toString();
    }

    @Override
    protected String makeSqlAlterColumnDefault(String tableName, String columnName, Column expected) {
        // Numeric defaults are written bare and all others in single quotes, e.g. default 5 on
        // column C of table T gives "ALTER TABLE T ADD DEFAULT  5 FOR C", while default abc gives
        // "... ADD DEFAULT  'abc' FOR C".
        StringBuilder statementBuilder = new StringBuilder()
                .append("ALTER TABLE ").append(tableName);
        if (expected.getType().isNumberType()) {
            statementBuilder.append(" ADD DEFAULT ")
                    .append(" ").append(expected.getDefaultValue());
        } else {
            statementBuilder.append(" ADD DEFAULT ")
                    .append(" '").append(expected.getDefaultValue()).append("'");
        }
        statementBuilder.append(" FOR ")
                .append(columnName);
        return statementBuilder.toString();
    }

    @Override
    protected String makeSqlAlterColumnNullable(String tableName, String columnName, Boolean isNotNull) {
        ColumnProperties props;
        try {
            // SQL Server requires the full column type when changing nullability, so the current
            // type and size are read from the database first; failure becomes an unchecked
            // exception because this method cannot throw SQLException.
            props = dbConnection.getColumnProperties(tableName, columnName);
        } catch (SQLException e) {
            throw new IllegalStateException("Cannot set NOT NULL constraint on " + tableName + "." + columnName
                    + ": unable to determine column type.", e);
        }
        // MS SQL: ALTER COLUMN clause may include type
        final String columnType = props.getType() + (props.getSize() > 0 ? "(" + props.getSize() + ")" : "");
        // The statement ends in NULL only when isNotNull is false, otherwise in NOT NULL.
        StringBuilder statementBuilder = new StringBuilder()
                .append(makeSqlAlterColumnType(tableName, columnName, columnType))
                .append(Boolean.FALSE.equals(isNotNull) ? " NULL " : " NOT NULL ");
        return statementBuilder.toString();
    }

    private void dropDefaultFromColumn(String tableName, String columnName) throws SQLException {
        // Finds the name of the default constraint bound to this table and column by joining the
        // catalog views on object and column ids; the text starts at the column list and is handed
        // to select, which yields that name as a String.
        StringBuilder selectConstraint = new StringBuilder(500);
        // Get default_constraint
        selectConstraint.append(" df.name ")
                .append(" from sys.default_constraints df, sys.columns c, sys.tables t ")
                .append(" where t.name = '").append(tableName).append("'")
                .append(" and df.parent_object_id = t.object_id")
                .append(" and df.parent_column_id = c.column_id")
                .append(" and c.object_id = t.object_id")
                .append(" and c.name = '").append(columnName).append("'");

        String constraintName = dbConnection.select(selectConstraint.toString());

        // drop default_constraint
        StringBuilder dropConstraint = new StringBuilder();
        dropConstraint.append(" alter table ")
                .append(tableName).append(" drop constraint ")
                .append(constraintName);
        // Runs only when the caller saw a non-empty previous default, so a constraint is expected
        // to exist.
        dbConnection.execute(dropConstraint);
    }

    @Override
    public boolean dropIndex(String tableName, String indexName) {
        if (injection.checkAborted()) return false;
        try {
            StringBuilder cmd = new StringBuilder();
            // SQL Server form "drop index table.index"; any SQLException is swallowed and reported
            // as false instead of being thrown.
            cmd.append("drop index ").append(tableName).append(".").append(indexName);
            if (log.isInfoEnabled())
                log.info("drop index " + tableName + "." + indexName);
            dbConnection.execute(cmd);
            return true;
        } catch (SQLException e) {
            return false;
        }
    }

    @Override
    public boolean createDatabse(String databaseName) throws SQLException {
        if (injection.checkAborted())
            return false;

        // create database
        StringBuilder create = new StringBuilder();
        create.append("create database ").append(databaseName);
        // database media parameters for multiple volumes
        if (dbConnection.m_Params.dbMedium != null && !dbConnection.m_Params.dbMedium.isEmpty()) {
            // The medium value is put directly in front of the file name, so it must already end
            // with a path separator, e.g. medium D:\data\ and database ix give
            // FILENAME='D:\data\ix_dat.mdf'.
            create.append(" on (NAME=").append(databaseName).append("_dat, ")
                    .append("FILENAME='")
                    .append(dbConnection.m_Params.dbMedium)
                    .append(databaseName).append("_dat.mdf'")
                    .append(")");
        }
        // log media parameters for multiple volumes
        if (dbConnection.m_Params.logMedium != null && !dbConnection.m_Params.logMedium.isEmpty()) {
            create.append(" log on (NAME=").append(databaseName).append("_log, ")
                    .append("FILENAME='")
                    .append(dbConnection.m_Params.logMedium)
                    .append(databaseName).append("_log.ldf')");
        }
        dbConnection.execute(create);

        // set auto_close off
        StringBuilder alter = new StringBuilder("alter database ").append(databaseName)
                .append(" set auto_close off");
        dbConnection.execute(alter);
        return true;
    }

    @Override
    public boolean createUser(String userName, String password) throws SQLException {
        if (injection.checkAborted())
            return false;
        StringBuilder builder = new StringBuilder();
        builder.append("create user ").append(userName);
        // quotes inside the password literal must be doubled
        builder.append(" with password = '").append(password != null ? password.replace("'", "''") : null).append("'");
        // Reports success only when execute returns exactly 1.
        return dbConnection.execute(builder.toString()) == 1;
    }

    @Override
    public boolean addBlobColumn(String tableName, String colName, String defaultValue) throws SQLException {
        // Large binary columns use varchar(max), the same type getNativeType gives for BLOB.
        return addColumn(tableName, colName, "varchar(max)", defaultValue);
    }

    @Override
    public boolean createIndex(String indexName, String opts, String tableName, String attribs, String optionalAttribs, String tablespace) throws SQLException {
        if (injection.checkAborted())
            return false;
        StringBuilder cmd = new StringBuilder();
        // A null opts becomes empty, giving "create  index ...", while values such as unique or
        // clustered are placed before the index keyword.
        if (opts == null)
            opts = "";
        cmd.append("create ").append(opts).append(" index ").append(indexName).append(" on ").append(tableName).append(" (").append(attribs).append(")");
        if (optionalAttribs != null && !optionalAttribs.isEmpty()) {
            // The optional attributes become an INCLUDE list, i.e. non-key columns stored in the
            // index leaf rows.
            cmd.append(" include (").append(optionalAttribs).append(")");
        }
        // A non-empty tablespace is appended as a trailing filegroup (ON) clause.
        if (tablespace != null && tablespace.length() != 0)
            cmd.append(" on ").append(tablespace);
        if (log.isInfoEnabled())
            log.info("create index " + tableName + "." + indexName);
        dbConnection.execute(cmd);
        return true;
    }

    @Override
    protected String getNativeType(Column column) {

        int size = column.getSize();
        int scale = column.getScale();
        Column.Type type = column.getType();
        String definitionLength = getDefinitionLength(size, scale);
        // The Latin1 collation suffix is added only for CHAR, NCHAR, VARCHAR and NVARCHAR, and
        // only when the column asks for LATIN1.
        String collate = (column.getCollate() != null && column.getCollate() == Collate.LATIN1)
                ? " collate Latin1_General_CI_AS"
                : "";

        String nativeType;
        switch (type) {
            case BLOB:
                nativeType = "varchar(max)";
                break;
            case CHAR:
                nativeType = "char" + definitionLength + collate;
                break;
            case NCHAR:
                nativeType = "nchar" + definitionLength + collate;
                break;
            case TEXT:
                nativeType = "varchar(max)";
                break;
            case NTEXT:
                nativeType = "nvarchar(max)";
                break;
            case VARCHAR:
                nativeType = "varchar" + definitionLength + collate;
                break;
            case NVARCHAR:
                nativeType = "nvarchar" + definitionLength + collate;
                break;
            case DOUBLE:
                nativeType = "double precision";
                break;
            case FLOAT:
                nativeType = "real";
                break;
            case INTEGER:
                nativeType = "integer"; // int also possible
                break;
            case LONG:
                nativeType = "bigint";
                break;
            case NUMBER:
                nativeType = "numeric" + definitionLength;
                break;
            case ROWID:
                nativeType = "rowversion";
                break;
            // Both serial kinds map to bigint identity, so SERIAL columns are created 64 bits
            // wide.
            case SERIAL: // there is no length for "integer identity"
            case BIGSERIAL: // there is no length for "bigint identity"
                nativeType = "bigint identity";
                break;
            case BYTE:
                nativeType = "binary " + definitionLength;
                break;
            default:
                // Any type not listed above fails loudly instead of producing an invalid column
                // definition.
                throw new IllegalStateException("Unknown column type: " + type);
        }

        return nativeType;
    }

    @Override
    public boolean createSequence(String sequenceName, long initialValue) throws SQLException {
        if (injection.checkAborted())
            return false;
        StringBuilder createSequence = new StringBuilder();
        long previousValue = initialValue;
        String pseudoSequenceName = "counter_" + sequenceName;
        // The pseudo sequence needs the procedure GetNewSeqVal3 to draw values, so it is created
        // first; its table is seeded at initialValue with step 1.
        if (dbConnection.m_Params.productversion.equals("SQLSRV_10.")) {
            createPseudoSequenceProcedureIfNotExists();
            // Create pseudo 'sequence' table based on an identity column
            createSequence.append("create table ").append(pseudoSequenceName)
                    .append(" (SeqID int identity( ").append(initialValue).append(",1) primary key, SeqVal varchar(1))");
        }
        else {
            // If an earlier counter table exists, its next value is drawn before the table is
            // renamed, because the procedure inserts into the table by name; the new native
            // sequence then starts there, so numbering continues instead of restarting at
            // initialValue.
            if (existTable(pseudoSequenceName)) {
                previousValue = getNextValuePseudoSequence(pseudoSequenceName, initialValue);
                deprecateTable(pseudoSequenceName);
            }
            createSequence.append("create sequence ").append(sequenceName)
                    .append(" as int start with ").append(previousValue)
                    .append(" increment by 1 no cache");
        }
        dbConnection.execute(createSequence);
        return true;
    }

    private long getNextValuePseudoSequence(String sequenceName, long initialValue) {
        // The procedure inserts a default row into the named table and returns SCOPE_IDENTITY as
        // its return value, which JDBC exposes as parameter 1, so the table name goes into
        // parameter 2.
        try (CallableStatement proc = dbConnection.prepareCall("{? = call GetNewSeqVal3(?)}"))
        {
            proc.registerOutParameter(1, Types.INTEGER);
            proc.setString(2, sequenceName);
            proc.execute();
            return proc.getInt(1);
        }
        catch (SQLException e) {
            // On failure the migration stops so the counter table is kept.
            throw new IllegalStateException("Cannot read next value of pseudo sequence " + sequenceName + ".", e);
        }
    }

    private void deprecateTable(String tableName) throws SQLException {
        // The old counter table is renamed with a deprecated_ prefix, e.g. counter_orders becomes
        // deprecated_counter_orders, rather than dropped.
        try (CallableStatement deprecate = dbConnection.getJdbcConnection().prepareCall("sp_rename ?, ?"))
        {
            deprecate.setString(1, tableName);
            deprecate.setString(2, "deprecated_" + tableName);
            deprecate.executeUpdate();
        }
    }

    private boolean createPseudoSequenceProcedureIfNotExists() throws SQLException {
        if (log.isDebugEnabled())
            log.debug("createPseudoSequenceProcedureIfNotExists(");
        boolean ret = false;
        try {
            // QUOTENAME guards the dynamic table name inside the procedure; any failure here is
            // taken to mean the procedure already exists.
            dbConnection.execute("create procedure GetNewSeqVal3 @tablename varchar(255) "
                    + "as begin declare @NewID int declare @nSQL nvarchar(500) "
                    + "set NOCOUNT ON "
                    + "set @nSQL = 'insert into ' + QUOTENAME(@tablename) + ' DEFAULT VALUES; SELECT @NewID = SCOPE_IDENTITY()' "
                    + "EXECUTE sp_executesql @nSQL, N'@NewID Integer Output', @NewID OUTPUT "
                    + "RETURN @NewID "
                    + "END");
            ret = true;
        } catch (SQLException e) {
            if (log.isDebugEnabled())
                log.debug("createPseudoSequenceProcedureIfNotExists ignores exception, assume proceure already exists.", e);
            // Clears the error the connection recorded for the failed create so it does not count
            // against later calls.
            dbConnection.clearLastException();
        }
        if (log.isDebugEnabled())
            log.debug(")createPseudoSequenceProcedureIfNotExists");
        return ret;
    }

    @Override
    public boolean alterSequence(String sequenceName, long newSequenceValue) throws SQLException {
        if (injection.checkAborted())
            return false;
        if (dbConnection.m_Params.productversion.equals("SQLSRV_10.")) {
            StringBuilder identityInsertOn = new StringBuilder("set IDENTITY_INSERT counter_").append(sequenceName).append(" on");
            StringBuilder identityInsertOff = new StringBuilder("set IDENTITY_INSERT counter_").append(sequenceName).append(" off");
            StringBuilder setNewValue = new StringBuilder("insert into counter_").append(sequenceName).append(" (SeqID,SeqVal) values(").append(newSequenceValue).append(",'a')");
            // The readpast hint makes the delete skip rows locked by other sessions instead of
            // waiting on them.
            StringBuilder cleanup = new StringBuilder("delete from counter_").append(sequenceName).append(" with (readpast)");
            try {
                // The complete statement is a transaction.
                dbConnection.beginTransaction();
                dbConnection.execute(identityInsertOn);
                dbConnection.execute(cleanup);
                dbConnection.execute(setNewValue);
                dbConnection.commit();
                return true;
            } catch (SQLException e) {
                dbConnection.rollback();
                throw e;
            } finally {
                // Runs whether the transaction committed or rolled back; identity insert is
                // switched off again because SQL Server allows it on for only one table per
                // session.
                dbConnection.endTransaction();
                dbConnection.execute(identityInsertOff);
            }
        }
        // Reached only when the product version string is not SQLSRV_10.; the native sequence is
        // restarted at the new value.
        StringBuilder restartSequence = new StringBuilder("alter sequence ").append(sequenceName).append(" restart with ").append(newSequenceValue);
        dbConnection.execute(restartSequence);
        return true;
    }

    @Override
    public boolean existSequence(String seqName) {
        if (injection.checkAborted())
            return false;
        // Under the pseudo sequence scheme a sequence exists exactly when its counter_ table does.
        if (dbConnection.m_Params.productversion.equals("SQLSRV_10."))
            return existTable("counter_" + seqName);

        boolean exists = false;
        try (PreparedStatement pstmt = dbConnection.pstmt("select name from sys.sequences where name = ?")) {
            pstmt.setString(1, seqName);
            try (ResultSet rs = pstmt.executeQuery()) {
                if (rs.next()) {
                    String name = rs.getString(1);
                    // A query error is logged and reported as false, the same as a missing
                    // sequence.
                    exists = name.equalsIgnoreCase(seqName);
                }
            }
        } catch (SQLException e) {
            if (log.isInfoEnabled())
                log.info("error querying for sequence existance of " + seqName, e);
        }
        return exists;
    }

    @Override
    public boolean existIndex(String indexName) {
        if (injection.checkAborted())
            return false;
        boolean exists = false;
        try (PreparedStatement pstmt = dbConnection.pstmt("select name from sys.indexes where name = ?")) {
            pstmt.setString(1, indexName);
            try (ResultSet rs = pstmt.executeQuery()) {
                // sys.indexes is searched by name across all tables, so an index of that name on
                // any table counts.
                exists = rs.next() && rs.getString(1).equalsIgnoreCase(indexName);
            }
        } catch (SQLException e) {
            if (log.isInfoEnabled())
                log.info("error querying for index existance of " + indexName, e);
        }
        return exists;
    }

    @Override
    public boolean createArchive(String archiveName) throws SQLException {
        // An archive is a separate database, so it is created with the same file placement rules
        // as createDatabse.
        return createDatabse(archiveName);
    }

    @Override
    public boolean existArchive(String archiveName) throws SQLException {
        if (injection.checkAborted())
            return false;

        boolean exists = false;
        try (PreparedStatement pstmt = dbConnection.pstmt("select name from master.dbo.sysdatabases where name = ?")) {
            // The name is upper-cased before matching against master.dbo.sysdatabases; query
            // errors are logged and yield false.
            pstmt.setString(1, archiveName.toUpperCase());
            ResultSet rs = null;
            try {
                rs = pstmt.executeQuery();
                exists = rs.next();
            }
            finally {
                if (rs != null)
                    rs.close();
            }
        } catch (SQLException e) {
            if (log.isInfoEnabled())
                log.info("error querying for archive existance of " + archiveName, e);
        }
        return exists;
    }

    @Override
    public boolean dropArchive(String archiveName) throws SQLException {
        if (injection.checkAborted())
            return false;
        boolean removed = false;
        // Dropping is attempted only for an existing archive; a failed drop is logged and reported
        // as false.
        if (existArchive(archiveName)) {
            try
            {
                StringBuilder dropArchive = new StringBuilder("drop database ").append(archiveName);
                dbConnection.execute(dropArchive);
                removed = true;
            }
            catch(SQLException e)
            {
                if(log.isInfoEnabled())
                    log.info("error removing database "+archiveName, e);
            }
        }
        return removed;
    }

    @Override
    public void dropPrimaryKey(String tableName, String primaryKeyName) throws SQLException {
        // The primaryKeyName argument is replaced by the name looked up in sys.key_constraints for
        // the table's PK, and the drop runs only when that lookup gives a non-empty name.
        primaryKeyName = dbConnection.select("name from sys.key_constraints where type='PK' and object_name(parent_object_id)='"+tableName+"'");
        if(!Default.value(primaryKeyName).isEmpty())
            dbConnection.execute("alter table "+tableName+" drop constraint "+primaryKeyName);
    }

    @Override
    public void renameColumn(String table, String old, String news) throws SQLException {
        // sp_rename takes the qualified name 'table.old' and the bare new name, with object type
        // COLUMN.
        dbConnection.execute("exec sp_rename '"+table+"."+old+"', '"+news+"', 'COLUMN'");
    }

    @Override
    protected String makeSqlQueryIndices(String tableName) {
        // Yields one row per index column, as index name then column name, ordered by index name
        // so rows of the same index follow each other.
        return new StringBuilder()
                .append("select i.name,c.name from sys.index_columns ic ")
                .append("inner join sys.indexes as i ")
                .append("on ic.object_id = i.object_id ")
                .append("and ic.index_id = i.index_id ")
                .append("inner join sys.columns as c ")
                .append("on ic.column_id = c.column_id ")
                .append("and ic.object_id = c.object_id ")
                .append("where ic.object_id = (select object_id from sys.tables where name = '").append(tableName).append("')")
                .append("order by i.name")
                .toString();
    }

    @Override
    protected boolean isPrimary(Index index) throws SQLException {
        StringBuilder queryPrimary = new StringBuilder(" name from sys.indexes where name = '")
                .append(index.getName())
                .append("' and is_primary_key = 1");
        // An index counts as primary when a primary-key index of that name exists; the lookup
        // matches on the name alone, not on the table.
        return dbConnection.select(queryPrimary.toString()) != null;
    }
}
