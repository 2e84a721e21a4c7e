/*
 * Defines long member bits that choose which parts of a Sord and its related data are transferred,
 * plus sealed EditInfoZ presets that pair a combination of those bits with a Sord selection. That
 * selection comes either from SordC or from a SordZ built from a literal. The bits are powers of
 * two, so the presets are formed with | and callers can combine bits the same way. Each constant
 * and preset is also reachable through an instance getter that returns the static value, and the
 * matching setters leave it unchanged.
 */
package de.brivetor.ix.client;

import byps.BValueClass;

import java.io.Serializable;

/**
 * Member bits for selecting which parts of a Sord and its related data are transferred.
 * Additionally, the class contains constants for combinations of those values
 * which are used frequently. 
 * 
 */
public class EditInfoC
	implements Serializable
{

	/**
	 * Fixed stream version for Java serialization; changing it makes streams written with the old
	 * value fail to deserialize with InvalidClassException.
	 */
	private static final long serialVersionUID = 2100880359L;

	/**
	 * Bits are ORed into one selector and tested with &, for example mbMaskNames | mbMask = 1 + 16
	 * = 17; no constant here uses the value 32.
	 */
	public static final long mbMaskNames = 1;
	public static final long mbPathNames = 2;
	public static final long mbMarkerNames = 4;
	public static final long mbDocTemplates = 8;
	public static final long mbMask = 16;
	public static final long mbDocumentMembers = 64;
	public static final long mbAttachmentMembers = 128;
	public static final long mbSignatureMembers = 256;
	public static final long mbReplNames = 512;
	public static final long mbSordTypesJPG = 1024;
	public static final long mbNoteMembers = 2048;
	public static final long mbKeywordMembers = 4096;
	public static final long mbPreviewMembers = 8192;
	public static final long mbPhysPath = 8192;
	// all bits 0..13
	public static final long mbAllMembers = 16383;

	
	/**
	 * Returns the shared static preset itself, so every caller and every instance receives the
	 * same object.
	 */
	public EditInfoZ getMbAll() {
		return mbAll;
	}


	/**
	 * The body is empty, so the argument is discarded and getMbAll still returns the static
	 * preset.
	 */
	public void setMbAll(EditInfoZ mbAll) {
	}


	public long getMbAllMembers() {
		return mbAllMembers;
	}


	public void setMbAllMembers(long mbAllMembers) {
	}


	public EditInfoZ getMbAttachment() {
		return mbAttachment;
	}


	public void setMbAttachment(EditInfoZ mbAttachment) {
	}


	public long getMbAttachmentMembers() {
		return mbAttachmentMembers;
	}


	public void setMbAttachmentMembers(long mbAttachmentMembers) {
	}


	public EditInfoZ getMbBasicData() {
		return mbBasicData;
	}


	public void setMbBasicData(EditInfoZ mbBasicData) {
	}


	public long getMbDocTemplates() {
		return mbDocTemplates;
	}


	public void setMbDocTemplates(long mbDocTemplates) {
	}


	public EditInfoZ getMbDocument() {
		return mbDocument;
	}


	public void setMbDocument(EditInfoZ mbDocument) {
	}


	public long getMbDocumentMembers() {
		return mbDocumentMembers;
	}


	public void setMbDocumentMembers(long mbDocumentMembers) {
	}


	public long getMbKeywordMembers() {
		return mbKeywordMembers;
	}


	public void setMbKeywordMembers(long mbKeywordMembers) {
	}


	public long getMbMarkerNames() {
		return mbMarkerNames;
	}


	public void setMbMarkerNames(long mbMarkerNames) {
	}


	public long getMbMask() {
		return mbMask;
	}


	public void setMbMask(long mbMask) {
	}


	public long getMbMaskNames() {
		return mbMaskNames;
	}


	public void setMbMaskNames(long mbMaskNames) {
	}


	public long getMbNoteMembers() {
		return mbNoteMembers;
	}


	public void setMbNoteMembers(long mbNoteMembers) {
	}


	public EditInfoZ getMbNotes() {
		return mbNotes;
	}


	public void setMbNotes(EditInfoZ mbNotes) {
	}


	public EditInfoZ getMbOnlyId() {
		return mbOnlyId;
	}


	public void setMbOnlyId(EditInfoZ mbOnlyId) {
	}


	public EditInfoZ getMbOnlyLock() {
		return mbOnlyLock;
	}


	public void setMbOnlyLock(EditInfoZ mbOnlyLock) {
	}


	public long getMbPathNames() {
		return mbPathNames;
	}


	public void setMbPathNames(long mbPathNames) {
	}


	public long getMbReplNames() {
		return mbReplNames;
	}


	public void setMbReplNames(long mbReplNames) {
	}


	public long getMbSignatureMembers() {
		return mbSignatureMembers;
	}


	public void setMbSignatureMembers(long mbSignatureMembers) {
	}


	public EditInfoZ getMbSord() {
		return mbSord;
	}


	public void setMbSord(EditInfoZ mbSord) {
	}


	public EditInfoZ getMbSordDoc() {
		return mbSordDoc;
	}


	public void setMbSordDoc(EditInfoZ mbSordDoc) {
	}


	public EditInfoZ getMbSordDocAtt() {
		return mbSordDocAtt;
	}


	public void setMbSordDocAtt(EditInfoZ mbSordDocAtt) {
	}


	public EditInfoZ getMbSordDocAttContentStream() {
		return mbSordDocAttContentStream;
	}


	public void setMbSordDocAttContentStream(long mbSordDocAttContentStream) {
	}


	public EditInfoZ getMbSordDocSmallContent() {
		return mbSordDocSmallContent;
	}


	public void setMbSordDocSmallContent(EditInfoZ mbSordDocSmallContent) {
	}


	public EditInfoZ getMbSordLean() {
		return mbSordLean;
	}


	public void setMbSordLean(EditInfoZ mbSordLean) {
	}


	public EditInfoZ getMbSordNotes() {
		return mbSordNotes;
	}


	public void setMbSordNotes(EditInfoZ mbSordNotes) {
	}


	public EditInfoZ getMbSordPreviewSmallContent() {
		return mbSordPreviewSmallContent;
	}


	public void setMbSordPreviewSmallContent(EditInfoZ mbSordPreviewSmallContent) {
	}


	public long getMbSordTypesJPG() {
		return mbSordTypesJPG;
	}


	public void setMbSordTypesJPG(long mbSordTypesJPG) {
	}

	public long getMbPreviewMembers() {
		return mbPreviewMembers;
	}


	public void setMbPreviewMembers(long mbPreviewMembers) {
	}


	public long getMbPhysPath() {
		return mbPhysPath;
	}


	public void setMbPhysPath(long mbPhysPath) {
	}


	public EditInfoZ getMbSordContentStream() {
		return mbSordContentStream;
	}


	public void setMbSordContentStream(EditInfoZ mbSordContentStream) {
	}

	/**
	 * The presets come after the accessors, but the long bits they combine are compile-time
	 * constants inlined by the compiler, so this textual order does not affect their values.
	 * mbSord sets none of this class's bits and takes its Sord selection from SordC.mbAll.
	 */
	public static final EditInfoZ mbSord = BValueClass.seal(new EditInfoZ (0, SordC.mbAll));
	/**
	 * Uses the same SordZ literal as mbSordDocAttContentStream below, but with no member bits.
	 */
	public static final EditInfoZ mbSordContentStream = BValueClass.seal(new EditInfoZ(0, new SordZ (4397496755290111L)));
	public static final EditInfoZ mbSordLean = BValueClass.seal(new EditInfoZ (0, SordC.mbLean));
	/**
	 * Document plus signature bits, 64 | 256 = 320, with the SordC.mbAll selection.
	 */
	public static final EditInfoZ mbSordDoc = BValueClass.seal(new EditInfoZ (mbDocumentMembers | mbSignatureMembers, SordC.mbAll));
	/**
	 * Adds the attachment bit to mbSordDoc: 128 | 64 | 256 = 448.
	 */
	public static final EditInfoZ mbSordDocAtt = BValueClass.seal(new EditInfoZ (mbAttachmentMembers | mbDocumentMembers | mbSignatureMembers, SordC.mbAll));
	/**
	 * Same 448 member bits as mbSordDocAtt, paired with the SordZ literal used by
	 * mbSordContentStream instead of SordC.mbAll.
	 */
	public static final EditInfoZ mbSordDocAttContentStream = BValueClass.seal(new EditInfoZ (mbAttachmentMembers | mbDocumentMembers | mbSignatureMembers, new SordZ (4397496755290111L)));
	/**
	 * Same 320 member bits as mbSordDoc, but paired with SordC.mbCheckout.
	 */
	public static final EditInfoZ mbSordDocSmallContent = BValueClass.seal(new EditInfoZ (mbSignatureMembers | mbDocumentMembers, SordC.mbCheckout));
	/**
	 * Extends mbSordDocSmallContent with the preview bit: 320 | 8192 = 8512.
	 */
	public static final EditInfoZ mbSordPreviewSmallContent = BValueClass.seal(new EditInfoZ (mbSignatureMembers | mbDocumentMembers | mbPreviewMembers, SordC.mbCheckout));
	/**
	 * Same bits as mbSordDoc, but the Sord part is a SordZ built from 0L instead of a SordC mask.
	 */
	static public final EditInfoZ mbDocument = BValueClass.seal(new EditInfoZ (mbDocumentMembers | mbSignatureMembers, new SordZ(0L)));
	public static final EditInfoZ mbAttachment = BValueClass.seal(new EditInfoZ (mbAttachmentMembers, new SordZ(0L)));
	/**
	 * mbAllMembers is 16383, that is 2^14 - 1, so it sets every bit from 1 through 8192, including
	 * 32, which has no named constant.
	 */
	public static final EditInfoZ mbAll =  BValueClass.seal(new EditInfoZ(mbAllMembers, new SordZ(2216065685782527L)));

	/**
	 * Name and keyword bits only: 1 | 2 | 4 | 512 | 1024 | 4096 = 5639.
	 */
	public static final EditInfoZ mbBasicData =  BValueClass.seal(new EditInfoZ (mbMaskNames|mbPathNames|mbMarkerNames|mbReplNames|mbSordTypesJPG|mbKeywordMembers, new SordZ(0L)));
	public static final EditInfoZ mbOnlyLock =  BValueClass.seal(new EditInfoZ (0, SordC.mbOnlyLock));
	public static final EditInfoZ mbNotes = BValueClass.seal(new EditInfoZ(mbNoteMembers, new SordZ(0L)));
	/**
	 * Same note bit as mbNotes, 2048, but with SordC.mbAll instead of a SordZ from 0L.
	 */
	public static final EditInfoZ mbSordNotes = BValueClass.seal(new EditInfoZ(mbNoteMembers, SordC.mbAll));
	/**
	 * Sets no member bits, so the whole selection comes from the SordZ literal.
	 */
	public static final EditInfoZ mbOnlyId = BValueClass.seal(new EditInfoZ(0L, new SordZ(3L)));

}
