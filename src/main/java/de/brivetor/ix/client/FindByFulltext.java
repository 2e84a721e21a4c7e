package de.brivetor.ix.client;

import java.io.Serializable;

/**
 * Helper class for fulltext search<br>
 * <p>
 * Example search strings:<br>
 * <br>
 * To find sords which contain the words <i>houses</i> and <i>building</i>:<br>
 * 
 * <pre>
 * &quot;houses building&quot;
 * </pre>
 * 
 * <br>
 * To find sords which contain the sequence of words <i>family house</i>:<br>
 * 
 * <pre>
 * &quot;&quot;family house&quot;&quot;
 * </pre>
 * 
 * <br>
 * </p>
 * <p>
 * Fuzzy parameters can be set inside the string: House~0.6<br>
 * 
 * Will set the double value 0.6 as the fuzzy-parameter for the term house.
 * <br>
 * The
 * wildcard character * is allowed outside of quotes between characters:<br>
 * 
 * <pre>
 * hous*
 * </pre>
 * 
 * Will find anything with hous* (e.g. houses or housing)<br/>
 * </p>
 * 
 */
public class FindByFulltext extends ValueClass implements Serializable {
	private static final long serialVersionUID = 1L;

	/***** members{{{ *********************************************************/
	/**
	 * text for fulltext search <br/>
	 * must not be null or empty
	 */
	protected String term;

	/***** members}}} *********************************************************/
	/***** constructor{{{ *****************************************************/
	/**
	 * creates an empty instance
	 */
	public FindByFulltext() {
	}

	/**
	 * Creates an instance containing the given attributes
	 * 
	 * @param term
	 *            Text for fulltext search, must not be null or empty
	 */
	public FindByFulltext(String term) {
		// The constructor does not check the rule against null or empty; a null term reads back as
		// "" through getTerm.
		this.term = term;
	}

	/***** constructor}}} *****************************************************/
	/***** get/set{{{ *********************************************************/
	/**
	 * Text for fulltext search, never null
	 * 
	 * @return Returns the term
	 */
	public String getTerm() {
		// Replaces null with "" and stores it, so getTerm never returns null even when the term
		// was never set.
		if (this.term == null) {
			this.term = "";
		}
		return this.term;
	}

	/**
	 * @param term
	 *            The term to set
	 */
	public void setTerm(String term) {
		this.term = term;
	}

	/***** get/set}}} *********************************************************/
	/***** Object standard methods{{{ *****************************************/
	@Override
	public String toString() {
		// The raw field is printed, so an unset term shows as "[null]".
		return new StringBuffer().append("[").append(this.term).append("]")
				.toString();
	}
	/***** Object standard methods}}} *****************************************/
}
