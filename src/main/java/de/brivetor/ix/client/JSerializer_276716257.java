package de.brivetor.ix.client;

/**
 * Serializes and de-serializes ArchiveStatisticsOptionsC objects for JSON format.
 */
public class JSerializer_276716257 extends byps.JSerializer_Object {
	public static final byps.BSerializer instance = new JSerializer_276716257();

	/** Constructor to be used if an extending class uses a different hash code. */
	public JSerializer_276716257(int classHash) {
		super(classHash);
	}

	/** Constructor for class ArchiveStatisticsOptionsC. */
	public JSerializer_276716257() {
		super(276716257);
	}

	public void internalWrite(Object o, byps.BOutputJson jout, byps.BBufferJson b) throws byps.BException  {
		ArchiveStatisticsOptionsC obj = (ArchiveStatisticsOptionsC) o;
		// Fixed constants are written, not instance state. The values are longs even though they
		// are small.
		b.putLong("mbMaxDocId", 1);
		b.putLong("mbMaxObjId", 2);
	}

	public Object internalRead(Object o, byps.BInputJson jin) throws byps.BException  {
		// Nothing is read back, since the constants are not fields of the instance.
		ArchiveStatisticsOptionsC obj = (ArchiveStatisticsOptionsC) (o != null ? o : jin.onObjectCreated(new ArchiveStatisticsOptionsC()));
		byps.BJsonObject b = jin.currentObject;
		return obj;
	}
}
