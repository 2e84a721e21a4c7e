/*
 * Carries a registerOcrWorker call on an IXServicePortIF in both directions. The ci field and the
 * OcrWorker argument go out, and the OcrWorker the target returns comes back in
 * jsonDataStreamMethodReturn, with any failure text in jsonDataStreamMethodException. serialize
 * and deserialize map the four fields to JSON keys of the same names, and execute runs the call on
 * an object whose fields deserialize has filled.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;
import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonMethodIXServicePortIFRegisterOcrWorker implements JsonDataStream.Serialize, IxDataStream.Method
{
	private Log log = LogFactory.getLog(JsonMethodIXServicePortIFRegisterOcrWorker.class);

	public JsonMethodIXServicePortIFRegisterOcrWorker()
	{
	}

	public ClientInfo ci;

	public OcrWorker ocrWorker;

	/**
	 * Set only when registerOcrWorker returns normally; after a throw it keeps its prior value,
	 * which is null on a new instance.
	 */
	public OcrWorker jsonDataStreamMethodReturn;
	public String jsonDataStreamMethodException;

  public Object createObject() throws InstantiationException,IllegalAccessException
	{
		return new JsonMethodIXServicePortIFRegisterOcrWorker();
  }

  public Object createArray(int size) throws InstantiationException,IllegalAccessException
	{
		return null;
	}

	public void serialize(JsonDataStream.Output os,JSONObject jsObj,Object obj) throws JSONException
	{
		JsonMethodIXServicePortIFRegisterOcrWorker o = (JsonMethodIXServicePortIFRegisterOcrWorker)obj;
		os.writeObject(jsObj,"ci",o.ci);
		os.writeObject(jsObj,"ocrWorker",o.ocrWorker);
		os.writeObject(jsObj,"jsonDataStreamMethodReturn",o.jsonDataStreamMethodReturn);
		os.writeString(jsObj,"jsonDataStreamMethodException",o.jsonDataStreamMethodException);
	}

	public void deserialize(JsonDataStream.Input is,JSONObject jsObj,Object obj) throws JSONException
	{
		if (log.isDebugEnabled())
			log.debug("deserialize(");

		JsonMethodIXServicePortIFRegisterOcrWorker o = (JsonMethodIXServicePortIFRegisterOcrWorker)obj;
		if (log.isDebugEnabled())
			log.debug("read member "+"ci");

		o.ci = (ClientInfo)is.readObject(jsObj,"ci");

		if (log.isDebugEnabled())
			log.debug("read member "+"ocrWorker");

		o.ocrWorker = (OcrWorker)is.readObject(jsObj,"ocrWorker");

		if (log.isDebugEnabled())
			log.debug("read return");

		o.jsonDataStreamMethodReturn = (OcrWorker)is.readObject(jsObj,"jsonDataStreamMethodReturn");

		if (log.isDebugEnabled())
			log.debug("read exception");

		o.jsonDataStreamMethodException = is.readString(jsObj,"jsonDataStreamMethodException");

		if (log.isDebugEnabled())
			log.debug(")deserialize");
	}

	public String getInterfaceName()
	{
		return "IXServicePortIF";
	}

	public void execute(Object targetInterface)
	{
		try
		{
			IXServicePortIF localTargetInterface = (IXServicePortIF)targetInterface;

			jsonDataStreamMethodReturn = localTargetInterface.registerOcrWorker(ci,ocrWorker);

		}
		catch (Throwable e)
		{
			// Stores getMessage as it is, so for a throwable that has no message this field stays
			// null.
			jsonDataStreamMethodException = e.getMessage();
		}
		finally
		{
			// The arguments are dropped after the call while the return and exception fields stay,
			// so a later serialize writes null for ci and ocrWorker.
			ci = null;
			ocrWorker = null;
		}

	}

}
