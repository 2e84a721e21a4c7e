/*
 * Serializes a Document as its inherited fields, an objId string and two DocVersion arrays, atts
 * and docs. Both arrays go through the shared JSerializer_807293031 instance with the same flag on
 * write and read. The read side casts each result to DocVersion[].
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;

/**
 * Serializer.
 */
public class JSerializer_341056676 extends JSerializer_175726414 {

    public static final BSerializer instance = new JSerializer_341056676();

    public JSerializer_341056676() {
        super(341056676);
    }

    public JSerializer_341056676(int typeId) {
        super(typeId);
    }

    @Override
    public void internalWrite(Object out_, BOutputJson bout, BBufferJson bbuf)
            throws BException {

        Document out = (Document) out_;
        super.internalWrite(out_, bout, bbuf);
        bbuf.putString("objId", out.objId);
        // atts and docs share one array serializer. Changing the element type of either field
        // needs a matching change here and in the casts in internalRead.
        bout.writeObj("atts", out.atts, false, JSerializer_807293031.instance);
        bout.writeObj("docs", out.docs, false, JSerializer_807293031.instance);
    }

    @Override
    public Object internalRead(Object in_, BInputJson bin) throws BException {

        Document in0 = (Document) in_;
        Document in = (Document) (in0 != null ? in0 : bin.onObjectCreated(new Document()));
        // The base reads into the same Document before objId and the arrays are set, so inherited
        // values are already in place.
        super.internalRead(in, bin);
        BJsonObject jsobj = bin.currentObject;

        in.objId = jsobj.getString("objId");
        in.atts = (de.brivetor.ix.client.DocVersion[]) bin.readObj("atts", false, JSerializer_807293031.instance);
        in.docs = (de.brivetor.ix.client.DocVersion[]) bin.readObj("docs", false, JSerializer_807293031.instance);
        return in;
    }
}
