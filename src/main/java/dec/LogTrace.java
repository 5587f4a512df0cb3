package dec;

/** Jurnalul programului: fiecare mesaj este scris pe iesirea de erori. */
public final class LogTrace
{
	private LogTrace()
	{
	}

	/**
	 * @param message
	 *            textul mesajului
	 * @param level
	 *            nivelul mesajului (2 = eroare)
	 */
	public static void log(String message, int level)
	{
		// Writes every message to standard error, whatever its level.
		System.err.println(message);
	}
}
