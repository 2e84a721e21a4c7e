/*
 * Carries the outcome of ELOArcPathParser.parse: a validity flag plus the base ID and path text,
 * either of which is null when absent.
 */
package eu.fenvatia.elo.easyapi;

/**
 * The parts of an archive path reference read by {@link ELOArcPathParser}.
 */
public class ELOArcPathParseResult
{
	private boolean valid;
	private String baseId;
	private String arcPath;

	public ELOArcPathParseResult(boolean valid, String baseId, String arcPath)
	{
		this.valid = valid;
		this.baseId = baseId;
		this.arcPath = arcPath;
	}

	public boolean isValid()
	{
		return valid;
	}

	public boolean hasId()
	{
		return (baseId != null) && (baseId.length() > 0);
	}

	public String getBaseId()
	{
		return baseId;
	}

	public boolean hasArcPath()
	{
		// Null and empty both count as absent, so "ARCPATH:" (empty path, the archive root) gives
		// false here.
		return (arcPath != null) && (arcPath.length() > 0);
	}

	public String getArcPath()
	{
		return arcPath;
	}
}
