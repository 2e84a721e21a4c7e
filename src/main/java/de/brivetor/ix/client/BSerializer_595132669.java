/*
 * Serializes an ActivityOption after the base fields that BSerializer_175726414 handles. The
 * object's own fields follow in a fixed sequence: id as an int, mandatory, name as a string, the
 * four booleans onlyKeyword, readOnly, sorted and stamp, and finally keywords as a nested string
 * array. read consumes the same sequence, so inserting a field in one method without the other
 * shifts every value after it.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

/** Serializer for de.brivetor.ix.client.ActivityOption.
*/
public class BSerializer_595132669 extends BSerializer_175726414 {

    public static final BSerializer instance = new BSerializer_595132669();
    public BSerializer_595132669() {
        super(595132669);
    }
    /**
     * Lets subclasses serialize under their own type id.
     */
    public BSerializer_595132669(int typeOrderHash) {
        super(typeOrderHash);
    }

    @Override
    public void write(Object obj0, BOutput out0, long version) throws BException {
        ActivityOption obj = (ActivityOption)obj0;
        // The base part must be written before the own fields, matching the super.read call that
        // runs before them in read.
        super.write(obj, out0, version);
        BOutputBin out = (BOutputBin)out0;
        BBufferBin bbuf = out.bbuf;
        bbuf.putInt(obj.id);
        bbuf.putBoolean(obj.mandatory);
        bbuf.putString(obj.name);
        bbuf.putBoolean(obj.onlyKeyword);
        bbuf.putBoolean(obj.readOnly);
        bbuf.putBoolean(obj.sorted);
        bbuf.putBoolean(obj.stamp);
        out.writeObj(obj.keywords, true, BSerializer_1888107655.instance);
    }

    @Override
    public Object read(Object obj0, BInput in0, long version) throws BException {
        BInputBin in = (BInputBin)in0;
        // A new ActivityOption is created and registered only when obj0 is null, and super.read
        // then fills that same object.
        ActivityOption obj = (ActivityOption)(obj0 != null ? obj0 : in.onObjectCreated(new ActivityOption()));
        super.read(obj, in0, version);
        BBufferBin bbuf = in.bbuf;
        obj.id = bbuf.getInt();
        obj.mandatory = bbuf.getBoolean();
        obj.name = bbuf.getString();
        obj.onlyKeyword = bbuf.getBoolean();
        obj.readOnly = bbuf.getBoolean();
        obj.sorted = bbuf.getBoolean();
        obj.stamp = bbuf.getBoolean();
        obj.keywords = (String[])(String[])in.readObj(true, BSerializer_1888107655.instance);
        return obj;
    }
}
