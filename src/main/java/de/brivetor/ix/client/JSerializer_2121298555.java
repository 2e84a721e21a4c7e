/*
 * Serializes ActivityProject by layering its own properties on top of what the base serializer
 * JSerializer_175726414 writes and reads for the inherited fields. Both directions call the base
 * first. They then handle major, minor, optValue, project, the two booleans, and the options
 * array, which uses the same named element serializer on write and read.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;

public class JSerializer_2121298555 extends JSerializer_175726414 {

    public static final BSerializer instance = new JSerializer_2121298555();
    
    public JSerializer_2121298555() {
        // The base accepts an id, so the inherited mappings register under this class's id rather
        // than the base's own.
        super(2121298555);
    }
    
    public JSerializer_2121298555(int typeId) {
        super(typeId);
    }

    @Override
    public void internalWrite(Object _obj, BOutputJson bout, BBufferJson bbuf) throws BException {
        ActivityProject obj = (ActivityProject)_obj;
        super.internalWrite(_obj, bout, bbuf);
        bbuf.putInt("major", obj.major);
        bbuf.putInt("minor", obj.minor);
        bbuf.putString("optValue", obj.optValue);
        bbuf.putString("project", obj.project);
        bbuf.putBoolean("lockedWhenFinished", obj.lockedWhenFinished);
        bbuf.putBoolean("protectedProject", obj.protectedProject);
        bout.writeObj("options", obj.options, false, JSerializer_1831677187.instance);
    }
    
    @Override
    public Object internalRead(Object _obj, BInputJson bin) throws BException {
        // The instance is taken or created here, then handed to the base read as obj rather than
        // _obj, which may be null, so both levels work on one object.
        ActivityProject obj = (ActivityProject)(_obj != null ? (ActivityProject)_obj : (ActivityProject)bin.onObjectCreated(new ActivityProject()));
        super.internalRead(obj, bin);
        final BJsonObject js = bin.currentObject;
        obj.major = js.getInt("major"); 
        obj.minor = js.getInt("minor"); 
        obj.optValue = js.getString("optValue"); 
        obj.project = js.getString("project"); 
        obj.lockedWhenFinished = js.getBoolean("lockedWhenFinished"); 
        obj.protectedProject = js.getBoolean("protectedProject"); 
        obj.options = ((de.brivetor.ix.client.ActivityOption[])bin.readObj("options", false, JSerializer_1831677187.instance));
        return obj;
    }
}
