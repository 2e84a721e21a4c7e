/*
 * Writes and reads a DocMaskDetails as a flat binary record. The fields handled by the parent
 * serializer come first, then three ints and three booleans, then up to six more booleans. Each of
 * those later booleans is present only when the stream version reaches its threshold. The read
 * side must consume exactly the bytes the write side produced, so both methods use the same order
 * and the same nested version checks.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_639048562 extends BSerializer_175726414 {

	public final static BSerializer instance = new BSerializer_639048562();
	public BSerializer_639048562() { super(639048562); }
	public BSerializer_639048562(int serializerId) { super(serializerId); }

	public void write(Object objParam, BOutput objOut, long serializerVersion) throws BException {
		DocMaskDetails obj = (DocMaskDetails)objParam;
		super.write(obj, objOut, serializerVersion);
		BOutputBin out = (BOutputBin)objOut;
		BBufferBin b = out.bbuf;
		b.putInt(obj.archivingMode);
		b.putBoolean(obj.documentMask);
		b.putInt(obj.encryptionSet);
		b.putBoolean(obj.fulltext);
		b.putBoolean(obj.searchMask);
		b.putInt(obj.sortOrder);
		// The checks nest, so a higher version always includes every earlier group. With version
		// 700000000000000L the two index-path flags and folderMask are written, but
		// releaseDocument and the later flags are not.
		if (serializerVersion >= 600000098000000L) {
			b.putBoolean(obj.createIndexPath);
			b.putBoolean(obj.createIndexReferencesPaths);
			if (serializerVersion >= 700000000000000L) {
				b.putBoolean(obj.folderMask);
				if (serializerVersion >= 800000032000007L) {
					b.putBoolean(obj.releaseDocument);
					if (serializerVersion >= 900000018000004L) {
						b.putBoolean(obj.documentContainer);
						if (serializerVersion >= 900000030000013L) {
							b.putBoolean(obj.translateSordName);
						}
					}
				}
			}
		}
	}

	public Object read(Object objParam, BInput objIn, long serializerVersion) throws BException {
		BInputBin in = (BInputBin)objIn;
		// A caller-supplied objParam is filled in place; otherwise a new instance is passed
		// through in.onObjectCreated and the returned object is filled.
		DocMaskDetails obj = (DocMaskDetails)(objParam != null ? objParam : in.onObjectCreated(new DocMaskDetails()));
		super.read(obj, in, serializerVersion);
		BBufferBin b = in.bbuf;
		obj.archivingMode = b.getInt();
		obj.documentMask = b.getBoolean();
		obj.encryptionSet = b.getInt();
		obj.fulltext = b.getBoolean();
		obj.searchMask = b.getBoolean();
		obj.sortOrder = b.getInt();
		if (serializerVersion >= 600000098000000L) {
			obj.createIndexPath = b.getBoolean();
			obj.createIndexReferencesPaths = b.getBoolean();
			if (serializerVersion >= 700000000000000L) {
				obj.folderMask = b.getBoolean();
				if (serializerVersion >= 800000032000007L) {
					obj.releaseDocument = b.getBoolean();
					if (serializerVersion >= 900000018000004L) {
						obj.documentContainer = b.getBoolean();
						if (serializerVersion >= 900000030000013L) {
							obj.translateSordName = b.getBoolean();
						}
					}
				}
			}
		}
		return obj;
	}

}
