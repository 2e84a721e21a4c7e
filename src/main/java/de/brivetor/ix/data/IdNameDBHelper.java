/*
 * Wraps an IdName for database use and offers static lookups and sorting over IdName arrays.
 * fromValue reuses the helper stored on the value, or creates one and stores it there, so repeated
 * calls for the same value yield the same helper. The lookups scan linearly and return the first
 * match.
 */
package de.brivetor.ix.data;

import de.brivetor.ix.client.IdName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class IdNameDBHelper implements DBHelperClass<IdName>
{
	protected IdName				_value;

	public IdName getValue()
	{
		return _value;
	}

	@Override
	public IdName toValue()
	{
		return _value;
	}

	public static IdNameDBHelper fromValue(IdName value)
	{
		if (value == null)
		{
			throw new IllegalArgumentException("v must not be null");
		}
		// Assumes any helper already attached to the value is an IdNameDBHelper.
		IdNameDBHelper helper = (IdNameDBHelper) value.getDbHelper();
		if (helper == null)
		{
			value.setDbHelper(helper = new IdNameDBHelper(value));
		}
		return helper;
	}

	public IdNameDBHelper() 
	{
		_value = new IdName();
	}
	
	public IdNameDBHelper(IdName value) 
	{
		_value = value;
	}
	
	public static String find(IdName[] arr, int id) 
	{
		for (int i = 0; i < arr.length; i++) 
		{
			if (arr[i].getId() == id)
				return arr[i].getName();
		}
		// An unmatched id yields an empty string rather than null.
		return "";
	}
	
	public static int find(IdName[] arr, String name) 
	{
		for (int i = 0; i < arr.length; i++) 
		{
			// Entries with a null name are skipped; an unmatched name yields -1.
			if (arr[i].getName() != null && arr[i].getName().equals(name))
				return arr[i].getId();
		}
		return -1;
	}
	
	public static int findIgnoreCase(IdName[] arr, String name) 
	{
		for (int i = 0; i < arr.length; i++) 
		{
			if (arr[i].getName() != null && arr[i].getName().equalsIgnoreCase(name))
				return arr[i].getId();
		}
		return -1;
	}
	
	private static class CompareByNameIgnroeCase implements Comparator<IdName>, Serializable
	{
		private static final long serialVersionUID = 1L;

		@Override
        public int compare(IdName o1, IdName o2) 
        {
	        // Both names must be non-null, since compareToIgnoreCase throws on a null argument.
	        return o1.getName().compareToIgnoreCase(o2.getName());
        }		
	}

	private static Comparator<IdName> compareByNameIgnroeCase = new CompareByNameIgnroeCase();

	/**
	 * Sorts a copy, so the array passed in keeps its order.
	 */
	public static IdName[] sortByNameIgnoreCase(IdName[] arr) 
	{
		ArrayList<IdName> list = new ArrayList<IdName>(arr.length);
		for (int i = 0; i < arr.length; i++) 
			list.add(arr[i]);
		Collections.sort(list, compareByNameIgnroeCase);
		return list.toArray(new IdName[list.size()]);
	}
}
