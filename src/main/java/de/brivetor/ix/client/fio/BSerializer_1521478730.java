/*
 * Maps ExportFileC to the binary stream without any field data: write adds nothing to the buffer,
 * and read only produces the object instance.
 */
package de.brivetor.ix.client.fio;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_1521478730 extends BSerializer {
	public static final BSerializer instance = new BSerializer_1521478730();

	public BSerializer_1521478730() {
		super(1521478730);
	}

	public BSerializer_1521478730(int serId) {
		super(serId);
	}

	public void write(Object objx, BOutput o, long version) throws BException {
		final ExportFileC obj = (ExportFileC) objx;
		final BOutputBin bout = (BOutputBin)o;
		final BBufferBin bbuf = bout.bbuf; 
	}

	/**
	 * Reads no bytes, so the result holds exactly what the supplied objx held, or the constructor
	 * defaults of a new ExportFileC passed through onObjectCreated.
	 */
	public Object read(Object objx, BInput i, long version) throws BException {
		final BInputBin bin = (BInputBin) i;
		final ExportFileC obj = (ExportFileC) (objx != null ? objx : bin.onObjectCreated(new ExportFileC()));
		final BBufferBin bbuf = bin.bbuf;

		return obj;
	}
}
