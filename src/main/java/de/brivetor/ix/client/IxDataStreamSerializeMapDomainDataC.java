/*
 * Converts a MapDomainDataC to and from an IxDataStream as the single int lnName, with no parent
 * call. The MapDomainC serializer extends this class and inherits this layout.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamSerializeMapDomainDataC implements IxDataStream.Serialize {
	
	public Object createObject() throws InstantiationException, IllegalAccessException {
		return new MapDomainDataC();
	}
	
	public Object createArray(int size) throws InstantiationException, IllegalAccessException {
		return new MapDomainDataC[size];
	}
	
	/**
	 * The MapDomainC serializer calls this method, so a value added here also changes that
	 * subclass's stream layout.
	 */
	public void read(IxDataStream.Input is, Object obj) throws IOException {
		MapDomainDataC o = (MapDomainDataC) obj;
		o.lnName = is.readInt();
	}
	
	public void write(IxDataStream.Output os, Object obj) throws IOException {
		MapDomainDataC o = (MapDomainDataC) obj;
		os.writeInt(o.lnName);
	}
	
}
