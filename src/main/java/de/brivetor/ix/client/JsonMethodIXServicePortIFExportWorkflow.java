/*
 * Wraps one exportWorkflow call on IXServicePortIF as an object that can travel as JSON: ci and
 * wfExportOptions are the arguments, and the FileData return and a failure message are the
 * outcome. serialize and deserialize copy all four fields to and from a JSONObject, using each
 * field's name as its key. So one object shape carries the request before execute and the reply
 * after it. execute runs the call on a target, records either the return or the message of any
 * Throwable, and then clears both arguments.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;
import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonMethodIXServicePortIFExportWorkflow implements JsonDataStream.Serialize, IxDataStream.Method
{
private Log log = LogFactory.getLog(JsonMethodIXServicePortIFExportWorkflow.class);

	public ClientInfo ci;
	public WorkflowExportOptions wfExportOptions;

	/**
	 * Set only when exportWorkflow returns normally; if the call throws, it keeps whatever value
	 * it held before.
	 */
	public FileData jsonDataStreamMethodReturn;
	/**
	 * Holds getMessage() of any Throwable caught in execute, including the ClassCastException
	 * raised when the target is not an IXServicePortIF.
	 */
	public String jsonDataStreamMethodException;

	/**
	 * Returns a new instance with every field null on each call; deserialize fills an object it is
	 * handed rather than creating one.
	 */
	public Object createObject() throws InstantiationException, IllegalAccessException {
		return new JsonMethodIXServicePortIFExportWorkflow();
	}

	public Object createArray( int size ) throws InstantiationException, IllegalAccessException {
		return null;
	}

	@Override public void serialize( JsonDataStream.Output os, JSONObject jsObj, Object obj ) throws JSONException {
		JsonMethodIXServicePortIFExportWorkflow o = (JsonMethodIXServicePortIFExportWorkflow)obj;
		
		// These keys must match the ones deserialize reads, so renaming a key means changing it in
		// both methods.
		os.writeObject(jsObj, "ci", o.ci);
		os.writeObject(jsObj, "wfExportOptions", o.wfExportOptions);

		os.writeObject(jsObj, "jsonDataStreamMethodReturn", o.jsonDataStreamMethodReturn);
		os.writeString(jsObj, "jsonDataStreamMethodException", o.jsonDataStreamMethodException);
	}

	@Override public void deserialize( JsonDataStream.Input is, JSONObject jsObj, Object obj ) throws JSONException {
		if(log.isDebugEnabled()) log.debug("deserialize(");
		JsonMethodIXServicePortIFExportWorkflow o = (JsonMethodIXServicePortIFExportWorkflow)obj;
		
		if(log.isDebugEnabled()) log.debug("read member ci");
		// Each cast in this method throws ClassCastException if the stream yields another type for
		// the key, and JSONException is passed on to the caller.
		o.ci = (ClientInfo)is.readObject(jsObj, "ci");

		if(log.isDebugEnabled()) log.debug("read member wfExportOptions");
		o.wfExportOptions = (WorkflowExportOptions)is.readObject(jsObj, "wfExportOptions");

		if(log.isDebugEnabled()) log.debug("read return");
		o.jsonDataStreamMethodReturn = (FileData)is.readObject(jsObj, "jsonDataStreamMethodReturn");
		if(log.isDebugEnabled()) log.debug("read exception");
		o.jsonDataStreamMethodException = is.readString(jsObj, "jsonDataStreamMethodException");
		if(log.isDebugEnabled()) log.debug(")deserialize");
	}


	/**
	 * Names the same interface that execute casts its target to.
	 */
	public String getInterfaceName() {
		return "IXServicePortIF";
	}

	public void execute(Object targetInterface) {
		try {
			IXServicePortIF localTargetInterface = ((IXServicePortIF)targetInterface);

			jsonDataStreamMethodReturn = localTargetInterface.exportWorkflow(ci, wfExportOptions);
		}
		catch(Throwable e) {
			jsonDataStreamMethodException = e.getMessage();
		}
		finally {
			// The finally block runs after both success and failure, so from here on the object
			// holds only the outcome fields.
			ci = null;
			wfExportOptions = null;
		}
	}
}
