/*
 * Serializes PreviewImageInfo as one JSON object. The parent JSerializer_175726414 handles the
 * inherited fields first. This class then adds two identifiers, a page range, a preview size and
 * four rendering flags. All nine of its own fields are scalars that go through bbuf and come back
 * from the JSON node under the same keys. Nothing nested passes through bout or bin.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;

public class JSerializer_1006046685 extends JSerializer_175726414 {
	
	public static final BSerializer instance = new JSerializer_1006046685();
	
	public JSerializer_1006046685() {
		super(1006046685);
	}

	/**
	 * Lets a caller give its own type id in place of 1006046685.
	 */
	public JSerializer_1006046685(int fixedRuntimeTypeId) {
		super(fixedRuntimeTypeId);
	}

	public void internalWrite(Object out, BOutputJson bout, BBufferJson bbuf) throws BException {
		PreviewImageInfo obj = (PreviewImageInfo) out;
		// The parent's entries are written first, into the same object.
		super.internalWrite(out, bout, bbuf);
		bbuf.putString("documentId", (java.lang.String) obj.documentId);
		// Values are copied as they are.
		bbuf.putInt("endPage", (int) obj.endPage);
		bbuf.putString("objectId", (java.lang.String) obj.objectId);
		bbuf.putInt("previewSize", (int) obj.previewSize);
		bbuf.putBoolean("processDocument", (boolean) obj.processDocument);
		bbuf.putBoolean("renderAnnotations", (boolean) obj.renderAnnotations);
		bbuf.putBoolean("renderAnnotationsData", (boolean) obj.renderAnnotationsData);
		bbuf.putBoolean("renderAnnotationsOnly", (boolean) obj.renderAnnotationsOnly);
		bbuf.putInt("startPage", (int) obj.startPage);
	}

	public Object internalRead(Object out, BInputJson bin) throws BException {
		// Reuses out or creates a new PreviewImageInfo through bin, then lets the parent fill the
		// inherited fields on that same instance.
		PreviewImageInfo obj = (PreviewImageInfo) ((PreviewImageInfo) ((out != null) ? out : bin.onObjectCreated(new PreviewImageInfo())));
		super.internalRead(obj, bin);
		BJsonObject json = (BJsonObject) bin.currentObject;
		// Each field is found by key, so reading does not depend on the order in which
		// internalWrite emitted them.
		obj.documentId = json.getString("documentId");
		obj.endPage = json.getInt("endPage");
		obj.objectId = json.getString("objectId");
		obj.previewSize = json.getInt("previewSize");
		obj.processDocument = json.getBoolean("processDocument");
		obj.renderAnnotations = json.getBoolean("renderAnnotations");
		obj.renderAnnotationsData = json.getBoolean("renderAnnotationsData");
		obj.renderAnnotationsOnly = json.getBoolean("renderAnnotationsOnly");
		obj.startPage = json.getInt("startPage");
		return obj;
		
	}

}
