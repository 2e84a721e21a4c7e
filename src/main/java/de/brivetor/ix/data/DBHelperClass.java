package de.brivetor.ix.data;

/**
 * common methods of the DB helper classes
 */
public interface DBHelperClass<T> {
	///
	/// \brief return the value object
	///
	T toValue();

	///
	/// \brief return the contained value object
	///
	T getValue();
}
