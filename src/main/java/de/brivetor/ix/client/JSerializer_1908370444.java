/*
 * Serializes ImportOptionsC as a fixed set of nine named long constants. internalWrite writes the
 * same values no matter what the object holds, while internalRead only creates or reuses the
 * object and reads no fields back.
 */
package de.brivetor.ix.client;

@SuppressWarnings({"unused", "unchecked"})
public class JSerializer_1908370444 extends byps.JSerializer_Object {

	// One shared instance, built with the default id 1908370444.
	public static final byps.BSerializer instance = new JSerializer_1908370444();

	public JSerializer_1908370444() {
		super(1908370444);
	}
	
	public JSerializer_1908370444(int localIndex) {
		super(localIndex);
	}


	@Override public void internalWrite(Object _this, byps.BOutputJson bjse, byps.BBufferJson bjsb) throws byps.BException {
		
		final de.brivetor.ix.client.ImportOptionsC _r = (de.brivetor.ix.client.ImportOptionsC)_this;
		
		// Values are literals, not taken from _r, so several keys share a number:
		// CREATE_SEPARATE_STRUCTURE and GUIDS_KEEP_AND_SKIP are both 2, and GUIDS_KEEP and
		// USE_EXPORTED_PATH are both 1.
		bjsb.putLong("CREATE_SEPARATE_STRUCTURE", 2L);
		bjsb.putLong("GUIDS_KEEP", 1L);
		bjsb.putLong("GUIDS_KEEP_AND_SKIP", 2L);
		bjsb.putLong("GUIDS_NEW", 0L);
		bjsb.putLong("KEEP_FILING_DATE", 4L);
		bjsb.putLong("USE_EXPORTED_PATH", 1L);
		bjsb.putLong("IMPORT_KEYWORDS", 8L);
		bjsb.putLong("GUIDS_SCRIPT", 3L);
		bjsb.putLong("USE_PARENT_ACL", 16L);
		
	}

	@Override public Object internalRead(Object _this, byps.BInputJson bjsi) throws byps.BException {
		
		// Nothing beyond object resolution happens on read, so the returned instance holds only
		// what its constructor sets.
		final de.brivetor.ix.client.ImportOptionsC _r = _this!=null 
			? (de.brivetor.ix.client.ImportOptionsC)_this 
			: (de.brivetor.ix.client.ImportOptionsC)bjsi.onObjectCreated(new de.brivetor.ix.client.ImportOptionsC());
		
		byps.BJsonObject jsonObj = bjsi.currentObject;
			
		
		return _r;
	}

}
