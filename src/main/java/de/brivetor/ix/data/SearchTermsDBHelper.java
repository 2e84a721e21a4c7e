/*
 * Static helpers whose shown bodies do no database or copy work: updateColumnSizes only writes
 * entry and exit lines at debug level, and copyConstants returns without touching its argument.
 */
package de.brivetor.ix.data;

import de.brivetor.ix.client.SearchTermsC;
import de.brivetor.ix.db.DBConnection;

import java.sql.SQLException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class SearchTermsDBHelper {
    public static void updateColumnSizes(DBConnection db)
        throws SQLException {
        if (log.isDebugEnabled()) {
            log.debug("updateColumnSizes(");
        }
        if (log.isDebugEnabled()) {
            log.debug(")updateColumnSizes");
        }
    }

    public static void copyConstants(SearchTermsC constObj) {
    }

    private static Log log = LogFactory.getLog(SearchTermsDBHelper.class);
}
