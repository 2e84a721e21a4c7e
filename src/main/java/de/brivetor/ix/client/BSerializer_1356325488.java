/*
 * Encodes the arguments of a checkinNoteTemplates request as four object references in fixed
 * order: ci, noteTemplates, ntemplZ and unlockZ. Only noteTemplates names its serializer,
 * BSerializer_1443841819; the other three pass none. There are no scalar fields and no version
 * checks, so the layout is the same for every version.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_1356325488 extends BSerializer {
    
	/** Unique serializer instance */
	public final static BSerializer instance = new BSerializer_1356325488();

    
    /** Constructor with typeId */
    public BSerializer_1356325488(int typeId) {
    	super(typeId);
    }
    
    /** Constructor */
    public BSerializer_1356325488() {
    	super(1356325488);
    }
    
    /** Serialize an object tree */
    @Override
	public void write(Object object, BOutput output, long version)
			throws BException {
	BRequest_IXServicePortIF_checkinNoteTemplates obj = (BRequest_IXServicePortIF_checkinNoteTemplates) object;
	BOutputBin bout = (BOutputBin) output;
	BBufferBin bbuf = bout.bbuf;
      	
	// The order of these four calls is the wire order. read takes the references back in the same
	// sequence, so inserting or moving one here needs the same change in read.
	bout.writeObj(obj.ci, false, null);
	bout.writeObj(obj.noteTemplates, false, BSerializer_1443841819.instance);
	bout.writeObj(obj.ntemplZ, false, null);
	bout.writeObj(obj.unlockZ, false, null);
	}
    
    /** Deserialize an object tree */
    @Override
	public Object read(Object object, BInput input, long version)
			throws BException {
	
	BInputBin bin = (BInputBin) input;
        
	// A passed-in request object is filled in place; otherwise a new one is handed to
	// bin.onObjectCreated first, and its return value is filled.
	BRequest_IXServicePortIF_checkinNoteTemplates obj = (BRequest_IXServicePortIF_checkinNoteTemplates) (object != null ? object : bin.onObjectCreated(new BRequest_IXServicePortIF_checkinNoteTemplates()));
            
	BBufferBin bbuf = bin.bbuf;
	
	obj.ci = (ClientInfo)bin.readObj(false, null);
	// The array is decoded by the same BSerializer_1443841819 instance that encoded it in write.
	obj.noteTemplates = (NoteTemplate[])bin.readObj(false, BSerializer_1443841819.instance);
	obj.ntemplZ = (NoteTemplateZ)bin.readObj(false, null);
	obj.unlockZ = (LockZ)bin.readObj(false, null);
    	
	return obj;
    
	}
    
    
}
