package de.brivetor.ix.client;

import java.io.Serializable;

public class ProcessCopyElements extends ValueClass implements Serializable {

	private static final long serialVersionUID = 1L;
	protected CopyResult copyResult;
	protected boolean createMapping;

	protected CopyOptions copyOptions;

	public ProcessCopyElements() {

	}

	/**
	 * Unlike the other Process* copy constructors, this one shares the CopyOptions object with
	 * pce, so changes through either instance show in both.
	 */
	public ProcessCopyElements(ProcessCopyElements pce) {

		copyOptions = pce.getCopyOptions();
		createMapping = pce.isCreateMapping();
		copyResult = pce.getCopyResult();
	}

	public CopyOptions getCopyOptions() {

		return copyOptions;
	}

	public void setCopyOptions(CopyOptions copyOptions) {

		this.copyOptions = copyOptions;
	}

	/**
	 * Prints "copyOptions=null" when no copy options are set.
	 */
	@Override
	public String toString() {

		if (copyOptions == null) {
			return "copyOptions=null";
		}
		StringBuilder retval = new StringBuilder();

		retval.append("Target name={").append(copyOptions.getTargetName()).append("}, ");
		retval.append("New parent id={").append(copyOptions.getNewParentId()).append("}, ");
		retval.append("Copy only base element={").append(copyOptions.getCopyOnlyBaseElement()).append("}, ");
		retval.append("Copy structures and documents={").append(copyOptions.getCopyStructuresAndDocuments()).append("}, ");
		retval.append("Keep original owner={").append(copyOptions.getKeepOriginalOwner()).append("}, ");
		retval.append("Keep current notes={").append(copyOptions.getKeepCurrentNotes()).append("}");

		return retval.toString();
	}

	public boolean isCreateMapping() {
		return createMapping;
	}

	public void setCreateMapping(boolean createMapping) {
		this.createMapping = createMapping;
	}

	public CopyResult getCopyResult() {
		return copyResult;
	}

	public void setCopyResult(CopyResult copyResult) {
		this.copyResult = copyResult;
	}
}
