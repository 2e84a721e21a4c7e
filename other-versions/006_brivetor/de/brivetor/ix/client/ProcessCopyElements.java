/*
 * Wraps the CopyOptions for a copy operation and renders them as text. The copy constructor shares
 * the source's CopyOptions object rather than duplicating it, and the setter records no
 * changedMembers bit.
 */
package de.brivetor.ix.client;

import java.io.Serializable;

public class ProcessCopyElements extends ValueClass implements
		Serializable {

	private static final long serialVersionUID = 1L;

	protected CopyOptions copyOptions;
	
	public ProcessCopyElements() {
		super();
	}

	public ProcessCopyElements(ProcessCopyElements pce) {
		super();
		copyOptions = pce.getCopyOptions();
	}

	public CopyOptions getCopyOptions() {
		return copyOptions;
	}
	public void setCopyOptions(CopyOptions copyOptions) {
		this.copyOptions = copyOptions;
	}
	
	@Override
	public String toString() {
		// Prints "copyOptions=null" when no copy options are set.
		if (copyOptions == null) {
			return "copyOptions=null";
		}
		StringBuffer retval = new StringBuffer();
		// Each option is printed as label={value}, separated by ", ", in a fixed order that ends
		// with the keep-current-notes flag; the values come straight from the CopyOptions getters.
		retval.append("Target name={").append(copyOptions.getTargetName()).append("}, ");
		retval.append("New parent id={").append(copyOptions.getNewParentId()).append("}, ");
		retval.append("Copy only base element={").append(copyOptions.getCopyOnlyBaseElement()).append("}, ");
		retval.append("Copy structures and documents={").append(copyOptions.getCopyStructuresAndDocuments()).append("}, ");		
		retval.append("Keep original owner={").append(copyOptions.getKeepOriginalOwner()).append("}, ");
		retval.append("Keep current notes={").append(copyOptions.getKeepCurrentNotes()).append("}");
		return retval.toString();
	}
}
