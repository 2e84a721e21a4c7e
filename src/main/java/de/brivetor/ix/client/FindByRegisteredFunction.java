package de.brivetor.ix.client;

/**
 * A Class to use a registered function on the ELO Server
 * <p>
 * The function is selected by its registered name and receives the given
 * arguments.
 * </p>
 * 
 */
public class FindByRegisteredFunction extends ValueClass {
	
	/***** members{{{ *********************************************************/
	/**
	 * set to be used function name
	 */
	protected String functionName;

	/**
	 * if arguments are required
	 */
	protected Any args;

	/**
	 * The class declares serialVersionUID but does not list Serializable itself; whether it is
	 * serializable depends on ValueClass.
	 */
	private static final long serialVersionUID = 1L;

	/***** members}}} *********************************************************/
	/***** get/set{{{ *********************************************************/
	
	/**
	 * @return set to be used function name, possibly null
	 */
	public String getFunctionName() {
		// No null to "" conversion, so this can return null.
		return functionName;
	}

	/**
	 * sets function name for invocation e.g. FindAll
	 * @param functionName name
	 */
	public void setFunctionName(String functionName) {
		this.functionName = functionName;
	}

	/***** args{{{ ********************************************************/
 	/**
	 * @return if arguments are required exact order and number
	 */
	public Any getArgs() {
		return args;
	}

	/**
	 * sets arguments in exact order and number needed for invocation
	 * @param args exact containernumber and types
	 */
	public void setArgs(Any args) {
		// Stored as given; the invoked function expects the arguments in the exact order and
		// number it needs.
		this.args = args;
	}
	/***** args}}} ********************************************************/

	/***** get/set}}} *********************************************************/
	/***** standard object methods{{{ *****************************************/
	@Override
	public String toString() {
		StringBuilder sbuf = new StringBuilder();
		sbuf.append("[");
		sbuf.append(functionName).append(", ").append(args);
		sbuf.append("]");
		return sbuf.toString();
	}
	/***** standard object methods}}} *****************************************/
}
