/*
 * Declares the permission checks an access-control implementation answers. Most take an archive
 * object (Sord, note, reminder, workflow diagram or node, mask, activity) and return a boolean
 * verdict. Others cover whole areas such as masks, keys, users, config files, subscriptions,
 * encryption, counters, backup and scripts. Nearly all declare AccessDeniedException, and many
 * also declare SQLException, so callers must handle both. A few return an object or an int access
 * value instead of a verdict. resolveAcl, setThrowErrors and clearCache are not checks at all.
 */
package de.brivetor.ix.acc;

import de.brivetor.am.data.UserMap;
import de.brivetor.ix.client.AclItem;
import de.brivetor.ix.client.Activity;
import de.brivetor.ix.client.DocMask;
import de.brivetor.ix.client.DocMaskLine;
import de.brivetor.ix.client.DocVersion;
import de.brivetor.ix.client.FulltextConfig;
import de.brivetor.ix.client.Note;
import de.brivetor.ix.client.NoteTemplate;
import de.brivetor.ix.client.Reminder;
import de.brivetor.ix.client.Sord;
import de.brivetor.ix.client.SubsInfo;
import de.brivetor.ix.client.UserInfo;
import de.brivetor.ix.client.WFDiagram;
import de.brivetor.ix.client.WFNode;
import de.brivetor.ix.data.ObjKeysMap;

import java.sql.SQLException;

public abstract interface IAccessControl {
  /**
   * Takes no arguments, so the answer can depend only on state the implementation holds; the same
   * holds for every other no-argument can... method here.
   */
  public abstract boolean canEditRepl()
          throws AccessDeniedException;

  /**
   * Returns an int access value rather than a yes or no, and takes the parent as well as the
   * object, as canDeleteObject and resolveAcl also do.
   */
  public abstract int getAccess(Sord sord, Sord parentSord)
          throws SQLException, AccessDeniedException;

  /**
   * Declares no checked exception, so an implementation can report refusal only through the false
   * result; canReadDocMaskLine and canEditDocMaskLine follow the same rule.
   */
  public abstract boolean canOpenArchive(int arcId);

  public abstract boolean canDeleteObject(Sord sord, Sord parentSord)
          throws SQLException, AccessDeniedException;

  /**
   * The object does not exist yet, so the check gets the parent, an int type and a mask id instead
   * of a Sord for the new object.
   */
  public abstract boolean canCreateSord(Sord parentSord, int type, int maskId)
          throws SQLException, AccessDeniedException;

  public abstract boolean canCheckinNewVersion(Sord sord)
          throws SQLException, AccessDeniedException;

  public abstract boolean canDeleteDocVersion(Sord sord, DocVersion docVersion)
          throws AccessDeniedException, SQLException;

  public abstract boolean canLockSord(Sord sord)
          throws SQLException, AccessDeniedException;

  /**
   * memberFlags is a long, so it can carry up to 64 separate flags; canChangeObjDataMembers,
   * accessRead and accessWrite take the same parameter.
   */
  public abstract boolean canWriteSord(Sord sord, long memberFlags)
          throws SQLException, AccessDeniedException;

  /**
   * Gets both the stored and the changed Sord, so a verdict can depend on what differs between
   * them.
   */
  public abstract boolean canChangeObjDataMembers(Sord oldSord, Sord newSord, long memberFlags)
          throws SQLException, AccessDeniedException;

  public abstract boolean canReadSord(Sord sord)
          throws SQLException, AccessDeniedException;

  public abstract boolean canOpenDlgSord(Sord sord)
          throws SQLException, AccessDeniedException;

  public abstract boolean canCreateReminderForSord(Sord sord)
          throws SQLException, AccessDeniedException;

  public abstract boolean canCreateNoteSord(Note note, Sord sord)
          throws SQLException, AccessDeniedException;

  /**
   * Takes the object, its old and new parent, an int index and a move flag, so one check serves
   * callers with move set to true or false.
   */
  public abstract boolean canRefSord(Sord sord, Sord oldParent, Sord newParent, int index, boolean move)
          throws SQLException, AccessDeniedException;

  public abstract boolean canDeleteAttachment(Sord sord)
          throws SQLException, AccessDeniedException;

  public abstract boolean canCreateAttachment(Sord sord)
          throws SQLException, AccessDeniedException;

  public abstract boolean canOpenAttachment(Sord sord)
          throws SQLException, AccessDeniedException;

  public abstract boolean canEditAttachment(Sord sord)
          throws SQLException, AccessDeniedException;

  public abstract boolean canMakeFolderToStdReg(Sord sord)
          throws SQLException, AccessDeniedException;

  public abstract boolean canExportDocument(Sord sord)
          throws SQLException, AccessDeniedException;

  public abstract boolean canReadDocMaskLine(DocMaskLine line);

  public abstract boolean canEditDocMaskLine(DocMaskLine line);

  /**
   * Declares only AccessDeniedException, unlike the Sord checks, so callers need no SQLException
   * handling here.
   */
  public abstract boolean canReadDocMask(DocMask docMask)
          throws AccessDeniedException;

  public abstract boolean canChangeDocMask(Sord sord, DocMask docMask)
          throws AccessDeniedException;

  public abstract boolean canReadNote(Note note, Sord sord)
          throws SQLException, AccessDeniedException;

  public abstract boolean canEditNote(Note oldNote, Note newNote, Sord sord)
          throws SQLException, AccessDeniedException;

  public abstract boolean canDeleteNote(Note note, Sord sord)
          throws SQLException, AccessDeniedException;

  public abstract boolean canImport()
          throws AccessDeniedException;

  public abstract boolean canExport()
          throws AccessDeniedException;

  public abstract boolean canChangePasswd()
          throws AccessDeniedException;

  public abstract boolean canStartMobilActions()
          throws AccessDeniedException;

  /**
   * Works on two int types alone, with no objects, so it can be asked before any Sord is loaded.
   */
  public abstract boolean canHaveSordInParent(int parentType, int childType)
          throws AccessDeniedException;

  public abstract boolean canDeleteFinally()
          throws AccessDeniedException;

  public abstract boolean canRestoreObject(Sord sord)
          throws AccessDeniedException, SQLException;

  public abstract boolean canEditDocMask(DocMask docMask)
          throws AccessDeniedException;

  public abstract boolean canEditDocMasks()
          throws AccessDeniedException;

  public abstract boolean canEditKeys()
          throws AccessDeniedException;

  public abstract boolean canEditUsers()
          throws AccessDeniedException;

  public abstract boolean canEditReportOptions()
          throws AccessDeniedException;

  public abstract boolean canEditColors()
          throws AccessDeniedException;

  public abstract boolean canWriteWorkflow(WFDiagram diagram)
          throws AccessDeniedException, SQLException;

  public abstract boolean canDeleteWorkflow(WFDiagram diagram)
          throws AccessDeniedException;

  public abstract boolean canTerminateWorkflow(WFDiagram diagram)
          throws AccessDeniedException;

  public abstract boolean canStartWorkflow(WFDiagram diagram, Sord sord)
          throws AccessDeniedException, SQLException;

  public abstract boolean canImportWorkflow()
          throws AccessDeniedException;

  /**
   * Returns a DocMask instead of a verdict, so callers must use the returned value; whether it is
   * the same instance as the argument is up to the implementation.
   */
  public abstract DocMask access(DocMask docMask)
          throws AccessDeniedException;

  /**
   * Overloads the DocMask form but declares no checked exception, so an implementation cannot
   * report refusal by throwing here; it takes old and new keys plus a write flag.
   */
  public abstract ObjKeysMap access(ObjKeysMap oldKeys, ObjKeysMap newKeys, DocMask docMask, boolean write);

  /**
   * accessRead returns a boolean while accessWrite below returns a Sord, so the write form hands
   * back an object the caller must use.
   */
  public abstract boolean accessRead(Sord sord, DocMask docMask, long memberFlags)
          throws SQLException, AccessDeniedException;

  public abstract Sord accessWrite(Sord oldSord, DocMask oldMask, Sord newSord, DocMask newMask, long memberFlags)
          throws SQLException, AccessDeniedException;

  public abstract boolean canLinkSord(Sord fromSord, Sord toSord)
          throws AccessDeniedException;

  public abstract boolean canCollectAllWorkflowNodes()
          throws AccessDeniedException;

  /**
   * Takes a UserMap together with the UserInfo; canDeleteSubs and canCheckinSubs take a UserMap
   * too.
   */
  public abstract boolean canCollectWorkflowNodesOfUser(UserMap userMap, UserInfo userInfo)
          throws AccessDeniedException;

  public abstract boolean canEditWorkFlowNode(WFNode node)
          throws AccessDeniedException;

  public abstract boolean canTakeWorkFlowNode(WFDiagram diagram, WFNode node)
          throws AccessDeniedException;

  public abstract boolean canAssignWorkFlowNode(WFDiagram diagram, WFNode node, int userId)
          throws AccessDeniedException;

  /**
   * The config-file checks take a directory, a file name and an explicit userId, so the answer can
   * be about a user other than the current one.
   */
  public abstract boolean canReadConfigFile(String dir, String fileName, int userId)
          throws AccessDeniedException;

  public abstract boolean canDeleteConfigFile(String dir, String fileName, int userId)
          throws AccessDeniedException;

  public abstract boolean canWriteConfigFile(String dir, String fileName, int userId)
          throws AccessDeniedException;

  public abstract boolean canEditAllUserProfiles()
          throws AccessDeniedException;

  public abstract boolean canEditOtherUsersProfiles(UserInfo userInfo)
          throws AccessDeniedException;

  public abstract boolean canEditKeywords()
          throws AccessDeniedException;

  public abstract boolean canEditCounters()
          throws AccessDeniedException;

  public abstract boolean canReadReminder(Reminder reminder)
          throws SQLException, AccessDeniedException;

  public abstract boolean canEditReminder(Reminder reminder)
          throws SQLException, AccessDeniedException;

  public abstract boolean canDeleteReminder(Reminder reminder)
          throws SQLException, AccessDeniedException;

  public abstract boolean canReadWorkFlow(WFDiagram diagram)
          throws SQLException, AccessDeniedException;

  public abstract boolean canDeleteSubs(UserMap userMap, SubsInfo subsInfo, UserInfo userInfo, UserInfo otherUserInfo)
          throws AccessDeniedException;

  public abstract boolean canCheckoutSubs(UserInfo userInfo)
          throws AccessDeniedException;

  /**
   * Gets both the old and new subscription info and two UserInfo values; canDeleteSubs takes the
   * same pair of users.
   */
  public abstract boolean canCheckinSubs(UserMap userMap, SubsInfo oldSubsInfo, SubsInfo newSubsInfo, UserInfo userInfo, UserInfo otherUserInfo)
          throws AccessDeniedException;

  public abstract boolean canCheckinCryptInfos()
          throws AccessDeniedException;

  public abstract boolean canCreateNewInternalCryptKey()
          throws AccessDeniedException;

  public abstract boolean canReadDocumentFile(DocVersion docVersion)
          throws AccessDeniedException;

  public abstract boolean canReadDocumentFiles()
          throws AccessDeniedException;

  public abstract boolean canWriteDocumentFiles()
          throws AccessDeniedException;

  /**
   * There are four getAccess overloads: a Sord with its parent, a WFDiagram, a DocMask, and a Note
   * with its Sord. Only the DocMask form omits SQLException.
   */
  public abstract int getAccess(WFDiagram diagram)
          throws AccessDeniedException, SQLException;

  public abstract int getAccess(DocMask docMask)
          throws AccessDeniedException;

  /**
   * The everyone ACL is offered as a String and, below, as an AclItem array; neither form declares
   * an exception.
   */
  public abstract String getAclEveryoneRaw();

  public abstract AclItem[] getAclEveryone();

  public abstract boolean canReadNoteTemplates(int userId)
          throws AccessDeniedException;

  public abstract boolean canReadNoteTemplate(NoteTemplate template)
          throws AccessDeniedException;

  public abstract boolean canWriteNoteTemplates(int userId)
          throws AccessDeniedException;

  /**
   * isAuthor and isAdmin take no arguments and declare no exceptions, so callers can ask them
   * without a try block.
   */
  public abstract boolean isAuthor();

  public abstract boolean isAdmin();

  public abstract boolean canLockForce()
          throws AccessDeniedException;

  /**
   * Returns nothing and declares only SQLException, not AccessDeniedException; the inherit flag is
   * passed through as given.
   */
  public abstract void resolveAcl(Sord sord, Sord parentSord, boolean inherit)
          throws SQLException;

  public abstract int getAccess(Note note, Sord sord)
          throws SQLException, AccessDeniedException;

  /**
   * Takes and returns a boolean and declares no exception; the meaning of the returned value is
   * set by the implementation.
   */
  public abstract boolean setThrowErrors(boolean throwErrors);

  public abstract boolean canMoveDocumentToStoragePath(Sord sord, int pathId)
          throws SQLException, AccessDeniedException;

  public abstract boolean canCheckinCounters()
          throws AccessDeniedException;

  public abstract boolean canAccessMapDomain(String domainName)
          throws AccessDeniedException;

  public abstract boolean canAccessMap(String domainName, String mapId)
          throws AccessDeniedException;

  public abstract boolean canExecuteScript(String scriptName, Sord sord)
          throws AccessDeniedException, SQLException;

  /**
   * The admin mode arrives as a bare int, so the range of valid values is decided by the
   * implementation.
   */
  public abstract boolean canCallAdminMode(int mode)
          throws AccessDeniedException;

  public abstract boolean canWriteFulltextConfig(String configName, FulltextConfig config)
          throws AccessDeniedException;

  public abstract boolean canWriteServerInfoDM()
          throws AccessDeniedException;

  public abstract boolean canWriteBackupInfo()
          throws AccessDeniedException;

  public abstract boolean canControlBackup()
          throws AccessDeniedException;

  public abstract boolean canConfigurePurge()
          throws AccessDeniedException;

  public abstract boolean canEditActivityProjects()
          throws AccessDeniedException;

  public abstract boolean canCreateActivity(Sord sord)
          throws AccessDeniedException, SQLException;

  public abstract boolean canEditActivity(Activity activity)
          throws AccessDeniedException;

  public abstract boolean canReadActivity(Activity activity)
          throws AccessDeniedException;

  public abstract boolean canCollectAllUsersTasks()
          throws AccessDeniedException;

  /**
   * Takes no arguments, returns nothing and declares no exception.
   */
  public abstract void clearCache();

  public abstract boolean canUpdateConfigOptions()
          throws AccessDeniedException;

  /**
   * Takes the wanted access as an int of flags instead of naming the action in the method name, as
   * the can... methods do.
   */
  public abstract boolean checkAccess(Sord sord, int accessFlags)
          throws AccessDeniedException, SQLException;

  /**
   * Takes an array of session ids in one call rather than one id at a time.
   */
  public abstract boolean canReadSessionList(String[] sessionIds)
          throws AccessDeniedException;
}
