/*
 * Serializes OcrRect objects over an IxDataStream as the base part followed by four ints. The
 * order is bottom, left, right, top, which is alphabetical, not geometric. OcrInfoRecognizeFile
 * carries these objects in its recognizeRects array.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamSerializeOcrRect extends IxDataStreamSerializeValueClass {

	@Override
   public Object createObject() throws InstantiationException, IllegalAccessException {
		return new OcrRect();
	}

	@Override
   public Object createArray(int size) throws InstantiationException, IllegalAccessException {
		return new OcrRect[size];
	}	

	@Override
   public void read(IxDataStream.Input is, Object obj) throws IOException {
		super.read(is, obj);
		OcrRect o = (OcrRect)obj;
		// Swapping these reads would silently exchange coordinates, because all four values are
		// plain ints.
		o.bottom = is.readInt();
		o.left = is.readInt();
		o.right = is.readInt();
		o.top = is.readInt();
	}

	@Override
   public void write(IxDataStream.Output os, Object obj) throws IOException {
		super.write(os, obj);
		OcrRect o = (OcrRect)obj;
		os.writeInt(o.bottom);
		os.writeInt(o.left);
		os.writeInt(o.right);
		os.writeInt(o.top);
	}

}
