package de.brivetor.ix.client;

/**
 * Serializes and de-serializes ServerInfoDMC objects for JSON format.
 */
public class JSerializer_287365821 extends byps.JSerializer_Object {
	public static final byps.BSerializer instance = new JSerializer_287365821();

	/** Constructor to be used if an extending class uses a different hash code. */
	public JSerializer_287365821(int classHash) {
		super(classHash);
	}

	/** Constructor for class ServerInfoDMC. */
	public JSerializer_287365821() {
		super(287365821);
	}

	public void internalWrite(Object o, byps.BOutputJson jout, byps.BBufferJson b) throws byps.BException  {
		ServerInfoDMC obj = (ServerInfoDMC) o;
		// These are fixed constants, not instance fields.
		b.putInt("STOREMODE_BASEPATH_FILL_UP", 1);
		b.putInt("STOREMODE_BASEPATH_MASK", 3);
		b.putInt("STOREMODE_BASEPATH_ROUNDROBIN", 0);
	}

	public Object internalRead(Object o, byps.BInputJson jin) throws byps.BException  {
		// Nothing is read back; the constants are not instance state.
		ServerInfoDMC obj = (ServerInfoDMC) (o != null ? o : jin.onObjectCreated(new ServerInfoDMC()));
		byps.BJsonObject b = jin.currentObject;
		return obj;
	}
}
