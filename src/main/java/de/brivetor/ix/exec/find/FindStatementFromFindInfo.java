/*
 * Runs a search built from SQL fragments fixed at construction through DB.findP. find applies the
 * total count to the where clause, sets the query timeout, and keeps the database result set in
 * the rs field. The returned inner FindResultSet reads that field, so a second find on one
 * instance redirects result sets handed out earlier.
 */
package de.brivetor.ix.exec.find;

import de.brivetor.ix.data.DB;
import de.brivetor.ix.db.DBResultSet;
import de.brivetor.ix.db.DBRow;
import de.brivetor.ix.db.DBWhere;
import de.brivetor.ix.exec.IXException;

import java.sql.SQLException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class FindStatementFromFindInfo implements FindStatement {
	public FindStatementFromFindInfo(
			String alias, String from, DBWhere where,
			String groupBy, String orderBy, long selectOptions) {
		this.alias = alias;
		this.from = from;
		this.where = where;
		this.groupBy = groupBy;
		this.orderBy = orderBy;
		this.selectOptions = selectOptions;
	}
	
	@Override
	public FindResultSet find(DB db, DBRow rowObj, int totalCount, int timeoutSeconds, long members) throws SQLException, IXException {
		db.applyTotalCount(where, totalCount);

		if(log.isDebugEnabled()) log.debug("set query timeout, timeoutSeconds=" + (timeoutSeconds + 1));
		// The timeout is one second above the requested one, e.g. 30 gives 31 and 0 gives 1.
		db.setQueryTimeout(timeoutSeconds + 1);
		rs = db.findP(rowObj, selectOptions, alias, from, where, groupBy, orderBy, members);
		return new MyFindResultSet();
	}
	
	@Override
	public String toString() {
		// Omits alias and groupBy, showing only the main clauses.
		return "select objid from " + from + " where " + where + " order by " + orderBy;
	}

	private class MyFindResultSet implements FindResultSet {
		@Override
		public void close()
			throws SQLException {
			rs.close();
		}
		@Override
		public boolean getObj(DBRow rowObj)
			throws SQLException {
			// Always reports true; the row itself is filled by rs.getObj.
			rs.getObj(rowObj);
			return true;
		}
		@Override
		public boolean next()
			throws SQLException {
			return rs.next();
		}
		@Override
		public String getCurrentPosAsString() {
			// No position is tracked, so this is always empty.
			return "";
		}
	}
	
	private static Log log = LogFactory.getLog(FindStatementFromFindInfo.class);

	private String alias;
	private String from;
	private DBWhere where;
	private String groupBy;
	private String orderBy;
	private DBResultSet rs;
	private long selectOptions;
}
