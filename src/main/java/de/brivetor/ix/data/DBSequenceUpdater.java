/*
 * Creates, drops, checks and resynchronises the database objects that hand out new IDs for the
 * HAFTNOTIZ, DOCMASKS, WIEDERVORLAGE, OBJEKTE and workflow tables. For the ORCL_., DB2_., PGSQL_.
 * and SQLSRV_11. product versions it works with native sequences named TABLE_COLUMN. For other
 * versions it works with counter tables named COUNTER_TABLE_COLUMN that have an identity column,
 * plus the GetNewSeqVal3 stored procedure. The get...Cmds methods read the catalog and the table
 * maxima and append lists of DDL strings to a list the caller supplies; updateSequences then runs
 * those lists in order. Start values come from select max(column) on the owning table, and the
 * workflow active-doc ID takes the highest value over three tables. The cached name sets
 * exSequences and exCounter are shared between the add and the drop methods of one instance.
 */
package de.brivetor.ix.data;

import de.brivetor.ix.db.DBWhere;
import de.brivetor.ix.db.SimpleDBSequences;

import java.io.IOException;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;
import java.util.TreeSet;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Every method works through the DB held in con and branches on con.m_Params.productversion;
 * beyond that, the only state an instance keeps is the two lazily filled catalog name sets.
 */
public class DBSequenceUpdater
{
	private Logger log = LoggerFactory.getLogger(DBSequenceUpdater.class);

	/**
	 * Connection wrapper that supplies stmt(), select(), the transaction calls and m_Params, whose
	 * productversion picks the SQL dialect and whose arcName names the schema or database queried.
	 */
	private DB con;

	/**
	 * Lowercased names of the sequences found in the catalog; null until getAddSequencesCmds or
	 * getDropSequencesCmds builds it. getDropSequencesCmds reuses a non-null set instead of
	 * querying again, so the set reflects the catalog as it was at the first query on this
	 * instance.
	 */
	private TreeSet<String> exSequences = null;
	/**
	 * Lowercased names of all tables listed by INFORMATION_SCHEMA.TABLES, used to tell which
	 * counter tables already exist; it follows the same null-until-built and reuse rules as
	 * exSequences.
	 */
	private TreeSet<String> exCounter = null;

	/**
	 * Name of the SQL Server procedure created by STMT_MSSQL2008_CREATESP3; fillAddSPCmds compares
	 * it exactly, while the catalog lookups compare its lowercased form.
	 */
	public final String SP_GETNEWSEQVAL3 = "GetNewSeqVal3";

	/**
	 * Counter table names follow COUNTER_<table>_<column>. sequenceNameTokenizerAndSQLBuilder
	 * splits them at the first two underscores, so the table part must not contain an underscore,
	 * while the column part may, as in WF_FLOWID.
	 */
	public static final String COUNTER_HAFTNOTIZ = "COUNTER_HAFTNOTIZ_NOTEID",
			COUNTER_DOCMASKS = "COUNTER_DOCMASKS_MASKNO",
			COUNTER_WIEDERVORLAGE = "COUNTER_WIEDERVORLAGE_WVIDENT",
			COUNTER_OBJEKTE = "COUNTER_OBJEKTE_OBJID",
			COUNTER_WORKFLOWACTIVEDOC = "COUNTER_WORKFLOWACTIVEDOC_WF_FLOWID",
			COUNTER_WORKFLOWTEMPL = "COUNTER_WORKFLOWTEMPL_WF_FLOWID",
			COUNTER_WORKFLOWCOMPLETIONDOC = "COUNTER_WORKFLOWCOMPLETIONDOC_WF_FLOWID";
	/**
	 * Native sequence names follow <table>_<column> and are split at the first underscore only.
	 * WORKFLOWCOMPLETIONDOC_WF_FLOWID is never created as a sequence; its table maximum only feeds
	 * the start value of WORKFLOWACTIVEDOC_WF_FLOWID.
	 */
	public static final String SEQUENCENAME_HAFTNOTIZ = "HAFTNOTIZ_NOTEID",
			SEQUENCENAME_DOCMASKS = "DOCMASKS_MASKNO",
			SEQUENCENAME_WIEDERVORLAGE = "WIEDERVORLAGE_WVIDENT",
			SEQUENCENAME_OBJEKTE = "OBJEKTE_OBJID",
			SEQUENCENAME_WORKFLOWACTIVEDOC = "WORKFLOWACTIVEDOC_WF_FLOWID",
			SEQUENCENAME_WORKFLOWTEMPL = "WORKFLOWTEMPL_WF_FLOWID",
			SEQUENCENAME_WORKFLOWCOMPLETIONDOC = "WORKFLOWCOMPLETIONDOC_WF_FLOWID";
	/**
	 * These names contain no underscore. They appear only in the Oracle drop list built by
	 * getRemoveOldSequenceNames and never reach sequenceNameTokenizerAndSQLBuilder, which would
	 * reject them.
	 */
	public static final String SEQUENCENAME_ELOOBJIDS = "ELOOBJIDS",
			SEQUENCENAME_ELOMASKIDS = "ELOMASKIDS";

	/**
	 * Creation templates are filled by two String.replace calls, one for {#sequencename} and one
	 * for {#startvalue}. With nocache, Oracle does not preallocate a block of values in memory.
	 */
	public static final String STMT_ORACLE = "create sequence {#sequencename} start with {#startvalue} nocache";
	public static final String STMT_PGSQL = "create sequence {#sequencename} start with {#startvalue}";
	/**
	 * The DB2 variant declares the sequence as integer, the type the rs.getInt reads of the start
	 * values also use.
	 */
	public static final String STMT_DB2 = "create sequence {#sequencename} as integer start with {#startvalue} no cache";
	private static final String STMT_MSSQL2012 = "create sequence {#sequencename} as int start with {#startvalue} no cache";
	/**
	 * Counter table for the non-native versions. identity(start,1) gives each inserted row the
	 * next integer, counting up from the start value. SeqVal is the column that the explicit
	 * helper inserts fill with 'a'.
	 */
	private static final String STMT_MSSQL2008_CREATETABLE = "create table {#countername} (SeqID int identity({#startvalue},1) primary key, SeqVal varchar(1))";
	private static final String STMT_MSSQL2008_CREATESP3 = "create procedure GetNewSeqVal3 @tablename varchar(255) as"
			+ " begin"
			+ " declare @NewID int"
			+ " declare @nSQL nvarchar(500)"
			+ " set NOCOUNT ON"
			+ " set @nSQL = 'insert into ' + QUOTENAME(@tablename) + ' DEFAULT VALUES; SELECT @NewID = SCOPE_IDENTITY()'"
			+ " EXECUTE sp_executesql @nSQL, N'@NewID Integer Output', @NewID OUTPUT" + " RETURN @NewID"
			+ " END";
	/**
	 * This runs right after the create in the same command list, because the grant needs the
	 * procedure to exist.
	 */
	private static final String STMT_MSSQL2008_GRANTSP3 = "GRANT EXEC ON GetNewSeqVal3 TO PUBLIC";

	public DBSequenceUpdater(DB con) throws Exception
	{
		this.con = con;
		// When no product version is known yet, setProductversion is called with this connection
		// before any method branches on that string; a non-empty value is kept as it is.
		if (con.m_Params.productversion.length() == 0)
			con.m_Params.setProductversion(con);
	}

	public boolean dbSequenceUpdateNecessary(int requiredDBVersion) throws IOException, SQLException
	{
		return true;
	}

	// befülle exSequences mit allen Sequence Namen (alles Kleinbuchstaben)
	private void buildExistSequenceTreeSet() throws Exception
	{
		if (log.isDebugEnabled())
			log.debug("buildExistSequenceTreeSet(");

		// Picks the catalog query by product version. Oracle and DB2 filter by owner or schema
		// equal to arcName, upper-cased with Locale.ENGLISH so the result does not depend on the
		// JVM default locale. Any SQL Server version matches the prefix test and reads
		// arcName.sys.sequences. PostgreSQL lists every sequence relation (relkind 'S') in any
		// schema. All other versions throw before a query is run.
		String sqlCommand = "";
		if (con.m_Params.productversion.compareTo("ORCL_.") == 0)
			sqlCommand = new StringBuffer("select sequence_name from ALL_SEQUENCES where sequence_owner='")
					.append(con.m_Params.arcName.toUpperCase(Locale.ENGLISH)).append("'").toString();
		else if (con.m_Params.productversion.compareTo("DB2_.") == 0)
			sqlCommand = new StringBuffer("select seqname from sysibm.syssequences where SEQSCHEMA = '")
					.append(con.m_Params.arcName.toUpperCase(Locale.ENGLISH)).append("'").toString();
		else if (con.m_Params.productversion.startsWith("SQLSRV_"))
			sqlCommand = "select name from " + con.m_Params.arcName + ".sys.sequences";
		else if (con.m_Params.productversion.compareTo("PGSQL_.") == 0)
			sqlCommand = "select relname from pg_class where relkind = 'S'";
		else
			throw new Exception("Unsupported database engine: " + con.m_Params.productversion);

		if (log.isDebugEnabled())
			log.debug(sqlCommand);

		Statement stmt = null;
		ResultSet rs = null;
		try
		{
			// Precondition: exSequences must already be a non-null set, and both callers create it
			// just before this call. Names are lowercased so that later lookups do not depend on
			// how the catalog stores their case.
			stmt = con.stmt();
			rs = stmt.executeQuery(sqlCommand);
			while (rs.next())
				exSequences.add(rs.getString(1).toLowerCase(Locale.ENGLISH));
		} finally
		{
			// The result set is closed before its statement, and both are closed in finally, so a
			// failing query or a failing read still releases them.
			if (rs != null)
				rs.close();
			if (stmt != null)
				stmt.close();
		}

		if (log.isDebugEnabled())
			log.debug(")buildExistSequenceTreeSet");
	}

	/**
	 * The six native sequences that getAddSequencesCmds and getDropSequencesCmds manage. The
	 * TreeSet keeps them in alphabetical order, which fixes the order of the create and drop
	 * commands built from them.
	 */
	private void getSequenceNames(TreeSet<String> treeSetSeq)
	{
		treeSetSeq.add(SEQUENCENAME_HAFTNOTIZ);
		treeSetSeq.add(SEQUENCENAME_DOCMASKS);
		treeSetSeq.add(SEQUENCENAME_WIEDERVORLAGE);
		treeSetSeq.add(SEQUENCENAME_OBJEKTE);
		treeSetSeq.add(SEQUENCENAME_WORKFLOWACTIVEDOC);
		treeSetSeq.add(SEQUENCENAME_WORKFLOWTEMPL);
	}

	private void getCheckAndUpdateSequenceNames(TreeSet<String> treeSetSeq)
	{
	}

	private void getCheckSequenceNames(TreeSet<String> treeSetSeq)
	{
		// The same six sequences are checked one by one by checkSequenceValues through
		// checkSequenceValue.
		treeSetSeq.add(SEQUENCENAME_HAFTNOTIZ);
		treeSetSeq.add(SEQUENCENAME_DOCMASKS);
		treeSetSeq.add(SEQUENCENAME_WIEDERVORLAGE);
		treeSetSeq.add(SEQUENCENAME_OBJEKTE);
		treeSetSeq.add(SEQUENCENAME_WORKFLOWACTIVEDOC);
		treeSetSeq.add(SEQUENCENAME_WORKFLOWTEMPL);
	}

	/** Counter und Stored procedure GetNewSeqVal3 werden benötigt */
	private void getCounterNames(TreeSet<String> treeSetCounter, TreeSet<String> treeSetSP)
	{
		// The same six tables as counters. The procedure name goes into a separate set because
		// getDropSequencesCmds checks it against sys.procedures instead of the table list.
		treeSetCounter.add(COUNTER_DOCMASKS);
		treeSetCounter.add(COUNTER_HAFTNOTIZ);
		treeSetCounter.add(COUNTER_WIEDERVORLAGE);
		treeSetCounter.add(COUNTER_OBJEKTE);
		treeSetCounter.add(COUNTER_WORKFLOWACTIVEDOC);
		treeSetCounter.add(COUNTER_WORKFLOWTEMPL);

		treeSetSP.add(SP_GETNEWSEQVAL3);
	}

	private void getCheckAndUpdateCounterNames(TreeSet<String> treeSetCounter, TreeSet<String> treeSetSP)
	{
		treeSetSP.add(SP_GETNEWSEQVAL3);
	}

	/**
	 * Counter und Stored procedure GetNewSeqVal3 werden benötigt
	 */
	private void getCheckCounterNames(TreeSet<String> treeSetCounter, TreeSet<String> treeSetSP)
	{
		treeSetCounter.add(COUNTER_DOCMASKS);
		treeSetCounter.add(COUNTER_HAFTNOTIZ);
		treeSetCounter.add(COUNTER_WIEDERVORLAGE);
		treeSetCounter.add(COUNTER_OBJEKTE);
		treeSetCounter.add(COUNTER_WORKFLOWACTIVEDOC);
		treeSetCounter.add(COUNTER_WORKFLOWTEMPL);

		treeSetSP.add(SP_GETNEWSEQVAL3);
	}

	private void fillAddSequenceCmds(TreeSet<String> addSequences, ArrayList<ArrayList<String>> addSequencesCmds)
			throws Exception
	{
		if (log.isDebugEnabled())
			log.debug("fillAddSequenceCmds(");

		// Appends one command list for each missing sequence, in set order. The first failure
		// propagates, and the lists already appended stay in the caller's list.
		for (String s : addSequences)
			fillAddSequenceCmd(s, addSequencesCmds);

		if (log.isDebugEnabled())
			log.debug(")fillAddSequenceCmds");
	}

	private void fillAddSequenceCmd(String sequenceName, ArrayList<ArrayList<String>> addSequencesCmds) throws Exception
	{
		if (log.isDebugEnabled())
			log.debug("fillAddSequenceCmd(" + sequenceName + ") (");

		try
		{
			// startwert ends up as the highest ID in use. It is incremented exactly once, in
			// whichever dialect branch runs, so the new sequence starts one above it.
			int startwert = 0;
			int startwert1 = 0, startwert2 = 0, startwert3 = 0;

			// Builds select max(<column>) from <table>. On an empty table the result is SQL NULL,
			// which getInt reads as 0, so the sequence then starts at 1.
			String sqlCommand1 = sequenceNameTokenizerAndSQLBuilder(sequenceName);

			Statement stmt1 = null;
			ResultSet rs1 = null;
			try
			{
				stmt1 = con.stmt();
				rs1 = stmt1.executeQuery(sqlCommand1);
				// An aggregate query without GROUP BY returns one row, so this guards only against
				// a result with no row at all.
				if (rs1.next() != true)
					throw new SQLException("rs1.next false for Statement " + sqlCommand1);
				startwert1 = rs1.getInt(1);
			} finally
			{
				if (rs1 != null)
					rs1.close();
				if (stmt1 != null)
					stmt1.close();
			}

			// The WORKFLOWACTIVEDOC sequence must start above WF_FLOWID in all three workflow
			// tables. With maxima of 120, 135 and 90 it starts at 136.
			if (sequenceName.compareTo(SEQUENCENAME_WORKFLOWACTIVEDOC) == 0)
			{
				// The completion-doc maximum comes from the sequence-style name, which is split at
				// the first underscore into table WORKFLOWCOMPLETIONDOC and column WF_FLOWID.
				String sqlCommand2 = sequenceNameTokenizerAndSQLBuilder(SEQUENCENAME_WORKFLOWCOMPLETIONDOC);

				Statement stmt2 = null;
				ResultSet rs2 = null;
				try
				{
					stmt2 = con.stmt();
					rs2 = stmt2.executeQuery(sqlCommand2);
					if (rs2.next() != true)
						throw new SQLException("rs2.next false for Statement " + sqlCommand2);
					startwert2 = rs2.getInt(1);
				} finally
				{
					if (rs2 != null)
						rs2.close();
					if (stmt2 != null)
						stmt2.close();
				}

				String sqlCommand3 = sequenceNameTokenizerAndSQLBuilder(SEQUENCENAME_WORKFLOWTEMPL);

				Statement stmt3 = null;
				ResultSet rs3 = null;
				try
				{
					stmt3 = con.stmt();
					rs3 = stmt3.executeQuery(sqlCommand3);
					if (rs3.next() != true)
						throw new SQLException("rs3.next false for Statement " + sqlCommand3);
					startwert3 = rs3.getInt(1);
				} finally
				{
					if (rs3 != null)
						rs3.close();
					if (stmt3 != null)
						stmt3.close();
				}
				/*
				 * startwert muss schließlich der Wert sein, ab den die Sequence beginnt, gesucht ist also der max.
				 * Wert von bereits verwendeten Feld-Daten aller beteiligten Tabellen
				 */
				startwert = Math.max(Math.max(startwert1, startwert2), startwert3);
			} else
				startwert = startwert1;

			// Exact matches choose the Oracle, DB2 or PostgreSQL syntax; every other version gets
			// the SQL Server 2012 form. Example: HAFTNOTIZ with a maximum NOTEID of 41 on Oracle
			// gives create sequence HAFTNOTIZ_NOTEID start with 42 nocache.
			String sqlCommand3 = "";
			if (con.m_Params.productversion.compareTo("ORCL_.") == 0)
			{
				String s = new String(STMT_ORACLE).replace("{#sequencename}", sequenceName);
				sqlCommand3 = s.replace("{#startvalue}", String.valueOf(++startwert));
			} else if (con.m_Params.productversion.compareTo("DB2_.") == 0)
			{
				String s = new String(STMT_DB2).replace("{#sequencename}", sequenceName);
				sqlCommand3 = s.replace("{#startvalue}", String.valueOf(++startwert));
			} else if (con.m_Params.productversion.compareTo("PGSQL_.") == 0)
			{
				String s = new String(STMT_PGSQL).replace("{#sequencename}", sequenceName);
				sqlCommand3 = s.replace("{#startvalue}", String.valueOf(++startwert));
			} else
			{
				String s = new String(STMT_MSSQL2012).replace("{#sequencename}", sequenceName);
				sqlCommand3 = s.replace("{#startvalue}", String.valueOf(++startwert));
			}

			// Each sequence gets its own single-element command list, matching how updateSequences
			// walks the outer list one inner list at a time.
			ArrayList<String> list = new ArrayList<String>();
			list.add(sqlCommand3);
			addSequencesCmds.add(list);
		} catch (SQLException e)
		{
			throw e;
		}

		if (log.isDebugEnabled())
			log.debug(")fillAddSequenceCmd");
	}

	// befülle exCounter mit allen Counter Namen (alles Kleinbuchstaben)
	private void buildExistCounterTreeSet() throws SQLException
	{
		if (log.isDebugEnabled())
			log.debug("buildExistCounterTreeSet(");

		try
		{
			// Lists every table name in arcName's INFORMATION_SCHEMA through a three-part name, so
			// the counter tables are found by name among all tables. exCounter must be non-null
			// before this is called.
			StringBuffer sqlCommand = new StringBuffer("select table_name from ").append(con.m_Params.arcName)
					.append(".INFORMATION_SCHEMA.TABLES");
			if (log.isDebugEnabled())
				log.debug("{}", sqlCommand);

			Statement stmt = null;
			ResultSet rs = null;
			try
			{
				stmt = con.stmt();
				rs = stmt.executeQuery(sqlCommand.toString());
				while (rs.next())
					exCounter.add(rs.getString(1).toLowerCase(Locale.ENGLISH));
			} finally
			{
				if (rs != null)
					rs.close();
				if (stmt != null)
					stmt.close();
			}
		} catch (SQLException e)
		{
			throw e;
		}
		if (log.isDebugEnabled())
			log.debug(")buildExistCounterTreeSet");
	}

	// befülle treeSetSeq mit allen Stored procedures Namen (alles Kleinbuchstaben)
	private void buildExistSPTreeSet(TreeSet<String> treeSetSeq) throws SQLException
	{
		if (log.isDebugEnabled())
			log.debug("buildExistSPTreeSet(");

		try
		{
			// Reads the names of all procedures in database arcName into the caller's set,
			// lowercased; the set decides whether GetNewSeqVal3 must be created or dropped.
			StringBuffer sqlCommand = new StringBuffer("select name from ").append(con.m_Params.arcName)
					.append(".sys.procedures");
			if (log.isDebugEnabled())
				log.debug("{}", sqlCommand);

			Statement stmt = null;
			ResultSet rs = null;
			try
			{
				stmt = con.stmt();
				rs = stmt.executeQuery(sqlCommand.toString());
				while (rs.next())
					treeSetSeq.add(rs.getString(1).toLowerCase(Locale.ENGLISH));
			} finally
			{
				if (rs != null)
					rs.close();
				if (stmt != null)
					stmt.close();
			}
		} catch (SQLException e)
		{
			throw e;
		}
		if (log.isDebugEnabled())
			log.debug(")buildExistSPTreeSet");
	}

	private void fillAddCounterCmds(TreeSet<String> addCounters, ArrayList<ArrayList<String>> addSequencesCmds)
			throws Exception
	{
		if (log.isDebugEnabled())
			log.debug("fillAddCounterCmds(");

		try
		{
			// Each missing counter table gets a create-table command. SQLExceptions from the max
			// queries propagate unchanged, and lists appended before the failure remain.
			for (String s : addCounters)
				fillAddCounterCmd(s, addSequencesCmds);

		} catch (SQLException e)
		{
			throw e;
		}
		if (log.isDebugEnabled())
			log.debug(")fillAddCounterCmds");
	}

	private void fillAddCounterCmd(String counterName, ArrayList<ArrayList<String>> addSequencesCmds) throws Exception
	{
		if (log.isDebugEnabled())
			log.debug("fillAddCounterCmd(" + counterName + ")(");

		try
		{
			// Same derivation as for native sequences: the highest ID in use, incremented once,
			// becomes the identity seed.
			int startwert = 0;
			int startwert1 = 0, startwert2 = 0, startwert3 = 0;

			// COUNTER_ names are parsed past the prefix, so COUNTER_OBJEKTE_OBJID gives select
			// max(OBJID) from OBJEKTE.
			String sqlCommand1 = sequenceNameTokenizerAndSQLBuilder(counterName);
			if (log.isDebugEnabled())
				log.debug(sqlCommand1);

			Statement stmt1 = null;
			ResultSet rs1 = null;
			try
			{
				stmt1 = con.stmt();
				rs1 = stmt1.executeQuery(sqlCommand1);
				if (rs1.next() != true)
					throw new SQLException("rs1.next false for Statement " + sqlCommand1);
				startwert1 = rs1.getInt(1);
			} finally
			{
				if (rs1 != null)
					rs1.close();
				if (stmt1 != null)
					stmt1.close();
			}

			// Same three-table rule as for native sequences, applied through the COUNTER_ names of
			// the workflow tables.
			if (counterName.compareTo(COUNTER_WORKFLOWACTIVEDOC) == 0)
			{
				String sqlCommand2 = sequenceNameTokenizerAndSQLBuilder(COUNTER_WORKFLOWCOMPLETIONDOC);

				Statement stmt2 = null;
				ResultSet rs2 = null;
				try
				{
					stmt2 = con.stmt();
					rs2 = stmt2.executeQuery(sqlCommand2);
					if (rs2.next() != true)
						throw new SQLException("rs2.next false for Statement " + sqlCommand2);
					startwert2 = rs2.getInt(1);
				} finally
				{
					if (rs2 != null)
						rs2.close();
					if (stmt2 != null)
						stmt2.close();
				}

				String sqlCommand3 = sequenceNameTokenizerAndSQLBuilder(COUNTER_WORKFLOWTEMPL);

				Statement stmt3 = null;
				ResultSet rs3 = null;
				try
				{
					stmt3 = con.stmt();
					rs3 = stmt3.executeQuery(sqlCommand3);
					if (rs3.next() != true)
						throw new SQLException("rs3.next false for Statement " + sqlCommand3);
					startwert3 = rs3.getInt(1);
				} finally
				{
					if (rs3 != null)
						rs3.close();
					if (stmt3 != null)
						stmt3.close();
				}
				/*
				 * startwert muss schließlich der Wert sein, ab den die Sequence beginnt, gesucht ist also der max.
				 * Wert von bereits verwendeten Feld-Daten aller beteiligten Tabellen
				 */
				startwert = Math.max(Math.max(startwert1, startwert2), startwert3);
			} else
				startwert = startwert1;

			// Example: a maximum OBJID of 999 gives create table COUNTER_OBJEKTE_OBJID (SeqID int
			// identity(1000,1) ...), so the first generated value is 1000.
			String sqlCommand2 = new String(STMT_MSSQL2008_CREATETABLE).replace("{#countername}", counterName)
					.replace("{#startvalue}", String.valueOf(++startwert));

			ArrayList<String> cmds = new ArrayList<String>();
			cmds.add(sqlCommand2);
			addSequencesCmds.add(cmds);

		} catch (SQLException e)
		{
			throw e;
		}

		if (log.isDebugEnabled())
			log.debug(")fillAddCounterCmd");
	}

	/**
	 * Trägt die fehlenden Stored procedures ein.
	 */
	private void fillAddSPCmds(TreeSet<String> addSPs, ArrayList<ArrayList<String>> addSequencesCmds) throws SQLException
	{
		if (log.isDebugEnabled())
			log.debug("fillAddSPCmds(");

		// Only names equal to SP_GETNEWSEQVAL3 produce commands; any other name in addSPs is
		// skipped without error.
		for (String s : addSPs)
		{
			if (s.compareTo(SP_GETNEWSEQVAL3) == 0)
				fillSPGetNewSeqVal(addSequencesCmds);
		}

		if (log.isDebugEnabled())
			log.debug(")fillAddSPCmds");
	}

	private void fillSPGetNewSeqVal(ArrayList<ArrayList<String>> addSequencesCmds)
	{
		// Create and grant share one list, so updateSequences runs them back to back and in this
		// order.
		ArrayList<String> cmds = new ArrayList<String>();
		cmds.add(STMT_MSSQL2008_CREATESP3);
		cmds.add(STMT_MSSQL2008_GRANTSP3);
		addSequencesCmds.add(cmds);
	}

	/**
	 * Es werden Kommandos für alle Sequences und Counter, die noch nicht in der DB existieren, in die übergebene Liste
	 * eingetragen.
	 */
	public void getAddSequencesCmds(ArrayList<ArrayList<String>> addSequencesCmds) throws Exception
	{
		log.info("getAddSequencesCmds (");
		try
		{
			// An exact version match chooses native sequences over counter tables. A SQL Server
			// version other than SQLSRV_11. falls into the counter branch, even though
			// buildExistSequenceTreeSet would accept it.
			if (con.m_Params.productversion.compareTo("ORCL_.") == 0 ||
					con.m_Params.productversion.compareTo("DB2_.") == 0 ||
					con.m_Params.productversion.compareTo("PGSQL_.") == 0 ||
					con.m_Params.productversion.compareTo("SQLSRV_11.") == 0)
			{
				// The set is recreated on every call, so a later getDropSequencesCmds on this
				// instance works from this snapshot.
				exSequences = new TreeSet<String>();
				buildExistSequenceTreeSet();

				TreeSet<String> notwSequences = new TreeSet<String>();
				getSequenceNames(notwSequences);

				TreeSet<String> addSequences = new TreeSet<String>();

				Iterator<String> it = notwSequences.iterator();

				while (it.hasNext())
				{
					String c = it.next();
					// Required names keep their declared case for the commands; only the lookup
					// uses the lowercase form that the catalog set holds.
					if (!exSequences.contains(c.toLowerCase(Locale.ENGLISH)))
						addSequences.add(c);
				}

				fillAddSequenceCmds(addSequences, addSequencesCmds);
			} else
			{
				exCounter = new TreeSet<String>();
				TreeSet<String> notwCounter = new TreeSet<String>();	
				TreeSet<String> notwSPs = new TreeSet<String>();
				getCounterNames(notwCounter, notwSPs);

				// Counter tables that already exist keep their current identity; only the missing
				// ones get create commands.
				buildExistCounterTreeSet();

				TreeSet<String> addCounter = new TreeSet<String>();
				Iterator<String> it = notwCounter.iterator();
				while (it.hasNext())
				{
					String c = it.next();
					if (!exCounter.contains(c.toLowerCase(Locale.ENGLISH)))
						addCounter.add(c);
				}
				fillAddCounterCmds(addCounter, addSequencesCmds);
			}

			// Oracle only: exSequences was filled earlier in this same call. The old sequences
			// ELOOBJIDS and ELOMASKIDS, if they still exist, get drop commands appended after the
			// create commands.
			if (con.m_Params.productversion.compareTo("ORCL_.") == 0)
			{ /* Nur für Oracle */
				TreeSet<String> notwDelOldSequences = new TreeSet<String>();
				getRemoveOldSequenceNames(notwDelOldSequences);

				TreeSet<String> removeOldSequences = new TreeSet<String>();
				Iterator<String> it = notwDelOldSequences.iterator();

				while (it.hasNext())
				{
					String c = it.next();
					if (exSequences.contains(c.toLowerCase(Locale.ENGLISH)))
						removeOldSequences.add(c);
				}

				fillRemoveSequenceCmds(removeOldSequences, addSequencesCmds);
			}

		} catch (SQLException e)
		{
			throw e;
		}

		if (log.isDebugEnabled())
			log.debug(")getAddSequencesCmds");

	}

	private void fillRemoveSequenceCmds(TreeSet<String> removeSequences, ArrayList<ArrayList<String>> addSequencesCmds)
			throws Exception
	{
		if (log.isDebugEnabled())
			log.debug("fillRemoveSequenceCmds(");

		// One drop list per sequence, in set order.
		for (String s : removeSequences)
			fillRemoveSequenceCmd(s, addSequencesCmds);

		if (log.isDebugEnabled())
			log.debug(")fillRemoveSequenceCmds");

	}

	private void fillRemoveSequenceCmd(String sequenceName, ArrayList<ArrayList<String>> addSequencesCmds)
			throws Exception
	{
		if (log.isDebugEnabled())
			log.debug("fillRemoveSequenceCmd(");

		try
		{
			// A plain drop sequence <name>; used both to remove the old Oracle sequences and for
			// getDropSequencesCmds.
			StringBuffer sqlCommand1 = new StringBuffer("drop sequence ").append(sequenceName);

			ArrayList<String> list = new ArrayList<String>();
			list.add(sqlCommand1.toString());
			addSequencesCmds.add(list);

		} catch (Exception e)
		{
			throw e;
		}
		if (log.isDebugEnabled())
			log.debug(")fillRemoveSequenceCmd");
	}

	private void getRemoveOldSequenceNames(TreeSet<String> notwDelSequences)
	{
		notwDelSequences.add(SEQUENCENAME_ELOOBJIDS);
		notwDelSequences.add(SEQUENCENAME_ELOMASKIDS);
	}

	/**
	 * Es werden Drop-Kommandos für alle in der DB existierenden Sequences bzw. Counter und Stored procedures in die
	 * übergebene Liste eingetragen.
	 */
	public void getDropSequencesCmds(ArrayList<ArrayList<String>> dropSequencesCmds) throws Exception
	{
		if (log.isDebugEnabled())
			log.debug("getDropSequencesCmds(");
		try
		{
			if (con.m_Params.productversion.compareTo("ORCL_.") == 0 ||
					con.m_Params.productversion.compareTo("DB2_.") == 0 ||
					con.m_Params.productversion.compareTo("SQLSRV_11.") == 0 ||
					con.m_Params.productversion.compareTo("PGSQL_.") == 0)
			{
				TreeSet<String> notwSequences = new TreeSet<String>();
				getSequenceNames(notwSequences);

				// Reuses the exSequences snapshot from an earlier getAddSequencesCmds on this
				// instance; the catalog is queried only when no snapshot exists.
				if (exSequences == null)
				{
					exSequences = new TreeSet<String>();
					buildExistSequenceTreeSet();
				}

				TreeSet<String> delSequences = new TreeSet<String>();

				Iterator<String> it = notwSequences.iterator();

				while (it.hasNext())
				{
					String c = it.next();
					// Only sequences that exist get drop commands, so running the commands does
					// not hit a missing object.
					if (exSequences.contains(c.toLowerCase(Locale.ENGLISH)))
						delSequences.add(c);
				}

				fillRemoveSequenceCmds(delSequences, dropSequencesCmds);
			} else
			{
				TreeSet<String> notwCounter = new TreeSet<String>();
				TreeSet<String> notwSPs = new TreeSet<String>();
				getCounterNames(notwCounter, notwSPs);

				// Same reuse rule for counter tables: an exCounter built earlier on this instance
				// is taken as it is.
				if (exCounter == null)
				{
					exCounter = new TreeSet<String>();
					buildExistCounterTreeSet();
				}

				// Procedure names are read fresh on every call; unlike the table names they are
				// not cached in a field.
				TreeSet<String> exSPs = new TreeSet<String>();
				buildExistSPTreeSet(exSPs);

				TreeSet<String> dropCounter = new TreeSet<String>();
				TreeSet<String> dropSPs = new TreeSet<String>();

				Iterator<String> it = notwCounter.iterator();

				while (it.hasNext())
				{
					String c = it.next();
					if (exCounter.contains(c.toLowerCase(Locale.ENGLISH)))
						dropCounter.add(c);
				}

				it = notwSPs.iterator();

				while (it.hasNext())
				{
					String c = it.next();
					if (exSPs.contains(c.toLowerCase(Locale.ENGLISH)))
						dropSPs.add(c);
				}

				// All drop table lists come first in the output, followed by drop procedure
				// GetNewSeqVal3 if sys.procedures lists it.
				fillDropCounterCmds(dropCounter, dropSequencesCmds);
				fillDropSPCmds(dropSPs, dropSequencesCmds);

			}

		} catch (SQLException e)
		{
			throw e;
		}

		if (log.isDebugEnabled())
			log.debug(")getDropSequencesCmds");
	}

	private void fillDropSPCmds(TreeSet<String> dropSPs, ArrayList<ArrayList<String>> dropSequencesCmds)
	{
		if (log.isDebugEnabled())
			log.debug("fillDropSPCmds(");
		try
		{
			for (String s : dropSPs)
				fillDropSPCmd(s, dropSequencesCmds);
		} catch (Exception e)
		{
			throw e;
		}
		if (log.isDebugEnabled())
			log.debug(")fillDropSPCmds");
	}

	private void fillDropSPCmd(String sP, ArrayList<ArrayList<String>> dropSPCmds)
	{
		if (log.isDebugEnabled())
			log.debug("fillDropSPCmd(" + sP + ")(");
		try
		{
			// Each procedure is dropped through its own single-command list.
			StringBuffer sqlCommand = new StringBuffer("drop procedure ").append(sP);
			ArrayList<String> cmds = new ArrayList<String>();
			cmds.add(sqlCommand.toString());
			dropSPCmds.add(cmds);
		} catch (Exception e)
		{
			throw e;
		}
		if (log.isDebugEnabled())
			log.debug(")fillDropSPCmd");
	}

	private void fillDropCounterCmds(TreeSet<String> dropCounters, ArrayList<ArrayList<String>> dropSequencesCmds)
			throws Exception
	{
		if (log.isDebugEnabled())
			log.debug("fillDropCounterCmds(");
		try
		{
			for (String s : dropCounters)
				fillDropCounterCmd(s, dropSequencesCmds);
		} catch (SQLException e)
		{
			throw e;
		}
		if (log.isDebugEnabled())
			log.debug(")fillDropCounterCmds");
	}

	private void fillDropCounterCmd(String counterName, ArrayList<ArrayList<String>> dropSequencesCmds) throws Exception
	{
		if (log.isDebugEnabled())
			log.debug("fillDropCounterCmd(" + counterName + ")(");
		try
		{
			// Each counter table is dropped through its own single-command list; this removes its
			// stored identity together with the table.
			StringBuffer sqlCommand = new StringBuffer("drop table ").append(counterName);
			ArrayList<String> cmds = new ArrayList<String>();
			cmds.add(sqlCommand.toString());
			dropSequencesCmds.add(cmds);

		} catch (Exception e)
		{
			throw e;
		}
		if (log.isDebugEnabled())
			log.debug(")fillDropCounterCmd");
	}

	/**
	 * Führt die übergebenen Kommandos nacheinander aus.
	 */
	public void updateSequences(ArrayList<ArrayList<String>> addSequencesCmds) throws SQLException
	{
		if (log.isDebugEnabled())
			log.debug("updateSequences(");

		Statement stmt = null;
		try
		{
			// Runs every command of every inner list, in list order, each on a fresh Statement.
			// The first SQLException stops the loop and propagates. Commands already executed are
			// not undone by this method.
			Iterator<ArrayList<String>> it = addSequencesCmds.iterator();

			String sqlCommand;
			while (it.hasNext())
			{
				ArrayList<String> sqlCommandListe = it.next();

				Iterator<String> it2 = sqlCommandListe.iterator();

				while (it2.hasNext())
				{
					sqlCommand = it2.next();
					stmt = con.stmt();
					stmt.executeUpdate(sqlCommand);
					stmt.close();
					// The statement is set to null after closing, so the finally block closes only
					// a statement whose executeUpdate failed.
					stmt = null;
					if (log.isDebugEnabled())
						log.debug(sqlCommand);
				}
			}
		} catch (SQLException e)
		{
			throw e;
		} finally
		{
			if (stmt != null)
				stmt.close();
		}
		if (log.isDebugEnabled())
			log.debug(")updateSequences");
	}

	private String sequenceNameTokenizerAndSQLBuilder(String sequenceName) throws Exception
	{
		if (log.isDebugEnabled())
			log.debug("sequenceNameTokenizerAndSQLBuilder(");

		StringBuffer sqlCommand = new StringBuffer("");

		try
		{
			// WORKFLOWACTIVEDOC_WF_FLOWID
			String tableName = "", colName = "";

			// For COUNTER names, the table lies between the first and the second underscore, and
			// everything after the second is the column. COUNTER_WORKFLOWACTIVEDOC_WF_FLOWID gives
			// table WORKFLOWACTIVEDOC and column WF_FLOWID.
			if (sequenceName.startsWith("COUNTER"))
			{
				int pos1 = sequenceName.indexOf("_");
				// A name without the needed underscores throws a plain Exception that carries the
				// name.
				if (pos1 < 0)
					throw new Exception("wrong syntax in " + sequenceName);
				int pos2 = sequenceName.indexOf("_", pos1 + 1);
				if (pos2 < 0)
					throw new Exception("wrong syntax in " + sequenceName);

				tableName = sequenceName.substring(pos1 + 1, pos2);
				colName = sequenceName.substring(pos2 + 1);
			} else
			{
				// For sequence names, the table lies before the first underscore and the rest is
				// the column. WORKFLOWACTIVEDOC_WF_FLOWID gives select max(WF_FLOWID) from
				// WORKFLOWACTIVEDOC.
				int pos1 = sequenceName.indexOf("_");
				if (pos1 < 0)
					throw new Exception("wrong syntax in " + sequenceName);

				tableName = sequenceName.substring(0, pos1);
				colName = sequenceName.substring(pos1 + 1);
			}
			// Table and column are concatenated straight into the SQL; the callers pass only the
			// class constants.
			sqlCommand.append("select max(" + colName + ") from ").append(tableName);
		} catch (Exception e)
		{
			throw e;
		}
		if (log.isDebugEnabled())
			log.debug(")sequenceNameTokenizerAndSQLBuilder");
		return sqlCommand.toString();
	}

	/**
	 * Setzt den Startwert der simulierten Counter auf den max. Wert der dazugehörigen Tabelle, falls der aktuelle
	 * Counterwert nicht größer ist.
	 */
	public void updateSimulatedSequenceStartvalue() throws Exception
	{
		if (log.isDebugEnabled())
			log.debug("updateSimulatedSequenceStartvalue(");

		try
		{
			TreeSet<String> notwSequences = new TreeSet<String>();
			TreeSet<String> sPDummy = new TreeSet<String>();
			// Iterates the six counter tables from getCounterNames, in alphabetical order.
			getCounterNames(notwSequences, sPDummy);

			Iterator<String> it = notwSequences.iterator();

			String sequenceName;
			while (it.hasNext())
			{
				sequenceName = it.next();

				if (log.isDebugEnabled())
					log.debug("updateSimulatedSequenceStartvalue(" + sequenceName + ")");

				// Highest ID in use in the owning table or tables; 0 when they are empty.
				int maxWertTabelle = 0;
				int startwert1 = 0, startwert2 = 0, startwert3 = 0;

				String sqlCommand1 = sequenceNameTokenizerAndSQLBuilder(sequenceName);
				String sqlCommand2 = "";

				Statement stmt1 = null;
				ResultSet rs1 = null;
				try
				{
					stmt1 = con.stmt();
					rs1 = stmt1.executeQuery(sqlCommand1);
					if (rs1.next() != true)
						throw new SQLException("rs2.next false for Statement " + sqlCommand1);
					startwert1 = rs1.getInt(1);
				} finally
				{
					if (rs1 != null)
						rs1.close();
					if (stmt1 != null)
						stmt1.close();
				}

				// For the workflow counter, the maximum over the active-doc, completion-doc and
				// template tables is used, as when the counter was created.
				if (sequenceName.compareTo(COUNTER_WORKFLOWACTIVEDOC) == 0)
				{

					sqlCommand2 = sequenceNameTokenizerAndSQLBuilder(COUNTER_WORKFLOWCOMPLETIONDOC);

					Statement stmt2 = null;
					ResultSet rs2 = null;
					try
					{
						stmt2 = con.stmt();
						rs2 = stmt2.executeQuery(sqlCommand2);
						if (rs2.next() != true)
							throw new SQLException("rs2.next false for Statement " + sqlCommand2);
						startwert2 = rs2.getInt(1);
					} finally
					{
						if (rs2 != null)
							rs2.close();
						if (stmt2 != null)
							stmt2.close();
					}

					String sqlCommand3 = sequenceNameTokenizerAndSQLBuilder(COUNTER_WORKFLOWTEMPL);

					Statement stmt3 = null;
					ResultSet rs3 = null;
					try
					{
						stmt3 = con.stmt();
						rs3 = stmt3.executeQuery(sqlCommand3);
						if (rs3.next() != true)
							throw new SQLException("rs3.next false for Statement " + sqlCommand3);
						startwert3 = rs3.getInt(1);
					} finally
					{
						if (rs3 != null)
							rs3.close();
						if (stmt3 != null)
							stmt3.close();
					}
					/*
					 * gesucht ist der max. Wert von bereits verwendeten Feld-Daten aller beteiligten Tabellen
					 */
					maxWertTabelle = Math.max(Math.max(startwert1, startwert2), startwert3);

				} else
					maxWertTabelle = startwert1;

				// The counter's value comes from the interface that SimpleDBSequences supplies for
				// this counter name. It is read after the table maxima, and this method opens no
				// transaction of its own.
				int seqwert = new SimpleDBSequences(con).getDBSequencesIF().getNextValue(con, sequenceName,
						sequenceName, "", "", "", "");

				// A counter value not above the table maximum could hand out an ID that is already
				// in use, so the counter is moved to max+1. Example: with a maximum of 500 and a
				// counter value of 480, a row with SeqID 501 is inserted.
				if (seqwert <= maxWertTabelle)
				{
					maxWertTabelle++;

					Statement stmt4 = null;
					try
					{
						// SQL Server refuses explicit values in an identity column unless
						// IDENTITY_INSERT is on for that table; it is switched off again after the
						// helper row is gone.
						String sqlCommand4 = "SET IDENTITY_INSERT " + sequenceName + " ON;";
						stmt4 = con.stmt();
						stmt4.executeUpdate(sqlCommand4);
					} finally
					{
						if (stmt4 != null)
							stmt4.close();
					}

					Statement stmt5 = null;
					try
					{
						// Inserting an identity value above the current one moves the table's
						// identity forward, so in the example later default inserts continue after
						// 501.
						String sqlCommand5 = "insert into " + sequenceName + " (SeqID,SeqVal) values(" + maxWertTabelle
								+ ",'a')";
						if (log.isDebugEnabled())
							log.debug(sqlCommand5);
						stmt5 = con.stmt();
						stmt5.executeUpdate(sqlCommand5);
					} finally
					{
						if (stmt5 != null)
							stmt5.close();
					}

					Statement stmt6 = null;
					try
					{
						// The helper row is removed again so that only the raised identity
						// remains; readpast skips rows that other sessions have locked instead of
						// waiting for them.
						String sqlCommand6 = "delete from " + sequenceName + " with (readpast)";
						stmt6 = con.stmt();
						stmt6.executeUpdate(sqlCommand6);
					} finally
					{
						if (stmt6 != null)
							stmt6.close();
					}

					Statement stmt7 = null;
					try
					{
						String sqlCommand7 = "SET IDENTITY_INSERT " + sequenceName + " OFF;";
						stmt7 = con.stmt();
						stmt7.executeUpdate(sqlCommand7);
					} finally
					{
						if (stmt7 != null)
							stmt7.close();
					}

					log.info("Start value of sequence " + sequenceName + " will be set to "
							+ String.valueOf(maxWertTabelle) + " (actual value of sequence was "
							+ String.valueOf(seqwert) + ")");
				}
			}

		} catch (SQLException e)
		{
			throw e;
		}

		if (log.isDebugEnabled())
			log.debug(")updateSimulatedSequenceStartvalue");
	}

	/**
	 * Trägt die fehlenden Stored Procedures ein.
	 */
	public void getAddSPCmds(ArrayList<ArrayList<String>> addSPCmds) throws SQLException
	{
		if (log.isDebugEnabled())
			log.debug("getAddSequencesCmds (");

		try
		{
			// The native-sequence versions need no procedure. For all other versions,
			// GetNewSeqVal3 is created when sys.procedures does not list it.
			if (con.m_Params.productversion.compareTo("ORCL_.") == 0 ||
					con.m_Params.productversion.compareTo("DB2_.") == 0 ||
					con.m_Params.productversion.compareTo("SQLSRV_11.") == 0 ||
					con.m_Params.productversion.compareTo("PGSQL_.") == 0)
			{
				// nichts machen
			} else
			{
				exCounter = new TreeSet<String>();
				TreeSet<String> exSPs = new TreeSet<String>();

				TreeSet<String> notwSPs = new TreeSet<String>();
				getSPNames(notwSPs);

				buildExistSPTreeSet(exSPs);

				TreeSet<String> addSPs = new TreeSet<String>();

				Iterator<String> it = notwSPs.iterator();

				while (it.hasNext())
				{
					String c = it.next();
					// Compared in lowercase, because buildExistSPTreeSet stores lowercased names.
					if (!exSPs.contains(c.toLowerCase(Locale.ENGLISH)))
					{
						addSPs.add(c);
					}
				}

				fillAddSPCmds(addSPs, addSPCmds);

			}
		} catch (SQLException e)
		{
			throw e;
		}

		if (log.isDebugEnabled())
			log.debug(")getAddSequencesCmds");

	}

	private void getSPNames(TreeSet<String> notwSPs)
	{
		// The one stored procedure the counter approach needs.
		notwSPs.add(SP_GETNEWSEQVAL3);
	}

	/**
	 * Überprüft ob alle Spaltenwerte und Werte der Sequences synchron sind. Bei Oracle, DB2, PostgreSQL und
	 * "SQLSRV_11." werden native Sequences geprüft, bei allen anderen Datenbanken die simulierten Counter.
	 */
	public void checkSequenceValues() throws Exception
	{
		if (log.isDebugEnabled())
			log.debug("checkSequenceValues(");

		try
		{
			// Native versions check each of the six sequences with checkSequenceValue, and all
			// others check each counter table with checkSimulatedSequenceValue. The first mismatch
			// throws and stops the remaining checks.
			if (con.m_Params.productversion.compareTo("ORCL_.") == 0 ||
					con.m_Params.productversion.compareTo("DB2_.") == 0 ||
					con.m_Params.productversion.compareTo("PGSQL_.") == 0 ||
					con.m_Params.productversion.compareTo("SQLSRV_11.") == 0)
			{
				TreeSet<String> notwSequences = new TreeSet<String>();
				getCheckSequenceNames(notwSequences);

				Iterator<String> it = notwSequences.iterator();

				String c;
				while (it.hasNext())
				{
					c = it.next();
					checkSequenceValue(c);
				}
			} else
			{
				TreeSet<String> notwCounter = new TreeSet<String>();
				TreeSet<String> notwSPs = new TreeSet<String>();

				getCheckCounterNames(notwCounter, notwSPs);
				Iterator<String> it = notwCounter.iterator();
				String c;
				while (it.hasNext())
				{
					c = it.next();
					checkSimulatedSequenceValue(c);
				}
			}
		} catch (SQLException e)
		{
			throw e;
		}
		if (log.isDebugEnabled())
			log.debug(")checkSequenceValues");
	}

	/**
	 * Überprüft ob alle Spaltenwerte und Werte der Sequences synchron sind und setzt die Sequences bei Bedarf neu. Bei
	 * Oracle, DB2 und "SQLSRV_11." werden native Sequences bearbeitet, bei allen anderen Datenbanken die simulierten
	 * Counter.
	 */
	public void checkAndUpdateSequenceValues() throws Exception
	{
		if (log.isDebugEnabled())
			log.debug("checkAndUpdateSequenceValues(");

		try
		{
			// PGSQL_. is not part of this test, so that version takes the counter branch here.
			if (con.m_Params.productversion.compareTo("ORCL_.") == 0 ||
					con.m_Params.productversion.compareTo("DB2_.") == 0 ||
					con.m_Params.productversion.compareTo("SQLSRV_11.") == 0)
			{
				TreeSet<String> notwSequences = new TreeSet<String>();
				getCheckAndUpdateSequenceNames(notwSequences);

				Iterator<String> it = notwSequences.iterator();

				String c;
				while (it.hasNext())
				{
					c = it.next();
					checkAndUpdateSequenceValue(c);
				}
			} else
			{
				TreeSet<String> notwCounter = new TreeSet<String>();
				TreeSet<String> notwSPs = new TreeSet<String>();

				getCheckAndUpdateCounterNames(notwCounter, notwSPs);
				Iterator<String> it = notwCounter.iterator();
				String c;
				while (it.hasNext())
				{
					c = it.next();
					checkAndUpdateSimulatedSequenceValue(c);
				}
			}
		} catch (SQLException e)
		{
			throw e;
		}
		if (log.isDebugEnabled())
			log.debug(")checkAndUpdateSequenceValues");
	}

	/**
	 * Überprüft den Wert eines simulierten Counters (nachgerüstet) in der Datenbank mit dem max. in der dazugehörigen
	 * Tabelle vorhandenen Wert und setzt den Startwert. Der ermittelte Wert wird in einem Transaktionsblock gesetzt um
	 * Inkonsistenzen zu vermeiden.
	 *
	 * @param sequence_name
	 * @throws Exception
	 */
	private void checkAndUpdateSimulatedSequenceValue(String sequence_name) throws Exception
	{
		if (log.isDebugEnabled())
			log.debug("checkAndUpdateSimulatedSequenceValue(" + sequence_name + ")");

		try
		{
			// All reads and the identity move run between beginTransaction and commit. Any failure
			// rolls back: SQLExceptions are rethrown as they are, and other exceptions, such as a
			// name the tokenizer rejects, are wrapped in IllegalStateException. endTransaction
			// runs in every case.
			con.beginTransaction();

			// The counter value is read first and compared only afterwards with the table maxima
			// read inside the same transaction.
			int seqwert = new SimpleDBSequences(con).getDBSequencesIF().getNextValue(con, sequence_name, sequence_name,
					"", "", "", "");

			int startwert = 0, startwert1 = 0, startwert2 = 0, startwert3 = 0;

			String sqlCommand1 = sequenceNameTokenizerAndSQLBuilder(sequence_name);

			Statement stmt1 = null;
			ResultSet rs1 = null;
			try
			{
				stmt1 = con.stmt();
				rs1 = stmt1.executeQuery(sqlCommand1);
				if (rs1.next() != true)
					throw new SQLException("rs1.next false for Statement " + sqlCommand1);
				startwert1 = rs1.getInt(1);
			} finally
			{
				if (rs1 != null)
					rs1.close();
				if (stmt1 != null)
					stmt1.close();
			}

			if (sequence_name.compareTo(COUNTER_WORKFLOWACTIVEDOC) == 0)
			{

				String sqlCommand2 = sequenceNameTokenizerAndSQLBuilder(COUNTER_WORKFLOWCOMPLETIONDOC);

				Statement stmt2 = null;
				ResultSet rs2 = null;
				try
				{
					stmt2 = con.stmt();
					rs2 = stmt2.executeQuery(sqlCommand2);
					if (rs2.next() != true)
						throw new SQLException("rs2.next false for Statement " + sqlCommand2);
					startwert2 = rs2.getInt(1);
				} finally
				{
					if (rs2 != null)
						rs2.close();
					if (stmt2 != null)
						stmt2.close();
				}

				String sqlCommand3 = sequenceNameTokenizerAndSQLBuilder(COUNTER_WORKFLOWTEMPL);

				Statement stmt3 = null;
				ResultSet rs3 = null;
				try
				{
					stmt3 = con.stmt();
					rs3 = stmt3.executeQuery(sqlCommand3);
					if (rs3.next() != true)
						throw new SQLException("rs3.next false for Statement " + sqlCommand3);
					startwert3 = rs3.getInt(1);
				} finally
				{
					if (rs3 != null)
						rs3.close();
					if (stmt3 != null)
						stmt3.close();
				}
				/*
				 * startwert muss schließlich der Wert sein, ab den die Sequence beginnt, gesucht ist also der max.
				 * Wert von bereits verwendeten Feld-Daten aller beteiligten Tabellen
				 */
				startwert = Math.max(Math.max(startwert1, startwert2), startwert3);

			} else
				startwert = startwert1;

			// The counter is moved only when its value is at most the table maximum. With a
			// counter value of 300 and a maximum of 300, the helper row gets SeqID 301.
			if (seqwert <= startwert)
			{

				startwert++;

				Statement stmt2 = null;
				Statement stmt3 = null;
				Statement stmt4 = null;
				Statement stmt5 = null;
				try
				{

					// The four statements run in a fixed order: enable explicit identity values,
					// insert max+1, delete the helper rows, disable again. If one fails, finally
					// closes the statements opened so far, and the catch below rolls back.
					String sqlCommand2 = "SET IDENTITY_INSERT " + sequence_name + " ON;";
					stmt2 = con.stmt();
					stmt2.executeUpdate(sqlCommand2);

					String sqlCommand3 = "insert into " + sequence_name + " (SeqID,SeqVal) values(" + startwert + ",'a')";
					if (log.isDebugEnabled())
						log.debug(sqlCommand3);
					stmt3 = con.stmt();
					stmt3.executeUpdate(sqlCommand3);

					String sqlCommand4 = "delete from " + sequence_name + " with (readpast)";
					stmt4 = con.stmt();
					stmt4.executeUpdate(sqlCommand4);

					String sqlCommand5 = "SET IDENTITY_INSERT " + sequence_name + " OFF;";
					stmt5 = con.stmt();
					stmt5.executeUpdate(sqlCommand5);
				} finally
				{
					if (stmt2 != null)
						stmt2.close();
					if (stmt3 != null)
						stmt3.close();
					if (stmt4 != null)
						stmt4.close();
					if (stmt5 != null)
						stmt5.close();
				}

				// For the workflow counter, the log line names all three table maxima so you can
				// see which table drove the new value.
				if (sequence_name.compareTo(COUNTER_WORKFLOWACTIVEDOC) == 0)
				{
					log.info("Start value of sequence " + sequence_name + " will be set to " + startwert
							+ " (actual value of sequence was " + seqwert
							+ ", actual value in table workflowactivedoc was " + startwert1
							+ ", actual value in table workflowcompletiondoc was " + startwert2
							+ ", actual value in table workflowtempl was " + startwert3 + ")");
				} else
					log.info("Start value of sequence " + sequence_name + " will be set to "
							+ String.valueOf(startwert) + " (actual value of sequence was " + seqwert + ")");
			}

			con.commit();
		} catch (SQLException e)
		{
			// A rollback undoes the helper insert and delete as well when the failure happens
			// after them.
			con.rollback();
			throw e;
		} catch (Exception e)
		{
			con.rollback();
			throw new IllegalStateException(e);
		} finally
		{
			con.endTransaction();
		}

		if (log.isDebugEnabled())
			log.debug(")checkAndUpdateSimulatedSequenceValue");
	}

	private void checkSimulatedSequenceValue(String sequence_name) throws Exception
	{
		if (log.isDebugEnabled())
			log.debug("checkSimulatedSequenceValue(" + sequence_name + ")");

		try
		{
			// The counter value is tested with <= because it is the value to be handed out next,
			// which must be strictly above every ID in use.
			int aktuellerSequenzWert = new SimpleDBSequences(con).getDBSequencesIF().getNextValue(con, sequence_name,
					sequence_name, "", "", "", "");

			int startwert1 = 0, startwert2 = 0, startwert3 = 0;
			int maxWertTabelle = 0;

			String sqlCommand1 = sequenceNameTokenizerAndSQLBuilder(sequence_name);
			String sqlCommand2 = "";

			Statement stmt1 = null;
			ResultSet rs1 = null;
			try
			{
				stmt1 = con.stmt();
				rs1 = stmt1.executeQuery(sqlCommand1);
				if (rs1.next() != true)
					throw new SQLException("rs1.next false for Statement " + sqlCommand1);
				startwert1 = rs1.getInt(1);
			} finally
			{
				if (rs1 != null)
					rs1.close();
				if (stmt1 != null)
					stmt1.close();
			}

			// The same three-table maximum as in the update methods, so the check and the update
			// agree on what counts as in use.
			if (sequence_name.compareTo(COUNTER_WORKFLOWACTIVEDOC) == 0)
			{

				sqlCommand2 = sequenceNameTokenizerAndSQLBuilder(COUNTER_WORKFLOWCOMPLETIONDOC);

				Statement stmt2 = null;
				ResultSet rs2 = null;
				try
				{
					stmt2 = con.stmt();
					rs2 = stmt2.executeQuery(sqlCommand2);
					if (rs2.next() != true)
						throw new SQLException("rs2.next false for Statement " + sqlCommand1);
					startwert2 = rs2.getInt(1);
				} finally
				{
					if (rs2 != null)
						rs2.close();
					if (stmt2 != null)
						stmt2.close();
				}

				String sqlCommand3 = sequenceNameTokenizerAndSQLBuilder(COUNTER_WORKFLOWTEMPL);

				Statement stmt3 = null;
				ResultSet rs3 = null;
				try
				{
					stmt3 = con.stmt();
					rs3 = stmt3.executeQuery(sqlCommand3);
					if (rs3.next() != true)
						throw new SQLException("rs3.next false for Statement " + sqlCommand3);
					startwert3 = rs3.getInt(1);
				} finally
				{
					if (rs3 != null)
						rs3.close();
					if (stmt3 != null)
						stmt3.close();
				}
				/*
				 * gesucht ist der max. Wert von bereits verwendeten Feld-Daten aller beteiligten Tabellen
				 */
				maxWertTabelle = Math.max(Math.max(startwert1, startwert2), startwert3);
			} else
				maxWertTabelle = startwert1;

			// Example log: Check sequence counter: COUNTER_OBJEKTE_OBJID=42, sql="select
			// max(OBJID) from OBJEKTE"=41; a second quoted query appears only for the workflow
			// counter.
			if (log.isInfoEnabled())
			{
				StringBuilder sbuf = new StringBuilder();
				sbuf.append("Check sequence counter: ").append(sequence_name).append("=").append(aktuellerSequenzWert)
						.append(", sql=\"").append(sqlCommand1).append("\"");
				if (sqlCommand2 != null && sqlCommand2.length() != 0)
					sbuf.append(",\"").append(sqlCommand2).append("\"");
				sbuf.append("=").append(maxWertTabelle);
				log.info("{}", sbuf);
			}

			// Example: with a maximum of 41, a counter value of 41 throws and 42 passes. The
			// workflow message lists all three table maxima.
			if (aktuellerSequenzWert <= maxWertTabelle)
			{
				if (sequence_name.compareTo(COUNTER_WORKFLOWACTIVEDOC) == 0)
				{
					throw new Exception("Invalid state of sequence " + sequence_name
							+ ", max. value in Workflowactivedoc = " + startwert1
							+ ", max. value in Workflowcompletiondoc = " + startwert2
							+ ", max. value in Workflowtempl = " + startwert3 + ", sequence value = "
							+ aktuellerSequenzWert);
				} else
					throw new Exception("Invalid state of sequence " + sequence_name + ", max. value of column = "
							+ maxWertTabelle + ", sequence value = " + aktuellerSequenzWert);
			}

		} catch (SQLException e)
		{
			throw e;
		} catch (Exception e)
		{
			throw e;
		}
		if (log.isDebugEnabled())
			log.debug(")checkSimulatedSequenceValue");
	}

	/**
	 * Es wird der Wert der Sequence in der Datenbank mit dem values der dazugehörigen Tabelle verglichen und der Wert
	 * der Sequence anschliessend (sofern nicht mehr gültig) auf den max. Wert + 1 der sequenzbehafteten Tabelle gesetzt.
	 *
	 * @param sequence_name
	 *            ,Name der Sequence, Format des Sequence-Namens: <Tabellenname>_<Spaltenname>
	 * @throws Exception
	 */
	private void checkAndUpdateSequenceValue(String sequence_name) throws Exception
	{
		if (log.isDebugEnabled())
			log.debug("checkAndUpdateSequenceValue(" + sequence_name + ")");

		try
		{
			// Same transaction pattern as checkAndUpdateSimulatedSequenceValue: commit on success,
			// rollback on any exception, and endTransaction always.
			con.beginTransaction();

			String aktuellerSequenzWertStr = "";
			// DB2 and Oracle draw a new value from the sequence, Oracle through <name>.nextval
			// from dual. SQL Server reads current_value from sys.sequences as text. Any other
			// version, PGSQL_. included, throws here, and the generic catch turns that into a
			// rollback and an IllegalStateException.
			if (con.m_Params.productversion.compareTo("DB2_.") == 0)
			{
				int aktuellerSequenzWert = new SimpleDBSequences(con).getDBSequencesIF().getNextValue(con,
						sequence_name, sequence_name, "", "", "", "");
				aktuellerSequenzWertStr = String.valueOf(aktuellerSequenzWert);
			} else if (con.m_Params.productversion.compareTo("ORCL_.") == 0)
			{
				int aktuellerSequenzWert = new SimpleDBSequences(con).getDBSequencesIF().getNextValue(con,
						sequence_name, "", "", "", new StringBuffer(sequence_name).append(".nextval").toString(),
						"dual");
				aktuellerSequenzWertStr = String.valueOf(aktuellerSequenzWert);
			} else if (con.m_Params.productversion.startsWith("SQLSRV_"))
			{

				// convert(varchar(100), ...) returns the value as text, so it fits the string that
				// con.select returns.
				StringBuffer sqlCommand1 = new StringBuffer("convert(varchar(100), current_value) from ")
						.append(con.m_Params.arcName).append(".sys.sequences ").append(" where name='").append(sequence_name)
						.append("'");
				if (log.isDebugEnabled())
					log.debug("{}", sqlCommand1);

				aktuellerSequenzWertStr = con.select(sqlCommand1.toString());
			} else
				throw new Exception("Unsupported database engine: " + con.m_Params.productversion);

			// maxWertTabelle stays 0 for empty tables, so any non-negative sequence value then
			// passes the comparison below.
			int maxWertTabelle = 0;
			int startwert1 = 0, startwert2 = 0, startwert3 = 0;

			String sqlCommand1 = sequenceNameTokenizerAndSQLBuilder(sequence_name);
			String sqlCommand2 = "";

			Statement stmt1 = null;
			ResultSet rs1 = null;
			try
			{
				stmt1 = con.stmt();
				rs1 = stmt1.executeQuery(sqlCommand1);
				if (rs1.next() != true)
					throw new SQLException("rs2.next false for Statement " + sqlCommand1);
				startwert1 = rs1.getInt(1);
			} finally
			{
				if (rs1 != null)
					rs1.close();
				if (stmt1 != null)
					stmt1.close();
			}

			// These string literals equal the SEQUENCENAME_ constants for the workflow tables.
			if (sequence_name.compareTo("WORKFLOWACTIVEDOC_WF_FLOWID") == 0)
			{

				sqlCommand2 = sequenceNameTokenizerAndSQLBuilder("WORKFLOWCOMPLETIONDOC_WF_FLOWID");

				Statement stmt2 = null;
				ResultSet rs2 = null;
				try
				{
					stmt2 = con.stmt();
					rs2 = stmt2.executeQuery(sqlCommand2);
					if (rs2.next() != true)
						throw new SQLException("rs2.next false for Statement " + sqlCommand2);
					startwert2 = rs2.getInt(1);
				} finally
				{
					if (rs2 != null)
						rs2.close();
					if (stmt2 != null)
						stmt2.close();
				}

				String sqlCommand3 = sequenceNameTokenizerAndSQLBuilder("WORKFLOWTEMPL_WF_FLOWID");

				Statement stmt3 = null;
				ResultSet rs3 = null;
				try
				{
					stmt3 = con.stmt();
					rs3 = stmt3.executeQuery(sqlCommand3);
					if (rs3.next() != true)
						throw new SQLException("rs3.next false for Statement " + sqlCommand3);
					startwert3 = rs3.getInt(1);
				} finally
				{
					if (rs3 != null)
						rs3.close();
					if (stmt3 != null)
						stmt3.close();
				}
				/*
				 * gesucht ist der max. Wert von bereits verwendeten Feld-Daten aller beteiligten Tabellen
				 */
				maxWertTabelle = Math.max(Math.max(startwert1, startwert2), startwert3);
			} else
				maxWertTabelle = startwert1;

			if (log.isInfoEnabled())
			{
				StringBuilder sbuf = new StringBuilder();
				sbuf.append("Check sequence counter: ").append(sequence_name).append("=").append(aktuellerSequenzWertStr)
						.append(", sql=\"").append(sqlCommand1).append("\"");
				if (sqlCommand2 != null && sqlCommand2.length() != 0)
					sbuf.append(",\"").append(sqlCommand2).append("\"");
				sbuf.append("=").append(maxWertTabelle);
				log.info("{}", sbuf);
			}

			// Integer.valueOf throws NumberFormatException for non-numeric text, which ends in a
			// rollback and an IllegalStateException. The strict < leaves a sequence equal to the
			// table maximum alone. Example: Oracle next value 200 and table maximum 250 means the
			// sequence is recreated to start at 251.
			if (Integer.valueOf(aktuellerSequenzWertStr) < maxWertTabelle)
			{
				maxWertTabelle++;

				if (sequence_name.compareTo("WORKFLOWACTIVEDOC_WF_FLOWID") == 0)
				{
					log.info("Start value of sequence " + sequence_name + " will be set to "
							+ String.valueOf(maxWertTabelle) + " (actual value of sequence was " + aktuellerSequenzWertStr
							+ ", actual value in table workflowactivedoc was " + startwert1
							+ ", actual value in table workflowcompletiondoc was " + startwert2
							+ ", actual value in table workflowtempl was " + startwert3 + ")");
				} else
					log.info("Start value of sequence " + sequence_name + " will be set to " + String.valueOf(maxWertTabelle)
							+ " (actual value of sequence was " + aktuellerSequenzWertStr + ")");

				// SQL Server and PostgreSQL can restart a sequence in place with alter sequence
				// ... restart with; DBWhere assembles the statement and runs it.
				if (con.m_Params.productversion.compareTo("SQLSRV_11.") == 0 ||
						con.m_Params.productversion.compareTo("PGSQL_.") == 0)
				{
					DBWhere cmd = new DBWhere(con);
					cmd.add("alter sequence ").add(sequence_name).add(" restart with ").add(maxWertTabelle);
					cmd.executeUpdate();
				} else if (con.m_Params.productversion.compareTo("ORCL_.") == 0)
				{
					// Seq. löschen und neu anlegen

					String sqlCommand3 = new StringBuffer("drop sequence ").append(sequence_name).toString();

					Statement stmt3 = null;
					try
					{
						stmt3 = con.stmt();
						stmt3.executeUpdate(sqlCommand3);
					} finally
					{
						if (stmt3 != null)
							stmt3.close();
					}

					// Recreated from STMT_ORACLE with the raised value, so the new sequence keeps
					// the nocache option it had when first created.
					String sqlCommand4 = new String(STMT_ORACLE).replace("{#sequencename}", sequence_name)
							.replace("{#startvalue}", String.valueOf(maxWertTabelle));

					Statement stmt4 = null;
					try
					{
						stmt4 = con.stmt();
						stmt4.executeUpdate(sqlCommand4);
					} finally
					{
						if (stmt4 != null)
							stmt4.close();
					}
				} else if (con.m_Params.productversion.compareTo("DB2_.") == 0)
				{
					// Seq. löschen und neu anlegen

					String sqlCommand5 = new StringBuffer("drop sequence ").append(sequence_name).toString();
					Statement stmt5 = null;
					try
					{
						stmt5 = con.stmt();
						stmt5.executeUpdate(sqlCommand5);
					} finally
					{
						if (stmt5 != null)
							stmt5.close();
					}

					// DB2 is recreated from STMT_DB2 in the same way: drop first, then create as
					// integer starting at max+1.
					String sqlCommand6 = new String(STMT_DB2).replace("{#sequencename}", sequence_name)
							.replace("{#startvalue}", String.valueOf(maxWertTabelle));

					Statement stmt6 = null;
					try
					{
						stmt6 = con.stmt();
						stmt6.executeUpdate(sqlCommand6);
					} finally
					{
						if (stmt6 != null)
							stmt6.close();
					}

				}
			}

			// The commit covers the sequence reads, the table maxima and any restart, drop or
			// create that ran.
			con.commit();
		} catch (SQLException e)
		{
			con.rollback();
			throw e;
		} catch (Exception e)
		{
			con.rollback();
			throw new IllegalStateException(e);
		} finally
		{
			con.endTransaction();
		}

		if (log.isDebugEnabled())
			log.debug(")checkAndUpdateSequenceValue");
	}

	/**
	 * Überprüft den Sequence Wert mit dem der sequenzbehafteten Tabelle.
	 *
	 * @param sequence_name,
	 *            Name der Sequence
	 */
	private void checkSequenceValue(String sequence_name) throws Exception
	{
		if (log.isDebugEnabled())
			log.debug("checkSequenceValue(" + sequence_name + ")");

		try
		{
			String seqwertStr = "";
			// DB2 and Oracle draw the next value and subtract one to get the value issued before
			// this call; SQL Server current_value and PostgreSQL last_value already are that
			// value. Example: an Oracle nextval of 251 gives 250.
			if (con.m_Params.productversion.compareTo("DB2_.") == 0)
			{
				int seqwert = new SimpleDBSequences(con).getDBSequencesIF().getNextValue(con, sequence_name,
						sequence_name, "", "", "", "");
				seqwert--;
				seqwertStr = String.valueOf(seqwert);
			} else if (con.m_Params.productversion.compareTo("ORCL_.") == 0)
			{
				int seqwert = new SimpleDBSequences(con).getDBSequencesIF().getNextValue(con, sequence_name, "", "", "",
						new StringBuffer(sequence_name).append(".nextval").toString(), "dual");
				seqwert--;
				seqwertStr = String.valueOf(seqwert);
			} else if (con.m_Params.productversion.startsWith("SQLSRV_"))
			{

				StringBuffer sqlCommand1 = new StringBuffer("convert(varchar(100), current_value) from ")
						.append(con.m_Params.arcName).append(".sys.sequences ").append(" where name='").append(sequence_name)
						.append("'");
				if (log.isDebugEnabled())
					log.debug("{}", sqlCommand1);

				seqwertStr = con.select(sqlCommand1.toString());
			} else if (con.m_Params.productversion.compareTo("PGSQL_.") == 0)
				seqwertStr = con.select("last_value from " + sequence_name);
			else
				throw new Exception("Unsupported database engine: " + con.m_Params.productversion);

			int maxWertTabelle = 0;
			int startwert1 = 0, startwert2 = 0, startwert3 = 0;

			// The owning table's maximum is read only after the sequence value, with no
			// transaction around the two reads.
			String sqlCommand1 = sequenceNameTokenizerAndSQLBuilder(sequence_name);

			Statement stmt1 = null;
			ResultSet rs1 = null;
			try
			{
				stmt1 = con.stmt();
				rs1 = stmt1.executeQuery(sqlCommand1);
				if (rs1.next() != true)
					throw new SQLException("rs1.next false for Statement " + sqlCommand1);
				startwert1 = rs1.getInt(1);
			} finally
			{
				if (rs1 != null)
					rs1.close();
				if (stmt1 != null)
					stmt1.close();
			}

			String sqlCommand2 = "";

			// The workflow sequence again takes the maximum over the active-doc, completion-doc
			// and template tables.
			if (sequence_name.compareTo("WORKFLOWACTIVEDOC_WF_FLOWID") == 0)
			{

				sqlCommand2 = sequenceNameTokenizerAndSQLBuilder("WORKFLOWCOMPLETIONDOC_WF_FLOWID");

				Statement stmt2 = null;
				ResultSet rs2 = null;
				try
				{
					stmt2 = con.stmt();
					rs2 = stmt2.executeQuery(sqlCommand2);
					if (rs2.next() != true)
						throw new SQLException("rs2.next false for Statement " + sqlCommand2);
					startwert2 = rs2.getInt(1);
				} finally
				{
					if (rs2 != null)
						rs2.close();
					if (stmt2 != null)
						stmt2.close();
				}

				String sqlCommand3 = sequenceNameTokenizerAndSQLBuilder("WORKFLOWTEMPL_WF_FLOWID");

				Statement stmt3 = null;
				ResultSet rs3 = null;
				try
				{
					stmt3 = con.stmt();
					rs3 = stmt3.executeQuery(sqlCommand3);
					if (rs3.next() != true)
						throw new SQLException("rs3.next false for Statement " + sqlCommand3);
					startwert3 = rs3.getInt(1);
				} finally
				{
					if (rs3 != null)
						rs3.close();
					if (stmt3 != null)
						stmt3.close();
				}
				/*
				 * gesucht ist der max. Wert von bereits verwendeten Feld-Daten aller beteiligten Tabellen
				 */
				maxWertTabelle = Math.max(Math.max(startwert1, startwert2), startwert3);
			} else
				maxWertTabelle = startwert1;

			// The text is parsed only after the table queries. Non-numeric text throws
			// NumberFormatException, which the generic catch rethrows unchanged.
			int aktuellerSequenzWert = Integer.valueOf(seqwertStr);

			if (log.isInfoEnabled())
			{
				StringBuilder sbuf = new StringBuilder();
				sbuf.append("Check sequence counter: ").append(sequence_name).append("=").append(aktuellerSequenzWert)
						.append(", sql=\"").append(sqlCommand1).append("\"");
				if (sqlCommand2 != null && sqlCommand2.length() != 0)
					sbuf.append(",\"").append(sqlCommand2).append("\"");
				sbuf.append("=").append(maxWertTabelle);
				log.info("{}", sbuf);
			}

			// Uses < because the value read is one already issued. With a table maximum of 250, a
			// sequence value of 250 passes and 249 throws.
			if (aktuellerSequenzWert < maxWertTabelle)
			{
				if (sequence_name.compareTo("WORKFLOWACTIVEDOC_WF_FLOWID") == 0)
				{
					throw new Exception("Invalid state of sequence " + sequence_name
							+ ", max. value in Workflowactivedoc = " + startwert1
							+ ", max. value in Workflowcompletiondoc = " + startwert2
							+ ", max. value in Workflowtempl = " + startwert3 + ", sequence value = " + seqwertStr);
				} else
					throw new Exception("Invalid state of sequence " + sequence_name + ", max. value of column = "
							+ maxWertTabelle + ", sequence value = " + seqwertStr);
			}

		} catch (SQLException e)
		{
			throw e;
		} catch (Exception e)
		{
			throw e;
		}

		if (log.isDebugEnabled())
			log.debug(")checkSequenceValue");
	}

}
