/*
 * Serializes a StringListValue on top of its parent's fields: a single boolean flag is written
 * straight into the buffer, then valueList as a nested object through a fixed list serializer, and
 * read mirrors that order.
 */
package de.brivetor.ix.client.esearch.query.data;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

import de.brivetor.ix.client.BSerializer_85761886;

import java.util.List;

public class BSerializer_885351993 extends BSerializer_1173770517 {
    public static final BSerializer instance = new BSerializer_885351993();

    public BSerializer_885351993() {
        super(885351993);
    }

    public BSerializer_885351993(int typeId) {
        super(typeId);
    }

    @Override
    public void write ( Object object, BOutput output, long version ) throws BException {
        StringListValue obj = (StringListValue) object;
        super.write(obj, output, version);
        BOutputBin bout = (BOutputBin) output;
        BBufferBin bbuf = bout.bbuf;

        // The flag goes into the raw buffer while the list goes through writeObj, so read must
        // call getBoolean before readObj.
        bbuf.putBoolean(obj.andOperator);
        // The list serializer is named here and in read; both sides must use the same one for the
        // bytes to decode.
        bout.writeObj(obj.valueList,  false, BSerializer_85761886.instance);
    }

    @Override
    public Object read ( Object target, BInput input, long version ) throws BException {
        BInputBin bin = (BInputBin) input;
        StringListValue obj = (target != null ? (StringListValue) target : (StringListValue) bin.onObjectCreated(new StringListValue()));
        super.read(obj, bin, version);
        BBufferBin bbuf = bin.bbuf;

        obj.andOperator = bbuf.getBoolean();
        obj.valueList = (List) bin.readObj(false, BSerializer_85761886.instance);

        return obj;
    }
}
