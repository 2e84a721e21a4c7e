/*
 * Serializes PreviewImageResult. It writes six int fields and a status string directly into the
 * buffer, then the urls list as a nested object, and read takes them back in that order.
 */
package de.brivetor.ix.client;

import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

import java.util.List;

public class BSerializer_661820173 extends byps.BSerializer {

    public static final BSerializer instance = new BSerializer_661820173();

    public BSerializer_661820173() {
        super(661820173);
    }

    public BSerializer_661820173(int typeId) {
        super(typeId);
    }

    @Override
    public void write(Object obj0, BOutput bout, long version) throws BException {
        PreviewImageResult obj = (PreviewImageResult)obj0;
        BOutputBin bb = (BOutputBin) bout;
        byps.BBufferBin bbuf = bb.bbuf;

        // The int order is height, width, dpi, pages, progress, progressMax. read must follow this
        // sequence because the ints carry no field markers.
        bbuf.putInt(obj.dimensionHeight);
        bbuf.putInt(obj.dimensionWidth);
        bbuf.putInt(obj.dpi);
        bbuf.putInt(obj.pages);
        bbuf.putInt(obj.progress);
        bbuf.putInt(obj.progressMax);
        bbuf.putString(obj.statusMessage);
        // The list uses BSerializer_2123584667, and read passes the same instance to decode it.
        bb.writeObj(obj.urls, false, BSerializer_2123584667.instance);
    }

    @Override
    public Object read(Object obj0, BInput bin0, long version) throws BException {
        BInputBin bin = (BInputBin)bin0;
        PreviewImageResult obj = (PreviewImageResult)(obj0!=null ? obj0 : bin.onObjectCreated(new PreviewImageResult()));
        byps.BBufferBin bbuf = bin.bbuf;

        obj.dimensionHeight = bbuf.getInt();
        obj.dimensionWidth = bbuf.getInt();
        obj.dpi = bbuf.getInt();
        obj.pages = bbuf.getInt();
        obj.progress = bbuf.getInt();
        obj.progressMax = bbuf.getInt();
        obj.statusMessage = bbuf.getString();
        // Cast to a raw List, so the element type is not checked here.
        obj.urls = (List)bin.readObj(false, BSerializer_2123584667.instance);

        return obj;
    }
}
