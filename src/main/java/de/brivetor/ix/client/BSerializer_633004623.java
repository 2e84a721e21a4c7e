/*
 * Writes and reads a DocVersion in two phases after the parent's fields. First the plain values
 * (strings, ints, booleans and the long size) go onto the binary buffer; then the nested objects
 * fileData, sig, preview and fulltextContent go through the object writer. Each phase has its own
 * chain of version checks, so newer scalar fields and newer object fields are admitted
 * independently. read mirrors write step for step, because the buffer carries no field names and
 * any mismatch in order or version gating misreads everything after it.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_633004623 extends BSerializer_175726414 {

	public final static BSerializer instance = new BSerializer_633004623();
	public BSerializer_633004623() { super(633004623); }
	public BSerializer_633004623(int serializerId) { super(serializerId); }

	public void write(Object objParam, BOutput objOut, long serializerVersion) throws BException {
		DocVersion obj = (DocVersion)objParam;
		super.write(obj, objOut, serializerVersion);
		BOutputBin out = (BOutputBin)objOut;
		BBufferBin b = out.bbuf;
		b.putString(obj.accessDateIso);
		b.putString(obj.comment);
		b.putString(obj.createDateIso);
		b.putBoolean(obj.deleted);
		b.putInt(obj.encryptionSet);
		b.putString(obj.ext);
		b.putString(obj.guid);
		b.putInt(obj.id);
		b.putString(obj.md5);
		b.putBoolean(obj.milestone);
		b.putInt(obj.ownerId);
		b.putString(obj.ownerName);
		b.putInt(obj.pathId);
		b.putInt(obj.pathId2);
		b.putString(obj.physPath);
		b.putString(obj.previewUrl);
		// size is the only 64-bit value in the record. Changing this to putInt without also
		// changing getLong in read would throw the stream out of step.
		b.putLong(obj.size);
		b.putString(obj.tStamp);
		b.putString(obj.updateDateIso);
		b.putString(obj.uploadResult);
		b.putString(obj.url);
		b.putString(obj.version);
		b.putBoolean(obj.workVersion);
		// For version 900000016000002L this chain writes contentType, deleteDateIso and
		// nbOfValidSignatures, and stops before relativeFilePath.
		if (serializerVersion >= 600000095000000L) {
			b.putString(obj.contentType);
			if (serializerVersion >= 900000000000000L) {
				b.putString(obj.deleteDateIso);
				if (serializerVersion >= 900000016000002L) {
					b.putInt(obj.nbOfValidSignatures);
					if (serializerVersion >= 900000030000023L) {
						b.putString(obj.relativeFilePath);
						if (serializerVersion >= 900990009000001L) {
							b.putString(obj.tStampSync);
						}
					}
				}
			}
		}
		// Object fields come after every scalar field, including the version-gated ones, so their
		// position in the stream depends on how far the scalar chain above went.
		out.writeObj(obj.fileData, false, null);
		out.writeObj(obj.sig, false, null);
		// With version 700000020000003L both preview and fulltextContent are written, while the
		// scalar chain at that version has only reached contentType.
		if (serializerVersion >= 600000087000000L) {
			out.writeObj(obj.preview, false, null);
			if (serializerVersion >= 700000020000003L) {
				out.writeObj(obj.fulltextContent, false, null);
			}
		}
	}

	public Object read(Object objParam, BInput objIn, long serializerVersion) throws BException {
		BInputBin in = (BInputBin)objIn;
		DocVersion obj = (DocVersion)(objParam != null ? objParam : in.onObjectCreated(new DocVersion()));
		super.read(obj, in, serializerVersion);
		BBufferBin b = in.bbuf;
		obj.accessDateIso = b.getString();
		obj.comment = b.getString();
		obj.createDateIso = b.getString();
		obj.deleted = b.getBoolean();
		obj.encryptionSet = b.getInt();
		obj.ext = b.getString();
		obj.guid = b.getString();
		obj.id = b.getInt();
		obj.md5 = b.getString();
		obj.milestone = b.getBoolean();
		obj.ownerId = b.getInt();
		obj.ownerName = b.getString();
		obj.pathId = b.getInt();
		obj.pathId2 = b.getInt();
		obj.physPath = b.getString();
		obj.previewUrl = b.getString();
		obj.size = b.getLong();
		obj.tStamp = b.getString();
		obj.updateDateIso = b.getString();
		obj.uploadResult = b.getString();
		obj.url = b.getString();
		obj.version = b.getString();
		obj.workVersion = b.getBoolean();
		if (serializerVersion >= 600000095000000L) {
			obj.contentType = b.getString();
			if (serializerVersion >= 900000000000000L) {
				obj.deleteDateIso = b.getString();
				if (serializerVersion >= 900000016000002L) {
					obj.nbOfValidSignatures = b.getInt();
					if (serializerVersion >= 900000030000023L) {
						obj.relativeFilePath = b.getString();
						if (serializerVersion >= 900990009000001L) {
							obj.tStampSync = b.getString();
						}
					}
				}
			}
		}
		obj.fileData = (FileData)in.readObj(false, null);
		// sig, preview and fulltextContent are read as DocVersion, so a DocVersion can hold
		// further DocVersion objects nested inside it.
		obj.sig = (DocVersion)in.readObj(false, null);
		if (serializerVersion >= 600000087000000L) {
			obj.preview = (DocVersion)in.readObj(false, null);
			if (serializerVersion >= 700000020000003L) {
				obj.fulltextContent = (DocVersion)in.readObj(false, null);
			}
		}
		return obj;
	}

}
