/*
 * Serializes PreviewImageInfo after its parent serializer's fields. The super part goes first,
 * then nine fields are written directly to the buffer as strings, ints and booleans. read takes
 * them back in the identical order, so the two lists must stay aligned one to one.
 */
package de.brivetor.ix.client;

import byps.BSerializer;

public class BSerializer_1006046685 extends BSerializer_175726414 {

    public final static BSerializer instance = new BSerializer_1006046685();

    public BSerializer_1006046685() {
        super(1006046685);
    }

    public BSerializer_1006046685(int typeId) {
        super(typeId);
    }

    @Override
	public void write(Object value, byps.BOutput out, long version) throws byps.BException {
        PreviewImageInfo obj = (PreviewImageInfo)value;
        super.write(obj, out, version);

        byps.BOutputBin bout = (byps.BOutputBin) out;
        byps.BBufferBin bbuf = bout.bbuf;
        // The order follows the field names alphabetically, so startPage comes last, after the
        // four booleans.
        bbuf.putString(obj.documentId);
        bbuf.putInt(obj.endPage);
        bbuf.putString(obj.objectId);
        bbuf.putInt(obj.previewSize);
        bbuf.putBoolean(obj.processDocument);
        bbuf.putBoolean(obj.renderAnnotations);
        bbuf.putBoolean(obj.renderAnnotationsData);
        bbuf.putBoolean(obj.renderAnnotationsOnly);
        bbuf.putInt(obj.startPage);

    }

    @Override
    public Object read(Object value, byps.BInput input, long version) throws byps.BException {
        byps.BInputBin bin = (byps.BInputBin) input;
        PreviewImageInfo obj = (PreviewImageInfo)(value != null ? value :
            bin.onObjectCreated(new PreviewImageInfo()));
        // The inherited fields are read before documentId, matching write, which also calls super
        // first.
        super.read(obj, bin, version);
        byps.BBufferBin bbuf = bin.bbuf;
        obj.documentId = bbuf.getString();
        obj.endPage = bbuf.getInt();
        obj.objectId = bbuf.getString();
        obj.previewSize = bbuf.getInt();
        obj.processDocument = bbuf.getBoolean();
        obj.renderAnnotations = bbuf.getBoolean();
        obj.renderAnnotationsData = bbuf.getBoolean();
        obj.renderAnnotationsOnly = bbuf.getBoolean();
        obj.startPage = bbuf.getInt();

        return obj;
    }
}
