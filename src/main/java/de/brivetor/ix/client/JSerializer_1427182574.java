/*
 * Converts CopyOptions objects to and from a JSON object, with one key per option named like its
 * field. Writing takes each field and puts it under its key. Reading takes an existing CopyOptions
 * or creates one, then sets the fields from the keys of bin.currentObject. The static instance
 * lets one serializer be shared, and the constructor taking an id lets a subclass pass its own id.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

public class JSerializer_1427182574 extends JSerializer_Object {

    public static final BSerializer instance = new  JSerializer_1427182574();

    public JSerializer_1427182574() {
        // Registers under the id 1427182574, the same number as in the class name.
        super(1427182574);
    }

    public JSerializer_1427182574(int serializerId) {
        super(serializerId);
        
    }


	@SuppressWarnings("all")
	public void internalWrite(Object value, BOutputJson bout, BBufferJson bbuf)
			throws BException {
		
		CopyOptions obj = (CopyOptions)value;
		 		// Each key string here must match the one internalRead looks up, since values are
		 		// found by name; a renamed key on one side leaves the other side reading a missing
		 		// entry.
		 		bbuf.putBoolean("copyOnlyBaseElement", obj.copyOnlyBaseElement);
		  		bbuf.putBoolean("copyStructuresAndDocuments", obj.copyStructuresAndDocuments);
		  		bbuf.putBoolean("keepCurrentNotes", obj.keepCurrentNotes);
		  		bbuf.putBoolean("keepOriginalOwner", obj.keepOriginalOwner);
		  		bbuf.putInt("newParentId", obj.newParentId);
		  		bbuf.putString("targetName", obj.targetName);
		  		bbuf.putBoolean("keepReferences", obj.keepReferences);
		  		bbuf.putBoolean("copyOnlyWorkversion", obj.copyOnlyWorkversion);
		  		bbuf.putBoolean("acceptChanges", obj.acceptChanges);
		   		bbuf.putBoolean("keepOriginalPermissions", obj.keepOriginalPermissions);
		  		bbuf.putBoolean("takeTargetPermissions", obj.takeTargetPermissions);
		   		bbuf.putBoolean("copyOnlyWorkAttachment", obj.copyOnlyWorkAttachment);
		  		bbuf.putBoolean("inclAttachments", obj.inclAttachments);
		  		// adjustAclDifference goes through its getter, unlike the other options, which are
		  		// taken straight from fields; internalRead sets it through the matching setter.
		  		bbuf.putBoolean("adjustAclDifference", obj.isAdjustAclDifference());
		  		bbuf.putBoolean("moveOnly", obj.moveOnly);
		
		  	}

	@SuppressWarnings("all")
	public Object internalRead(Object existing, BInputJson bin)
			throws BException {

    	// When existing is null, a new CopyOptions is passed to bin.onObjectCreated, and the
    	// object it returns is the one that gets filled and returned.
    	CopyOptions obj = (CopyOptions)((existing != null) ? (CopyOptions)existing : (CopyOptions)bin.onObjectCreated(new CopyOptions()));
    	
		
		BJsonObject js = bin.currentObject;
		
		 obj.copyOnlyBaseElement = js.getBoolean("copyOnlyBaseElement");
		 obj.copyStructuresAndDocuments = js.getBoolean("copyStructuresAndDocuments");
		 obj.keepCurrentNotes = js.getBoolean("keepCurrentNotes");
		 obj.keepOriginalOwner = js.getBoolean("keepOriginalOwner");
		 // newParentId is the only int option and targetName the only string; the getInt and
		 // getString calls must stay paired with putInt and putString in internalWrite.
		 obj.newParentId = js.getInt("newParentId");
		 obj.targetName = js.getString("targetName");
		 obj.keepReferences = js.getBoolean("keepReferences");
		 obj.copyOnlyWorkversion = js.getBoolean("copyOnlyWorkversion");
		 obj.acceptChanges = js.getBoolean("acceptChanges");
		  obj.keepOriginalPermissions = js.getBoolean("keepOriginalPermissions");
		 obj.takeTargetPermissions = js.getBoolean("takeTargetPermissions");
		  obj.copyOnlyWorkAttachment = js.getBoolean("copyOnlyWorkAttachment");
		 obj.inclAttachments = js.getBoolean("inclAttachments");
		 obj.setAdjustAclDifference(js.getBoolean("adjustAclDifference"));
		 obj.moveOnly = js.getBoolean("moveOnly");

    	return obj;
	}
}
