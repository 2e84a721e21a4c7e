/*
 * Holds a checkoutWorkflowTemplate call on IXServicePortIF as JSON-transportable data. It keeps
 * the arguments ci, flowId, versionId, wfZ and lockZ, plus fields for the returned WFDiagram and
 * an error message. serialize puts each of the seven fields into a JSONObject under its name, and
 * deserialize fills the same fields of the obj argument from such an object. execute runs the call
 * on a target and clears the arguments when it ends.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;
import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonMethodIXServicePortIFCheckoutWorkflowTemplate implements JsonDataStream.Serialize, IxDataStream.Method {
	private Log log = LogFactory.getLog(JsonMethodIXServicePortIFCheckoutWorkflowTemplate.class);
	
	public ClientInfo ci;
	/**
	 * flowId and versionId are strings and go through writeString and readString, while the other
	 * arguments are objects.
	 */
	public String flowId;
	public String versionId;
	public WFDiagramZ wfZ;
	public LockZ lockZ;

	public de.brivetor.ix.client.WFDiagram jsonDataStreamMethodReturn;
	public String jsonDataStreamMethodException;

	public Object createObject() throws InstantiationException, IllegalAccessException {
		return new JsonMethodIXServicePortIFCheckoutWorkflowTemplate();
	}

	public Object createArray(int size) throws InstantiationException, IllegalAccessException {
		return null;
	}

	public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj) throws JSONException {
		JsonMethodIXServicePortIFCheckoutWorkflowTemplate o = (JsonMethodIXServicePortIFCheckoutWorkflowTemplate)obj;
			os.writeObject(jsObj, "ci", o.ci);
			os.writeString(jsObj, "flowId", o.flowId);
			os.writeString(jsObj, "versionId", o.versionId);
			os.writeObject(jsObj, "wfZ", o.wfZ);
			os.writeObject(jsObj, "lockZ", o.lockZ);

			// The return value is written with writeObject, as a single diagram rather than an
			// array.
			os.writeObject(jsObj, "jsonDataStreamMethodReturn", o.jsonDataStreamMethodReturn);
		os.writeString(jsObj, "jsonDataStreamMethodException", o.jsonDataStreamMethodException);
}

	public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj) throws JSONException {
		if (log.isDebugEnabled()) {
		log.debug("deserialize(");
		}
		JsonMethodIXServicePortIFCheckoutWorkflowTemplate o = (JsonMethodIXServicePortIFCheckoutWorkflowTemplate)obj;
		if (log.isDebugEnabled()) {
		log.debug("read member ci");
		}
			o.ci = (ClientInfo)is.readObject(jsObj, "ci");
		if (log.isDebugEnabled()) {
		log.debug("read member flowId");
		}
		o.flowId = is.readString(jsObj, "flowId");
		if (log.isDebugEnabled()) {
		log.debug("read member versionId");
		}
		o.versionId = is.readString(jsObj, "versionId");
		if (log.isDebugEnabled()) {
		log.debug("read member wfZ");
		}
			o.wfZ = (WFDiagramZ)is.readObject(jsObj, "wfZ");
		if (log.isDebugEnabled()) {
		log.debug("read member lockZ");
		}
			o.lockZ = (LockZ)is.readObject(jsObj, "lockZ");

		if (log.isDebugEnabled()) {
		log.debug("read return");
		}
			// The cast to WFDiagram fails with ClassCastException if the stream built a different
			// type for this key.
			o.jsonDataStreamMethodReturn = (de.brivetor.ix.client.WFDiagram)is.readObject(jsObj, "jsonDataStreamMethodReturn");
		if (log.isDebugEnabled()) {
		log.debug("read exception");
		}
		o.jsonDataStreamMethodException = is.readString(jsObj, "jsonDataStreamMethodException");
		if (log.isDebugEnabled()) {
		log.debug(")deserialize");
		}
	}

	public String getInterfaceName() {
		return "IXServicePortIF";
	}

	/**
	 * Neither a wrong target type nor a failure inside checkoutWorkflowTemplate propagates; the
	 * caller learns of either only through jsonDataStreamMethodException.
	 */
	public void execute(Object targetInterface) {
		try {
			IXServicePortIF localTargetInterface = (IXServicePortIF)targetInterface;
			jsonDataStreamMethodReturn = localTargetInterface.checkoutWorkflowTemplate(ci, flowId, versionId, wfZ, lockZ);
		} catch ( Throwable e) {
		jsonDataStreamMethodException = e.getMessage();
			return;
		} finally {
			// Cleared in finally, so the argument objects are released on both the success path
			// and the failure path.
			ci = null;
			flowId = null;
			versionId = null;
			wfZ = null;
			lockZ = null;
		}
	}
}
