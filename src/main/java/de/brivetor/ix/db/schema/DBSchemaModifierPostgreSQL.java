/*
 * Turns schema changes into PostgreSQL statements for the shared modifier base class and runs them
 * on the held connection. It supplies the dialect's ALTER COLUMN forms and maps column types to
 * native ones. It also creates or checks users, indices, sequences, primary keys and databases.
 * Most public operations first call checkAborted and return false, sending no SQL, when it reports
 * true. Existence checks read the pg_class and pg_database catalogs and treat any SQLException as
 * "does not exist". Archives are whole databases, created and dropped under a double-quoted name.
 */
package de.brivetor.ix.db.schema;

import de.brivetor.ix.db.DBConnection;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DBSchemaModifierPostgreSQL extends AbstractDBSchemaModifier {
	
	private static final Logger log = LoggerFactory.getLogger(DBSchemaModifierPostgreSQL.class);
	
	public DBSchemaModifierPostgreSQL(DBConnection dbConnection) {
		super(dbConnection);
	}
	
	@Override
	protected String makeSqlAlterColumnType(String tableName, String columnName, String newColumnType) {
		// With no USING clause, PostgreSQL converts existing values through an assignment cast and
		// rejects the statement if the old type has none to the new one.
		return "ALTER TABLE " + tableName + " "
				+ "ALTER COLUMN " + columnName + " "
				+ "TYPE " + newColumnType;
	}

	@Override
	protected String makeSqlAlterColumnDefault(String tableName, String columnName, Column expected) {
		return "ALTER TABLE " + tableName + " "
				+ "ALTER COLUMN " + columnName + " "
				+ "SET DEFAULT '" + expected.getDefaultValue() + "'";
	}

	@Override
	protected String makeSqlAlterColumnNullable(String tableName, String columnName, Boolean isNotNull) {
		// Only an explicit Boolean.FALSE drops NOT NULL; both TRUE and null produce SET NOT NULL.
		StringBuilder statementBuilder = new StringBuilder()
				.append("ALTER TABLE ").append(tableName)
				.append(" ALTER COLUMN ").append(columnName)
				.append(Boolean.FALSE.equals(isNotNull) ? " DROP NOT NULL " : " SET NOT NULL ");
		return statementBuilder.toString();
	}

	@Override
	public boolean createUser(String userName, String password) throws SQLException {
		if (injection.checkAborted()) {
			return false;
		}
		StringBuilder builder = new StringBuilder(); 
		builder.append("create user ").append(userName);
		builder.append(" login encrypted password '").append(password).append("'");
		builder.append(" valid until 'infinity'");
		// Reports success only when dbConnection.execute returns exactly 1.
		return dbConnection.execute(builder.toString()) == 1;
	}

	@Override
	public boolean addBlobColumn(String tableName, String columnName, String defaultValue) throws SQLException {
		// Uses bytea, the same type getNativeType gives BLOB and BYTE columns.
		return addColumn(tableName, columnName, "bytea", defaultValue);
	}

	@Override
	public boolean createIndex(String indexName, String opts, String tableName, String columnNames, String includeNames, String tablespace) throws SQLException {
		if (injection.checkAborted()) {
			return false;
		}
		StringBuilder cmd = new StringBuilder();
		// A null opts becomes empty, so opts "unique" yields "create unique index i on t (a,b)"
		// and null yields "create  index i on t (a,b)".
		if (opts == null)
			opts = "";
		cmd.append("create ").append(opts).append(" index ").append(indexName).append(" on ").append(tableName).append(" (").append(columnNames).append(")");
		// The tablespace clause is added only for a non-null, non-empty name.
		if (tablespace != null && tablespace.length() != 0)
			cmd.append(" tablespace ").append(tablespace);
		if (log.isInfoEnabled())
			log.info("create index " + tableName + "." + indexName);
		dbConnection.execute(cmd);
		// Returns true whatever execute returns.
		return true;
	}

	@Override
	protected String getNativeType(Column column) {
		int size = column.getSize();
		int scale = column.getScale();
		Column.Type type = column.getType();
		
		// generate definition length
		String definitionLength = getDefinitionLength(size, scale);
		
		// generate SQL collation statement snippet
		String collate =
				column.getCollate() != null
				&& column.getCollate() == Collate.LATIN1
				? " collate \"C\""
				: "";
		
		String nativeType;
		// CHAR/NCHAR and VARCHAR/NVARCHAR get both the length and the collation, TEXT/NTEXT get
		// only the collation, and NUMBER gets only the length; the other types ignore size, scale
		// and collation. A VARCHAR with Collate.LATIN1 becomes "varchar" + length + " collate
		// \"C\"". ROWID and SERIAL both map to serial.
		switch (type) {
		case CHAR:
		case NCHAR:
			nativeType = "char" + definitionLength + collate;
			break;
		case VARCHAR:
		case NVARCHAR:
			nativeType = "varchar" + definitionLength + collate;
			break;
		case LONG:
			nativeType = "bigint";
			break;
		case INTEGER:
			nativeType = "integer";
			break;
		case FLOAT:
			nativeType = "real";
			break;
		case DOUBLE:
			nativeType = "double precision";
			break;
		case TEXT:
		case NTEXT:
			nativeType = "text" + collate;
			break;
		case BLOB:
		case BYTE:
			nativeType = "bytea";
			break;
		case ROWID:
		case SERIAL:
			nativeType = "serial";
			break;
		case BIGSERIAL:
			nativeType = "bigserial";
			break;
		case NUMBER:
			nativeType = "numeric" + definitionLength;
			break;
		// Any type without a case here stops schema generation with an IllegalStateException.
		default:
			throw new IllegalStateException("Unknown column type: " + type);
		}
		
		return nativeType;
	}
	
	@Override
	public boolean createSequence(String sequenceName, long initialValue) throws SQLException {
		if (injection.checkAborted()) {
			return false;
		}
		StringBuilder createSequence = new StringBuilder();
		// The minimum equals the start, so initial value 100 gives "create sequence s start with
		// 100 minvalue 100", and the sequence cannot go below 100.
		createSequence.append("create sequence ").append(sequenceName).append(" start with ").append(initialValue).append(" minvalue ").append(initialValue);
		dbConnection.execute(createSequence);
		return true;
	}
	
	@Override
	public boolean alterSequence(String sequenceName, long newValue) throws SQLException {
		if (injection.checkAborted()) {
			return false;
		}
		if (log.isInfoEnabled())
			log.info("alter sequence: " + sequenceName + " (" + newValue + ")");
		// RESTART sets the value the next nextval returns. START and MINVALUE move the value a
		// later plain RESTART uses and the lower bound. Because of this, newValue 121 makes the
		// next value 121 and forbids anything lower.
		StringBuilder restartSequence = new StringBuilder("alter sequence ").append(sequenceName)
				.append(" restart with ").append(newValue)
				.append(" start with ").append(newValue)
				.append(" minvalue ").append(newValue);
		dbConnection.execute(restartSequence);
		return true;
	}
	
	@Override
	public boolean existSequence(String sequenceName) {
		if (injection.checkAborted()) {
			return false;
		}
		boolean exists = false;
		try (PreparedStatement pstmt = dbConnection.pstmt(" select relname from pg_class where relkind = 'S' and relname = ?")) {
			// The name is lowercased because PostgreSQL stores unquoted identifiers in lower case,
			// so "MySeq" is looked up as "myseq". The equalsIgnoreCase check then confirms the
			// returned row; no row gives false.
			pstmt.setString(1, sequenceName.toLowerCase());
			try (ResultSet rs = pstmt.executeQuery()) {
				exists = rs.next() && rs.getString(1).equalsIgnoreCase(sequenceName);
			}
		}
		catch (SQLException e) {
			// if we have ANY error we say this sequence doesn't exist
			if (log.isInfoEnabled())
				log.info("error querying for sequence existance of " + sequenceName, e);
		}
		return exists;
	}
	
	@Override
	public boolean existIndex(String indexName) {
		if (injection.checkAborted()) {
			return false;
		}
		boolean exists = false;
		try (PreparedStatement pstmt = dbConnection.pstmt(" select relname from pg_class where relkind = 'i' and relname = ?")) {
			// Same lowercased lookup as existSequence, restricted to index relations (relkind
			// 'i').
			pstmt.setString(1, indexName.toLowerCase());
			try (ResultSet rs = pstmt.executeQuery()) {
				exists = rs.next() && rs.getString(1).equalsIgnoreCase(indexName);
			}
		}
		catch (SQLException e) {
			// if we have ANY error we say this index doesn't exist
			if (log.isInfoEnabled())
				log.info("error querying for index existance of " + indexName, e);
		}
		return exists;
	}
	
	@Override
	public boolean createArchive(String archiveName) throws SQLException {
		// An archive is simply a database of that name.
		return createDatabse(archiveName);
	}
	
	
	@Override
	public boolean createDatabse(String databaseName) throws SQLException {
		if (injection.checkAborted()) {
			return false;
		}
		StringBuilder builder = new StringBuilder();
		// The database name is double-quoted here, so its case is kept; existArchive looks it up
		// by its exact name, and dropArchive quotes it as well.
		builder.append("create database \"").append(databaseName).append("\"");
		if (log.isInfoEnabled())
			log.info("create database: " + databaseName);
		dbConnection.execute(builder.toString());
		return true;
	}

	@Override
	public boolean existArchive(String archiveName) throws SQLException {
		if (injection.checkAborted()) {
			return false;
		}
		boolean exists = false;
		try (PreparedStatement pstmt = dbConnection.pstmt(" select datname from pg_database where datname = ?")) {
			pstmt.setString(1, archiveName);
			try (ResultSet rs = pstmt.executeQuery()) {
				// Any matching row counts as existing; the name is compared exactly, without
				// lowercasing.
				exists = rs.next();
			}
		}
		catch (SQLException e) {
			// if we have ANY error we say this database doesn't exist
			if (log.isInfoEnabled())
				log.info("error querying for database existance of " + archiveName, e);
		}
		return exists;
	}
	
	@Override
	public boolean dropArchive(String archiveName) throws SQLException {
		if (injection.checkAborted()) {
			return false;
		}
		boolean removed = false;
		// Nothing is sent when the database is missing, and false is returned. A failing drop is
		// logged and also returns false, so true means only that the drop statement ran.
		if (existArchive(archiveName)) {
			try {
				StringBuilder sql = new StringBuilder();
				sql.append("drop database \"").append(archiveName).append("\"");
				dbConnection.execute(sql);
				removed = true;
			}
			catch (SQLException e) {
				if (log.isInfoEnabled())
					log.info("error removing database " + archiveName, e);
			}
		}
		return removed;
	}
	
	@Override
	public void dropPrimaryKey(String tableName, String primaryKeyName) throws SQLException {
		// the table could have no such primary key constraint
		try {
			// Every exception here is swallowed and logged at debug level, so callers cannot tell
			// whether the constraint existed or was removed.
			dbConnection.execute("alter table " + tableName + " drop constraint " + primaryKeyName);
		}
		catch (Exception e) {
			log.debug("Ignored exception in dropPrimaryKey: " + e);
			/* ignore */
		}
	}
	
	@Override
	public void renameColumn(String tableName, String oldName, String newName) throws SQLException {
		dbConnection.execute("alter table " + tableName + " rename column " + oldName + " to " + newName);
	}
	
	@Override
	protected boolean isPrimary(Index index) throws SQLException {
		// The text starts at the column list and is passed to dbConnection.select; any non-null
		// result counts as primary. The index name is matched as given, not lowercased as in
		// existIndex.
		StringBuilder queryPrimary = new StringBuilder(" i.relname from pg_index ix, pg_class i where i.oid = ix.indexrelid and i.relname = '")
				.append(index.getName())
				.append("' and ix.indisprimary");
		return dbConnection.select(queryPrimary.toString()) != null;
	}
	
	@Override
	public boolean createPrimaryKey(String tableName, Index index) throws SQLException {
		// The caller's Index is changed to type "unique" and keeps that type. PostgreSQL's ADD
		// PRIMARY KEY USING INDEX accepts only a unique index, which it then turns into the
		// primary key constraint.
		index.setType("unique");
		createIndex(index, tableName);
		StringBuilder applyPrimaryKey = new StringBuilder()
				.append("alter table ").append(tableName).append(" add primary key using index ").append(index.getName());
		dbConnection.execute(applyPrimaryKey);
		return true;
	}
	
	@Override
	protected String makeSqlQueryIndices(String tableName) {
		// Yields one row per index and indexed column of an ordinary table (relkind 'r'), sorted
		// by index name and then column name. A given index's columns are therefore adjacent but
		// alphabetical, not in key order.
		return new StringBuilder("select i.relname as index_name, ")
				.append(" a.attname as column_name ")
				.append("  from pg_class t ")
				.append(" inner join pg_index ix ")
				.append("    on t.oid = ix.indrelid ")
				.append(" inner join pg_class i ")
				.append("    on i.oid = ix.indexrelid")
				.append(" inner join pg_attribute a ")
				.append("    on a.attrelid = t.oid ")
				.append("   and a.attnum = ANY(ix.indkey) ")
				.append(" where t.relkind = 'r' ")
				.append("   and t.relname = '").append(tableName).append("' ")
				.append(" order by i.relname, a.attname ")
				.toString();
	}
}
