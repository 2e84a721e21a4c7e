/*
 * Models one checkinWorkflowTemplate call on IXServicePortIF as an object that can be written to
 * and read from JSON. Public fields hold the four arguments, an int array result and an error
 * message. serialize and deserialize use one key per field, named after the field. execute calls
 * checkinWorkflowTemplate on a target, keeping the returned array or the thrown message, and then
 * drops the arguments. Any code that fills the arguments must do so before execute.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;
import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonMethodIXServicePortIFCheckinWorkflowTemplate implements JsonDataStream.Serialize, IxDataStream.Method {

	private Log log = LogFactory.getLog(JsonMethodIXServicePortIFCheckinWorkflowTemplate.class);

    public ClientInfo ci;
    public WFDiagram wf;
    public WFDiagramZ wfZ;
    public LockZ unlockZ;
    /**
     * Receives the array returned by checkinWorkflowTemplate. If the call throws, the value it
     * held before execute is left in place.
     */
    public int[] jsonDataStreamMethodReturn;
    /**
     * Only written in execute's catch block. A Throwable with no message leaves it null even
     * though the call failed.
     */
    public String jsonDataStreamMethodException;


	public Object createObject() throws InstantiationException, IllegalAccessException {
		return new JsonMethodIXServicePortIFCheckinWorkflowTemplate();
	}

	/**
	 * Returns null, so this class offers no way to build an array of itself.
	 */
	public Object createArray(int size) throws InstantiationException, IllegalAccessException {
		return null;
	}

	public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj) throws JSONException {
		JsonMethodIXServicePortIFCheckinWorkflowTemplate o = (JsonMethodIXServicePortIFCheckinWorkflowTemplate) obj;
		os.writeObject(jsObj, "ci", o.ci);
		os.writeObject(jsObj, "wf", o.wf);
		os.writeObject(jsObj, "wfZ", o.wfZ);
		os.writeObject(jsObj, "unlockZ", o.unlockZ);
		// The key names written here, such as wfZ, must equal those read in deserialize, or the
		// value is lost.
		os.writeArrayInt(jsObj, "jsonDataStreamMethodReturn", o.jsonDataStreamMethodReturn);
		os.writeString(jsObj, "jsonDataStreamMethodException", o.jsonDataStreamMethodException);
	}

	public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj) throws JSONException {
    	if (log.isDebugEnabled()) { log.debug("deserialize("); }
		JsonMethodIXServicePortIFCheckinWorkflowTemplate o = (JsonMethodIXServicePortIFCheckinWorkflowTemplate) obj;
    	if (log.isDebugEnabled()) { log.debug("read member ci"); }
		o.ci = (ClientInfo) is.readObject(jsObj, "ci");
    	if (log.isDebugEnabled()) { log.debug("read member wf"); }
		o.wf = (WFDiagram) is.readObject(jsObj, "wf");
    	if (log.isDebugEnabled()) { log.debug("read member wfZ"); }
		// wfZ uses the same WFDiagramZ type as the workflow check-in class, but it is stored under
		// the key wfZ rather than workFlowDiagramZ.
		o.wfZ = (WFDiagramZ) is.readObject(jsObj, "wfZ");
    	if (log.isDebugEnabled()) { log.debug("read member unlockZ"); }
		o.unlockZ = (LockZ) is.readObject(jsObj, "unlockZ");
    	if (log.isDebugEnabled()) { log.debug("read return"); }
		// readArrayInt restores the int array result, so a deserialized instance can carry a
		// result into execute.
		o.jsonDataStreamMethodReturn = is.readArrayInt(jsObj, "jsonDataStreamMethodReturn");
    	if (log.isDebugEnabled()) { log.debug("read exception"); }
		o.jsonDataStreamMethodException = is.readString(jsObj, "jsonDataStreamMethodException");
    	if (log.isDebugEnabled()) { log.debug(")deserialize"); }
    }

	public String getInterfaceName() {
		return "IXServicePortIF";
	}

	/**
	 * A target of the wrong type throws a ClassCastException inside the try. It is recorded like
	 * any other failure, and execute does not throw.
	 */
	public void execute(Object targetInterface) {
		try {
			IXServicePortIF localTargetInterface = (IXServicePortIF) targetInterface;
			jsonDataStreamMethodReturn = localTargetInterface.checkinWorkflowTemplate(ci, wf, wfZ, unlockZ);
		} catch(Throwable e) {
			jsonDataStreamMethodException = e.getMessage();
		} finally {
		    // The finally block clears all four arguments whether the call returned or threw.
		    ci = null;
		    wf = null;
		    wfZ = null;
		    unlockZ = null;
		}
	}


}
