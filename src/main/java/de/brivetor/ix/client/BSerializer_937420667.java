/*
 * Converts Note objects. After the inherited fields are handled by BSerializer_175726414, a fixed
 * block of strings, ints and a boolean is sent. A chain of nested version checks then decides
 * which newer fields follow, then aclItems through its own array serializer, and finally the three
 * note parts under a separate version check. read repeats every check and field in the same order,
 * so any change must be made to both methods.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_937420667 extends BSerializer_175726414 {
	
	public BSerializer_937420667() {
		super(937420667);
	}
	public BSerializer_937420667(int uid) {
		super(uid);
	}
	
	public static final BSerializer instance = new BSerializer_937420667();

	
	@Override
	public void write(Object objParent, BOutput out, long version) throws BException {
		Note obj = (Note) objParent;
		super.write(obj, out, version);
		
		BOutputBin bout = (BOutputBin) out;
		BBufferBin bbuf = bout.bbuf;
	    
	    // This block is sent for every version; its order, from TStamp to width, is the wire
	    // layout.
	    bbuf.putString(obj.TStamp);
	    bbuf.putInt(obj.XPos);
	    bbuf.putInt(obj.YPos);
	    bbuf.putString(obj.acl);
	    bbuf.putString(obj.createDateIso);
	    bbuf.putBoolean(obj.deleted);
	    bbuf.putString(obj.desc);
	    bbuf.putString(obj.guid);
	    bbuf.putInt(obj.height);
	    bbuf.putInt(obj.id);
	    bbuf.putInt(obj.lockId);
	    bbuf.putString(obj.lockName);
	    bbuf.putString(obj.objId);
	    bbuf.putInt(obj.ownerId);
	    bbuf.putString(obj.ownerName);
	    bbuf.putInt(obj.pageNo);
	    bbuf.putInt(obj.type);
	    bbuf.putInt(obj.width);
	    
	    // Each inner check is reached only when the outer one passed. For version 700000000000026,
	    // color and access are written but deleteDateIso and TStampSync are not. At
	    // 900000000000000 deleteDateIso is added, and TStampSync needs 900990009000001 or higher.
	    if (version>=600000087000000L) {
	    	bbuf.putInt(obj.color);
	    	if (version>=700000000000026L) {
	    		bbuf.putInt(obj.access);
	    		if (version>=900000000000000L) {
	    			bbuf.putString(obj.deleteDateIso);
	    			if (version>=900990009000001L) {
	    				bbuf.putString(obj.TStampSync);
	    			}
	    		}
	    	}
	    }
	    // aclItems are written for every version, after the version-gated scalars, using the named
	    // AclItem array serializer.
	    bout.writeObj(obj.aclItems, false, BSerializer_1944875656.instance);
	    
	    // This check is independent of the chain above. For version 700000000000024, color and the
	    // three note parts are written, but access is not, because 700000000000024 is below
	    // 700000000000026.
	    if (version>=700000000000023L) {
		    bout.writeObj(obj.noteFreehand, false, null);
		    bout.writeObj(obj.noteImage, false, null);
		    bout.writeObj(obj.noteText, false, null);
	    }
	    
		
	}
    
	@Override
	public Object read(Object parent, BInput in, long version) throws BException {
		BInputBin bin = (BInputBin)in;
	    Note obj = (Note) (parent!=null ? parent : bin.onObjectCreated(new Note()));
	    // Inherited fields are read into this object first, as write put them first.
	    super.read(obj, bin, version);
	    
	    BBufferBin bbuf = bin.bbuf;
	    obj.TStamp = bbuf.getString();
	    obj.XPos = bbuf.getInt();
	    obj.YPos = bbuf.getInt();
	    obj.acl = bbuf.getString();
	    obj.createDateIso = bbuf.getString();
	    obj.deleted = bbuf.getBoolean();
	    obj.desc = bbuf.getString();
	    obj.guid = bbuf.getString();
	    obj.height = bbuf.getInt();
	    obj.id = bbuf.getInt();
	    obj.lockId = bbuf.getInt();
	    obj.lockName = bbuf.getString();
	    obj.objId = bbuf.getString();
	    obj.ownerId = bbuf.getInt();
	    obj.ownerName = bbuf.getString();
	    obj.pageNo = bbuf.getInt();
	    obj.type = bbuf.getInt();
	    obj.width = bbuf.getInt();
	    
	    // These nested checks must mirror write exactly; for a version below 600000087000000, none
	    // of color, access, deleteDateIso or TStampSync is read.
	    if (version>=600000087000000L) {
	    	obj.color = bbuf.getInt();
	    	if (version>=700000000000026L) {
	    		obj.access = bbuf.getInt();
	    		if (version>=900000000000000L) {
	    			obj.deleteDateIso = bbuf.getString();
	    			if (version>=900990009000001L) {
	    				obj.TStampSync = bbuf.getString();
	    			}
	    		}
	    	}
	    }
	    // Reads aclItems with the same serializer and flag as write, after the gated scalars.
	    obj.aclItems = (AclItem[]) bin.readObj(false, BSerializer_1944875656.instance);
	    
	    // For a version below this threshold, noteFreehand, noteImage and noteText are not read.
	    if (version>=700000000000023L) {
		    obj.noteFreehand = (NoteFreehand) bin.readObj(false, null);
		    obj.noteImage = (NoteImage) bin.readObj(false, null);
		    obj.noteText = (NoteText) bin.readObj(false, null);
	    }
	    
		return obj;
	}	

}
