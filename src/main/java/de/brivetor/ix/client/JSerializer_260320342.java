package de.brivetor.ix.client;

/**
 * Serializes and de-serializes UserTaskPriorityC objects for JSON format.
 */
public class JSerializer_260320342 extends byps.JSerializer_Object {
	public static final byps.BSerializer instance = new JSerializer_260320342();

	/** Constructor to be used if an extending class uses a different hash code. */
	public JSerializer_260320342(int classHash) {
		super(classHash);
	}

	/** Constructor for class UserTaskPriorityC. */
	public JSerializer_260320342() {
		super(260320342);
	}

	public void internalWrite(Object o, byps.BOutputJson jout, byps.BBufferJson b) throws byps.BException  {
		UserTaskPriorityC obj = (UserTaskPriorityC) o;
		// Only these fixed constant values are written, never fields of obj, so every
		// UserTaskPriorityC instance produces identical JSON.
		b.putInt("HIGHEST", 0);
		b.putInt("LOWEST", 2);
		b.putInt("MAX", 2);
		b.putInt("MIN", 0);
	}

	public Object internalRead(Object o, byps.BInputJson jin) throws byps.BException  {
		// Nothing is read back, because the constants are not instance state and the object is
		// returned as created or as passed in.
		UserTaskPriorityC obj = (UserTaskPriorityC) (o != null ? o : jin.onObjectCreated(new UserTaskPriorityC()));
		byps.BJsonObject b = jin.currentObject;
		return obj;
	}
}
