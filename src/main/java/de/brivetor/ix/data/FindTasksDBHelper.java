/*
 * Builds and runs the SQL searches that collect a user's open tasks of three kinds (reminders,
 * activities and active workflow nodes) and wraps each hit in a UserTask appended to the caller's
 * list. Each public find method creates empty from, where and order-by buffers and hands them to
 * its kind-specific makeSelect builder. That builder first delegates the shared priority, date,
 * receiver, object and sort clauses to makeSelectUserTask, then adds its own join and filters. The
 * workflow search may instead be answered by the database's workflow cache, and on the SQL path it
 * filters rows again in Java. UserTaskId keys a task by kind and ids, and lockReminders writes
 * reminder locks in one transaction.
 */
package de.brivetor.ix.data;

import de.brivetor.ix.client.Activity;
import de.brivetor.ix.client.LockZ;
import de.brivetor.ix.client.Reminder;
import de.brivetor.ix.client.Sord;
import de.brivetor.ix.client.UserTask;
import de.brivetor.ix.client.WFCollectNode;
import de.brivetor.ix.client.WFTypeC;
import de.brivetor.ix.client.WorkFlowActiveDoc;
import de.brivetor.ix.db.DBResultSet;
import de.brivetor.ix.db.DBWhere;
import de.brivetor.ix.db.WString;
import de.brivetor.ix.find.FindResultIds;
import de.brivetor.ix.wf.WFCollectNodeDBHelper;
import de.brivetor.ix.wf.WFDiagramDBHelper;
import de.brivetor.utils.TimeStamp;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Holds only static methods and constants; the from, where and order-by buffers belong to each
 * find call and are passed down by reference to the builders, which append to them.
 */
public class FindTasksDBHelper {

  /**
   * Type codes stored in UserTaskId.type, so ids of different task kinds that happen to share a
   * number still compare unequal.
   */
  private static final int USER_TASK_TYPE_REMINDER = 1;
  private static final int USER_TASK_TYPE_ACTIVITY = 2;
  private static final int USER_TASK_TYPE_WORKFLOW = 3;

  /**
   * Fills the buffers for reminders: the wiedervorlage table joined to objekte, with the
   * reminder's priority, date, name and owner columns mapped onto the shared clauses.
   */
  private static void makeSelectReminder(
    DB              db,          
    int             lowestPriority,
    int             highestPriority,
    int             objId,
    String          objGuid,
    TimeStamp       startDate,
    TimeStamp       endDate,
    boolean         inclDeleted,
    String          taskName,
    List<Integer>   userIdList,
    long            sortOrderC,
    StringBuilder   from,
    DBWhere         where,
    StringBuilder   orderBy) throws SQLException
  {
    from.append("wiedervorlage,objekte");

    final String prioCol = "prio";
    final String dateCol = "wvdate";
    final String dateColIso = null;
    final String nameCol = "short";
    // Only userowner is matched against userIdList; objGuidCol is null, so a guid-only request
    // adds no object filter for reminders.
    final String[] receiverIdCols = new String[] { "userowner" };
    final String objIdCol = "parentid";
    final String objGuidCol = null;
    final String dateTable = "wiedervorlage";

    makeSelectUserTask(
      lowestPriority,
      highestPriority,
      objId, objGuid,
      startDate,
      endDate,
      userIdList,
      sortOrderC,
      where,
      orderBy,
      prioCol, 
      dateTable, 
      dateCol, 
      dateColIso, 
      nameCol, 
      receiverIdCols, 
      objIdCol, 
      objGuidCol);
    
    // Joins onto whatever makeSelectUserTask wrote; the length check keeps a leading " and " out
    // when nothing was written.
    if (where.length() != 0) {
      where.add(" and ");
    }
    where.add("objid=parentid and wvlock<>?", -2);
    
    if ((taskName != null) && (taskName.length() != 0)) {
      where.add(" and (");
      // The name filter goes through db.makeLikeP on the short column of wiedervorlage and is
      // wrapped in parentheses so it stays a single term of the and-chain.
      db.makeLikeP(where, dateTable, "short", taskName, null, true);
      where.add(")");
    }
    // objstatus=0 keeps only rows whose object status is 0; with inclDeleted true no status filter
    // is added at all.
    if (!inclDeleted) {
      where.add(" and (objstatus=0)");
    }
  }
  
  /**
   * Fills the buffers for active workflow nodes joined to objekte. Receivers are matched here
   * rather than in makeSelectUserTask, because a node is reached through its department column
   * and, optionally, three escalation target columns.
   */
  private static void makeSelectWorkflow(
    DB              db,          
    int             lowestPriority,
    int             highestPriority,
    boolean         overTimeLimit,
    boolean         inclTimeLimitEsc,
    int             objId,
    String          objGuid,
    TimeStamp       startDate,
    TimeStamp       endDate,
    boolean         inclDeleted,
    String          taskName,
    List<Integer>   userIdList,
    List<Integer>   department2IdList,
    long            sortOrderC,
    StringBuilder   from,
    DBWhere         where,
    StringBuilder   orderBy) throws SQLException
  {
    from.append("workflowactivedoc,objekte");
    
    final String prioCol = "wf_prio";
    final String dateCol = "wf_activate";
    final String dateColIso = null;
    final String nameCol = "wf_name";
    // An empty array makes makeSelectUserTask skip its receiver clause; user matching for
    // workflows is built further down instead.
    final String[] receiverIdCols = new String[0];
    final String objIdCol = "wf_eloobjid";
    final String objGuidCol = null;
    final String dateTable = "workflowactivedoc";
    
    makeSelectUserTask(
      lowestPriority,
      highestPriority,
      objId, objGuid,
      startDate,
      endDate,
      userIdList,
      sortOrderC,
      where,
      orderBy,
      prioCol, 
      dateTable, 
      dateCol, 
      dateColIso, 
      nameCol, 
      receiverIdCols, 
      objIdCol, 
      objGuidCol);

    if (where.length() != 0) {
      where.add(" and ");
    }
    where.add("objid=wf_eloobjid");

    if (!inclDeleted) {
      where.add(" and (objstatus=0)");
    }

    // A node passes if wf_department2 is in the list, is negative or is null, so nodes without a
    // value there stay visible for any list.
    if ((department2IdList != null) && (department2IdList.size() != 0)) {
      where.add(" and ");
      where.add("( wf_department2 in ?", department2IdList);
      where.add(" or (wf_department2 < 0) or (wf_department2 is null) )");
    }

    // With users, a node must be current (wf_is_next=1) and assigned to one of them. With
    // inclTimeLimitEsc it may instead name a user in wf_alert_to, wf_alert_to2 or wf_alert_to3,
    // either on a current node with the matching wait set or on node 0 with the matching alert
    // set. Without users only wf_is_next=1 remains.
    if ((userIdList != null) && (userIdList.size() != 0)) {
      where.add(" and ");
      where.add("(");
      where.add("(wf_department in ?", userIdList).add(" and wf_is_next=1)");
      if (inclTimeLimitEsc) {
      	where.add(" or (");
	        where.add(" wf_is_next=1 and (");
	          where.add("(wf_alert_wait>0 and wf_alert_to in ?", userIdList).add(")");
	          where.add(" or (wf_alert_wait2>0 and wf_alert_to2 in ?", userIdList).add(")");
	          where.add(" or (wf_alert_wait3>0 and wf_alert_to3 in ?", userIdList).add(")");
	        where.add(")");
	      where.add(")");
	      where.add(" or (");
	        where.add(" wf_nodeid=0 and (");
	          where.add("(wf_alert_from_begin>0 and wf_alert_to in ?", userIdList).add(")");
	          where.add(" or (wf_alert_wait2>0 and wf_alert_to2 in ?", userIdList).add(")");
	          where.add(" or (wf_alert_wait3>0 and wf_alert_to3 in ?", userIdList).add(")");
	        where.add(")");
	      where.add(")");
      }
      where.add(")");
    } else {
      where.add(" and ");
      where.add("wf_is_next=1");
    }
    // Keeps only nodes carrying a time limit: a current, activated node with wf_alert_wait set, or
    // node 0 with wf_alert_from_begin set.
    if (overTimeLimit) {
      where.add(" and (");
      where.add("(wf_alert_wait>0 and wf_activate>0 and wf_is_next=1)");
      where.add(" or (wf_alert_from_begin>0 and wf_nodeid=0)");
      where.add(")");
    }
    
    if ((taskName != null) && (taskName.length() != 0)) {
      where.add(" and (");
      db.makeLikeP(where, dateTable, "wf_name", taskName, null, true);
      where.add(")");
    }
  }

  /**
   * Fills the buffers for activities from activityobjekte. The due date lives in an ISO text
   * column, so date bounds are compared as strings built by toISODateUTC rather than as numeric
   * date values.
   */
  private static void makeSelectActivity (
    DB              db,
    int             lowestPriority, 
    int             highestPriority,
    int             objId,
    String          objGuid, 
    TimeStamp       startDate,
    TimeStamp       endDate, 
    boolean         inclDeleted, 
    String          taskName,
    List<Integer>   userIdList,
    long            sortOrderC,
    StringBuilder   from,
    DBWhere         where,
    StringBuilder   orderBy) throws SQLException
  {
    from.append("activityobjekte");
    
    final String prioCol = "prio";
    // A null dateCol means date filters use only duedate and every sort order leaves the date out.
    final String dateCol = null;
    final String dateColIso = "duedate";
    final String nameCol = "shortdesc";
    final String[] receiverIdCols = new String[] { "owner" }; 
    // Activities are tied to objects through docguid only, so an objId given without objGuid adds
    // no object filter.
    final String objGuidCol = "docguid";
    final String objIdCol = null;
    final String dateTable = "activity";
    
    makeSelectUserTask(
        lowestPriority,
        highestPriority,
        objId, objGuid,
        startDate,
        endDate,
        userIdList,
        sortOrderC,
        where,
        orderBy,
        prioCol, 
        dateTable, 
        dateCol, 
        dateColIso, 
        nameCol, 
        receiverIdCols, 
        objIdCol, 
        objGuidCol);

    if (where.length() != 0) {
      where.add(" and ");
    }
    where.add("(backat = '' or backat is null)");

    if ((taskName != null) && (taskName.length() != 0)) {
      where.add(" and (");
      db.makeLikeP(where, dateTable, "shortdesc", taskName, null, true);
      where.add(")");
    }

    if (!inclDeleted) {
      where.add(" and (objstatus=0)");
    }
    
  }
  
  /**
   * Appends the clauses shared by all task kinds to where and the sort keys to orderBy; a null
   * column name switches its clause off. The addAnd flag records whether a term was already
   * written, so the next one gets an " and " prefix. Example: a reminder search with
   * lowestPriority 3, highestPriority 1 and only a start date gives "prio<=? and prio>=? and
   * wvdate>=?" bound to 3, 1 and startDate.toELODate().
   */
  private static void makeSelectUserTask (
      int             lowestPriority, 
      int             highestPriority,
      int             objId,
      String          objGuid, 
      TimeStamp       startDate,
      TimeStamp       endDate, 
      List<Integer>   userIdList,
      long            sortOrderC,
      DBWhere         where,
      StringBuilder   orderBy,
      String          prioCol,
      String          dateTable,
      String          dateCol,
      String          dateColIso,
      String          nameCol,
      String[]        receiverIdCols,
      String          objIdCol,
      String          objGuidCol) {

    boolean addAnd = false;
      
    // lowestPriority is the numeric upper bound and highestPriority the lower one; if lowest is
    // below highest, no row can match.
    if (prioCol != null) {
      if (addAnd) {
        where.add(" and ");
      }
      where.add(prioCol).add("<=?", lowestPriority);
      where.add(" and ");
      where.add(prioCol).add(">=?", highestPriority);
      addAnd=true;
    }
    if (startDate != null) {
      if (addAnd) { where.add(" and "); }
      // Used only when both date columns are given: a row matches on the ISO column when the
      // numeric column is 0, otherwise on the numeric column when the ISO column is empty or null.
      // None of the three builders in this class passes both.
      if ((dateColIso != null) && (dateCol != null)) {
        where.add("((").add(dateColIso).add(">=?", new WString(dateTable, dateColIso, startDate.toISODateUTC()));
        where.add(" and ").add(dateCol).add("=0").add(") or (");
        where.add(dateCol).add(">=?", startDate.toELODate());
        where.add(" and (").add(dateColIso).add("=?", new WString(dateTable, dateColIso, ""));
        where.add(" or ").addIsNull(dateColIso).add(")))");
      } else if (dateColIso != null) {
        where.add(dateColIso).add(">=?", new WString(dateTable, dateColIso, startDate.toISODateUTC()));
      } else {
        where.add(dateCol).add(">=?", startDate.toELODate());
      }
      addAnd=true;
    }
    if (endDate != null) {
      if (addAnd) { where.add(" and "); }
      // Mirrors the start-date case with <= for the upper bound, so both bounds are inclusive.
      if ((dateColIso != null) && (dateCol != null)) {
        where.add("((").add(dateColIso).add("<=?", new WString(dateTable, dateColIso, endDate.toISODateUTC()));
        where.add(" and ").add(dateCol).add("=0").add(") or (");
        where.add(dateCol).add("<=?", endDate.toELODate());
        where.add(" and (").add(dateColIso).add("=?", new WString(dateTable, dateColIso, ""));
        where.add(" or ").add(dateColIso).add(" is null)))");
      } else if (dateColIso != null) {
        where.add(dateColIso).add("<=?", new WString(dateTable, dateColIso, endDate.toISODateUTC()));
      } else {
        where.add(dateCol).add("<=?", endDate.toELODate());
      }
      addAnd=true;
    }
    // Each receiver column is tested with "in" against the whole list and the tests are or-ed, so
    // a task matches if any column holds any listed user id. The clause is skipped for an empty
    // list or no columns.
    if ((userIdList != null) && (userIdList.size() != 0) && (receiverIdCols != null)
         && (receiverIdCols.length != 0)) {
      if (addAnd) { where.add(" and ("); }
      for (int i=0; i<receiverIdCols.length; i++) {
        if (i!=0) { where.add(" or "); }
        where.add("(").add(receiverIdCols[i]).add(" in ?", userIdList).add(")");
      }
      where.add(") ");
      addAnd=true;
    }
    // objId counts only when positive and objGuid only when non-empty; each key also needs a
    // mapped column, otherwise it is dropped and adds no filter.
    boolean hasObjId = (objId > 0);
    boolean hasObjGuid = ((objGuid != null) && (objGuid.length() != 0));
    if (hasObjId || hasObjGuid) {
      hasObjId  &= (objIdCol != null);
      hasObjGuid  &= (objGuidCol != null);
      if (hasObjId && hasObjGuid) {
        if (addAnd) {
          where.add(" and ");
        }
        where.add("(");
        where.add(objIdCol).add("=?", objId);
        where.add(" or ");
        where.add(objGuidCol).add("=?", new WString("objekte", "objguid", objGuid));
        where.add(")");
      } else if (hasObjId) {
        if (addAnd) {
          where.add(" and ");
        }
        where.add(objIdCol).add("=?", objId);
        addAnd = true;
      } else if (hasObjGuid) {
        if (addAnd) {
          where.add(" and ");
        }
        where.add(objGuidCol).add("=?", new WString("objekte", "objguid", objGuid));
        addAnd = true;
      }
    }

    // 1: sort by date, 2: sort by name, otherwise by priority
    if (sortOrderC == 1L) {
      // Example: sortOrderC 1 gives "wvdate,prio desc,short" for reminders, but "prio
      // desc,shortdesc" for activities, whose dateCol is null.
      if (dateCol != null) {
        // A comma is written only between keys, including when the caller's orderBy already held
        // text.
        if (orderBy.length()!=0) { orderBy.append(","); }
        orderBy.append(dateCol);
      }
      if (prioCol != null) {
        if (orderBy.length()!=0) { orderBy.append(","); }
        orderBy.append(prioCol).append(" desc");        
      }
      if (nameCol != null) {
        if (orderBy.length()!=0) { orderBy.append(","); }
        orderBy.append(nameCol);        
      }
    } else if (sortOrderC == 2L) {
        // Name first, then priority descending, then date; reminders give "short,prio
        // desc,wvdate".
        if (nameCol != null) {
          if (orderBy.length()!=0) { orderBy.append(","); }
          orderBy.append(nameCol);        
        }
        if (prioCol != null) {
          if (orderBy.length()!=0) { orderBy.append(","); }
          orderBy.append(prioCol).append(" desc");        
        }
        if (dateCol != null) {
          if (orderBy.length()!=0) { orderBy.append(","); }
          orderBy.append(dateCol);
        }
    } else {
      // Applies to every other value, 0 included: priority descending, then date, then name.
      // Workflows give "wf_prio desc,wf_activate,wf_name".
      if (prioCol != null) {
        if (orderBy.length()!=0) { orderBy.append(","); }
        orderBy.append(prioCol).append(" desc");        
      }
      if (dateCol != null) {
        if (orderBy.length()!=0) { orderBy.append(","); }
        orderBy.append(dateCol);
      }
      if (nameCol != null) {
        if (orderBy.length()!=0) { orderBy.append(","); }
        orderBy.append(nameCol);
      }
    }    
  }
  
  /**
   * Identifies one task by kind, primary id, secondary id and guid. Since equals and hashCode
   * cover the same fields, it can serve as a key in hash-based maps and sets.
   */
  public static class UserTaskId extends FindResultIds.IdGuid {
    int type;
    /**
     * Only the workflow constructor sets this, to the flow id; the other kinds keep 0.
     */
    int id2;    
    UserTaskId(int type_, int id, int id2_, String guid) {
      super(id, guid);
      this.type = type_;
      this.id2 = id2_;
    }
    /**
     * Reminders are keyed by their numeric id with an empty guid.
     */
    public UserTaskId (Reminder remi) {
      super(remi.getId(), "");
      this.type = USER_TASK_TYPE_REMINDER;
      this.id2 = 0;
    }
    /**
     * Activities are keyed by guid, with id 0.
     */
    public UserTaskId (Activity act) {
      super(0, act.getGuid());
      this.type = USER_TASK_TYPE_ACTIVITY;
      this.id2 = 0;
    }
    /**
     * Workflow nodes are keyed by node id plus flow id.
     */
    public UserTaskId (WorkFlowActiveDoc wfnode) {
      super(wfnode.getNodeId(), "");
      this.type = USER_TASK_TYPE_WORKFLOW;
      this.id2 = wfnode.getFlowId();
    }
    @Override
    public boolean equals(Object obj) {
      if (!(obj instanceof UserTaskId)) { return false; }
      UserTaskId rhs = (UserTaskId) obj;
      // All four fields must match, and the guid comparison is case-sensitive.
      return (this.type == rhs.type) && (this.id == rhs.id) 
          && (this.id2 == rhs.id2) && (this.guid.equals(rhs.guid));
    }
    @Override
    public int hashCode() {
      // XOR of the guid hash, id, id2 and type, so equal objects get equal hashes. Example,
      // leaving out the guid term: id 5, id2 6 and type 3 give 5^6=3, then 3^3=0.
      int hr = 0;
      if (guid != null) {
        hr ^= guid.hashCode();
      }
      hr ^= id;
      hr ^= id2;
      hr ^= type;
      return hr;
    }
    
  }
  
  /**
   * Runs the reminder search and appends one UserTask per row to tasks in result order. tasks is
   * not cleared, so the results add to whatever the caller already holds.
   */
  public static void findFirstUserTasks_Reminder(
      DB              db,           
      int             lowestPriority, 
      int             highestPriority,
      int             objId,
      String          objGuid, 
      TimeStamp       startDate,
      TimeStamp       endDate,
      boolean         inclDeleted, 
      String          taskName,
      List<Integer>   userIdList,
      long            sortOrderC,
      ArrayList<UserTask> tasks) throws SQLException 
  {
    if (log.isDebugEnabled()) log.debug("findFirstUserTasks_Reminder(");
    DBResultSet rs = null;
    try {
      StringBuilder from = new StringBuilder();
      DBWhere where = new DBWhere(db);
      StringBuilder orderBy = new StringBuilder();
      FindTasksDBHelper.makeSelectReminder(db, lowestPriority, highestPriority, objId, objGuid, 
          startDate, endDate, inclDeleted, taskName, userIdList,
          sortOrderC,
          from, where, orderBy);
      String sFrom = from.toString();
      String sOrderBy = orderBy.toString();
      
      {
        ReminderDBHelper obj = new ReminderDBHelper();
        rs = db.findP(obj, null, sFrom, where, sOrderBy, 8191L);
        while (rs.next()) {
          UserTask ut = new UserTask();
          // A new helper is made for every row, and rs.getObj fills it from the current row before
          // its value is attached to the task.
          obj = new ReminderDBHelper();
          rs.getObj(obj);
          ut.setReminder(obj.getValue());
          tasks.add(ut);
        }
      }
      
    } catch (SQLException e) {
      // SQLExceptions are logged at debug level and rethrown unchanged; the finally block still
      // closes the result set.
      if (log.isDebugEnabled()) log.debug("SQLException: " + e);
      throw e;
    } finally {
      // rs is still null if findP throws, so the close is guarded.
      if (rs != null) {
        rs.close();
      }
    }
    if (log.isDebugEnabled()) log.debug(")findFirstUserTasks_Reminder");
  }
  
  /**
   * Follows the same flow as the reminder search, but uses the activity builder and reads rows
   * into ActivityDBHelper.
   */
  public static void findFirstUserTasks_Activity(
      DB              db,           
      int             lowestPriority, 
      int             highestPriority,
      int             objId,
      String          objGuid, 
      TimeStamp       startDate,    // right varchar2 format in activity table = ISO8601
      TimeStamp       endDate,      // right varchar2 format in activity table = ISO8601
      boolean         inclDeleted, 
      String          taskName,
      List<Integer>   userIdList,
      long            sortOrderC,
      ArrayList<UserTask> tasks) throws SQLException
  {
    if (log.isDebugEnabled()) log.debug("findFirstUserTasks_Activity(");
    DBResultSet rs = null;
    try {
      StringBuilder from = new StringBuilder();
      DBWhere where = new DBWhere(db);
      StringBuilder orderBy = new StringBuilder();
      FindTasksDBHelper.makeSelectActivity(db, lowestPriority, highestPriority, objId, objGuid, 
          startDate, endDate, inclDeleted, taskName, userIdList,
          sortOrderC,
          from, where, orderBy);
      String sFrom = from.toString();
      String sOrderBy = orderBy.toString();
      
      {
        ActivityDBHelper obj = new ActivityDBHelper();
        // Unlike the reminder search, the last argument here has all low 30 bits set: (1<<30)-1 =
        // 1073741823.
        rs = db.findP(obj, null, sFrom, where, sOrderBy, (1L << 30)-1);
        while (rs.next()) {
          UserTask ut = new UserTask();
          obj = new ActivityDBHelper();
          rs.getObj(obj);
          ut.setActivity(obj.getValue());
          tasks.add(ut);
        }
      }
      
    } catch (SQLException e) {
      if (log.isDebugEnabled()) log.debug("SQLException: " + e);
      throw e;
    } finally {
      if (rs != null) {
        rs.close();
      }
    }
    if (log.isDebugEnabled()) log.debug(")findFirstUserTasks_Activity");
  }
  
  /**
   * Searches active workflow nodes; taskNameToLowerCase feeds the builder's name filter, and
   * inclOverTimeForSuperior is passed to it as inclTimeLimitEsc.
   */
  public static void findFirstUserTasks_Workflow(
      DB              db,           
      int             lowestPriority, 
      int             highestPriority,
      boolean         overTimeLimit,
      boolean         inclOverTimeForSuperior,
      int             objId,
      String          objGuid, 
      TimeStamp       startDate,
      TimeStamp       endDate,
      boolean         inclDeleted, 
      String          taskNameToLowerCase,
      List<Integer>   userIdList,
      List<Integer>   department2IdList,
      long            sortOrderC,
      ArrayList<UserTask> tasks) throws SQLException 
  {
    if (log.isDebugEnabled()) log.debug("findFirstUserTasks_Workflow(");
    // With the workflow cache enabled the search is answered from the cache and no SQL is built;
    // the cache and the workflow table take only an object id, so a guid-only request is first
    // resolved through the Sord, and an unknown guid yields no tasks.
    if ((objId==0) && ((objGuid != null) && (objGuid.length() != 0))) {
      Sord sord = SordDBHelper.read(db, objGuid, 1L);
      if (sord == null) {
        return;
      }
      // objId is overwritten with the resolved id, so both the cache and the SQL path filter by
      // it.
      objId = sord.getId();
    }
    if (db.workflowCache.isEnabled()) {
      db.workflowCache.findFirstUserTasks(
          lowestPriority,
          highestPriority,
          overTimeLimit,
          inclOverTimeForSuperior,
          objId,
          startDate,
          endDate,
          inclDeleted, 
          taskNameToLowerCase,
          userIdList,
          department2IdList,
          sortOrderC,
        tasks);
      return;
    }
    DBResultSet rs = null;
    try {
      StringBuilder from = new StringBuilder();
      // Prepared statements are turned off on this where clause, unlike in the reminder and
      // activity searches.
      DBWhere where = new DBWhere(db);
      where.setUsePreparedStatement(false);
      StringBuilder orderBy = new StringBuilder();
      FindTasksDBHelper.makeSelectWorkflow(db, lowestPriority, highestPriority, 
          overTimeLimit, inclOverTimeForSuperior, objId, objGuid, startDate, endDate, inclDeleted, 
          taskNameToLowerCase, userIdList, department2IdList, sortOrderC, from, where, orderBy);
      String sFrom = from.toString();
      String sOrderBy = orderBy.toString();
      
      {
        // wf and obj are reused for every row: they go to findResultSetForWfCollectNodes with the
        // active workflow type, and after rs.getObjs reads each row, fromDBNode converts them into
        // a fresh WFCollectNode.
        WorkFlowActiveDoc wf = new WorkFlowActiveDoc();
        Sord obj = new Sord();
        rs = WFDiagramDBHelper.findResultSetForWfCollectNodes(
            db, wf, obj, sFrom, where, sOrderBy, WFTypeC.ACTIVE);
        while (rs.next()) {
          rs.getObjs(null);
          WFCollectNode cn = new WFCollectNode();
          WFCollectNodeDBHelper cnH = WFCollectNodeDBHelper.fromValue(cn);
          cnH.fromDBNode(wf, obj);
          // Rows are filtered again in Java. With no user list every row is kept; otherwise a node
          // is kept if its user is listed and it is active, or if
          // cnH.checkAddThisNodeIfTimeLimitEscalation accepts it for the node's type and flags.
          boolean addThisNode = (userIdList == null) || (userIdList.size() == 0);
          if (!addThisNode) {
            addThisNode = userIdList.contains(cn.getUserId()) && cn.isActive();
          }
          if (!addThisNode) {
            addThisNode = cnH.checkAddThisNodeIfTimeLimitEscalation(
                userIdList, wf.getNodeType(), wf.getNodeFlags());
          }
          if (addThisNode) {
            UserTask ut = new UserTask();
            ut.setWfNode(cn);
            tasks.add(ut);
          }
        }
      }
      
    } catch (SQLException e) {
      if (log.isDebugEnabled()) log.debug("SQLException: " + e);
      throw e;
    } finally {
      if (rs != null) {
        rs.close();
      }
    }
    if (log.isDebugEnabled()) log.debug(")findFirstUserTasks_Workflow");
  }

  /**
   * All reminders are written in one transaction with their lock set to userId; any failure rolls
   * back every write, is logged and is passed on to the caller as an SQLException.
   */
  public static void lockReminders(DB db, Reminder[] reminders, int userId, LockZ lockZ) throws SQLException {
    if (log.isDebugEnabled()) log.debug("lockReminders(");
    try {
      db.beginTransaction();
      // Each reminder's lock id is set on the caller's own object before it is written, so those
      // objects carry the new lock even when the transaction is rolled back.
      for (int i=0; i<reminders.length; i++) {
        if (log.isDebugEnabled()) log.debug("lock reminder, id=" + reminders[i].getId() + ", userId=" + userId);
        reminders[i].setLockId(userId);
        ReminderDBHelper remiH = new ReminderDBHelper(reminders[i]);
        remiH.write(db, lockZ, 512L);
      }
      db.commit();
    } catch (SQLException e) {
      log.error(e);
      db.rollback();
      throw e;
    } catch (Exception e) {
      log.error(e);
      db.rollback();
      throw new SQLException(e);
    }finally {
      // endTransaction runs after either commit or rollback, and also when an exception leaves the
      // method.
      db.endTransaction();
    }
    if (log.isDebugEnabled()) log.debug(")lockReminders");
  }

  /**
   * Shared logger; the debug messages above are built only when debug logging is enabled.
   */
  private static Log log = LogFactory.getLog(FindTasksDBHelper.class);
    
}
