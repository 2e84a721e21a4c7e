package de.brivetor.ix.client;

/**
 * Serializes and de-serializes PhysDelC objects for JSON format.
 */
public class JSerializer_278631137 extends JSerializer_448931954 {
	public static final byps.BSerializer instance = new JSerializer_278631137();

	/** Constructor to be used if an extending class uses a different hash code. */
	public JSerializer_278631137(int classHash) {
		super(classHash);
	}

	/** Constructor for class PhysDelC. */
	public JSerializer_278631137() {
		super(278631137);
	}

	public void internalWrite(Object o, byps.BOutputJson jout, byps.BBufferJson b) throws byps.BException  {
		PhysDelC obj = (PhysDelC) o;
		// Inherited constants are written first; the constants below are then appended to the same
		// JSON object.
		super.internalWrite(o, jout, b);
		// The numbers are written as they stand. Keeping them unchanged keeps any peer that reads
		// these names in agreement.
		b.putInt("ACTIVITY", 24);
		b.putInt("COLOR", 3);
		b.putInt("ERROR", 0);
		b.putInt("KEYWORDLIST", 4);
		b.putInt("MAP", 26);
		b.putInt("MASK", 2);
		b.putInt("NOTE", 23);
		b.putInt("RELATION", 21);
		b.putInt("SORD", 20);
		b.putInt("USER", 1);
		b.putInt("VERSION", 22);
		b.putInt("WORKFLOW", 25);
		b.putInt("LINK", 27);
	}

	public Object internalRead(Object o, byps.BInputJson jin) throws byps.BException  {
		PhysDelC obj = (PhysDelC) (o != null ? o : jin.onObjectCreated(new PhysDelC()));
		// Only the base class has anything to read; PhysDelC's own constants are never read back.
		super.internalRead(obj, jin);
		byps.BJsonObject b = jin.currentObject;
		return obj;
	}
}
