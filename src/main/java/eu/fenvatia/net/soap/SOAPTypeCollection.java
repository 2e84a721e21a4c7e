package eu.fenvatia.net.soap;

import java.util.ArrayList;
import java.util.Iterator;

/**
* Collection of SOAPTypes.
*
* @see eu.fenvatia.net.soap.SOAPType
*/

public class SOAPTypeCollection extends ArrayList{

	/**
	 * add a SOAPType to this collection.
	 * @param type - SOAPType to add.
	 */
	public void add(SOAPType type){
		super.add(type);
	}
	/**
	 * Does this Collection contain an SOAPType with the given Reflectiontype.
	 * @param reftype - the reflection type to check.
	 * @return true, if an SOAPType with the given Reflectiontype exist in
	 * this collection; otherwise false.
	 */
	public boolean containsReflectionType(Class reftype){
		// Lookup walks the whole collection, so this costs one full scan per call.
		if(lookupReflectionType(reftype) == null)return false;
		return true;
	}
	
	/**
	 * Get a SOAPType by Index.
	 * @param index - optained element of this collection.
	 * @return The SOAPType by the given Index.
	 */
	@Override
	public SOAPType get(int index){
	    	return (SOAPType)super.get(index);    
	}
	/**
	 * Get a SOAPType by Name.
	 * @param name - the name of the SOAPType
	 * @return the SOAPType with the given name, null, if there is no SOAPType 
	 * in this collection with the given name.
	 */
	public SOAPType getByName(String name){
		Iterator it = super.iterator();
        	SOAPType ret = null;
        	while(it.hasNext()){
        		SOAPType type = (SOAPType)it.next();
        		// Exact, case-sensitive match; a null name or a type whose name is null throws
        		// here.
        		if(type.getName().compareTo(name) == 0){
        			ret = type;
        			break;
        		}
        	}
        	return ret;
	}
	/**
	* Get a SOAPType by Reflectiontype.
	* @param reftype - the Reflectiontype of the SOAPType.
	* @return the SOAPType with the given Reflectiontype, null, if there is no SOAPType 
	* in this collection with the given Reflectiontype.
	*/
	public SOAPType lookupReflectionType(Class reftype){
		Iterator it = super.iterator();
		SOAPType ret = null;
		while(it.hasNext()){
			SOAPType type = (SOAPType)it.next();
			Class array[] = type.getReflectionTypes();
			// The break leaves only this inner loop, so scanning continues and the last matching
			// type in the collection wins, not the first.
			for(int i = 0;i < array.length; i++){
				if(array[i].equals(reftype)){
					ret = type;
					break;
				}
			}
		}
		return ret;
	}
	/**
	* remove a SOAPType from this collection.
	* @param type - SOAPType to remove.
	*/
	public void remove(SOAPType type){
		super.remove(type);
	}
	/**
	* Get as Array of SOAPTypes
	* @return Array with the SOAPTypes in this collection, empty if the collection is empty.
	*/
	@Override
	public SOAPType[] toArray(){
		// Sizing the array exactly lets the ArrayList copy into it instead of allocating a new
		// one, so the returned array is this one.
		SOAPType[] ret = new SOAPType[super.size()];
		super.toArray(ret);
		return ret;
	}
    
}
