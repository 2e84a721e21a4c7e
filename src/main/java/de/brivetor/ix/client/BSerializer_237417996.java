/*
 * Serializes an ObjKey: the superclass fields, then id, name, objId and the data array. The scalar
 * fields go straight into the buffer; data goes through writeObj with BSerializer_1888107655, and
 * read casts the result to String[].
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_237417996 extends BSerializer_175726414 {

    public final static BSerializer instance = new BSerializer_237417996();
    
    public BSerializer_237417996() {
        super(237417996);
    }

    public BSerializer_237417996(int id) {
        super(id);
    }
    
    
    @Override
    public void write(Object o, BOutput _out, long version) throws BException {
        
    	ObjKey x = (ObjKey) o;
        super.write(x, _out, version);
        final BOutputBin out = (BOutputBin) _out;
        final BBufferBin bbuf = out.bbuf;
                
        bbuf.putInt(x.id);
        bbuf.putString(x.name);
        bbuf.putInt(x.objId);
        // read calls readObj with the same true flag and the same serializer instance; the two
        // calls must keep identical arguments for the array to be read back as written.
        out.writeObj(x.data, true, de.brivetor.ix.client.BSerializer_1888107655.instance);
    }

    @Override
    public Object read(Object o, BInput _in, long version) throws BException {
        
    	final BInputBin in = (BInputBin) _in;
        final ObjKey x;
        if (o != null) {
            x = (ObjKey) o;
        } else {
            x = (ObjKey) in.onObjectCreated(new ObjKey());
        }
        super.read(x, in, version);
        final BBufferBin bbuf = in.bbuf;
 
        // The order is int, string, int, then the array, matching write; because id and objId are
        // both ints, swapping them would silently exchange their values.
        x.id = bbuf.getInt();        
        x.name = bbuf.getString();        
        x.objId = bbuf.getInt();        
        x.data = (java.lang.String[]) in.readObj(true, de.brivetor.ix.client.BSerializer_1888107655.instance);        

        return x;
    }
    
}
