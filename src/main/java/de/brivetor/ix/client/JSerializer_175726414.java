package de.brivetor.ix.client;

import byps.BException;
import byps.BInputJson;
import byps.BSerializer;
import byps.JSerializer_22;

//
// JSerialize converts objects to byte arrays and reads objects from byte arrays.
//
public class JSerializer_175726414 extends  JSerializer_22 {
    
	// Element JSerializer_175726414 as instance field type BSerializer
	public static final BSerializer instance = new JSerializer_175726414();
	
	/**
	 * This class adds no fields. It only makes sure a ValueClass exists before the parent reads
	 * into it. Subclasses pass their own instance as existing.
	 */
	@Override
	public Object internalRead(Object existing, BInputJson bin) throws BException  {
	    ValueClass obj = (ValueClass) (existing != null ? existing : bin.onObjectCreated(new ValueClass()));
	    // Read value for parent class
	    super.internalRead(obj, bin);
    	return obj;
	}
	
	public JSerializer_175726414() {
		super(175726414);
	}

	/**
	 * Used by JSerializer_1738666671 and JSerializer_1754570852 to keep their own class ids.
	 */
	public JSerializer_175726414(int classId) {
		super(classId);
	}

}
