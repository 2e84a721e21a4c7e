/*
 * Serializes a MapDomainC by reusing the MapDomainDataC serializer it extends. It adds no values
 * of its own, so its stream layout equals the parent's single int.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamSerializeMapDomainC extends IxDataStreamSerializeMapDomainDataC {
	
	public Object createObject() throws InstantiationException, IllegalAccessException {
		return new MapDomainC();
	}
	
	public Object createArray(int size) throws InstantiationException, IllegalAccessException {
		return new MapDomainC[size];
	}
	
	/**
	 * super.read casts obj to MapDomainDataC, so an obj passed here must be assignable to that
	 * type or the call throws ClassCastException.
	 */
	public void read(IxDataStream.Input is, Object obj) throws IOException {
		super.read(is, obj);
		MapDomainC o = (MapDomainC) obj;
	}
	
	public void write(IxDataStream.Output os, Object obj) throws IOException {
		super.write(os, obj);
		MapDomainC o = (MapDomainC) obj;
	}
	
}
