/*
 * Checked parse error whose message ends with " Position=" and the offset.
 */
package de.brivetor.ix.find;

public class ParseException extends Exception {
	
	private static final long serialVersionUID = 1L;
	
	public ParseException(String s, int p) {
    super(s+" Position="+p);
  }
}
