/*
 * Converts DocInfoDMC, a set of int fields, to and from the binary stream with no superclass part.
 * Seven fields are present at every version. The rest are added in stages, each stage guarded by a
 * version threshold nested inside the previous one, so a stream carries a prefix of the full list
 * that grows with the version. write and read repeat the same ladder of tests and must be edited
 * together.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_1042422760 extends BSerializer {
	
	public final static BSerializer instance = new BSerializer_1042422760();
    
	public BSerializer_1042422760() { super(1042422760); }
	public BSerializer_1042422760(int typeId) { super(typeId); }
	
	
	
	@Override 
	public void write(Object value, BOutput output, long version) throws BException {
		DocInfoDMC obj = (DocInfoDMC) value;
		BOutputBin bout = (BOutputBin) output;
		BBufferBin bbuf = bout.bbuf;
		
		bbuf.putInt(obj.lnCreateDateIso);
		bbuf.putInt(obj.lnExt);
		bbuf.putInt(obj.lnFclip);
		bbuf.putInt(obj.lnGuid);
		bbuf.putInt(obj.lnLastAccessIso);
		bbuf.putInt(obj.lnLastUpdateIso);
		bbuf.putInt(obj.lnMd5);
		// Example: at version 900000000000023 the stream holds the seven base ints, lnExtOrig,
		// lnPreviewExt, lnFulltextContentTStamp and the three size fields, 13 ints in all. It
		// stops before lnRelFilePath.
		if (version >= 600000097000000L) {
			bbuf.putInt(obj.lnExtOrig);
			if (version >= 700000026000001L) {
				bbuf.putInt(obj.lnPreviewExt);
				if (version >= 700000040000006L) {
					bbuf.putInt(obj.lnFulltextContentTStamp);
					if (version >= 900000000000023L) {
						bbuf.putInt(obj.lnPreviewSizeL);
						bbuf.putInt(obj.lnSizeL);
						bbuf.putInt(obj.lnSizeOrigL);
						if (version >= 900000030000023L) {
							bbuf.putInt(obj.lnRelFilePath);
							if (version >= 1200000000000042L) {
								bbuf.putInt(obj.lnFtExt);
								if (version >= 1200000000000044L) {
									bbuf.putInt(obj.lnPreviewExtOrig);
								}
							}
						}
					}
				}
			}
		}

	}
	
	@Override 
	public Object read(Object value, BInput input, long version) throws BException {
		BInputBin bin = (BInputBin) input;
		DocInfoDMC obj = (DocInfoDMC)(value!=null ? value : bin.onObjectCreated(new DocInfoDMC()));
		BBufferBin bbuf = bin.bbuf;
		
		obj.lnCreateDateIso = bbuf.getInt();
		obj.lnExt = bbuf.getInt();
		obj.lnFclip = bbuf.getInt();
		obj.lnGuid = bbuf.getInt();
		obj.lnLastAccessIso = bbuf.getInt();
		obj.lnLastUpdateIso = bbuf.getInt();
		obj.lnMd5 = bbuf.getInt();
		// Fields beyond the stream's version are not assigned, so a caller-supplied object keeps
		// its earlier values for them.
		if (version >= 600000097000000L) {
			obj.lnExtOrig = bbuf.getInt();
			if (version >= 700000026000001L) {
				obj.lnPreviewExt = bbuf.getInt();
				if (version >= 700000040000006L) {
					obj.lnFulltextContentTStamp = bbuf.getInt();
					if (version >= 900000000000023L) {
						obj.lnPreviewSizeL = bbuf.getInt();
						obj.lnSizeL = bbuf.getInt();
						obj.lnSizeOrigL = bbuf.getInt();
						if (version >= 900000030000023L) {
							obj.lnRelFilePath = bbuf.getInt();
							if (version >= 1200000000000042L) {
								obj.lnFtExt = bbuf.getInt();
								if (version >= 1200000000000044L) {
									obj.lnPreviewExtOrig = bbuf.getInt();
								}
							}
						}
					}
				}
			}
		}
		return obj;
	}


}
