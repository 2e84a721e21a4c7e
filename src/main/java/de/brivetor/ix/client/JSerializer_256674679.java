/*
 * Converts a Reminder to and from JSON by copying its nineteen fields into or out of a JSON buffer
 * under fixed key names. Both methods first run the superclass serializer on the same object and
 * then handle the Reminder's own fields. The two methods round-trip only while their key lists
 * match. The shared static instance serves callers that need no other class hash.
 */
package de.brivetor.ix.client;

/**
 * Serializes and de-serializes Reminder objects for JSON format.
 */
public class JSerializer_256674679 extends JSerializer_175726414 {
	public static final byps.BSerializer instance = new JSerializer_256674679();

	/** Constructor to be used if an extending class uses a different hash code. */
	public JSerializer_256674679(int classHash) {
		// Passes a caller-supplied hash to the superclass, for a subclass serializer that reuses
		// these reads and writes.
		super(classHash);
	}

	/** Constructor for class Reminder. */
	public JSerializer_256674679() {
		super(256674679);
	}

	public void internalWrite(Object o, byps.BOutputJson jout, byps.BBufferJson b) throws byps.BException  {
		Reminder obj = (Reminder) o;
		// The superclass runs first on the same buffer b, then the Reminder keys are added
		// alongside its output.
		super.internalWrite(o, jout, b);
		b.putString("createDateIso", obj.createDateIso);
		b.putBoolean("deleted", obj.deleted);
		b.putString("desc", obj.desc);
		b.putString("dueDateIso", obj.dueDateIso);
		b.putInt("id", obj.id);
		b.putInt("lockId", obj.lockId);
		b.putString("lockName", obj.lockName);
		b.putString("name", obj.name);
		b.putBoolean("notifyOnDelete", obj.notifyOnDelete);
		b.putBoolean("notifyOnView", obj.notifyOnView);
		b.putString("objGuid", obj.objGuid);
		b.putInt("objId", obj.objId);
		b.putInt("objType", obj.objType);
		b.putInt("prio", obj.prio);
		b.putString("promptDateIso", obj.promptDateIso);
		b.putInt("receiverId", obj.receiverId);
		b.putString("receiverName", obj.receiverName);
		b.putInt("senderId", obj.senderId);
		b.putString("senderName", obj.senderName);
	}

	public Object internalRead(Object o, byps.BInputJson jin) throws byps.BException  {
		// When o is non-null, a subclass serializer has already created the object and only wants
		// these fields filled. Otherwise a fresh Reminder is made and passed through
		// jin.onObjectCreated, and the value returned from that call becomes the object.
		Reminder obj = (Reminder) (o != null ? o : jin.onObjectCreated(new Reminder()));
		super.internalRead(obj, jin);
		byps.BJsonObject b = jin.currentObject;
		// Each key must be spelled exactly as in internalWrite, or the round trip breaks for that
		// field.
		obj.createDateIso = b.getString("createDateIso");
		obj.deleted = b.getBoolean("deleted");
		obj.desc = b.getString("desc");
		obj.dueDateIso = b.getString("dueDateIso");
		obj.id = b.getInt("id");
		obj.lockId = b.getInt("lockId");
		obj.lockName = b.getString("lockName");
		obj.name = b.getString("name");
		obj.notifyOnDelete = b.getBoolean("notifyOnDelete");
		obj.notifyOnView = b.getBoolean("notifyOnView");
		obj.objGuid = b.getString("objGuid");
		obj.objId = b.getInt("objId");
		obj.objType = b.getInt("objType");
		obj.prio = b.getInt("prio");
		obj.promptDateIso = b.getString("promptDateIso");
		obj.receiverId = b.getInt("receiverId");
		obj.receiverName = b.getString("receiverName");
		obj.senderId = b.getInt("senderId");
		obj.senderName = b.getString("senderName");
		return obj;
	}
}
