package de.brivetor.ix.db;

import byps.BContentStream;
import byps.BContentStreamWrapper;

import de.brivetor.utils.io.ByteArrayInputStream;
import de.brivetor.utils.io.ByteArrayOutputStream;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.sql.Array;
import java.sql.Blob;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class DBUtil 
{
	private static Logger log = LoggerFactory.getLogger(DBUtil.class);

	public static final int BIT_AND = 0;
	public static final int BIT_OR = 1;
	public static final int BIT_AND_NOT = 2;
	public static final int BIT_XOR = 3;

	private static final String CREATE_SEQUENCE_ORACLE = "create sequence {#sequencename} start with {#startvalue} nocache";
	private static final String CREATE_SEQUENCE_DB2 = "create sequence {#sequencename} as integer start with {#startvalue} no cache";
	private static final String CREATE_SEQUENCE_PGSQL = "create sequence {#sequencename} start with {#startvalue}";
	private static final String CREATE_SEQUENCE_MSSQL2012 = "create sequence {#sequencename} as int start with {#startvalue} no cache";
	private static final String CREATE_SEQUENCE_MSSQL2008_CREATETABLE = "create table {#countername} (SeqID int identity({#startvalue},1) primary key, SeqVal varchar(1))";

	private static final String STMT_MSSQL2008_CREATESP3 = "create procedure GetNewSeqVal3 "
			+ "@tablename varchar(255) as begin " + "declare @NewID int "
			+ "declare @nSQL nvarchar(500) " + "set NOCOUNT ON "
			+ "set @nSQL = 'insert into ' + QUOTENAME(@tablename) + ' "
			+ "DEFAULT VALUES; SELECT @NewID = SCOPE_IDENTITY()' "
			+ "EXECUTE sp_executesql @nSQL, N'@NewID Integer Output', @NewID OUTPUT "
			+ "RETURN @NewID " + "END";

	private DBUtil() {
		//ignore
	}

	/**
	 * Append all column names from <code>obj</code>.
	 * 
	 * @param db
	 *            Database connection.
	 * @param cmd
	 *            Result (column names).
	 * @param obj
	 *            Source object.
	 * @param alias
	 *            Table alias prefixed to each column name (alias.COLUMN).
	 *            Or use null for the plain column name.
	 * @param nMembers
	 *            Only members with a "true" bit here. If you don't want to use
	 *            this filter, then set all bits to "1", e.g. OBJ_MASK.
	 * @param bForPrepareStmt
	 *            If TRUE then add "?" for all items separated by comma: MY_NAME
	 *            = ?, MY_STATE = ?
	 */
;
	public static void getColumnNameList(DBConnection db, StringBuilder cmd,
			DBRow obj, String alias, long nMembers, boolean bForPrepareStmt) {
		String q = bForPrepareStmt ? "=?," : ",";

		// Only members that are both requested and persisted by obj are emitted. Bit i maps to
		// obj.getColumnName(i).
		nMembers &= obj.getPersistMembers(db);
		int nCols = 0;

		// Bits are consumed low to high, so columns come out in ascending bit order. That is the
		// order addQuestionMarkForEachMember and getColumnIndexOfMember assume.
		for (int i = 0; i < 64; i++) {
			if (nMembers == 0)
				break;
			if ((nMembers & 1L) != 0) {
				if (alias != null && alias.length() != 0) {
					cmd.append(alias).append(".");
				}
				cmd.append(obj.getColumnName(i)).append(q);
				nCols++;
			}
			// A signed shift, so once bit 63 is set nMembers stays nonzero. The 64-iteration limit
			// is what ends the loop in that case.
			nMembers >>= 1;
		}

		// Strips only the trailing "," that was just appended. With bForPrepareStmt the list ends
		// in "=?", for example "A=?,B=?". When nothing was added, cmd is left untouched.
		int n = cmd.length();
		if (nCols != 0 && n > 0) {
			cmd.deleteCharAt(n - 1);
		}
	}

	/**
	 * Make "SELECT ... FROM ..." command for all columns in <code>arrObj</code>
	 * . If <code>sFrom</code> is <code>null</code> then is will be build automatically.
	 * 
	 * @param db
	 *            Database connection.
	 * @param arrObjs
	 *            Tables to incorporate.
	 * @param sFrom
	 *            Should always be <code>null</code> to allow automatic build.
	 * @param sWhere
	 *            Simple "where" after last table, e.g. ACL_ID = MEM_ID.
	 * @param sOrderBy
	 *            Non-OraLite compatible "order by". Will be set after
	 *            "sWhere".
	 * @param arrMembers
	 *            Which object of <code>arrObj</code> to incorporate.
	 * @return Database command for SQL "select".
	 */
	public static StringBuilder makeSelectJoinCmd(DBConnection db, DBRow[] arrObjs,
			String sFrom, String sWhere, String sOrderBy, long arrMembers[]) {
		// The same string serves as both orderBySelect and orderByOnlyAlias. opts is 0, so no
		// DISTINCT and no order-by columns are added to the select list.
		return makeSelectJoinCmd(db, arrObjs, sFrom, sWhere, sOrderBy, sOrderBy,arrMembers,0,true,true);
	}


	/**
	 * Make "SELECT ... FROM ..." command for all columns in <code>arrObj</code>
	 * . If <code>sFrom</code> is <code>null</code> then is will be build automatically.
	 * 
	 * @param db
	 *            Database connection.
	 * @param arrObjs
	 *            Tables to incorporate.
	 * @param sFrom
	 *            Should always be <code>null</code> to allow automatic build.
	 * @param sWhere
	 *            Simple "where" after last table, e.g. ACL_ID = MEM_ID.
	 * @param sOrderBy
	 *            Non-OraLite compatible "order by". Will be set after
	 *            "sWhere".
	 * @param arrMembers
	 *            Which object of <code>arrObj</code> to incorporate.
	 * @param useAlias
	 *            Use internal aliases for tables
	 * @return Database command for SQL "select".
	 */
	public static StringBuilder makeSelectJoinCmd(DBConnection db, DBRow[] arrObjs,
			String sFrom, String sWhere, String sOrderBy, long arrMembers[], long opts, boolean useAlias) 
	{
		// opts is passed through, so DISTINCT can be applied through this overload.
		return makeSelectJoinCmd(db, arrObjs, sFrom, sWhere, sOrderBy, sOrderBy,arrMembers,opts,useAlias,true);
	}

	/**
	 * Make "SELECT ... FROM ..." command for all columns in <code>arrObj</code>
	 * . If <code>sFrom</code> is <code>null</code> then is will be build automatically.
	 * 
	 * @param db
	 *            Database connection.
	 * @param arrObjs
	 *            Tables to incorporate.
	 * @param sFrom
	 *            Should always be <code>null</code> to allow automatic build.
	 * @param sWhere
	 *            Simple "where" after last table, e.g. ACL_ID = MEM_ID.
	 * @param orderBySelect
	 *            Non-OraLite compatible "order by". With DISTINCT its columns
	 *            are added to the select list.
	 * @param orderByOnlyAlias
	 * 			  OrderBy that will be added at the end of the select/from/where query     
	 * @param arrMembers
	 *            Which object of <code>arrObj</code> to incorporate.
	 * @param opts
	 * 			  OperationOptions (like DISTINCT)
	 * @param useAlias
	 * 			  Use server internal aliases for tables
	 * @param addOrderBy
	 * 			  Add orderbyalias to teh query                 
	 * @return Database command for SQL "select".
	 */
	public static StringBuilder makeSelectJoinCmd(DBConnection db, DBRow[] arrObjs,
			String sFrom, String sWhere, String orderBySelect, String orderByOnlyAlias,long arrMembers[], long opts, boolean useAlias, boolean addOrderBy) {

		StringBuilder cmd = new StringBuilder(1000);

		cmd.append("select ");
		// Bit 0x10 in opts requests DISTINCT. The same bit also controls whether order-by columns
		// are copied into the select list below.
		if ((opts & 0x10L) != 0) {
			cmd.append("distinct ");
		}
		boolean first = true;

		for(int objIdx=0; objIdx<arrObjs.length; objIdx++) {
			// Tables with a zero member mask give no columns but still appear in the FROM list, so
			// their alias index stays aligned with objIdx.
			if (arrMembers[objIdx] != 0) {
				if (first) {
					first=false;
				} else {
					cmd.append(",");
				}
				// Aliases are "t" plus the array index, for example "t2" for arrObjs[2]. sWhere
				// and the order-by text must use the same naming.
				String alias = useAlias ? "t"+objIdx : arrObjs[objIdx].getTableName();
				DBUtil.getColumnNameList(db, cmd, arrObjs[objIdx], alias, arrMembers[objIdx], false);
			}
		}
		// With DISTINCT, ORDER BY columns must appear in the select list. Each item loses a
		// trailing asc/desc (text after the first blank) unless it has " as ".
		if (orderBySelect != null && ((opts & 0x10L) != 0)) {
			//Emulate: order by must be mentioned in select
			String[] orderByColumns = orderBySelect.split(",");
			for(int i=0; i<orderByColumns.length; i++) {
				String col = orderByColumns[i].trim();
				int p = col.indexOf(" ");
				if (p >= 0) {
					if (col.indexOf(" as ") < 0) {
						col = col.substring(0, p);
					}
				}
				// This is a plain substring test on the whole command so far. A column name that
				// occurs inside another name, or inside "select distinct", counts as present and
				// is not added.
				if (cmd.indexOf(col) < 0) {
					cmd.append(",").append(col);
				}
			}
		}
		cmd.append(" from ");

		//Set table aliases, e.g. "select t0.a, t1.b, t2.c from TABLE_A t0, TABLE_B t1, TABLE_C t2 where t0.TABLE_A_ID = t1.TABLE_B_ID and t1.a = t2.a
		if (sFrom != null) {
			if (useAlias) {
				int objIdx = 0;
				// Aliases are given to the sFrom tokens in order, t0, t1, and so on, regardless of
				// arrObjs. Text after the first blank in a token, such as a hint, is kept after
				// the alias.
				StringTokenizer stok = new StringTokenizer(sFrom, ",");
				boolean firstToken = true;
				while (stok.hasMoreTokens()) {
					if (!firstToken) {
						cmd.append(",");
					}
					firstToken = false;
					String tableName = stok.nextToken().trim();
					int p = tableName.indexOf(' ');
					if (p >= 0) {
						cmd.append(tableName.substring(0, p));
						cmd.append(" t").append(objIdx++);
						cmd.append(tableName.substring(p));
					} else {
						cmd.append(tableName).append(" t").append(objIdx++);
					}
				}
			} else {
				cmd.append(sFrom);
			}
		} else {
			for(int objIdx=0; objIdx<arrObjs.length; objIdx++) {
				if (objIdx > 0) {
					cmd.append(",");
				}
				cmd.append(arrObjs[objIdx].getTableName());
				if (useAlias) {
					cmd.append(" t").append(String.valueOf(objIdx));
				}
			}
		}

		// This is called once, after the whole FROM list. makeSelectCmd instead calls it after
		// each table.
		db.applyQueryHintOnTables(cmd);
		
		if(sWhere != null)
			cmd.append(" where ").append(sWhere);

		if (addOrderBy && orderByOnlyAlias != null) {
			cmd.append(" order by ").append(orderByOnlyAlias);
		}

		return cmd;
	}

	/**
	 * Make "SELECT ... FROM ..." command for all columns in <code>obj</code> .
	 * If <code>sFrom</code> is empty string then the table name of
	 * <code>obj</code> will be used. Any expression is possible for
	 * <code>sFrom</code>. 
	 * 
	 * @param db
	 *            Database connection.
	 * @param obj
	 *            Source object.
	 * @param alias
	 *            Table alias prefixed to each column name (alias.COLUMN).
	 *            Or use null for the plain column name.
	 * @param sFrom
	 *            Expression for table names, e.g. EMUSER e, EMEXTFILE f or EMUSER.
	 * @param sWhere
	 *            Simple "where" after last table, e.g. GRP_ID = ? and GRP_NUMBER = ?.
	 * @param sGroupBy
	 *            Non-OraLite compatible "group by". Will be set just before
	 *            "order by".
	 * @param sOrderBy
	 *            Non-OraLite compatible "order by". Will be set at the end
	 *            of the query.
	 * @return Database command for SQL "select".
	 */
	public static StringBuilder makeSelectCmd(DBConnection db, DBRow obj,
			String alias, String sFrom, String sWhere, String sGroupBy, String sOrderBy, long nMembers)
	{
		return makeSelectCmd(db, obj, 0,alias, sFrom, sWhere, sGroupBy, sOrderBy, nMembers);
	}

	/**
	 * Make "SELECT ... FROM ..." command for all columns in <code>obj</code> .
	 * If <code>sFrom</code> is empty string then the table name of 
	 * <code>obj</code> will be used. Any expression is possible for 
	 * <code>sFrom</code>. 
	 * 
	 * @param db
	 *            Database connection.
	 * @param obj
	 *            Source object.
	 * @param alias
	 *            Table alias prefixed to each column name (alias.COLUMN).
	 *            Or use null for the plain column name.
	 * @param sFrom
	 *            Expression for table names, e.g. EMUSER e, EMEXTFILE f or EMUSER.
	 * @param sWhere
	 *            Simple "where" after last table, e.g. GRP_ID = ? and GRP_NUMBER = ?.
	 * @param sGroupBy
	 *            Non-OraLite compatible "group by". Will be set just before
	 *            "order by".
	 * @param orderBy
	 *            Non-OraLite compatible "order by". Will be set at the end
	 *            of the query.
	 * @param nMembers
	 * 			  Object members that will be added to the Query
	 * @param opts
	 * 			  OperationOptions (like DISTINCT)
	 *             
	 * @return Database command for SQL "select".
	 */
	public static StringBuilder makeSelectCmd(DBConnection db, DBRow obj, long opts,
			String alias, String sFrom, String sWhere, String sGroupBy,
				String orderBy, long nMembers)
	{
		return makeSelectCmd(db,obj,opts,alias,sFrom,sWhere,sGroupBy,orderBy, orderBy,nMembers,true);
	}

	/**
	 * Make "SELECT ... FROM ..." command for all columns in <code>obj</code> .
	 * If <code>sFrom</code> is empty string then the table name of 
	 * <code>obj</code> will be used. Any expression is possible for 
	 * <code>sFrom</code>.
	 * 
	 * @param db
	 *            Database connection.
	 * @param obj
	 *            Source object.
	 * @param alias
	 *            Table alias prefixed to each column name (alias.COLUMN).
	 *            Or use null for the plain column name.
	 * @param sFrom
	 *            Expression for table names, e.g. EMUSER e, EMEXTFILE f or EMUSER.
	 * @param sWhere
	 *            Simple "where" after last table, e.g. GRP_ID = ? and GRP_NUMBER = ?.
	 * @param sGroupBy
	 *            Non-OraLite compatible "group by". Will be set just before
	 *            "order by".
	 * @param orderBySelect
	 *            Non-OraLite compatible "order by". Its columns are added to the select list.
	 * @param orderByOnlyAlias
	 *            OrderBy that will be added at the end of the select/from/where query     
	 * @param nMembers
	 * 			  Object members that will be added to the Query
     * @param addOrderBy 
	 * 			  Add orderbyalias to teh query                 
	 *             
	 * @return Database command for SQL "select".
	 */
	public static StringBuilder makeSelectCmd(DBConnection db, DBRow obj, long opts,
			String alias, String sFrom, String sWhere, String sGroupBy,
				String orderBySelect, String orderByOnlyAlias, long nMembers,
				boolean addOrderBy)
	{
		// A null or empty sFrom falls back to obj's table name, so the later null check cannot
		// fire.
		if (sFrom == null || sFrom.length() == 0) {
			sFrom = obj.getTableName();
		}

		StringBuilder cmd = new StringBuilder(1000);

		cmd.append("select ");
		if ((opts & 0x10L) != 0) {
			cmd.append("distinct ");
		}
		DBUtil.getColumnNameList(db, cmd, obj, alias, nMembers, false);
		// Unlike the join variant, order-by columns are copied into the select list even without
		// DISTINCT.
		if (orderBySelect != null) {
			//Emulate: order by must be mentioned in select
			String[] orderByColumns = orderBySelect.split(",");
			for(int i=0; i<orderByColumns.length; i++) {
				String col = orderByColumns[i].trim();
				int p = col.indexOf(" ");
				if (p >= 0) {
					if (col.indexOf(" as ") < 0) {
						col = col.substring(0, p);
					}
				}
				if (cmd.indexOf(col) < 0) {
					cmd.append(",").append(col);
				}
			}
		}
		cmd.append(" from ");
		if (sFrom == null) {
			sFrom = obj.getTableName();
		}
		String[] tables = sFrom.split(",");
		for (int i = 0; i < tables.length; i++) {
			if (i != 0) {
				cmd.append(',');
			}
			cmd.append(tables[i]);
			db.applyQueryHintOnTables(cmd);
		}
		if (sWhere != null && sWhere.length() != 0) {
			cmd.append(" where ").append(sWhere);
		}
		if (sGroupBy != null && sGroupBy.length() != 0) {
			cmd.append(" group by ").append(sGroupBy);
		}
		if (addOrderBy && orderByOnlyAlias != null && orderByOnlyAlias.length() != 0) {
			cmd.append(" order by ").append(orderByOnlyAlias);
		}
		return cmd;
	}

	public static StringBuilder makeSelectExists(DBConnection db, String from, String where) {
		StringBuilder cmd = new StringBuilder();

		cmd.append("select 1 ");
		// Oracle and DB2 need a dummy table for a constant select. Other engines accept "select 1"
		// with no FROM.
		if (db.m_Params.engine == DBEngine.ORACLE) {
			cmd.append(" from dual ");
		} else if (db.m_Params.engine == DBEngine.DB2) {
			cmd.append(" from sysibm.sysdummy1 "); // Pseudo table to emulate "select from a value or calculation"
		}

		cmd.append(" where exists (select 1 from ").append(from);
		if (where != null && !where.isEmpty()) {
			cmd.append(" where ").append(where);
		}
		cmd.append(")");

		return cmd;
	}

	/**
	 * Make "UPDATE ... SET ..." command for all columns in <code>obj</code> .
	 * 
	 * @param db
	 *            Database connection.
	 * @param obj
	 *            Source object.
	 * @param sWhere
	 *            Simple "where" after last table, e.g. GRP_ID = GRP_NUMBER.
	 * @param nMembers
	 *            Only members with a "true" bit here. If you don't want to use
	 *            this filter, then set all bits to "1", e.g. nMembers.
	 * @return Database command for SQL "update".
	 */
	public static StringBuilder makeUpdateCmd(DBConnection db, DBRow obj,
			String sWhere, long nMembers) {
		// A null where clause turns an update into an insert of the same members.
		if (sWhere == null) {
			return makeInsertCmd(db, obj, nMembers);
		}
		StringBuilder cmd = new StringBuilder(1000);
		
		cmd.append("update ").append(obj.getTableName()).append(" set ");

		DBUtil.getColumnNameList(db, cmd, obj, null, nMembers, true);

		cmd.append(" ");
		if (sWhere != null) {
			cmd.append(" where ").append(sWhere);
		}
		return cmd;
	}

	/**
	 * Make "INSERT INTO ..." command for all columns in <code>obj</code> .
	 * 
	 * @param db
	 *            Database connection.
	 * @param obj
	 *            Source object.
	 * @param nMembers
	 *            Only members with a "true" bit here. If you don't want to use
	 *            this filter, then set all bits to "1", e.g. nOBJ_MASK.
	 * @return Database command for SQL "insert".
	 */
	public static StringBuilder makeInsertCmd(DBConnection db, DBRow obj,
			long nMembers) {
		StringBuilder cmd = new StringBuilder(1000);

		cmd.append("insert into ").append(obj.getTableName()).append(" (");

		DBUtil.getColumnNameList(db, cmd, obj, null, nMembers, false);
		cmd.append(") values (");
		addQuestionMarkForEachMember(cmd, nMembers & obj.getPersistMembers(db));
		cmd.append(")");

		return cmd;
	}

	/**
	 * add QuestionMark for a prePreparedStatement for each member in nMembers
	 * @param cmd
	 *            Database command for an prePreparedStatement.
	 * @param nMembers
	 *            Only members with a "true" bit here. If you don't want to use
	 *            this filter, then set all bits to "1", e.g. nOBJ_MASK.
	 */
	public static void addQuestionMarkForEachMember(StringBuilder cmd, long nMembers)
	{
		// Emits one "?" per set bit, comma-separated, with no trailing comma, for example mask
		// 0b1011 gives "?,?,?". It matches the column count of getColumnNameList only when the
		// same mask was already reduced by getPersistMembers.
		for( int i = 0; i < 64 && nMembers != 0; i++)
		{
			long m = 1L << i;  
            if( (nMembers & m) != 0 ) {

                cmd.append("?");
                nMembers &= ~m;
                
            	if( nMembers != 0 ) {
                    cmd.append(",");
	            }
			}
		}
	}
	
	/**
	 * Split an "order by" expression into select items with aliases sortOrder0, sortOrder1, ...
	 * and the matching "order by" on these aliases including asc/desc.
	 */
	public static void replaceOrderByWithAlias(String sOrderBy, StringBuilder orderBySelect, StringBuilder orderByAlias){
		// erase "asc/desc" from ordered string
		ArrayList<String> orderOptions = new ArrayList<String>(4);
		orderOptions.add(" asc");
		orderOptions.add(" ASC");
		orderOptions.add(" desc");
		orderOptions.add(" DESC");
		
		if(sOrderBy != null && sOrderBy.length() > 0 ){
			String[] orderBySplit = sOrderBy.split(",");
			
			boolean first = true;
			for(int i = 0; i < orderBySplit.length; i++ ){
				if (first) {
					first=false;
				} else {
					orderBySelect.append(", ");
					orderByAlias.append(", ");
				}
				String cOrderBy = orderBySplit[i];
				boolean replacesOrderOption = false;
				for ( String orderOption : orderOptions ){
					// Requires the marker after position 0 and checks " asc" before " desc". Only
					// the first match is stripped. The alias number is the item index, for example
					// "NAME desc" at index 1 gives "NAME as sortOrder1" and "sortOrder1 desc".
					if(cOrderBy.indexOf(orderOption) > 0){						
						orderBySelect.append(cOrderBy.substring(0,cOrderBy.indexOf(orderOption)))
							.append(" as sortOrder" ).append(i);
						orderByAlias.append( "sortOrder" ).append( i ).append( orderOption );
						replacesOrderOption = true;
						break;
					}
				}
				if(!replacesOrderOption){
					orderBySelect.append(cOrderBy).append( " as sortOrder" ).append( i );
					orderByAlias.append("sortOrder").append(i);
				}
			}
		}
	}

	/**
	 * Converts a string of chars 'A'..'P' (one per nibble) into a byte array.
	 * The number of chars should be two times the number of bytes,
	 * i.e. high and low char of a byte.
	 */
	public static byte[] stringToBytes(String x) {
		if( x == null || x.length() == 0 ) {
			return null;
		}
		// An odd length drops the last char, for example "ABC" gives one byte. Each char is taken
		// as (c - 'A') & 0xF, so chars outside 'A'..'P' wrap rather than fail.
		byte[] b = new byte[ (x.length() >> 1) ];
		for (int i = 0, j = 0; i+1 < x.length();) {
			int c1 = x.charAt(i);
			int c2 = x.charAt(i+1);
			b[j]  = (byte) (((c1 - 'A') & 0xF) << 4);
			b[j] |= (byte) ((c2 - 'A') & 0xF);
			i+=2;
			j++;
		}
		return b;
	}

	/**
	 * Convert a byte array into a string of chars 'A'..'P' (one per nibble). 
	 * The number of chars is two times the number of bytes,
	 * i.e. high and low char of a byte.
	 */
	public static String bytesToString(byte b[]) {
		if( b == null || b.length == 0 ) {
			return null;
		}
		StringBuilder s = new StringBuilder(b.length << 1);
		for (int i = 0; i < b.length; i++) {
			// Masking to 0..255 first keeps negative bytes from sign-extending. For example byte
			// 0x3C gives "DM".
			int c = b[i] & 0xFF;
			s.append((char)('A' + (char)((c >> 4) & 0xF)));
			s.append((char)('A' + (char)(c        & 0xF)));
		}
		return s.toString();
	}

	/**
	 * Duplicate opening ticks in the string, i.e. replace "'" by "''".
	 * 
	 * @param buf
	 *            Input and output string.
	 * @return TRUE if any replacement occured.
	 */
	public static final boolean makeSqlString(StringBuilder buf) {
		boolean bReplacedOne = false;
		// After inserting, the search resumes past the inserted tick, so each original tick is
		// doubled exactly once, for example "a'b" becomes "a''b".
		for (int p = buf.indexOf("'", 0); p != -1; p = buf.indexOf("'", p + 1)) {
			p++;
			buf.insert(p,'\'');
			bReplacedOne = true;
		}

		return (bReplacedOne);
	}

	public static final String makeSqlString(String sCmd) {
		return sCmd.replaceAll("[']", "''");
	}

	/**
	 * Get the SQL expression for a bit operation on a column. 
	 * 
	 * @param colName
	 *            Column name.
	 * @param operand2
	 *            Second operand (bit mask).
	 * @param op
	 *            Operation, one of BIT_AND, BIT_OR, BIT_AND_NOT, BIT_XOR.
	 * @return An sql conform expression for the bit operation.
	 */
	public static final String bitOperation(DBConnection db, String colName, int operand2, int op) {
		StringBuilder cmd = new StringBuilder();
		addBitOperation(cmd, db.m_Params.engine, colName, operand2,op);
		return cmd.toString();
	}

	private static final void addBitOperation(StringBuilder cmd, DBEngine engine, 
			String colName, int operand2, int op)
	{
		cmd.append("(");
		if (engine == DBEngine.MSSQL) {
			switch (op) {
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
					throw new java.lang.IllegalStateException("addTestBisExcpression(): undefined operator");
			}
		} else if (engine == DBEngine.ORACLE) {
			switch (op) {
				case BIT_AND:
					// The "+0" makes the result numeric on Oracle. OR is built as x - (x AND m) +
					// m because BITOR is not used here.
					cmd.append("bitand(").append(colName).append(",").append(operand2).append(")+0");
					break;
				case BIT_OR:
					cmd.append(colName).append("-bitand(").append(colName).append(",").append(operand2).append(")+").append(operand2);
					break;
				case BIT_AND_NOT:
					cmd.append("bitand(").append(colName).append(",(");
					// The complement of operand2 is built as m - 2*(m AND 0xFFFFFFFF) + 0xFFFFFFFF
					// (4294967295), the same XOR form as below.
					cmd.append(operand2).append("-2*bitand(").append(operand2).append(",").append(0xFFFFFFFFL).append(")+").append(0xFFFFFFFFL);
					cmd.append("))+0");
					break;
				case BIT_XOR:
					// XOR is built as x - 2*(x AND m) + m. For example x=6, m=3 gives 6-4+3=5.
					cmd.append(colName).append("-2*bitand(").append(colName).append(",").append(operand2).append(")+").append(operand2);
					break;
				default:
					throw new java.lang.IllegalStateException("addTestBisExcpression(): undefined operator");
			}
		} else if (engine == DBEngine.MAXDB) {
			switch (op) {
				case BIT_AND:
					// This is the only operation given for this engine. It is defined as
					// floor(x/m) mod 2 and is never a real bitwise AND.
					cmd.append("(FLOOR(").append(colName).append("/").append(operand2).append(")-(FLOOR(FLOOR(").append(colName).append("/")
							.append(operand2).append(")/2)*2))");
					break;
				default:
					throw new java.lang.IllegalStateException("addTestBisExcpression(): undefined operator");
			}
		} else if (engine == DBEngine.DB2) {
			switch (op) {
				case BIT_AND:
					cmd.append("bitand(").append(colName).append(",").append(operand2).append(")");
					break;
				case BIT_OR:
					cmd.append("bitor(").append(colName).append(",").append(operand2).append(")");
					break;
				case BIT_AND_NOT:
					cmd.append("bitandnot(").append(colName).append(",").append(operand2).append(")");
					break;
				case BIT_XOR:
					cmd.append("bitxor(").append(colName).append(",").append(operand2).append(")");
					break;
				default:
					throw new java.lang.IllegalStateException("addTestBisExcpression(): undefined operator");
			}
		} else if (engine == DBEngine.PGSQL) {
			switch (op) {
			case BIT_AND:
				cmd.append(colName).append("&").append(operand2);
				break;
			case BIT_OR:
				cmd.append(colName).append("|").append(operand2);
				break;
			case BIT_AND_NOT:
				cmd.append(colName).append("& ~").append(operand2);
				break;
			case BIT_XOR:
				// PostgreSQL spells XOR as "#"; "^" there means power.
				cmd.append(colName).append("#").append(operand2);
				break;
			default:
				throw new java.lang.IllegalStateException("addTestBisExcpression(): undefined operator");
			}
		} else {
			throw new java.lang.IllegalStateException("addTestBisExcpression(): undefined DBEngine");
		}
		cmd.append(")");
	}

	/**
	 * Get the nullness test expression for a column. 
	 * Use this expression to retrieve null state from a column. 
	 * 
	 * @param colName
	 *            Column name.
	 * @return An sql conform expression for nullness test.
	 */
	public static final String isNull(DBConnection db, String colName) {
		StringBuilder cmd = new StringBuilder();
		addIsNull(cmd, db.m_Params.engine, colName);
		return cmd.toString();
	}

	public static final void addIsNull(StringBuilder cmd, DBEngine engine, 	String colName) {
		cmd.append("(");
		if( engine == DBEngine.MYSQL )
	    {
	        // uses C-like semantics, don't mix up with SQL Server or others ISNULL
		    cmd.append("isnull(").append(colName).append(")");
		}
	    else
	    {
	        // standard SQL
	        cmd.append(colName).append(" is null");
	    }
		cmd.append(")");
	}

	public static final String trimBlanks(String s) {
		if (s == null) {
			return "";
		}
		int st = 0;
		int len = s.length();

		while ((st < len) && isWhiteSpace(s.charAt(st))) {
			st++;
		}

		while ((st < len) && isWhiteSpace(s.charAt(len - 1))) {
			len--;
		}

		// Only blank and NUL are trimmed; tabs and newlines stay. The original instance is
		// returned when nothing was trimmed, and null becomes "".
		return ((st > 0) || (len < s.length())) ? s.substring(st, len) : s;
	}

	private static final boolean isWhiteSpace(char c) {
		return (c == ' ') || (c == (char) 0);
	}

	public static String length(DBConnection db, String col) {
		String len = null;
		if (db.m_Params.engine == DBEngine.ORACLE || db.m_Params.engine == DBEngine.DB2 || db.m_Params.engine == DBEngine.PGSQL) {
			len = "length(" + col + ")";
		} else {
			// Every engine not listed, including MSSQL, gets len().
			len = "len(" + col + ")";
		}
		return len;
	}

	/**
	 * Check whether a specific view exists.
	 * 
	 * @param db
	 *            Database connection,
	 * @param viewName
	 *            The view name.
	 * @return TRUE if the view <code>viewName</code> exists.
	 * @throws SQLException 
	 */
	public static boolean checkViewExists(DBConnection db, String viewName) throws SQLException 
	{
		DBWhere cmd = new DBWhere(db);
		String tableName = "";
		if (db.m_Params.engine == DBEngine.MSSQL) {
			//select name from sysobjects where type=? and name=?"
			tableName = "sysobjects";
			cmd.add("type=? and name=?", new WString("V", true), new WString(viewName, true));
		} else if (db.m_Params.engine == DBEngine.ORACLE) {
			//select VIEW_NAME from ALL_VIEWS where OWNER=? and VIEW_NAME=?"
			tableName = "ALL_VIEWS";
			// Oracle and DB2 keep catalog names in upper case, with the owner taken from the
			// archive name. PostgreSQL below uses the configured schema and lower-case names.
			cmd.add("owner=? and view_name=?", new WString(db.getArcName().toUpperCase(), true), new WString(viewName.toUpperCase(), true));
		} else if (db.m_Params.engine == DBEngine.DB2) {
			//select table_name from sysibm.views where table_schema=? and table_name=?
			tableName = "sysibm.views";
			cmd.add("table_schema=? and table_name=?", new WString(db.getArcName().toUpperCase(), true), new WString(viewName.toUpperCase(), true));
		} else if (db.m_Params.engine == DBEngine.PGSQL) {
			//select viewname from pg_views where schemaname=? and viewname=?
			tableName = "pg_views";
			cmd.add("schemaname=? and viewname=?", new WString(db.m_Params.schema, true), new WString(viewName.toLowerCase(), true));
		} else {
			throw new java.lang.IllegalStateException("Unknown DB Engine="+db.m_Params.engine);
		}

		int n = db.selectCountP(tableName, cmd);
		return n != 0;
	}

	/**
	 * Check whether a specific database table exists.
	 * 
	 * @param db
	 *            Database connection,
	 * @param tname
	 *            The table name, e.g. EM_USER, EM_GROUP.
	 * @return TRUE if the table <code>tname</code> exists.
	 * @throws SQLException 
	 */
	public static boolean checkTableExists(DBConnection db, String tname) throws SQLException 
	{
		DBWhere cmd = new DBWhere(db);
		String tableName = "";
		if (db.m_Params.engine == DBEngine.MSSQL) {
			//select name from sysobjects where type=? and name=?"
			tableName = "sysobjects";
			cmd.add("type=? and name=?", new WString("U", true), new WString(tname, true));
		} else if (db.m_Params.engine == DBEngine.ORACLE) {
			//select Table_NAME from ALL_TABLES where OWNER=? and Table_NAME=?"
			tableName = "ALL_TABLES";
			cmd.add("owner=? and table_name=?", new WString(db.getArcName().toUpperCase(), true), new WString(tname.toUpperCase(), true));
		} else if (db.m_Params.engine == DBEngine.DB2) {
			//select table_name from sysibm.tables where table_schema=? and table_name=?
			tableName = "sysibm.tables";
			cmd.add("table_schema=? and table_name=?", new WString(db.getArcName().toUpperCase(), true), new WString(tname.toUpperCase(), true));
		}  else if (db.m_Params.engine == DBEngine.PGSQL) {
			//select tablename from pg_tables where schemaname=? and tablename=?
			tableName = "pg_tables";
			cmd.add("schemaname=? and tablename=?", new WString(db.m_Params.schema, true), new WString(tname.toLowerCase(), true));
		} else {
			throw new java.lang.IllegalStateException("Unknown DB Engine="+db.m_Params.engine);
		}

		int n = db.selectCountP(tableName, cmd);
		return n != 0;
	}

	/** Load table names from the database catalog. 
	 * 
	 * @param db
	 * 			Database connection.
	 * @param filter
	 *            Optional filter. Set <code>null</code> to disable.
	 * @return  List with table names, e.g. EM_USER, EM_GROUP, EM_ROLES, ...
	 * @throws SQLException 
	 */
	public static List<String> getTableNames(DBConnection db, String filter) throws SQLException 
	{
		DBWhere cmd = new DBWhere(db);
		List<String> arrTableNames = new ArrayList<String>();

		if (filter == null || filter.length()==0) {
			// "%" is the default pattern; each query compares with "like", so it matches every
			// table name.
			filter = "%";
		}
		if (db.m_Params.engine == DBEngine.MSSQL) {
			cmd.add("select name from sysobjects where type=? and name like ?", new WString("U", true), new WString(filter, true));
		} else if (db.m_Params.engine == DBEngine.ORACLE) {
			cmd.add("select table_name from ALL_TABLES where owner=? and table_name like ?", new WString(db.getArcName().toUpperCase(), true), new WString(filter.toUpperCase(), true));
		} else if (db.m_Params.engine == DBEngine.DB2) {
			cmd.add("select table_name from sysibm.tables where table_schema=? and table_name like ?", new WString(db.getArcName().toUpperCase(), true), new WString(filter.toUpperCase(), true));
		} else if (db.m_Params.engine == DBEngine.PGSQL) {
			cmd.add("select tablename from pg_tables where schemaname=? and tablename like ?", new WString(db.getArcName().toLowerCase(), true), new WString(filter.toLowerCase(), true));
		} else {
			throw new java.lang.IllegalStateException("Unknown DB Engine="+db.m_Params.engine);
		}

		ResultSet rs=null;
		PreparedStatement pstmt=null;
		try {
			pstmt = cmd.pstmt();
			
			cmd.bindParams(pstmt, 1);
			rs = pstmt.executeQuery();
			while (rs.next()) {	
				String n = rs.getString(1);
				arrTableNames.add(n);
			}
		} finally {
			if (rs != null) {
				try { rs.close(); } catch (Exception e) { /*ignore*/ }
			}
			if (pstmt != null) {
				try { pstmt.close(); } catch (Exception e) { /*ignore*/ }
			}
		}

		return arrTableNames;
	}
	
	public static String makeSqlSubstr(DBConnection db, String columnName, int startIdx, int length){
		String ret = "";

		if (db.m_Params.engine == DBEngine.MSSQL) {
			ret = "substring(" + columnName + "," + startIdx +"," + length + ")";
		}else{
			ret = "substr(" + columnName + "," + startIdx +"," + length + ")";
		}
		
		return ret;		
	}
	
	public static boolean isCaseSensitive(DBEngine engine) {
		// Only MSSQL is treated as case-insensitive; every other engine, including unknown ones,
		// counts as case-sensitive.
		if (engine==DBEngine.MSSQL) {
			return false;
		}
		return true;
	}

	/** Create a sequence. 
	 * 
	 * @param db
	 * 			Database connection.
	 * @param sequenceName
	 * 			Sequence name #A-Z_A-Z0-9# excluding blank and "-" (so no "tab-1").
	 * @param startValue
	 * 			Start sequence here.
	 * @return success
	 */
	public static boolean createSequenceIfNotExists(DBConnection db, final String sequenceName, int startValue) 
	{
		if (log.isDebugEnabled()) {
			log.debug("createSequenceIfNotExists("+sequenceName+", startValue="+startValue);
		}
		// Any SQLException from createSequence, including one unrelated to an existing sequence,
		// gives false here, and the connection's last exception is cleared.
		boolean ret = false;
		try {
			createSequence(db, sequenceName, startValue);
			ret = true;
		} catch (SQLException e) {
			if (log.isDebugEnabled()) {
				log.debug("reateSequenceIfNotExists ignores exception, assume sequence already exists.",e);
			}
			db.clearLastException();
		}
		if (log.isDebugEnabled()) {
			log.debug(")createSequenceIfNotExists="+ret);
		}
		return ret;
	}
	
	/**
	 * Same pattern as createSequenceIfNotExists: a failed create is taken to mean the procedure
	 * already exists.
	 */
	private static boolean createPseudoSequenceProcedureIfNotExists(DBConnection db) throws SQLException {
		if (log.isDebugEnabled()) {
			log.debug("createPseudoSequenceProcedureIfNotExists(");
		}
		boolean ret = false;
		try {
			db.execute(STMT_MSSQL2008_CREATESP3);
			ret = true;
		} catch (SQLException e) {
			if (log.isDebugEnabled()) {
				log.debug("createPseudoSequenceProcedureIfNotExists ignores exception, assume proceure already exists.",e);
			}
			db.clearLastException();
		}
		if (log.isDebugEnabled()) {
			log.debug(")createPseudoSequenceProcedureIfNotExists");
		}

		return ret;
	}

	/** Create a sequence. 
	 * 
	 * @param db
	 * 			Database connection.
	 * @param sequenceName
	 * 			Sequence name #A-Z_A-Z0-9# excluding blank and "-" (so no "tab-1").
	 * @param startValue
	 * 			Start sequence here.
	 * @throws SQLException 
	 */
	public static void createSequence(DBConnection db, String sequenceName, int startValue) throws SQLException {
		if (log.isDebugEnabled()) {
			log.debug("createSequence("+sequenceName+", startValue="+startValue);
		}
		// The stored procedure that draws identity values must exist before the counter table is
		// used. A failure to create it is swallowed, so it may already exist.
		if (db.m_Params.productversion.equals("SQLSRV_10.")) {
			createPseudoSequenceProcedureIfNotExists(db);
		}
		String cmd = null;
		if (log.isDebugEnabled()) {
			log.debug("productversion="+db.m_Params.productversion);
		}
		// Exact string match on the product version tag; any other tag, including another server
		// release, falls through to the exception below.
		if (db.m_Params.productversion.equals("SQLSRV_11.")) {
			cmd = CREATE_SEQUENCE_MSSQL2012;
		} else if (db.m_Params.productversion.equals("SQLSRV_10.")) {
			cmd = CREATE_SEQUENCE_MSSQL2008_CREATETABLE;
		} else if (db.m_Params.productversion.equals("ORCL_.")) {
			cmd = CREATE_SEQUENCE_ORACLE;
		} else if (db.m_Params.productversion.equals("DB2_.")) {
			cmd = CREATE_SEQUENCE_DB2;
		} else if (db.m_Params.productversion.equals("PGSQL_.")) {
			cmd = CREATE_SEQUENCE_PGSQL;
		} else {
			throw new IllegalArgumentException("Unsupported DB version="+db.m_Params.productversion);
		}
		// The create-table template uses {#countername} and the others use {#sequencename}, so
		// every placeholder is replaced. Example: sequenceName "DOCSEQ" with startValue 100 yields
		// table "COUNTER_DOCSEQ" with identity(100,1) on the 10. branch.
		cmd = cmd.replace("{#sequencename}", sequenceName)
				.replace("{#countername}", "COUNTER_" + sequenceName)
				.replace("{#startvalue}", Integer.toString(startValue));
		db.execute(cmd);
		
		// On the 10. branch the counter table is also seeded through updateSequence with the same
		// start value, after the table has been created.
		if (db.m_Params.productversion.equals("SQLSRV_10.")) {
			updateSequence(db, sequenceName, startValue);
		}		
		if (log.isDebugEnabled()) {
			log.debug(")createSequence");
		}
	}
	
	
	/** Update a sequence. 
	 * 
	 * @param db
	 * 			Database connection.
	 * @param sequenceName
	 * 			Sequence name #A-Z_A-Z0-9# excluding blank and "-" (so no "tab-1").
	 * @param newValue
	 * 			Set this new value next.
	 * @throws SQLException 
	 */	
	public static void updateSequence(DBConnection db, String sequenceName, int newValue) throws SQLException {
		if (log.isDebugEnabled()) {
			log.debug("updateSequence("+sequenceName+", newValue="+newValue);
		}
		if (db.m_Params.productversion.compareTo("SQLSRV_11.") == 0 || db.m_Params.productversion.compareTo("PGSQL_.") == 0) {
			String cmd = "alter sequence " + sequenceName + " restart with " + newValue;	
			db.execute(cmd);
		} else if (db.m_Params.productversion.equals("SQLSRV_10.")) {
			// On the 10. branch the "sequence" is a counter table, so the statement targets
			// COUNTER_<name>, matching the name used in createSequence.
			sequenceName = "COUNTER_" + sequenceName;
			// Identity insert is turned on only to write one row with the exact value, and the row
			// is then deleted, so the table stays empty. Identity insert is turned off again in
			// the same batch.
			String cmd = "SET IDENTITY_INSERT " + sequenceName
					+ " ON; insert into " + sequenceName
					+ " (SeqID,SeqVal) values(" + newValue + ",'a'); delete from "
					+ sequenceName + " with (readpast);"
					+ "SET IDENTITY_INSERT " + sequenceName + " OFF";
			db.execute(cmd);
		} else if (db.m_Params.productversion.equals("ORCL_.") || db.m_Params.productversion.equals("DB2_.")) {
			// On Oracle and DB2 the sequence is dropped and recreated inside one transaction. A
			// SQLException is rolled back and rethrown to the caller.
			try {
				db.beginTransaction();	
				db.execute("drop sequence " + sequenceName);
				// The recursive createSequence takes the ORCL_. or DB2_. branch, so it does not
				// come back into updateSequence.
				createSequence(db,sequenceName, newValue);
				db.commit();
			} catch (SQLException e) {
				db.rollback();
				throw e;
			} finally {
				db.endTransaction();
			}
		} else {
			throw new IllegalArgumentException("Unsupported DB version="+db.m_Params.productversion);
		}
		
		if (log.isDebugEnabled()) {
			log.debug(")updateSequence");
		}
	}	

	/** Create a table in database. 
	 * 
	 * @param db
	 * 			Database connection.
	 * @param sql
	 * 			Normal "create table" sql command. Replace "varcharAnsi" by
	 *          VARCHAR if you need a length and replace "varcharUnicode" by 
	 *          VARCHAR/NVARCHAR if you need multi-language texts.
	 * @param tableSpaceAndLogSpace
	 *          Pass null or array with oracle specific string.
	 * @throws SQLException 
	 */
	public static void createTable(DBConnection db, String sql, String[] tableSpaceAndLogSpace) throws SQLException
	{
		String varcharUnicode = "nvarchar";
		String varcharAnsi = "varchar";
		// keywordClustered is set but never substituted into sql.
		String keywordClustered = "";

		if (db.m_Params.engine == DBEngine.ORACLE) {
			varcharUnicode = "nvarchar2";
			varcharAnsi = "varchar2";
		} else if (db.m_Params.engine == DBEngine.DB2) {
			varcharUnicode = "varchar";
			varcharAnsi = "varchar";
		} else  if (db.m_Params.engine == DBEngine.PGSQL) {
			varcharUnicode = "varchar";
			varcharAnsi = "varchar";
		} else  if (db.m_Params.engine == DBEngine.MSSQL) {
			varcharUnicode = "nvarchar";
			varcharAnsi = "varchar";
			keywordClustered = "clustered";
		}
		sql = sql.replace("varcharAnsi", varcharAnsi).replace("varcharUnicode", varcharUnicode);
		
		DBWhere cmd = new DBWhere(db);

		cmd.add(sql);
		if (tableSpaceAndLogSpace != null && tableSpaceAndLogSpace.length != 0) {
			// Only the first element is used. The storage clause is fixed at 10M initial and next
			// extents.
			cmd.add(" tablespace "+tableSpaceAndLogSpace[0]+" storage ( initial 10M next 10M pctincrease 0 )");
		}
		if (log.isDebugEnabled()) {
			log.debug("executeUpdate: " + cmd);
		}
		cmd.executeUpdate();
	}

	/**
	 * Get the DDL of a byte/blob column in various DB word for specific table definitions.
	 * 
	 * @param  engine
	 *            Database type, see {@link DBEngine}.
	 * @param  length
	 *            Length of buffer in characters, specify maximum for "max", e.g. "10" or "max".
	 * @return
	 *            Type definition.
	 */
	public static String getColumTypeByte(DBEngine engine, String length)
	{
		// SMSSQL: BINARY means zero filling up to length
		if( engine == DBEngine.MSSQL )
		    return "BINARY(" + length + ")";
		else if( engine == DBEngine.ORACLE )
		    return "RAW(" + length + ")";
		else if( engine == DBEngine.DB2 )
		    return "CHAR(" + length + ") FOR BIT DATA";
		else if( engine == DBEngine.PGSQL )
		    return "BYTEA";
		
		throw new IllegalStateException("Unsupported DBEngine "+engine);
	}


	/** Close returned <code>Resultset</code> resources.
	 * 
	 * @param rs
	 *            Resultset as return value from <code>result()</code> or <code>executeQuery()</code>.
	 * @throws SQLException
	 */
	public static void close(ResultSet rs) throws SQLException
	{
		if (rs != null) {
			rs.close();
		}
	}

	/** Close returned <code>Connection</code> resources.
	 * 
	 * @param con
	 *            Connection as return value from <code>getCon()</code>.
	 * @throws SQLException
	 */
	public static void close(Connection con) throws SQLException
	{
		if (con != null) {
			con.close();
		}
	}

	/** Close returned <code>Statement</code> or <code>PreparedStatement</code> resources.
	 * 
	 * @param stmt
	 *            <code>Statement</code> or <code>PreparedStatement</code> as return value from <code>execute()</code>.
	 * @throws SQLException
	 */
	public static void close(Statement stmt) throws SQLException
	{
		if (stmt != null) {
			stmt.close();
		}
	}
	
	/**
	 * Get the index of the column which contains this member. 
	 * Member bits which are true indicate columns in a DB-Statement or DB-ResultSet.  
	 * 
	 * @param totalMembers
	 * @param searchMember
	 * 
	 * @return
	 */
    public static int getColumnIndexOfMember( long totalMembers, long searchMember )
    {
        int col = 0;

        // Counts the set bits of totalMembers below searchMember's bit. searchMember must be a
        // single bit, for example total 0b1101 and search 0b1000 gives 2. The index is 0-based.
        for (int colBitNr = 0; colBitNr < 64; colBitNr++)
        {
            long mb = 1L << colBitNr;
            if( mb == searchMember )
                return col;
            if( (totalMembers & mb) != 0 )
                col++;
        }

        return col;
    }


    private static void setBlobForStatement(DBConnection db, PreparedStatement pstmt, int colIndex, byte[] bytes) throws SQLException
    {
        // Oracle receives the blob as a binary stream, with a null stream for null bytes. Other
        // engines take setBytes.
        if ( db.m_Params.engine == DBEngine.ORACLE) {
            
            if (log.isDebugEnabled())
                log.debug("write blob");
            
			ByteArrayInputStream bis = null;
			if( bytes != null ) {
				bis = new ByteArrayInputStream(bytes);
			}
			pstmt.setBinaryStream(colIndex, bis);
        }
        else {
            pstmt.setBytes(colIndex, bytes);
        }
    }

    private static byte[] readBlobOrVarChar(ResultSet rs, int colIndex) throws SQLException 
    {
        byte [] data = null;
        
        int columnType = rs.getMetaData().getColumnType(colIndex);
        String colName = rs.getMetaData().getColumnName(colIndex);

		if (log.isDebugEnabled()) {
			log.debug("The column " + colName + " has the type: " + columnType );
		}

		// BLOB columns are read byte by byte from the stream. Any other type goes through
		// getBytes, so VARCHAR/RAW content is returned the same way.
		if(columnType == java.sql.Types.BLOB )
        {
            if (log.isDebugEnabled())
		        log.debug("read blob");
            
		    InputStream strm = rs.getBinaryStream(colIndex);
  		    if (strm == null) {
  		    	return null;
  		    }
		
		    try
		    {
		        try (ByteArrayOutputStream bos = new ByteArrayOutputStream(4000))
                {
                    int b = 0;
        		    while( (b = strm.read()) != -1 ) {
        		        bos.write(b);			        
        		    }
        		    data = bos.toByteArray();
                }
		    }
		    catch (IOException e)
		    {
		        throw new SQLException(e);	        
		    }
            finally
            {
                try {strm.close();} catch (IOException e){}
            }
        }
        else
        {
            data = rs.getBytes(colIndex);
        }

        return data;
    } 
    
    /**
     * Get blob data as instance of BContentStream. 
     * @param db
     * @param rs
     * @param colIndex
     * @return Blob object referring to BLOB data
     * @throws SQLException
     */
    public static BContentStream getBlob(DBConnection db, ResultSet rs, int colIndex) throws SQLException 
    {
        BContentStreamWrapper wrapper = null;
        
        int columnType = rs.getMetaData().getColumnType(colIndex);
        String colName = rs.getMetaData().getColumnName(colIndex);

		if (log.isDebugEnabled()) {
			log.debug("The column " + colName + " has the type: " + columnType );
		}

		if(columnType == java.sql.Types.BLOB )
        {
            if (log.isDebugEnabled())
		        log.debug("read blob");
            
		    Blob blob = rs.getBlob(colIndex);
		    
		    // An empty BLOB and a NULL BLOB both give null, not an empty stream.
		    long contentLength = blob != null ? blob.length() : 0;
		    if (contentLength == 0)
		        wrapper = null;
		    else {
		        InputStream istream = blob != null ? blob.getBinaryStream() : new ByteArrayInputStream(new byte[0]);
		    	wrapper = new BContentStreamWrapper(istream, "application/octet-stream", contentLength);
		    }
        }
        else
        {
            byte[] bytes = rs.getBytes(colIndex);
            if (bytes != null)
                wrapper = new BContentStreamWrapper(new ByteArrayInputStream(bytes), "application/octet-stream", bytes.length);
        }

        return wrapper;
    }
    
    /**
     * Write the data of a BLOB into a prepared statement.
     * 
     * @param db			Database connection.
     * @param pstmt			The prepared statement.
     * @param colIndex		The parameter index.
     * @param bis			The stream to read the data from.
     * 
	 * @throws SQLException
     */
    public static void setBlob(DBConnection db, PreparedStatement pstmt, int colIndex, InputStream bis) throws SQLException {
		try {
			
			// With a null stream, PostgreSQL binds a null byte array. Other engines get
			// setBinaryStream with null.
			if (db.m_Params.engine == DBEngine.PGSQL && bis == null) {
				log.debug("bis is null, create empty stream");
				
				// PostgreSQL: pass a null byte array instead of a null stream
				pstmt.setBytes(colIndex, null);
				
			} else {
				pstmt.setBinaryStream(colIndex, bis);
			}
			
		} catch(SQLException e) {
			log.error("Cannot pass BLOB data as binary stream. Make sure that the latest version of JDBC driver is installed.");
			throw e;
		}
    }

    public static String getBlobUtf8(ResultSet rs, int colIndex) throws SQLException 
    {
        byte[] bytes = readBlobOrVarChar(rs, colIndex);

		try {
			// A null column gives "" rather than null.
			return bytes != null ? new String(bytes, "UTF-8") : "";
		} catch (UnsupportedEncodingException e) {
			throw new SQLException(e.toString());
		}
    } 

    public static void setBlobUtf8(DBConnection db, PreparedStatement pstmt, int colIndex, String data) throws SQLException 
    {
		try {
			// data must not be null; a null value here throws NullPointerException.
			byte[] bytes = data.getBytes("UTF-8");
			setBlobForStatement(db, pstmt, colIndex, bytes);
		} catch (UnsupportedEncodingException e) {
			throw new SQLException(e.toString());
		}
    }

    public static String[] toStringArray(Array arr) throws SQLException 
    {
        String[] ret = null;

        // Assumes the driver returns an object array, and arr must not be null. Elements that are
        // not strings are converted with String.valueOf, so a null element becomes "null".
        Object[] obj = (Object[]) arr.getArray();
        if( obj != null ) {
	        if( obj instanceof String[] ) {
	            ret = (String[])obj;
	        }
	        else {
	            ret = new String[obj.length];
	            for(int i=0; i<obj.length; i++) {
	                ret[i] = String.valueOf(obj[i]);
	            }
	        }
        }
        
        return ret;
    }
    
    /**
	 * Make modulo expression (dividend % divisor)
	 * 
	 * @param dividend
	 * @param divisor
	 * @return An sql expression producing the modulo result of the given
	 *         parameters
	 */
    public static String moduloOperation( DBConnection db, String dividend, String divisor )
    {
		// MSSQL and PostgreSQL use the % operator. Other engines are not handled and throw.
		if( db.m_Params.engine == DBEngine.DB2 || db.m_Params.engine == DBEngine.ORACLE )
		{
			return "MOD(" + dividend + "," + divisor + ")";
		}
		else if( db.m_Params.engine == DBEngine.MSSQL || db.m_Params.engine == DBEngine.PGSQL )
		{
			return dividend + " % " + divisor;
		}

		throw new java.lang.IllegalStateException( "moduloOperation(): undefined DBEngine" );
    }
}
