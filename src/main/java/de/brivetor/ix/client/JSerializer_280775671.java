/*
 * Converts an Alert to and from JSON. It first delegates to the superclass serializer and then
 * copies seven int and four string fields under fixed keys. Reading fills either an object a
 * subclass serializer has already made or a new Alert registered with the input stream.
 */
package de.brivetor.ix.client;

/**
 * Serializes and de-serializes Alert objects for JSON format.
 */
public class JSerializer_280775671 extends JSerializer_175726414 {
	public static final byps.BSerializer instance = new JSerializer_280775671();

	/** Constructor to be used if an extending class uses a different hash code. */
	public JSerializer_280775671(int classHash) {
		super(classHash);
	}

	/** Constructor for class Alert. */
	public JSerializer_280775671() {
		super(280775671);
	}

	public void internalWrite(Object o, byps.BOutputJson jout, byps.BBufferJson b) throws byps.BException  {
		Alert obj = (Alert) o;
		// Superclass fields go first, and internalRead calls super.internalRead at the same point,
		// before its own keys.
		super.internalWrite(o, jout, b);
		b.putInt("dest", obj.dest);
		b.putInt("extra1", obj.extra1);
		b.putInt("extra2", obj.extra2);
		b.putString("memo", obj.memo);
		b.putInt("objId", obj.objId);
		b.putInt("source", obj.source);
		b.putInt("time", obj.time);
		b.putInt("type", obj.type);
		b.putString("destName", obj.destName);
		b.putString("sourceName", obj.sourceName);
		b.putString("timeIso", obj.timeIso);
	}

	public Object internalRead(Object o, byps.BInputJson jin) throws byps.BException  {
		Alert obj = (Alert) (o != null ? o : jin.onObjectCreated(new Alert()));
		super.internalRead(obj, jin);
		byps.BJsonObject b = jin.currentObject;
		// Keys match internalWrite one for one, so adding a field to Alert means adding it to both
		// lists.
		obj.dest = b.getInt("dest");
		obj.extra1 = b.getInt("extra1");
		obj.extra2 = b.getInt("extra2");
		obj.memo = b.getString("memo");
		obj.objId = b.getInt("objId");
		obj.source = b.getInt("source");
		obj.time = b.getInt("time");
		obj.type = b.getInt("type");
		obj.destName = b.getString("destName");
		obj.sourceName = b.getString("sourceName");
		obj.timeIso = b.getString("timeIso");
		return obj;
	}
}
