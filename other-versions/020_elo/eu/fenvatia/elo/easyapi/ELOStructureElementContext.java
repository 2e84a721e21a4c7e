/*
 * Mutable holder for one structure element while it is processed: its target Sord, the target
 * object id, and flags that tell whether it is new and whether a checkin is needed. Both
 * ELOStructureElementHandler methods take it as their argument.
 */
package eu.fenvatia.elo.easyapi;

import de.brivetor.ix.client.Sord;

public class ELOStructureElementContext {
	private Sord targetSord;
	/**
	 * Both boolean flags default to false.
	 */
	private boolean needsCheckin;
	private ELOStructureElement element;
	private boolean newElement;
	private String targetObjectId;

	public Sord getTargetSord() {
		return targetSord;
	}

	public void setTargetSord(Sord targetSord) {
		this.targetSord = targetSord;
	}

	public boolean isNeedsCheckin() {
		return needsCheckin;
	}

	public void setNeedsCheckin(boolean needsCheckin) {
		this.needsCheckin = needsCheckin;
	}

	public ELOStructureElement getElement() {
		return element;
	}

	public void setElement(ELOStructureElement element) {
		this.element = element;
	}

	public boolean isNewElement() {
		return newElement;
	}

	public void setNewElement(boolean newElement) {
		this.newElement = newElement;
	}

	public String getTargetObjectId() {
		return targetObjectId;
	}

	public void setTargetObjectId(String targetObjectId) {
		this.targetObjectId = targetObjectId;
	}
}
