/*
 * Represents one checkinWorkFlow call on IXServicePortIF as a JSON-serializable object. The fields
 * hold the four arguments, an int result and an error message. serialize and deserialize move each
 * field to and from a same-named JSONObject key. execute invokes checkinWorkFlow on a target with
 * the argument fields, records the int result or the thrown message, and then clears the
 * arguments. The arguments therefore need to be set before execute runs.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;
import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonMethodIXServicePortIFCheckinWorkFlow implements JsonDataStream.Serialize, IxDataStream.Method {

	private Log log = LogFactory.getLog(JsonMethodIXServicePortIFCheckinWorkFlow.class);

    public ClientInfo ci;
    public WFDiagram wf;
    public WFDiagramZ workFlowDiagramZ;
    public LockZ unlockZ;
    /**
     * A primitive field, so it cannot be null. On a fresh createObject instance it is 0, and if
     * the call throws it stays 0, so a 0 alone does not mean the call succeeded.
     */
    public int jsonDataStreamMethodReturn;
    /**
     * Set only when the call throws, to that Throwable's message, which itself may be null.
     */
    public String jsonDataStreamMethodException;


	public Object createObject() throws InstantiationException, IllegalAccessException {
		return new JsonMethodIXServicePortIFCheckinWorkFlow();
	}

	/**
	 * Returns null, so no array of this type comes from here.
	 */
	public Object createArray(int size) throws InstantiationException, IllegalAccessException {
		return null;
	}

	public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj) throws JSONException {
		JsonMethodIXServicePortIFCheckinWorkFlow o = (JsonMethodIXServicePortIFCheckinWorkFlow) obj;
		os.writeObject(jsObj, "ci", o.ci);
		os.writeObject(jsObj, "wf", o.wf);
		os.writeObject(jsObj, "workFlowDiagramZ", o.workFlowDiagramZ);
		os.writeObject(jsObj, "unlockZ", o.unlockZ);
		// The int result is written even when nothing has run yet, in which case it is the default
		// 0.
		os.writeInt(jsObj, "jsonDataStreamMethodReturn", o.jsonDataStreamMethodReturn);
		os.writeString(jsObj, "jsonDataStreamMethodException", o.jsonDataStreamMethodException);
	}

	public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj) throws JSONException {
    	if (log.isDebugEnabled()) { log.debug("deserialize("); }
		JsonMethodIXServicePortIFCheckinWorkFlow o = (JsonMethodIXServicePortIFCheckinWorkFlow) obj;
    	if (log.isDebugEnabled()) { log.debug("read member ci"); }
		o.ci = (ClientInfo) is.readObject(jsObj, "ci");
    	if (log.isDebugEnabled()) { log.debug("read member wf"); }
		// The diagram and its companion WFDiagramZ object are read as single objects under their
		// own keys. These keys must match those written by serialize.
		o.wf = (WFDiagram) is.readObject(jsObj, "wf");
    	if (log.isDebugEnabled()) { log.debug("read member workFlowDiagramZ"); }
		o.workFlowDiagramZ = (WFDiagramZ) is.readObject(jsObj, "workFlowDiagramZ");
    	if (log.isDebugEnabled()) { log.debug("read member unlockZ"); }
		o.unlockZ = (LockZ) is.readObject(jsObj, "unlockZ");
    	if (log.isDebugEnabled()) { log.debug("read return"); }
		// readInt fills the primitive result. This lets an outcome produced elsewhere be carried
		// into this object.
		o.jsonDataStreamMethodReturn = is.readInt(jsObj, "jsonDataStreamMethodReturn");
    	if (log.isDebugEnabled()) { log.debug("read exception"); }
		o.jsonDataStreamMethodException = is.readString(jsObj, "jsonDataStreamMethodException");
    	if (log.isDebugEnabled()) { log.debug(")deserialize"); }
    }

	public String getInterfaceName() {
		return "IXServicePortIF";
	}

	/**
	 * The cast and the call share one try, so a wrong target type also ends up as an exception
	 * message and execute returns normally.
	 */
	public void execute(Object targetInterface) {
		try {
			IXServicePortIF localTargetInterface = (IXServicePortIF) targetInterface;
			jsonDataStreamMethodReturn = localTargetInterface.checkinWorkFlow(ci, wf, workFlowDiagramZ, unlockZ);
		} catch(Throwable e) {
			jsonDataStreamMethodException = e.getMessage();
		} finally {
		    // Nulling happens in finally, so the workflow arguments are released on success and on
		    // failure.
		    ci = null;
		    wf = null;
		    workFlowDiagramZ = null;
		    unlockZ = null;
		}
	}


}
