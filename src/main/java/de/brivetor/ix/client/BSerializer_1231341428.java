/*
 * Serializes WFDiagramC as up to five ints, depending on the stream version. lnName is always
 * present, and nested version checks add lnGuid and lnTStamp, then lnProcessOnServerId, then
 * lnNameTranslationKey.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_1231341428 extends BSerializer {

	public final static BSerializer instance = new BSerializer_1231341428();

	public BSerializer_1231341428() {
		super(1231341428);
	}
	
	public BSerializer_1231341428(int typeHashCode) {
		super(typeHashCode);
	}

	@Override
	public void write(Object value, BOutput output, long version ) throws BException {
		WFDiagramC obj = (WFDiagramC)value;
		BOutputBin bout = (BOutputBin)output;
		BBufferBin bbuf = bout.bbuf;
		bbuf.putInt(obj.lnName); // 00000001
		// The checks are nested, so each later field is reached only once every earlier threshold
		// is met. A version between the first and second threshold writes three ints: lnName,
		// lnGuid and lnTStamp.
		if (version >= 700000000000010l) {
			bbuf.putInt(obj.lnGuid); // 00000002
			bbuf.putInt(obj.lnTStamp); // 00000003
			if (version >= 700000000000015l) {
				bbuf.putInt(obj.lnProcessOnServerId); // 00000004
				if (version >= 900000018000005l) {
					bbuf.putInt(obj.lnNameTranslationKey); // 00000005
				}
			}
		}
	}

	@Override
	public Object read(Object value, BInput input, long version) throws BException {
		BInputBin bin = (BInputBin)input;
		WFDiagramC obj = (WFDiagramC)(value!=null ? value : bin.onObjectCreated(new WFDiagramC()));
		BBufferBin bbuf = bin.bbuf;
		obj.lnName = bbuf.getInt(); // 00000001
		// Uses the same thresholds as write; fields that are not read keep the values already in
		// obj.
		if (version >= 700000000000010l) {
			obj.lnGuid = bbuf.getInt(); // 00000002
			obj.lnTStamp = bbuf.getInt(); // 00000003
			if (version >= 700000000000015l) {
				obj.lnProcessOnServerId = bbuf.getInt(); // 00000004
				if (version >= 900000018000005l) {
					obj.lnNameTranslationKey = bbuf.getInt(); // 00000005
				}
			}
		}
		return obj;
	}
}
