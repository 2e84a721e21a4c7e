/*
 * A plain mutable holder that pairs one ELOStructureElement with a target Sord, a target object
 * id, an ExpressionDictionary and SordZ flags, plus two boolean markers. It has no logic of its
 * own, so keeping the fields consistent is up to the code that fills and reads it.
 */
package eu.fenvatia.elo.easyapi;

import de.brivetor.ix.client.Sord;
import de.brivetor.ix.client.SordZ;

import eu.fenvatia.parsers.ExpressionDictionary;

public class ELOStructureElementContext {
	/**
	 * No constructor sets these fields, so the object fields start as null and both booleans start
	 * as false until their setters are called.
	 */
	private Sord targetSord;
	private boolean needsCheckin;
	private ELOStructureElement element;
	private boolean newElement;
	private String targetObjectId;
	private ExpressionDictionary dictionary;
	private SordZ sordFlags;
	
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
	public ExpressionDictionary getDictionary() {
		return dictionary;
	}
	public void setDictionary(ExpressionDictionary dictionary) {
		this.dictionary = dictionary;
	}
	public SordZ getSordFlags() {
		return sordFlags;
	}
	public void setSordFlags(SordZ sordFlags) {
		this.sordFlags = sordFlags;
	}
}
