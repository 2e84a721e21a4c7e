/*
 * Encodes an ExecuteScriptResult as errorColumn, errorLine, errorMessage and returnedString. There
 * are no version checks, so every stream version uses the same layout.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_63967077 extends BSerializer {

	public final static BSerializer instance = new BSerializer_63967077();
	public BSerializer_63967077() { super(63967077); }
	public BSerializer_63967077(int serializerId) { super(serializerId); }

	public void write(Object objParam, BOutput objOut, long serializerVersion) throws BException {
		ExecuteScriptResult obj = (ExecuteScriptResult)objParam;
		BOutputBin out = (BOutputBin)objOut;
		BBufferBin b = out.bbuf;
		// The order is two ints then two strings. read consumes exactly this sequence, so adding a
		// field on only one side would shift every value after it.
		b.putInt(obj.errorColumn);
		b.putInt(obj.errorLine);
		b.putString(obj.errorMessage);
		b.putString(obj.returnedString);
	}

	public Object read(Object objParam, BInput objIn, long serializerVersion) throws BException {
		BInputBin in = (BInputBin)objIn;
		// A non-null objParam is filled in place instead of a new object being created.
		ExecuteScriptResult obj = (ExecuteScriptResult)(objParam != null ? objParam : in.onObjectCreated(new ExecuteScriptResult()));
		BBufferBin b = in.bbuf;
		obj.errorColumn = b.getInt();
		obj.errorLine = b.getInt();
		obj.errorMessage = b.getString();
		obj.returnedString = b.getString();
		return obj;
	}

}
