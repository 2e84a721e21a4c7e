/*
 * Binary serializer for KeywordsDynamicInfo under type id 2008405893, built on
 * BSerializer_175726414. After the superclass section, it writes two strings inline, then
 * maskLineFocus and sord as nested objects, and finally mapData through the explicit
 * BSerializer_1710660846. Read repeats the same order, casting the values to DocMaskLine, Sord and
 * a raw Map.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;


import java.util.Map;

/**
 * Binary serializer of type 2008405893; writes and reads the same members as JSerializer_2008405893.
 */
public class BSerializer_2008405893 extends BSerializer_175726414 {

    public final static BSerializer instance = new BSerializer_2008405893();

    public BSerializer_2008405893() {
        super(2008405893);
    }

    /**
     * Constructor with an explicit type id, for serializers that extend this one.
     */
    public BSerializer_2008405893(int typeId) {
        super(typeId);
    }

    @Override
    public void write(Object value, BOutput output, long version) throws BException {
        KeywordsDynamicInfo obj = (KeywordsDynamicInfo)value;
        // Inherited members are emitted before this type's own fields, and read mirrors this.
        super.write(obj, output, version);
        BOutputBin bout = (BOutputBin)output;
        BBufferBin bbuf = bout.bbuf;
        bbuf.putString(obj.mapLineFocus);
        bbuf.putString(obj.mapScriptName);
        bout.writeObj(obj.maskLineFocus, false, null);
        bout.writeObj(obj.sord, false, null);
        // mapData names an explicit serializer instead of null. Read must pass the same instance
        // for the value to be decoded with the matching layout.
        bout.writeObj(obj.mapData, false, BSerializer_1710660846.instance);
    }

    @Override
    public Object read(Object value, BInput input, long version) throws BException {
        BInputBin bin = (BInputBin)input;
        KeywordsDynamicInfo obj = (KeywordsDynamicInfo)(value != null ? value : bin.onObjectCreated(new KeywordsDynamicInfo()));
        super.read(obj, bin, version);
        BBufferBin bbuf = bin.bbuf;
        obj.mapLineFocus = bbuf.getString();
        obj.mapScriptName = bbuf.getString();
        obj.maskLineFocus = (DocMaskLine) bin.readObj(false, null);
        obj.sord = (Sord) bin.readObj(false, null);
        // The value is cast to a raw Map, so entry types are not checked at this point.
        obj.mapData = (Map) bin.readObj(false, BSerializer_1710660846.instance);
        return obj;
    }
}
