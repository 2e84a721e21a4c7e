package de.brivetor.ix.db;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.StringTokenizer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/** Represents a where sql clause. Also have logger to trace all sql activities. */
public class DBWhere {
	private static final long serialVersionUID = 1703283989L;
	private static Logger log = LoggerFactory.getLogger(DBWhere.class);
	private StringBuilder sbuf = new StringBuilder();
	private List<Object> objs = new LinkedList<Object>();
	private boolean usePreparedStatement;

	/** The underlying Dbconnection provides information about database engine. */
	public DBConnection db;

	/** Creates a new instance with a underlying Dbconnection. */
	public DBWhere(DBConnection db) {
		this.db = db;
		usePreparedStatement = true;
	}

	/** True indicates that Preparedstatement's will be used. */
	public boolean isUsePreparedStatement() {
		return usePreparedStatement;
	}

	public void setUsePreparedStatement(boolean v) {
		usePreparedStatement = v;
	}

	/** Adds a where clause. */
	public DBWhere addWhere(DBWhere rhs) {
		// Appends the other clause's text and values as they are, with no separator.
		sbuf.append(rhs.sbuf);
		objs.addAll(rhs.objs);
		return this;
	}

	/**
	 * Adds a string to sql string without the ability to use a parameter.
	 * 
	 * @param clause
	 */
	public DBWhere add(Object clause) {
		sbuf.append(clause);
		return this;
	}

	/**
	 * Adds a isnull function in a supported manner to this query - regarding to
	 * engine.
	 * 
	 * @param col
	 */
	public DBWhere addIsNull(String col) {
		DBUtil.addIsNull(sbuf, db.m_Params.engine, col);
		return this;
	}

	/**
	 * @param add
	 *            true = adds an " and "
	 * @return returns always true.
	 */
	public boolean addAndIf(boolean add) {
		// Always returns true, so the call can be chained inside boolean expressions.
		if (add) {
			sbuf.append(" and ");
		}
		return true;
	}

	/**
	 * Returns the index of the n-th '?' at or after start (n = 1 is the first), or -1 if there are
	 * fewer than n.
	 */
	private int posOfQuest(int start, int n) {
		int p = start - 1;
		for (int i = 0; i < n; i++) {
			p = sbuf.indexOf("?", p + 1);
			if (p < 0)
				break;
		}
		return p;
	}

	/**
	 * Replaces that single '?' with "(?,?,...)" holding nbOfValues marks. Example: 3 gives
	 * "(?,?,?)". With 0 it gives "()", which removes the mark without adding any.
	 */
	private int replaceQuestWithInList(int start, int n, int nbOfValues) {
		int posOfQuest = posOfQuest(start, n);
		if (posOfQuest < 0)
			throw new IllegalStateException("Expected position of question mark.");

		StringBuilder s = new StringBuilder();
		s.append("(");
		for (int i = 0; i < nbOfValues; i++)
			s.append(i == 0 ? "?" : ",?");
		s.append(")");
		sbuf.replace(posOfQuest, posOfQuest + 1, s.toString());
		return posOfQuest + s.length() + 1;
	}

	/** Adds a String expression or value parameter. */
	public DBWhere add(String clause, int v) {
		return internalAdd(clause, new Object[] { v });
	}

	/** Adds a String expression or value parameter. */
	public DBWhere add(String clause, long v) {
		return internalAdd(clause, new Object[] { v });
	}

	/** Adds a String expression or value parameter. */
	public DBWhere add(String clause, Number v) {
		return internalAdd(clause, new Object[] { v });
	}

	/** Adds a String expression or value parameter. */
	public DBWhere add(String clause, int[] v) {
		return internalAdd(clause, new Object[] { v });
	}

	/** Adds a String expression or value parameter. */
	public DBWhere add(String clause, WBytes v) {
		return internalAdd(clause, new Object[] { v });
	}

	/** Adds a String expression or value parameter. */
	public DBWhere add(String clause, WString v) {
		return internalAdd(clause, new Object[] { v });
	}

	/** Adds a String expression or value parameter. */
	public DBWhere add(String clause, WString v, WString v2) {
		return internalAdd(clause, new Object[] { v, v2 });
	}

	/**
	 * Adds a String expression or value parameter.
	 * 
	 * @param clause
	 * @param v
	 * @param v2
	 */
	public DBWhere add(String clause, int v, WString v2) {
		return internalAdd(clause, new Object[] { v, v2 });
	}

	/**
	 * Adds an id in clause, split into groups of at most 100 parameters.
	 * 
	 * @param fieldName
	 * @param values1
	 * @throws SQLException
	 */
	public DBWhere addBigIdList(String fieldName, Collection<Integer> values1) throws SQLException {
		// Below 100 values, one "in" list is built. Otherwise the values are split into groups of
		// 100 joined by " or ". Example: 250 values give 100 + 100 + 50; exactly 200 values give
		// two groups and no remainder. The caller must add parentheses if this sits next to other
		// conditions.
		if (values1 == null || values1.size() < DBConnectionC.MAX_SQL_IN_LIST) {
			add(fieldName + " in ? ", values1);
		} else {
			ArrayList<Integer> values = new ArrayList<Integer>(values1);
			int loopCount = values.size() / DBConnectionC.MAX_SQL_IN_LIST;
			int maxNumber = DBConnectionC.MAX_SQL_IN_LIST;
			for (int i = 0; i < loopCount; i++) {
				List<Integer> subList = values.subList(i * maxNumber, (i * maxNumber) + maxNumber);
				if (i > 0) {
					add(" or ");
				}
				add(fieldName + " in ? ", subList);
			}
			if (values.size() % DBConnectionC.MAX_SQL_IN_LIST != 0) {
				add(" or ");
				List<Integer> subList = values.subList(loopCount * maxNumber, values.size());
				add(fieldName + " in ? ", subList);
			}
		}
		return this;
	}

	/** Adds a String expression or value parameter. */
	public DBWhere add(String clause, int v, int v2) {
		return internalAdd(clause, new Object[] { v, v2 });
	}

	/** Adds a String expression or Collection of values for "in" clause. */
	public DBWhere add(String clause, Collection v) {
		return internalAdd(clause, v);
	}

	/** Adds a String expression or In of values for "in" clause. */
	public DBWhere add(String clause, In v) {
		return internalAdd(clause, v);
	}

	/**
	 * Appends the clause, then binds values to its '?' marks in order, starting from the text
	 * appended here so earlier marks are not counted. Each collection, In or array value turns one
	 * '?' into a list of marks and adds one bound value per element.
	 */
	private DBWhere internalAdd(String clause, Object... values) {
		int startQuest = sbuf.length();
		sbuf.append(clause);
		if (values != null) {
			// Counts '?' marks from startQuest. After an in-list expands, it moves forward by the
			// list size, so it points at the first mark after the list. Example: "a in ? and b =
			// ?" with three ids and 5 gives "a in (?,?,?) and b = ?", and questIdx goes 1 -> 4,
			// the mark for b.
			int questIdx = 1;
			for (int i = 0; i < values.length; i++) {
				Object v = values[i];
				if (v instanceof In) {
					Collection inList = ((In) v).objs;
					replaceQuestWithInList(startQuest, questIdx, inList.size());
					for (Object o : inList)
						objs.add(o);
					questIdx += inList.size();
				} else if (v instanceof Collection) {
					Collection inList = (Collection) v;
					replaceQuestWithInList(startQuest, questIdx, inList.size());
					for (Object o : inList)
						objs.add(o);
					questIdx += inList.size();
				} else if (v instanceof int[]) {
					int[] inList = (int[]) v;
					replaceQuestWithInList(startQuest, questIdx, inList.length);
					for (Object o : inList)
						objs.add(o);
					questIdx += inList.length;
				} else if (v instanceof String[]) {
					throw new IllegalStateException("String[] is not allowed, use WString[] or DBWhere.In");
				} else if (v instanceof WString[]) {
					String[] inList = (String[]) v;
					replaceQuestWithInList(startQuest, questIdx, inList.length);
					for (Object o : inList)
						objs.add(o);
					questIdx += inList.length;
				} else if (v instanceof String) {
					throw new IllegalStateException("String is not allowed, use WString");
				} else if (v instanceof WBytes) {
					// Only the raw bytes are stored, so binding and toString see a byte[].
					objs.add(((WBytes) v).getData());
					questIdx++;
				} else {
					// int,long,Number
					objs.add(v);
					questIdx++;
				}
			}
		}
		return this;
	}

	/** Represents a in clause parameter. */
	public static class In {
		protected Collection<Object> objs;
		protected String columnName;

		public In(String tableName, String columnName, Collection<String> c) {
			objs = new ArrayList<Object>(c.size());
			for (String s : c)
				objs.add(new WString(tableName, columnName, s));
			this.columnName = columnName;
		}

		public In(Collection<Object> c) {
			objs = c;
		}

		public In(Object[] c) {
			objs = new ArrayList<Object>(c.length);
			for (int i = 0; i < c.length; i++)
				objs.add(c[i]);
		}

		public In(byte[] c) {
			objs = new ArrayList<Object>(c.length);
			for (int i = 0; i < c.length; i++)
				objs.add(c[i]);
		}
	}

	/**
	 * Wraps the whole text collected so far. Bound values keep their order, so prefix and postfix
	 * must not contain '?'.
	 */
	public void encloseClauseIn(String prefix, String postfix) {
		sbuf.insert(0, prefix);
		sbuf.append(postfix);
	}

	/** Returns the sql string with question marks for parameters. */
	public String getString() {
		// Without prepared statements, the values are inlined as literals by toString.
		if (usePreparedStatement)
			return sbuf.toString();
		else
			return toString();
	}

	public int length() {
		return sbuf.length();
	}

	/**
	 * Creates a new PreparedStatement via DBConnection.pstmt and binds the
	 * associated parameters.
	 */
	public PreparedStatement pstmt() throws SQLException {
		PreparedStatement p = db.pstmt(getString());
		bindParams(p);
		return p;
	}

	public int executeUpdate() throws SQLException {
		return db.execute(this);
	}

	public void bindParams(PreparedStatement pstmt) throws SQLException {
		bindParams(pstmt, 1);
	}
	
	public void bindObjects(PreparedStatement pstmt, Collection<Object> objs) throws SQLException {
		bindObjects(pstmt, 1, objs);
	}

	/**
	 * Binds values to consecutive parameter indexes starting at col, in the order they were added.
	 * Nothing is bound when prepared statements are off, because the values are already in the SQL
	 * text.
	 */
	protected void bindObjects(PreparedStatement pstmt, int col, Collection<Object> objs) throws SQLException {
		if (log.isDebugEnabled())
			log.debug("bindParams(");
		if (usePreparedStatement) {
			for (Object obj : objs) {
				if (obj instanceof Integer) {
					if (log.isDebugEnabled())
						log.debug(col + ": (Integer)" + obj);
					pstmt.setInt(col++, ((Integer) obj).intValue());
				} else if (obj instanceof Long) {
					if (log.isDebugEnabled())
						log.debug(col + ": (Long)" + obj);
					pstmt.setLong(col++, ((Long) obj).longValue());
				} else if (obj instanceof Float) {
					if (log.isDebugEnabled())
						log.debug(col + ": (Float)" + obj);
					pstmt.setFloat(col++, ((Float) obj).floatValue());
				} else if (obj instanceof Double) {
					if (log.isDebugEnabled())
						log.debug(col + ": (Double)" + obj);
					pstmt.setDouble(col++, ((Double) obj).doubleValue());
				} else if (obj instanceof String) {
					if (log.isDebugEnabled())
						log.debug(col + ": (String)" + obj);
					throw new IllegalStateException("String is not allowed, use WString");
				} else if (obj instanceof WString) {
					WString w = (WString) obj;
					// On MSSQL a non-Unicode WString is bound as bytes, using the platform default
					// charset of String.getBytes(). All other strings are bound as text.
					if (db.m_Params.engine.equals(DBEngine.MSSQL) && !w.isUnicode(db)) {
						if (log.isDebugEnabled())
							log.debug(col + ": (WString)(byte[])" + ((WString) obj).value);
						byte[] v = ((WString) obj).value.getBytes();
						pstmt.setBytes(col++, v);
					} else {
						if (log.isDebugEnabled())
							log.debug(col + ": (WString)(String)" + ((WString) obj).value);
						pstmt.setString(col++, ((WString) obj).value);
					}
				} else if (obj instanceof byte[]) {
					if (log.isDebugEnabled())
						log.debug(col + ": (byte[])" + obj);
					pstmt.setBytes(col++, (byte[])obj);
				} else if (obj instanceof Number) {
					if (log.isDebugEnabled())
						log.debug(col + ": (Number)" + obj);
					pstmt.setObject(col++, obj);
				} else
					throw new IllegalStateException("Unexpected type for PreparedStatement: " + obj.getClass());
			}
		}
		if (log.isDebugEnabled())
			log.debug(")bindParams");
	}
	
	protected void bindParams(PreparedStatement pstmt, int col) throws SQLException {
		bindObjects(pstmt, col, objs);
	}

	public int getNumberOfObjs() {
		if (objs == null) {
			return 0;
		} else {
			return objs.size();
		}
	}

	/**
	 * Transforms this where clause into a complete statement with all inserted
	 * parameters.
	 */
	@Override
	public String toString() {
		// Splits the text at '?' and inserts the next bound value after each piece. Text values
		// get single quotes, with inner quotes doubled. Unicode WStrings get an N prefix. Bytes
		// become '0x' plus two hex digits per byte, for example {10, 255} gives '0x0aff'.
		StringTokenizer stok = new StringTokenizer(sbuf.toString(), "?");
		StringBuilder buf = new StringBuilder();
		Iterator it = objs.iterator();
		while (stok.hasMoreTokens()) {
			String s = stok.nextToken();
			buf.append(s);
			if (it.hasNext()) {
				Object obj = it.next();
				if (obj instanceof String) {
					String v = (String) obj;
					v = v.replaceAll("[']", "''");
					buf.append("'").append(v).append("'");
				} else if (obj instanceof WString) {
					WString w = (WString) obj;
					String v = w.value;
					v = v.replaceAll("[']", "''");

					if (w.isUnicode(db))
						buf.append("N");
					buf.append("'").append(v).append("'");
				} else if (obj instanceof byte[]) {
					byte[] objBytes = (byte[]) obj;
					buf.append("'0x");
					for (int i = 0; i < objBytes.length; i++) {
						int b = objBytes[i] & 0xFF;
						if (b < 0x10)
							buf.append('0');
						buf.append(Integer.toHexString(b));
					}
					buf.append("'");
				} else
					buf.append(obj);
			}
		}
		return buf.toString();
	}

}
