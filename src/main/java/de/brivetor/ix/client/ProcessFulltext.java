/*
 * Holds one flag, addToFulltext, which is false until set; the copy constructor reads it through
 * the getter, and the setter records no changedMembers bit.
 */
package de.brivetor.ix.client;

import java.io.Serializable;

public class ProcessFulltext extends ValueClass implements Serializable {

	private static final long serialVersionUID = 1L;
	
	protected boolean addToFulltext;
    
	public ProcessFulltext () {
		super();
	}

	public ProcessFulltext(ProcessFulltext obj) {
		super();
		this.addToFulltext = obj.getAddToFulltext ();
	}

	public boolean getAddToFulltext() {
		return addToFulltext;
	}
	public void setAddToFulltext(boolean addToFulltext) {
		this.addToFulltext = addToFulltext;
	}
}
