package de.brivetor.ix.data;

import de.brivetor.ix.client.Notification;
import de.brivetor.ix.client.feed.Action;
import de.brivetor.ix.db.DBWhere;
import de.brivetor.ix.db.WString;
import de.brivetor.utils.ISODate;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Helper for managing Notifications, without needing the full notification set
 * 
 */
public class NotificationDBHelper2 extends NotificationDBHelper {

    private static Logger log = LoggerFactory.getLogger(NotificationDBHelper2.class);

    public NotificationDBHelper2() {
        super();
    }

    /**
     * cleanup all notifications of the user which are older than lifetimeDays (and don't have high
     * prio).
     * 
     * @return number of rows deleted
     * @throws java.sql.SQLException
     */
    public static int cleanupNotifications(DB db, long lifetimeDays, String userGuid) throws SQLException {
        if (log.isDebugEnabled()) {
            log.debug("cleanupNotifications(lifetimeDays=" + lifetimeDays + ", userGuid=" + userGuid);
        }
        // The product is a long, so large day counts do not overflow int. Example: 30 days gives
        // 2,592,000,000 ms.
        long lifetimeMillis = lifetimeDays * 24 * 60 * 60 * 1000;
        Date olderThan = new Date(System.currentTimeMillis() - lifetimeMillis);
        // The cutoff is formatted in UTC, so the string comparison with createdateiso matches only
        // if stored dates use the same format and zone.
        String olderThanIso = ISODate.parseDate(olderThan, TimeZone.getTimeZone("UTC"));
        StringBuilder cmd = new StringBuilder();
        // Only rows with prio 0 are deleted. Higher-prio rows stay regardless of age.
        cmd.append("delete from notification where userguid='" + escapeSql(userGuid) + "' and createdateiso<'" + olderThanIso
                + "' and prio=0");
        int count = db.execute(cmd);
        if (log.isDebugEnabled()) {
            log.debug(")cleanupNotifications=" + count);
        }
        return count;
    }

    /**
     * Notifications depend on actions. If an action is deleted, we also need to delete the notifications (for that action).
     * 
     * @return number of rows deleted
     * @throws SQLException 
     */
    public int removeChildNotification(DB db) throws SQLException {
        if (log.isDebugEnabled()) {
            log.debug("removeChildNotification(userGuid=" + _value.getUserGuid() +" , watchGuid=" + _value.getWatchGuid());
        }
        // Children are notifications of the same user whose watchguid is an action whose
        // parentguid is this watchGuid. This notification's own row is not matched.
        int count = db.execute(
                String.format(
                        "delete from notification where userguid='%s' and "
                                + "watchguid in(select actionguid from feedaction where parentguid='%s')",
                        escapeSql(_value.getUserGuid()), escapeSql(_value.getWatchGuid())));
        if (log.isDebugEnabled()) {
            log.debug("removeChildNotification = " + count);
        }
        return count;
    }

    /**
     * Sets the prio of all child notifications of the watched action for the user.
     * The _value specifies the new prio, userGuid and the parent actionGuid.
     * 
     * @throws SQLException
     * @return number of rows updated
     */
    public int updateChildNotification(DB db) throws SQLException {
        if (log.isDebugEnabled()) {
            log.debug("updateChildNotification(userGuid=" + _value.getUserGuid() +" , watchGuid=" + _value.getWatchGuid());
        }
        // Prio is formatted as an integer. The two GUIDs are quote-escaped before being spliced
        // into the literals.
        int count = db.execute(
                String.format(
                        "update notification set prio=%d where userguid='%s' and "
                                + "watchguid in(select actionguid from feedaction where parentguid='%s')", _value.getPrio(),
                        escapeSql(_value.getUserGuid()),
                        escapeSql(_value.getWatchGuid())));
        if (log.isDebugEnabled()) {
            log.debug("updateChildNotification = " + count);
        }
        return count;
    }

    /**
     * Fetches all notifications for userGuid, for specified list of actions
     * 
     * @return list of Notifications which where found. If no notifications
     *         where found the list is empty.
     */
    public ArrayList<de.brivetor.ix.client.Notification> findNotificationsForActions(DB db, de.brivetor.ix.client.feed.Action[] actions, String userGuid) {
        // An empty or null array returns before any query runs.
        if (actions == null || actions.length==0) return new ArrayList<>();
        ArrayList<String> actionGuids = new ArrayList<>(actions.length);
        for (de.brivetor.ix.client.feed.Action a: actions) {
            actionGuids.add(a.getGuid());
        }
        return findNotificationsForActions(db,actionGuids,userGuid);
    }
    /**
     * Fetches all notifications for userGuid, for specified list of actions
     * 
     * @param actionGuids - can be null or empty
     * @return list of Notifications which where found. If no notifications
     *         where found the list is empty.
     */
    public ArrayList<de.brivetor.ix.client.Notification> findNotificationsForActions(DB db, List<String> actionGuids, String userGuid) {
        if (log.isDebugEnabled()) log.debug("findNotificationsForActions( #actions="+(actionGuids != null ? actionGuids.size() : 0));
        if (actionGuids == null || actionGuids.size() == 0) return new ArrayList<>();
        
        ArrayList<de.brivetor.ix.client.Notification> ret = new ArrayList<>(actionGuids.size());
        
        // query in chunks to limit the number of parameters per statement
        int startIdx = 0;
        while (startIdx < actionGuids.size()) {
            // At most 900 GUIDs go into each IN list. Example: 2000 GUIDs run as 900, 900 and 200.
            int endIdx = Math.min(startIdx + 900, actionGuids.size());
            List<String> subList = actionGuids.subList(startIdx, endIdx);

            DBWhere where = new DBWhere(db);
            // A null or empty userGuid drops the user filter, so notifications of all users for
            // these actions are returned.
            if (userGuid !=null && userGuid.length()>0) {
                where.add("userguid=?", new WString(userGuid,false));
                where.add(" and ");
            }
            where.add("watchguid in ?", new DBWhere.In(getTableName(),"watchguid",subList));
            ret.addAll(queryWhere(db, where));
            startIdx = endIdx;
        }
        if (log.isDebugEnabled()) log.debug(")findNotificationsForActions #result="+ret.size());
        return ret;
    }                   


    /**
     * @return true if there are notifications newer than the creadate in this instance for specified user.
     */
    public boolean hasNew(DB db) {
        if (_value.getUserGuid() == null || _value.getUserGuid().length() == 0) return false;

        StringBuilder sb = new StringBuilder();
        // In this branch userguid filters the outer select. The EXISTS subquery tests
        // createdateiso for the same user.
        if (_value.getCreateDateIso() != null && _value.getCreateDateIso().length() != 0) {
            sb.append("userguid='").append(escapeSql(_value.getUserGuid()));
            sb.append("' and ");
            sb.append("EXISTS ");
            sb.append("(SELECT 1 FROM ");
            sb.append(getTableName());
            sb.append(" WHERE ");
            sb.append("userguid='").append(escapeSql(_value.getUserGuid()));
            sb.append("' and ");
            sb.append("createdateiso>='");
            sb.append(escapeSql(_value.getCreateDateIso()));
            sb.append("')");
        } else {
            sb.append("EXISTS (SELECT 1 FROM ");
            sb.append(getTableName());
            sb.append(" WHERE ");
            sb.append("userguid='").append(escapeSql(_value.getUserGuid()));
            sb.append("')");
        }

        String ret = null;
        try {
            ret = db.select("1", getTableName(), sb.toString());
        } catch (SQLException e1) {
            log.warn("Error checking Notifications", e1);
            // A database error is logged and reported as "nothing new" rather than thrown.
            return false;
        }
        if (ret != null) {
            return true;
        }
        return false;
    }

    /**
     * 
     * @param createDates defines two createdate values. Either first or second can be empty:<ul>
     *                          <li>createDates[0] - lower bound (inclusive)
     *                          <li>createDates[1] - upper bound (inclusive)
     *                          </ul>
     * @param inclImportant if true, returns also the important notifications of the user. 
     * @return list of Notifications which where found. If no notifications
     *         where found the list is empty.
     */
    public ArrayList<de.brivetor.ix.client.Notification> findNotificationsForUser(
            DB db, 
            String[] createDates,
            boolean inclImportant) {
        if (log.isDebugEnabled())
            log.debug("findNotificationsForUser( userGuid=" + _value.getUserGuid());

        ArrayList<de.brivetor.ix.client.Notification> ret = new ArrayList<>();
        if (_value.getUserGuid() == null || _value.getUserGuid().length() == 0) return ret;
        

        DBWhere where = new DBWhere(db);
        where.add("userguid=?", new WString(_value.getUserGuid(),false));
        
        boolean useOr = false;
        if (createDates != null) {
            // Neither element may be null when the array is given. An empty string skips that
            // bound.
            if (createDates[0].length() != 0) {
                where.add(" and ");
                where.add("createdateiso>=?", new WString(createDates[0],false));
                useOr = true;
            }
            if (createDates[1].length() != 0) {
                where.add(" and ");
                where.add("createdateiso<=?", new WString(createDates[1],false));
                useOr = true;
            }
        }
        if (inclImportant) {
            // "and" binds tighter than "or", so this gives (user and date range) or (prio 1 and
            // user). Important notes are returned regardless of date.
            if (useOr) {
                where.add(" or (prio=1 and ");
                where.add("userguid=?", new WString(_value.getUserGuid(),false));
                where.add(")");
            } else {
                where.add(" and prio=1");
            }
        }
        try {
            ret = queryWhere(db, where);
        } catch (Exception e) {
            log.info("Error retrieving Notifications for user", e);
        }
        if (log.isDebugEnabled()) log.debug(")findNotificationsForUser #result="+ret.size());
        return ret;
    }

    private ArrayList<de.brivetor.ix.client.Notification> queryWhere(DB db, DBWhere where) {
        ArrayList<de.brivetor.ix.client.Notification> ret = new ArrayList<>();
        ArrayList<NotificationDBHelper2> queryResult = null;
        try {
            queryResult =
                    db.findArrayP(NotificationDBHelper2.class, "", 
                            getTableName(), 
                            where, 
                            null,
                            31L);
        } catch (SQLException e) {
            // A failed query is logged and yields an empty list.
            log.info("", e);
        }
        if (queryResult == null) {
            return ret;
        }
        for (NotificationDBHelper2 notiDBH: queryResult) {
            // toValue detaches the notification from its helper before it is handed out.
            de.brivetor.ix.client.Notification n = notiDBH.toValue();
            if (n != null) {
                ret.add(n);
            }
        }
        
        return ret;
    }

    /**
     * Doubles single quotes so the value can be used inside a quoted SQL string literal.
     */
    private static String escapeSql(String s) {
        // A null input stays null. Spliced into a literal it would become the text "null".
        return s != null ? s.replace("'", "''") : null;
    }

    /**
     * This hides the base fromValue. It throws ClassCastException if v already carries a plain
     * NotificationDBHelper.
     */
    public static NotificationDBHelper2 fromValue(de.brivetor.ix.client.Notification v) {
        if (v == null) {
            throw new IllegalArgumentException("v must not be null");
        }
        NotificationDBHelper2 h = (NotificationDBHelper2)v.getDbHelper();
        if (h == null) {
            v.setDbHelper(h = new NotificationDBHelper2(v));
        }
        return h;
    }
    protected NotificationDBHelper2(de.brivetor.ix.client.Notification value) {
        super(value);
    }
}
