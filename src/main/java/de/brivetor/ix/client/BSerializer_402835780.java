/*
 * Writes and reads the fields of a WorkflowExportOptions as a flat sequence: four strings, then
 * the format integer only when the stream version reaches a threshold. There is no superclass
 * part, so the byte layout is exactly what these two methods put and get, in matching order.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_402835780 extends BSerializer {
	public static final BSerializer instance = new BSerializer_402835780();
	public BSerializer_402835780() {
		super(402835780);
	}
	public BSerializer_402835780(int nTypeId) {
		super(nTypeId);
	}
	@Override
	public void write(Object objBase, BOutput out, long nVersion) throws BException {
		WorkflowExportOptions obj = (WorkflowExportOptions) objBase;
		BOutputBin bout = (BOutputBin) out;
		BBufferBin bbuf = bout.bbuf;
		bbuf.putString(obj.characterSet);
		bbuf.putString(obj.flowId);
		bbuf.putString(obj.flowVersId);
		bbuf.putString(obj.wordWrap);
		// Older streams end after wordWrap; read uses the same test, so format keeps its prior
		// value there.
		if (nVersion >= 900000016000017L) {
			bbuf.putInt(obj.format);
		}
	}
	@Override
	public Object read(Object objBase, BInput in, long nVersion) throws BException {
		BInputBin bin = (BInputBin) in;
		WorkflowExportOptions obj = (objBase != null) ? (WorkflowExportOptions) objBase : (WorkflowExportOptions) bin.onObjectCreated(new WorkflowExportOptions());
		BBufferBin bbuf = bin.bbuf;
		obj.characterSet = bbuf.getString();
		obj.flowId = bbuf.getString();
		obj.flowVersId = bbuf.getString();
		obj.wordWrap = bbuf.getString();
		if (nVersion >= 900000016000017L) {
			obj.format = bbuf.getInt();
		}
		return obj;
	}
}
