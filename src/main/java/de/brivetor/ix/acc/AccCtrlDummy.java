/*
 * Implements IAccessControl by granting every permission check unconditionally: each can*, check*
 * and is* method returns true without reading its arguments, the user or the database. The
 * getAccess overloads return 0, the ACL-everyone getters return null, and the access and
 * accessWrite filters hand back the object passed in, unchanged. No state is kept, so calls may
 * come in any order, and clearCache and resolveAcl do nothing.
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

/**
  An AccCtrlDummy allows all actions on all objects. No exception is thrown.
*/
public class AccCtrlDummy implements IAccessControl {
	
	/**
	 * Ignores the requested flag and always reports false; since no method in this class throws,
	 * the setting has no effect on behaviour.
	 */
	@Override
	public boolean setThrowErrors(boolean throwException) {
		return false;
	}

	/**
	 * Nothing is cached by this class, so there is nothing to clear.
	 */
	@Override
	public void clearCache() {
	}

	/**
	 * Grants any combination of access bits for any sord, null included, because neither argument
	 * is read.
	 */
	@Override
	public boolean checkAccess(Sord sord, int access) throws SQLException,
			AccessDeniedException {
		return true;
	}

	@Override
	public boolean canReadSord(Sord sord) throws SQLException,
			AccessDeniedException {
		return true;
	}

	/**
	 * The changedMembers mask is not inspected, so writes to any set of members are allowed.
	 */
	@Override
	public boolean canWriteSord(Sord sord, long changedMembers)
			throws SQLException, AccessDeniedException {
		return true;
	}

	@Override
	public boolean canLockSord(Sord sord) throws SQLException,
			AccessDeniedException {
		return true;
	}

	/**
	 * Creation is allowed for every child type and user id under any parent.
	 */
	@Override
	public boolean canCreateSord(Sord parentSord, int childType, int userId) throws SQLException,
			AccessDeniedException {
		return true;
	}

	/**
	 * Both the object to delete and its parent are ignored; deletion is always granted.
	 */
	@Override
	public boolean canDeleteObject(Sord deleteSord, Sord parentSord)
			throws SQLException, AccessDeniedException {
		return true;
	}

	/**
	 * Final deletion takes no object here and is granted to every caller.
	 */
	@Override
	public boolean canDeleteFinally() throws AccessDeniedException {
		return true;
	}

	@Override
	public boolean canOpenDlgSord(Sord sord) throws SQLException,
			AccessDeniedException {
		return true;
	}
	
	@Override
	public boolean canReadNote(Note note, Sord sord) throws SQLException,
			AccessDeniedException {
		return true;
	}
	
	@Override
	public boolean canEditNote(Note noteOld, Note note, Sord sord)
			throws SQLException, AccessDeniedException {
		return true;
	}

	@Override
	public boolean canCreateNoteSord(Note note, Sord sord) throws SQLException,
			AccessDeniedException {
		return true;
	}

	@Override
	public boolean canDeleteNote(Note note, Sord sord) throws SQLException,
			AccessDeniedException {
		return true;
	}

	@Override
	public boolean canCheckinNewVersion(Sord sord) throws SQLException,
			AccessDeniedException {
		return true;
	}

	@Override
	public boolean canOpenAttachment(Sord sord) throws SQLException,
			AccessDeniedException {
		return true;
	}

	@Override
	public boolean canReadReminder(Reminder remi) throws SQLException,
			AccessDeniedException {
		return true;
	}

	@Override
	public boolean canEditReminder(Reminder remi) throws SQLException,
			AccessDeniedException {
		return true;
	}

	@Override
	public boolean canCreateReminderForSord(Sord sord) throws SQLException,
			AccessDeniedException {
		return true;
	}

	@Override
	public boolean canDeleteReminder(Reminder remi) throws SQLException,
			AccessDeniedException {
		return true;
	}

	@Override
	public boolean canCreateAttachment(Sord sord) throws SQLException,
			AccessDeniedException {
		return true;
	}

	@Override
	public boolean canDeleteAttachment(Sord sord) throws SQLException {
		return true;
	}

	@Override
	public boolean canEditAttachment(Sord sord) throws SQLException,
			AccessDeniedException {
		return true;
	}

	/**
	 * Version deletion is granted regardless of which version of which sord is given.
	 */
	@Override
	public boolean canDeleteDocVersion(Sord sord, DocVersion docVer)
			throws AccessDeniedException, SQLException {
		return true;
	}

	@Override
	public boolean canReadDocumentFile(DocVersion docVer)
			throws AccessDeniedException {
		return true;
	}

	@Override
	public boolean canWriteDocumentFiles() throws AccessDeniedException {
		return true;
	}

	@Override
	public boolean canReadDocumentFiles() throws AccessDeniedException {
		return true;
	}

	@Override
	public boolean canImportWorkflow() throws AccessDeniedException {
		return true;
	}

	@Override
	public boolean canExport() throws AccessDeniedException {
		return true;
	}
	
	@Override
	public boolean canImport() throws AccessDeniedException {
		return true;
	}

	@Override
	public boolean canExportDocument(Sord sord) throws SQLException,
			AccessDeniedException {
		return true;
	}

	@Override
	public boolean canEditUsers() throws AccessDeniedException {
		return true;
	}

	@Override
	public boolean canChangePasswd() throws AccessDeniedException {
		return true;
	}

	@Override
	public boolean canEditColors() throws AccessDeniedException {
		return true;
	}

	@Override
	public boolean canEditKeys() throws AccessDeniedException {
		return true;
	}

	@Override
	public boolean canEditKeywords() throws AccessDeniedException {
		return true;
	}

	@Override
	public boolean canCollectAllWorkflowNodes() throws AccessDeniedException {
		return true;
	}

	/**
	 * Collecting another user's workflow nodes is allowed for any userMap and UserInfo pair.
	 */
	@Override
	public boolean canCollectWorkflowNodesOfUser(UserMap userMap, UserInfo ui)
			throws AccessDeniedException {
		return true;
	}

	@Override
	public boolean canStartWorkflow(WFDiagram wf, Sord sord)
			throws AccessDeniedException, SQLException {
		return true;
	}

	@Override
	public boolean canReadWorkFlow(WFDiagram wf) throws SQLException,
			AccessDeniedException {
		return true;
	}

	@Override
	public boolean canWriteWorkflow(WFDiagram wf) throws AccessDeniedException {
		return true;
	}

	@Override
	public boolean canTerminateWorkflow(WFDiagram wf)
			throws AccessDeniedException {
		return true;
	}

	@Override
	public boolean canEditWorkFlowNode(WFNode node)
			throws AccessDeniedException {
		return true;
	}

	/**
	 * Assigning any node to any user id is granted, whether or not the node belongs to the diagram
	 * passed.
	 */
	@Override
	public boolean canAssignWorkFlowNode(WFDiagram wf, WFNode node, int userId)
			throws AccessDeniedException {
		return true;
	}

	@Override
	public boolean canTakeWorkFlowNode(WFDiagram wf, WFNode node)
			throws AccessDeniedException {
		return true;
	}

	/**
	 * Reads, writes and deletes of config files are granted for every directory, name and user id;
	 * no path is examined.
	 */
	@Override
	public boolean canReadConfigFile(String dir, String name, int userId)
			throws AccessDeniedException {
		return true;
	}

	@Override
	public boolean canWriteConfigFile(String dir, String name, int userId)
			throws AccessDeniedException {
		return true;
	}

	@Override
	public boolean canDeleteConfigFile(String dir, String name, int userId)
			throws AccessDeniedException {
		return true;
	}

	@Override
	public boolean canEditReportOptions() throws AccessDeniedException {
		return true;
	}

	@Override
	public boolean canCheckoutSubs(UserInfo ui) throws AccessDeniedException {
		return true;
	}

	/**
	 * Both the old and the new substitution info are ignored, so any change to a substitution is
	 * accepted.
	 */
	@Override
	public boolean canCheckinSubs(UserMap userMap, SubsInfo newSubsInfo,
			SubsInfo oldSubsInfo, UserInfo ui, UserInfo originUi)
			throws AccessDeniedException {
		return true;
	}

	@Override
	public boolean canDeleteSubs(UserMap userMap, SubsInfo newSubsInfo,
			UserInfo ui, UserInfo originUi) throws AccessDeniedException {
		return true;
	}

	/**
	 * Any object id may be placed under any parent type.
	 */
	@Override
	public boolean canHaveSordInParent(int objId, int parentType)
			throws AccessDeniedException {
		return true;
	}

	@Override
	public boolean canReadNoteTemplates(int presetUserId)
			throws AccessDeniedException {
		return true;
	}

	@Override
	public boolean canWriteNoteTemplates(int presetUserId)
			throws AccessDeniedException {
		return true;
	}
	
	/**
	 * Creating crypt keys and checking in crypt infos are both open to every caller.
	 */
	@Override
	public boolean canCreateNewInternalCryptKey() throws AccessDeniedException {
		return true;
	}

	@Override
	public boolean canCheckinCryptInfos() throws AccessDeniedException {
		return true;
	}

	@Override
	public boolean canSetAccessSord(Sord sord) throws SQLException,
			AccessDeniedException {
		return true;
	}

	@Override
	public boolean canReadDocMask(DocMask docMask)
			throws AccessDeniedException {
		return true;
	}

	@Override
	public boolean canEditDocMask(DocMask docMask)
			throws AccessDeniedException {
		
		return true;
	}

	@Override
	public boolean canEditDocMasks() throws AccessDeniedException {
		return true;
	}

	/**
	 * Returns 0 for every diagram, so a caller that tests bits of this value finds none set, while
	 * the boolean checks still grant access.
	 */
	@Override
	public int getAccess(WFDiagram wf) throws AccessDeniedException,
			SQLException {
		return 0;
	}

	/**
	 * Likewise 0 for every mask.
	 */
	@Override
	public int getAccess(DocMask docMask) throws AccessDeniedException {
		return 0;
	}

	@Override
	public boolean canMakeFolderToStdReg(Sord sord)
			throws SQLException, AccessDeniedException {
		return true;
	}

	@Override
	public boolean canStartMobilActions() throws AccessDeniedException {
		return true;
	}

	@Override
	public boolean canEditCounters() throws AccessDeniedException {
		return true;
	}

	@Override
	public boolean canDeleteWorkflow(WFDiagram wf)
			throws AccessDeniedException {
		return true;
	}

	/**
	 * Both role queries answer true, so code branching on author or admin status takes the
	 * privileged path.
	 */
	@Override
	public boolean isAuthor() {
		return true;
	}

	@Override
	public boolean isAdmin() {
		return true;
	}

	/**
	 * No inheritance is resolved and neither sord is modified, whatever mustResolveInherit says.
	 */
	@Override
	public void resolveAcl(Sord parentSord, Sord sord, boolean mustResolveInherit)
			throws SQLException {
	}

	/**
	 * Returns the same mask instance it received, with no lines hidden or altered.
	 */
	@Override
	public DocMask access(DocMask docMask) throws AccessDeniedException {
		return docMask;
	}

	/**
	 * Hands back objKeys itself; objKeysOld, the mask and bWrite are not consulted, so no key
	 * values are filtered or restored.
	 */
	@Override
	public ObjKeysMap access(ObjKeysMap objKeys, ObjKeysMap objKeysOld,
			DocMask docMask, boolean bWrite) {
		return objKeys;
	}
	
	/**
	 * Returns sordNew as given; the old sord, both masks and changedMembers are never compared.
	 */
	@Override
	public Sord accessWrite(Sord sordNew, DocMask docMaskNew, Sord sordOld,
			DocMask docMaskOld, long changedMembers) throws SQLException, AccessDeniedException {
		return sordNew;
	}

	/**
	 * Read filtering succeeds for any changed-member mask.
	 */
	@Override
	public boolean accessRead(Sord sord, DocMask docMask, long changedMembers)
			throws SQLException, AccessDeniedException {
		return true;
	}

	@Override
	public boolean canReadNoteTemplate(NoteTemplate noteTemplate)
			throws AccessDeniedException {
		return true;
	}

	@Override
	public boolean canEditRepl() throws AccessDeniedException {
		return true;
	}

	@Override
	public boolean canEditDocMaskLine(DocMaskLine dml) {
		return true;
	}

	@Override
	public boolean canReadDocMaskLine(DocMaskLine dml) {
		return true;
	}

	@Override
	public boolean canOpenArchive(int key) {
		return true;
	}

	@Override
	public boolean canMoveDocumentToStoragePath(Sord sord, int storagePathId)
			throws SQLException, AccessDeniedException {
		return true;
	}

	@Override
	public boolean canCheckinCounters() throws AccessDeniedException {
		return true;
	}

	@Override
	public boolean canEditOtherUsersProfiles(UserInfo ui)
			throws AccessDeniedException {
		return true;
	}

	@Override
	public boolean canEditAllUserProfiles() throws AccessDeniedException {
		return true;
	}

	@Override
	public boolean canAccessMap(String domainName, String id)
			throws AccessDeniedException {
		return true;
	}

	@Override
	public boolean canAccessMapDomain(String domain)
			throws AccessDeniedException {
		return true;
	}

	/**
	 * Any script text is allowed for any sord; the code string is not looked at.
	 */
	@Override
	public boolean canExecuteScript(String scriptCode, Sord sord)
			throws AccessDeniedException, SQLException {
		return true;
	}

	/**
	 * Every admin mode number is accepted.
	 */
	@Override
	public boolean canCallAdminMode(int mode) throws AccessDeniedException {
		return true;
	}

	@Override
	public boolean canWriteFulltextConfig(String user, FulltextConfig ftconf) 
			throws AccessDeniedException {
		return true;
	}

	@Override
	public boolean canWriteServerInfoDM() throws AccessDeniedException {
		return true;
	}

	@Override
	public boolean canWriteBackupInfo() throws AccessDeniedException {
		return true;
	}

	@Override
	public boolean canControlBackup() throws AccessDeniedException {
		return true;
	}

	@Override
	public boolean canCreateActivity(Sord projectSord)
			throws AccessDeniedException, SQLException {
		return true;
	}

	@Override
	public boolean canEditActivity(Activity originalAct)
			throws AccessDeniedException {
		return true;
	}

	@Override
	public boolean canReadActivity(Activity originalAct)
			throws AccessDeniedException {
		return true;
	}

	@Override
	public boolean canEditActivityProjects() throws AccessDeniedException {
		return true;
	}

	@Override
	public boolean canCollectAllUsersTasks() throws AccessDeniedException {
		return true;
	}

	@Override
	public boolean canUpdateConfigOptions() throws AccessDeniedException {
		return true;
	}

	@Override
	public boolean canLockForce() throws AccessDeniedException {
		return true;
	}

	@Override
	public boolean canRestoreObject(Sord sord) throws AccessDeniedException, SQLException {
		return true;
	}

	/**
	 * Returns 0 for any sord and parent, as the other getAccess overloads do.
	 */
	@Override
	public int getAccess(Sord sord, Sord sordParent) throws SQLException,
			AccessDeniedException {
		return 0;
	}
	
	/**
	 * Also 0 for every note.
	 */
	@Override
	public int getAccess(Note note, Sord sord) throws SQLException,
			AccessDeniedException {
		return 0;
	}
	
	@Override
	public boolean canConfigurePurge() throws AccessDeniedException {
		return true;
	}

	/**
	 * Returns null rather than an empty array, so a caller iterating the result needs a null
	 * check.
	 */
	@Override
	public AclItem[] getAclEveryone() {
		return null;
	}

	/**
	 * The raw form is null as well.
	 */
	@Override
	public String getAclEveryoneRaw() {
		return null;
	}

	/**
	 * Every listed session may be read; the id array is not examined, null included.
	 */
	@Override
	public boolean canReadSessionList(String[] sessionIds) throws AccessDeniedException {		
		return true;
	}

	@Override
	public boolean canLinkSord(Sord linkFromNode, Sord linkToNode)
			throws AccessDeniedException {
		return true;
	}

	/**
	 * Any difference between sordNew and sordOld is accepted for any changedMembers bits.
	 */
	@Override
	public boolean canChangeObjDataMembers(Sord sordNew, Sord sordOld,
			long changedMembers) throws SQLException, AccessDeniedException {
		return true;
	}

	/**
	 * Moving or referencing a sord between any parents is granted; checkRecursion is ignored, so
	 * no cycle test takes place.
	 */
	@Override
	public boolean canRefSord(Sord sordOldParent, Sord sordNewParent, Sord sord, int userId,
			boolean checkRecursion) throws SQLException,
			AccessDeniedException {
		return true;
	}

	/**
	 * A sord may switch to any mask.
	 */
	@Override
	public boolean canChangeDocMask(Sord sord, DocMask docMask)
			throws AccessDeniedException {
		return true;
	}

}
