package de.brivetor.ix.exec;

import de.brivetor.ix.acc.AccCtrl;
import de.brivetor.ix.acc.AccessDeniedException;
import de.brivetor.ix.client.CombineAclOptions;
import de.brivetor.ix.client.CombineAclResult;
import de.brivetor.ix.client.CopyInfo;
import de.brivetor.ix.client.CopySordZ;
import de.brivetor.ix.client.JobState;
import de.brivetor.ix.client.LinkSordC;
import de.brivetor.ix.client.LinkSordZ;
import de.brivetor.ix.client.LockC;
import de.brivetor.ix.client.NavigationInfo;
import de.brivetor.ix.client.ProcessAcl;
import de.brivetor.ix.client.ProcessInfo;
import de.brivetor.ix.client.Relation;
import de.brivetor.ix.client.Sord;
import de.brivetor.ix.client.SordC;
import de.brivetor.ix.data.ActivityDBHelper;
import de.brivetor.ix.data.DB;
import de.brivetor.ix.data.DocMaskDBHelper;
import de.brivetor.ix.data.ELOObject;
import de.brivetor.ix.data.LockException;
import de.brivetor.ix.data.RelationDBHelper;
import de.brivetor.ix.data.SordDBHelper;
import de.brivetor.ix.data.SordReadCtrl;
import de.brivetor.ix.data.SordsMap;
import de.brivetor.ix.db.DBWhere;
import de.brivetor.ix.db.SQLStringTooLong;
import de.brivetor.ix.db.WString;
import de.brivetor.ix.exec.backg2.ExecJob;
import de.brivetor.utils.GUID;
import de.brivetor.utils.TimeStamp;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class ExecCopy
{
	private static Log		log	= LogFactory.getLog(ExecCopy.class);

	
	///////////////////////////////////////////////////////////////////////////
	// RefSord() and Helper
	///////////////////////////////////////////////////////////////////////////

	/**
	 * Reference or move a Sord.
	 * 
	 * If oldParentId is given, the relation from the old parent is moved to the new parent,
	 * otherwise a new relation from newParentId to objId is created.
	 * After changing relations, the acl is adjusted (if defined in copyInfo).
	 *
	 * @see #internalRefSord
	 */
	public synchronized int refSord(ExecContext ec, String oldParentId, String newParentId, String objId, CopyInfo copyInfo) throws IXException
	{
		return internalRefSord(ec, oldParentId, newParentId, objId, false, copyInfo);
	}

	/**
	 * see {@link #refSord(ExecContext, String, String, String, CopyInfo)}
	 * 
	 * @param oldParentFromObj true to take the current main parent of the Sord as old parent
	 */
	public int internalRefSord(ExecContext ec, String oldParentId, String newParentId, String objId, boolean oldParentFromObj, CopyInfo copyInfo) throws IXException
	{
		if (log.isDebugEnabled())
			log.debug("internalRefSord(");

		DB db = ec.getDB("ExecCopy.refSord");

		int retObjId = 0;
		int manSortIdx = (copyInfo != null ? copyInfo.getManSortIdx() : -1);
		boolean checkRecursion = copyInfo != null && copyInfo.isCheckRecursion();
		// A plain reference (no old parent) does not count as moving the original for the ACL step below;
		// when an explicit old parent is given this is recomputed after the read, and only a match
		// with the Sord's main parent makes it true.
		boolean isMoveOriginal = oldParentFromObj;

		if (ec.si().roy.isReadOnly())
		{
			IXException ex = IXException.createReadonlyLicense(ec);
			ex.dump();
			throw ex;
		}

		try
		{
			// SORD: old parent, new parent, the sord itself
			SordsMap sords = new SordsMap();

			//-----------------
			log.debug("check oldParentId");
			//-----------------

			if (oldParentId != null && oldParentId.length() == 0)
				oldParentId = null;

			//-----------------
			if (log.isDebugEnabled())
				log.debug("oldParentId=" + oldParentId);
			log.debug("check newParentId");
			//-----------------

			if (newParentId == null || newParentId.length() == 0)
			{
				IXException ex = IXException.createInvalidParam(ec, "newParentId=", "null");
				ex.dump();
				throw ex;
			}
			
			newParentId = ec.si().getExecAll().execSord.getObjIdFromExpression(ec, newParentId, "newParentId");
			sords.add(newParentId, new Sord());

			//-----------------
			if (log.isDebugEnabled())
				log.debug("newParentId=" + newParentId);
			log.debug("check objId");
			//-----------------

			if (objId == null || objId.length() == 0)
			{
				IXException ex = IXException.createInvalidParam(ec, "objId=", "null");
				ex.dump();
				throw ex;
			}
			objId = ec.si().getExecAll().execSord.getObjIdFromExpression(ec, objId, "objId");
			// Normalize both ids before anything else reads them: getObjIdFromExpression resolves
			// an expression to the id form that sords.find() and the equals("0") tests below
			// compare against.
			if (log.isDebugEnabled())
				log.debug("objId=" + objId);
			sords.add(objId, new Sord());

			//-----------------
			Sord oldParentSord = null;
			//-----------------

			if (log.isDebugEnabled())
				log.debug("oldParentFromObj=" + oldParentFromObj);

			if (oldParentFromObj)
			{
				// Only the parent id is needed here; the full data of parent and Sord is read
				// together with the others in readSordsData below.
				Sord sord = SordDBHelper.read(db, objId, 4L);
				if (sord.getParentId() != 0)
				{
					oldParentId = Integer.toString(sord.getParentId());
					sords.add(sord.getParentId(), new Sord());
				}
				else
				{
					// the old parent is 'root' 0 - the pseudo root structure
					oldParentSord = new Sord();
					oldParentSord.setId(0);
				}
			}

			// a specific old parent is passed 
			else if (oldParentId != null)
			{
				// "0" is checked before expression resolution because the root pseudo Sord is not
				// read from the database.
				if (oldParentId.equals("0"))
				{
					// the old parent is 'root' 0 - the pseudo root structure
					oldParentSord = new Sord();
					oldParentSord.setId(0);
				}
				else
				{
					oldParentId = ec.si().getExecAll().execSord.getObjIdFromExpression(ec, oldParentId, "oldParentId");
					sords.add(oldParentId, new Sord());
				}
			}

			if (log.isDebugEnabled())
				log.debug("oldParentId=" + oldParentId);

			//----------------------------------
			if (log.isDebugEnabled())
				log.debug("read sords...");
			//----------------------------------

			long membersToRead = 0x20000400027L | AccCtrl.getRequiredMembers();

			// One batch read for old parent, new parent and the Sord; ids missing or not readable
			// by status come back absent and are reported as not found below.
			sords = SordDBHelper.readSordsData(db, sords, membersToRead, SordReadCtrl.BY_SORD_STATUS);

			if (log.isDebugEnabled())
				log.debug("read sords OK");

			//-----------------
			Sord sord = sords.find(objId);
			//-----------------
			if (log.isDebugEnabled())
				log.debug("sord found=" + (sord != null));
			if (sord == null)
			{
				IXException ex = IXException.createNotFound(ec, "objId", objId);
				ex.dump();
				throw ex;
			}

			retObjId = sord.getId();

			//-----------------
			Sord newParentSord = (newParentId.equals("0")) ? new Sord() : sords.find(newParentId);
			//-----------------
			if (log.isDebugEnabled())
				log.debug("newParentSord found=" + (newParentSord != null));
			if (newParentSord == null)
			{
				IXException ex = IXException.createNotFound(ec, "newParentId", newParentId);
				ex.dump();
				throw ex;
			}

			// oldParentSord is still null only when a real old parent id was resolved; the root
			// placeholder was already set above.
			if (oldParentId != null && oldParentSord == null)
			{
				oldParentSord = sords.find(oldParentId);
				if (log.isDebugEnabled())
					log.debug("oldParentSord found=" + (oldParentSord != null));
				if (oldParentSord == null)
				{
					IXException ex = IXException.createNotFound(ec, "oldParentId", oldParentId);
					ex.dump();
					throw ex;
				}

				// The move changes the original placement only if the named old parent is the
				// Sord's main parent; otherwise just a secondary reference moves.
				isMoveOriginal = oldParentSord.getId() == sord.getParentId();
			}

			// mainParent decides whether the Sord's parentId field is rewritten in
			// internalCopyRelation2; a root old parent (id 0) always counts as main parent.
			boolean mainParent = ((oldParentSord) != null && (oldParentSord.getId() == sord.getParentId() || oldParentSord.getId() == 0));

			//-----------------
			// check that the object is not its own new parent
			//-----------------
			if (log.isDebugEnabled())
				log.debug("check id relations");
			//-----------------
			int newParentObjId = newParentSord.getId();
			int objIdInt = sord.getId();
			// A Sord cannot become its own parent; deeper cycles are left to canRefSord when
			// checkRecursion is set.
			if (objIdInt == newParentObjId)
			{
				IXException ex = IXException.createInvalidParam(ec, "objId=newParentId=", Integer.toString(objIdInt));
				ex.dump();
				throw ex;
			}

			// -2: the reference must not exist yet in the new parent
			if (manSortIdx == -2 && !newParentId.equals("0"))
			{
				RelationDBHelper relHelper = new RelationDBHelper();
				Relation rel = relHelper.getValue();
				rel.setObjId(sord.getId());
				rel.setParentId(newParentSord.getId());

				boolean relExists = relHelper.read(db, 63L);
				boolean relDeleted = rel.getStatus() != 0;

				if (log.isDebugEnabled())
					log.debug("relation[" + newParentSord.getId() + "," + sord.getId() +
						"] exists=" + relExists + ", deleted=" + relDeleted);

				if (relExists && !relDeleted)
				{
					Object p[] =
					{
						newParentSord.getName(), newParentSord.getId(), sord.getName(), sord.getId()
					};
					IXException ex = IXException.createAlreadyExists(
						ec, 5064, p, null);
					ex.dump();
					throw ex;
				}
			}

			//-----------------
			if (log.isDebugEnabled())
				log.debug("check access");
			//-----------------

			ec.getAcc(true).canRefSord(oldParentSord, newParentSord, sord, ec.getUserId(), checkRecursion);

			//--------------------------------------------------------------------------------
			// ServerEvents
			//--------------------------------------------------------------------------------
			ec.getServerEvents().onBeforeRefSord(ec.getServerEventContext(), oldParentSord, newParentSord, sord,
				manSortIdx);

			//--------------------------------------------------------------------------------
			// copy or move relation
			//--------------------------------------------------------------------------------

			internalCopyRelation2(ec, db, newParentSord, oldParentSord, sord,
				manSortIdx, mainParent);

			//--------------------------------------------------------------------------------
			// adjust ACL
			//--------------------------------------------------------------------------------
			if (isMoveOriginal && copyInfo != null)
				adjustAclOnMoveOperation(ec, oldParentSord, newParentSord, sord, copyInfo);

			//--------------------------------------------------------------------------------
			// ServerEvents
			//--------------------------------------------------------------------------------
			ec.getServerEvents().onAfterRefSord(ec.getServerEventContext(), oldParentSord, newParentSord, sord,
				manSortIdx);

			//--------------------------------------------------------------------------------
			// commit
			//--------------------------------------------------------------------------------
			if (log.isDebugEnabled())
				log.debug("commit");

			// Reached only when every step above succeeded; any Throwable is rethrown as
			// IXException by throwAs instead.
			ec.reportWriteAccess();
		}
		catch (Throwable e)
		{
			IXException.throwAs(ec, e);
		}
		finally
		{
			if (log.isDebugEnabled())
				log.debug(")internalRefSord");
		}

		return retObjId;
	}


	/**
	 * Adjust the ACL of a moved Sord as requested in copyInfo: either replace the old parent's
	 * ACL part by the new parent's ACL, or overwrite it with the new parent's ACL.
	 * The change is propagated to the subtree by a background job.
	 */
	private void adjustAclOnMoveOperation(ExecContext ec, Sord oldParentSord, Sord newParentSord,
		Sord sord, CopyInfo copyInfo) throws IXException, InterruptedException, SQLException,
		LockException, SQLStringTooLong, AccessDeniedException
	{
		if (log.isDebugEnabled())
			log.debug("adjustAclOnMoveOperation(oldParentSord=" + oldParentSord +
				", newParentSord=" + newParentSord + ", sord=" + sord +
				", copyInfo=" + copyInfo);
				
			ProcessAcl processAcl = null;
				
				// Difference mode: the ACL part inherited from the old parent is subtracted and
				// the new parent's ACL is added, keeping entries set on the Sord itself.
				if (copyInfo.isAdjustAclDifference()) {
					if (log.isDebugEnabled())
						log.debug("compute ACL difference");
					CombineAclOptions opts = new CombineAclOptions();
					opts.setLhsAclStr(newParentSord.getAcl());
					opts.setRhsAclStr(oldParentSord.getAcl());
					CombineAclResult combineAclResult =
						ec.si().getExecAll().execMisc.combineAcl(ec, null, null, opts);
					if (log.isDebugEnabled())
						log.debug("combineAclResult=" + combineAclResult);
						
					// Compare code 0 is treated as equal parent ACLs, in which case nothing is
					// written and no subtree job starts.
					if (combineAclResult.getCompareCode() != 0) {
	
	
									if (log.isDebugEnabled())
										log.debug("sord.acl="+sord.getAcl());   
										
							CombineAclOptions options = new CombineAclOptions();
							CombineAclResult combineResult = null;
							
							// Copy of the unchanged Sord, taken before the ACL is changed, so
							// accessWrite can compare old and new values.
							Sord sordDB = new Sord(sord);
				
							// first remove old parent ACL by deducting
							if (log.isDebugEnabled())
								log.debug("sub old parent acl="+oldParentSord.getAcl());
							options.setLhsAclStr(sord.getAcl());
							options.setRhsAclStr(oldParentSord.getAcl());
							combineResult = ec.si().getExecAll().execMisc.combineAcl(ec, null, null, options);
							// Subtract first, then add: if done the other way round, entries
							// present in both parent ACLs would be added and then removed again.
							sord.setAcl(combineResult.getDifferenceAclStr());
				
										if (log.isDebugEnabled())
											log.debug("sord.acl="+sord.getAcl());
	
				
							// then add new parent ACL
							if (log.isDebugEnabled())
								log.debug("add new parent acl="+newParentSord.getAcl());
							options.setLhsAclStr(sord.getAcl());
							options.setRhsAclStr(newParentSord.getAcl());
							combineResult = ec.si().getExecAll().execMisc.combineAcl(ec, null, null, options);
							sord.setAcl(combineResult.getSumAclStr());
					
										if (log.isDebugEnabled())
											log.debug("sord.acl="+sord.getAcl());
	
											DocMaskDBHelper maskH = ec.getCache().getMask(Integer.toString(sord.getMask()));
											if (maskH == null)
										{
											IXException ex = IXException.createInternal(ec, 9000, null,
													"Object ID=" + sord.getId() +
													" has an invalid keywording form ID=" + sord.getMask() + ".");
											ex.dump();
											throw ex;
										}
											
											// The member mask passed here is the same one used for
											// the write below, so only the ACL field is checked
											// and stored.
											ec.getAcc(true).accessWrite(
													sord, maskH.getValue(),
													sordDB, maskH.getValue(),
													134217728L
													);
				
											SordDBHelper sordH = SordDBHelper.fromValue(sord);
											DB db = ec.getDB("adjustAclOnMoveOperation");
											sordH.write(db, LockC.YES, 134217728L);
											
											// Type values of 254 and above skip the subtree job;
											// for those only the Sord's own ACL written above
											// changes.
											if (sord.getType() < SordC.LBT_DOCUMENT) {
												processAcl = new ProcessAcl();
												processAcl.setAddAcl(newParentSord.getAcl());
												processAcl.setSubAcl(oldParentSord.getAcl());
											}
											}
									}
					else if (copyInfo.isAdjustAclOverwrite()) {
							// Overwrite mode: the Sord's ACL is replaced completely by the new
							// parent's ACL, and entries set on the Sord itself are lost.
							Sord sordDB = new Sord(sord);
							
							sord.setAcl(newParentSord.getAcl());
							DocMaskDBHelper maskH = ec.getCache().getMask(Integer.toString(sord.getMask()));
							if (maskH == null)
							{
								IXException ex = IXException.createInternal(ec, 9000, null,
										"Object ID=" + sord.getId() +
										" has an invalid keywording form ID=" + sord.getMask() + ".");
								ex.dump();
								throw ex;
							}
					
							ec.getAcc(true).accessWrite(
									sord, maskH.getValue(),
									sordDB, maskH.getValue(),
									134217728L
									);
					
							SordDBHelper sordH = SordDBHelper.fromValue(sord);
							DB db = ec.getDB("adjustAclOnMoveOperation");
							sordH.write(db, LockC.YES, 134217728L);
					
							if (sord.getType() < SordC.LBT_DOCUMENT) {
							processAcl = new ProcessAcl();
							processAcl.setSetAcl(newParentSord.getAcl());
						}
					}
	
					if (log.isDebugEnabled())
						log.debug("processAcl=" + processAcl);
					// processAcl stays null when the parent ACLs are equal, when no mode is set,
					// or when the type is 254 or above; then no job is started.
					if (processAcl != null) {
						if (log.isInfoEnabled()) {
							log.info("ajust ACL for objId=" + sord.getId() + ", processAcl=" + processAcl +
								", inBackground=" + copyInfo.isAdjustAclInBackground());
						}
						
						ProcessInfo processInfo = new ProcessInfo();
						processInfo.setProcAcl(processAcl);
						processInfo.setIgnoreDocuments(copyInfo.isAdjustAclIgnoreDocuments());
						processInfo.setIgnoreStructures(copyInfo.isAdjustAclIgnoreFolders());
						NavigationInfo navInfo = new NavigationInfo();
						// The job starts at the moved Sord's GUID and applies processAcl to its
						// subtree.
						navInfo.setStartIDs(new String[] { sord.getGuid() });
		
						if (log.isDebugEnabled())
							log.debug("start background job");
						JobState jstate = ExecJob.processTrees(ec, navInfo, processInfo);
		
						if (!copyInfo.isAdjustAclInBackground()) {
							if (log.isDebugEnabled())
								log.debug("wait for background job finished");
							// Polling with growing sleeps: 100, 200, ... ms, capped at about 1000
							// ms, so long jobs are queried roughly once per second.
							final long MAX_WAIT_INTERVAL = 1000;
							long sleepMillis = 0;
							// A null job state ends the wait at once; there is no overall timeout,
							// so the caller blocks until the job reports it has stopped.
							while (jstate != null && jstate.isJobRunning())
							{
								if (sleepMillis < MAX_WAIT_INTERVAL)
									sleepMillis += 100;
								Thread.sleep(sleepMillis);
				
								jstate = ExecJob.queryJobState(ec, jstate.getJobGuid(), true, false, true);
								if (log.isInfoEnabled())
									log.info("ajust ACL for objId=" + sord.getId() + ", jobState=" + jstate);
							}
							
							if (log.isInfoEnabled())
								log.info("ajust ACL finished for objId=" + sord.getId() + ", jobState=" + jstate);
						}
				
					}

		if (log.isDebugEnabled())
			log.debug(")adjustAclOnMoveOperation");
	}

	/**
	 * Reference or move a Sord.
	 * 1. create or update relation parentB->sord, on move delete or reuse relation parentA->sord
	 * 2. inc child count parentB/dec parentA
	 * 3. update main parent of the Sord
	 * 4. report, replicate and notify
	 */
	public void internalCopyRelation2(ExecContext ec, DB db,
			Sord parentB, // parent new where objAB will be added
			Sord parentA, // old parent(s)/target of reference
			Sord sord,
			int manSortIdx,   // <0 append at end (-2 also checks the reference is unique), >=0 position index
			boolean mainParent) throws IXException, SQLException, SQLStringTooLong, LockException
	{
		if (log.isDebugEnabled())
			log.debug("internalCopyRelation2(");

		try
		{
			db.beginTransaction();
			// Moving within the same parent, or having no old parent, is handled as a reference;
			// only the ordinal of the existing relation is updated.
			boolean refNotMove = ((parentA == null) || (parentA.getId() == parentB.getId()));	// move same parent = ref unique
			
			if (log.isDebugEnabled()) {
				log.debug("refNotMove=" + refNotMove);
			}

			// 3 cases:
			//  A.OBJECT is moved to ROOT
			//  B.ROOT ist einhaengt ----> neue relation 
			//  C.OBJEKT verschieben zwischen Ordnern

			int incrChildCountA=0;
			int incrChildCountB=0;
			
			String tstamp = TimeStamp.now().toString();
			
			Relation relB=null, relA=null;
			boolean physDelRelB=false;
			
			if (parentB.getId() != 0)
			{
				// ORDINAL nicht bekannt, aber kommt mit manSortIdx
				int ordinal = Integer.MAX_VALUE;
				// Appending takes the highest ordinal under parentB plus one; with a position
				// index the temporary MAX_VALUE is replaced by reorderRelations.
				if (manSortIdx < 0) {
					ordinal = db.selectMaxP("ordinal", "relation", new DBWhere(db).add("parentid=?", parentB.getId()));
					ordinal++;
				}

				// READ RELATION B
				RelationDBHelper relBHelper = new RelationDBHelper();
				relB = relBHelper.getValue();
				relB.setObjId(sord.getId());
				relB.setParentId(parentB.getId());
				boolean relExists = relBHelper.read(db, 63L);
				boolean relDeleted = (relB.getStatus() != 0);
				if (log.isDebugEnabled()) {
					log.debug("relation B [" + parentB.getId() + "," + sord.getId() + "] exists=" + relExists + ", deleted=" + relDeleted);
				}

				// Sord has a real main parent; the else branch handles a Sord that so far hangs
				// only below the root.
				if (sord.getParentId() != 0) {
					if (refNotMove) {
						// REF

						// CASE B.A) relation B doest not exist yet, use it 
						if (!relExists)
						{
							relB.setGuid(GUID.create());
							relB.setTStamp(tstamp);
							relB.setStatus(0);	// parent
							relB.setOrdinal(ordinal);
							relBHelper.insert(db, 63L);
							incrChildCountB = 1;
						}
						// CASE B.B) relation B does exist and is not deleted 
						else if (!relDeleted) {
							relB.setOrdinal(ordinal);
							relB.setTStamp(tstamp);
							relBHelper.write(db, LockC.YES, 63L);
						}
						// CASE B.C) relation B does exist but is deleted - reuse it
						else {
							relB.setStatus(0);
							relB.setOrdinal(ordinal);
							relB.setTStamp(tstamp);
							relBHelper.write(db, LockC.YES, 63L);
							incrChildCountB = 1;
						}
					}
					else {
						// MOVE

						// CASE B.A) relation B does not exist yet - reuse relation A
						if (!relExists)
						{
							// The relation row A is re-pointed to parentB instead of being deleted
							// and inserted again, so parentB gains a child and parentA loses one.
							relB = updateRelationParentId(db, parentA.getId(), sord.getId(), ordinal, parentB.getId(), tstamp);
							incrChildCountB = 1;
							incrChildCountA = -1;
						}
						// CASE B.B) relation B does exist and not deleted
						else if (!relDeleted)
						{
							// main parent: delete relation B and move relation A to parent B
							if (mainParent)
							{
								// B already exists: for a main-parent move row B is physically
								// deleted so row A (with its GUID) can take its place; replication
								// is told "phys" below.
								relBHelper.delete(db, LockC.YES);
								relB.setStatus(1);
								physDelRelB = true;
								relA = updateRelationParentId(db, parentA.getId(), sord.getId(), ordinal, parentB.getId(), tstamp);
							}
							else
							{
								// B already exists and the moved relation is secondary, so only A
								// is marked deleted; parentB's child count stays the same.
								relA = SordDBHelper.deleteRelationLogically(db, parentA.getId(), sord.getId(), tstamp);
							}
							incrChildCountB = 0;
							incrChildCountA = -1;
						}
						// CASE B.C) relation B does exist but is deleted 
						else
						{
							// main parent: delete relation B and move relation A to parent B
							if (mainParent) {
								// Here relB still holds the deleted row and is replicated with
								// "phys"; the re-pointed row A is reported as relA.
								relBHelper.delete(db, LockC.YES);
								physDelRelB = true;
								relA = updateRelationParentId(db, parentA.getId(), sord.getId(), ordinal, parentB.getId(), tstamp);
							}
							else {
								relB.setStatus(0);
								relB.setTStamp(tstamp);
								relB.setOrdinal(ordinal);
								relBHelper.write(db, LockC.YES, 63L);
								relA = SordDBHelper.deleteRelationLogically(db, parentA.getId(), sord.getId(), tstamp);
							}
							incrChildCountB = 1;
							incrChildCountA = -1;
						}
					}
				}
				else {
					// CASE B.A) new (move) relation does not exist yet
					if (!relExists)
					{
						relB.setGuid(GUID.create());
						relB.setTStamp(tstamp);
						relB.setStatus(0);	// parent
						relB.setOrdinal(ordinal);
						relBHelper.insert(db, 63L);
						incrChildCountB = 1;
					}
					// CASE B.B) relation B does exist and is marked as undeleted
					else if (!relDeleted) {
						relB.setOrdinal(ordinal);
						relB.setTStamp(tstamp);
						relBHelper.write(db, LockC.YES, 63L);
						incrChildCountB = 0;
					}
					// CASE B.C) relation B does exist but is markes as deleted
					else {
						relB.setStatus(0);
						relB.setTStamp(tstamp);
						relB.setOrdinal(ordinal);
						relBHelper.write(db, LockC.YES, 63L);
						incrChildCountB = 1;
					}
				}
				
				// Runs after B exists with a valid status, because reorderRelations looks the
				// relation up by parent and object id.
				if (manSortIdx >= 0) {
					reorderRelations(db, relB.getParentId(), relB.getObjId(), manSortIdx);
				}
			}
			// CASE C) Object is moved to root
			else if (parentA != null) {
				RelationDBHelper relAHelper = new RelationDBHelper();
				
				relA = relAHelper.getValue();
				relA.setParentId(parentA.getId());		// deleted from this.parent
				relA.setObjId(sord.getId());
				relA.setStatus(1);
				relA.setTStamp(tstamp);
				
				// altes status loeschen
				relAHelper.write(db, LockC.YES, 63L);
				
				// move from given parent to root (not disconnect)
				incrChildCountA = -1;
			}
			
			//SORD STUFF
			if (mainParent && (sord.getParentId() != parentB.getId()))
			{
				SordDBHelper sordH = SordDBHelper.fromValue(sord);
				sord.setParentId(parentB.getId());
				sord.setReplSet(parentB.getReplSet());
				sordH.write(db, LockC.YES, 2199023255556L);
			}

			//COUNTERS

			// Child counter of parent A modifizieren 
			if (incrChildCountA != 0) {
				SordDBHelper.incrObjChildCount(db, parentA.getId(), incrChildCountA);
			}

			// Child counter of parent B modifizieren 
			if (incrChildCountB != 0) {
				SordDBHelper.incrObjChildCount(db, parentB.getId(), incrChildCountB);
			}
			
			// COMMIT
			db.commit();
			
			// REPORT
			if (refNotMove)
				db.report.info(552, sord.getId(), parentB.getId(), 0,
					parentB.getName() + ", " +sord.getName());
			else 
				db.report.info(553, sord.getId(), parentB.getId(), parentA.getId(),
					parentB.getName() + ", " + parentA.getName() + ", " + sord.getName());
							
			// REPL
			if (db.repl.isRepl())
			{
				// relB or relA may be null depending on the case taken; only non-null relations
				// are replicated.
				if (relB != null)
					db.repl.info(relB, mainParent, physDelRelB ? "phys" : null);
				if (relA != null)
					db.repl.info(relA, mainParent, null);
			}			
			
			// NOTIFY
			// send notify activity to old parent
			if (parentA != null && parentA.getId() != 0)
				ActivityDBHelper.sendNotifyActivityForFolder(db, sord, parentA);

			// send notify activity to new parent
			if (parentB.getId() != 0)
				ActivityDBHelper.sendNotifyActivityForFolder(db, sord, parentB);
		}
		catch (Throwable e)
		{
			// Every failure, including ones from the report or notification after commit, calls
			// rollback; endTransaction always closes the transaction.
			db.rollback();
			IXException.throwAs(ec, e);
		}
		finally
		{
			db.endTransaction();
		}
		
		if (log.isDebugEnabled())
			log.debug(")internalCopyRelation2");
	}
	
	/**
	 * Renumber the ordinals of all relations of parentId,
	 * the relation to objId is moved to position manSortIdx.
	 */
	private void reorderRelations(DB db, int parentId, int objId, int manSortIdx) throws SQLException
	{
		if (log.isDebugEnabled())
			log.debug("reorderRelations(parentid=" + parentId);
		
		DBWhere where = new DBWhere(db);
		where.add("parentid=?", parentId);
		// Ordered by relstatus first, so after renumbering live relations (status 0) come before
		// deleted ones.
		ArrayList<RelationDBHelper> arr =
			db.findArrayP(RelationDBHelper.class, null, null, where, "relstatus, ordinal", 63L);
		
		if (log.isDebugEnabled())
			log.debug("found relations, count="+arr.size());
		
		// An index beyond the list length leaves the order as read and only renumbers; the moved
		// relation then keeps its ordinal rank.
		if (manSortIdx >= 0 && manSortIdx < arr.size())
		{
			// find and move relation man
			RelationDBHelper relH = null;
			for (int i = 0; i < arr.size(); i++) {
				RelationDBHelper h = arr.get(i);
				Relation r = h.getValue(); 
				if (r.getParentId() == parentId && r.getObjId() == objId) {
					relH = h;
					arr.remove(i);
					break;
				}
			}
			// If the relation is not in the list, nothing is renumbered and the earlier ordinal
			// (MAX_VALUE when a position was given) stays.
			if (relH == null) {
				log.warn("Expected relation ["+parentId + "," + objId+"]");
				return;
			}
			// Example: 4 relations and manSortIdx 1 gives ordinals 0..3 with the moved relation at
			// 1 and the others shifted behind it.
			arr.add(manSortIdx, relH);
		}
		
		String tstamp = TimeStamp.now().toString();
		
		String cmd = "update relation"
			+ " set ordinal=?, reltstamp=?"
			+ " where parentid=? and objectid=?";

		PreparedStatement pstmt = null;
		try
		{
			pstmt = db.pstmt(cmd);
			// Ordinals are rewritten densely from 0 with a single timestamp, one update per row.
			for (int i = 0; i < arr.size(); i++) 
			{
				RelationDBHelper relH = arr.get(i);
				Relation rel = relH.getValue();
				rel.setOrdinal(i);
				pstmt.setInt(1, rel.getOrdinal());
				pstmt.setString(2, tstamp);
				pstmt.setInt(3, rel.getParentId());
				pstmt.setInt(4, rel.getObjId());
				pstmt.executeUpdate();
			}
		}
		finally
		{
			if (pstmt != null)
				pstmt.close();
		}
		
		if (log.isDebugEnabled())
			log.debug(")reorderRelations");
	}

	///////////////////////////////////////////////////////////////////////////
	// copySord()
	///////////////////////////////////////////////////////////////////////////

	/**
	 * Reference or move a Sord.
	 * 
	 * @see #internalRefSord
	 *
	 * @param newParentId new parent, required for COPY_PASTE
	 * @param objId object to be referenced or moved
	 * @param copyInfo optional, may contain the old parent of a move
	 * @param copyZ 2 = reference, 1 = move, 4 = paste (not implemented)
	 *
	 * @return object ID of the referenced or moved Sord
	 */
	public synchronized int copySord(ExecContext ec, String newParentId, String objId, CopyInfo copyInfo, CopySordZ copyZ) throws IXException
	{
		if (log.isDebugEnabled()) {
			log.debug("copySord(");
			log.debug("ci =" + ec.ci.toString());
			log.debug("newParentId=" + newParentId);
			log.debug("is copyInfo=" + (copyInfo != null));
			log.debug("objId =" + objId);
		}

		int newObjId = 0;
		long copyC = ExecMisc.zLong(ec, copyZ, "copyZ");

		try
		{
			//
			// CHECK PARAMS
			//

			// READ ONLY
			if (ec.si().roy.isReadOnly())
			{
				IXException ex = IXException.createReadonlyLicense(ec);
				ex.dump();
				throw ex;
			}

			// objId
			if (log.isDebugEnabled())
				log.debug("test objId");

			// The id is resolved before the empty check, so an expression that resolves to nothing
			// is also rejected.
			objId = ec.si().getExecAll().execSord.getObjIdFromExpression(ec, objId, "objId");

			if (objId == null || objId.length() == 0) {
				Object args[] = {"objId=<null>"};
				IXException ex = IXException.createInvalidParam(ec,
						2000, args, null);
				ex.dump();
				throw ex;
			}
			
			ec.si().getExecAll().execSord.checkValidIdOrGuid(ec, objId, "objId");

			// newParentId
			if (log.isDebugEnabled())
				log.debug("test newParentId");

			newParentId = ec.si().getExecAll().execSord.getObjIdFromExpression(ec, newParentId, "newParentId");

			// Only a paste requires newParentId here; reference and move check it later in
			// internalRefSord.
			if (((copyC & 4L) == 4L) &&
					(newParentId == null || newParentId.length() == 0)) {
				Object args[] = {"newParentId=<null>"};
				IXException ex = IXException.createInvalidParam(ec,
						2000, args, null);
				ex.dump();
				throw ex;
			}

			//
			// REFERENCE copyM==2
			//

			if ((copyC & 2L) == 2L)
			{
				newObjId = internalRefSord(ec, null, newParentId, objId, false, copyInfo);
			}

			//
			// MOVE copyM==1
			//

			else if ((copyC & 1L) == 1L)
			{
				// copyInfo may name the old parent, otherwise the main parent of the object is used
				String oldParentId = (copyInfo != null ? copyInfo.getOldParentId() : null);
				boolean oldParentFromObj = (oldParentId == null || oldParentId.length() == 0);

				newObjId = internalRefSord(ec, oldParentId, newParentId, objId, oldParentFromObj, copyInfo);
			}

			//
			// PASTE Sord from clipboard copyM==4
			//

			else if ((copyC & 4L) == 4L)
			{
				// copyM==COPY_PASTE is not supported
				newObjId = -1;
				log.error("ticket=" + ec.ci.getTicket() + ", " +
						"not implemented: copyM=" + copyC);
				IXException ex = IXException.createUnsupportedFunction(ec, 9999, null, null);
				ex.dump();
				throw ex;
			}
			else
			{
				newObjId = -1;
				log.error("ticket=" + ec.ci.getTicket() + ", " +
						"invalid: copyM=" + copyC);
				IXException ex = IXException.createUnsupportedFunction(ec, 9999, null, null);
				ex.dump();
				throw ex;
			}
		}
		catch (Throwable e)
		{
			IXException.throwAs(ec, e);
		}
		finally
		{
			if (log.isDebugEnabled())
				log.debug(")copySord");
		}

		return newObjId;
	}


	///////////////////////////////////////////////////////////////////////////

	private final static Sord makeSordWithIdGuid(ExecContext ec, SordsMap sords, String objId, String paramName) throws SQLException, IXException
	{
		String id = ec.si().getExecAll().execSord.getObjIdFromExpression(ec, objId, paramName);

		Sord sord = new Sord();

		// Numeric ids and GUIDs are keyed separately, so the same Sord given once by id and once
		// by GUID is not caught as a duplicate here.
		if (ELOObject.isId(id))
		{
			Integer key = Integer.valueOf(id);
			if (sords.containsKey(key))
			{
				IXException ex = IXException.createInvalidParam(ec, "Duplicate ID=", id);
				ex.dump();
				throw ex;
			}
			sord.setId(key);
			sords.put(key, sord);
		}
		else
		{
			if (sords.containsKey(id))
			{
				IXException ex = IXException.createInvalidParam(ec, "Duplicate ID=", id);
				ex.dump();
				throw ex;
			}
			sord.setGuid(id);
			sords.put(id, sord);
		}

		return sord;
	}


	/**
	 * @param linkNotUnlink true->linkSords, false=unlinkSords
	 * @param linkZ PAIR or CROSS_LINK, null means PAIR
	 */
	public void internalLinkSords(ExecContext ec, String fromId, String toIds[], boolean linkNotUnlink, LinkSordZ linkZ) throws IXException
	{
		if (log.isDebugEnabled())
			log.debug("internalLinkSords(");

		DB db = ec.getDB("ExecCopy.copySord");

		SordsMap sords = new SordsMap();

		if (linkZ == null)
			linkZ = LinkSordC.PAIR;

		try
		{
			db.beginTransaction();

			// READ ONLY
			if (ec.si().roy.isReadOnly())
			{
				IXException ex = IXException.createReadonlyLicense(ec);
				ex.dump();
				throw ex;
			}

			//-----------------
			if (log.isDebugEnabled())
				log.debug("read fromSord, fromId=" + fromId);
			//-----------------

			Sord fromSord = null;

			if (fromId != null)
			{
				fromSord = makeSordWithIdGuid(ec, sords, fromId, "fromId");
				if (log.isDebugEnabled())
					log.debug("fromSord=" + fromSord);
			}
			else
			{
				// A missing fromId is allowed only for CROSS_LINK when linking; PAIR, and
				// unlinking with CROSS_LINK, need a from Sord.
				if (linkZ.equals(LinkSordC.PAIR))
				{
					IXException ex = IXException.createInvalidParam(ec, "toIds=", "null");
					ex.dump();
					throw ex;
				}
				else if (linkZ.equals(LinkSordC.CROSS_LINK))
				{
					if (!linkNotUnlink)
					{
						IXException ex = IXException.createInvalidParam(ec, "toIds=", "null");
						ex.dump();
						throw ex;
					}
				}
			}

			//-----------------
			// read target sords
			//-----------------

			if (toIds == null)
			{
				IXException ex = IXException.createInvalidParam(ec, "toIds=", "null");
				ex.dump();
				throw ex;
			}

			// toSords keeps the order of toIds; the placeholders are filled in by readSordsData,
			// which works on the same Sord objects from the map.
			Sord toSords[] = new Sord[toIds.length];
			for (int i = 0; i < toIds.length; i++)
			{
				if (toIds[i] == null)
				{
					IXException ex = IXException.createInvalidParam(ec, "toIds[" + i + "]=", "null");
					ex.dump();
					throw ex;
				}
				
				toSords[i] = makeSordWithIdGuid(ec, sords, toIds[i], "toIds[" + i + "]");

				if (log.isDebugEnabled())
					log.debug("toSords[" + i + "]=" + toSords[i]);
			}

			long membersToRead = AccCtrl.getRequiredMembers() | 0x1000000000000L;

			sords = SordDBHelper.readSordsData(db, sords, membersToRead, SordReadCtrl.BY_SORD_STATUS);

			if (log.isDebugEnabled())
				log.debug("check access ");

			for (Sord sord : sords.values()) {
				// Every target is checked against fromSord, which may be null for a cross link;
				// fromSord itself is not checked against itself.
				if (sord != fromSord) {
					ec.getAcc(true).canLinkSord(fromSord, sord);
				}
			}

			ArrayList<Sord[]> linksToReport = null;

			if (linkZ != null && linkZ.equals(LinkSordC.CROSS_LINK))
			{
				if (log.isDebugEnabled())
					log.debug("cross link Sords");
				linksToReport = SordDBHelper.crosslinkSords(db, fromSord, toSords, linkNotUnlink);
			}
			else
			{
				if (log.isDebugEnabled())
					log.debug("build PAIR");
				linksToReport = SordDBHelper.linkSords(db, fromSord, toSords, linkNotUnlink);
			}

			//----------------------------------------------------------------------------
			//                   finalize
			//----------------------------------------------------------------------------
			db.commit();

			// Reported only after the commit: code 555 for each created link, 556 for each removed
			// one.
			for (int i = 0; i < linksToReport.size(); i++) {
				Sord[] link = linksToReport.get(i);
				db.report.info(linkNotUnlink ? 555 : 556,
						link[0].getId(), link[1].getId(), 0,
								link[0].getName() + ", " +
								link[1].getName());
			}
			
			ec.reportWriteAccess();
		}
		catch (Throwable e)
		{
			db.rollback();
			IXException.throwAs(ec, e);
		}
		finally
		{
			db.endTransaction();

			if (log.isDebugEnabled())
				log.debug(")internalLinkSords");
		}
	}


	/**
	 * Link the Sord fromId with the Sords toIds.
	 * 
	 * @see #internalLinkSords
	 */
	public void linkSords(ExecContext ec, String fromId, String toIds[], LinkSordZ linkZ) throws IXException
	{
		internalLinkSords(ec, fromId, toIds, true, linkZ);
	}


	/**
	 * Remove the links between the Sord fromId and the Sords toIds.
	 * 
	 * @see #internalLinkSords
	 */
	public void unlinkSords(ExecContext ec, String fromId, String toIds[], LinkSordZ linkZ) throws IXException
	{
		internalLinkSords(ec, fromId, toIds, false, linkZ);
	}

	
	/**
	 * update relation: parentid old->new for the same objid, status set to parent
	 * @return rel, null if update was not done
	 */
	protected Relation updateRelationParentId(DB db, int oldParentId, int objId, int ordinal, int newParentId, String tstamp) throws SQLException
	{
		if (log.isDebugEnabled())
			log.debug("updateRelationParentId(oldParentId="+oldParentId+", objId="+objId+", ordinal="+ordinal+", newParentId="+newParentId+", tstamp="+tstamp);
		
		// update old relation (set status parent)
		DBWhere cmd = new DBWhere(db);
		// relstatus=0 revives the row even if it was marked deleted, and the row keeps its GUID
		// under the new parent.
		cmd.add("update relation set relstatus=0,parentid=?", newParentId);
		cmd.add(",reltstamp=?", new WString("relation", "reltstamp", tstamp));
		cmd.add(",ordinal=?", ordinal);
		cmd.add(" where parentid=?", oldParentId);
		cmd.add(" and objectid=?", objId);
		int n = cmd.executeUpdate();

		if (log.isDebugEnabled())
			log.debug("update #relations="+n);
		
		// build relation new values
		// use new parent id with same objid 
		Relation relA = null;
		// No matching row means nothing was moved; the caller then gets null and has no relation
		// to replicate.
		if (n != 0) {
			RelationDBHelper relAHelper = new RelationDBHelper();
			relA = relAHelper.getValue();
			relA.setParentId(newParentId);
			relA.setObjId(objId);
			relA.setOrdinal(ordinal);
			relA.setTStamp(tstamp);
			relA.setStatus(0);
		}

		if (log.isDebugEnabled())
			log.debug(")updateRelationParentId="+relA);
		
		return relA;
	}
}
