package de.brivetor.ix.data;

import de.brivetor.ix.client.DeleteOptions;

/**
 * This class wraps a DeleteOptions object and keeps additional internal data
 * for it.
 * <BR/><BR/>
 */
public class DeleteOptionsDBHelper implements DBHelperClass<DeleteOptions>
{
	protected DeleteOptions _value;

	/**
	 * Stays 0 until internalSetMaxIDate is called.
	 */
	protected int maxIDate;
	public void internalSetMaxIDate(int v)
	{
		maxIDate = v;
	}

	public int internalGetMaxIDate()
	{
		return maxIDate;
	}

	public static DeleteOptionsDBHelper fromValue(DeleteOptions v)
	{
		if (v == null) throw new IllegalStateException("Sord must not be null.");
		// Cached on the value, so later calls return this same helper instead of creating another.
		if (v.dbHelper == null) v.dbHelper = new DeleteOptionsDBHelper(v);
		return (DeleteOptionsDBHelper)v.dbHelper;
	}

	public DeleteOptions getValue()
	{
		return _value;
	}

	public DeleteOptions toValue()
	{
		return _value;
	}

	/**
	 * This constructor creates a new internal DeleteOptions object and associates this
	 * object as a wrapper for it.
	 */
	public DeleteOptionsDBHelper()
	{
		_value = new DeleteOptions();
		_value.dbHelper = this;
	}

	public DeleteOptionsDBHelper(DeleteOptions v)
	{
		_value = v;
		// Replaces any helper already attached to v, so fromValue then returns this one.
		_value.dbHelper = this;
	}

	/**
	 * This constructor creates a new internal DeleteOptions object as a copy of
	 * the value of another helper and associates this object as a wrapper for it.
	 *
	 * @param rhs
	 */
	public DeleteOptionsDBHelper(DeleteOptionsDBHelper rhs)
	{
		_value = new DeleteOptions(rhs.getValue());
		_value.dbHelper = this;
	}
}
