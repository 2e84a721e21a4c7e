/*
 * Builds engine-specific SQL text for select, join, update and insert statements. Column lists
 * come from a bit mask in which bit i selects the column that DBRow.getColumnName(i) names, after
 * the mask is ANDed with the row's persistable members. Helpers for bitwise, null, length and
 * substring expressions branch on the DBEngine held in the connection's m_Params. The view and
 * table lookups build a DBWhere against engine system catalogs and then run it through the
 * connection. A reversible byte/letter encoding, quote doubling and blank trimming are also
 * provided.
 */
package de.brivetor.ix.db;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

/**
 * Static helpers only; the private constructor blocks instantiation.
 */
public final class DBUtil
{
	/**
	 * Bitoperationen je nach DB-Engine.
	 */
	public static final int BIT_AND     = 0;
	/**
	 * Operator codes accepted by addBitOperation; any other value makes it throw
	 * IllegalStateException.
	 */
	public static final int	BIT_OR      = 1;
	public static final int	BIT_AND_NOT = 2;
	public static final int	BIT_XOR     = 3;

	private DBUtil()
	{
	}

	/**
	 * Appends the selected column names to cmd, comma-separated and optionally alias-qualified,
	 * for example "t0.a,t0.c". In prepared-update mode each name gets "=?", for example "a=?,c=?".
	 * Bit 63 is included when it is set in the mask.
	 */
	public static void getColumnNameList(DBConnection db, StringBuilder cmd, DBRow obj, String alias, long nMembers,
			boolean bForPrepareStmt)
	{
		String q = bForPrepareStmt ? "=?," : ",";
		// Requested members are cut down to those the row reports as persistable for this
		// connection, so unpersisted bits never produce columns.
		nMembers &= obj.getPersistMembers(db);
		int nCols = 0;
		// The loop stops early once no set bits remain, and it never reads past bit 63. For mask
		// 0b101, column 0 and column 2 are emitted.
		for (int i = 0; i < 64 && nMembers != 0; nMembers >>= 1, i++)
		{
			if ((nMembers & 0x01) != 0)
			{
				if (alias != null && alias.length() != 0)
				{
					cmd.append(alias).append(".");
				}
				cmd.append(obj.getColumnName(i)).append(q);
				nCols++;
			}
		}
		// Each emitted column ends in a separator, so the last character is dropped. When no
		// column was emitted, cmd is left untouched, so earlier text such as "select " keeps its
		// trailing character.
		int n = cmd.length();
		if (nCols != 0 && n > 0)
		{
			cmd.deleteCharAt(n - 1);
		}
	}

	/**
	 * arrMembers must have at least one entry per row object, because entry i masks the columns of
	 * arrObjs[i].
	 */
	public static StringBuilder makeSelectJoinCmd(DBConnection db, DBRow arrObjs[], String sFrom, String sWhere,
			String sOrderBy, long arrMembers[])
	{
		StringBuilder cmd = new StringBuilder(1000);
		cmd.append("select ");
		for (int objIdx = 0; objIdx < arrObjs.length; objIdx++)
		{
			if (objIdx > 0)
			{
				cmd.append(",");
			}
			// Each object gets the alias t0, t1 and so on by position, and the from-clause below
			// must assign the same aliases.
			String alias = "t" + objIdx;
			getColumnNameList(db, cmd, arrObjs[objIdx], alias, arrMembers[objIdx], false);
		}
		cmd.append(" from ");
		if (sFrom != null)
		{ // from in Kommata-Liste
			// A caller-supplied from list is split on commas, and the tokens take aliases t0, t1
			// in order, so they must be listed in the same order as arrObjs.
			int objIdx = 0;
			StringTokenizer stok = new StringTokenizer(sFrom, ",");
			boolean firstToken = true;
			while (stok.hasMoreTokens())
			{
				if (!firstToken)
				{
					cmd.append(",");
				}
				firstToken = false;
				cmd.append(stok.nextToken()).append(" t").append(objIdx++);
			}
		}
		else
		{
			for (int objIdx = 0; objIdx < arrObjs.length; objIdx++)
			{
				if (objIdx > 0)
				{
					cmd.append(",");
				}
				cmd.append(arrObjs[objIdx].getTableName()).append(" t").append(objIdx);
			}
		}
		// In this join form the query hint is applied once, after the whole table list has been
		// written.
		db.applyQueryHintOnTables(cmd);
		if (sWhere != null)
		{
			cmd.append(" where ").append(sWhere);
		}
		if (sOrderBy != null)
		{
			cmd.append(" order by ").append(sOrderBy);
		}
		return cmd;
	}

	public static StringBuilder makeSelectCmd(DBConnection db, DBRow obj, String alias, String sFrom, String sWhere,
			String sGroupBy, String sOrderBy, long nMembers)
	{
		return makeSelectCmd(db, obj, 0, alias, sFrom, sWhere, sGroupBy, sOrderBy, nMembers);
	}

	/**
	 * The opts bit 0x10 requests a distinct select. The other overload passes 0, so it never adds
	 * distinct.
	 */
	public static StringBuilder makeSelectCmd(DBConnection db, DBRow obj, long opts, String alias, String sFrom,
			String sWhere, String sGroupBy, String sOrderBy, long nMembers)
	{
		if (sFrom == null || sFrom.length() == 0)
		{
			sFrom = obj.getTableName();
		}
		StringBuilder cmd = new StringBuilder(1000);

		cmd.append("select ");

		if ((opts & 0x10L) != 0)
		{
			cmd.append("distinct ");
		}

		getColumnNameList(db, cmd, obj, alias, nMembers, false);

		// bei distinct selects muessen die order by column auch in der selectliste stehen
		if (sOrderBy != null && (opts & 0x10L) != 0)
		{
			String[] orderByColumns = sOrderBy.split(",");
			for (int i = 0; i < orderByColumns.length; i++)
			{
				String col = orderByColumns[i].trim();
				int p = col.indexOf(" ");
				if (p >= 0)
				{
					col = col.substring(0, p);
				}

				if (cmd.indexOf(col) < 0)
				{
					cmd.append(",").append(col);
				}

			}
		}

		cmd.append(" from ");
		// ermoeglicht mehrere Tabellen in der Form from: <table1>, <table2>, <table3>
		if (sFrom == null)
		{
			sFrom = obj.getTableName();
		}
		// Several tables may be given comma-separated, and the hint hook runs after each table is
		// appended.
		String[] tables = sFrom.split(",");
		for (int i = 0; i < tables.length; i++)
		{
			if (i != 0)
			{
				cmd.append(',');
			}
			cmd.append(tables[i]);
			db.applyQueryHintOnTables(cmd);
		}
		if (sWhere != null && sWhere.length() != 0)
		{
			cmd.append(" where ").append(sWhere);
		}
		if (sGroupBy != null && sGroupBy.length() != 0)
		{
			cmd.append(" group by ").append(sGroupBy);
		}
		if (sOrderBy != null && sOrderBy.length() != 0)
		{
			cmd.append(" order by ").append(sOrderBy);
		}
		return cmd;
	}

	/**
	 * A null where clause turns the update into an insert over the same members.
	 */
	public static StringBuilder makeUpdateCmd(DBConnection db, DBRow obj, String sWhere, long nMembers)
	{
		if (sWhere == null)
		{
			return makeInsertCmd(db, obj, nMembers);
		}
		StringBuilder cmd = new StringBuilder(1000);
		cmd.append("update ").append(obj.getTableName()).append(" set ");
		getColumnNameList(db, cmd, obj, null, nMembers, true);
		cmd.append(" ");
		if (sWhere != null)
		{
			cmd.append(" where ").append(sWhere);
		}
		return cmd;
	}

	public static StringBuilder makeInsertCmd(DBConnection db, DBRow obj, long nMembers)
	{
		StringBuilder cmd = new StringBuilder(1000);
		cmd.append("insert into ").append(obj.getTableName()).append(" (");
		getColumnNameList(db, cmd, obj, null, nMembers, false);
		cmd.append(") values (");
		// The placeholder count uses the same masked members as the column list, so the column
		// count and the value count match.
		addQuestionMarkForEachMember(cmd, nMembers & obj.getPersistMembers(db));
		cmd.append(")");
		return cmd;
	}

	/**
	 * Writes one "?" for each set bit in the mask, with commas only between them, so 0b1011 gives
	 * "?,?,?" and a zero mask writes nothing.
	 */
	public static void addQuestionMarkForEachMember(StringBuilder cmd, long nMembers)
	{
		for (int i = 0; i < 64 && nMembers != 0; i++)
		{
			long m = 1L << i;
			if ((nMembers & m) != 0)
			{
				cmd.append("?");
				nMembers &= ~m;
				if (nMembers != 0)
				{
					cmd.append(",");
				}
			}
		}
	}

	/**
	 * Inverse of bytesToString: each pair of letters becomes one byte, high nibble first. Null or
	 * empty input yields null, and an odd trailing character is ignored because the array is half
	 * the length.
	 */
	public static byte[] stringToBytes(String x)
	{
		if (x == null || x.length() == 0)
		{
			return null;
		}
		byte b[] = new byte[x.length() >> 1];
		for (int i = 0, j = 0; i + 1 < x.length(); i += 2, j++)
		{
			char c1 = x.charAt(i);
			char c2 = x.charAt(i + 1);
			b[j] = (byte) (((c1 - 'A') & 0x0f) << 4);
			b[j] |= (byte) ((c2 - 'A') & 0x0f);
		}
		return b;
	}

	/**
	 * Encodes each byte as two letters from A to P, one per nibble, so 0x3F becomes "DP". Null or
	 * empty input yields null, not an empty string.
	 */
	public static String bytesToString(byte b[])
	{
		if (b == null || b.length == 0)
		{
			return null;
		}
		StringBuilder s = new StringBuilder(b.length << 1);
		for (int i = 0; i < b.length; i++)
		{
			int c = b[i] & 0x0ff;
			s.append((char) ('A' + (char) ((c >> 4) & 0x0f)));
			s.append((char) ('A' + (char) (c & 0x0f)));
		}
		return s.toString();
	}

	/**
	 * Doubles every single quote in place. p is stepped past the inserted quote, so the next
	 * search starts after the pair and never re-matches it.
	 */
	public static final boolean makeSqlString(StringBuilder buf)
	{
		boolean bReplacedOne = false;
		for (int p = buf.indexOf("'", 0); p != -1; p = buf.indexOf("'", p + 1))
		{
			p++;
			buf.insert(p, '\'');
			bReplacedOne = true;
		}
		return bReplacedOne;
	}

	public static final String makeSqlString(String sCmd)
	{
		return sCmd.replaceAll("[']", "''");
	}

	private static final String bitOperation(DBConnection db, String colName, int operand2, int op)
	{
		StringBuilder cmd = new StringBuilder();
		addBitOperation(cmd, db.m_Params.engine, colName, operand2, op);
		return cmd.toString();
	}

	/**
	 * Wraps a bitwise expression in parentheses for the engine. Oracle has only bitand, so the
	 * other operators use arithmetic identities. With col=6 and x=3, bitand gives 2, so OR is
	 * 6-2+3=7 and XOR is 6-2*2+3=5. An engine or operator outside these branches throws
	 * IllegalStateException.
	 */
	private static final void addBitOperation(StringBuilder cmd, DBEngine engine, String colName, int operand2, int op)
	{
		/*
		 * moegliche Operatoren (nur positive Werte): and -> & or -> - & + ~and -> + -
		 * & xor -> + - &
		 */

		cmd.append("(");
		if (engine == DBEngine.MSSQL)
		{
			switch (op)
			{
				case BIT_AND:
					cmd.append(colName).append("&").append(operand2);
					break;
				case BIT_OR:
					cmd.append(colName).append("|").append(operand2);
					break;
				case BIT_AND_NOT:
					cmd.append(colName).append("&~").append(operand2);
					break;
				case BIT_XOR:
					cmd.append(colName).append("^").append(operand2);
					break;
				default:
					throw new IllegalStateException("addTestBisExcpression(): undefined operator");
			}
		}
		else if (engine == DBEngine.ORACLE)
		{
			switch (op)
			{
				case BIT_AND:
					cmd.append("bitand(").append(colName).append(",").append(operand2).append(")+0");
					break;
				case BIT_OR:
					cmd.append(colName).append("-bitand(").append(colName).append(",").append(operand2).append(")+")
							.append(operand2);
					break;
				case BIT_AND_NOT:
					cmd.append("bitand(").append(colName).append(",(");
					cmd.append(operand2).append("-2*bitand(").append(operand2).append(",").append(0xffffffffL).append(")+")
							.append(0xffffffffL);
					cmd.append("))+0");
					break;
				case BIT_XOR:
					cmd.append(colName).append("-2*bitand(").append(colName).append(",").append(operand2).append(")+")
							.append(operand2);
					break;
				default:
					throw new IllegalStateException("addTestBisExcpression(): undefined operator");
			}
		}
		else if (engine == DBEngine.MAXDB) // TODO: doesn't look correct
		{
			switch (op)
			{
				case BIT_AND:
					cmd.append("(FLOOR(").append(colName).append("/").append(operand2).append(")-(FLOOR(FLOOR(")
							.append(colName).append("/").append(colName).append(")/2)*2))");
					break;
				default:
					throw new IllegalStateException("addTestBisExcpression(): undefined operator");
			}
		}
		else
		{
			throw new IllegalStateException("addTestBisExcpression(): undefined DBEngine");
		}
		cmd.append(")");
	}

	public static final String isNull(DBConnection db, String colName)
	{
		StringBuilder cmd = new StringBuilder();
		addIsNull(cmd, db.m_Params.engine, colName);
		return cmd.toString();
	}

	/**
	 * MySQL gets the isnull() function form; every other engine gets the standard "is null"
	 * predicate.
	 */
	public static final void addIsNull(StringBuilder cmd, DBEngine engine, String colName)
	{
		cmd.append("(");
		if (engine == DBEngine.MYSQL)
		{
			cmd.append("isnull(").append(colName).append(")");
		}
		else
		{
			cmd.append(colName).append(" is null");
		}
		cmd.append(")");
	}

	/**
	 * Trims only spaces and NUL characters at both ends, not tabs or newlines. Null becomes "",
	 * and the same instance is returned when nothing was trimmed.
	 */
	public static final String trimBlanks(String s)
	{
		if (s == null)
			return "";

		int st = 0;
		int len = s.length();

		while ((st < len) && isWhiteSpace(s.charAt(st)))
		{
			st++;
		}
		while ((st < len) && isWhiteSpace(s.charAt(len - 1)))
		{
			len--;
		}
		return (st > 0 || (len < s.length())) ? s.substring(st, len) : s;
	}

	private static final boolean isWhiteSpace(char c)
	{
		return c == ' ' || c == 0;
	}

	/**
	 * Oracle and DB2 use length(); every other engine gets len().
	 */
	public static String length(DBConnection db, String col)
	{
		String len = null;
		if (db.m_Params.engine == DBEngine.ORACLE || db.m_Params.engine == DBEngine.DB2)
		{
			len = "length(" + col + ")";
		}
		else
		{
			len = "len(" + col + ")";
		}
		return len;
	}

	/**
	 * Counts matching rows in the engine's view catalog. On Oracle and DB2 the schema from
	 * getArcName and the view name are upper-cased to match catalog storage. Any count above zero
	 * means the view exists, and other engines throw IllegalStateException.
	 */
	public static boolean checkViewExists(DBConnection db, String viewName) throws SQLException
	{
		DBWhere cmd = new DBWhere(db);
		String tableName = "";
		if (db.m_Params.engine == DBEngine.MSSQL)
		{
			tableName = "sysobjects";
			cmd.add("type=? and name=?", new WString("V", true), new WString(viewName, true));
		}
		else if (db.m_Params.engine == DBEngine.ORACLE)
		{
			tableName = "ALL_VIEWS";
			cmd.add("owner=? and view_name=?", new WString(db.getArcName().toUpperCase(), true),
					new WString(viewName.toUpperCase(), true));
		}
		else if (db.m_Params.engine == DBEngine.DB2)
		{
			tableName = "sysibm.views";
			cmd.add("table_schema=? and table_name=?", new WString(db.getArcName().toUpperCase(), true),
					new WString(viewName.toUpperCase(), true));
		}
		else
		{
			throw new IllegalStateException("Unknown DB Engine=" + db.m_Params.engine);
		}

		int n = db.selectCountP(tableName, cmd);
		return n != 0;

	}

	/**
	 * Same approach as checkViewExists, using the table catalogs; on MSSQL it matches sysobjects
	 * entries of type "U".
	 */
	public static boolean checkTableExists(DBConnection db, String tname) throws SQLException
	{
		DBWhere cmd = new DBWhere(db);
		String tableName = "";
		if (db.m_Params.engine == DBEngine.MSSQL)
		{
			tableName = "sysobjects";
			cmd.add("type=? and name=?", new WString("U", true), new WString(tname, true));

		}
		else if (db.m_Params.engine == DBEngine.ORACLE)
		{
			tableName = "ALL_TABLES";
			cmd.add("owner=? and table_name=?", new WString(db.getArcName().toUpperCase(), true),
					new WString(tname.toUpperCase(), true));
		}
		else if (db.m_Params.engine == DBEngine.DB2)
		{
			tableName = "sysibm.tables";
			cmd.add("table_schema=? and table_name=?", new WString(db.getArcName().toUpperCase(), true),
					new WString(tname.toUpperCase(), true));
		}
		else
		{
			throw new IllegalStateException("Unknown DB Engine=" + db.m_Params.engine);
		}

		int n = db.selectCountP(tableName, cmd);
		return n != 0;
	}

	/**
	 * The filter is a SQL LIKE pattern, and null or empty means "%", which matches all tables.
	 * Oracle and DB2 upper-case it, and the names are returned in result-set order.
	 */
	public static List<String> getTableNames(DBConnection db, String filter) throws SQLException
	{
		DBWhere cmd = new DBWhere(db);
		List<String> arrTableNames = new ArrayList<String>();

		if (filter == null || filter.length() == 0)
			filter = "%";
		if (db.m_Params.engine == DBEngine.MSSQL)
		{
			cmd.add("select name from sysobjects where type=? and name like ?", new WString("U", true),
					new WString(filter, true));
		}
		else if (db.m_Params.engine == DBEngine.ORACLE)
		{
			cmd.add("select table_name from ALL_TABLES where owner=? and table_name like ?",
					new WString(db.getArcName().toUpperCase(), true), new WString(filter.toUpperCase(), true));
		}
		else if (db.m_Params.engine == DBEngine.DB2)
		{
			cmd.add("select table_name from sysibm.tables where table_schema=? and table_name like ?",
					new WString(db.getArcName().toUpperCase(), true), new WString(filter.toUpperCase(), true));
		}
		else
		{
			throw new IllegalStateException("Unknown DB Engine=" + db.m_Params.engine);
		}

		ResultSet rs = null;
		PreparedStatement pstmt = null;
		try
		{
			pstmt = cmd.pstmt();
			cmd.bindParams(pstmt, 1);
			rs = pstmt.executeQuery();

			while (rs.next())
			{
				String n = rs.getString(1);
				arrTableNames.add(n);
			}
		}
		finally
		{
			// Close failures are swallowed so that they cannot hide an exception thrown by the
			// query itself.
			if (rs != null)
			{
				try
				{
					rs.close();
				}
				catch (Exception e)
				{
				}
			}
			if (pstmt != null)
			{
				try
				{
					pstmt.close();
				}
				catch (Exception e)
				{
				}
			}
		}
		return arrTableNames;

	}

	/**
	 * startIdx and length go into the SQL unchanged, so SQL's 1-based positions apply; MSSQL
	 * spells the function substring and other engines substr.
	 */
	public static String makeSqlSubstr(DBConnection db, String columnName, int startIdx, int length)
	{
		String ret = "";
		if (db.m_Params.engine == DBEngine.MSSQL)
		{
			ret = "substring(" + columnName + "," + startIdx + "," + length + ")";
		}
		else
		{
			ret = "substr(" + columnName + "," + startIdx + "," + length + ")";
		}
		return ret;
	}

}
