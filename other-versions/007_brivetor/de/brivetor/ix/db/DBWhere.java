/*
 * Collects a SQL fragment and, in a parallel list, the values for its "?" placeholders, which must
 * stay in the same order as the placeholders. The add overloads append clause text and values;
 * collection-like values expand one "?" into a parenthesised list with one placeholder per
 * element. The result is then either bound to a PreparedStatement through bindParams, or turned by
 * toString into literal SQL with the values quoted inline. Which of the two getString returns
 * depends on usePreparedStatement.
 */
package de.brivetor.ix.db;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.StringTokenizer;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class DBWhere
{
	private static Log			log		= LogFactory.getLog(DBWhere.class);

	/**
	 * sbuf holds the clause text, and objs holds the parameter values in placeholder order.
	 */
	private StringBuilder		sbuf	= new StringBuilder();
	private List<Object>		objs	= new LinkedList<Object>();
	private boolean				usePreparedStatement;
	public DBConnection			db;

	public DBWhere(DBConnection db)
	{
		this.db = db;
		this.usePreparedStatement = true;
	}

	public boolean isUsePreparedStatement()
	{
		return usePreparedStatement;
	}

	public void setUsePreparedStatement(boolean v)
	{
		usePreparedStatement = v;
	}

	/**
	 * Appends the other clause's text and values together, so the placeholder order stays
	 * consistent.
	 */
	public DBWhere addWhere(DBWhere rhs)
	{
		sbuf.append(rhs.sbuf);
		objs.addAll(rhs.objs);
		return this;
	}

	public DBWhere add(Object clause)
	{
		sbuf.append(clause);
		return this;
	}

	public DBWhere addIsNull(String col)
	{
		DBUtil.addIsNull(sbuf, db.m_Params.engine, col);
		return this;
	}

	/**
	 * Appends " and " only when the argument is true, and always returns true.
	 */
	public boolean addAndIf(boolean add)
	{
		if (add)
		{
			sbuf.append(" and ");
		}
		return true;
	}

	/**
	 * Returns the index of the n-th "?" at or after start, or -1 when fewer than n exist; for n=1
	 * this is the first one.
	 */
	private int posOfQuest(int start, int n)
	{
		int p = start - 1;
		for (int i = 0; i < n; i++)
		{
			p = sbuf.indexOf("?", p + 1);
			if (p < 0)
				break;
		}
		return p;
	}

	/**
	 * Replaces that "?" with "(?,?,?)" for three values; zero values produce "()".
	 */
	private int replaceQuestWithInList(int start, int n, int nbOfValues)
	{
		int posOfQuest = posOfQuest(start, n);
		if (posOfQuest < 0)
			throw new IllegalStateException("Expected position of question mark.");
		StringBuilder s = new StringBuilder();
		s.append("(");
		for (int i = 0; i < nbOfValues; i++)
		{
			s.append(i == 0 ? "?" : ",?");
		}
		s.append(")");
		sbuf.replace(posOfQuest, posOfQuest + 1, s.toString());
		return posOfQuest + s.length() + 1;
	}

	public DBWhere add(String clause, int v)
	{
		return internalAdd(clause, new Object[] { v });
	}

	public DBWhere add(String clause, int v[])
	{
		return internalAdd(clause, new Object[] { v });
	}

	public DBWhere add(String clause, WString v)
	{
		return internalAdd(clause, new Object[] { v });
	}

	public DBWhere add(String clause, WString v, WString v2)
	{
		return internalAdd(clause, new Object[] { v, v2 });
	}

	public DBWhere add(String clause, int v, WString v2)
	{
		return internalAdd(clause, new Object[] { v, v2 });
	}

	public DBWhere add(String clause, int v, int v2)
	{
		return internalAdd(clause, new Object[] { v, v2 });
	}

	public DBWhere add(String clause, Collection v)
	{
		return internalAdd(clause, new Object[] { v });
	}

	public DBWhere add(String clause, In v)
	{
		return internalAdd(clause, new Object[] { v });
	}

	/**
	 * startQuest is the buffer length before the clause is added, so placeholder searches skip
	 * earlier text. questIdx counts placeholders within the new clause. For "a in ? and b=?" with
	 * a three-element In and an int, the first "?" becomes "(?,?,?)", questIdx moves to 4, and the
	 * int is bound to the fourth "?".
	 */
	private DBWhere internalAdd(String clause, Object... values)
	{
		int startQuest = sbuf.length();
		sbuf.append(clause);
		if (values != null)
		{
			int questIdx = 1;
			for (int i = 0; i < values.length; i++)
			{
				Object v = values[i];
				if (v instanceof In)
				{
					In inList = (In) v;
					replaceQuestWithInList(startQuest, questIdx, inList.objs.size());
					for (Object o : inList.objs)
					{
						objs.add(o);
					}
					questIdx += inList.objs.size();
				}
				else if (v instanceof Collection)
				{
					Collection inList = (Collection) v;
					replaceQuestWithInList(startQuest, questIdx, inList.size());
					for (Object o : inList)
					{
						objs.add(o);
					}
					questIdx += inList.size();
				}
				else if (v instanceof int[])
				{
					int[] inList = (int[]) v;
					replaceQuestWithInList(startQuest, questIdx, inList.length);
					// Each int is autoboxed to Integer, which bindObjects binds with setInt.
					for (Object o : inList)
					{
						objs.add(o);
					}
					questIdx += inList.length;
				}
				else if (v instanceof String[])
				{
					throw new IllegalStateException("String[] is not allowed, use WString[] or DBWhere.In");
				}
				else if (v instanceof WString[])
				{
					String[] inList = (String[]) v;
					replaceQuestWithInList(startQuest, questIdx, inList.length);
					for (Object o : inList)
					{
						objs.add(o);
					}
					questIdx += inList.length;
				}
				else if (v instanceof String)
				{
					throw new IllegalStateException("String is not allowed, use WString");
				}
				else
				{
					objs.add(v);
					questIdx++;
				}
			}
		}
		return this;
	}

	/**
	 * A value list that internalAdd expands into an in-list.
	 */
	public static class In
	{
		protected Collection<Object>	objs;
		protected String				columnName;

		/**
		 * Wraps each string in a WString that carries the table and column name.
		 */
		public In(String tableName, String columnName, Collection<String> c)
		{
			objs = new ArrayList<Object>(c.size());
			for (String s : c)
			{
				objs.add(new WString(tableName, columnName, s));
			}
			this.columnName = columnName;
		}

		/**
		 * Stores the given collection itself, so later changes to it show up in the list.
		 */
		public In(Collection<Object> c)
		{
			this.objs = c;
		}

		public In(Object[] c)
		{
			objs = new ArrayList<Object>(c.length);
			for (int i = 0; i < c.length; i++)
				objs.add(c[i]);
		}

		/**
		 * Each byte is widened with its sign, so (byte)0xFF is bound as -1.
		 */
		public In(byte[] c)
		{
			objs = new ArrayList<Object>(c.length);
			for (int i = 0; i < c.length; i++)
				objs.add(Integer.valueOf(c[i]));
		}
	}

	/**
	 * Only wraps the text; if prefix or postfix contain "?", the placeholders no longer line up
	 * with objs.
	 */
	public void encloseClauseIn(String prefix, String postfix)
	{
		sbuf.insert(0, prefix);
		sbuf.append(postfix);
	}

	public String getString()
	{
		if (usePreparedStatement)
		{
			return sbuf.toString();
		}
		return toString();
	}

	public int length()
	{
		return sbuf.length();
	}

	public PreparedStatement pstmt() throws SQLException
	{
		PreparedStatement p = db.pstmt(getString());
		bindParams(p);
		return p;
	}

	public int executeUpdate() throws SQLException
	{
		return db.execute(this);
	}

	public void bindParams(PreparedStatement pstmt) throws SQLException
	{
		bindParams(pstmt, 1);
	}

	public void bindObjects(PreparedStatement pstmt, Collection<Object> objs) throws SQLException
	{
		bindObjects(pstmt, 1, objs);
	}

	/**
	 * Binds values in order starting at position col. It binds nothing when usePreparedStatement
	 * is false, because toString then puts the values inline.
	 */
	protected void bindObjects(PreparedStatement pstmt, int col, Collection<Object> objs) throws SQLException
	{
		if (log.isDebugEnabled())
		{
			log.debug("bindParams(");
		}
		if (usePreparedStatement)
		{
			for (Object obj : objs)
			{
				if (obj instanceof Integer)
				{
					if (log.isDebugEnabled())
					{
						log.debug(col + ": (Integer)" + (Integer) obj);
					}
					pstmt.setInt(col++, (Integer) obj);
				}
				else if (obj instanceof Long)
				{
					if (log.isDebugEnabled())
					{
						log.debug(col + ": (Long)" + (Long) obj);
					}
					pstmt.setLong(col++, (Long) obj);
				}
				else if (obj instanceof String)
				{
					if (log.isDebugEnabled())
					{
						log.debug(col + ": (String)" + (String) obj);
					}
					throw new IllegalStateException("String is not allowed, use WString");
				}
				else if (obj instanceof WString)
				{
					WString w = (WString) obj;
					// On MSSQL, a WString that is not Unicode is bound as bytes from
					// String.getBytes, which uses the platform default charset.
					if (db.m_Params.engine.equals(DBEngine.MSSQL) && !w.isUnicode(db))
					{
						if (log.isDebugEnabled())
						{
							log.debug(col + ": (WString)(byte[])" + w.value);
						}
						byte[] v = w.value.getBytes();
						pstmt.setBytes(col++, v);
					}
					else
					{
						if (log.isDebugEnabled())
						{
							log.debug(col + ": (WString)(String)" + w.value);
						}
						pstmt.setString(col++, w.value);
					}
				}
				else if (obj instanceof byte[])
				{
					if (log.isDebugEnabled())
					{
						log.debug(col + ": (byte[])" + (byte[]) obj);
					}
					pstmt.setBytes(col++, (byte[]) obj);
				}
				else
				{
					throw new IllegalStateException("Unexpected type for PreparedStatement: " + obj.getClass());
				}
			}
		}
		if (log.isDebugEnabled())
		{
			log.debug(")bindParams");
		}
	}

	protected void bindParams(PreparedStatement pstmt, int col) throws SQLException
	{
		bindObjects(pstmt, col, objs);
	}

	@Override
	public String toString()
	{
		// Each text segment between "?" marks is followed by the next value. Quotes inside strings
		// are doubled, and Unicode WStrings get an N prefix. Values left over once the segments
		// run out are dropped.
		StringTokenizer stok = new StringTokenizer(sbuf.toString(), "?");
		StringBuilder buf = new StringBuilder();
		Iterator it = objs.iterator();
		while (stok.hasMoreTokens())
		{
			String s = stok.nextToken();
			buf.append(s);
			if (it.hasNext())
			{
				Object obj = it.next();
				if (obj instanceof String)
				{
					String v = (String) obj;
					v = v.replaceAll("[']", "''");
					buf.append("'").append(v).append("'");
				}
				else if (obj instanceof WString)
				{
					WString w = (WString) obj;
					String v = w.value;
					v = v.replaceAll("[']", "''");
					if (w.isUnicode(db))
					{
						buf.append("N");
					}
					buf.append("'").append(v).append("'");
				}
				else
				{
					buf.append(obj);
				}
			}
		}
		return buf.toString();
	}
}
