package eu.fenvatia.elo.easyapi;

/**
 * Available sort-options to sort the children of a structure element (manual, alphabetically, by dates) 
 */
public enum StructureElementSort 
{
	/**
	 * Arbitrary sort-order defined by the user.<br/>
	 * Documents and references in Manual-Sort collections can be sorted by dragging and dropping them.
	 */
	Manual,
	
	/**
	 * Alphabetic sort by description 
	 */
	Alpha,
	
	/**
	 * Alphabetic (inverse) sort by description 
	 */
	AlphaInverse,
	
	/**
	 * Sort by the key DATE_INSERT
	 */
	InsertDate,
	
	/**
	 * Sort by the key DATE_INSERT (inverse direction) 
	 */
	InsertDateInverse,
	
	/**
	  * Sort the elements by the key DATE_EXTERN
	  */
	ExternalDate,
	
	/**
	 * Sort the elements by the key DATE_EXTERN (inverse direction) 
	 */
	ExternalDateInverse
}
