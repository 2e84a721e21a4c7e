/*
 * Serializes OcrInfoC objects as nothing at all. It implements IxDataStream.Serialize directly,
 * and read and write only cast obj, so no bytes move.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamSerializeOcrInfoC implements IxDataStream.Serialize {

	@Override
   public Object createObject() throws InstantiationException, IllegalAccessException {
		return new OcrInfoC();
	}

	@Override
   public Object createArray(int size) throws InstantiationException, IllegalAccessException {
		return new OcrInfoC[size];
	}	

	@Override
   public void read(IxDataStream.Input is, Object obj) throws IOException {
		// The cast is the only check made, and a wrongly typed obj throws ClassCastException.
		OcrInfoC o = (OcrInfoC)obj;
	}

	@Override
   public void write(IxDataStream.Output os, Object obj) throws IOException {
		OcrInfoC o = (OcrInfoC)obj;
	}

}
