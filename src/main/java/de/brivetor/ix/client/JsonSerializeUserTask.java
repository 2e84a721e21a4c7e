/*
 * Converts UserTask objects to and from JSON on top of JsonSerializeValueClass. Its four members
 * are nested objects: an activity, a reminder, a workflow node and a sord. Each is written with
 * writeObject and read back with readObject under the same key.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonSerializeUserTask extends JsonSerializeValueClass {
	private Log log = LogFactory.getLog(UserTask.class);

	@Override
	public Object createObject() throws InstantiationException,
			IllegalAccessException {
		return new UserTask();
	}

	@Override
	public Object createArray(int size) throws InstantiationException,
			IllegalAccessException {
		return new UserTask[size];
	}

	@Override
	public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj)
			throws JSONException {
		super.serialize(os, jsObj, obj);
		UserTask o = (UserTask) obj;
		os.writeObject(jsObj, "activity", o.activity);
		os.writeObject(jsObj, "reminder", o.reminder);
		os.writeObject(jsObj, "wfNode", o.wfNode);
		os.writeObject(jsObj, "sord", o.sord);
	}

	@Override
	public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj)
			throws JSONException {
		if (log.isDebugEnabled())
			log.debug("deserialize(");
		// The base step sets changedMembers to -1 before the nested objects are read.
		super.deserialize(is, jsObj, obj);
		UserTask o = (UserTask) obj;
		if (log.isDebugEnabled()) {
			log.debug("read member activity");
		}
		// readObject returns Object, so each result is cast to the field's type. JSON under a key
		// that yields another type makes the cast throw ClassCastException.
		o.activity = (Activity) is.readObject(jsObj, "activity");
		if (log.isDebugEnabled()) {
			log.debug("read member reminder");
		}
		o.reminder = (Reminder) is.readObject(jsObj, "reminder");
		if (log.isDebugEnabled()) {
			log.debug("read member wfNode");
		}
		o.wfNode = (WFCollectNode) is.readObject(jsObj, "wfNode");
		if (log.isDebugEnabled()) {
			log.debug("read member sord");
		}
		o.sord = (Sord) is.readObject(jsObj, "sord");
		if (log.isDebugEnabled())
			log.debug(")deserialize");
	}
}
