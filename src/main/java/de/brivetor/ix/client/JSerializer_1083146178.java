/*
 * Converts a BResult_100361105 to and from JSON, carrying its single int array field under the key
 * "result". Both directions hand that field to JSerializer_100361105.instance explicitly instead
 * of passing null as the serializer.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

public class JSerializer_1083146178 extends JSerializer_Object {
    public static final BSerializer instance = new JSerializer_1083146178();

    public JSerializer_1083146178() {
        super(1083146178);
    }

    public JSerializer_1083146178(int classId) {
        super(classId);
    }

    
    /**
     * Writes only the "result" entry; any object that is not a BResult_100361105 fails the cast
     * with ClassCastException.
     */
    public void internalWrite(Object _obj, BOutputJson _out, BBufferJson _jbuf) throws BException {
        BResult_100361105 _v = (BResult_100361105) _obj;
        
        _out.writeObj("result", _v.result, false, JSerializer_100361105.instance);
    }
    
    
    
    public Object internalRead(Object _obj, BInputJson _in) throws BException {
        // Fills the object passed in when there is one; otherwise a new instance is created and
        // registered through onObjectCreated before its field is read.
        BResult_100361105 _v = (BResult_100361105) (_obj != null ? _obj : _in.onObjectCreated(new BResult_100361105()));
        BJsonObject js = (_in.currentObject);
        
        // The value read back is cast to int[], so the serializer given here must produce an int
        // array.
        _v.result = (int[]) (int[]) _in.readObj("result", false, JSerializer_100361105.instance);

	return _v;
    }
    

    
}
