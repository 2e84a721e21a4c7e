/*
 * Updates the ACL of each visited object during the leaf-to-root pass. praefixOperation does
 * nothing, and postfixOperation computes the new ACL from the process info's ProcessAcl, checks
 * write access and writes only the changed column. The ProcessAcl item lists are normalized once,
 * lazily, by internalGetAcls, which changes the shared ProcessAcl in place. The new ACL is built
 * in a fixed order (set, subtract, add, intersect), then packed and resolved against the parent.
 */
package de.brivetor.ix.exec.backg2;

import de.brivetor.ix.acc.AclItemHelper;
import de.brivetor.ix.acc.IAccessControl;
import de.brivetor.ix.client.AclItem;
import de.brivetor.ix.client.ProcessAcl;
import de.brivetor.ix.client.ProcessInfo;
import de.brivetor.ix.client.Sord;
import de.brivetor.ix.data.DB;
import de.brivetor.ix.data.DocMaskDBHelper;
import de.brivetor.ix.data.SordDBHelper;
import de.brivetor.ix.exec.ExecContext;
import de.brivetor.ix.exec.ExecMisc;
import de.brivetor.ix.exec.IXException;

import java.sql.SQLException;

/**
 * Operation that updates the ACL of the processed objects according to the 
 * ProcessAcl of the process info. The new ACL is resolved against the parent's ACL.
 */
public class OperationAcl extends OperationHelper 
{
	/**
	 * Set by the first internalGetAcls call, so the in-place normalization of the ProcessAcl runs
	 * only once per instance.
	 */
	private boolean doneCalc;
	private AclItemHelper aclHelper;

	public OperationAcl(ExecContext execContext, AclItemHelper aclItemHelper) 
	{
		super(execContext);
		this.aclHelper = aclItemHelper;
	}

	@Override
	public boolean praefixOperation(Sord parent, Sord sord) throws IXException 
	{
		return true;
	}

	public boolean postfixOperation(Sord parent, Sord sord) throws IXException 
	{
		if (log.isDebugEnabled()) log.debug("praefixOperation(" + sord);
		boolean retval = false;
		// The copy is taken before assignNewAcl mutates sord, so accessWrite can compare the new
		// state with the old one.
		Sord sordDB = new Sord(sord);
		ProcessInfo processInfo = getProcessInfo();		
		DB db = getNavigationDataCache().getDb();
		try
		{
			// collects the columns to be written
			long writeSelector = 0;

			String aclOld = sord.getAcl();
			this.assignNewAcl(getExecContext().getAcc(false), parent, sord);
			String aclNew = sord.getAcl();
			if (log.isDebugEnabled()) log.debug("objid=" + sord.getId() + ", acl=" + aclNew);

			// write even if the ACL did not change
			boolean forceOperation = getProcessInfo().getForceOperation();
			
			// Without a change in the packed ACL string and without forceOperation, writeSelector
			// stays 0 and the method returns true without touching the database.
			if (!aclOld.equals(aclNew) || forceOperation) 
			{
				// Marks the column to write and clears another bit. The value passed to
				// accessWrite below, 134217728L, equals this same 0x8000000L bit.
				writeSelector |= 0x8000000L;
				writeSelector &= ~0x10000000000L;
				DocMaskDBHelper maskH = getExecContext().getCache().getMask(Integer.toString(sord.getMask()));
				// A missing keywording form raises a RuntimeException, which the catch block below
				// turns into an IXException.
				if (maskH == null) 
				{
					String msg = "Object " + sord + " has an invalid keywording form (DocMask.id=" + sord.getMask() + ").";
					log.info(msg);
					RuntimeException exception = new RuntimeException(msg);
					throw exception;
				}
				// check write access for the changed object
				getExecContext().getAcc(true).accessWrite(sord, maskH.getValue(), sordDB, maskH.getValue(),
				    134217728L);
			}

			if (writeSelector == 0) 
			{
				if (log.isDebugEnabled()) log.debug("nothing updated");
				return true;
			}

			// normalize and write modifications to DB
			processInfo.setLockZ(ExecMisc.makeValidLockZ(processInfo.getLockZ(), getExecContext().getAcc(false), false));
			// The lock value is normalized first because write uses it. A false result is raised
			// as an exception and never ignored.
			if (!SordDBHelper.fromValue(sord).write(db, processInfo.getLockZ(), writeSelector)) 
			{
				throw new RuntimeException("write sord " + sord + " failed");
			}
			
			reportUpdate(sord, 542);
			reportUpdate(sord, 545);
			
			retval = true;
		} 
		catch (Throwable e)
		{
			// Every failure, including the RuntimeExceptions thrown above, is rethrown as an
			// IXException, so the caller sees one exception type.
			log.info("ACL not changed for object " + sord + ": " + e);
			IXException ixException = IXException.createFromThrowable(getExecContext(), e);
			ixException.dump();
			throw ixException;
		} 
		finally 
		{
			if (log.isDebugEnabled()) log.debug(")praefixOperation");
		}
		return retval;
	}

	public long getRequiredMembers() 
	{
		return 1099511627776L;
	}
	
	/**
	 * Starts from the object's current items. For each of set, subtract, add and intersect, the
	 * item array wins over the raw string, except for set, where a non-empty string is applied
	 * after the items and so overrides them. Example: with no set and subtract items {X}, add
	 * items {Y} and current {X, Z}, the result is subtractLists({X, Z}, {X}) passed to mergeLists
	 * with {Y}.
	 */
	private void assignNewAcl(IAccessControl acc, Sord parent, Sord obj) throws SQLException 
	{
		if (!this.doneCalc) internalGetAcls();
		
		ProcessAcl processAcl = getProcessInfo().getProcAcl();
		AclItem[] newAclItems = obj.getAclItems();

		// set operation
		if (processAcl.getSetAclItems() != null) newAclItems = processAcl.getSetAclItems();
		if (processAcl.getSetAcl() != null && processAcl.getSetAcl().length() != 0)		
			newAclItems = this.aclHelper.crack(processAcl.getSetAcl(), Integer.toString(obj.getId()));
		// sub operation
		if (processAcl.getSubAclItems() != null)
			newAclItems = this.aclHelper.subtractLists(newAclItems, processAcl.getSubAclItems());
		else if (processAcl.getSubAcl() != null && processAcl.getSubAcl().length() != 0)
		{
			AclItem[] tmpAcl = this.aclHelper.crack(processAcl.getSubAcl(), null);
			newAclItems = this.aclHelper.subtractLists(newAclItems, tmpAcl);
		}
		// add operation
		if (processAcl.getAddAclItems() != null)
			newAclItems = this.aclHelper.mergeLists(newAclItems, processAcl.getAddAclItems());
		else if (processAcl.getAddAcl() != null && processAcl.getAddAcl().length() != 0)
		{
			AclItem[] tmpAcl = this.aclHelper.crack(processAcl.getAddAcl(), null);
			newAclItems = this.aclHelper.mergeLists(newAclItems, tmpAcl);
		}
		// and operation
		if (processAcl.getAndAclItems() != null)
			newAclItems = this.aclHelper.intersectLists(newAclItems, processAcl.getAndAclItems());
		else if (processAcl.getAndAcl() != null && processAcl.getAndAcl().length() != 0)
		{
			AclItem[] tmpAcl = this.aclHelper.crack(processAcl.getAndAcl(), null);
			newAclItems = this.aclHelper.intersectLists(newAclItems, tmpAcl);
		}
		
		String newAcl = this.aclHelper.pack(newAclItems);
		obj.setAcl(newAcl);

		// the items are packed into the acl string, so they are no longer needed
		obj.setAclItems(null);
		
		// resolve produces aclitems which is serialized in resolve()
		acc.resolveAcl(parent, obj, true);
	}

	private AclItem[] internalCompressAcls(AclItem[] ai) 
	{
		return this.aclHelper.removeDuplicatesAndEmptyItems(ai);
	}

	/**
	 * When set items are given, the add, subtract and intersect item lists are dropped so that set
	 * replaces the ACL; their string forms are left as they are. Otherwise each of the three lists
	 * is reduced by removeDuplicatesAndEmptyItems.
	 */
	private void internalGetAcls() 
	{
	  ProcessAcl processAcl = getProcessInfo().getProcAcl();
		if (!this.doneCalc) 
		{
			this.doneCalc = true;
			if (processAcl.getSetAclItems() != null) 
			{
				processAcl.setAddAclItems(null);
				processAcl.setSubAclItems(null);
				processAcl.setAndAclItems(null);
				processAcl.setSetAclItems(internalCompressAcls(processAcl.getSetAclItems()));
			} 
			else 
			{
				processAcl.setSetAclItems(null);
				processAcl.setAddAclItems(internalCompressAcls(processAcl.getAddAclItems()));
				processAcl.setSubAclItems(internalCompressAcls(processAcl.getSubAclItems()));
				processAcl.setAndAclItems(internalCompressAcls(processAcl.getAndAclItems()));
			}
		}
	}

	private boolean isEmptyAclMember(AclItem[] acl, String rawAcl) 
	{
		return internalIsEmpty(acl) && (rawAcl == null || rawAcl.length() == 0);
	}

	private boolean internalIsEmpty(AclItem[] ai) 
	{
		return ai == null || ai.length == 0;
	}

	/**
	 * True only when none of the four operations has items or a non-empty string. Normalization
	 * runs first, so lists dropped by it count as empty.
	 */
	public boolean isEmpty() 
	{
		if (!this.doneCalc) internalGetAcls();
		
		ProcessAcl processAcl = getProcessInfo().getProcAcl();
		return isEmptyAclMember(processAcl.getSubAclItems(), processAcl.getSubAcl())
		    && isEmptyAclMember(processAcl.getAddAclItems(), processAcl.getAddAcl())
		    && isEmptyAclMember(processAcl.getAndAclItems(), processAcl.getAndAcl())
		    && isEmptyAclMember(processAcl.getSetAclItems(), processAcl.getSetAcl());
	}
	
	public String toString() 
	{
		return "acl";
	}
}
