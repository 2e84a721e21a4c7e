/*
 * Serializes OcrInfoQueryLanguages objects over an IxDataStream as the base part followed by one
 * int, ctrl. OcrInfo writes this object as its queryLanguages field.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamSerializeOcrInfoQueryLanguages extends IxDataStreamSerializeValueClass {

	@Override
   public Object createObject() throws InstantiationException, IllegalAccessException {
		return new OcrInfoQueryLanguages();
	}

	@Override
   public Object createArray(int size) throws InstantiationException, IllegalAccessException {
		return new OcrInfoQueryLanguages[size];
	}	

	@Override
   public void read(IxDataStream.Input is, Object obj) throws IOException {
		super.read(is, obj);
		OcrInfoQueryLanguages o = (OcrInfoQueryLanguages)obj;
		// ctrl is the only field of its own, read right after the base part.
		o.ctrl = is.readInt();
	}

	@Override
   public void write(IxDataStream.Output os, Object obj) throws IOException {
		super.write(os, obj);
		OcrInfoQueryLanguages o = (OcrInfoQueryLanguages)obj;
		os.writeInt(o.ctrl);
	}

}
