package de.brivetor.ix.client;

/**
 * Read-only view of a node; the meaning of the flag bits is left to the implementing class.
 */
public interface INodeInfo {

	/**
	 * Returns the node name.
	 */
	public String getNodeName();

	/**
	 * Returns the flags.
	 */
	public int getFlags();
}
