package de.brivetor.ix.exec.find;

import de.brivetor.ix.data.DB;
import de.brivetor.ix.db.DBRow;
import de.brivetor.ix.exec.IXException;

import java.sql.SQLException;

/**
 * General search statement, that allows to search for objects.
 * Every FindStatement returns a result set of database internal object IDs.
 */
public interface FindStatement {
	/**
	 * totalCount caps the number of rows; members selects which columns are filled into rowObj.
	 */
	FindResultSet find(DB db, DBRow rowObj, int totalCount, int timeoutSeconds, long members) throws SQLException, IXException;
}
