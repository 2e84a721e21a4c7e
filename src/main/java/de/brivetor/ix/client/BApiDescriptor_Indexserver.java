/*
 * Describes the Indexserver API to byps: its name, package, version constant, and a new registry
 * on each call.
 */
package de.brivetor.ix.client;

import byps.BApiDescriptor;

public class BApiDescriptor_Indexserver
{
	public static final long VERSION = 1000170059000002L;

	public static final BApiDescriptor instance() {
		return new BApiDescriptor("Indexserver", "de.brivetor.ix.client", VERSION, false).addRegistry(new BRegistry_Indexserver());
	}	
		
}
