/*
 * Pairs NavigationInfoC with a serializer whose read and write exchange no values and call no
 * parent, so the object adds nothing to the stream.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamSerializeNavigationInfoC implements IxDataStream.Serialize {
	
	public Object createObject() throws InstantiationException, IllegalAccessException {
		return new NavigationInfoC();
	}
	
	public Object createArray(int size) throws InstantiationException, IllegalAccessException {
		return new NavigationInfoC[size];
	}
	
	/**
	 * Only the cast runs here; it rejects any obj that is not a NavigationInfoC with
	 * ClassCastException.
	 */
	public void read(IxDataStream.Input is, Object obj) throws IOException {
		NavigationInfoC o = (NavigationInfoC) obj;
	}
	
	public void write(IxDataStream.Output os, Object obj) throws IOException {
		NavigationInfoC o = (NavigationInfoC) obj;
	}
	
}
