/*
 * Serializes EditInfoC as fifteen long member-bit constants, then sixteen predefined objects taken
 * from static fields of EditInfoC. Nothing comes from the fields of the passed instance.
 * internalRead only obtains the instance and returns it unchanged, so these values flow from
 * writer to reader only.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

public class JSerializer_2100880359 extends JSerializer_Object {

	public static final BSerializer instance = new JSerializer_2100880359();

	public JSerializer_2100880359() {
		super(2100880359);
	}

	public JSerializer_2100880359(int classId) {
		super(classId);
	}

	public void internalWrite(Object obj, BOutputJson rawout, BBufferJson jout)
			throws BException {
		EditInfoC x = (EditInfoC)obj;

		// 16383 is 2^14 − 1, every bit from 1 up to 8192 set, so it covers each single-bit value
		// written after it. For example, 8192 + 4096 + 2048 = 14336 still fits inside 16383.
		jout.putLong("mbAllMembers", 16383L);
		jout.putLong("mbAttachmentMembers", 128L);
		jout.putLong("mbDocTemplates", 8L);
		jout.putLong("mbDocumentMembers", 64L);
		jout.putLong("mbKeywordMembers", 4096L);
		jout.putLong("mbMarkerNames", 4L);
		jout.putLong("mbMask", 16L);
		jout.putLong("mbMaskNames", 1L);
		jout.putLong("mbNoteMembers", 2048L);
		jout.putLong("mbPathNames", 2L);
		jout.putLong("mbPhysPath", 8192L);
		jout.putLong("mbPreviewMembers", 8192L);
		jout.putLong("mbReplNames", 512L);
		jout.putLong("mbSignatureMembers", 256L);
		jout.putLong("mbSordTypesJPG", 1024L);
		// These sixteen values are static members of EditInfoC, not fields of x. Each instance
		// writes the same set, and none of them is read back in internalRead.
		rawout.writeObj("mbAll", EditInfoC.mbAll, false, null);
		rawout.writeObj("mbAttachment", EditInfoC.mbAttachment, false, null);
		rawout.writeObj("mbBasicData", EditInfoC.mbBasicData, false, null);
		rawout.writeObj("mbDocument", EditInfoC.mbDocument, false, null);
		rawout.writeObj("mbNotes", EditInfoC.mbNotes, false, null);
		rawout.writeObj("mbOnlyId", EditInfoC.mbOnlyId, false, null);
		rawout.writeObj("mbOnlyLock", EditInfoC.mbOnlyLock, false, null);
		rawout.writeObj("mbSord", EditInfoC.mbSord, false, null);
		rawout.writeObj("mbSordDoc", EditInfoC.mbSordDoc, false, null);
		rawout.writeObj("mbSordDocAtt", EditInfoC.mbSordDocAtt, false, null);
		rawout.writeObj("mbSordDocSmallContent", EditInfoC.mbSordDocSmallContent, false, null);
		rawout.writeObj("mbSordLean", EditInfoC.mbSordLean, false, null);
		rawout.writeObj("mbSordNotes", EditInfoC.mbSordNotes, false, null);
		rawout.writeObj("mbSordPreviewSmallContent", EditInfoC.mbSordPreviewSmallContent, false, null);
		rawout.writeObj("mbSordContentStream", EditInfoC.mbSordContentStream, false, null);
		rawout.writeObj("mbSordDocAttContentStream", EditInfoC.mbSordDocAttContentStream, false, null);
	}

	public Object internalRead(Object obj, BInputJson rawin)
			throws BException {
		// Reuses obj if supplied. Otherwise it creates an EditInfoC and returns the instance
		// registered through onObjectCreated.
		EditInfoC x = (EditInfoC)(obj != null ? obj : rawin.onObjectCreated(new EditInfoC()));

		BJsonObject jin = rawin.currentObject;
		return x;
	}
}
