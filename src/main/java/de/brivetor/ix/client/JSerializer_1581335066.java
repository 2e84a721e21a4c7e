/*
 * Converts a CountResult to and from byps JSON as nine plain numeric values, each put directly
 * into the buffer and read back from the current JSON object under the same key. The four byte
 * totals are long and the five other counts are int. The put and get calls for each key must keep
 * the same width.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

public class JSerializer_1581335066 extends JSerializer_Object {
	public static final BSerializer instance = new JSerializer_1581335066();

	public JSerializer_1581335066() {
		super(1581335066);
	}

	public JSerializer_1581335066(int wsid) {
		super(wsid);
	}

	@Override
	public void internalWrite(Object obj, BOutputJson bout, BBufferJson bbuf) throws BException {

		CountResult msg = (CountResult) obj;

		// Example: a byte total above 2147483647 fits only because this key uses putLong and
		// getLong; an int pair would not hold it.
		bbuf.putLong("attBytesCount", msg.attBytesCount);
		bbuf.putInt("docAttachCount", msg.docAttachCount);
		bbuf.putLong("docBytesCount", msg.docBytesCount);
		bbuf.putInt("docCount", msg.docCount);
		bbuf.putInt("docVersionsCount", msg.docVersionsCount);
		bbuf.putInt("structCount", msg.structCount);
		bbuf.putLong("otherAttVersBytesCount", msg.otherAttVersBytesCount);
		bbuf.putInt("otherAttachVersionsCount", msg.otherAttachVersionsCount);
		bbuf.putLong("otherDocVersBytesCount", msg.otherDocVersBytesCount);

	}

	@Override
	public Object internalRead(Object obj, BInputJson bin) throws BException {

		CountResult msg = obj != null ? (CountResult) obj : (CountResult) bin.onObjectCreated(new CountResult());

		BJsonObject jobj = bin.currentObject;

		// Read order follows write order here, but each value is looked up by its key name.
		msg.attBytesCount = jobj.getLong("attBytesCount");
		msg.docAttachCount = jobj.getInt("docAttachCount");
		msg.docBytesCount = jobj.getLong("docBytesCount");
		msg.docCount = jobj.getInt("docCount");
		msg.docVersionsCount = jobj.getInt("docVersionsCount");
		msg.structCount = jobj.getInt("structCount");
		msg.otherAttVersBytesCount = jobj.getLong("otherAttVersBytesCount");
		msg.otherAttachVersionsCount = jobj.getInt("otherAttachVersionsCount");
		msg.otherDocVersBytesCount = jobj.getLong("otherDocVersBytesCount");

		return msg;
	}
}
