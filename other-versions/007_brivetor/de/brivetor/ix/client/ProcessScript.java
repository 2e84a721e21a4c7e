/*
 * Holds a script name, a tag and a processPostfix flag for a processing request. The copy
 * constructor copies all three values, and the getters return "" instead of a null name or tag.
 */
package de.brivetor.ix.client;

import java.io.Serializable;

public class ProcessScript extends ValueClass implements Serializable {

	private static final long serialVersionUID = 1L;

	public ProcessScript() {}

	public ProcessScript(ProcessScript rhs) {
		name = rhs.name;
		processPostfix = rhs.processPostfix;
		tag = rhs.tag;
	}
	
	/**
	 * Stores "" in place of null, so toString prints name="" rather than name=null after this
	 * getter has run.
	 */
	public String getName() {
		if( name == null )
			name = "";
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public boolean isProcessPostfix() {
		return processPostfix;
	}

	public void setProcessPostfix(boolean processPostfix) {
		this.processPostfix = processPostfix;
	}

	public String getTag() {
		if( tag == null )
			tag = "";
		return tag;
	}

	public void setTag(String tag) {
		this.tag = tag;
	}

// --- members ---

	protected String name;
	protected boolean processPostfix;
	protected String tag;

// --- overrides


	@Override
	public String toString() {

		// Writes a set name or tag in quotes and an unset one as null, with no separator between
		// the parts. For example, name "a", tag null and the flag off give
		// name="a"tag=nullprocessPostfix=false.
		StringBuilder retval = new StringBuilder();

		retval.append( "name=" );
		if( name == null ) {
			retval.append( "null" );
		} else {
			retval.append( "\"" + name + "\"" );
		}

		retval.append( "tag=" );
		if( tag == null ) {
			retval.append( "null" );
		} else {
			retval.append( "\"" + tag + "\"" );
		}

		retval.append( "processPostfix=" ).append( processPostfix );

		return retval.toString();
	}
}
