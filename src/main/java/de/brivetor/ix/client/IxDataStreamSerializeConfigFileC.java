/*
 * Registers ConfigFileC with the stream but transfers no fields, so a read yields an instance left
 * as created.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

public class IxDataStreamSerializeConfigFileC implements IxDataStream.Serialize	{

	public Object createObject() throws InstantiationException, IllegalAccessException	{
		return new ConfigFileC();
	}
	
	public Object createArray(int size) throws InstantiationException, IllegalAccessException	{
		return new ConfigFileC[size];
	}
	
	/**
	 * Nothing is read; the cast only checks that o is a ConfigFileC.
	 */
	public void read(IxDataStream.Input is, Object o) throws java.io.IOException	{
		ConfigFileC x = (ConfigFileC)o;
	}
	
	public void write(IxDataStream.Output os, Object o) throws java.io.IOException	{
		ConfigFileC x = (ConfigFileC)o;
	}
}
