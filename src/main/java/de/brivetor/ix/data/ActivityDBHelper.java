package de.brivetor.ix.data;

import de.brivetor.ix.client.Activity;
import de.brivetor.ix.client.LockZ;
import de.brivetor.ix.client.Sord;
import de.brivetor.ix.client.UserInfo;
import de.brivetor.ix.db.DBConnection;
import de.brivetor.ix.db.DBWhere;
import de.brivetor.ix.db.LazyWriter;
import de.brivetor.ix.db.SQLStringTooLong;
import de.brivetor.ix.db.WString;
import de.brivetor.utils.GUID;
import de.brivetor.utils.ISODate;

import java.sql.SQLException;
import java.util.ArrayList;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Write access to table ACTIVITYOBJEKTE.
 *
 */
public class ActivityDBHelper extends ActivityDataDBHelper
{
   /**
    * Picks the table: true targets "activity" for writes, false targets "activityobjekte" for
    * reads.
    */
   private boolean forUpdate;

   /**
    * Ctor.
    * @param v the value
    */
   public ActivityDBHelper(Activity v)
   {
      super(v);
   }

   /**
    * Ctor for "transient" usage.
    */
   public ActivityDBHelper()
   {
      super(new Activity());
   }

   /**
    * @param forUpdate
    */
   public void setForUpdate(boolean forUpdate)
   {
      this.forUpdate = forUpdate;
   }

   @Override
   public String getTableName()
   {
      // The write and delete overrides set forUpdate to true and read sets it to false, so this
      // value tracks the most recent operation.
      return forUpdate ? "activity" : "activityobjekte";
   }

   @Override
   public long getPersistMembers(DBConnection db)
   {
      // Mask of all 30 low member bits (2^30 - 1).
      long m = 1073741823L;

      // those members are not available in the activity table
      if (forUpdate)
         m &= ~0x30000000L;

      return m;
   }

   public static ActivityDBHelper fromValue(Activity v)
   {
      if (v == null)
         throw new IllegalArgumentException("v must not be null");

      // Keeps the helper on the value, so later calls for the same Activity return the same
      // helper.
      if (v.dbHelper == null)
         v.dbHelper = new ActivityDBHelper(v);
      return (ActivityDBHelper) v.dbHelper;
   }

   @Override
   public boolean read(DBConnection db, long nMembers) throws SQLException
   {
      forUpdate = false;
      return super.read(db, nMembers);
   }

   @Override
   public boolean write(DBConnection db, LockZ lockZ, long nMembers) throws SQLException,
      LockException, SQLStringTooLong
   {
      forUpdate = true;
      return super.write(db, lockZ, nMembers);
   }

   @Override
   public boolean insert(DBConnection db, long nMembers) throws SQLException, SQLStringTooLong
   {
      forUpdate = true;
      return super.insert(db, nMembers);
   }

   @Override
   public boolean delete(DBConnection db, LockZ lockZ) throws SQLException,
      LockException
   {
      forUpdate = true;
      return super.delete(db, lockZ);
   }

   /**
    * Returns a list of ActivityDBHelper representing the Activities assigned to the object given by its GUID
    * with sender and/or receiver in the given lists of UserIDs. If objGuid is null, no activity
    * is selected based on the object GUID.
    * @param db the DB object
    * @param objGuid the GUID of the affected object, or null
    * @param isAdmin true if sending user is admin
    * @param uiSender user info of the sender that was resolved from the sender filter; may be null
    * @param uiReceiver user info of the receiver  that was resolved from the receiver filter; may be null
    * @param isSenderOrReceiver
    * @param inclDeleted
    * @param senderIds the list of UserIDs for the sender or null to include all
    * @param receiverIds the list of UserIDs for the receiver or null to include all
    * @param activityC
    * @return list of ActivityDBHelper
    * @throws SQLException
    */
   public static ArrayList<ActivityDBHelper> findActivities(DB db, String objGuid, boolean isAdmin,
      UserInfo uiSender, UserInfo uiReceiver, boolean isSenderOrReceiver, boolean inclDeleted, ArrayList<Integer> senderIds,
      ArrayList<Integer> receiverIds, long activityC) throws SQLException
   {
      if (log.isDebugEnabled())
         log.debug("findActivities(objGuid=" + objGuid + ", isAdmin=" + isAdmin +
            ", uiSender=" + uiSender + ", uiReceiver=" + uiReceiver + ", isSenderOrReceiver=" +
            isSenderOrReceiver + ", senderIds=" + senderIds + ", receiverIds=" +
            receiverIds);

      // build WHERE clause of SQL query
      DBWhere where = new DBWhere(db);
      where.setUsePreparedStatement(false);
      // Tracks whether a condition is already present so the next one is joined with "and".
      boolean addAnd = false;

      if (objGuid != null && objGuid.length() != 0)
      {
         if (addAnd)
            where.add(" and ");
         where.add("(docguid=?)", new WString(objGuid, false));
         addAnd = true;
      }

      if (senderIds != null && receiverIds != null)
      {
         /*
          * make where clause for sender and receiver:
          * sender and receiver are combined with "or" if isSenderOrReceiver is set,
          * or for a non-admin without sender and receiver filter; otherwise with "and".
          */

         if (log.isDebugEnabled())
            log.debug("make where clause for sender and receiver");
         if (addAnd)
            where.add(" and ");
         // Default combines sender and receiver with "and", so a row must match both lists.
         String op = "and";

         if (isSenderOrReceiver)
         {
            if (log.isDebugEnabled())
               log.debug("sender OR receiver");
            op = "or";
         }

         else
          // not looking for user's own activities only
          if (!isAdmin && (uiSender == null && uiReceiver == null))
         {
            if (log.isDebugEnabled())
               log.debug("non-admin and neither sender nor receiver");
            op = "or";
         }

         where.add("(");
         where.add("creator in ? ", senderIds);
         where.add(op);
         where.add(" owner in ?", receiverIds);
         where.add(")");
         addAnd = true;
      }
      else
       if (senderIds != null)
      {
         if (addAnd)
            where.add("and ");
         where.add("(creator in ?) ", senderIds);
         addAnd = true;
      }
      else
       if (receiverIds != null)
      {
         if (addAnd)
            where.add("and ");
         where.add("(owner in ?) ", receiverIds);
         addAnd = true;
      }

      if ( !inclDeleted )
         where.add(addAnd ? "and (objstatus=0)" : "(objstatus=0)");

      if (log.isDebugEnabled())
         log.debug("where=" + where.toString());

      // Always queries activityobjekte, whatever forUpdate is set to on the helpers.
      ArrayList<ActivityDBHelper> actsH = db.findArrayP(ActivityDBHelper.class, "",
         "activityobjekte", where, "", activityC);

      if (log.isDebugEnabled())
         log.debug(")findActivities=#" + actsH.size());
      return actsH;
   }

   public static ArrayList<ActivityDBHelper> findWatchActivities(DBConnection db,
      String watchedGuid, boolean inclDeleted, int userId) throws SQLException
   {
      if (log.isDebugEnabled())
         log.debug("findWatchActivitiesForObject(" + watchedGuid);

      // build WHERE clause of SQL query
      DBWhere where = new DBWhere(db);
      where.setUsePreparedStatement(false);
      boolean addAnd = false;

      // guid of object to which the activity is related
      if (watchedGuid != null && watchedGuid.length() != 0)
      {
         if (addAnd)
            where.add(" and ");
         where.add("(docguid=?)", new WString(watchedGuid, false));
         addAnd = true;
      }

      // project == ELO_REQ
      if (addAnd)
         where.add(" and ");
      where.add("(project=?)", new WString("activity", "project", "ELO_REQ"));
      addAnd = true;

      // activity not finished
      if (addAnd)
         where.add(" and ");
      where.add("(backat='' or backat is null)");
      addAnd = true;

      // do not return activities owned by userId himself
      if (addAnd)
         where.add(" and ");
      where.add("(owner<>?)", userId);
      addAnd = true;

      if ( !inclDeleted )
         where.add("and (objstatus=0)");

      if (log.isDebugEnabled())
         log.debug("where=" + where.toString());

      ArrayList<ActivityDBHelper> actsH = db.findArrayP(ActivityDBHelper.class, "",
         "activityobjekte", where, "", 1073741823L);

      if (log.isDebugEnabled())
         log.debug(")findWatchActivitiesForObject=#" + actsH.size());
      return actsH;
   }

   private static void createNotifyActivities(DBConnection db, ArrayList<ActivityDBHelper> actsH,
      String actName, String objGuid, int userId) throws SQLException, SQLStringTooLong
   {
      if (log.isDebugEnabled())
         log.debug("createNotifyActivitiesForObject(");

      // Reuses each watch activity as a template: it gets a new GUID and is written as a new
      // notify row, while owner and other fields are kept.
      for (ActivityDBHelper actH : actsH)
      {
         // Makes sure the insert targets the activity table.
         actH.setForUpdate(true);

         Activity act = actH.getValue();

         // required values
         act.setGuid(GUID.create());
         act.setProject("ELO_NOTIFY");
         act.setObjGuid(objGuid);
         act.setName(actName);
         // Uses the first 8 characters of the ISO timestamp, the date part (e.g. 20240131...), for
         // both due and sent date.
         act.setDueDateIso(ISODate.now(null).toString().substring(0, 8));
         act.setSentAtIso(act.getDueDateIso());
         act.setSenderId(userId);

         if (log.isInfoEnabled())
            log.info("create notify activity=" + act);
      }

      // A single batch insert after the loop; an empty list gets no special handling here.
      db.insert(actsH, 1073741823L);

      if (log.isDebugEnabled())
         log.debug(")createNotifyActivitiesForObject");
   }

   private static class NotifyForWatchedObject extends LazyWriter.Item
   {
      private static Log log = LogFactory.getLog(NotifyForWatchedObject.class);
      private String parentGuid;
      private String objGuid;
      private String objName;
      private int userId;

      NotifyForWatchedObject(String objGuid, String objName, String parentGuid, int userId)
      {
         this.parentGuid = parentGuid;
         this.objGuid = objGuid;
         this.objName = objName;
         this.userId = userId;
      }

      @Override
      public void execute(DBConnection db) throws SQLException, SQLStringTooLong
      {
         if (log.isDebugEnabled())
            log.debug("execute(");

         // When a parent is given, watchers of the parent folder are notified instead of watchers
         // of the object itself.
         String watchedGuid = parentGuid != null ? parentGuid : objGuid;
         if (log.isDebugEnabled())
            log.debug("watchedGuid=" + watchedGuid);

         // find watch activities of object
         ArrayList<ActivityDBHelper> actsH = findWatchActivities(db, watchedGuid, false, userId);
         if (actsH.size() != 0)
         {
            // create activity to notify watcher of saved document
            createNotifyActivities(db, actsH, objName, objGuid, userId);
         }

         if (log.isDebugEnabled())
            log.debug(")execute");
      }
   }

   /**
    * Send notify activities for recipients of activities which are watching the document
    * given in sord.
    * <br>The members sord.guid and sord.name must be valid, otherwise an IllegalArgumentException is thrown.
    * <p>
    * @param db the DB object
    * @param sord the sord of the checked-in document
    */
   public static void sendNotifyActivityForCheckinNewDocVersion(DB db, Sord sord)
   {
      // Bit 2 in the changed-members mask is taken as sord.guid being set.
      if ((sord.getChangedMembers() & 2L) == 0)
         throw new IllegalArgumentException("Sord.guid must be valid.");

      // Bit 0x20 in the changed-members mask is taken as sord.name being set.
      if ((sord.getChangedMembers() & 0x20L) == 0)
         throw new IllegalArgumentException("Sord.name must be valid.");

      if (sord.getGuid().length() == 0)
         throw new IllegalArgumentException("Sord.guid must not be empty.");

      if (sord.getName().length() == 0)
         throw new IllegalArgumentException("Sord.name must not be empty.");

      NotifyForWatchedObject notify = new NotifyForWatchedObject(sord.getGuid(),
         sord.getName(), null, db.getUserId());
      // Deferred through the lazy writer, so the lookup and insert run later, not inside this
      // call.
      db.addLazyWrite(notify);
   }

   /**
    * Send notify activities for recipients of activities which are watching in the folder hierarchy
    * for the object given in sord.
    * <br>The members sord.guid and parentSord.guid must be valid,
    * otherwise an IllegalArgumentException is thrown.
    * <p>
    * @param db the DB object
    * @param sord the sord of the object in the folder
    * @param parentSord the sord of the parent folder; may be null in which case it is read from DB
    */
   public static void sendNotifyActivityForFolder(DB db, Sord sord, Sord parentSord)
      throws SQLException
   {
      if ((sord.getChangedMembers() & 2L) == 0)
         throw new IllegalArgumentException("Sord.guid must be valid.");

      if ((sord.getChangedMembers() & 0x20L) == 0)
         throw new IllegalArgumentException("Sord.name must be valid.");

      if (sord.getGuid().length() == 0)
         throw new IllegalArgumentException("Sord.guid must not be empty.");

      if (sord.getName().length() == 0)
         throw new IllegalArgumentException("Sord.name must not be empty.");

      if (parentSord != null)
      {
         if ((parentSord.getChangedMembers() & 2L) == 0)
            throw new IllegalArgumentException("parentSord.guid must be valid.");

         if (parentSord.getGuid().length() == 0)
            throw new IllegalArgumentException("parentSord.guid must not be empty.");
      }

      else
      {
         // read parent sord from db
         int parentId = sord.getParentId();
         // Parent ids of 0 or below are treated as no parent, and no notification is sent.
         if (parentId > 0)
            parentSord = SordDBHelper.read(db, Integer.toString(parentId), 2L);
      }

      // If there is still no parent, the method sends nothing and does not report an error.
      if (parentSord != null)
      {
         NotifyForWatchedObject notify = new NotifyForWatchedObject(sord.getGuid(), sord.getName(),
            parentSord.getGuid(), db.getUserId());
         db.addLazyWrite(notify);
      }
   }

   private static Log log = LogFactory.getLog(ActivityDBHelper.class);
}
