/*
 * Collects every setting for one processing request: plain flags and codes, plus optional
 * sub-parameter objects such as ProcessAcl, ProcessReplSet and ProcessScript. A null sub-parameter
 * means that kind of processing was not requested. The copy constructor and toString skip null
 * sub-parameters. The copy constructor copies each non-null sub-parameter through that type's own
 * copy constructor, so a copy can be changed without touching the source. The getters and setters
 * store and return references directly with no copying.
 */
package de.brivetor.ix.client;

import java.io.Serializable;

//===================================================================================
// collection of process parameters for figuring out what to do
//===================================================================================
public class ProcessInfo extends ValueClass implements Serializable {

	private static final long serialVersionUID = 1L;

	public ProcessInfo() {
	}

	/**
	 * rhs must not be null. Sub-parameters that are null in rhs stay null here because the fields
	 * start out null.
	 */
	public ProcessInfo(ProcessInfo rhs) {

		delStatus = rhs.delStatus;
		desc = rhs.desc;
		errorMode = rhs.errorMode;
		ignoreDocuments = rhs.ignoreDocuments;
		ignoreStructures = rhs.ignoreStructures;
		// lockZ is assigned by reference, so the copy and rhs share the same LockZ object.
		lockZ = rhs.lockZ;
		forceOperation = rhs.forceOperation;

		if (rhs.procAcl != null) {
			procAcl = new ProcessAcl(rhs.procAcl);
		}
		if (rhs.procFulltext != null) {
			procFulltext = new ProcessFulltext(rhs.procFulltext);
		}
		if (rhs.procCountElem != null) {
			procCountElem = new ProcessCountElements(rhs.procCountElem);
		}
		if (rhs.procCopyElements != null) {
			procCopyElements = new ProcessCopyElements(rhs.procCopyElements);
		}
		if (rhs.procReplSet != null) {
			procReplSet = new ProcessReplSet(rhs.procReplSet);
		}
		if (rhs.procScript != null) {
			procScript = new ProcessScript(rhs.procScript);
		}

		procMsgMax = rhs.procMsgMax;
		// The new array has the same length, so replacing an entry in one object does not change
		// the other. The Strings inside are shared.
		if (rhs.procMsgs != null) {
			procMsgs = new String[rhs.procMsgs.length];
			System.arraycopy(rhs.procMsgs, 0, procMsgs, 0, rhs.procMsgs.length);
		}
		if (rhs.procMoveDocumentsToStoragePath != null) {
			procMoveDocumentsToStoragePath = new ProcessMoveDocumentsToStoragePath(
					rhs.procMoveDocumentsToStoragePath);
		}
		inclReferences = rhs.inclReferences;
	}

	public int getDelStatus(){
		return delStatus;
	}
	
	public void setDelStatus(int delStatus) {
		this.delStatus = delStatus;
	}
	
	/**
	 * Stores "" in place of null, so toString shows "" after this getter has run and "null"
	 * before.
	 */
	public String getDesc() {
		if( desc == null )
			desc = "";
		return desc;
	}

	public void setDesc( String desc ) {
		this.desc = desc;
	}

	public int getErrorMode() {
		return errorMode;
	}

	public void setErrorMode(int errorMode) {
		this.errorMode = errorMode;
	}

	public boolean isIgnoreDocuments() {
		return ignoreDocuments;
	}

	public void setIgnoreDocuments(boolean ignoreDocuments) {
		this.ignoreDocuments = ignoreDocuments;
	}

	public boolean isIgnoreStructures() {
		return ignoreStructures;
	}

	public void setIgnoreStructures(boolean ignoreStructures) {
		this.ignoreStructures = ignoreStructures;
	}

	public LockZ getLockZ() {
		return lockZ;
	}

	public void setLockZ(LockZ lockZ) {
		this.lockZ = lockZ;
	}

	public ProcessAcl getProcAcl() {
		return procAcl;
	}

	public ProcessFulltext getProcFulltext() {
		return procFulltext;
	}

	public ProcessCountElements getProcCountElem() {
		return procCountElem;
	}

	public ProcessCopyElements getProcCopyElements() {
		return procCopyElements;
	}
	
	public boolean getForceOperation() {
		return forceOperation;
	}

	public void setProcAcl(ProcessAcl procAcl) {
		this.procAcl = procAcl;
	}

	public void setProcFulltext(ProcessFulltext procFulltext) {
		this.procFulltext = procFulltext;
	}

	public void setProcCountElem(ProcessCountElements procCountElem) {
		this.procCountElem = procCountElem;
	}

	public void setProcCopyElements(ProcessCopyElements procCopyElements) {
		this.procCopyElements = procCopyElements;
	}

	public int getProcMsgMax() {
		return procMsgMax;
	}

	public void setProcMsgMax(int procMsgMax) {
		this.procMsgMax = procMsgMax;
	}

	/**
	 * Returns the stored array itself, so changing its entries changes this object. setProcMsgs
	 * likewise keeps the caller's array.
	 */
	public String[] getProcMsgs() {
		return procMsgs;
	}

	public void setProcMsgs(String[] procMsgs) {
		this.procMsgs = procMsgs;
	}

	public ProcessReplSet getProcReplSet() {
		return procReplSet;
	}

	public void setProcReplSet(ProcessReplSet procReplSet) {
		this.procReplSet = procReplSet;
	}

	public ProcessScript getProcScript() {
		return procScript;
	}

	public void setProcScript(ProcessScript procScript) {
		this.procScript = procScript;
	}

	public void setForceOperation(boolean forceOperation) {
		this.forceOperation = forceOperation;
	}

	// --- members ---

	protected int delStatus;
	protected String desc;
	protected int errorMode;
	protected boolean ignoreDocuments;
	protected boolean ignoreStructures;
	protected LockZ lockZ;
	/**
	 * Each Process* field below is optional. Null means not requested, and the copy constructor
	 * and toString leave it out.
	 */
	protected ProcessAcl procAcl;
	protected ProcessFulltext procFulltext;
	protected ProcessCountElements procCountElem;
	protected ProcessMoveDocumentsToStoragePath procMoveDocumentsToStoragePath;
	protected ProcessCopyElements procCopyElements;
	protected int procMsgMax;
	protected String procMsgs[];
	protected ProcessReplSet procReplSet;
	protected ProcessScript procScript;
	protected boolean forceOperation;
	protected boolean inclReferences;

	// --- overrides

	@Override
	public String toString() {

		// The scalar fields always appear first. Each non-null sub-parameter then adds
		// ",name=value" and sets found. If none is set, the text ends with ",no process
		// information". For example, a default instance gives
		// "[desc=null,lockZ=null,delStatus=0,...,inclReferences=false,no process information".
		StringBuilder retval = new StringBuilder();
		retval.append("["); //$NON-NLS-1$
		retval.append("desc=");
		retval.append(desc);
		retval.append(",lockZ=").append(lockZ);
		retval.append(",delStatus=").append(delStatus);
		retval.append(",ignoreStructures=").append(ignoreStructures);
		retval.append(",ignoreDocuments=").append(ignoreDocuments);
		retval.append(",errorMode=").append(errorMode);
		retval.append(",forceOperation=").append(forceOperation);
		retval.append(",inclReferences=").append(inclReferences);
		boolean found = false;
		if (procAcl != null) {
			retval.append(",procAcl=").append(procAcl.toString());
			found = true;
		}
		if (procFulltext != null) {
			retval.append(",procFulltext=").append(procFulltext.toString());
			found = true;
		}
		if (procCountElem != null) {
			retval.append(",procCountElem=").append(procCountElem.toString());
			found = true;
		}
		if (procCopyElements != null) {
			retval.append(",procCopyElements=").append(procCopyElements.toString());
			found = true;
		}
		if (procReplSet != null) {
			retval.append(",procReplSet=").append(procReplSet.toString());
			found = true;
		}
		if (procScript != null) {
			retval.append(",procScript=").append(procScript.toString());
			found = true;
		}
		if (procMoveDocumentsToStoragePath != null) {
			// Appends the object without an explicit toString(). StringBuilder.append(Object)
			// calls String.valueOf, which gives the same text for a non-null object.
			retval.append(",procMoveDocumentsToStoragePath=").append(procMoveDocumentsToStoragePath);
			found = true;
		}
		if (!found) {
			retval.append(",no process information");
		}
		return retval.toString();
	}

	public ProcessMoveDocumentsToStoragePath getProcMoveDocumentsToStoragePath() {
		return procMoveDocumentsToStoragePath;
	}

	public void setProcMoveDocumentsToStoragePath(ProcessMoveDocumentsToStoragePath procMoveDocumentsToStoragePath) {
		this.procMoveDocumentsToStoragePath = procMoveDocumentsToStoragePath;
	}

	public boolean isInclReferences() {
		return inclReferences;
	}
	
	public void setInclReferences( boolean inclReferences ) {
		this.inclReferences = inclReferences;
	}
}
