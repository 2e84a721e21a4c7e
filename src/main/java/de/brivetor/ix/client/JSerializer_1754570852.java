package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;

import java.util.Map;

//
// JSerialize converts objects to byte arrays and reads objects from byte arrays.
//
public class JSerializer_1754570852 extends  JSerializer_175726414 {
    
	// Element JSerializer_1754570852 as instance field type BSerializer
	public static final BSerializer instance = new JSerializer_1754570852();
	
	@Override
	public void internalWrite(Object value, BOutputJson bout, BBufferJson bbuf) throws BException {
	    // Parent fields come first, then nodeHistories through JSerializer_689498285. The reader
	    // uses the same order and serializer.
	    CheckoutWorkflowHistoryResult obj = (CheckoutWorkflowHistoryResult) value;
		// Write value for parent class
		super.internalWrite(value, bout, bbuf);
	    // Write value for field nodeHistories
	    bout.writeObj("nodeHistories", obj.nodeHistories, false, JSerializer_689498285.instance);
	}
	
	@Override
	public Object internalRead(Object existing, BInputJson bin) throws BException  {
	    // A given object is reused. Only a fresh instance is registered with bin.
	    CheckoutWorkflowHistoryResult obj = (CheckoutWorkflowHistoryResult) (existing != null ? existing : bin.onObjectCreated(new CheckoutWorkflowHistoryResult()));
	    // Read value for parent class
	    super.internalRead(obj, bin);
	    // The raw Map cast that follows is unchecked. The entry types depend only on
	    // JSerializer_689498285.
	    BJsonObject json = (BJsonObject)bin.currentObject;
	    // Read value for field nodeHistories
	    obj.nodeHistories = (Map)bin.readObj("nodeHistories", false, JSerializer_689498285.instance);
    	return obj;
	}
	
	public JSerializer_1754570852() {
		super(1754570852);
	}

	public JSerializer_1754570852(int classId) {
		super(classId);
	}

}
