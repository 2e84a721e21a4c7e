/*
 * Runs a registered script function and turns its return value into a FindObjects query, then
 * wraps that query in a result set that prepares its SELECT lazily. find calls
 * executeRegisteredFunction and picks FindSordsByIds, FindSordsByGuids, FindSordsByObjKeys or a
 * query supplied by ValueClassForFindObjects from the runtime type of the result. MyFindResultSet
 * owns the prepared statement, the current DBResultSet and the query. next first advances inside
 * the current rows and, once they run out, asks the query to advance, after which the next getObj
 * binds and executes again; close releases all three.
 */
package de.brivetor.ix.scripting;

import de.brivetor.ix.client.Any;
import de.brivetor.ix.data.DB;
import de.brivetor.ix.db.DBEngine;
import de.brivetor.ix.db.DBResultSet;
import de.brivetor.ix.db.DBRow;
import de.brivetor.ix.db.DBUtil;
import de.brivetor.ix.db.DBWhere;
import de.brivetor.ix.exec.ExecContext;
import de.brivetor.ix.exec.IXException;
import de.brivetor.ix.exec.find.FindResultSet;
import de.brivetor.ix.exec.find.FindStatement;
import de.brivetor.ix.jscript.FindObjects;
import de.brivetor.ix.jscript.FindSordsByGuids;
import de.brivetor.ix.jscript.FindSordsByIds;
import de.brivetor.ix.jscript.FindSordsByObjKeys;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class FindSordsStatementFromRegisteredFunction implements FindStatement
{
	private ExecContext ec;
	private String functionName;
	private Any args;
	public FindSordsStatementFromRegisteredFunction(ExecContext ec, String functionName, Any args)
	{
		if (log.isDebugEnabled ())
			log.debug ("FindSordsStatementFromRegisteredFunction("+functionName+", args="+args);
		this.ec = ec;
		this.functionName = functionName;
		this.args = args;
		if (log.isDebugEnabled ())
			log.debug (")FindSordsStatementFromRegisteredFunction");
	}
	
	public FindResultSet find (DB db, DBRow rowObj, int totalCount, int timeoutSeconds, long members) throws SQLException, IXException
	{
		if (log.isDebugEnabled ())
		{
			log.debug ("find(db="+db+", rowObj.class="+rowObj.getClass ()+", totalCount="+totalCount+", timeoutSeconds="+timeoutSeconds+", members="+members);
		}
		Object retObj = null;
		if (log.isDebugEnabled ())
			log.debug ("executeRegisteredFunction ...");
		// The function runs on every find call, and only the shape of its return value decides
		// which query class is built.
		Any retAny = ec.si ().getExecAll ().execMisc.executeRegisteredFunction (ec, functionName, args);
		if (log.isDebugEnabled ())
			log.debug ("executeRegisteredFunction OK, ret="+retAny);
		FindObjects sqlQuery = null;
		if (retAny != null)
			retObj = retAny.toObject ();
		// A null result is not an error: it becomes an id query over an empty array.
		if (retObj == null)
		{
			if (log.isDebugEnabled ())
				log.debug ("retObj is null -> FindSordsByIds");
			sqlQuery = new FindSordsByIds (new Object[0]);
		}
		else if (retObj instanceof Number)
		{
			if (log.isDebugEnabled ())
				log.debug ("retObj is Number -> FindSordsByIds");
			sqlQuery = new FindSordsByIds (new Object[] {retObj});
		}
		else if (retObj instanceof String)
		{
			if (log.isDebugEnabled ())
				log.debug ("retObj is String -> FindSordsByGuids");
			sqlQuery = new FindSordsByGuids (new Object[] {retObj});
		}
		else if (retObj instanceof String[])
		{
			if (log.isDebugEnabled ())
				log.debug ("retObj is String Array");
			sqlQuery = new FindSordsByGuids (retObj);
		}
		else if (retObj instanceof Number[])
		{
			if (log.isDebugEnabled ())
				log.debug ("retObj is Number Array");
			sqlQuery = new FindSordsByIds (retObj);
		}
		else if (retObj instanceof Object[])
		{
			Object[] arrObjs = (Object[]) retObj;
			if (log.isDebugEnabled ())
				log.debug ("retObj is Object[], length="+arrObjs.length);
			if (arrObjs.length == 0)
			{
				if (log.isDebugEnabled ())
					log.debug ("retObj is empty Object[] -> FindSordsByIds");
				sqlQuery = new FindSordsByIds (new Object[0]);
			}
			else
			{
				if (arrObjs[0] instanceof String)
				{
					if (log.isDebugEnabled ())
						log.debug ("retObj is String Array");
					sqlQuery = new FindSordsByGuids (retObj);
				}
				if (arrObjs[0] instanceof Number)
				{
					if (log.isDebugEnabled ())
						log.debug ("retObj is Number Array");
					sqlQuery = new FindSordsByIds (retObj);
				}
				// A table is an array of rows, and only the first row is inspected: width 1 or
				// more than 2 picks ids or GUIDs by the type of its first cell, width 2 picks
				// object keys, e.g. {{5, "x", "y"}} gives FindSordsByIds.
				if (arrObjs[0] instanceof Object[])
				{
					if (log.isDebugEnabled ())
						log.debug ("retObj is table");
					Object[] arrElm = (Object[]) arrObjs[0];
					// An empty first row gives no column to decide on, so it is rejected at once.
					if (arrElm == null || arrElm.length == 0)
						throw IXException.createInvalidParam (ec, "Return value of registered function "+functionName+" cannot be used to build a SQL query. Unsupported class="+retObj.getClass (), "");
					if (arrElm.length == 1)
					{
						if (arrElm[0] instanceof Number)
							{
							if (log.isDebugEnabled ())
								log.debug ("retObj[.][0] is Number -> FindByObjIds");
							sqlQuery = new FindSordsByIds (arrObjs);
						}
						else if (arrElm[0] instanceof String)
							{
							if (log.isDebugEnabled ())
								log.debug ("retObj[.][0] is String -> FindByObjGuids");
							sqlQuery = new FindSordsByGuids (arrObjs);
						}
					}
					else if (arrElm.length == 2)
					{
						if (log.isDebugEnabled ())
							log.debug ("retObj is Object[.][2] -> FindByObjKeys");
						sqlQuery = new FindSordsByObjKeys (arrObjs);
					}
					else if (arrElm.length > 2)
					{
						if (arrElm[0] instanceof Number)
						{
							if (log.isDebugEnabled ())
								log.debug ("retObj[.][0] is Number -> FindByObjIds");
							sqlQuery = new FindSordsByIds (arrObjs);
						}
						else if (arrElm[0] instanceof String)
						{
							if (log.isDebugEnabled ())
								log.debug ("retObj[.][0] is String -> FindByObjGuids");
							sqlQuery = new FindSordsByGuids (arrObjs);
						}
					}
				}
			}
		}
		else if (retObj instanceof ValueClassForFindObjects)
		{
			if (log.isDebugEnabled ())
				log.debug ("retObj is ValueClassForFindObjects");
			ValueClassForFindObjects valueClass = (ValueClassForFindObjects) retObj;
			sqlQuery = valueClass.getSqlQuery ();
		}

		// retObj cannot be null here, because the null case always assigns a query, so getClass
		// names the unsupported return type.
		if (sqlQuery == null)
		{
			throw IXException.createInvalidParam (ec, "Return value of registered function "+functionName+" cannot be used to build a SQL query. Unsupported class="+retObj.getClass (), "");
		}
		FindResultSet rs = new MyFindResultSet (db, sqlQuery, members);
		if (log.isDebugEnabled ())
			log.debug (")find="+rs);
		return rs;
	}

	/**
	 * Adapts a FindObjects query to FindResultSet; getObj must come before next, since next needs
	 * the DBResultSet that getObj creates.
	 */
	private static class MyFindResultSet implements FindResultSet
	{
		private static Log log = LogFactory.getLog (FindSordsStatementFromRegisteredFunction.class);
		private String alias;
		private String from;
		private DBWhere where;
		 private FindObjects findObjects;
		private DB db;
		private long members;
		private PreparedStatement pstmt;
		private DBResultSet lastResultSet;

		/**
		 * Alias, FROM and WHERE are read from the query once here, so later changes to the query's
		 * SQL text are not seen.
		 */
		MyFindResultSet (DB db, FindObjects sqlQuery, long members)
		{
			if (log.isDebugEnabled ())
				log.debug ("MyFindResultSet("+sqlQuery);
			this.db = db;
			this.members = members;
			findObjects = sqlQuery;
			alias = sqlQuery.getAlias ();
			if (log.isDebugEnabled ())
				log.debug ("alias="+alias);
			from = sqlQuery.getFrom ();
			if (log.isDebugEnabled ())
				log.debug ("from="+from);
			String sWhere = sqlQuery.getWhere ();
			if (log.isDebugEnabled ())
				log.debug ("swhere="+sWhere);
			// On Oracle every occurrence of okeydata in the WHERE text is replaced by okeyudata
			// before the DBWhere is built.
			if (db.m_Params.engine == DBEngine.ORACLE)
			{
				sWhere = sWhere.replaceAll ("okeydata", "okeyudata");
				if (log.isDebugEnabled ())
					log.debug ("swhere="+sWhere);
			}
				
			where = new DBWhere (db).add (sWhere);
			if (log.isDebugEnabled ())
				log.debug ("where="+where);
			if (log.isDebugEnabled ())
				log.debug (")MyFindResultSet");
		}

		/**
		 * Each resource is closed in its own try so one failure does not keep the others open, and
		 * the fields are nulled so a second close does nothing.
		 */
		public void close () throws SQLException
		{
			if (log.isDebugEnabled ())
				log.debug ("close(");
			if (findObjects != null)
			{
				try
				{
					findObjects.close ();
				}
				catch (Exception ignored) {
					log.debug ("ignored:"+ignored);
				}
			}
			if (lastResultSet != null)
			{
				try
				{
					lastResultSet.close ();
				}
				catch (Exception ignored) {
					log.debug ("ignored:"+ignored);
				}
			}
			if (pstmt != null)
			{
				try
				{
					pstmt.close ();
				}
				catch (Exception ignored) {
					log.debug ("ignored:"+ignored);
				}
			}
			pstmt = null;
			findObjects = null;
			lastResultSet = null;
			if (log.isDebugEnabled ())
				log.debug (")close");
		}

		/**
		 * Builds the SELECT from the row type when the query gave no FROM, and narrows members by
		 * AND with the row's persisted members, e.g. 0b111 & 0b101 = 0b101. The narrowed value
		 * stays in the field and is also used by DBResultSet.
		 */
		private PreparedStatement pstmt (DBRow rowObj) throws SQLException
		{
			if (log.isDebugEnabled ())
				log.debug ("pstmt("+rowObj.getClass ());
			if (from == null || from.length () == 0)
				from = rowObj.getTableName ();
			if (log.isDebugEnabled ())
				log.debug ("from="+from);
			members &= rowObj.getPersistMembers (db);
			StringBuilder cmd = DBUtil.makeSelectCmd (db, rowObj, alias, from, where!=null?where.getString ():null, "", "", members);
			if (log.isDebugEnabled ())
				log.debug ("make PreparedStatement, cmd="+cmd+"...");
			PreparedStatement statement = db.pstmt (cmd);
			if (log.isDebugEnabled ())
				log.debug ("make PreparedStatement, OK");
			if (log.isDebugEnabled ())
				log.debug (")pstmt="+statement);
			return statement;
		}
		
		public boolean getObj (DBRow rowObj) throws SQLException
		{
			if (log.isDebugEnabled ())
				log.debug ("getObj("+rowObj);
			boolean succ = false;
			// The statement is prepared on the first getObj and reused afterwards; after an
			// SQLException it is nulled so the next call prepares it again.
			if (pstmt == null)
				pstmt = pstmt (rowObj);
			try
			{
				// With a current result set, getObj only reads the row that next has already
				// positioned; it does not advance.
				if (lastResultSet != null)
				{
					lastResultSet.getObj (rowObj);
					succ = true;
				}
				else
				{
					if (log.isDebugEnabled ())
						log.debug ("bind params");
					// Parameter binding starts at JDBC index 1, and the query supplies the values
					// for the placeholders in its own WHERE text.
					findObjects.bindParams (pstmt, 1);
					if (log.isDebugEnabled ())
						log.debug ("executeQuery...");
					ResultSet rsJdbc = pstmt.executeQuery ();
					if (log.isDebugEnabled ())
						log.debug ("executeQuery OK");
					lastResultSet = new DBResultSet (db, pstmt, rsJdbc, rowObj, members);
					// An empty result clears lastResultSet, so the following getObj binds and
					// executes again instead of reading a stale cursor.
					succ = lastResultSet.next ();
					if (log.isDebugEnabled ())
						log.debug ("has result="+succ);
					if (succ)
					{
						if (log.isDebugEnabled ())
							log.debug ("rs.getObj...");
						lastResultSet.getObj (rowObj);
						if (log.isDebugEnabled ())
							log.debug ("rs.getObj OK, obj="+rowObj);
					}
					else
						lastResultSet = null;
				}
			}
			catch (SQLException e)
			{
				if (log.isDebugEnabled ())
					log.debug ("exception:"+e);
				if (pstmt != null)
				{
					try
					{
						pstmt.close ();
					}
					catch (Exception ignored) {}
				}
				pstmt = null;
				throw e;
			}
			finally
			{
			}
			if (log.isDebugEnabled ())
				log.debug (")getObj="+succ);
			return succ;
		}			

		/**
		 * Moves within the current rows first; when they are exhausted the reference is dropped
		 * and findObjects.next decides whether a further execution follows, which the next getObj
		 * then performs.
		 */
		public boolean next () throws SQLException
		{
			if (log.isDebugEnabled ())
				log.debug ("next(");
			boolean succ = false;
			if (lastResultSet != null)
			{
				succ = lastResultSet.next ();
				if (!succ)
					lastResultSet = null;
			}
			if (!succ)
				succ = findObjects.next ();
			if (log.isDebugEnabled ())
				log.debug (")next="+succ);
			return succ;
		}

		/**
		 * Position reporting is delegated entirely to the query object.
		 */
		public String getCurrentPosAsString ()
		{
			if (log.isDebugEnabled ())
				log.debug ("getCurrentPosAsString(");
			String position = findObjects.getCurrentPosAsString ();
			if (log.isDebugEnabled ())
				log.debug (")getCurrentPosAsString="+position);
			return position;
		}
	}

	private static Log log = LogFactory.getLog (FindSordsStatementFromRegisteredFunction.class);
}
