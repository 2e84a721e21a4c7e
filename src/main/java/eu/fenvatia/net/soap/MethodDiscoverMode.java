package eu.fenvatia.net.soap;

/**
 * Tells a SOAPService how to discover the members of complex types:
 * Fields (and Default) use the declared fields carrying a SOAPName annotation,
 * GetSetMethods uses the pairs of getXXX/setXXX (or isXXX/setXXX) methods
 *
 */
public enum MethodDiscoverMode {
	/**
	 * Reordering these constants changes their ordinal() values and values() order.
	 */
	Default,
	Fields,
	GetSetMethods
}
