package de.brivetor.ix.jscript;

import de.brivetor.ix.client.DocMaskLine;
import de.brivetor.ix.data.DocMaskLineDBHelper;
import de.brivetor.ix.data.SordDBHelper;
import de.brivetor.ix.exec.ExecContext;
import de.brivetor.ix.exec.IXException;
import de.brivetor.ix.scripting.ScriptThreadContext;
import de.brivetor.utils.EloDate;
import de.brivetor.utils.ISODate;

import java.text.NumberFormat;
import java.util.Date;
import java.util.TimeZone;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Class Convert provides methods for converting values between String and
 * Number. This is necessary with index fields, as the internal value can deviate
 * from the normally expected value, which is especially relevant with Numeric
 * Text index fields.
 */
public class Convert {
	private static Log log = LogFactory.getLog(Convert.class);

	/**
	 * Converts a number to the internal format of the index field with the
	 * given group name.
	 * 
	 * @param v
	 *            the number
	 * @param okeyName
	 *            the group name used for internal searching
	 * @return the number in internal format
	 * @throws IXException
	 *             if no index field with this group name is found
	 */
	public String toInternalNumber(Number v, String okeyName) throws IXException {
		if (log.isDebugEnabled())
			log.debug("toInternalNumber(" + v + ", okeyName=" + okeyName);
		ExecContext ec = ScriptThreadContext.getExecContext();
		if (log.isDebugEnabled())
			log.debug("get DocMaskLine from cache...");
		// Looks up the field by its group name in the cached mask line map, not by its display
		// name.
		DocMaskLine dml = ec.getCache().getMaskLineMap().get(okeyName);
		if (log.isDebugEnabled())
			log.debug("get DocMaskLine from cache=" + dml);
		if (dml == null) {
			IXException ex = IXException.createInvalidParam(ec, "No keywording form with index field " + okeyName + " (group name) found.", "");
			throw ex;
		}
		String n = toInternalNumber(v, dml.getType(), dml.getMax());
		if (log.isDebugEnabled())
			log.debug(")toInternalNumber=" + n);
		return n;
	}

	/**
	 * Like {@link #toInternalNumber(Number,String)}, but with explicit index
	 * field type information.
	 * 
	 * @param v
	 * @param dmlType
	 * @param max
	 * @return the formatted number.
	 */
	public String toInternalNumber(Number v, int dmlType, int max) {
		if (log.isDebugEnabled())
			log.debug("toInternalNumber(" + v + ", dmlType=" + dmlType + ", max=" + max);

		// Uses the default locale, so the decimal and grouping separators passed on depend on the
		// server locale.
		NumberFormat nf = NumberFormat.getNumberInstance();
		int maxFractionDigits = DocMaskLineDBHelper.getMaxFractionDigits(dmlType);
		if (log.isDebugEnabled())
			log.debug("maxFractionDigits=" + maxFractionDigits);
		// A negative result leaves the locale defaults in place; otherwise the digit count is
		// fixed, so with 2 digits 3.5 formats as "3.50" in an English locale.
		if (maxFractionDigits >= 0) {
			nf.setMaximumFractionDigits(maxFractionDigits);
			nf.setMinimumFractionDigits(maxFractionDigits);
		}
		String[] values = { nf.format(v) };
		// Rewrites values[0] in place into the internal form; true selects the conversion towards
		// the internal format.
		SordDBHelper.updateNumericObjKey(values, dmlType, max, true);
		if (log.isDebugEnabled())
			log.debug(")toInternalNumber=" + values[0]);
		return values[0];
	}

	/**
	 * Reverts the conversion done by method {@link #toInternalNumber}.
	 * 
	 * The returned value might still differ from the original value, depending
	 * on the Numeric Text index field's precision options.
	 * 
	 * @param v
	 *            the Numeric Text index format number
	 * @return the number after conversion
	 */
	public Number fromInternalNumber(String v) {
		if (log.isDebugEnabled())
			log.debug("fromInternalNumber(" + v);
		String[] values = { v };
		// 3012: Numeric Text field type
		SordDBHelper.updateNumericObjKey(values, 3012, 17, false);
		Number n = Double.parseDouble(values[0]);
		if (log.isDebugEnabled())
			log.debug(")fromInternalNumber" + n);
		return n;
	}

	/**
	 * Transforms a date in ISO format to the internal elo format.
	 * 
	 * Parameter 'timezone' is the timezone ID (like OLSON DB), it defaults to
	 * the system timezone if not provided or empty.
	 * 
	 * @param isoDate
	 *            the date to transform
	 * @param timeZone
	 *            the timezone ID or empty
	 * @return the date in internal elo format
	 */
	public Number toInternalDate(String isoDate, String timeZone) {
		// An unknown zone ID is not rejected: TimeZone.getTimeZone falls back to GMT.
		TimeZone tz = (timeZone == null || timeZone.length() == 0) ? TimeZone.getDefault() : TimeZone.getTimeZone(timeZone);
		Date date = ISODate.toDate(isoDate, tz);
		// EloDate.parseDate returns an int, which is boxed to satisfy the Number return type.
		return new Integer(EloDate.parseDate(date));
	}

	/**
	 * @see #toInternalDate(String, String)
	 */
	public Number toInternalDate(String isoDate) {
		return toInternalDate(isoDate, "");
	}

	/**
	 * Transforms a date from the internal elo format to the ISO format.
	 * 
	 * Parameter 'timezone' is the timezone ID (like OLSON DB), it defaults to
	 * the system timezone if not provided or empty.
	 * 
	 * @param date
	 *            the date to transform
	 * @param timeZone
	 *            the timezone ID or empty
	 * @return the date in ISO format
	 */
	public String fromInternalDate(Number date, String timeZone) {
		TimeZone tz = (timeZone == null || timeZone.length() == 0) ? TimeZone.getDefault() : TimeZone.getTimeZone(timeZone);
		// A null date throws NullPointerException here; only the int part of the value is used.
		Date dt = EloDate.toDate(date.intValue());
		return ISODate.parseDate(dt, tz);
	}

	/**
	 * @see #fromInternalDate(Number, String)
	 */
	public String fromInternalDate(Number date) {
		return fromInternalDate(date, "");
	}
}
