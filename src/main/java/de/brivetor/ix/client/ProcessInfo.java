/*
 * Gathers the settings for one processing run: scalar values such as delStatus, errorMode, the two
 * ignore flags, forceOperation and inclReferences, plus a LockZ, message settings and optional
 * proc sub-objects, one field per type. Plain getters and setters hold each value and record no
 * changedMembers bits. Any proc field may stay null. toString lists the scalars and then every
 * non-null proc object, in a fixed order.
 */
package de.brivetor.ix.client;

import java.io.Serializable;

public class ProcessInfo extends ValueClass implements Serializable {

	private static final long serialVersionUID = 1L;
	protected ProcessInheritKeywording procInheritKeywording;
	protected ProcessReleaseLock procReleaseLock;
	/**
	 * inclReferences is copied and settable but is not printed by toString.
	 */
	protected boolean inclReferences;

	protected int delStatus;
	protected String desc;
	protected int errorMode;
	protected boolean ignoreDocuments;
	protected boolean ignoreStructures;
	protected LockZ lockZ;
	protected ProcessAcl procAcl;
	protected ProcessFulltext procFulltext;
	protected ProcessCountElements procCountElem;
	protected ProcessMoveDocumentsToStoragePath procMoveDocumentsToStoragePath;
	protected ProcessCopyElements procCopyElements;
	/**
	 * procMsgMax and procMsgs are stored independently; nothing in this class checks
	 * procMsgs.length against procMsgMax.
	 */
	protected int procMsgMax;
	protected String [] procMsgs;
	protected ProcessReplSet procReplSet;	
	protected ProcessScript procScript;
	protected boolean forceOperation;
	
	public ProcessInfo() {
		super();
	}

	/**
	 * Partly deep: the nested proc objects are copied through their own copy constructors, which
	 * are only as deep as each of those, and procMsgs gets a new array. lockZ, procReleaseLock and
	 * procInheritKeywording are shared.
	 * changedMembers is not copied.
	 */
	public ProcessInfo(ProcessInfo obj) {
		super();
        this.delStatus = obj.delStatus;
        this.desc = obj.desc;
        this.errorMode = obj.errorMode;
        this.ignoreDocuments = obj.ignoreDocuments;
        this.ignoreStructures = obj.ignoreStructures;
        this.lockZ = obj.lockZ;
        this.forceOperation = obj.forceOperation;
        this.inclReferences = obj.inclReferences;
        this.procReleaseLock = obj.procReleaseLock;
        this.procInheritKeywording = obj.procInheritKeywording;
        // Each nested copy is guarded because the shown copy constructors, such as
        // ProcessAcl(ProcessAcl) and ProcessFulltext(ProcessFulltext), read fields or getters of
        // their argument and would throw a NullPointerException on null. A null source field stays
        // null here.
        if (obj.procAcl != null) {
        	this.procAcl = new ProcessAcl(obj.procAcl);
        }
        if (obj.procFulltext != null) {
        	this.procFulltext = new ProcessFulltext(obj.procFulltext);
        }
        if (obj.procCountElem != null) {
        	this.procCountElem = new ProcessCountElements(obj.procCountElem);
        }
        if (obj.procCopyElements != null) {
        	this.procCopyElements = new ProcessCopyElements(obj.procCopyElements);
        }
        if (obj.procReplSet != null) {
        	this.procReplSet = new ProcessReplSet(obj.procReplSet);
        }
        if (obj.procScript != null) {
        	this.procScript = new ProcessScript(obj.procScript);
        }
        this.procMsgMax = obj.procMsgMax;
        // A new array of the same length receives the same String references, so replacing an
        // element of either array leaves the other unchanged; a null array stays null.
        if (obj.procMsgs != null) {
            this.procMsgs = new String [obj.procMsgs.length];
            System.arraycopy(obj.procMsgs, 0, this.procMsgs, 0, obj.procMsgs.length);
        }
        if (null != obj.procMoveDocumentsToStoragePath) {
        	this.procMoveDocumentsToStoragePath = new ProcessMoveDocumentsToStoragePath(obj.procMoveDocumentsToStoragePath);
        }
	}
	
	/*
	 * Function getDelStatus: Löschstufe
	 * 
	 * @return int: Status
	 */
	public int getDelStatus() {
		return this.delStatus;
	}

	public void setDelStatus(int delStatus) {
		this.delStatus = delStatus;
	}

	/*
	 * Function getDesc: Beschreibung
	 * 
	 * @return String: Beschreibung
	 */
	public String getDesc() {
		// The empty string is written back into desc, so after one getDesc call toString shows
		// "desc=" with nothing after it instead of "desc=null".
		if (desc == null) {
			desc = "";
		}

		return desc;
	}

	public void setDesc(String desc) {
		this.desc = desc;
	}

	/*
	 * Function getErrorMode: Verarbeitungsflag bei Fehlern
	 * 
	 * @return int: Fehlermodus
	 */
	public int getErrorMode() {
		return this.errorMode;
	}

	public void setErrorMode(int errorMode) {
		this.errorMode = errorMode;
	}

	/*
	 * Function isIgnoreDocuments: True wenn Dokumente bei der Verarbeitung
	 * von Containerobjekten ignoriert werden
	 * 
	 * @return boolean: true: ignorieren; false: nicht ignorieren (default)
	 */
	public boolean isIgnoreDocuments() {
		return this.ignoreDocuments;
	}

	public void setIgnoreDocuments(boolean ignoreDocuments) {
		this.ignoreDocuments = ignoreDocuments;
	}

	/*
	 * Function isIgnoreStructures: True wenn Strukturen bei der Verarbeitung
	 * von Containerobjekten ignoriert werden
	 * 
	 * @return boolean: true: ignorieren; false: nicht ignorieren (default)
	 */
	public boolean isIgnoreStructures() {
		return this.ignoreStructures;
	}

	public void setIgnoreStructures(boolean ignoreStructures) {
		this.ignoreStructures = ignoreStructures;
	}

	/*
	 * Function getLockZ: Sperrkennzeichen
	 * 
	 * @return LockZ
	 */
	public LockZ getLockZ() {
		return this.lockZ;
	}

	public void setLockZ(LockZ lockZ) {
		this.lockZ = lockZ;
	}

	/*
	 * 
	 * Function getProcAcl: Liest die Informationen für eine Rechteoperation
	 * 
	 * @return ProcessAcl: Rechteoperation
	 */
	public ProcessAcl getProcAcl() {
		// Returns the held object itself, so changes made through it alter this ProcessInfo. A
		// copy made earlier through the copy constructor has its own ProcessAcl and is not
		// affected.
		return procAcl;
	}

	public ProcessFulltext getProcFulltext () {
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

	public void setProcFulltext (ProcessFulltext procFulltext) {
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
	 * The stored array is handed out, and taken in by setProcMsgs, as is, so writing to it
	 * afterwards changes this object's messages.
	 */
	public String [] getProcMsgs() {
		return procMsgs;
	}
	public void setProcMsgs(String [] procMsgs) {
		this.procMsgs = procMsgs;
	}

	public ProcessReplSet getProcReplSet() {
		return procReplSet;
	}
	
	public void setProcReplSet(ProcessReplSet dspProcReplSet) {
		procReplSet = dspProcReplSet;
	}

	public ProcessScript getProcScript() {
		return procScript;
	}
	public void setProcScript(ProcessScript procScript) {
		this.procScript = procScript;
	}


	public void setForceOperation (boolean forceOperation) {
		this.forceOperation = forceOperation;
	}

	/**
	 * Example with only desc "d" and procFulltext set and every other field at its default:
	 * "[desc=d,lockZ=null,delStatus=0,ignoreStructures=false,ignoreDocuments=false,errorMode=0,forceOperation=false,procFulltext="
	 * followed by procFulltext's own text.
	 */
	@Override
	public String toString() {
		StringBuffer retval = new StringBuffer();
		retval.append("[desc=");
		retval.append(this.desc);
        retval.append(",lockZ=").append(this.lockZ);
        retval.append(",delStatus=").append(this.delStatus);
        retval.append(",ignoreStructures=").append(this.ignoreStructures);
        retval.append(",ignoreDocuments=").append(this.ignoreDocuments);
        retval.append(",errorMode=").append(this.errorMode);
        retval.append(",forceOperation=").append(this.forceOperation);
		// found turns true once any proc object is printed; inclReferences, procMsgMax, procMsgs,
		// procReleaseLock and procInheritKeywording never count and are not printed.
		boolean found = false;
		if (procAcl != null) {
			retval.append(",procAcl=").append (procAcl.toString());
			found = true;
		}
		if (procFulltext != null) {
			retval.append(",procFulltext=").append(procFulltext.toString());
			found = true;
		}
		if (procCountElem != null) {
			retval.append(",procCountElem=").append (procCountElem.toString());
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
			// Appended as an Object, which gives the same text as calling toString, since the
			// field is non-null here.
			retval.append(",procMoveDocumentsToStoragePath=").append(procMoveDocumentsToStoragePath);
			found = true;
		}
		// With every printed proc field null, the text ends with ",no process information" after
		// forceOperation.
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

	public void setInclReferences(boolean inclReferences) {
		this.inclReferences = inclReferences;
	}

	public ProcessReleaseLock getProcReleaseLock() {
		return procReleaseLock;
	}

	public void setProcReleaseLock(ProcessReleaseLock procReleaseLock) {
		this.procReleaseLock = procReleaseLock;
	}

	public ProcessInheritKeywording getProcInheritKeywording() {
		return procInheritKeywording;
	}

	public void setProcInheritKeywording(ProcessInheritKeywording procInheritKeywording) {
		this.procInheritKeywording = procInheritKeywording;
	}
}
