/*
 * Adds nothing to ObjKeyDataC; ObjKey reaches the member bit constants through it.
 */
package de.brivetor.ix.client;

import java.io.Serializable;

public class ObjKeyC extends ObjKeyDataC implements Serializable {
	public ObjKeyC() {
		super();
	}

	private static final long serialVersionUID = 1L;
}
