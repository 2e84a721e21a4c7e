/*
 * Wraps a Sord array as a list of ELOSord, giving each the same ELOIXWrapper, or null through the
 * one-argument overload.
 */
package eu.fenvatia.elo.easyapi;

import de.brivetor.ix.client.Sord;

import java.util.ArrayList;

public class ELOSordCollection extends ArrayList<ELOSord> {
	private static final long serialVersionUID = -8417677383301603453L;

	public static ELOSordCollection fromSords(Sord[] sord)
	{
		return ELOSordCollection.fromSords(sord,null);
	}
	
	public static ELOSordCollection fromSords(Sord[] sord,ELOIXWrapper ixWrapper){
		ELOSordCollection ret = new ELOSordCollection();
		// A null array gives an empty collection, not null.
		if(sord != null){
			for(Sord s:sord){
				ret.add(new ELOSord(s,ixWrapper));
			}
		}
		return ret;
	}
	
	public ELOSordCollection distinct(String[] fieldNames){
		ELOSordCollection ret = new ELOSordCollection();
		
		return ret;
		
	}
}
