/*
 * Serializes the request object for getEditInfoFromESW, which has three fields: ci, eswOptions and
 * fileDatas. It builds on JSerializer_Object, so only these keys appear in the JSON. Write and
 * read use the same keys in the same order, and only the FileData array gets an explicit
 * serializer.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

public class JSerializer_835848697 extends JSerializer_Object 
{
	public final static BSerializer instance = new JSerializer_835848697();

	public JSerializer_835848697(int __id)
	{
		super(__id);
	}

	public JSerializer_835848697()
	{
		super(835848697);
	}

	@Override
	public void internalWrite(Object __value, BOutputJson __out, BBufferJson __strm) throws BException
	{
		BRequest_IXServicePortIF_getEditInfoFromESW __data = (BRequest_IXServicePortIF_getEditInfoFromESW)__value;
		__out.writeObj("ci", __data.ci, false, null);
		__out.writeObj("eswOptions", __data.eswOptions, false, null);
		// fileDatas is a FileData array, so its element serializer JSerializer_1078168929 is named
		// here and again in internalRead.
		__out.writeObj("fileDatas", __data.fileDatas, false, JSerializer_1078168929.instance);
	}

	@Override
	public Object internalRead(Object __value, BInputJson __in) throws BException
	{
		BRequest_IXServicePortIF_getEditInfoFromESW __data = (BRequest_IXServicePortIF_getEditInfoFromESW)((__value != null) ? __value : __in.onObjectCreated(new BRequest_IXServicePortIF_getEditInfoFromESW()));
		// A read must pass the same serializer used for writing fileDatas so the array comes back
		// with the FileData element type.
		BJsonObject __json = __in.currentObject;
		__data.ci = (ClientInfo)__in.readObj("ci", false, null);
		__data.eswOptions = (EditInfoEswOptions)__in.readObj("eswOptions", false, null);
		// The cast to FileData[] relies on JSerializer_1078168929 producing that array type.
		__data.fileDatas = (FileData[])__in.readObj("fileDatas", false, JSerializer_1078168929.instance);
		return __data;
	}
}
