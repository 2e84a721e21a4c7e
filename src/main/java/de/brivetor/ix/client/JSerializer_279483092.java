package de.brivetor.ix.client;

/**
 * Serializes and de-serializes CheckinReportInfo objects for JSON format.
 */
public class JSerializer_279483092 extends byps.JSerializer_Object {
	public static final byps.BSerializer instance = new JSerializer_279483092();

	/** Constructor to be used if an extending class uses a different hash code. */
	public JSerializer_279483092(int classHash) {
		super(classHash);
	}

	/** Constructor for class CheckinReportInfo. */
	public JSerializer_279483092() {
		super(279483092);
	}

	/**
	 * No internalWrite override exists here, so writing relies entirely on the inherited
	 * behaviour. Reading just creates or returns the object.
	 */
	public Object internalRead(Object o, byps.BInputJson jin) throws byps.BException  {
		CheckinReportInfo obj = (CheckinReportInfo) (o != null ? o : jin.onObjectCreated(new CheckinReportInfo()));
		return obj;
	}
}
