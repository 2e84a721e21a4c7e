/*
 * Converts a KeywordsDynamicResult to and from JSON, building on JSerializer_175726414 for the
 * inherited fields. After the parent runs, message, moreResults and title are handled as scalars,
 * followed by four list fields, each with an explicit serializer. header and keyNames share
 * JSerializer_2123584667, table uses JSerializer_1489667803, and columnProperties uses
 * JSerializer_1319324274. Reading follows the same keys and serializers.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;

import java.util.List;

public class JSerializer_1552114559 extends JSerializer_175726414 {

	public static final BSerializer instance = new JSerializer_1552114559();

	public JSerializer_1552114559() {
		super(1552114559);
	}

	public JSerializer_1552114559(int typeId) {
		super(typeId);
	}

	@Override
	public void internalWrite(Object value, BOutputJson bout, BBufferJson bbuf) throws BException {
		KeywordsDynamicResult obj = (KeywordsDynamicResult) value;
		// The parent writes the inherited fields before this class adds its own to the same JSON
		// object.
		super.internalWrite(value, bout, bbuf);
		bbuf.putString("message", obj.message);
		bbuf.putBoolean("moreResults", obj.moreResults);
		bbuf.putString("title", obj.title);
		// header and keyNames share one list serializer, so both must hold the same element kind
		// for a write and read to round-trip.
		bout.writeObj("header", obj.header, false, JSerializer_2123584667.instance);
		bout.writeObj("keyNames", obj.keyNames, false, JSerializer_2123584667.instance);
		// table and columnProperties each use their own serializer, which must match the one used
		// on read below.
		bout.writeObj("table", obj.table, false, JSerializer_1489667803.instance);
		bout.writeObj("columnProperties", obj.columnProperties, false, JSerializer_1319324274.instance);
	}

	@Override
	public Object internalRead(Object value, BInputJson bin) throws BException {
		final KeywordsDynamicResult obj = value != null
				? (KeywordsDynamicResult) value
				: (KeywordsDynamicResult) bin.onObjectCreated(new KeywordsDynamicResult());
		// Inherited fields are filled into the same instance first, so the object returned carries
		// both parent and own fields.
		super.internalRead(obj, bin);
		BJsonObject js = bin.currentObject;
		obj.message = js.getString("message");
		obj.moreResults = js.getBoolean("moreResults");
		obj.title = js.getString("title");
		// Each list comes back through the same serializer used to write it and is cast to a raw
		// List.
		obj.header = (List) bin.readObj("header", false, JSerializer_2123584667.instance);
		obj.keyNames = (List) bin.readObj("keyNames", false, JSerializer_2123584667.instance);
		obj.table = (List) bin.readObj("table", false, JSerializer_1489667803.instance);
		obj.columnProperties = (List) bin.readObj("columnProperties", false,
				JSerializer_1319324274.instance);
		return obj;
	}

}
