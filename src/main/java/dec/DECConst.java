package dec;

/**
 * Limitele numerice ale atributelor: LONG_n este cel mai mare numar de n cifre (10^n - 1), iar
 * M_LONG_n este opusul lui.
 */
public final class DECConst
{
	public static final long LONG_0 = 0L;
	public static final long LONG_1 = 9L;
	public static final long LONG_3 = 999L;
	public static final long LONG_15 = 999999999999999L;
	public static final long LONG_16 = 9999999999999999L;
	public static final long M_LONG_15 = -LONG_15;
	/**
	 * All bounds stay below 10^16, far from the long limit, so negating them cannot overflow.
	 */
	public static final long M_LONG_16 = -LONG_16;

	private DECConst()
	{
	}
}
