package eu.fenvatia.elo.easyapi.postscript;

/**
 * Holds data after the execution of an external program
 */
public class ExecResult 
{
	/**
	 * Variable holds the output of the executable to the error stream
	 */
	public StringBuffer m_errorStream = new StringBuffer();
	
	/**
	 * Variable holds the output fo the executable to the output stream
	 */
	public StringBuffer m_outputStream = new StringBuffer();
	
	/**
	 * Variable holds the exit code returned from the executable
	 */
	public int m_exitCode = 0;
	
	/**
	 * Default Constructor
	 */
	public ExecResult()
	{}
	
	/**
	 * Return the exit code from the execution
	 * @return The exit code
	 */
	public int getExitCode()
	{
		// Stays 0 until setExitCode is called, so a result that was never completed reads as
		// success.
		return m_exitCode;
	}
	
	/**
	 * Return the error stream of the execution
	 * @return The collected error output
	 */
	public StringBuffer getErrorStream()
	{
		// The live buffer is returned, so callers append to it directly rather than through a
		// setter.
		return m_errorStream;
	}

	/**
	 * Return the output stream of the execution
	 * @return The collected standard output
	 */
	public StringBuffer getOutputStream()
	{
		return m_outputStream;
	}

	/**
	 * Set the exit code
	 * @param exitCode The exit code of the executable
	 */
	public void setExitCode( int exitCode )
	{
		this.m_exitCode = exitCode;
	}
	
}
