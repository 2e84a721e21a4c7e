/*
 * Serializes SordDetails as the members written by JSerializer_175726414, followed by ten boolean
 * flags and three ints under fixed keys. Writing calls the parent first, and so does reading,
 * which then pulls each field back by the same key. A field added to SordDetails needs a matching
 * put and get with an identical key, or it is not carried across a round trip.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;

public class JSerializer_1713693326 extends JSerializer_175726414 {

	public static final BSerializer instance = new JSerializer_1713693326();


	public JSerializer_1713693326() {
		super(1713693326);
	}

	public JSerializer_1713693326(int typeId) {
		super(typeId);
	}

	@Override
	public void internalWrite(Object v, BOutputJson bout, BBufferJson bbuf) throws BException {

		SordDetails o = (SordDetails) v;

		// The parent's members go into the same buffer before the SordDetails fields, so both
		// levels share one set of keys and no key may repeat between them.
		super.internalWrite(v, bout, bbuf);
		bbuf.putBoolean("arcReplEnabled", o.arcReplEnabled);
		bbuf.putInt("archivingMode", o.archivingMode);
		bbuf.putInt("encryptionSet", o.encryptionSet);
		bbuf.putBoolean("fulltext", o.fulltext);
		bbuf.putBoolean("fulltextDone", o.fulltextDone);
		bbuf.putBoolean("replRoot", o.replRoot);
		bbuf.putInt("sortOrder", o.sortOrder);
		bbuf.putBoolean("linked", o.linked);
		bbuf.putBoolean("incomplete", o.incomplete);
		bbuf.putBoolean("limitedReleaseDocument", o.limitedReleaseDocument);
		bbuf.putBoolean("linkedPermanent", o.linkedPermanent);
		bbuf.putBoolean("documentContainer", o.documentContainer);
		bbuf.putBoolean("translateSordName", o.translateSordName);
	}

	@Override
	public Object internalRead(Object vo, BInputJson bin) throws BException {
		SordDetails o = (SordDetails) 
			(vo != null ? vo : bin.onObjectCreated(new SordDetails()));

		// Passing o lets the parent fill its fields into this same instance rather than a separate
		// one.
		super.internalRead(o, bin);

		BJsonObject j  = bin.currentObject;
		o.arcReplEnabled = j.getBoolean("arcReplEnabled");
		o.archivingMode = j.getInt("archivingMode");
		o.encryptionSet = j.getInt("encryptionSet");
		o.fulltext = j.getBoolean("fulltext");
		o.fulltextDone = j.getBoolean("fulltextDone");
		o.replRoot = j.getBoolean("replRoot");
		o.sortOrder = j.getInt("sortOrder");
		o.linked = j.getBoolean("linked");
		o.incomplete = j.getBoolean("incomplete");
		o.limitedReleaseDocument = j.getBoolean("limitedReleaseDocument");
		o.linkedPermanent = j.getBoolean("linkedPermanent");
		o.documentContainer = j.getBoolean("documentContainer");
		o.translateSordName = j.getBoolean("translateSordName");

		return o;
	}

	
}
