/*
 * Bundles a checkinDocBegin call on an IXServicePortIF for a JSON data stream. It takes a
 * ClientInfo and a Document, and it returns a Document, which is kept in
 * jsonDataStreamMethodReturn. serialize and deserialize handle the argument, the return and the
 * exception message as single objects or strings, using keys equal to the field names. execute
 * stores the target's result, records any Throwable's message, and then clears only ci and
 * document.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;
import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonMethodIXServicePortIFCheckinDocBegin implements JsonDataStream.Serialize, IxDataStream.Method
{

	/**
	 * Instance-level logger, used only for debug tracing in deserialize.
	 */
	private Log log = LogFactory.getLog(JsonMethodIXServicePortIFCheckinDocBegin.class);

	public ClientInfo ci;
	public Document document;
	/**
	 * Document returned by the target, or the one read from the "jsonDataStreamMethodReturn" key.
	 */
	public Document jsonDataStreamMethodReturn;
	/**
	 * Message of a caught Throwable; it can be null even after a failure if the Throwable had no
	 * message.
	 */
	public String jsonDataStreamMethodException;

	public Object createObject() throws InstantiationException, IllegalAccessException
	{
		// Empty instance whose null fields deserialize then fills.
		return new JsonMethodIXServicePortIFCheckinDocBegin();
	}

	public Object createArray(int size) throws InstantiationException, IllegalAccessException
	{
		return null;
	}

	public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj) throws JSONException
	{
		JsonMethodIXServicePortIFCheckinDocBegin o = (JsonMethodIXServicePortIFCheckinDocBegin)obj;
		os.writeObject(jsObj, "ci", o.ci);
		// The argument and the return are both Documents, written with writeObject, and only their
		// keys distinguish them.
		os.writeObject(jsObj, "document", o.document);
		os.writeObject(jsObj, "jsonDataStreamMethodReturn", o.jsonDataStreamMethodReturn);
		os.writeString(jsObj, "jsonDataStreamMethodException", o.jsonDataStreamMethodException);
	}

	public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj) throws JSONException
	{
		if (log.isDebugEnabled())
		{
			log.debug("deserialize(");
		}
		JsonMethodIXServicePortIFCheckinDocBegin o = (JsonMethodIXServicePortIFCheckinDocBegin)obj;
		if (log.isDebugEnabled())
		{
			log.debug("read member ci");
		}
		o.ci = (de.brivetor.ix.client.ClientInfo)is.readObject(jsObj, "ci");
		if (log.isDebugEnabled())
		{
			log.debug("read member document");
		}
		// Reads the argument; the cast assumes the stream yields a Document for this key.
		o.document = (de.brivetor.ix.client.Document)is.readObject(jsObj, "document");
		if (log.isDebugEnabled())
		{
			log.debug("read return");
		}
		o.jsonDataStreamMethodReturn = (de.brivetor.ix.client.Document)is.readObject(jsObj, "jsonDataStreamMethodReturn");
		if (log.isDebugEnabled())
		{
			log.debug("read exception");
		}
		o.jsonDataStreamMethodException = is.readString(jsObj, "jsonDataStreamMethodException");
		if (log.isDebugEnabled())
		{
			log.debug(")deserialize");
		}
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
			// The assignment happens only if the call returns normally; otherwise the field keeps
			// its prior value.
			this.jsonDataStreamMethodReturn = localTargetInterface.checkinDocBegin(ci, document);
		}
		catch (java.lang.Throwable e)
		{
			// Catching Throwable keeps execute from throwing, even for a target of the wrong type.
			jsonDataStreamMethodException = e.getMessage();
		}
		finally
		{
			// The return field is not cleared here, so the result stays for serialization while
			// the arguments are dropped.
			this.ci = null;
			this.document = null;
		}
	}

}
