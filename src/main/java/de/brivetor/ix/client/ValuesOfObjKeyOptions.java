/*
 * Adds nothing to ValueClass beyond its own serialVersionUID, so it carries only the inherited
 * change mask and helper.
 */
package de.brivetor.ix.client;

public class ValuesOfObjKeyOptions extends ValueClass {
	private static final long serialVersionUID = -2876139874557004314L;
}
